/*
 * Shared helpers for the GUI tests: they find the board in the window, render it into an image,
 * fetch menu items, fire menu events and capture what code writes to System.err. Painting and
 * event delivery go through SwingUtilities.invokeAndWait, so each helper returns only after the
 * Swing work is done.
 */
import backend.anzeige.AnzeigeFactory;
import backend.anzeige.Einstellungen;
import backend.anzeige.LabyrinthAnzeige;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

/**
 * Gemeinsame Hilfen der Tests: Spielfeldbild, Menues und Fehlermeldungen.
 */
class TestHilfe {

	static LabyrinthAnzeige SpielfeldGeben() {
		for (Component c : AnzeigeFactory.AnzeigeFensterGeben().getContentPane().getComponents()) {
			if (c instanceof LabyrinthAnzeige) {
				return (LabyrinthAnzeige) c;
			}
		}
		// Returns null when no board is among the content pane's children.
		return null;
	}

	/**
	 * Paints the board on the event thread into an image, as the window would show it.
	 */
	static BufferedImage BildGeben() throws Exception {
		BufferedImage bild = new BufferedImage(Einstellungen.AnzeigeGroesseGeben(),
				Einstellungen.AnzeigeGroesseGeben(), BufferedImage.TYPE_INT_RGB);
		// paint reaches paintComponent, which redraws the off-screen image first, so the picture
		// reflects the current state.
		SwingUtilities.invokeAndWait(() -> SpielfeldGeben().paint(bild.getGraphics()));
		return bild;
	}

	static int[] ZellPixelGeben(int x, int y) throws Exception {
		int d = 2 * Einstellungen.ZellenRadiusGeben();
		// Reads the d by d block of cell (x,y) row by row; with d = 20, cell (3,4) covers x 60 to
		// 79 and y 80 to 99.
		return BildGeben().getRGB(x * d, y * d, d, d, null, 0, d);
	}

	static MenuItem MenuePunktGeben(int menue, int punkt) {
		return AnzeigeFactory.AnzeigeFensterGeben().getMenuBar().getMenu(menue).getItem(punkt);
	}

	static void Ankreuzen(MenuItem punkt, boolean an) throws Exception {
		CheckboxMenuItem kasten = (CheckboxMenuItem) punkt;
		// setState alone fires no ItemEvent, so the event is dispatched by hand to reach the
		// adapter's itemStateChanged.
		kasten.setState(an);
		SwingUtilities.invokeAndWait(() -> kasten.dispatchEvent(new ItemEvent(kasten,
				ItemEvent.ITEM_STATE_CHANGED, kasten, an ? ItemEvent.SELECTED : ItemEvent.DESELECTED)));
	}

	static void Waehlen(MenuItem punkt) throws Exception {
		// The ActionEvent carries the item's own command, which the adapter compares to start the
		// editor or show the score list.
		SwingUtilities.invokeAndWait(() -> punkt.dispatchEvent(new ActionEvent(punkt,
				ActionEvent.ACTION_PERFORMED, punkt.getActionCommand())));
	}

	static String FehlerAbfangen(Runnable aktion) {
		PrintStream alt = System.err;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		// The autoflush stream pushes each println into the buffer. The finally block puts the old
		// stream back even when the action throws.
		System.setErr(new PrintStream(puffer, true));
		try {
			aktion.run();
		} finally {
			System.setErr(alt);
		}
		// Decodes the captured bytes with the platform's default charset.
		return puffer.toString();
	}
}
