/*
 * Gson record for a special price: id, customer id, price and discount, under the JSON keys id,
 * cliente, precio and descuento.
 */
package net.taldatix.core.data.repository.api.module.specialprice;

import com.google.gson.annotations.SerializedName;

public class SpecialPriceRF {
  @SerializedName("id")
  private long id;

  @SerializedName("cliente")
  private long customer;

  @SerializedName("precio")
  private double price;

  @SerializedName("descuento")
  private double discount;

  public long getCustomer() {
    return customer;
  }

  public double getDiscount() {
    return discount;
  }

  public long getId() {
    return id;
  }

  public double getPrice() {
    return price;
  }

  public void setCustomer(long customer) {
    this.customer = customer;
  }

  public void setDiscount(double discount) {
    this.discount = discount;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  @Override
  public String toString() {
    return "SpecialPriceRF(" +
        "id=" + getId() + ", " +
        "customer=" + getCustomer() + ", " +
        "price=" + getPrice() + ", " +
        "discount=" + getDiscount() +
    ")";
  }
}
