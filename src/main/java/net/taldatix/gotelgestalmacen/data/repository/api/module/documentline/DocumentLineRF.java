/*
 * Plain data holder for one document line as exchanged in JSON, with Gson's @SerializedName tying
 * each field to its wire key. IDocumentLineMapperRFImpl fills it from a DocumentLine in asData and
 * reads it back in asDomain; the class itself does no validation or conversion. Numeric fields are
 * primitives, so a key missing from the JSON, or a setter never called, leaves 0, while the
 * strings and lists stay null.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.documentline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.taldatix.core.data.repository.api.module.batch.BatchRF;
import net.taldatix.core.data.repository.api.module.serialnumber.SerialNumberRF;

public class DocumentLineRF {
    /**
     * Line identifier; the mapper copies it from DocumentLine.getValue2() and writes it back
     * through setValue().
     */
    @SerializedName(value = "id")
    private long id;

    /**
     * Position of the line within its document, taken from DocumentLine.getPosition().
     */
    @SerializedName(value = "orden")
    private int order;

    /**
     * Article reference kept as a long, produced by the article mapper's asDataLong rather than
     * stored as a nested object.
     */
    @SerializedName(value = "articulo")
    private long article;

    /**
     * Pack reference as a long; it stays 0 when the domain line reports no valid pack, because
     * asData then skips the setter.
     */
    @SerializedName(value = "pack")
    private long pack;

    /**
     * Like boxes and fractions, this is written by asData only when the domain line says it has a
     * value; otherwise it stays 0.
     */
    @SerializedName(value = "cantidad")
    private double quantity;

    @SerializedName(value = "cantidad_servir")
    private double quantityToServe;

    @SerializedName(value = "descripcion")
    private String description;

    @SerializedName(value = "cajas")
    private double boxes;

    @SerializedName(value = "unidades_cajas")
    private double boxUnits;

    @SerializedName(value = "fracciones")
    private double fractions;

    @SerializedName(value = "unidades_fracciones")
    private double fractionUnits;

    /**
     * Holds the id of a ReasonIncomplete as a long, produced by reasonIncompleteMapper.asDataLong
     * and turned back into a ReasonIncomplete in asDomain.
     */
    @SerializedName(value = "causa_no_servicio")
    private long incomplete;

    /**
     * Nested lists are serialized as JSON arrays; they are null when the domain list was null,
     * since the mapper's list helpers pass null through.
     */
    @SerializedName(value = "lotes")
    private List<BatchRF> batches;

    @SerializedName(value = "numeros_serie")
    private List<SerialNumberRF> serialNumbers;

    @SerializedName(value = "notas")
    private String notes;

    /**
     * The three string fields carry numbers as text. asData writes them with String.valueOf and
     * asDomain parses them back, so a non-numeric value here makes asDomain throw
     * NumberFormatException.
     */
    @SerializedName(value = "peso_linea")
    private String lineWeight;

    @SerializedName(value = "cantidad2")
    private String weight;

    @SerializedName(value = "orden_preparacion_linea")
    private String linePreparationOrder;

    public void setIncomplete(long incomplete) {
        this.incomplete = incomplete;
    }

    public void setLinePreparationOrder(String linePreparationOrder) {
        this.linePreparationOrder = linePreparationOrder;
    }

    public void setLineWeight(String lineWeight) {
        this.lineWeight = lineWeight;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPack(long pack) {
        this.pack = pack;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setQuantityToServe(double quantityToServe) {
        this.quantityToServe = quantityToServe;
    }

    public void setSerialNumbers(List<SerialNumberRF> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public long getArticle() {
        return article;
    }

    public List<BatchRF> getBatches() {
        return batches;
    }

    public double getBoxUnits() {
        return boxUnits;
    }

    public double getBoxes() {
        return boxes;
    }

    public String getDescription() {
        return description;
    }

    public double getFractionUnits() {
        return fractionUnits;
    }

    public double getFractions() {
        return fractions;
    }

    public long getId() {
        return id;
    }

    public long getIncomplete() {
        return incomplete;
    }

    public String getLinePreparationOrder() {
        return linePreparationOrder;
    }

    public String getLineWeight() {
        return lineWeight;
    }

    public String getNotes() {
        return notes;
    }

    public int getOrder() {
        return order;
    }

    public long getPack() {
        return pack;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getQuantityToServe() {
        return quantityToServe;
    }

    public List<SerialNumberRF> getSerialNumbers() {
        return serialNumbers;
    }

    public String getWeight() {
        return weight;
    }

    public void setArticle(long article) {
        this.article = article;
    }

    public void setBatches(List<BatchRF> batches) {
        this.batches = batches;
    }

    /**
     * Prints every field through its getter; the nested lists appear through their own toString.
     */
    @Override
    public String toString() {
        return "DocumentLineRF(id=" + getId() + ", order=" + getOrder() + ", article=" + getArticle() + ", pack=" + getPack() + ", quantity=" + getQuantity() + ", quantityToServe=" + getQuantityToServe() + ", description=" + getDescription() + ", boxes=" + getBoxes() + ", boxUnits=" + getBoxUnits() + ", fractions=" + getFractions() + ", fractionUnits=" + getFractionUnits() + ", incomplete=" + getIncomplete() + ", batches=" + getBatches() + ", serialNumbers=" + getSerialNumbers() + ", notes=" + getNotes() + ", lineWeight=" + getLineWeight() + ", weight=" + getWeight() + ", linePreparationOrder=" + getLinePreparationOrder() + ")";
    }

    public void setBoxUnits(double boxUnits) {
        this.boxUnits = boxUnits;
    }

    public void setBoxes(double boxes) {
        this.boxes = boxes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFractionUnits(double fractionUnits) {
        this.fractionUnits = fractionUnits;
    }

    public void setFractions(double fractions) {
        this.fractions = fractions;
    }

    public void setId(long id) {
        this.id = id;
    }
}
