/*
 * Checks the monster's size limits and gaze direction on a board of three cells, so each cell is
 * 200 pixels wide. The monster in cell (1,1) sits in the square from (200,200) to (399,399).
 * Invalid sizes and directions must print a message on System.err and leave the previous values
 * unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests der Groessen- und Blickrichtungsregeln des Monsters.
 */
public class MonsterDarstellungImplTest {

	static MonsterDarstellungImpl monster;

	@BeforeClass
	public static void Starten() {
		// 600 / (2 * 3) gives radius 100 and diameter 200.
		new SteuerungsAnzeige(3); // Zellendurchmesser 200
		monster = new MonsterDarstellungImpl(1, 1);
	}

	static boolean IstRot(int x, int y) throws Exception {
		return TestHilfe.BildGeben().getRGB(x, y) == Color.RED.getRGB();
	}

	@Test
	public void groesseMittigUndNurUnterDemZellendurchmesser() {
		monster.GroesseSetzen(100);
		assertEquals(100, monster.breite, 0);
		// A 100-pixel figure in a 200-pixel cell is centred by an inset of (200 - 100) / 2 = 50.
		assertEquals(50, monster.insetY, 0);
		// Zero and the full diameter are both rejected, so valid sizes lie strictly between 0 and
		// 200.
		for (int falsch : new int[] {0, 200}) {
			assertTrue(TestHilfe.FehlerAbfangen(() -> monster.GroesseSetzen(falsch))
					.contains("Seitenlaenge"));
			assertEquals(100, monster.hoehe, 0);
		}
		monster.GroesseSetzen(120, 80);
		// Width 120 and height 80 give insets of (200 - 120) / 2 = 40 and (200 - 80) / 2 = 60.
		assertEquals(40, monster.insetX, 0);
		assertEquals(60, monster.insetY, 0);
		for (int[] falsch : new int[][] {{0, 80}, {120, 0}, {200, 80}, {120, 200}}) {
			assertTrue(TestHilfe.FehlerAbfangen(() -> monster.GroesseSetzen(falsch[0], falsch[1]))
					.contains("als der Zellendurchmesser"));
			assertEquals(120, monster.breite, 0);
			assertEquals(80, monster.hoehe, 0);
		}
	}

	@Test
	public void blickRichtungBewegtDiePupillen() throws Exception {
		// At size 198 the figure nearly fills the cell, which spreads the pupil positions far
		// enough apart to test single pixels.
		monster.GroesseSetzen(198);
		monster.BlickRichtungSetzen('N');
		assertTrue(IstRot(267, 238) && !IstRot(267, 263));
		monster.BlickRichtungSetzen('S');
		assertTrue(!IstRot(267, 238) && IstRot(267, 263));
		monster.BlickRichtungSetzen('W');
		assertTrue(IstRot(253, 250) && !IstRot(281, 250));
		monster.BlickRichtungSetzen('O');
		assertTrue(!IstRot(253, 250) && IstRot(281, 250));
		// An unknown letter is reported, and the earlier direction O stays in effect, as the next
		// two checks show.
		assertTrue(TestHilfe.FehlerAbfangen(() -> monster.BlickRichtungSetzen('X'))
				.contains("Blickrichtung"));
		assertEquals('O', monster.blickRichtung);
		assertTrue(IstRot(281, 250));
	}
}
