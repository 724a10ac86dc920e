package backend.anzeige;

import java.awt.Graphics;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Verwaltung der Figuren auf dem Spielfeld.
 */
public class AnzeigeManager {

	private final LabyrinthAnzeige labyrinthAnzeige;

	// Figures may be added from the main thread while the board paints them.
	private final List<DarstellungBeweglich> darstellungen = new CopyOnWriteArrayList<>();

	AnzeigeManager(LabyrinthAnzeige labyrinthAnzeige) {
		this.labyrinthAnzeige = labyrinthAnzeige;
		// Registers itself on the board, which calls back into it while painting.
		labyrinthAnzeige.anzeigeManager = this;
	}

	public void MonsterDarstellungHinzufuegen(DarstellungBeweglich darstellung) {
		darstellungen.add(darstellung);
		// Once a figure is on the board the cell count is frozen, because figure pixel positions
		// are derived from the cell radius.
		Einstellungen.AendernErlaubtSetzen(false);
		Aktualisieren();
	}

	void DarstellungenEnfernen() {
		darstellungen.clear();
		Aktualisieren();
	}

	void DarstellungenZeichnen(Graphics g) {
		for (DarstellungBeweglich darstellung : darstellungen) {
			darstellung.Zeichnen(g);
		}
	}

	public void Aktualisieren() {
		labyrinthAnzeige.repaint();
	}
}
