/*
 * Draws a monster figure as one Java2D Area fitted inside a grid cell: a half-ellipse head, a
 * rectangular body with two eye holes, pupils placed by viewing direction, and two triangular feet
 * whose tips change while the monster moves. The figure is rebuilt from the current fields on
 * every Zeichnen and handed to the inherited drawing through darstellung. The size setters check
 * values against the cell diameter 2 * ZellenRadiusGeben() and center the figure with insets. The
 * direction setter accepts only W, O, N and S.
 */
import backend.anzeige.Einstellungen;

import java.awt.Graphics;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Implementierung der Monsterdarstellung zur Initialisierung im Spielfeld.
 */

public class MonsterDarstellungImpl extends DarstellungBeweglichImpl {

	float breite;
	float hoehe;
	float insetX;
	float insetY;
	Area figur = new Area();
	/**
	 * Starts at W; BlickRichtungSetzen lets in only W, O, N or S, the letters the pupil switches
	 * handle.
	 */
	char blickRichtung = 'W';

	public MonsterDarstellungImpl(int x, int y) {
		super(x, y);
		// The size is set first because breite, hoehe and the insets are 0 until then; radius 10
		// gives side 18 and insets (20 - 18) / 2 = 1.
		GroesseSetzen(Einstellungen.ZellenRadiusGeben() * 2 - 2);
		FigurErstellen();
		anzeigeManager.MonsterDarstellungHinzufuegen(this);
	}

	@Override
	public void Zeichnen(Graphics g) {
		// The figure is rebuilt on each draw so that the current position, direction and moving
		// flag are shown.
		FigurErstellen();
		darstellung = figur;
		super.Zeichnen(g);

	}

	private void FigurErstellen() {

		figur.reset();

		// This is the upper half of an ellipse whose box is hoehe / 2 tall, so the head fills the
		// top quarter of the figure; Area closes the open arc along its chord.
		Arc2D kopf = new Arc2D.Double(xTransformiert + insetX, yTransformiert
				+ insetY, breite, hoehe / 2.0F, 0.0, 180.0, Arc2D.OPEN);

		// The eye holes are breite / 6 wide: the left one spans 3/12 to 5/12 of the width and the
		// right one 7/12 to 9/12, mirrored about the center.
		Ellipse2D augeLinks = new Ellipse2D.Double(xTransformiert + insetX + breite / 4.0F,
				yTransformiert + insetY + hoehe / 6.0F, breite / 6.0F, hoehe / 6.0F);

		Ellipse2D augeRechts = new Ellipse2D.Double(xTransformiert + insetX + breite * 7.0F / 12.0F,
				yTransformiert + insetY + hoehe / 6.0F, breite / 6.0F, hoehe / 6.0F);

		Ellipse2D pupilleLinks = PupilleLinksErstellen();
		Ellipse2D pupilleRechts = PupilleRechtsErstellen();

		Rectangle2D rumpf = new Rectangle2D.Double(xTransformiert + insetX, yTransformiert + insetY
				+ hoehe / 4.0F, breite, hoehe / 2.0F);

		float x3Links, x3Rechts;

		// While moving, the foot tips swing inward: with breite 18 the left tip is 6 pixels in
		// from the left edge instead of on it, and the right tip is at 12 instead of 18.
		if (bewegtSich) {
			x3Links = xTransformiert + insetX + breite / 3.0F;
			x3Rechts = xTransformiert + insetX + breite * 2.0F / 3.0F;

		} else {
			x3Links = xTransformiert + insetX;
			x3Rechts = xTransformiert + insetX + breite;
		}

		GeneralPath linkerFuss = new GeneralPath();

		// The foot is a triangle on the left third of the body's lower edge at 3 * hoehe / 4, with
		// its tip on the bottom edge at hoehe.
		linkerFuss.moveTo(xTransformiert + insetX, yTransformiert + insetY + hoehe / 4.0F + hoehe / 2.0F);
		linkerFuss.lineTo(xTransformiert + insetX + breite / 3.0F, yTransformiert + insetY + hoehe / 4.0F
				+ hoehe / 2.0F);
		linkerFuss.lineTo(x3Links, yTransformiert + insetY + hoehe);

		linkerFuss.closePath();

		GeneralPath rechterFuss = new GeneralPath();

		rechterFuss.moveTo(xTransformiert + insetX + breite * 2.0F / 3.0F, yTransformiert + insetY + hoehe
				/ 4.0F + hoehe / 2.0F);
		rechterFuss.lineTo(xTransformiert + insetX + breite, yTransformiert + insetY + hoehe / 4.0F + hoehe
				/ 2.0F);
		rechterFuss.lineTo(x3Rechts, yTransformiert + insetY + hoehe);

		rechterFuss.closePath();

		Area augeRechtsArea = new Area(augeRechts);
		Area augeLinksArea = new Area(augeLinks);
		Area pupilleLinksArea = new Area(pupilleLinks);
		Area pupilleRechtsArea = new Area(pupilleRechts);
		Area rumpfArea = new Area(rumpf);
		Area kopfArea = new Area(kopf);
		Area linkerFussArea = new Area(linkerFuss);
		Area rechterFussArea = new Area(rechterFuss);

		// The eyes are cut out only after the head and body are added, and the pupils are added
		// after the cut so they remain as dots inside the holes.
		figur.add(kopfArea);
		figur.add(rumpfArea);
		figur.subtract(augeLinksArea);
		figur.subtract(augeRechtsArea);
		figur.add(pupilleLinksArea);
		figur.add(pupilleRechtsArea);
		figur.add(linkerFussArea);
		figur.add(rechterFussArea);

	}

	private Ellipse2D PupilleLinksErstellen() {

		// Pupils are half the eye's width and height, so offsets of 0, 1/24 or 2/24 put them at
		// the left, center or right and the top, middle or bottom of the eye: W is left-middle, O
		// right-middle, N center-top and S center-bottom.
		switch (blickRichtung) {

		case 'W':
			return new Ellipse2D.Double(xTransformiert + insetX + breite / 4.0F, yTransformiert + insetY
					+ hoehe / 6.0F + hoehe / 24.0F, breite * 2.0F / 24.0F, hoehe * 2.0F / 24.0F);

		case 'O':
			return new Ellipse2D.Double(xTransformiert + insetX + breite / 4.0F + breite * 2.0F / 24.0F,
					yTransformiert + insetY + hoehe / 6.0F + hoehe / 24.0F, breite * 2.0F / 24.0F, hoehe
							* 2.0F / 24.0F);

		case 'N':
			return new Ellipse2D.Double(xTransformiert + insetX + breite / 4.0F + breite / 24.0F,
					yTransformiert + insetY + hoehe / 6.0F, breite * 2.0F / 24.0F, hoehe * 2.0F / 24.0F);

		case 'S':
			return new Ellipse2D.Double(xTransformiert + insetX + breite / 4.0F + breite / 24.0F,
					yTransformiert + insetY + hoehe / 6.0F + hoehe * 2.0F / 24.0F, breite * 2.0F / 24.0F,
					hoehe * 2.0F / 24.0F);

		default:
			return null;

		}

	}

	private Ellipse2D PupilleRechtsErstellen() {

		switch (blickRichtung) {

		case 'W':
			return new Ellipse2D.Double(xTransformiert + insetX + breite * 7.0F / 12.0F, yTransformiert
					+ insetY + hoehe / 6.0F + hoehe / 24.0F, breite * 2.0F / 24.0F, hoehe * 2.0F / 24.0F);

		case 'O':
			return new Ellipse2D.Double(xTransformiert + insetX + breite * 7.0F / 12.0F + breite * 2.0F / 24.0F,
					yTransformiert + insetY + hoehe / 6.0F + hoehe / 24.0F, breite * 2.0F / 24.0F, hoehe
							* 2.0F / 24.0F);

		case 'N':
			return new Ellipse2D.Double(xTransformiert + insetX + breite * 7.0F / 12.0F + breite / 24.0F,
					yTransformiert + insetY + hoehe / 6.0F, breite * 2.0F / 24.0F, hoehe * 2.0F / 24.0F);

		case 'S':
			return new Ellipse2D.Double(xTransformiert + insetX + breite * 7.0F / 12.0F + breite / 24.0F,
					yTransformiert + insetY + hoehe / 6.0F + hoehe * 2.0F / 24.0F, breite * 2.0F / 24.0F,
					hoehe * 2.0F / 24.0F);

		default:
			return null;

		}

	}

	/**
	 * Only W, O, N and S are drawn; any other value is refused.
	 */
	void BlickRichtungSetzen(char blickrichtungNeu) {
		// indexOf returns -1 for any other char, so the old direction stays and Aktualisieren is
		// skipped.
		if ("WONS".indexOf(blickrichtungNeu) >= 0) {
			blickRichtung = blickrichtungNeu;
			Aktualisieren();
		} else {
			System.err.println("Die Blickrichtung muss W, O, N oder S sein!");
		}
	}

	void GroesseSetzen(int seitenlaenge) {
		// Zero or a size of 2 * radius or more is rejected and the old size is kept.
		if ((seitenlaenge > 0) && (seitenlaenge < 2 * Einstellungen.ZellenRadiusGeben())) {
			hoehe = seitenlaenge;
			breite = seitenlaenge;

			// Radius 10 and side 16 give insets of (20 - 16) / 2 = 2, which centers the figure in
			// the cell.
			insetX = ((2 * Einstellungen.ZellenRadiusGeben()) - breite) / 2.0F;
			insetY = ((2 * Einstellungen.ZellenRadiusGeben()) - hoehe) / 2.0F;

			Aktualisieren();
		} else {
			System.err.println("Die Seitenlaenge der Monster muss gr\366\337er als Null und" +
					" kleiner als der Zelldurchmesser:"
					+ (2 * Einstellungen.ZellenRadiusGeben()) + " sein!");
		}
	}

	void GroesseSetzen(int breiteNeu, int hoeheNeu) {
		// Each side is checked on its own, so non-square figures pass; if either side fails,
		// nothing changes.
		if ((hoeheNeu > 0) && (breiteNeu > 0) && hoeheNeu < 2 * Einstellungen.ZellenRadiusGeben()
				&& breiteNeu < 2 * Einstellungen.ZellenRadiusGeben()) {
			hoehe = hoeheNeu;
			breite = breiteNeu;

			// Radius 10, breite 16 and hoehe 12 give insetX 2 and insetY 4.
			insetX = ((2 * Einstellungen.ZellenRadiusGeben()) - breite) / 2.0F;
			insetY = ((2 * Einstellungen.ZellenRadiusGeben()) - hoehe) / 2.0F;

			Aktualisieren();
		} else {
			System.err.println("Die H\u00f6he/Breite der Monster muss gr\366\337er als Null " +
					"und kleiner als der " +
					"Zellendurchmesser:" + (2 * Einstellungen.ZellenRadiusGeben()) + " sein!");
		}
	}

	@Override
	public char TypGeben() {
		return 'M';

	}

}
