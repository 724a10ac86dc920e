/*
 * Label whose font is loaded from schriftart.ttf in the working directory and made bold at the
 * given point size; if reading or parsing fails, the default font stays and a message is printed.
 */
package backend.anzeige;

import java.awt.Font;
import java.io.FileInputStream;

import javax.swing.JLabel;

/**
 * Label fuer die Infoanzeige.
 */

class InfoAnzeigeLabel extends JLabel {

	InfoAnzeigeLabel(String text, int punkt) {
		super(text);

		// die Schriftart wird auf Fett gesetzt
		try (FileInputStream datei = new FileInputStream("schriftart.ttf")) {
			Font f = Font.createFont(Font.TRUETYPE_FONT, datei);

			setFont(f.deriveFont(Font.BOLD, punkt));
		} catch (Exception e) {
			System.err
					.println("Es ist ein zu einem Fehler beim Laden der "
							+ "Datei schriftart.ttf gekommen");
		}

	}
}
