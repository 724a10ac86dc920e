import backend.anzeige.AnzeigeFactory;
import backend.anzeige.AnzeigeManager;
import backend.anzeige.DarstellungBeweglich;
import backend.anzeige.Einstellungen;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Basisklasse der beweglichen Figuren auf dem Spielfeld.
 */
public abstract class DarstellungBeweglichImpl implements DarstellungBeweglich {

	AnzeigeManager anzeigeManager = AnzeigeFactory.AnzeigeErzeugen();

	int xTransformiert; // Pixelposition der linken oberen Ecke

	int yTransformiert;

	Shape darstellung;

	boolean bewegtSich;

	public DarstellungBeweglichImpl(int x, int y) {
		PositionSetzen(x, y);
		// Runs after PositionSetzen has already flipped the flag, so every figure starts with
		// false.
		bewegtSich = false;
	}

	/**
	 * Takes cells, or pixels while coordinates are in pixels; each move flips bewegtSich.
	 */
	void PositionSetzen(int x, int y) {
		// In cell mode the factor is one cell diameter, so with radius 20 the cell (7,7) maps to
		// pixel (280,280).
		int faktor = Einstellungen.KoordinatenInPixelGeben() ? 1 : 2 * Einstellungen.ZellenRadiusGeben();
		xTransformiert = x * faktor;
		yTransformiert = y * faktor;
		bewegtSich = !bewegtSich;
		Aktualisieren();
	}

	void Aktualisieren() {
		anzeigeManager.Aktualisieren();
	}

	@Override
	public void Zeichnen(Graphics g) {
		((Graphics2D) g).fill(darstellung);
	}

	public abstract char TypGeben();
}
