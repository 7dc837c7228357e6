package app.prefs;

import com.google.gson.Gson;

import app.resources2.AndroidResources;
import app.session2.SessionStore;
import domain.selection.SelectableItem;

/**
 * The account is kept as JSON under key "c". The active flag lives only in memory and is never
 * stored.
 */
public final class SessionPreferences extends EncryptedPreferences implements SessionStore {
    private final Gson gson;

    private boolean active;

    private SelectableItem session;

    public SessionPreferences(AndroidResources encrypter, Gson gson) {
        super(encrypter, "sc_pref");
        this.gson = gson;
    }

    /**
     * A missing key reads as "", which Gson turns into null. That case falls back to an empty
     * SelectableItem, so callers never get null.
     */
    private void loadSession(){
        final String json = getString("c", "");

        session = gson.fromJson(json, SelectableItem.class);
        if (null == session) {
            session = new SelectableItem();
        }
    }

    @Override
    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public boolean isLoggedIn() {
        return getAccount().isChecked();
    }

    @Override
    public SelectableItem getAccount() {
        loadSession();
        return session;
    }

    @Override
    public void setAccount(SelectableItem account) {
        session = account;

        this.put("c", gson.toJson(account));
    }

    @Override
    public boolean isPaused() {
        return active;
    }
}
