package editor;

import backend.anzeige.Einstellungen;
import backend.anzeige.LabyrinthAnzeige;

/**
 * Labyrintheditor: ein Klick auf eine Zelle macht sie zur Mauer oder wieder frei.
 */
public class EditorManager {

	private final LabyrinthAnzeige labyrinthAnzeige;

	public EditorManager(LabyrinthAnzeige labyrinthAnzeige) {
		this.labyrinthAnzeige = labyrinthAnzeige;
	}

	public void KlickVerarbeiten(int x, int y) {
		int durchmesser = 2 * Einstellungen.ZellenRadiusGeben();
		// Integer division maps a pixel to its cell: with diameter 40, a click at (105,105)
		// toggles cell (2,2).
		labyrinthAnzeige.MauerUmschalten(x / durchmesser, y / durchmesser);
	}
}
