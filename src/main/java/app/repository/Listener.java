package app.repository;

/** Escucha los cambios del data mapper */
public interface Listener {
	/**
	 * Receives a changed range as a start plus a count.
	 */
	void onRangeChanged(int start, int count);
}
