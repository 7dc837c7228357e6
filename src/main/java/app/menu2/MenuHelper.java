package app.menu2;

import android.view.Menu;
import android.view.MenuItem;

import app.viewmodel.AppAccessors;

import java.util.List;
import java.util.Objects;

public abstract class MenuHelper {
	/** Oculta los elementos visibles cuyo título condensado difiere del título y no pasa el filtro de texto */
	public static void applyFilter(Menu menu) {
		// A null menu is ignored.
		if (menu == null) return;

		for (int i = 0; i < menu.size(); i++) {
			MenuItem menuItem = menu.getItem(i);
			// Only visible items with a condensed title different from the title are checked.
			// Others are left as they are, and a hidden item is never made visible.
			if (menuItem.isVisible() && menuItem.getTitleCondensed() != null && !Objects.equals(menuItem.getTitle(), menuItem.getTitleCondensed())) {
				menuItem.setVisible(matchesText(menuItem.getTitleCondensed().toString()));
			}
		}
	}

	private static MenuFilter getFilter() {
		// The filter is fetched on every call, so it follows whatever getApiClient returns at that
		// moment.
		return AppAccessors.getApiClient();
	}

	public static boolean matchesAnyId(int... ids) {
		MenuFilter filter = getFilter();
		// Stops at the first matching id; with no ids it returns false.
		for (int id : ids) {
			if (filter.matchesId(id)) {
				return true;
			}
		}
		return false;
	}

	/** Indica que el menú a mostrar corresponde al menú con el identificador especificado */
	public static boolean matchesId(int id) {
		return getFilter().matchesId(id);
	}

	public static boolean matchesRange(int last, int first) {
		return getFilter().matchesRange(last, first);
	}

	public static boolean matchesText(String text) {
		return getFilter().matchesText(text);
	}

	public static boolean matchesAnyOf(List<String> textMatches, int id) {
		return getFilter().matchesAnyOf(textMatches, id);
	}
}
