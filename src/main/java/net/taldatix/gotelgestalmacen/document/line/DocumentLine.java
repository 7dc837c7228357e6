/*
 * Models one document line, which ties an article and an optional pack to a counted quantity and
 * an optional target quantity to serve, with box and fraction counts derived through packQuantity
 * and packSize. The argument constructors take the pack size, pack quantity and description from
 * the article and pack, and then throw ValidationException if isChecked fails. The target, the
 * counted quantity and an incomplete reason together decide isDone, which drives isServed and the
 * three row actions; resetLine returns a line to pending. Identity rests on the random uuid, which
 * equals, hashCode and getTitle all use. The nested SortOrder turns signed ids into comparators.
 */
package net.taldatix.gotelgestalmacen.document.line;

import app.article.Article;
import app.barcode.BarcodeData;
import domain.batch.Batch;
import domain.plan.Plan;
import app.serial.SerialNumber;
import app.warehouse.model.Warehouse;
import app.model.base.AbstractToggle;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.util.FilterUtils;
import app.util.NumberUtils;
import app.util.StringUtils;
import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.taldatix.core.domain.monitorization.exception.ValidationException;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;

public class DocumentLine extends AbstractToggle implements Titled, LongValueHolder, Cloneable {
    /**
     * Volume and weight are set only through their setters, and the WEIGHT sort compares weight.
     */
    private double volume;
    private double weight;

    /**
     * A fresh random id is created for each instance, and it alone decides equality. A clone
     * copies it, so a clone equals its source.
     */
    private String uuid = UUID.randomUUID().toString();

    private Article article;
    private Plan pack;

    /**
     * The counted quantity sits next to the target, quantityToServe. A target of 0 means the line
     * has no target, and most status checks then short-circuit.
     */
    private double quantity;
    private double quantityToServe;

    /**
     * packQuantity is the number of units per box and packSize the number of units per fraction.
     * Each divides quantity only when it is nonzero, and a value of 0 turns off that conversion.
     */
    private double packQuantity;
    private double boxes;
    private double fractions;

    private double packSize;

    /**
     * Position in the document, and the key that the DEFAULT sort uses.
     */
    private int position;
    /**
     * Together with incompleteName, this forms the reason that lets a line close short.
     * assignLocation sets both at once.
     */
    private ReasonIncomplete storeLocation;
    private String incompleteName;
    private String description;

    private String lot;
    private List<Batch> lotEntries = new ArrayList<>();

    private int status;
    /**
     * Serial numbers read from scans. isCountMatching compares their count with quantity.
     */
    private List<SerialNumber> comments = new ArrayList<>();

    /**
     * The line id, exposed through LongValueHolder by setValue and getValue2.
     */
    private long lineId;

    /**
     * Sets quantity to the target and derives the box or fraction count from it. Boxes take
     * priority when both divisors are set. Example: target 24 with packQuantity 6 gives quantity
     * 24 and boxes 4. Does nothing without a target or while isDone is true.
     */
    public void normalizeQuantity() {
        if (!hasQuantityToServe()) {
            return;
        }

        if (isDone()) {
            return;
        }

        if (hasPackQuantity() || hasPackSize()) {
            if (hasPackQuantity()) {
                setQuantityWithBoxes(quantityToServe);
            } else {
                setQuantityWithFractions(quantityToServe);
            }
        } else {
            setQuantity(quantityToServe);
        }
    }

    @Override
    @SneakyThrows
    public DocumentLine clone() {
        return (DocumentLine) super.clone();
    }

    /**
     * Adds up the quantities of all lot entries, so lots of 2 and 3 give 5, and an empty list
     * gives 0.
     */
    private double sumLots() {
        if (lotEntries.isEmpty()) {
            return 0;
        }

        double _tcantidad = 0;

        for (Batch _lote : lotEntries) {
            _tcantidad += _lote.getQuantity();
        }

        return _tcantidad;
    }

    /**
     * Returned as a double so it can be compared exactly with the double quantity and formatted
     * like the other amounts.
     */
    private double getCommentCount() {
        return comments.size();
    }

    public List<Batch> getLotEntries() {
        return lotEntries;
    }

    public void setArticle(Article _articulo) {
        this.article = _articulo;
    }

    /**
     * Stored without copying, and addLot later appends to this same list.
     */
    public void setLotEntries(List<Batch> _lotes) {
        this.lotEntries = _lotes;
    }

    /**
     * Called at the end of the four-argument constructor, so every constructor that takes
     * arguments fails fast on an invalid line, while the no-argument constructor skips the check.
     */
    private void validate() {
        if (!isChecked()) {
            throw new ValidationException("DocumentLine -> No válido");
        }
    }

    @Override
    public boolean isChecked() {
        if (!StringUtils.isNotBlank(uuid)) {
            return false;
        }

        if (!FilterUtils.hasNonZeroId(article)) {
            return false;
        }

        // Upper bound accepted for boxes and quantity
        if (boxes > 9.9999999E07) {
            return false;
        }

        if (quantity > 9.9999999E07) {
            return false;
        }

        // A partial count needs a reason. With target 10 and quantity 7 the line fails unless a
        // reason is set, while quantity 0 (pending) or quantity 10 passes.
        if (hasQuantityToServe() && quantity != 0 && quantity != quantityToServe && !hasIncompleteReason()) {
            return false;
        }

        // The line needs either a counted amount or a target, so a line with quantity 0 and target
        // 0 is rejected.
        return quantity != 0 || hasQuantityToServe();
    }

    public DocumentLine() {

    }

    public DocumentLine(Article _articulo, Plan _pack, double _cantidad) {
        this(_articulo, _pack, _cantidad, 0);
    }

    /**
     * The barcode's trade item count, or 1.0 when the barcode has none, becomes the quantity. The
     * lot and serial are added after validation has already run, and each is skipped when blank.
     */
    public DocumentLine(Article _articulo, Plan _pack, BarcodeData _barcode) {
        this(_articulo, _pack, _barcode.getTradeItemCount(1.0));

        addLot(_barcode.getBatchNumber(), quantity, _barcode.getBestBeforeDate(), _barcode.getExpirationDate());
        addComment(_barcode.getSerialNumber());
    }

    /**
     * The article must not be null, because it is read before any check. this() runs the field
     * initialisers, which set the uuid and the empty lists.
     */
    public DocumentLine(Article _articulo, Plan _pack, double _cantidad, double _cantCliente) {
        this();

        this.article = _articulo;
        this.quantity = _cantidad;
        this.quantityToServe = _cantCliente;
        this.packSize = _articulo.getFractionUnits();

        if (FilterUtils.isValid(_pack)) {
            this.pack = _pack;

            // The description appends the pack's name3 when that name is set, giving "article -
            // name3"; otherwise only the article name is used.
            if (StringUtils.isNotBlank(_pack.getName3())) {
                this.description = String.format("%s - %s", _articulo.getName(), _pack.getName3());
            } else {
                this.description = _articulo.getName();
            }

            // The pack's getPrice value is taken as the units per box, and the article's box units
            // are used when it is 0.
            if (_pack.getPrice() == 0) {
                this.packQuantity = _articulo.getBoxUnits();
            } else {
                this.packQuantity = _pack.getPrice();
            }
        } else {
            this.description = _articulo.getName();
            this.packQuantity = _articulo.getBoxUnits();
        }

        validate();
    }


    /**
     * The uuid serves as the title, so titles are unique per line and carry no meaning for
     * display.
     */
    @Override
    public String getTitle() {
        return uuid;
    }

    @Override
    public void setValue(long lineID) {
        this.lineId = lineID;
    }

    @Override
    public long getValue2() {
        return lineId;
    }

    public Article getArticle() {
        return article;
    }

    public boolean hasStatus() {
        return this.status != 0;
    }

    public double getPackQuantity() {
        return packQuantity;
    }

    public double getPackSize() {
        return packSize;
    }

    public void setPackQuantity(double _packQuantity) {
        this.packQuantity = _packQuantity;
    }

    public void setIncompleteName(String _incompleteName) {
        this.incompleteName = _incompleteName;
    }

    public void setBoxes(double _cantidadCajas) {
        this.boxes = _cantidadCajas;
    }

    public void setPackSize(double _packSize) {
        this.packSize = _packSize;
    }

    public String getDescription() {
        return description;
    }

    public void setStatus(int _estados) {
        this.status = _estados;
    }

    public void setFractions(double _fracciones) {
        this.fractions = _fracciones;
    }

    public double getBoxes() {
        return this.boxes;
    }

    public boolean hasFractions() {
        return fractions != 0;
    }

    public double getFractions() {
        return fractions;
    }

    /**
     * True only for lines that have a target and that isDone accepts.
     */
    public boolean isServed() {
        if (!hasQuantityToServe()) {
            return false;
        }
        return isDone();
    }

    public ReasonIncomplete getStoreLocation() {
        return storeLocation;
    }

    public void setQuantityToServe(double _cantidadCliente) {
        this.quantityToServe = _cantidadCliente;
    }

    public void setStoreLocation(ReasonIncomplete _incompletoMotivo) {
        this.storeLocation = _incompletoMotivo;
    }

    public void setVolume(double _volume) {
        this.volume = _volume;
    }

    public void setComments(List<SerialNumber> _comentarios) {
        this.comments = _comentarios;
    }

    public List<SerialNumber> getComments() {
        return comments;
    }

    public double getVolume() {
        return this.volume;
    }

    public double getWeight() {
        return this.weight;
    }

    public void setPosition(int _posicion) {
        this.position = _posicion;
    }

    public void setQuantity(double _cantidad) {
        this.quantity = _cantidad;
    }

    public String getVolumeText() {
        return NumberUtils.formatOptionalDecimals(volume);
    }

    public boolean hasBoxes() {
        return boxes != 0;
    }

    public boolean hasQuantity() {
        return quantity != 0;
    }

    public boolean hasQuantityToServe() {
        return quantityToServe != 0;
    }

    public String getIncompleteName() {
        return incompleteName;
    }

    /**
     * Keeps incompleteName in step with the location's name. Passing null clears both, and
     * hasIncompleteReason then fails.
     */
    public void assignLocation(ReasonIncomplete _almacen) {
        setStoreLocation(_almacen);

        // A null location also clears the name, so hasIncompleteReason fails right away.
        if (_almacen != null) {
            setIncompleteName(_almacen.getName());
        } else {
            setIncompleteName(null);
        }
    }

    public void setUuid(String _uuid) {
        this.uuid = _uuid;
    }

    public int getStatus() {
        return status;
    }

    public String getLocationFor(Warehouse _almacen) {
        return article.resolveTempLocation(_almacen);
    }

    public double getQuantity() {
        return quantity;
    }

    public String getPackQuantityText() {
        return NumberUtils.formatOptionalDecimals(packQuantity);
    }

    public String getPackSizeText() {
        return NumberUtils.formatOptionalDecimals(packSize);
    }

    public int getPosition() {
        return position;
    }

    public void setWeight(double _weight) {
        this.weight = _weight;
    }

    public Plan getPack() {
        return pack;
    }

    public void setPack(Plan _pack) {
        this.pack = _pack;
    }

    /**
     * Reads the article's first pack, not the pack field of this line, and returns a new empty
     * Plan when that pack is missing or invalid, so it never returns null.
     */
    public Plan getPackOrEmpty() {
        if (!hasPackInArticle()) {
            return new Plan();
        }

        return article.getPacks().get(0);
    }

    public double getQuantityToServe() {
        return quantityToServe;
    }

    /**
     * Derives quantity from a fraction count. For example, 3 fractions with packSize 0.5 give
     * quantity 1.5. With packSize 0 it does nothing, and boxes are never updated.
     */
    public void setFractionsWithQuantity(double _cantidad) {
        if (!hasPackSize()) {
            return;
        }

        this.fractions = _cantidad;
        this.quantity = fractions * packSize;
    }

    /**
     * Derives quantity from a box count, so 4 boxes of 6 give 24. It does nothing when
     * packQuantity is 0 and leaves fractions untouched.
     */
    public void setBoxesWithQuantity(double _cantidad) {
        if (!hasPackQuantity()) {
            return;
        }

        this.boxes = _cantidad;
        this.quantity = boxes * packQuantity;
    }

    /**
     * Derives fractions from quantity, so 3 with packSize 0.5 gives 6. The guard keeps a zero
     * divisor from producing Infinity or NaN.
     */
    public void setQuantityWithFractions(double _cantidad) {
        if (!hasPackSize()) {
            return;
        }

        this.quantity = _cantidad;
        this.fractions = quantity / packSize;
    }

    public String getQuantityText() {
        return NumberUtils.formatOptionalDecimals(quantity);
    }

    /**
     * Derives boxes from quantity, so 24 with packQuantity 6 gives 4, while 25 gives a non-whole
     * 4.1667 that is kept as it is.
     */
    public void setQuantityWithBoxes(double _cantidad) {
        if (!hasPackQuantity()) {
            return;
        }

        this.quantity = _cantidad;
        this.boxes = quantity / packQuantity;
    }

    /**
     * Blank codes and a zero quantity are ignored, so a barcode without a batch adds no lot.
     */
    public void addLot(String _codigo, double _cantidad, Date _fechaPreferente, Date _fechaCaducidad) {
        if (!StringUtils.isNotBlank(_codigo)) {
            return;
        }

        if (_cantidad == 0) {
            return;
        }

        lotEntries.add(new Batch(_codigo, _cantidad, _fechaPreferente, _fechaCaducidad));
    }

    public void addComment(String _serie) {
        if (!StringUtils.isNotBlank(_serie)) {
            return;
        }

        comments.add(new SerialNumber(_serie));
    }

    public String getQuantityToServeText() {
        return NumberUtils.formatOptionalDecimals(quantityToServe);
    }

    public String getBoxesText() {
        return NumberUtils.formatOptionalDecimals(boxes);
    }


    public boolean hasPackQuantity() {
        return packQuantity != 0;
    }

    public String getFractionsText() {
        return NumberUtils.formatOptionalDecimals(fractions);
    }

    /**
     * Both parts are required: a location with a nonzero id and a non-blank name.
     */
    public boolean hasIncompleteReason() {
        if (!FilterUtils.hasNonZeroId(storeLocation)) {
            return false;
        }

        if (!StringUtils.isNotBlank(incompleteName)) {
            return false;
        }

        return true;
    }

    /**
     * Shows the counted quantity and the target separated by a slash, for example 7 of 10; without
     * a target only the quantity is shown.
     */
    public String getQuantityDisplay() {
        if (!hasQuantityToServe()) {
            return getQuantityText();
        }

        return String.format("%s/%s", getQuantityText(), getQuantityToServeText());
    }

    /**
     * Uses exact double equality, and a line with no target always matches.
     */
    public boolean isServeMatching() {
        if (!hasQuantityToServe()) {
            return true;
        }

        return quantity == quantityToServe;
    }

    public boolean hasPackSize() {
        return packSize != 0;
    }

    public String getCommentCountText() {
        return NumberUtils.formatOptionalDecimals(getCommentCount());
    }

    /**
     * Returns null when there is no box size; otherwise it divides the target by packQuantity, so
     * 24 over 6 gives 4.
     */
    public String getBoxesToServeText() {
        if (!hasPackQuantity()) {
            return null;
        }

        return NumberUtils.formatOptionalDecimals(quantityToServe / packQuantity);
    }

    public String getLocationLabel(Warehouse _almacen) {
        return article.formatTempStock(_almacen);
    }

    /**
     * Returns null when packSize is 0; otherwise it gives the target expressed in fractions.
     */
    public String getFractionsToServeText() {
        if (!hasPackSize()) {
            return null;
        }

        return NumberUtils.formatOptionalDecimals(quantityToServe / packSize);
    }

    public boolean hasNoQuantityToServe() {
        if (hasQuantityToServe()) {
            return false;
        }

        return true;
    }

    /**
     * Reports the article's serial-number flag, and throws if the article is null.
     */
    public boolean isArticleValid() {
        return article.isUseSerialNumber();
    }

    public boolean usesBatches() {
        return article.isUseBatchCode();
    }

    public boolean isIncomplete() {
        return isDone();
    }

    public String getLot() {
        return lot;
    }

    public void setDescription(String _descripcion) {
        this.description = _descripcion;
    }

    /**
     * A target is required. The line is done when quantity equals it exactly, or when a reason is
     * set: target 10 with quantity 10 is done, quantity 7 with a reason is done, and quantity 7
     * without one is not.
     */
    public boolean isDone() {
        if (!hasQuantityToServe()) {
            return false;
        }

        if (isServeMatching()) {
            return true;
        }

        return hasIncompleteReason();
    }

    public void setLot(String _idLote) {
        this.lot = _idLote;
    }

    /**
     * Zeroes the counts and clears the reason, so a line with a target goes back to not done.
     * Lots, serials and the target are left as they are.
     */
    public void resetLine() {
        setBoxes(0);
        setFractions(0);
        setQuantity(0);
        assignLocation(null);
    }

    public String getLotsTotalText() {
        return NumberUtils.formatOptionalDecimals(sumLots());
    }

    /**
     * Uses exact double comparison against the sum of the lot quantities.
     */
    public boolean isLotsMatchingQuantity() {
        return sumLots() == quantity;
    }

    public boolean isCountMatching() {
        return getCommentCount() == quantity;
    }

    /**
     * Compares the uuid only, so two lines for the same article are still different lines.
     */
    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (!(_o instanceof DocumentLine)) return false;
        DocumentLine that = (DocumentLine) _o;
        return Objects.equals(uuid, that.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    /**
     * Row action btn_delete_line: only lines added by hand, without a quantity to serve, can be
     * deleted.
     */
    public boolean hasRightAction() {
        return hasNoQuantityToServe();
    }

    /**
     * Row action btn_no_stock: a line to serve that is neither served nor marked with a reason yet.
     */
    public boolean hasCenterAction() {
        return hasQuantityToServe() && !isDone();
    }

    /**
     * Row action btn_no_served: a line to serve that is already served or marked, so resetLine can
     * take it back to pending.
     */
    public boolean hasLeftAction() {
        return isDone();
    }

    public boolean hasValidPack() {
        return pack != null && pack.isChecked();
    }

    /**
     * Checks only the article's first pack.
     */
    public boolean hasPackInArticle() {
        return FilterUtils.isValid(article) && article.hasPacks() && article.getPacks().get(0).isChecked();
    }

    /* *******************************************************************************************
     * Clase para el ordenamiento
     ******************************************************************************************* */
    public enum SortOrder {
        /**
         * Each constant is a singleton, so its reverse flag is shared by every user of the order,
         * and get and update change it in place.
         */
        DEFAULT, DESCRIPTION, ARTICLE_CODE, LOCATION, FAMILY, WEIGHT;

        private boolean reverse;

        /**
         * The id is the ordinal plus one, with its sign giving the direction, so 3 means
         * ARTICLE_CODE ascending and -3 means descending. An id of 0 clamps to DEFAULT ascending,
         * and any id beyond ±6 throws.
         */
        public static SortOrder get(int _id) {
            int pos = Math.abs(_id) - 1;

            if (pos < 0) {
                pos = 0;
            }

            if (pos >= SortOrder.values().length) {
                throw new UnsupportedOperationException("No se ha definido el valor");

            }

            SortOrder _order = SortOrder.values()[pos];
            _order.reverse = (_id < 0);
            return _order;
        }

        public Comparator<DocumentLine> getComparator() {
            return getComparator(null);
        }

        public Comparator<DocumentLine> getComparator(Warehouse _warehouse) {
            Comparator<DocumentLine> _comparator;

            switch (this) {
                case DESCRIPTION: {
                    // A null description is not caught here, unlike in the other text sorts.
                    _comparator = (_linea1, _linea2) -> _linea1.getDescription().compareTo(_linea2.getDescription());
                    break;
                }

                case ARTICLE_CODE: {
                    // A null code or any NullPointerException makes the pair compare as equal, so
                    // lines missing data keep their relative place instead of failing the sort.
                    _comparator = (_linea1, _linea2) -> {
                        try {
                            if (_linea1.getArticle().getCode() == null) {
                                return 0;
                            }

                            return _linea1.getArticle().getCode().compareTo(_linea2.getArticle().getCode());
                        } catch (NullPointerException _npe) {
                            return 0;
                        }
                    };

                    break;
                }

                case LOCATION: {
                    // Without a warehouse this falls back to the position comparator, and the
                    // direction comes from DEFAULT's own reverse flag rather than this one.
                    if (_warehouse == null) {
                        return DEFAULT.getComparator();
                    }

                    _comparator = (_linea1, _linea2) -> {
                        try {
                            if (_linea1.getLocationFor(_warehouse) == null) {
                                return 0;
                            }

                            return _linea1.getLocationFor(_warehouse).compareTo(_linea2.getLocationFor(_warehouse));
                        } catch (NullPointerException _npe) {
                            return 0;
                        }
                    };

                    break;
                }

                case FAMILY: {
                    _comparator = (_linea1, _linea2) -> {
                        try {
                            if (_linea1.getArticle().getFamily().getName() == null) {
                                return 0;
                            }

                            return _linea1.getArticle().getFamily().getName().compareTo(_linea2.getArticle().getFamily().getName());
                        } catch (NullPointerException _npe) {
                            return 0;
                        }
                    };

                    break;
                }

                case WEIGHT: {
                    _comparator = (_linea1, _linea2) -> Double.compare(_linea1.getWeight(), _linea2.getWeight());
                    break;
                }

                case DEFAULT: {
                    _comparator = (_linea1, _linea2) -> Integer.compare(_linea1.getPosition(), _linea2.getPosition());
                    break;
                }

                default:
                    throw new UnsupportedOperationException("No se ha definido el valor");
            }

            // Descending order reverses the whole chosen comparator.
            if (reverse) {
                return Collections.reverseOrder(_comparator);
            }

            return _comparator;
        }

        /**
         * The inverse of get: the ordinal plus one, negated when reversed, so get(getValue())
         * returns the same order and direction.
         */
        public int getValue() {
            int pos = ordinal() + 1;

            if (reverse) {
                return pos * -1;
            }

            return pos;
        }

        /**
         * Maps each order to the menu item id of its sort option.
         */
        public int getIdRes() {
            switch (this) {
                case ARTICLE_CODE:
                    return R.id.menu_sort_article_code;

                case DESCRIPTION:
                    return R.id.menu_sort_description;

                case LOCATION:
                    return R.id.menu_sort_location;

                case FAMILY:
                    return R.id.menu_sort_family;

                case DEFAULT:
                    return R.id.menu_sort_default;

                case WEIGHT:
                    return R.id.menu_sort_weight;

                default:
                    throw new UnsupportedOperationException("No se ha definido el valor");
            }
        }

        public boolean isReverse() {
            return reverse;
        }

        /**
         * Called on the current order with the one the user picked. Picking the same order again
         * flips its direction. Picking a different one resets the current order to ascending and
         * returns the new order with whatever flag it last held.
         */
        public SortOrder update(SortOrder _sort) {
            if (this == _sort) {
                _sort.reverse = !reverse;
            } else {
                this.reverse = false;
            }

            return _sort;
        }
    }

    @Override
    public String toString() {
        // Prints the ids of the article and pack, or 0 when either is invalid, instead of the
        // whole objects.
        return "DocumentLine{" +
                "uuid='" + uuid + '\'' +
                ", id=" + lineId +
                ", article=" + (FilterUtils.isValid(article) ? article.getValue2() : 0) +
                ", pack=" + (FilterUtils.isValid(pack) ? pack.getValue2() : 0) +
                ", quantity=" + quantity +
                ", quantityToServe=" + quantityToServe +
                ", boxes=" + boxes +
                ", fractions=" + fractions +
                ", incompleteName='" + incompleteName + '\'' +
                '}';
    }

}
