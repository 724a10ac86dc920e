package backend.anzeige;

import java.awt.Graphics;

/**
 * Figur, die das Spielfeld zeichnet.
 */
public interface DarstellungBeweglich {

	/**
	 * Called while the board paints, with the colour already set to red.
	 */
	void Zeichnen(Graphics g);
}
