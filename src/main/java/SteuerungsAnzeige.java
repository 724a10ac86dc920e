/*
 * Forwards score, lives, level and colors to one InfoAnzeige while keeping its own copies of the
 * three numbers, and connects a user object to the backend. Anmelden wraps that object in a
 * SteuerungsDummy and registers it as Aufpasser when it qualifies. TickerStarten starts a ticker
 * only when the registered object is a tick receiver.
 */
import backend.Ticker;
import backend.anzeige.AnzeigeFactory;
import backend.anzeige.Einstellungen;
import backend.anzeige.Farbe;
import backend.anzeige.InfoAnzeige;

/**
 * Frontend-Steverungsklasse fuer Darstellungen.
 */
public class SteuerungsAnzeige {

	int punkteStand;

	int leben;

	int level;

	InfoAnzeige spielAnzeige;

	SteuerungsDummy steuerungsDummy;

	SteuerungsAnzeige() {
		spielAnzeige = AnzeigeFactory.InfoAnzeigeErzeugen();

	}

	SteuerungsAnzeige(int zellenAnzahl) {
		// The cell radius is computed before the factory may build the window on its first call.
		Einstellungen.ZellenRadiusBerechnen(zellenAnzahl);
		spielAnzeige = AnzeigeFactory.InfoAnzeigeErzeugen();
	}

	// Default-Zugriffsbereich
	void PunkteStandSetzen(int punkteStandNeu) {
		punkteStand = punkteStandNeu;
		spielAnzeige.PunkteSetzen(punkteStandNeu);

	}

	void LebenSetzen(int anzahlNeu) {
		leben = anzahlNeu;
		spielAnzeige.LebenSetzen(anzahlNeu);

	}

	void LevelSetzen(int nummerNeu) {
		level = nummerNeu;
		spielAnzeige.LevelSetzen(nummerNeu);

	}

	void SchriftFarbeSetzen(String farbe) {
		spielAnzeige.SchriftFarbeSetzen(Farbe.FarbeErzeugen(farbe));

	}

	void HintergrundFarbeSetzen(String farbe) {
		spielAnzeige.HintergrundFarbeSetzen(Farbe.FarbeErzeugen(farbe));
	}

	void Anmelden(Object o) {
		// A later call replaces the earlier wrapper.
		steuerungsDummy = new SteuerungsDummy(o);

		if (steuerungsDummy.istAufpasser()) {
			AnzeigeFactory.AufpasserSetzen(steuerungsDummy);

		}
	}

	void TickerStarten(int zeitIntervall) {
		// nur nach Anmelden eines Tickempfaengers
		if ((steuerungsDummy != null) && steuerungsDummy.istTickEmpfaenger()) {
			Ticker.TickerErzeugen(steuerungsDummy, zeitIntervall);
		}
	}

	void LabyrinthAnzeigeLoeschen() {
		AnzeigeFactory.ZurueckSetzen();

	}

	void TickerAnhalten() {
		Ticker.AnhaltenSetzen(true);

	}
}
