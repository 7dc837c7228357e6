/*
 * Realm storage object for an article: scalar columns, a primary key, and RealmList references to
 * related rows held as IdRealmObject or StringValueRealmObject elements. Values are reached in two
 * layers. The assign/read wrappers use typed lists and call the raw setters and the short-named
 * getter overrides, and only those setters and getters touch the fields. The id follows the same
 * path, so the LongValueHolder value is the primary key.
 */
package net.taldatix.core.data.repository.local.module.article;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.k1;

import app.model.base.LongValueHolder;
import net.taldatix.core.data.repository.local.model.IdRealmObject;
import net.taldatix.core.data.repository.local.model.StringValueRealmObject;

/**
 * Extends RealmObject so Realm can persist it; the short-named methods below are overrides, so
 * renaming one breaks the interface method it implements.
 */
public class ArticleRM extends RealmObject
    implements LongValueHolder, k1 {

  @RealmField("batches")
  private RealmList<StringValueRealmObject> resources;
  @RealmField("boxUnits")
  private double costPrice;
  @RealmField("code")
  private String description;
  @RealmField("family")
  private long createdAt;
  @RealmField("fractionUnits")
  private double salePrice;
  /**
   * Realm keeps primary-key values unique per class, and this key is also the LongValueHolder
   * value.
   */
  @PrimaryKey
  @RealmField("id")
  private long serverId;
  @RealmField("image")
  private String barcode;
  @RealmField("ivaType")
  private long timestamp;
  @RealmField("mark")
  private int quantity;
  @RealmField("name")
  private String code;
  private RealmList<IdRealmObject> offerArticles;
  @RealmField("purchasePrice")
  private double price;
  @RealmField("type")
  private int articleType;
  /**
   * Numeric and boolean columns start at zero or false on a new object until assigned.
   */
  @RealmField("useDoubleStock")
  private boolean active;
  @RealmField("salesPrice")
  private double discount;
  @RealmField("useSerialNumber")
  private boolean taxable;
  private RealmList<IdRealmObject> packs;
  private RealmList<IdRealmObject> warehouseArticles;
  @RealmField("useBatchCode")
  private boolean available;
  /**
   * String list relations, like resources above, hold StringValueRealmObject elements, while the
   * id lists hold IdRealmObject.
   */
  @RealmField("serialNumbers")
  private RealmList<StringValueRealmObject> batches;
  private RealmList<IdRealmObject> specialPrices;
  private RealmList<IdRealmObject> rateArticles;

  public ArticleRM() {
    // managed proxies need their realm context injected
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * There is no separate id column: getValue2 reads serverId through a(), so
   * setValue(42) makes getValue2() return 42.
   */
  @Override
  public long getValue2() {
    return this.a();
  }

  @Override
  public void setValue(long id) {
    this.setServerId(id);
  }

  /**
   * Each assign/read pair wraps a raw setter with a typed RealmList and reads through an
   * overridable short getter instead of the field, here y(), so an overriding subclass's getter is
   * the one used.
   */
  public void assignResources(RealmList<StringValueRealmObject> resources) {
    this.setResources(resources);
  }

  public RealmList<StringValueRealmObject> readResources() {
    return this.y();
  }

  /**
   * readCostPrice reads through I(), which returns costPrice; the pairs map to unrelated short
   * names, so check the getter body before changing a field.
   */
  public void assignCostPrice(double costPrice) {
    this.setCostPrice(costPrice);
  }

  public double readCostPrice() {
    return this.I();
  }

  public void assignDescription(String description) {
    this.setDescription(description);
  }

  public String readDescription() {
    return this.c();
  }

  public void assignCreatedAt(long createdAt) {
    this.setCreatedAt(createdAt);
  }

  public long readCreatedAt() {
    return this.U();
  }

  public void assignSalePrice(double salePrice) {
    this.setSalePrice(salePrice);
  }

  public double readSalePrice() {
    return this.D();
  }

  public void assignBarcode(String barcode) {
    this.setBarcode(barcode);
  }

  public String readBarcode() {
    return this.g();
  }

  public void assignTimestamp(long timestamp) {
    this.setTimestamp(timestamp);
  }

  /**
   * readTimestamp uses P0() while readPrice uses P(); the names are close, so confirm which getter
   * returns which field.
   */
  public long readTimestamp() {
    return this.P0();
  }

  public void assignQuantity(int quantity) {
    this.setQuantity(quantity);
  }

  public int readQuantity() {
    return this.d();
  }

  public void assignCode(String code) {
    this.setCode(code);
  }

  public String readCode() {
    return this.b();
  }

  public void assignOfferArticles(RealmList<IdRealmObject> offerArticles) {
    this.setOfferArticles(offerArticles);
  }

  public RealmList<IdRealmObject> readOfferArticles() {
    return this.O();
  }

  public void assignPrice(double price) {
    this.setPrice(price);
  }

  public double readPrice() {
    return this.P();
  }

  /**
   * articleType is a plain int column with no range check here, so any int value is stored.
   */
  public void assignArticleType(int articleType) {
    this.setArticleType(articleType);
  }

  public int readArticleType() {
    return this.k();
  }

  public void assignActive(boolean active) {
    this.setActive(active);
  }

  /**
   * readActive calls V0(), which returns active.
   */
  public boolean readActive() {
    return this.V0();
  }

  public void assignDiscount(double discount) {
    this.setDiscount(discount);
  }

  public double readDiscount() {
    return this.s0();
  }

  public void assignTaxable(boolean taxable) {
    this.setTaxable(taxable);
  }

  public boolean readTaxable() {
    return this.I0();
  }

  public void assignPacks(RealmList<IdRealmObject> packs) {
    this.setPacks(packs);
  }

  /**
   * Q() returns packs; the warehouse read below uses T().
   */
  public RealmList<IdRealmObject> readPacks() {
    return this.Q();
  }

  public void assignWarehouseArticles(RealmList<IdRealmObject> warehouseArticles) {
    this.setWarehouseArticles(warehouseArticles);
  }

  public RealmList<IdRealmObject> readWarehouseArticles() {
    return this.T();
  }

  public void assignAvailable(boolean available) {
    this.setAvailable(available);
  }

  public boolean readAvailable() {
    return this.a0();
  }

  public void assignBatches(RealmList<StringValueRealmObject> batches) {
    this.setBatches(batches);
  }

  /**
   * J() returns batches; resources, the other string-element list, is read through y().
   */
  public RealmList<StringValueRealmObject> readBatches() {
    return this.J();
  }

  public void assignSpecialPrices(RealmList<IdRealmObject> specialPrices) {
    this.setSpecialPrices(specialPrices);
  }

  public RealmList<IdRealmObject> readSpecialPrices() {
    return this.D0();
  }

  public void assignRateArticles(RealmList<IdRealmObject> rateArticles) {
    this.setRateArticles(rateArticles);
  }

  public RealmList<IdRealmObject> readRateArticles() {
    return this.G0();
  }

  /**
   * Raw setters accept any RealmList because the element type is not checked, so typed callers
   * should go through the assign methods.
   */
  public void setResources(RealmList resources) {
    this.resources = resources;
  }

  public void setCostPrice(double costPrice) {
    this.costPrice = costPrice;
  }

  /**
   * Getter overrides start here, and each returns one field directly: for example, D() returns
   * salePrice for readSalePrice.
   */
  @Override
  public double D() {
    return salePrice;
  }

  @Override
  public RealmList D0() {
    return specialPrices;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setCreatedAt(long createdAt) {
    this.createdAt = createdAt;
  }

  public void setSalePrice(double salePrice) {
    this.salePrice = salePrice;
  }

  @Override
  public RealmList G0() {
    return rateArticles;
  }

  /**
   * Only writer of serverId; setValue and any primary-key change go through here.
   */
  public void setServerId(long serverId) {
    this.serverId = serverId;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  @Override
  public double I() {
    return costPrice;
  }

  @Override
  public boolean I0() {
    return taxable;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public RealmList J() {
    return batches;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setOfferArticles(RealmList offerArticles) {
    this.offerArticles = offerArticles;
  }

  public void setWarehouseArticles(RealmList warehouseArticles) {
    this.warehouseArticles = warehouseArticles;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  @Override
  public RealmList O() {
    return offerArticles;
  }

  public void setRateArticles(RealmList rateArticles) {
    this.rateArticles = rateArticles;
  }

  @Override
  public double P() {
    return price;
  }

  @Override
  public long P0() {
    return timestamp;
  }

  public void setDiscount(double discount) {
    this.discount = discount;
  }

  @Override
  public RealmList Q() {
    return packs;
  }

  public void setBatches(RealmList batches) {
    this.batches = batches;
  }

  public void setSpecialPrices(RealmList specialPrices) {
    this.specialPrices = specialPrices;
  }

  public void setArticleType(int articleType) {
    this.articleType = articleType;
  }

  @Override
  public RealmList T() {
    return warehouseArticles;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  @Override
  public long U() {
    return createdAt;
  }

  public void setTaxable(boolean taxable) {
    this.taxable = taxable;
  }

  @Override
  public boolean V0() {
    return active;
  }

  public void setAvailable(boolean available) {
    this.available = available;
  }

  public void setPacks(RealmList packs) {
    this.packs = packs;
  }

  /**
   * Returns the primary key, which getValue2 and readers of the LongValueHolder value rely on.
   */
  @Override
  public long a() {
    return serverId;
  }

  @Override
  public boolean a0() {
    return available;
  }

  @Override
  public String b() {
    return code;
  }

  @Override
  public String c() {
    return description;
  }

  @Override
  public int d() {
    return quantity;
  }

  @Override
  public String g() {
    return barcode;
  }

  @Override
  public int k() {
    return articleType;
  }

  @Override
  public double s0() {
    return discount;
  }

  /**
   * Last getter: y() returns resources and backs readResources.
   */
  @Override
  public RealmList y() {
    return resources;
  }
}
