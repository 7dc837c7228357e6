package app.prefs;

import com.google.gson.Gson;

import app.resources2.AndroidResources;
import app.session2.AuthToken;
import app.session2.SessionManager;
import domain.dto.PersonDto;

/**
 * User JSON lives under "u" and the token under "t". Both getters reload from storage on every
 * call.
 */
public final class UserPreferences extends EncryptedPreferences implements SessionManager {
    private final Gson gson;

    private AuthToken state;

    private PersonDto user;

    public UserPreferences(AndroidResources encrypter, Gson gson) {
        super(encrypter, "su_pref");
        this.gson = gson;
    }

    /**
     * Empty or missing JSON becomes null through Gson and is replaced with an empty AuthToken.
     * loadUser does the same with PersonDto.
     */
    private void loadState(){
        final String json = getString("t", "");

        state = gson.fromJson(json, AuthToken.class);
        if (null == state) {
            state = new AuthToken();
        }
    }

    private void loadUser(){
        final String json = getString("u", "");

        user = gson.fromJson(json, PersonDto.class);
        if (null == user) {
            user = new PersonDto();
        }
    }

    @Override
    public void navigate(PersonDto user, AuthToken state) {
        this.user = user;
        this.state = state;

        saveAll();
    }

    @Override
    public void refresh() {
        clear();
    }

    @Override
    public void setToken(AuthToken newState) {
        getScreen();
        this.state = newState;

        saveAll();
    }

    @Override
    public void logout() {
        setToken(new AuthToken());
    }

    private void saveAll(){
        this.put("u", gson.toJson(user));
        this.put("t", gson.toJson(state));
    }

    @Override
    public PersonDto getScreen() {
        loadUser();
        return user;
    }

    @Override
    public boolean hasSession() {
        // Needs both a valid user and a checked token. Each check rereads storage.
        return getScreen().isChecked() && getToken().isChecked();
    }

    @Override
    public AuthToken getToken() {
        loadState();
        return state;
    }
}
