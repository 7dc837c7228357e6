/*
 * Article holds an item's prices, tax type, packs, batches, serial numbers and per-warehouse stock
 * entries, and derives display values from them. Prices come from the rate entries: calculatePrice
 * finds the entry for a rate through findRateArticle, adds the IVA percentage when that rate is
 * taxable, and rounds to cents. Stock and location for a warehouse are found through
 * findWarehouseEntry and stored in tempStock and tempLocation, so those fields hold whatever the
 * last resolve call found. The list getters return the fields themselves, so callers share and can
 * change them.
 */
package app.article;

import app.base.StringIds;
import app.customer.address.CustomerAddress;
import app.menu2.MenuHelper;
import app.serial.SerialNumber;
import app.util.FilterUtils;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.warehouse.model.Warehouse;
import app.warehouse.stock.WarehouseEntry;
import domain.base.CodeNamedEntity;
import domain.batch.Batch;
import domain.charge.Charge;
import domain.line.Line;
import domain.location.Place;
import domain.plan.Plan;
import domain.rate.Rate;
import domain.resource.Resource;
import settings.coordinates.IvaType;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public class Article extends CodeNamedEntity implements Cloneable {

    private int type;
    private Resource image;
    private CustomerAddress family;
    private IvaType ivaType;
    private List<WarehouseEntry> warehouseArticles = new ArrayList<>();
    private double purchasePrice;
    private double salesPrice;
    private List<Plan> packs = new ArrayList();
    private double boxUnits;
    private double fractionUnits;
    private List<Batch> batches = new ArrayList<>();
    private List<SerialNumber> serialNumbers = new ArrayList<>(); // números de serie
    private boolean useBatchCode;
    private boolean useSerialNumber;
    private boolean useDoubleStock;
    /**
     * Written only by resolveTempLocation; holds the entry name for the warehouse passed on its
     * last call, or null.
     */
    private String tempLocation;
    /**
     * Written only by resolveTempStock; holds the quantity for the warehouse passed on its last
     * call, or 0.
     */
    private double tempStock;
    private List<Line> offerArticles = new ArrayList<>();  // artículos en las ofertas
    private List<Place> specialPrices = new ArrayList<>();  // artículos con precios especiales
    private List<Charge> rateArticles = new ArrayList<>();  // precios de artículos para tarifas

    public List<Line> getOfferArticles() {
        return offerArticles;
    }

    public List<Plan> getPacks() {
        return packs;
    }

    public Resource getInfo() {
        return getImage();
    }

    /**
     * The list size is returned as a double, so 3 packs gives 3.0.
     */
    public double getPackCount() {
        return packs.size();
    }

    public String getFormattedPackCount() {
        return NumberUtils.formatOptionalDecimals(getPackCount());
    }

    /**
     * A matching entry's fee is raised by the IVA percentage only if its rate is taxable, then
     * rounded to cents. For example, fee 10 with a 21 percent type gives 10 * 1.21 = 12.1, and the
     * same fee on a non-taxable rate stays 10. With no matching entry the result is 0.
     */
    public double calculatePrice(final Rate rate) {
        Charge rateArticle = findRateArticle(rate);
        double price = 0D;
        if (rateArticle != null) {
            price = rateArticle.getFee();
            if (rateArticle.getRate().isTaxable()) {
                // The percentage is read from getLatitude of the article's IvaType, so ivaType
                // must be set whenever a taxable rate matches.
                double ivaPercent = getIvaType().getLatitude();
                price *= ((ivaPercent / 100.0) + 1.0);
            }
        } // si el artículo no tiene tarifa, aplica precio 0
        price = NumberUtils.roundToCents((float) price);
        return price;
    }

    public String formatPrice(final Rate rate) {
        double price = calculatePrice(rate);
        return NumberUtils.formatOptionalDecimals(price);
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Scans in list order and returns the first entry whose hasRate matches, so with duplicates
     * the earliest wins. Returns null when the list is null or nothing matches.
     */
    public Charge findRateArticle(final Rate rate) {
        if (rateArticles == null) {
            return null;
        }
        for (Charge articleRate : rateArticles) {
            if (articleRate.hasRate(rate)) {
                return articleRate;
            }
        }
        return null;
    }

    public List<Charge> getRateArticles() {
        return rateArticles;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public List<SerialNumber> getSerialNumbers() {
        return serialNumbers;
    }

    public List<Place> getSpecialPrices() {
        return specialPrices;
    }

    /**
     * The result is cached in tempStock. When the warehouse has no entry, 0 is returned.
     */
    public double resolveTempStock(final Warehouse warehouse) {
        WarehouseEntry warehouseArticle = findWarehouseEntry(warehouse);
        if (warehouseArticle != null) {
            tempStock = warehouseArticle.getQuantity();
        } else {
            tempStock = 0D;
        }
        return tempStock;
    }

    /**
     * Calling this also refreshes tempStock as a side effect, through resolveTempStock.
     */
    public String formatTempStock(final Warehouse warehouse) {
        double tempStock = resolveTempStock(warehouse);
        return NumberUtils.formatOptionalDecimals(tempStock);
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the first entry whose isWarehouse matches, or null when the list is null or nothing
     * matches. Both resolveTempStock and resolveTempLocation depend on this lookup.
     */
    public WarehouseEntry findWarehouseEntry(final Warehouse warehouse) {
        if (warehouseArticles == null) {
            return null;
        }
        for (WarehouseEntry entry : warehouseArticles) {
            if (entry.isWarehouse(warehouse)) {
                return entry;
            }
        }
        return null;
    }

    public List<WarehouseEntry> getWarehouseArticles() {
        return warehouseArticles;
    }

    /**
     * Also handles a null list; describePacks relies on this check so it never trims an empty
     * builder.
     */
    public boolean hasPacks() {
        return packs != null && !packs.isEmpty();
    }

    public boolean isUseBatchCode() {
        return useBatchCode;
    }

    public boolean isUseDoubleStock() {
        return useDoubleStock;
    }

    public boolean isUseSerialNumber() {
        return useSerialNumber;
    }

    public void setBatches(final List<Batch> batches) {
        this.batches = batches;
    }

    public void setBoxUnits(final double boxUnits) {
        this.boxUnits = boxUnits;
    }

    public void setFamily(final CustomerAddress family) {
        this.family = family;
    }

    public void setFractionUnits(final double fractionUnits) {
        this.fractionUnits = fractionUnits;
    }

    public void setImage(final Resource image) {
        this.image = image;
    }

    public void setIvaType(final IvaType ivaType) {
        this.ivaType = ivaType;
    }

    public void setOfferArticles(final List<Line> offerArticles) {
        this.offerArticles = offerArticles;
    }

    public void setPacks(final List<Plan> packs) {
        this.packs = packs;
    }

    public void setPurchasePrice(final double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRateArticles(final List<Charge> rateArticles) {
        this.rateArticles = rateArticles;
    }

    public void setSalesPrice(final double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSerialNumbers(final List<SerialNumber> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public void setSpecialPrices(final List<Place> specialPrices) {
        this.specialPrices = specialPrices;
    }

    public void setType(final int type) {
        this.type = type;
    }

    /**
     * Both conditions must hold: MenuHelper.matchesId for the change-location permission id, and
     * FilterUtils.hasNonZeroId for the warehouse. The permission check runs first and
     * short-circuits the warehouse check.
     */
    public boolean canChangeLocation(final Warehouse warehouse) {
        return MenuHelper.matchesId(StringIds.perm_change_location_article) && FilterUtils.hasNonZeroId(warehouse);
    }

    public void setUseBatchCode(final boolean useBatchCode) {
        this.useBatchCode = useBatchCode;
    }

    /**
     * When the family's display name is not blank, the name becomes the code joined to it, so code
     * "A12" with family "Drinks" gives "A12 - Drinks". Otherwise the inherited name is used. The
     * family must not be null, because getDisplayName is called on it before any check.
     */
    public String getName() {
        if (StringUtils.isNotBlank(this.getFamily().getDisplayName())) {
            return String.format("%s - %s", this.getCode(), this.getFamily().getDisplayName());
        }
        return super.getName();
    }

    public void setUseDoubleStock(final boolean useDoubleStock) {
        this.useDoubleStock = useDoubleStock;
    }

    @SneakyThrows
    public Article clone() {
        return (Article) super.clone();
    }

    public void setUseSerialNumber(final boolean useSerialNumber) {
        this.useSerialNumber = useSerialNumber;
    }

    public List<Batch> getBatches() {
        return batches;
    }

    public void setWarehouseArticles(final List<WarehouseEntry> warehouseArticles) {
        this.warehouseArticles = warehouseArticles;
    }

    public double getBoxUnits() {
        return boxUnits;
    }

    /**
     * tempLocation and tempStock are read directly, so the output shows the values from the last
     * resolve calls.
     */
    public String toString() {
        return "Article(super=" + super.toString() + ", type=" + this.getType() + ", image=" + this.getImage() + ", family=" + this.getFamily() + ", ivaType=" + this.getIvaType() + ", warehouseArticles=" + this.getWarehouseArticles() + ", purchasePrice=" + this.getPurchasePrice() + ", salesPrice=" + this.getSalesPrice() + ", packs=" + this.getPacks() + ", boxUnits=" + this.getBoxUnits() + ", fractionUnits=" + this.getFractionUnits() + ", batches=" + this.getBatches() + ", serialNumbers=" + this.getSerialNumbers() + ", useBatchCode=" + this.isUseBatchCode() + ", useSerialNumber=" + this.isUseSerialNumber() + ", useDoubleStock=" + this.isUseDoubleStock() + ", tempLocation=" + this.tempLocation + ", tempStock=" + this.tempStock + ", offerArticles=" + this.getOfferArticles() + ", specialPrices=" + this.getSpecialPrices() + ", rateArticles=" + this.getRateArticles() + ")";
    }

    /**
     * Joins the pack descriptions in list order, one per line, and returns an empty string when
     * there are no packs. For example, packs "A" and "B" build "A\nB\n", which is trimmed to
     * "A\nB".
     */
    public String describePacks() {
        if (!hasPacks()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Plan pack : packs) {
            sb.append(pack.getDescription());
            sb.append("\n");
        }
        // quitar el último \n
        return sb.substring(0, sb.length() - 1);
    }

    public CustomerAddress getFamily() {
        return family;
    }

    public double getFractionUnits() {
        return fractionUnits;
    }

    public Resource getImage() {
        return image;
    }

    public IvaType getIvaType() {
        return ivaType;
    }

    /**
     * The result is cached in tempLocation. When the warehouse has no entry, null is returned.
     */
    public String resolveTempLocation(final Warehouse warehouse) {
        WarehouseEntry warehouseArticle = findWarehouseEntry(warehouse);
        if (warehouseArticle != null) {
            // The location text is the matching entry's name.
            tempLocation = warehouseArticle.getName();
        } else {
            tempLocation = null;
        }
        return tempLocation;
    }
}
