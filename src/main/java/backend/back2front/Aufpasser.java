package backend.back2front;

/**
 * Empfaenger der Tastendruecke und der Ticks des Spiels.
 */
public interface Aufpasser {

	/**
	 * Receives the typed character, not a key code.
	 */
	void TasteGedrueckt(char taste);

	void Tick();
}
