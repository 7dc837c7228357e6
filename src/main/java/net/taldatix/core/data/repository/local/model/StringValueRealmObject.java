/*
 * Realm model that holds one string and exposes it as a title: getTitle reads the field through
 * e(), and setValue and assignValue both write that same field. An instance that is a Realm proxy
 * gets its object context injected when it is constructed.
 */
package net.taldatix.core.data.repository.local.model;

import app.model.base.Titled;

import io.realm.RealmObject;
import io.realm.a3;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;

public class StringValueRealmObject extends RealmObject implements Titled, a3 {

	// Stored as the UuidValueRM column "uuid" (the name the queries and the migration use).
	@RealmField("uuid")
	private String value;

	public StringValueRealmObject() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public String getTitle() {
		return e();
	}

	/**
	 * Only forwards to assignValue, so either method stores the value unchanged.
	 */
	public void setValue(String value) {
		assignValue(value);
	}

	@Override
	public String e() {
		return value;
	}

	public void assignValue(String value) {
		this.value = value;
	}

}
