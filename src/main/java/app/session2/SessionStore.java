/*
 * Contract for stored session state: the selected account, login status, active and paused flags,
 * and clearing.
 */
package app.session2;

import domain.selection.SelectableItem;

public interface SessionStore {

    void setActive(boolean isActive);

    boolean clear();

    boolean isLoggedIn();

    SelectableItem getAccount();

    void setAccount(SelectableItem account);

    boolean isPaused();
}
