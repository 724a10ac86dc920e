/*
 * Wraps any object as an Aufpasser. The constructor looks up the object's TasteGedrueckt(char) and
 * Tick() methods once, and the interface methods later call them by reflection. The two check
 * methods report which of the two methods were found.
 */
import backend.back2front.Aufpasser;

import java.lang.reflect.Method;

/**
 * Ruft die Methoden des angemeldeten Spielobjekts per Reflection auf.
 */
class SteuerungsDummy implements Aufpasser {

	private final Object steuerung;

	private final Method tasteGedrueckt;

	private final Method tick;

	SteuerungsDummy(Object steuerung) {
		this.steuerung = steuerung;
		tasteGedrueckt = MethodeSuchen("TasteGedrueckt", char.class);
		tick = MethodeSuchen("Tick");
	}

	private Method MethodeSuchen(String name, Class<?>... parameter) {
		try {
			// getDeclaredMethod searches only the object's own class, not its superclasses.
			// setAccessible makes package-private methods such as those of Steuerung callable.
			Method methode = steuerung.getClass().getDeclaredMethod(name, parameter);
			methode.setAccessible(true);
			return methode;
		} catch (NoSuchMethodException e) {
			// A missing method gives null instead of an exception, and istAufpasser and
			// istTickEmpfaenger test for that null.
			return null;
		}
	}

	boolean istAufpasser() {
		return tasteGedrueckt != null;
	}

	boolean istTickEmpfaenger() {
		return tick != null;
	}

	@Override
	public void TasteGedrueckt(char taste) {
		Aufrufen(tasteGedrueckt, taste);
	}

	@Override
	public void Tick() {
		Aufrufen(tick);
	}

	private void Aufrufen(Method methode, Object... argumente) {
		try {
			methode.invoke(steuerung, argumente);
		} catch (ReflectiveOperationException e) {
			// Checked reflection failures, including an exception thrown inside the called method,
			// are rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}
