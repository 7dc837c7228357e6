/*
 * Realm model base that carries a long id exposed through LongValueHolder: getValue2 reads the id
 * through a(), and setValue writes it through setId. An instance that is a Realm proxy gets its
 * object context injected when it is constructed.
 */
package net.taldatix.core.data.repository.local.model;

import app.model.base.LongValueHolder;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.y2;

public class IdRealmObject extends RealmObject implements LongValueHolder, y2 {

	private long id;

	public IdRealmObject() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public long getValue2() {
		return a();
	}

	@Override
	public void setValue(long value) {
		setId(value);
	}

	@Override
	public long a() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

}
