/*
 * Holds the display settings for the whole process in static fields: the fixed board size, the
 * cell radius derived from a cell count, and the pixel-coordinate flag. The radius changes only
 * while aendernErlaubt is true, and AnzeigeManager clears that flag when a figure is added.
 */
package backend.anzeige;

/**
 * Globale Einstellungen der Anzeige.
 */
public class Einstellungen {

	private static final int ANZEIGE_GROESSE = 600; // Seitenlaenge des Spielfelds in Pixel

	private static int zellenRadius = 10;

	private static boolean aendernErlaubt = true;

	private static boolean koordinatenInPixel = false;

	public static int AnzeigeGroesseGeben() {
		return ANZEIGE_GROESSE;
	}

	public static int ZellenRadiusGeben() {
		return zellenRadius;
	}

	public static void ZellenRadiusBerechnen(int zellenAnzahl) {
		if (aendernErlaubt) {
			// Integer division: 15 cells give 600 / 30 = 20, and 10 cells give 30. A count of 0
			// throws an ArithmeticException.
			zellenRadius = ANZEIGE_GROESSE / (2 * zellenAnzahl);
		} else {
			System.err.println("Die Zellenanzahl kann nicht ge\344ndert werden, solange"
					+ " Figuren auf dem Spielfeld sind!");
		}
	}

	static void AendernErlaubtSetzen(boolean erlaubt) {
		aendernErlaubt = erlaubt;
	}

	public static boolean KoordinatenInPixelGeben() {
		return koordinatenInPixel;
	}

	static void KoordinatenInPixelSetzen(boolean inPixel) {
		koordinatenInPixel = inPixel;
	}
}
