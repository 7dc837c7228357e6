/*
 * A named entity with two flags, purchase and sales; toString reports only these two flags and
 * nothing inherited from NameEntity.
 */
package net.taldatix.gotelgestalmacen.feature.module.reasonincomplete;

import domain.base.NameEntity;

public class ReasonIncomplete extends NameEntity {

	private boolean purchase;

	private boolean sales;

	public boolean getPurchase() {
		return purchase;
	}

	public boolean getSales() {
		return sales;
	}

	public void setPurchase(boolean purchase) {
		this.purchase = purchase;
	}

	public void setSales(boolean sales) {
		this.sales = sales;
	}

	@Override
	public String toString() {
		return "ReasonIncomplete(purchase=" + this.getPurchase() + ", sales=" + this.getSales() + ")";
	}
}
