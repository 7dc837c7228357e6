/*
 * Returns the scanner menu resource for any tab, whatever is passed.
 */
package app.menu.tab;

import app.base.MenuIds;

public abstract class TabMenuUtils {

    public static int getMenuResource(Tab tab) {
        return MenuIds.menu_scanner;
    }
}
