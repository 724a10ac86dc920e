/*
 * Drives the game clock with one shared Swing Timer, whose action calls the receiver's Tick on the
 * event thread unless anhalten is set. Creating a new ticker stops the previous timer and clears
 * the flag.
 */
package backend;

import javax.swing.Timer;

import backend.back2front.Aufpasser;

/**
 * Taktgeber, der den Empfaenger in festen Abstaenden aufruft.
 */
public class Ticker {

	private static Timer timer;

	private static boolean anhalten;

	public static void TickerErzeugen(Aufpasser empfaenger, int zeitIntervall) {
		if (timer != null) {
			timer.stop();
		}
		anhalten = false;
		timer = new Timer(zeitIntervall, e -> {
			if (!anhalten) {
				empfaenger.Tick();
			}
		});
		timer.start();
	}

	public static void AnhaltenSetzen(boolean anhaltenNeu) {
		anhalten = anhaltenNeu;
	}
}
