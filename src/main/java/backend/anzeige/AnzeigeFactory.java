/*
 * Builds the game window, its labyrinth panel, the event adapter and the display manager once,
 * keeps them in static fields guarded by two init flags, and hands them out on every later call.
 * Every public method first makes sure the window exists, except ZurueckSetzen, which does nothing
 * before that.
 */
package backend.anzeige;

import backend.back2front.Aufpasser;

import editor.EditorManager;

/**
 * Erzeugung der Spielanzeigefenster und Anzeigemanager.
 */
public class AnzeigeFactory {

	private static AnzeigeFenster anzeigeFenster;

	private static LabyrinthAnzeige labyrinthAnzeige;

	private static AnzeigeManager anzeigeManager;

	private static AnzeigeEreignisAdapter anzeigeEreignisAdapter;
	
	@SuppressWarnings("unused")
	private static EditorManager editorManager;

	private static boolean initAnzeige = false;

	private static boolean initInfoAnzeige = false;

	public static AnzeigeManager AnzeigeErzeugen() {
		if (!initAnzeige) {
			// The adapter is created first because the window constructor registers it as a
			// listener; the window, panel and manager are handed back to it afterwards.
			anzeigeEreignisAdapter = new AnzeigeEreignisAdapter();

			anzeigeFenster = new AnzeigeFenster(anzeigeEreignisAdapter);
			anzeigeEreignisAdapter.AnzeigeFensterSetzen(anzeigeFenster);
			labyrinthAnzeige = anzeigeFenster.AnzeigeGeben();

			anzeigeManager = new AnzeigeManager(labyrinthAnzeige);

			anzeigeEreignisAdapter.AnzeigeSetzen(labyrinthAnzeige);
			anzeigeEreignisAdapter.AnzeigeManagerSetzen(anzeigeManager);

			if (labyrinthAnzeige != null) {
				labyrinthAnzeige.OfflineImageErzeugen();
				labyrinthAnzeige.requestFocus();

			}
			initAnzeige = true;

		}
		return anzeigeManager;
	}

	public static InfoAnzeige InfoAnzeigeErzeugen() {
		if (!initInfoAnzeige) {
			AnzeigeErzeugen(); // Labyrinthanzeige erzeungen
			anzeigeFenster.InfoAnzeigeHinzufuegen();
			initInfoAnzeige = true;
		}
		return anzeigeFenster.SpielAnzeigeGeben();
	}

	public static AnzeigeFenster AnzeigeFensterGeben() {
		AnzeigeErzeugen();
		return anzeigeFenster;

	}

	public static void ZurueckSetzen() {
		if (initAnzeige) {
			anzeigeManager.DarstellungenEnfernen();
			// Once all representations are removed, the settings may be changed again.
			Einstellungen.AendernErlaubtSetzen(true);
		}

	}

	public static void AufpasserSetzen(Aufpasser steuerungsDummy) {
		AnzeigeErzeugen();
		anzeigeEreignisAdapter.AufpasserSetzen(steuerungsDummy);

	}
}
