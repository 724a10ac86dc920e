/*
 * Square board panel that keeps a set of wall cells and paints everything into an off-screen image
 * first. Painting goes in this order: white background, dark wall cells, optional blue links
 * between free neighbours, optional coordinate text, and then the figures through the
 * AnzeigeManager. Nothing is drawn until OfflineImageErzeugen has created the image, which needs a
 * displayable panel. anzeigeManager must be set before the first paint.
 */
package backend.anzeige;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Point;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;

/**
 * Spielfeld, das Zellen, Mauern und Figuren zeichnet.
 */
public class LabyrinthAnzeige extends JPanel {

	private final int groesse = Einstellungen.AnzeigeGroesseGeben();

	private final Set<Point> mauern = new HashSet<>();

	private Image offlineImage;

	AnzeigeManager anzeigeManager;

	boolean datenZeigen;

	boolean verbindungZeigen;

	LabyrinthAnzeige() {
		setPreferredSize(new Dimension(groesse, groesse));
	}

	GridBagConstraints GridBagConstraintsGeben() {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		return constraints;
	}

	void OfflineImageErzeugen() {
		offlineImage = createImage(groesse, groesse);
		repaint();
	}

	public void MauerUmschalten(int x, int y) {
		Point zelle = new Point(x, y);
		// remove returns false when the cell was not a wall, so a single call toggles the cell: it
		// is added if absent and removed if present.
		if (!mauern.remove(zelle)) {
			mauern.add(zelle);
		}
		repaint();
	}

	private boolean IstFrei(int x, int y, int anzahl) {
		// Only the upper bounds are checked, because callers ask only for x + 1 or y + 1 of
		// non-negative cells. A cell past the last row or column counts as blocked, so no link
		// leads off the board.
		return x < anzahl && y < anzahl && !mauern.contains(new Point(x, y));
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (offlineImage != null) {
			Graphics bild = offlineImage.getGraphics();
			FeldZeichnen(bild);
			bild.dispose();
			g.drawImage(offlineImage, 0, 0, null);
		}
	}

	private void FeldZeichnen(Graphics g) {
		int radius = Einstellungen.ZellenRadiusGeben();
		int d = 2 * radius;
		// With radius 20, d = 40 and 600 / 40 = 15 cells per side. Any leftover pixels stay white.
		int anzahl = groesse / d;
		// In pixel mode the text shows the cell's pixel corner; for example, cell (3,4) at d = 40
		// reads 120,160.
		int faktor = Einstellungen.KoordinatenInPixelGeben() ? d : 1;
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, groesse, groesse);
		for (int x = 0; x < anzahl; x++) {
			for (int y = 0; y < anzahl; y++) {
				g.setColor(Color.DARK_GRAY);
				if (!IstFrei(x, y, anzahl)) {
					g.fillRect(x * d, y * d, d, d);
				} else if (verbindungZeigen) {
					g.setColor(Color.BLUE);
					if (IstFrei(x + 1, y, anzahl)) {
						// The links join cell centres; for cell (2,2) at radius 10 the line runs
						// from (50,50) to (70,50).
						g.drawLine(x * d + radius, y * d + radius, x * d + d + radius, y * d + radius);
					}
					if (IstFrei(x, y + 1, anzahl)) {
						g.drawLine(x * d + radius, y * d + radius, x * d + radius, y * d + d + radius);
					}
				}
				if (datenZeigen) {
					g.setColor(Color.BLACK);
					// The text starts 1 pixel inside the cell, with its baseline 4 pixels below
					// the cell's centre line.
					g.drawString(x * faktor + "," + y * faktor, x * d + 1, y * d + radius + 4);
				}
			}
		}
		// DarstellungBeweglichImpl.Zeichnen fills without setting a colour, so figures drawn
		// through it come out red.
		g.setColor(Color.RED);
		anzeigeManager.DarstellungenZeichnen(g);
	}
}
