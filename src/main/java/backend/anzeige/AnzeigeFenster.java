/*
 * Main frame in a GridBagLayout that holds the labyrinth panel and, once InfoAnzeigeHinzufuegen
 * runs, the info panel beside it. Menu items report to the shared AnzeigeEreignisAdapter: checkbox
 * items send item events and plain items send action events, each tagged with one of the command
 * strings. The frame also collects end-of-game scores, enables the score-list item after the first
 * one, and shows the list in a dialog.
 */
package backend.anzeige;

import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;

/**
 * Swing-Fenter, das das Spielfeld enthaelt.
 */
public class AnzeigeFenster extends JFrame {

	private LabyrinthAnzeige labyrinthAnzeige;

	private InfoAnzeige spielAnzeige;

	private AnzeigeEreignisAdapter anzeigeEreignisAdapter;

	private MenuBar menubar;

	private Menu menu_Optionen = new Menu("Optionen");

	private Menu menu_Labyrinth = new Menu("Labyrinth");

	private CheckboxMenuItem cbmItem_LabErstellen = new CheckboxMenuItem(
			"Labyrinth erstellen");

	private CheckboxMenuItem cbmItem_Daten = new CheckboxMenuItem("Zelldaten",
			false);

	private CheckboxMenuItem cbmItem_Verbinden = new CheckboxMenuItem(
			"Zellverbindungen", false);

	private CheckboxMenuItem cbmItem_KoordinatenInPixel = new CheckboxMenuItem(
			"Koordinaten in Pixel", false);

	private MenuItem mItem_LabSpeichern = new MenuItem("Labyrinth speichern");

	private MenuItem mItem_EditorStarten = new MenuItem("Editor starten");

	private MenuItem mItem_PunkteListe = new MenuItem("Punkteliste");

	/**
	 * These command strings identify which menu item an event came from.
	 */
	static final String LAB_ERSTELLEN_COMMAND = "LabErstellen";

	static final String VERBINDUNG_ZEIGEN_COMMAND = "VerbindungZeigen";

	static final String DATEN_ZEIGEN_COMMAND = "DatenZeigen";

	static final String LAB_SPEICHERN_COMMAND = "LabSpeichern";

	static final String EDITOR_STARTEN_COMMAND = "EditorStarten";

	static final String PUNKTELISTE_ZEIGEN_COMMAND = "PunkteListeZeigen";

	static final String PIXEL_SETZEN_COMMAND = "PixelSetzen";

	/**
	 * Holds the scores collected during this window's lifetime, kept sorted highest first;
	 * duplicates stay in the list.
	 */
	private final List<Integer> punkteListe = new ArrayList<>();

	private int groesse; // Gr\366\337e der Anzeige in Pixel(Seitenlaenge)

	AnzeigeFenster(AnzeigeEreignisAdapter adapter) {
		groesse = Einstellungen.AnzeigeGroesseGeben();
		this.anzeigeEreignisAdapter = adapter;

		setTitle("Anzeige");
		// A groesse of 500 gives a 550 by 600 frame around the square game area.
		setSize(new Dimension(groesse + 50, groesse + 100));

		setLayout(new GridBagLayout()); // Layout defaultm\344\337ig
		// BorderLayout
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		labyrinthAnzeige = new LabyrinthAnzeige();

		add(labyrinthAnzeige, labyrinthAnzeige.GridBagConstraintsGeben());

		labyrinthAnzeige.setFocusable(true);
		labyrinthAnzeige.requestFocusInWindow();

		labyrinthAnzeige.addMouseListener(anzeigeEreignisAdapter);

		menubar = new MenuBar();

		menu_Optionen.add(cbmItem_Daten);
		cbmItem_Daten.addItemListener(anzeigeEreignisAdapter);
		cbmItem_Daten.setActionCommand(DATEN_ZEIGEN_COMMAND);
		menu_Optionen.add(cbmItem_Verbinden);
		cbmItem_Verbinden.addItemListener(anzeigeEreignisAdapter);
		cbmItem_Verbinden.setActionCommand(VERBINDUNG_ZEIGEN_COMMAND);

		// Pixel oder Zellenkoordinaten benutzen
		menu_Optionen.add(cbmItem_KoordinatenInPixel);
		cbmItem_KoordinatenInPixel.addItemListener(anzeigeEreignisAdapter);
		cbmItem_KoordinatenInPixel.setActionCommand(PIXEL_SETZEN_COMMAND);

		menubar.add(menu_Optionen);

		menu_Labyrinth.add(mItem_EditorStarten);
		mItem_EditorStarten.setActionCommand(EDITOR_STARTEN_COMMAND);
		mItem_EditorStarten.addActionListener(anzeigeEreignisAdapter);

		menu_Labyrinth.add(mItem_PunkteListe);
		mItem_PunkteListe.setActionCommand(PUNKTELISTE_ZEIGEN_COMMAND);
		mItem_PunkteListe.addActionListener(anzeigeEreignisAdapter);
		mItem_PunkteListe.setEnabled(false); // wird ueber mItem_PunkteListeAktivieren aktiviert

		menubar.add(menu_Labyrinth);

		setMenuBar(menubar);

		setVisible(true);
		setFocusable(true);
		requestFocus();
	}

	LabyrinthAnzeige AnzeigeGeben() {

		return labyrinthAnzeige;

	}

	void InfoAnzeigeHinzufuegen() {
		// This guard makes repeated calls harmless, so the frame grows by 250 pixels in width only
		// the first time.
		if (spielAnzeige == null) {
			spielAnzeige = new InfoAnzeige(this, 1, 0);
			setSize(new Dimension(getWidth() + 250, getHeight()));
			spielAnzeige.setPreferredSize(new Dimension(150, groesse));
			spielAnzeige.setBackground(Color.GRAY);
			add(spielAnzeige, spielAnzeige.GridBagConstraintsGeben());

			// validate recomputes the layout so the newly added panel gets space while the frame
			// is already visible.
			validate();
			repaint();
		}

	}

	@Override
	public void paintComponents(Graphics g) {

		super.paintComponents(g);
		// The container is laid out again after its child components are painted.
		validate();

	}

	InfoAnzeige SpielAnzeigeGeben() {
		return spielAnzeige;

	}
	/**
	 * Called when a game ends: its score enters the list, highest first.
	 */
	public void mItem_PunkteListeAktivieren() {
		// InfoAnzeigeHinzufuegen must have run first, since spielAnzeige is read here; for
		// example, a list of 30, 10 plus a new score of 20 becomes 30, 20, 10 after the
		// reverse-order sort.
		punkteListe.add(spielAnzeige.PunkteGeben());
		punkteListe.sort(Collections.reverseOrder());
		mItem_PunkteListe.setEnabled(true);
	}

	void PunkteListeZeigen() {
		JDialog dialog = new JDialog(this, "Punkteliste");
		// toArray copies the scores as they are now; each call opens a new dialog that does not
		// follow later additions.
		dialog.add(new JList<>(punkteListe.toArray(new Integer[0])));
		dialog.pack();
		dialog.setVisible(true);
	}

}
