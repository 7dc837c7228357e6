/*
 * Wipes locally cached data through the LoginRepository interface. isUsernameValid empties the
 * Realm in one write transaction, asks FileUtils to delete files and returns true, while login
 * always throws UnsupportedOperationException.
 */
package net.taldatix.core.data.repository.local.clear;

import login.LoginRepository;
import login.LoginResult;

import app.util.FileUtils;

import io.realm.Realm;

import net.taldatix.core.data.repository.local.LocalRepository;

public class CacheClearer extends LocalRepository implements LoginRepository {

	private void clearRealm() {
		Realm realm = getRealm();
		realm.beginTransaction();
		realm.deleteAll();
		realm.commitTransaction();
		closeRealm(realm);
	}

	@Override
	public LoginResult login(String username, String password) {
		throw new UnsupportedOperationException(" No implemetado");
	}

	@Override
	public Boolean isUsernameValid(String username) {
		// The Realm is wiped before the files are deleted, and true is returned whatever the
		// username is.
		clearRealm();
		FileUtils.deleteAllFiles();
		return true;
	}
}
