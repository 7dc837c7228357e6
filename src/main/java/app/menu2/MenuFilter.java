package app.menu2;

import java.util.List;

/** Interfaz que define el comportamiento para que un menú se muestre */
public interface MenuFilter {
	boolean matchesAnyOf(List<String> textMatches, int id);

	/** Indica que el menú a mostrar corresponde al menú con el identificador especificado */
	boolean matchesId(int id);

	/** Verdadero para mostrar el menú en el rango especificado */
	boolean matchesRange(int first, int last);

	/**
	 * MenuHelper.applyFilter uses this to set the visibility of each item it filters.
	 */
	boolean matchesText(String text);
}
