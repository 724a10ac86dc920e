package backend.anzeige;

import java.awt.Color;
import java.util.Map;

/**
 * Uebersetzt deutsche Farbnamen in Farben.
 */
public class Farbe {

	/**
	 * Keys are lowercase and case-sensitive. Map.of rejects null keys, so a null name throws
	 * instead of returning null.
	 */
	private static final Map<String, Color> FARBEN = Map.of("schwarz", Color.BLACK, "weiss",
			Color.WHITE, "rot", Color.RED, "gruen", Color.GREEN, "blau", Color.BLUE, "gelb",
			Color.YELLOW, "grau", Color.GRAY, "orange", Color.ORANGE, "rosa", Color.PINK,
			"tuerkis", Color.CYAN);

	/**
	 * Returns null for an unknown name, which the info panel then ignores.
	 */
	public static Color FarbeErzeugen(String name) {
		Color farbe = FARBEN.get(name);
		if (farbe == null) {
			System.err.println("Die Farbe " + name + " ist unbekannt!");
		}
		return farbe;
	}
}
