/*
 * Carries an article as the API sends and receives it through Gson. Each field is bound to a
 * Spanish JSON key with @SerializedName, and the nested collections reuse the warehouse, pack,
 * batch, serial number, offer, special price and rate record classes. Fields inherited from
 * CodeBrandEntity travel alongside these. The class only stores values, and its getters hand back
 * the stored list references rather than copies, so a change a caller makes to a returned list
 * shows up in this object.
 */
package net.taldatix.core.data.repository.api.module.article;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;
import net.taldatix.core.data.repository.api.module.batch.BatchRF;
import net.taldatix.core.data.repository.api.module.offerarticle.OfferArticleRF;
import net.taldatix.core.data.repository.api.module.pack.PackRF;
import net.taldatix.core.data.repository.api.module.ratearticle.RateArticleRF;
import net.taldatix.core.data.repository.api.module.serialnumber.SerialNumberRF;
import net.taldatix.core.data.repository.api.module.specialprice.SpecialPriceRF;
import net.taldatix.core.data.repository.api.module.warehousearticle.WarehouseArticleRF;

/**
 * Gson can build instances through the public no-argument constructor, so a key missing from the
 * JSON leaves its field at the Java default: 0 for numbers, false for flags, and null for the
 * image string and every list.
 */
public class ArticleRF extends CodeBrandEntity {

  /**
   * Numeric code from the "tipo" key; no range is enforced here, and an absent key gives 0.
   */
  @SerializedName("tipo")
  private int type;

  @SerializedName("logotipo")
  private String image;

  /**
   * Stored as a long taken straight from "familia", not as a nested object.
   */
  @SerializedName("familia")
  private long family;

  @SerializedName("tipo_iva")
  private long ivaType;

  @SerializedName("articulo_almacen")
  private List<WarehouseArticleRF> warehouseArticles;

  /**
   * Both prices are doubles and carry binary floating-point rounding; for example, 0.1 is not
   * stored exactly.
   */
  @SerializedName("precio_compra")
  private double purchasePrice;

  @SerializedName("precio_venta")
  private double salesPrice;

  @SerializedName("packs")
  private List<PackRF> packs;

  /**
   * Unit counts are doubles, so fractional quantities such as 0.5 pass through unchanged.
   */
  @SerializedName("unidades_caja")
  private double boxUnits;

  @SerializedName("unidades_fraccion")
  private double fractionUnits;

  @SerializedName("lotes")
  private List<BatchRF> batches;

  @SerializedName("numeros_serie")
  private List<SerialNumberRF> serialNumbers;

  /**
   * The three flags are stored apart from the batch and serial number lists, and nothing here
   * keeps them consistent, so a true flag may come with a null or empty list.
   */
  @SerializedName("maneja_lotes")
  private boolean useBatchCode;

  @SerializedName("maneja_numeros_serie")
  private boolean useSerialNumber;

  @SerializedName("maneja_doble_stock")
  private boolean useDoubleStock;

  @SerializedName("articulo_oferta")
  private List<OfferArticleRF> offerArticles;

  @SerializedName("precio_especial")
  private List<SpecialPriceRF> specialPrices;

  @SerializedName("tarifas_articulo")
  private List<RateArticleRF> rateArticles;

  public ArticleRF() {
    super();
  }

  /**
   * Setters store the given reference as it is, including null, with no validation or copying.
   */
  public void setBatches(List<BatchRF> batches) {
    this.batches = batches;
  }

  public void setBoxUnits(double boxUnits) {
    this.boxUnits = boxUnits;
  }

  public void setFamily(long family) {
    this.family = family;
  }

  public void setFractionUnits(double fractionUnits) {
    this.fractionUnits = fractionUnits;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setIvaType(long ivaType) {
    this.ivaType = ivaType;
  }

  public void setOfferArticles(List<OfferArticleRF> offerArticles) {
    this.offerArticles = offerArticles;
  }

  public void setPacks(List<PackRF> packs) {
    this.packs = packs;
  }

  public void setPurchasePrice(double purchasePrice) {
    this.purchasePrice = purchasePrice;
  }

  public void setRateArticles(List<RateArticleRF> rateArticles) {
    this.rateArticles = rateArticles;
  }

  public void setSalesPrice(double salesPrice) {
    this.salesPrice = salesPrice;
  }

  public void setSerialNumbers(List<SerialNumberRF> serialNumbers) {
    this.serialNumbers = serialNumbers;
  }

  public void setSpecialPrices(List<SpecialPriceRF> specialPrices) {
    this.specialPrices = specialPrices;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUseBatchCode(boolean useBatchCode) {
    this.useBatchCode = useBatchCode;
  }

  public void setUseDoubleStock(boolean useDoubleStock) {
    this.useDoubleStock = useDoubleStock;
  }

  public void setUseSerialNumber(boolean useSerialNumber) {
    this.useSerialNumber = useSerialNumber;
  }

  public void setWarehouseArticles(List<WarehouseArticleRF> warehouseArticles) {
    this.warehouseArticles = warehouseArticles;
  }

  public List<BatchRF> getBatches() {
    return batches;
  }

  public double getBoxUnits() {
    return boxUnits;
  }

  public long getFamily() {
    return family;
  }

  public double getFractionUnits() {
    return fractionUnits;
  }

  public String getImage() {
    return image;
  }

  public long getIvaType() {
    return ivaType;
  }

  public List<OfferArticleRF> getOfferArticles() {
    return offerArticles;
  }

  public List<PackRF> getPacks() {
    return packs;
  }

  public double getPurchasePrice() {
    return purchasePrice;
  }

  public List<RateArticleRF> getRateArticles() {
    return rateArticles;
  }

  public double getSalesPrice() {
    return salesPrice;
  }

  public List<SerialNumberRF> getSerialNumbers() {
    return serialNumbers;
  }

  public List<SpecialPriceRF> getSpecialPrices() {
    return specialPrices;
  }

  public int getType() {
    return type;
  }

  public List<WarehouseArticleRF> getWarehouseArticles() {
    return warehouseArticles;
  }

  public boolean getUseBatchCode() {
    return useBatchCode;
  }

  public boolean getUseSerialNumber() {
    return useSerialNumber;
  }

  public boolean getUseDoubleStock() {
    return useDoubleStock;
  }

  @Override
  public String toString() {
    // Prints the nested collections through their own toString, so a large article yields a long
    // string; null lists print as null.
    return "ArticleRF(type=" + this.getType() + ", image=" + this.getImage() + ", family=" + this.getFamily() + ", ivaType=" + this.getIvaType() + ", warehouseArticles=" + this.getWarehouseArticles() + ", purchasePrice=" + this.getPurchasePrice() + ", salesPrice=" + this.getSalesPrice() + ", packs=" + this.getPacks() + ", boxUnits=" + this.getBoxUnits() + ", fractionUnits=" + this.getFractionUnits() + ", batches=" + this.getBatches() + ", serialNumbers=" + this.getSerialNumbers() + ", useBatchCode=" + this.getUseBatchCode() + ", useSerialNumber=" + this.getUseSerialNumber() + ", useDoubleStock=" + this.getUseDoubleStock() + ", offerArticles=" + this.getOfferArticles() + ", specialPrices=" + this.getSpecialPrices() + ", rateArticles=" + this.getRateArticles() + ")";
  }
}
