/*
 * Tests the options menu checkboxes and the labyrinth editor by dispatching menu and mouse events
 * as the window would, then reading back the painted board pixels. One SteuerungsAnzeige without a
 * cell count serves the whole class, so the default radius of 10 holds and cells are 20 pixels
 * wide. Tests that tick options or toggle walls set them back at the end, because all tests share
 * the board and the settings.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.anzeige.Einstellungen;
import backend.anzeige.LabyrinthAnzeige;

import java.awt.Color;
import java.awt.MenuItem;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests der Menues Optionen und Labyrinth, ausgeloest ueber die Menuepunkte des Fensters.
 */
public class MenueTest {

	static final int WEISS = Color.WHITE.getRGB();

	static SteuerungsAnzeige anzeige;

	@BeforeClass
	public static void Starten() {
		// The constructor without arguments leaves the radius at its default of 10, which the
		// first test checks.
		anzeige = new SteuerungsAnzeige();
	}

	static boolean IstLeer(int[] zelle) {
		// A cell counts as empty when every pixel in it is white, meaning no wall, link, text or
		// figure touches it.
		return Arrays.stream(zelle).allMatch(p -> p == WEISS);
	}

	@Test
	public void ohneZellenAnzahlGiltDerStandardRadius() {
		assertEquals(10, Einstellungen.ZellenRadiusGeben());
		assertTrue(anzeige.spielAnzeige.isShowing());
	}

	@Test
	public void zelldatenSchaltenMitDemHaken() throws Exception {
		MenuItem daten = TestHilfe.MenuePunktGeben(0, 0);
		assertTrue(IstLeer(TestHilfe.ZellPixelGeben(3, 4)));
		TestHilfe.Ankreuzen(daten, true);
		// With cell data shown, the text "3,4" darkens some pixels of cell (3,4).
		assertFalse(IstLeer(TestHilfe.ZellPixelGeben(3, 4)));
		TestHilfe.Ankreuzen(daten, false);
		assertTrue(IstLeer(TestHilfe.ZellPixelGeben(3, 4)));
	}

	@Test
	public void zellverbindungenNurZwischenFreienNachbarn() throws Exception {
		MenuItem verbindungen = TestHilfe.MenuePunktGeben(0, 1);
		TestHilfe.Ankreuzen(verbindungen, true);
		// Mittelpunkt der Zelle (2,2) liegt bei (50,50)
		assertEquals(Color.BLUE.getRGB(), TestHilfe.BildGeben().getRGB(55, 50));
		assertEquals(Color.BLUE.getRGB(), TestHilfe.BildGeben().getRGB(50, 55));
		TestHilfe.SpielfeldGeben().MauerUmschalten(3, 2);
		// Once (3,2) is a wall, IstFrei fails for it and the horizontal link is gone. The wall
		// itself starts at x 60, so (55,50) shows white.
		assertEquals(WEISS, TestHilfe.BildGeben().getRGB(55, 50));
		TestHilfe.SpielfeldGeben().MauerUmschalten(3, 2);
		TestHilfe.Ankreuzen(verbindungen, false);
		assertEquals(WEISS, TestHilfe.BildGeben().getRGB(50, 55));
	}

	@Test
	public void koordinatenInPixelFuerFigurenUndZelldaten() throws Exception {
		MenuItem daten = TestHilfe.MenuePunktGeben(0, 0);
		MenuItem pixel = TestHilfe.MenuePunktGeben(0, 2);
		TestHilfe.Ankreuzen(daten, true);
		// Records the cell text before pixel mode is switched on. Cell (0,0) reads 0,0 in both
		// modes, while cell (3,4) changes from 3,4 to 60,80.
		int[] ursprung = TestHilfe.ZellPixelGeben(0, 0);
		int[] zelle = TestHilfe.ZellPixelGeben(3, 4);
		TestHilfe.Ankreuzen(pixel, true);
		assertArrayEquals(ursprung, TestHilfe.ZellPixelGeben(0, 0));
		assertFalse(Arrays.equals(zelle, TestHilfe.ZellPixelGeben(3, 4)));

		// In pixel mode the factor is 1, so the monster's corner is exactly (100,60).
		MonsterDarstellungImpl monster = new MonsterDarstellungImpl(100, 60);
		assertEquals(100, monster.xTransformiert);
		assertEquals(60, monster.yTransformiert);
		TestHilfe.Ankreuzen(pixel, false);
		monster.PositionSetzen(2, 1);
		// Back in cell mode the factor is 2 * 10, so cell (2,1) maps to (40,20).
		assertEquals(40, monster.xTransformiert);
		assertEquals(20, monster.yTransformiert);
		TestHilfe.Ankreuzen(daten, false);
		anzeige.LabyrinthAnzeigeLoeschen();
	}

	@Test
	public void editorSchaltetZellenPerKlick() throws Exception {
		LabyrinthAnzeige spielfeld = TestHilfe.SpielfeldGeben();
		Runnable klick = () -> spielfeld.dispatchEvent(new MouseEvent(spielfeld,
				MouseEvent.MOUSE_CLICKED, 0, 0, 105, 105, 1, false));
		SwingUtilities.invokeAndWait(klick);
		// Before the editor is started, a click only takes the focus, so the cell stays white.
		assertEquals(WEISS, TestHilfe.BildGeben().getRGB(105, 105));
		TestHilfe.Waehlen(TestHilfe.MenuePunktGeben(1, 0));
		SwingUtilities.invokeAndWait(klick);
		// Menu 1, item 0 started the editor. The first click makes (5,5) a wall filled dark from
		// (100,100), and the second click frees it again.
		assertEquals(Color.DARK_GRAY.getRGB(), TestHilfe.BildGeben().getRGB(101, 101));
		SwingUtilities.invokeAndWait(klick);
		assertEquals(WEISS, TestHilfe.BildGeben().getRGB(101, 101));
	}
}
