/*
 * Runs the real game from Steuerung with 15 cells, so the radius is 20, cells are 40 pixels wide
 * and the monster starts in cell (7,7). Before each test a new game starts and its ticker is
 * stopped on the event thread. From then on, ticks happen only when a test calls Tick or starts a
 * ticker. The tests read the info labels, the painted board and fields such as punkteStand and
 * leben. They drive input through the board's key listeners and through menu events.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.anzeige.AnzeigeFactory;
import backend.anzeige.AnzeigeFenster;
import backend.anzeige.Einstellungen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests des gestarteten Spiels: Fenster, Infoanzeige, Monster, Tasten, Ticker und Spielende.
 */
public class SteuerungTest {

	static final int ROT = Color.RED.getRGB();

	static final int WEISS = Color.WHITE.getRGB();

	static Steuerung steuerung;

	@BeforeClass
	public static void Starten() {
		steuerung = new Steuerung();
	}

	@Before
	public void NeuesSpiel() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The restart resets the position, score 0, lives 3 and level 1. Stopping the ticker
			// right after keeps the timer from moving the monster during the test.
			steuerung.SpielStarten();
			steuerung.anzeige.TickerAnhalten();
		});
	}

	static String Text(int zeile) {
		// The labels are children 0 to 2 of the info panel, in the order score, lives, level.
		return ((JLabel) steuerung.anzeige.spielAnzeige.getComponent(zeile)).getText();
	}

	static void TasteTippen(char taste) {
		// Calls keyTyped directly on every listener of the board, so no keyboard focus is needed.
		for (KeyListener horcher : TestHilfe.SpielfeldGeben().getKeyListeners()) {
			horcher.keyTyped(new KeyEvent(TestHilfe.SpielfeldGeben(), KeyEvent.KEY_TYPED, 0, 0,
					KeyEvent.VK_UNDEFINED, taste));
		}
	}

	@Test
	public void fensterMitMenuesSpielfeldUndInfoAnzeige() {
		AnzeigeFenster fenster = AnzeigeFactory.AnzeigeFensterGeben();
		assertEquals("Anzeige", fenster.getTitle());
		assertEquals("Optionen", fenster.getMenuBar().getMenu(0).getLabel());
		assertEquals("Labyrinth", fenster.getMenuBar().getMenu(1).getLabel());
		// 15 cells of 40 pixels fill the 600-pixel board.
		assertEquals(new Dimension(600, 600), TestHilfe.SpielfeldGeben().getSize());
		assertEquals(20, Einstellungen.ZellenRadiusGeben());
		assertTrue(steuerung.anzeige.spielAnzeige.isShowing());
	}

	@Test
	public void infoAnzeigeZeigtNeueWerteInDerSchriftart() {
		steuerung.anzeige.PunkteStandSetzen(42);
		steuerung.anzeige.LebenSetzen(2);
		steuerung.anzeige.LevelSetzen(5);
		assertEquals("Punkte: 42", Text(0));
		assertEquals("Leben: 2", Text(1));
		assertEquals("Level: 5", Text(2));
		assertEquals("DejaVu Sans Mono",
				steuerung.anzeige.spielAnzeige.getComponent(0).getFont().getFamily());
	}

	@Test
	public void farbenNachNamenUnbekannteWirdGemeldet() {
		steuerung.anzeige.SchriftFarbeSetzen("gelb");
		steuerung.anzeige.HintergrundFarbeSetzen("gruen");
		assertTrue(TestHilfe.FehlerAbfangen(() -> steuerung.anzeige.HintergrundFarbeSetzen("lila"))
				.contains("lila"));
		assertEquals(Color.YELLOW, steuerung.anzeige.spielAnzeige.getComponent(2).getForeground());
		assertEquals(Color.GREEN, steuerung.anzeige.spielAnzeige.getBackground());
	}

	@Test
	public void monsterWirdInDerMittlerenZelleGezeichnet() throws Exception {
		BufferedImage bild = TestHilfe.BildGeben();
		// Cell (7,7) spans pixels 280 to 319 around (300,300), and the monster is painted red
		// there.
		assertEquals(ROT, bild.getRGB(300, 285)); // Kopf
		assertEquals(ROT, bild.getRGB(300, 300)); // Rumpf
		assertEquals(WEISS, bild.getRGB(295, 290)); // Auge
		assertEquals(ROT, bild.getRGB(292, 290)); // Pupille, Blick nach Westen
		assertEquals(ROT, bild.getRGB(283, 312)); // linker Fuss
		assertEquals(WEISS, bild.getRGB(300, 315)); // zwischen den Fuessen
		// x 278 lies in cell (6,7), left of the monster's cell.
		assertEquals(WEISS, bild.getRGB(278, 300)); // neben der Zelle
	}

	@Test
	public void tastenDrehenDasMonster() {
		// Registering an object without TasteGedrueckt must not take the keys away from the game,
		// which the loop then checks.
		new SteuerungsAnzeige().Anmelden(new Object()); // ohne TasteGedrueckt: kein Empfaenger
		for (int i = 0; i < 4; i++) {
			// w, a, s and d turn the gaze to N, W, S and O by their index in "wasd".
			TasteTippen("wasd".charAt(i));
			assertEquals("NWSO".charAt(i), steuerung.monster.blickRichtung);
		}
	}

	@Test
	public void tickerLaesstDasMonsterLaufen() throws Exception {
		steuerung.anzeige.TickerStarten(50);
		SteuerungsAnzeige ohneTick = new SteuerungsAnzeige();
		ohneTick.Anmelden(new Object());
		// Starting a ticker without a tick receiver must leave the game's own ticker running,
		// because the loop below needs the score to climb.
		ohneTick.TickerStarten(50); // ohne Tickempfaenger: ohne Wirkung
		// Waits up to 500 times 10 ms for at least three scoring ticks.
		for (int i = 0; i < 500 && steuerung.anzeige.punkteStand < 3; i++) {
			Thread.sleep(10);
		}
		// Timer actions also run on the event thread, so stopping there cannot overlap a tick. The
		// score must then stay unchanged for 100 ms.
		SwingUtilities.invokeAndWait(steuerung.anzeige::TickerAnhalten);
		int punkte = steuerung.anzeige.punkteStand;
		assertTrue(punkte >= 3);
		Thread.sleep(100);
		assertEquals(punkte, steuerung.anzeige.punkteStand);
		// The monster starts facing west, so each tick moves it one cell left: after punkte steps,
		// x is (7 - punkte) * 40.
		assertEquals((Steuerung.MITTE - punkte) * 40, steuerung.monster.xTransformiert);

		boolean fuesse = steuerung.monster.bewegtSich;
		steuerung.Tick();
		// Every PositionSetzen flips bewegtSich, so a single tick toggles the foot pose.
		assertNotEquals(fuesse, steuerung.monster.bewegtSich);
		while (steuerung.anzeige.leben == 3) {
			steuerung.Tick();
		}
		// From cell 7 there are 7 scoring steps down to cell 0, so the score equals MITTE.
		assertEquals(Steuerung.MITTE, steuerung.anzeige.punkteStand);
		assertEquals(2, steuerung.anzeige.leben);
		assertEquals(Steuerung.MITTE * 40, steuerung.monster.xTransformiert);
	}

	@Test
	public void loeschenEntferntFigurenUndErlaubtNeueZellenAnzahl() throws Exception {
		// A figure is on the board, so a new cell count is refused with a message and the radius
		// stays at 20.
		assertFalse(TestHilfe.FehlerAbfangen(() -> new SteuerungsAnzeige(10)).isEmpty());
		assertEquals(20, Einstellungen.ZellenRadiusGeben());
		steuerung.anzeige.LabyrinthAnzeigeLoeschen();
		assertEquals(WEISS, TestHilfe.BildGeben().getRGB(300, 300));
		// After clearing, a new count is accepted: 600 / (2 * 10) = 30.
		new SteuerungsAnzeige(10);
		assertEquals(30, Einstellungen.ZellenRadiusGeben());
		// Sets 15 cells, and so radius 20, back for the other tests.
		new SteuerungsAnzeige(Steuerung.ZELLEN_ANZAHL);
	}

	@Test
	public void punktelisteNachSpielendeHoechsteZuerst() throws Exception {
		MenuItem punkteListe = TestHilfe.MenuePunktGeben(1, 1);
		// The score list item stays disabled until a game has ended.
		assertFalse(punkteListe.isEnabled());
		steuerung.anzeige.LebenSetzen(1);
		while (steuerung.anzeige.leben > 0) {
			// With one life left, 7 points are scored before the monster steps off the board, and
			// that step ends the game.
			steuerung.Tick();
		}
		assertTrue(punkteListe.isEnabled());
		SwingUtilities.invokeAndWait(() -> {
			// n restarts only when no lives are left. The new game's ticker is stopped straight
			// away.
			TasteTippen('n');
			steuerung.anzeige.TickerAnhalten();
		});
		assertEquals(3, steuerung.anzeige.leben);
		// In the second game each of the 3 lives scores 7 points, which gives 21 = 3 * MITTE.
		while (steuerung.anzeige.leben > 0) {
			steuerung.Tick();
		}
		TestHilfe.Waehlen(punkteListe);
		for (Window fenster : Window.getWindows()) {
			// The score list is found as the visible dialog whose first content component is a
			// JList. It must hold exactly the two games ended here, highest score first.
			if (fenster instanceof JDialog && fenster.isVisible()) {
				ListModel<?> liste = ((JList<?>) ((JDialog) fenster).getContentPane().getComponent(0))
						.getModel();
				assertEquals(2, liste.getSize());
				assertEquals(3 * Steuerung.MITTE, liste.getElementAt(0));
				assertEquals(Steuerung.MITTE, liste.getElementAt(1));
				return;
			}
		}
		throw new AssertionError("keine Punkteliste");
	}
}
