/*
 * Stores one DocumentHome as JSON under key "d" in encrypted preferences, using the injected Gson
 * in both directions. setHistory writes the value and caches it. get re-reads and re-parses the
 * stored JSON on every call, overwriting the cached field.
 */
package net.taldatix.gotelgestalmacen.preferences;

import com.google.gson.Gson;

import app.resources2.AndroidResources;
import app.prefs.EncryptedPreferences;

import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;
import net.taldatix.gotelgestalmacen.document.home.DocumentHome;

public final class SyncOptionsStore extends EncryptedPreferences implements RestockHistoryHolder {

	private final Gson gson;

	private DocumentHome options;

	public SyncOptionsStore(AndroidResources resources, Gson gson) {
		super(resources, "sdo_pref");
		this.gson = gson;
	}

	private void loadOptions() {
		final String opts = getString("d", "");
		// If parsing yields null, a new DocumentHome takes its place, so get never returns null.
		options = gson.fromJson(opts, DocumentHome.class);
		if (options == null)
			options = new DocumentHome();
	}

	@Override
	public void setHistory(DocumentHome documentOptions) {
		options = documentOptions;
		put("d", gson.toJson(documentOptions));
	}

	@Override
	public DocumentHome get() {
		loadOptions();
		return options;
	}

}
