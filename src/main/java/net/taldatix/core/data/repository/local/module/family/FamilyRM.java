/*
 * Stores a family row for Realm, with a long primary key and four more columns. Getters and
 * setters cross field names: getName reads code, getDescription reads name, and the parentId pair
 * reads and writes the description field, which @RealmField stores in the image column; level is
 * stored as mark. The one-letter methods a, b, c, d and g return the raw fields.
 */
package net.taldatix.core.data.repository.local.module.family;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.q1;

import app.model.base.LongValueHolder;

public class FamilyRM extends RealmObject implements LongValueHolder, q1 {

	@PrimaryKey
	private long id;

	private String code;

	@RealmField("image")
	private String description;
	
	private String name;
	
	@RealmField("mark")
	private int level;

	/**
	 * Realm creates managed proxies as subclasses; for those, the constructor injects the object
	 * context, while a plain new FamilyRM skips this step.
	 */
	public FamilyRM() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public long a() {
		return id;
	}


	@Override
	public void setValue(long value) {
		setIdValue(value);
		
	}

	@Override
	public long getValue2() {
		return a();
	}

	public String getName() {
		return c();
	}
	
	public String getDescription() {
		return b();
	}	

	public String getParentId() {
		return g();
	}

	public int getLevel() {
		return d();
	}

	public void setIdValue(long id) {
		this.id=id;
	}

	public void setCode(String code) {
		setCodeValue(code);
	}

	public void setParentId(String parentId) {
		setParentIdValue(parentId);
	}
	
	public void setLevel(int level) {
		setLevelValue(level);
	}
	
	public void setDescription(String description) {
		setNameValue(description);
	}

	// Field accessors required by the Realm proxy interface
	@Override
	public String b() {
		return this.name;
	}
	
	@Override
	public String c() {
		return this.code;
	}
	
	@Override
	public int d() {
		return this.level;
	}
	
	@Override
	public String g() {
		return this.description;
	}
	
	public void setCodeValue(String code) {
		this.code = code;
	}	
	
	public void setParentIdValue(String parentId) {
		this.description = parentId;
	}		
	
	public void setLevelValue(int level) {
		this.level = level;
	}
	
	public void setNameValue(String name) {
		this.name = name;
	}
}
