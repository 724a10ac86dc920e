import backend.anzeige.AnzeigeFactory;

/**
 * Start und Spielsteuerung: ein Monster laeuft in Blickrichtung ueber das Spielfeld.
 */
public class Steuerung {

	static final int ZELLEN_ANZAHL = 15;

	/**
	 * Integer division: 15 cells give 7, the index of the centre cell.
	 */
	static final int MITTE = ZELLEN_ANZAHL / 2;

	SteuerungsAnzeige anzeige = new SteuerungsAnzeige(ZELLEN_ANZAHL);

	MonsterDarstellungImpl monster;

	int x;

	int y;

	public static void main(String[] args) {
		new Steuerung();
	}

	Steuerung() {
		anzeige.SchriftFarbeSetzen("weiss");
		anzeige.HintergrundFarbeSetzen("blau");
		anzeige.Anmelden(this);
		SpielStarten();
	}

	void SpielStarten() {
		anzeige.LabyrinthAnzeigeLoeschen();
		x = MITTE;
		y = MITTE;
		monster = new MonsterDarstellungImpl(x, y);
		anzeige.PunkteStandSetzen(0);
		anzeige.LebenSetzen(3);
		anzeige.LevelSetzen(1);
		anzeige.TickerStarten(300);
	}

	void TasteGedrueckt(char taste) {
		// The key's index in "wasd" picks the letter at the same index in "NWSO"; any other key
		// gives -1.
		int richtung = "wasd".indexOf(taste);
		if (richtung >= 0) {
			monster.BlickRichtungSetzen("NWSO".charAt(richtung));
		} else if (taste == 'n' && anzeige.leben == 0) {
			SpielStarten();
		}
	}

	/**
	 * One step in the gaze direction; a step off the board costs a life and goes back to the middle.
	 */
	void Tick() {
		int richtung = "NWSO".indexOf(monster.blickRichtung);
		// The offsets follow the order of "NWSO": north decreases y, west decreases x.
		x += new int[] {0, -1, 0, 1}[richtung];
		y += new int[] {-1, 0, 1, 0}[richtung];
		if (x < 0 || y < 0 || x >= ZELLEN_ANZAHL || y >= ZELLEN_ANZAHL) {
			x = MITTE;
			y = MITTE;
			anzeige.LebenSetzen(anzeige.leben - 1);
			if (anzeige.leben == 0) {
				anzeige.TickerAnhalten();
				AnzeigeFactory.AnzeigeFensterGeben().mItem_PunkteListeAktivieren();
			}
		} else {
			anzeige.PunkteStandSetzen(anzeige.punkteStand + 1);
		}
		monster.PositionSetzen(x, y);
	}
}
