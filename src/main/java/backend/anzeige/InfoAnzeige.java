/*
 * Side panel with three stacked labels for score, lives and level. The setters rewrite the label
 * text, and only the score is also kept as a number. The panel carries its own GridBag cell, given
 * at construction, for placement in the window. The colour setters ignore null, which is what
 * Farbe returns for an unknown name.
 */
package backend.anzeige;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * Anzeige von Punkten, Leben und Level neben dem Spielfeld.
 */
public class InfoAnzeige extends JPanel {

	private final InfoAnzeigeLabel punkteLabel = new InfoAnzeigeLabel("Punkte: 0", 20);

	private final InfoAnzeigeLabel lebenLabel = new InfoAnzeigeLabel("Leben: 0", 20);

	private final InfoAnzeigeLabel levelLabel = new InfoAnzeigeLabel("Level: 0", 20);

	private final GridBagConstraints constraints = new GridBagConstraints();

	private int punkte;

	InfoAnzeige(AnzeigeFenster anzeigeFenster, int gridx, int gridy) {
		// GridLayout(3, 1) stacks the labels in the order they are added, so score, lives and
		// level are components 0, 1 and 2.
		super(new GridLayout(3, 1));
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		add(punkteLabel);
		add(lebenLabel);
		add(levelLabel);
	}

	GridBagConstraints GridBagConstraintsGeben() {
		return constraints;
	}

	int PunkteGeben() {
		return punkte;
	}

	public void PunkteSetzen(int punkteNeu) {
		punkte = punkteNeu;
		punkteLabel.setText("Punkte: " + punkteNeu);
	}

	public void LebenSetzen(int leben) {
		lebenLabel.setText("Leben: " + leben);
	}

	public void LevelSetzen(int level) {
		levelLabel.setText("Level: " + level);
	}

	public void SchriftFarbeSetzen(Color farbe) {
		if (farbe != null) {
			// The three labels are the only children, so each of them gets the new text colour.
			for (Component label : getComponents()) {
				label.setForeground(farbe);
			}
		}
	}

	public void HintergrundFarbeSetzen(Color farbe) {
		if (farbe != null) {
			setBackground(farbe);
		}
	}
}
