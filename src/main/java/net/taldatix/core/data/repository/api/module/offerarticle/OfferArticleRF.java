/*
 * Flat JSON record for an offer article as read and written by Gson, with each field serialized
 * under the Spanish key given in its annotation and the offer referenced only by its numeric id.
 */
package net.taldatix.core.data.repository.api.module.offerarticle;

import com.google.gson.annotations.SerializedName;

public class OfferArticleRF {

    @SerializedName("id")
    private long id;

    /**
     * A primitive, so a record whose "oferta" key is absent gets 0 here rather than null.
     */
    @SerializedName("oferta")
    private long offerId;

    @SerializedName("precio")
    private double price;

    @SerializedName("descuento")
    private double discount;

    public double getDiscount() {
        return discount;
    }

    public long getId() {
        return id;
    }

    public long getOfferId() {
        return offerId;
    }

    public double getPrice() {
        return price;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Prints offerId under the label "offer", e.g. OfferArticleRF(id=3, offer=7, price=9.5,
     * discount=0.0).
     */
    public String toString() {
        return (("OfferArticleRF(id=" + this.getId()) + (", offer=" + this.getOfferId())) + (", price=" + this.getPrice()) + (", discount=" + this.getDiscount()) + ")";
    }

}
