/*
 * Holds the Realm-stored form of one document line: a flat record of ids, article code, pack id,
 * prices, quantities, state and sequence. Batches and serial numbers are held as RealmLists of
 * other stored types. The uuid field is the primary key, the same field the document-line mapper
 * reports as its id field. Every field is reached through a pair of short-named methods that read
 * or write it directly. The descriptive get/update methods only forward to those, and getTitle
 * returns the uuid.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import app.model.base.Titled;
import io.realm.i3;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import net.taldatix.core.data.repository.local.module.batch.BatchRM;
import net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberRM;

public class DocumentLineRM extends RealmObject implements Titled, i3
{
	/**
	 * serverId and localId are kept apart from the uuid key, and both start at 0 on a new instance
	 * until set.
	 */
	private long serverId;
	private long localId;
	@PrimaryKey
	private String uuid;
	private String articleCode;
	/**
	 * Java leaves this null on a new instance until updateBatches sets it. getBatches returns
	 * whatever is stored, null included.
	 */
	private RealmList<BatchRM> batches;
	/**
	 * Quantities and prices are plain doubles. Nothing in this class rounds, checks a range or
	 * relates one amount to another.
	 */
	private double returnedQuantity;
	private long createdAt;
	private double taxRate;
	private double unitPrice;
	private double totalPrice;
	private String observation;
	private double netPrice;
	/**
	 * Any int is accepted. This class gives no meaning or limit to the values.
	 */
	private int state;
	private double quantity;
	private String reasonIncomplete;
	private double grossPrice;
	private long packId;
	private double discount;
	/**
	 * Like batches, this is null on a new instance until updateSerialNumbers assigns a list.
	 */
	private RealmList<SerialNumberRM> serialNumbers;
	private int sequence;

	/**
	 * The realm$injectObjectContext() call runs only when the runtime object is also a RealmObjectProxy; a plain instance skips it.
	 */
	public DocumentLineRM() { super(); if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext(); }
	/**
	 * The title is the primary key itself, read through e(), so it is null until updateUuid has
	 * been called.
	 */
	@Override
    public String getTitle() { return e(); }

	/**
	 * Each update method forwards to one short-named setter. For example, updateServerId calls y1,
	 * which assigns serverId, and updatePackId calls G1, which assigns packId.
	 */
	public void updateServerId(long serverId)
	{
		y1(serverId);
	}

	public void updateBatches(RealmList<BatchRM> batches)
	{
		z1(batches);
	}

	public void updateGrossPrice(double grossPrice)
	{
		A1(grossPrice);
	}

	public void updateUnitPrice(double unitPrice)
	{
		B1(unitPrice);
	}

	public void updateObservation(String observation)
	{
		C1(observation);
	}

	public void updateTotalPrice(double totalPrice)
	{
		D1(totalPrice);
	}

	public void updateTaxRate(double taxRate)
	{
		E1(taxRate);
	}

	public void updatePackId(long packId)
	{
		G1(packId);
	}

	public void updateArticleCode(String articleCode)
	{
		H1(articleCode);
	}

	public void updateSequence(int sequence)
	{
		I1(sequence);
	}

	public void updateDiscount(double discount)
	{
		J1(discount);
	}

	public void updateReasonIncomplete(String reasonIncomplete)
	{
		K1(reasonIncomplete);
	}

	public void updateState(int state)
	{
		L1(state);
	}

	public void updateCreatedAt(long createdAt)
	{
		M1(createdAt);
	}

	/**
	 * Each descriptive getter forwards to one short-named reader. For example, getServerId calls
	 * q, which returns serverId, and getPackId calls C0, which returns packId.
	 */
	public long getServerId()
	{
		return q();
	}

	public void updateQuantity(double quantity)
	{
		N1(quantity);
	}

	public long getLocalId()
	{
		return a();
	}

	public RealmList<BatchRM> getBatches()
	{
		return y();
	}

	public void updateNetPrice(double netPrice)
	{
		O1(netPrice);
	}

	public double getGrossPrice()
	{
		return I();
	}

	/**
	 * Narrows the element type to SerialNumberRM before handing the list to P1, which itself takes
	 * a raw RealmList.
	 */
	public void updateSerialNumbers(RealmList<SerialNumberRM> serialNumbers)
	{
		P1(serialNumbers);
	}

	public double getUnitPrice()
	{
		return g0();
	}

	public void updateUuid(String uuid)
	{
		Q1(uuid);
	}

	public String getObservation()
	{
		return z();
	}

	public void updateReturnedQuantity(double returnedQuantity)
	{
		R1(returnedQuantity);
	}

	public double getTotalPrice()
	{
		return D();
	}

	public void updateLocalId(long localId)
	{
		F1(localId);
	}

	public double getTaxRate()
	{
		return h0();
	}

	public long getPackId()
	{
		return C0();
	}

	public String getArticleCode()
	{
		return u0();
	}

	public int getSequence()
	{
		return R();
	}

	public double getDiscount()
	{
		return M0();
	}

	public String getReasonIncomplete()
	{
		return B0();
	}

	public int getState()
	{
		return N0();
	}

	public long getCreatedAt()
	{
		return R0();
	}

	public double getQuantity()
	{
		return r();
	}

	public double getNetPrice()
	{
		return X();
	}

	public RealmList<SerialNumberRM> getSerialNumbers()
	{
		return J();
	}

	public double getReturnedQuantity()
	{
		return U0();
	}

	/**
	 * The short-named setters only assign their field. They do no validation, and a list argument
	 * is stored as the same reference.
	 */
	public void A1(double grossPrice)
	{
		this.grossPrice = grossPrice;
	}

	@Override
	public String B0()
	{
		return reasonIncomplete;
	}

	public void B1(double unitPrice)
	{
		this.unitPrice = unitPrice;
	}

	@Override
	public long C0()
	{
		return packId;
	}

	public void C1(String observation)
	{
		this.observation = observation;
	}

	@Override
	public double D()
	{
		return totalPrice;
	}

	public void D1(double totalPrice)
	{
		this.totalPrice = totalPrice;
	}

	public void E1(double taxRate)
	{
		this.taxRate = taxRate;
	}

	public void F1(long localId)
	{
		this.localId = localId;
	}

	public void G1(long packId)
	{
		this.packId = packId;
	}

	public void H1(String articleCode)
	{
		this.articleCode = articleCode;
	}

	@Override
	public double I()
	{
		return grossPrice;
	}

	public void I1(int sequence)
	{
		this.sequence = sequence;
	}

	/**
	 * J returns a raw RealmList, which getSerialNumbers then returns as RealmList<SerialNumberRM>.
	 * The element type is therefore an unchecked conversion at that point.
	 */
	@Override
	public RealmList J()
	{
		return serialNumbers;
	}

	public void J1(double discount)
	{
		this.discount = discount;
	}

	public void K1(String reasonIncomplete)
	{
		this.reasonIncomplete = reasonIncomplete;
	}

	public void L1(int state)
	{
		this.state = state;
	}

	@Override
	public double M0()
	{
		return discount;
	}

	public void M1(long createdAt)
	{
		this.createdAt = createdAt;
	}

	@Override
	public int N0()
	{
		return state;
	}

	public void N1(double quantity)
	{
		this.quantity = quantity;
	}

	public void O1(double netPrice)
	{
		this.netPrice = netPrice;
	}

	/**
	 * Because the parameter is raw, a RealmList of any element type compiles here. Only
	 * updateSerialNumbers restricts it to SerialNumberRM.
	 */
	public void P1(RealmList serialNumbers)
	{
		this.serialNumbers = serialNumbers;
	}

	public void Q1(String uuid)
	{
		this.uuid = uuid;
	}

	@Override
	public int R()
	{
		return sequence;
	}

	@Override
	public long R0()
	{
		return createdAt;
	}

	public void R1(double returnedQuantity)
	{
		this.returnedQuantity = returnedQuantity;
	}

	@Override
	public double U0()
	{
		return returnedQuantity;
	}

	@Override
	public double X()
	{
		return netPrice;
	}

	@Override
	public long a()
	{
		return localId;
	}

	@Override
	public String e()
	{
		return uuid;
	}

	@Override
	public double g0()
	{
		return unitPrice;
	}

	@Override
	public double h0()
	{
		return taxRate;
	}

	@Override
	public long q()
	{
		return serverId;
	}

	@Override
	public double r()
	{
		return quantity;
	}

	@Override
	public String u0()
	{
		return articleCode;
	}

	@Override
	public RealmList y()
	{
		return batches;
	}

	/**
	 * Assigns serverId and is reached from updateServerId.
	 */
	public void y1(long serverId)
	{
		this.serverId = serverId;
	}

	@Override
	public String z()
	{
		return observation;
	}

	/**
	 * Raw parameter as in P1; updateBatches is the typed entry point that restricts elements to
	 * BatchRM.
	 */
	public void z1(RealmList batches)
	{
		this.batches = batches;
	}
}
