/*
 * Takes in mouse, checkbox-menu, menu-action and key events of the display window and routes them.
 * Clicks go to the editor once it exists, and checkbox changes switch board flags or the pixel
 * setting and then repaint. Menu actions start the editor or show the score list, and typed keys
 * go to the registered Aufpasser. The setters must run before events arrive, because the handlers
 * use the board, window and manager without null checks.
 */
package backend.anzeige;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import backend.back2front.Aufpasser;
import editor.EditorManager;

/**
 * Einziger Ereignisempfaenger des Anzeigefensters.
 */
public class AnzeigeEreignisAdapter extends MouseAdapter implements ItemListener,
		ActionListener, KeyListener {

	private AnzeigeFenster anzeigeFenster;

	private LabyrinthAnzeige labyrinthAnzeige;

	private AnzeigeManager anzeigeManager;

	private Aufpasser aufpasser;

	private EditorManager editorManager;

	void AnzeigeFensterSetzen(AnzeigeFenster anzeigeFensterNeu) {
		anzeigeFenster = anzeigeFensterNeu;
	}

	void AnzeigeSetzen(LabyrinthAnzeige labyrinthAnzeigeNeu) {
		labyrinthAnzeige = labyrinthAnzeigeNeu;
		// Registering on the board panel means keys arrive only while that panel holds the focus.
		labyrinthAnzeige.addKeyListener(this);
	}

	void AnzeigeManagerSetzen(AnzeigeManager anzeigeManagerNeu) {
		anzeigeManager = anzeigeManagerNeu;
	}

	void AufpasserSetzen(Aufpasser aufpasserNeu) {
		aufpasser = aufpasserNeu;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A click gives the focus back to the board, so that later typed keys reach keyTyped.
		labyrinthAnzeige.requestFocusInWindow();
		if (editorManager != null) {
			editorManager.KlickVerarbeiten(e.getX(), e.getY());
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// DESELECTED maps to false, so unticking a menu item turns its option off.
		boolean an = e.getStateChange() == ItemEvent.SELECTED;
		switch (((MenuItem) e.getSource()).getActionCommand()) {
		case AnzeigeFenster.DATEN_ZEIGEN_COMMAND:
			labyrinthAnzeige.datenZeigen = an;
			break;
		case AnzeigeFenster.VERBINDUNG_ZEIGEN_COMMAND:
			labyrinthAnzeige.verbindungZeigen = an;
			break;
		case AnzeigeFenster.PIXEL_SETZEN_COMMAND:
			Einstellungen.KoordinatenInPixelSetzen(an);
			break;
		default:
		}
		// Repaints after every checkbox change, unknown commands included, so the board shows the
		// new flags at once.
		anzeigeManager.Aktualisieren();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (AnzeigeFenster.EDITOR_STARTEN_COMMAND.equals(e.getActionCommand())) {
			// Each choice of this item builds a fresh EditorManager that replaces any earlier one.
			// Before the first choice, clicks only move the focus.
			editorManager = new EditorManager(labyrinthAnzeige);
		} else if (AnzeigeFenster.PUNKTELISTE_ZEIGEN_COMMAND.equals(e.getActionCommand())) {
			anzeigeFenster.PunkteListeZeigen();
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		if (aufpasser != null) {
			// Only KEY_TYPED events carry a character, so keys with no character, such as arrow
			// keys, never reach the Aufpasser.
			aufpasser.TasteGedrueckt(e.getKeyChar());
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}
}
