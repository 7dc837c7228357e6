/*
 * Realm-persisted record for one payment entry, keyed by a long primary key named id. The public
 * getters and setters do not touch the fields themselves. They route through the short accessors
 * (a, b, c, d, X0, k) and the update methods. getValue2 and setValue override supertype methods
 * and expose id under those names.
 */
package net.taldatix.core.data.repository.local.module.payment;

import app.model.base.LongValueHolder;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.g2;
import io.realm.internal.RealmObjectProxy;

public class PaymentRM extends RealmObject implements LongValueHolder, g2 {

	/**
	 * Primary key, so Realm requires it to be unique among stored PaymentRM rows.
	 * IPaymentMapperRMImpl.asData fills it from the domain's value2.
	 */
	@PrimaryKey
	private long id;
    private String name;
    /**
     * Persisted under the column name code. Likewise count is stored as mark and order as type, so
     * queries on raw column names must use those names.
     */
    @RealmField("code")
    private String title;

    @RealmField("mark")
    private int count;
    private boolean enabled;
	@RealmField("type")
	private int order;

    public PaymentRM() {
        // Managed proxies need their Realm object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getValue2() {
		// Reads id through a(), so getValue2 and a() always return the same value.
		return a();
    }

    @Override
    public void setValue(long value) {
		// Writes the primary key through updateId.
		updateId(value);
    }

    public String getTitle() {
        return c();
    }

    public void setTitle(String value) {
        updateTitle(value);
    }

    public boolean isEnabled() {
        return X0();
    }

    public void setEnabled(boolean value) {
        updateEnabled(value);
    }

    public int getCount() {
        return d();
    }

    public void setCount(int value) {
        updateCount(value);
    }

    public String getName() {
        return b();
    }

    public void setName(String value) {
        updateName(value);
    }

    public int getOrder() {
        return k();
    }

    public void setOrder(int value) {
        updateOrder(value);
    }

    /**
     * These overrides return the raw fields directly; the named getters above call them.
     */
    @Override
    public long a() {
		return id;
	}

    @Override
    public String b() {
        return name;
    }

    @Override
	public String c() {
		return title;
	}

    @Override
    public int d() {
        return count;
    }

    @Override
	public boolean X0() {
		return enabled;
	}

    @Override
	public int k() {
		return order;
	}

	/**
	 * Plain field assignments with no checks. The public setters delegate to these methods.
	 */
	public void updateTitle(String value) {
		this.title = value;
	}

    public void updateEnabled(boolean value) {
        this.enabled = value;
    }

	public void updateId(long value) {
		this.id = value;
	}

    public void updateCount(int value) {
        this.count = value;
    }

    public void updateName(String value) {
        this.name = value;
    }

    public void updateOrder(int value) {
        this.order = value;
    }
}
