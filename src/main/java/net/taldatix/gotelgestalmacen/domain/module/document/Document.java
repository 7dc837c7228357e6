package net.taldatix.gotelgestalmacen.domain.module.document;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import domain.base.NameEntity;
import domain.contract.Contract;
import app.customer.model.Customer;
import task.filter.Task;
import app.warehouse.model.Warehouse;
import app.menu2.MenuHelper;
import app.message.log.Logger;
import app.model.base.AbstractToggle;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.util.DateUtils;
import app.util.FilterUtils;
import app.util.NumberUtils;
import app.util.StringUtils;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;

/**
 * Modelo de datos para los Documentos.
 */
public class Document extends AbstractToggle implements Titled, Cloneable, LongValueHolder {

    /**
     * Every instance starts with a new random uuid. equals, hashCode and getTitle all rest on it,
     * so setUuid changes the document's identity. Calling it while the document sits in a
     * hash-based set or map strands the entry.
     */
    private String uuid = UUID.randomUUID().toString(); // UUID para el documento

    private long id;
    private String name;
    private int kindCode;
    private int typeCode;
    private int priority;
    private long serie;
    private boolean closed;
    private boolean sent;
    private boolean preparing;

    private Date date;
    private Date dateStart;
    private Date dateEnd;
    private Date dateSend;

    private List<DocumentLine> lines = new ArrayList<>();

    private long referenceId;
    private String referenceName;

    private Warehouse location; // Warehouse definido en el documento
    private String locationName;

    private String number;
    private String code;

    private String customerName;
    private String comments;

    /**
     * Constructor vacio para crear un Document.
     */
    public Document() {
    }

    /**
     * Constructor para crear un Document a partir de una tarea.
     * @param task Tarea desde la que se ha inicializado.
     */
    public Document(Task task) {
        this();
        // Both extras are cast to Number, so Integer and Long values both work. 0 is passed as the
        // default, which kindOf turns into PURCHASE_ORDER.
        Integer defaultValue = 0;
        kindCode = ((Number) task.getExtra("data", defaultValue)).intValue();
        number = task.getName();
        serie = ((Number) task.getExtra("serie", defaultValue)).longValue();

        // date must stay non-null for isChecked to pass.
        date = DateUtils.today();
    }

    /**
     * Devuelve el identificador de los articulos de las lineas, sin repetir.
     * @return List<Long>
     */
    public List<Long> getItemIds() {
        // The set removes repeated article ids. The returned list does not keep the line order.
        Set<Long> ids = new HashSet<>();

        for (DocumentLine line : getLines()) {
            ids.add(line.getArticle().getValue2());
        }

        return new ArrayList<>(ids);
    }

    /**
     * Devuelve la entidad relacionada con el documento.
     * @return NameEntity
     */
    public NameEntity createReference() {
        // Every current DocumentKind falls into one of these three groups. The throw is reached
        // only if a kind is added outside purchase, sales and warehouse parts.
        if (isPurchase2()) {
            return new Contract(getReferenceId());
        } else if (isSales2()) {
            return new Customer(getReferenceId());
        } else if (isWarehouseParts2()) {
            return new Warehouse(getReferenceId());
        } else {
            throw new UnsupportedOperationException("No se ha definido el valor");
        }
    }

    /**
     * Devuelve el nombre que identifica el origen o destino del documento.
     * @return String
     */
    public String getDisplayReference() {
        // Warehouse parts that are not transfers show the location name. Transfers and every
        // purchase or sales kind show the reference name.
        return isWarehouseParts2() && !isTransfer() ? getLocationName() : getReferenceName();
    }

    /**
     * Devuelve el recurso del nombre del label que identifica el origen o destino del documento.
     * @return int
     */
    public int getLabelRes() {
        if (isPurchase2()) {
            return R.string.text_provider;
        } else if (isSales2()) {
            return R.string.text_customer;
        } else if (isWarehouseParts2()) {
            return R.string.text_destination_warehouse;
        } else {
            throw new UnsupportedOperationException("No se ha definido el valor");
        }
    }

    /**
     * Devuelve si el documento ha finalizado.
     * @return True si ha finalizado, si no false.
     */
    public boolean isFinished() {
        // && binds tighter than ||. Any kind that is not a serve kind counts as finished whatever
        // its flags; a serve kind needs both closed and sent.
        return !isServe2() || isClosed() && isSent();
    }

    /**
     * Limpia las lineas del documento que no estan servidas para dejar el documento en estado pendiente.
     */
    public void keepOnlyServedLines() {
        // A kind that is not a serve kind, or one whose lines all pass isDone, returns
        // here. Its lines and its closed/sent flags are left untouched.
        if (!isServe2()) return;
        if (isFullyServed()) return;

        // This local list shadows the field. It keeps only the lines whose isDone()
        // returns true.
        List<DocumentLine> lines = new ArrayList<>();

        for (DocumentLine line : this.lines) {
            if (line.isDone()) {
                lines.add(line);
            }
        }

        // This is the number of removed lines, taken before the field is replaced. For example, 10
        // lines with 4 kept gives 6.
        int size = this.lines.size() - lines.size();
        // clear() empties the old list object itself. Anyone still holding it from getLines(),
        // setLines() or a clone sees it empty.
        this.lines.clear();
        this.lines = lines;

        Logger.debugFormat("Documento %s marcado como Pendiente. Lineas servidas: %d. Lineas borradas: %d", getTitle(), lines.size(), size);

        // The document ends closed and unsent.
        close();
    }

    /**
     * Marca al documento como incompleto y lo cierra.
     * @param reason Razon por la que se marca como incompleto.
     */
    public void markIncomplete(ReasonIncomplete reason) {
        // The guards match keepOnlyServedLines: only serve kinds with at least one line failing
        // isDone go on.
        if (!isServe2()) return;
        if (isFullyServed()) return;

        // Only lines whose isDone() is false receive the reason. The others keep their
        // state.
        for (DocumentLine line : this.lines) {
            if (!line.isDone()) {
                line.assignLocation(reason);
            }
        }

        Logger.debugFormat("Documento %s marcado como Incompleto. Razon: %s. Lineas servidas: %d. Lineas pendientes: %d", getTitle(), reason.getName(), countServedLines(), countPartialLines());

        // The document ends closed and unsent.
        close();
    }

    /**
     * Cierra el documento y lo marca como no enviado.
     */
    public void close() {
        // sent is reset on every close, so isClosedUnsent is true afterwards even if the document
        // had been sent before.
        setClosed(true);
        setSent(false);
    }

    /**
     * Indica si todas las lineas ha sido servidas.
     * @return True si todas las lineas estan servidas. Si no, False.
     */
    public boolean isFullyServed() {
        // A kind that is not a serve kind always gives false. A serve kind with no lines gives
        // true, because the loop never runs.
        if (!isServe2()) return false;

        for (DocumentLine line : getLines()) {
            // The loop stops at the first line whose isDone() is false.
            if (!line.isDone()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Indica si alguna de las lineas ha sido servida.
     * @return True si ha sido servida al menos una linea. Si no, False.
     */
    public boolean hasServedLine() {
        // A kind that is not a serve kind, or an empty line list, gives false.
        if (!isServe2()) return false;

        for (DocumentLine line : getLines()) {
            // True as soon as any line's isDone() returns true.
            if (line.isDone()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Indica si el documento puede marcar lineas como pendientes en estos momentos.
     * @return True si se pueden marcar lineas como pendientes. Si no, False.
     */
    public boolean canMarkPendingServe() {
        // The state checks run before the permission lookup, so MenuHelper is consulted only for
        // an open serve document that is being prepared.
        if (!isServe2()) return false;
        if (!isPreparing()) return false;
        if (isClosed()) return false;
        return MenuHelper.matchesId(R.string.perm_mark_pending_serve_document);
    }

    /**
     * Indica si el documento no esta cerrado y, si es de preparacion, se esta preparando.
     * @return True si el documento se puede editar. Si no, False.
     */
    public boolean isEditable() {
        // A closed document is never editable. An open document that is not a serve kind is always
        // editable. An open serve document is editable only while preparing.
        return !isClosed() && (!isServe2() || isPreparing());
    }

    /**
     * Indica que se ha comenzado con la preparacion del documento.
     * @return True si el documento se ha comenzado a preparar. Si no, False y no se ha cambiado el estado del documento.
     */
    public boolean startPreparation() {
        // Each false return leaves dateStart and preparing unchanged: closed, not a serve kind, or
        // already preparing.
        if (isClosed()) return false;
        if (!isServe2()) return false;
        if (isPreparing()) return false;

        // dateStart is overwritten on every successful start, and cancelPreparation does not clear
        // it.
        setDateStart(DateUtils.today());
        setPreparing(true);

        return true;
    }

    /**
     * Indica que se ha cancelado la preparacion del documento.
     * @return True si el documento se ha cancelado su preparado. Si no, False y no se ha cambiado el estado del documento.
     */
    public boolean cancelPreparation() {
        // Only the closed-and-sent combination blocks cancelling. A document that is closed but
        // unsent can still be cancelled.
        if (isClosed() && isSent()) return false;
        if (!isServe2()) return false;
        if (!isPreparing()) return false;

        // Cancelling resets every line but leaves closed, sent and dateStart as they were.
        setPreparing(false);

        // Se resetean las lineas y se limpian los datos.
        for (DocumentLine line : lines) {
            line.resetLine();
        }

        return true;
    }

    /**
     * Devuelve el número de lineas con una ubicacion valida.
     * @return int
     */
    public int countPartialLines() {
        // This counts lines with a no-service reason, which is separate from the isDone test
        // used by the serve checks.
        int count = 0;

        for (DocumentLine line : getLines()) {
            if (line.hasIncompleteReason()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Devuelve el número de lineas restantes tras descontar las contadas por countPartialLines.
     * @return int
     */
    public int countServedLines() {
        // For example, 8 lines with 5 no-service reasons gives 3.
        return getLines().size() - countPartialLines();
    }

    /**
     * Devuelve el número total de lineas.
     * @return int
     */
    public int countLines() {
        return getLines().size();
    }

    /**
     * Devuelve la clave del tipo de documento.
     * @return int
     */
    public int getKindCode() {
        return kindCode;
    }

    /**
     * Establece la clave del tipo de documento.
     * @param kindCode Clave tipo del documento.
     */
    public void setKindCode(int kindCode) {
        this.kindCode = kindCode;
    }

    /**
     * Devuelve el codigo identificativo.
     * @return String
     */
    public String getCode() {
        return code;
    }

    /**
     * Establece el codigo identificativo.
     * @param code Codigo identificativo del documento.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Devuelve el código de la serie del documento.
     * @return long
     */
    public long getSerie() {
        return serie;
    }

    /**
     * Establece el código de la serie del documento.
     * @param serie Identificador de la serie del documento.
     */
    public void setSerie(long serie) {
        this.serie = serie;
    }

    /**
     * Devuelve el tipo de documento.
     * @return DocumentKind
     */
    public DocumentKind getKind() {
        // A kindCode at or past the number of kinds resolves to PURCHASE_ORDER instead of failing.
        // See kindOf.
        return kindOf(kindCode);
    }

    /**
     * Indica si el tipo de documento es de compra.
     * @return True si es compra. Si no, False.
     */
    public boolean isPurchase2() {
        return getKind().isPurchase();
    }

    /**
     * Indica si el tipo de documento es de venta.
     * @return True si es venta. Si no, False.
     */
    public boolean isSales2() {
        return getKind().isSales();
    }

    /**
     * Indica si el tipo de documento es de preparacion de pedido.
     * @return True si es preparacion pedido. Si no, False.
     */
    public boolean isServeOrder2() {
        return getKind().isServeOrder();
    }

    /**
     * Indica si el tipo de documento es de preparacion de pedido o de albaran.
     * @return True si es de preparacion. Si no, False.
     */
    public boolean isServe2() {
        return getKind().isServe();
    }

    /**
     * Indica si el tipo de documento es parte de almacen.
     * @return True si es parte de almacen. Si no, False.
     */
    public boolean isWarehouseParts2() {
        return getKind().isWarehouseParts();
    }

    /**
     * Indica si el tipo de documento es de compra y no es pedido de compra.
     * @return True si es de compra distinto de pedido de compra. Si no, False.
     */
    public boolean isPurchaseDelivery() {
        // True for PURCHASE_DELIVERY, SERVE_PURCHASE_ORDER and SERVE_PURCHASE_DELIVERY.
        return getKind() != DocumentKind.PURCHASE_ORDER && isPurchase2();
    }

    /**
     * Establece el tipo de proceso del documento.
     * @param typeCode Clave del tipo de proceso del documento.
     */
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Devuelve la clave del tipo de proceso del documento.
     * @return int
     */
    public int getTypeCode() {
        return typeCode;
    }

    /**
     * Devuelve el tipo de proceso del documento.
     * @return DocumentType
     */
    public DocumentType getType() {
        return typeOf(typeCode);
    }

    /**
     * Indica si el tipo de proceso del documento es traspaso.
     * @return True si el tipo de proceso es traspaso. Si no, False.
     */
    public boolean isTransfer() {
        // TRANSFER counts only for warehouse parts. For other kinds typeCode is ignored here.
        return isWarehouseParts2() && getType() == DocumentType.TRANSFER;
    }

    /**
     * Indica si el documento esta cerrado.
     * @return True si esta cerrado. Si no, False.
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * Establece si el documento esta cerrado.
     * @param closed True si el documento se ha cerrado. Si no, False.
     */
    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    /**
     * Indica si el documento se ha enviado.
     * @return True si se ha enviado el documento. Si no, False.
     */
    public boolean isSent() {
        return sent;
    }

    /**
     * Establece si el documento se ha enviado.
     * @param sent True si se envia el documento. Si no, False.
     */
    public void setSent(boolean sent) {
        this.sent = sent;
    }

    /**
     * Indica si el documento se esta preparando.
     * @return True si se esta preparando. Si no, False.
     */
    public boolean isPreparing() {
        return preparing;
    }

    /**
     * Establece si el documento se esta preparando.
     * @param preparing True si se esta preparando el documento. Si no, False.
     */
    public void setPreparing(boolean preparing) {
        this.preparing = preparing;
    }

    /**
     * Indica si el documento es cerrado pero no enviado.
     * @return True si es cerrado pero no enviado. Si no, False.
     */
    public boolean isClosedUnsent() {
        return !isSent() && isClosed();
    }

    /**
     * Indica si el documento ha sido enviado y esta cerrado.
     * @return True si esta enviado y cerrado. Si no, False.
     */
    public boolean isSentAndClosed() {
        return isSent() && isClosed();
    }

    /**
     * Devuelve el número del documento.
     * @return String
     */
    public String getNumber() {
        return number;
    }

    /**
     * Establece el número identificativo del documento.
     * @param number Número del documento.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Indica si el documento tiene un número.
     * @return True si tiene un número. Si no, False.
     */
    public boolean hasNumber() {
        return StringUtils.isNotBlank(number);
    }

    /**
     * Indica si el documento tiene un codigo.
     * @return True si tiene un codigo. Si no, False.
     */
    public boolean hasCode() {
        return StringUtils.isNotBlank(code);
    }

    /**
     * Indica si el documento tiene un nombre.
     * @return True si tiene un nombre. Si no, False.
     */
    public boolean hasName() {
        return StringUtils.isNotBlank(name);
    }

    /**
     * Obtiene el nombre del documento.
     * @return String
     */
    public String getName() {
        return this.name;
    }

    /**
     * Establece el nombre del documento.
     * @param name Nombre del documento.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Establece el codigo uuid.
     * @param uuid Identificador único universal.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Devuelve el uuid del documento, que se usará como identificador del documento.
     * @return String
     */
    @Override
    public String getTitle() {
        // The title is the uuid, not the name or number. Change events and the log messages in
        // this class identify the document by it.
        return this.uuid;
    }

    /**
     * Indica si el documento posee un comentario.
     * @return True si tiene comentarios. Si no, False.
     */
    public boolean hasComments() {
        return StringUtils.isNotBlank(getComments());
    }

    /**
     * Se establece la fecha de comienzo del documento.
     * @param date Fecha de comienzo.
     */
    public void setDateStart(Date date) {
        this.dateStart = date;
    }

    /**
     * Se establece la fecha de fin del documento.
     * @param date Fecha de fin.
     */
    public void setDateEnd(Date date) {
        this.dateEnd = date;
    }

    /**
     * Se establece la fecha de envio del documento.
     * @param date Fecha de envio.
     */
    public void setDateSend(Date date) {
        this.dateSend = date;
    }

    /**
     * Se establece la referencia del documento a partir de una entidad, o se limpia si es null.
     * @param reference Entidad de la referencia.
     */
    public void setReference(NameEntity reference) {
        // Passing null leaves referenceId at 0, which makes isChecked fail for any document whose
        // reference is checked.
        if (reference == null) {
            referenceId = 0L;
            referenceName = null;
        } else {
            referenceId = reference.getValue2();
            referenceName = reference.getName();
        }
    }

    /**
     * Devuelve el identificador de la referencia.
     * @return long
     */
    public long getReferenceId() {
        return referenceId;
    }

    /**
     * Se establece la referencia del documento.
     * @param referenceId Identificador de la referencia.
     */
    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Devuelve el nombre relacionado con la referencia.
     * @return String
     */
    public String getReferenceName() {
        return referenceName;
    }

    /**
     * Se establece el nombre que describe la referencia del documento.
     * @param name Nombre que describe la referencia.
     */
    public void setReferenceName(String name) {
        this.referenceName = name;
    }

    /**
     * Indica si el documento tiene lineas.
     * @return True si tiene lineas. Si no, False.
     */
    public  boolean hasLines() {
        // Only this method tolerates a null list. The loops in this class, getLine and toString
        // dereference lines directly.
        return lines != null && !lines.isEmpty();
    }

    /**
     * Se establece el warehouse del documento.
     * @param location Warehouse del documento.
     */
    public void setLocation(Warehouse location) {
        this.location = location;
    }

    /**
     * Se establece el warehouse del documento y su nombre.
     * @param location Warehouse del documento.
     */
    public void assignLocation(Warehouse location) {
        setLocation(location);
        // location must be non-null, because its name is read straight away.
        setLocationName(location.getName());
    }

    /**
     * Devuelve el warehouse.
     * @return Warehouse
     */
    public Warehouse getLocation() {
        return location;
    }

    /**
     * Se establece el nombre del warehouse del documento.
     * @param name Nombre del warehouse.
     */
    public void setLocationName(String name) {
        this.locationName = name;
    }

    /**
     * Nombre del warehouse.
     * @return El nombre del warehouse
     */
    public String getLocationName() {
        return locationName;
    }

    /**
     * Devuelve la línea en el índice indicado, o una nueva si no existe.
     * @param index Indice de la linea del documento.
     * @return DocumentLine
     */
    public DocumentLine getLine(int index) {
        // An index at or past the end returns a new line that is not added to the document. A
        // negative index reaches lines.get.
        return index >= lines.size() ? new DocumentLine() : lines.get(index);
    }

    /**
     * Devuelve las lineas del documento.
     * @return List<DocumentLine>.
     */
    public List<DocumentLine> getLines() {
        // This is the live list, so changes made through it change the document.
        return this.lines;
    }

    /**
     * Establece las líneas del documento.
     * @param lines Lista de líneas del documento.
     */
    public void setLines(List<DocumentLine> lines) {
        // The given list is stored as is, not copied. Later changes to it by the caller show up in
        // the document.
        this.lines = lines;
    }

    /**
     * Devuelve el identificador del documento.
     * @return long.
     */
    @Override
    public long getValue2() {
        return this.id;
    }

    /**
     * Establece el identificador del documento.
     * @param value Identificador del documento.
     */
    @Override
    public void setValue(long value) {
        this.id = value;
    }

    /**
     * Devuelve el orden del documento.
     * @return Devuelve la prioridad.
     */
    public int getPriority() {
        return this.priority;
    }

    /**
     * Se establece el orden del documento.
     * @param priority Numero para del documento.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Indica si el documento tiene comentarios y es de compra distinto de pedido de compra.
     * @return True si se cumplen ambas condiciones. Si no, False.
     */
    public boolean isReadyForCustomer() {
        return hasComments() && isPurchaseDelivery();
    }

    /**
     * Indica si esta preparando.
     *
     * @return Devuelve TRUE, true si esta preparando, en caso contrario false.
     */
    public boolean isServeOrderInProgress() {
        // True only for an open serve-order document that is preparing and still has a line
        // failing isDone. Serve-delivery kinds never qualify.
        return !isClosed() && isServeOrder2() && isPreparing() && !isFullyServed();
    }

    /**
     * Devuelve el resultado de NumberUtils.maxOf sobre los estados distintos de las lineas.
     * @return int
     */
    public int countDistinctLineTypes() {
        // Repeated statuses collapse in the set before NumberUtils.maxOf sees them.
        Set<Integer> types = new HashSet<>();

        for (DocumentLine line : getLines()) {
            types.add(line.getStatus());
        }

        return NumberUtils.maxOf(types);
    }

    /**
     * Indica si el documento esta correctamente relleno.
     * @return True si esta correctamente relleno. Si no, False.
     */
    @Override
    public boolean isChecked() { // Comprobamos que está correctamente relleno
        // Checks run in order and the first failure returns false. The uuid, date, location id and
        // location name are required for every kind.
        if (!StringUtils.isNotBlank(uuid)) return false;
        if (date == null) return false;
        if (!FilterUtils.hasNonZeroId(location)) return false;
        if (!StringUtils.isNotBlank(locationName)) return false;

        // Warehouse parts that are not transfers only need lines. Every other kind also needs a
        // non-zero referenceId and a reference name.
        if (isWarehouseParts2() && !isTransfer()) return hasLines(); // En los partes de almacen que no son traspaso no se comprueba la referencia

        if (referenceId == 0) return false;
        if (!StringUtils.isNotBlank(referenceName)) return false;
        if (!hasLines()) return false;

        return true;
    }

    /**
     * Se establece la fecha del documento.
     * @param date Fecha del documento.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Devuelve la fecha del documento.
     * @return Date.
     */
    public Date getDate() {
        return date;
    }

    /**
     * Devuelve la fecha de comienzo del documento.
     * @return Date.
     */
    public Date getDateStart() {
        return dateStart;
    }

    /**
     * Devuelve la fecha de fin del documento.
     * @return Date.
     */
    public Date getDateEnd() {
        return dateEnd;
    }

    /**
     * Devuelve la fecha en la que se envio el documento.
     * @return Date.
     */
    public Date getDateSend() {
        return dateSend;
    }

    /**
     * Devuelve los comentarios del documento.
     * @return String.
     */
    public String getComments() {
        return comments;
    }

    /**
     * Se establecen comentarios al documento.
     * @param comments Comentarios del documento.
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Devuelve el nombre del cliente.
     * @return String.
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Indica si el documento posee nombre del cliente.
     * @return Devuelve TRUE si posee nombre del cliente, FALSE en caso contrario.
     */
    public boolean hasCustomerName() {
        return StringUtils.isNotBlank(getCustomerName());
    }

    /**
     * Establecemos el nombre del cliente.
     * @param name Nombre del cliente.
     */
    public void setCustomerName(String name) {
        this.customerName = name;
    }

    /**
     * Compara los documentos por su uuid.
     * @param o Objeto a comparar.
     * @return True si es un Document con el mismo uuid. Si no, False.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Document)) return false;
        Document document = (Document) o;
        // Identity is the uuid alone. Two documents with the same id but different uuids are not
        // equal.
        return Objects.equals(uuid, document.uuid);
    }

    /**
     * Comprobamos el hashcode.
     * @return Devuelve el hashcode del documento.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    /**
     * Descripcion del objeto.
     * @return String.
     */
    @Override
    public String toString() {
        // lines.size() requires a non-null list. kindCode is printed raw, not as its DocumentKind.
        return "Document{" +
                "uuid=" + uuid +
                ", id=" + id +
                ", name=" + name +
                ", type=" + kindCode +
                ", lines=" + lines.size() +
                ", closed=" + closed +
                ", sent=" + sent +
                ", preparating=" + preparing +
                ", serie=" + serie +
                ", date=" + DateUtils.formatDayMonthYear(date) +
                ", dateStart=" + DateUtils.formatDayMonthYear(dateStart) +
                ", dateEnd=" + DateUtils.formatDayMonthYear(dateEnd) +
                ", dateSend=" + DateUtils.formatDayMonthYear(dateSend) +
                '}';
    }

    /**
     * Indica el tipo de documento.
     * @param code Codigo del documento.
     * @return DocumentKind.
     */
    private DocumentKind kindOf(int code) {
        // kindCode is a DocumentKind ordinal, so reordering or inserting constants changes the
        // meaning of stored codes. With 9 kinds, code 4 gives WAREHOUSE_PARTS and 9 or above gives
        // PURCHASE_ORDER. A negative code throws ArrayIndexOutOfBoundsException.
        return code >= DocumentKind.values().length ? DocumentKind.PURCHASE_ORDER : DocumentKind.values()[code];
    }

    /**
     * Indica el tipo de preparacion del documento.
     * @param code Codigo de la preparacion del documento.
     * @return DocumentType.
     */
    private DocumentType typeOf(int code) {
        // typeCode is a DocumentType ordinal. With 4 types, code 3 gives TRANSFER and 4 or above
        // gives ENTRY. A negative code throws ArrayIndexOutOfBoundsException.
        return code >= DocumentType.values().length ? DocumentType.ENTRY : DocumentType.values()[code];
    }

    /**
     * Devuelve una copia del documento.
     * @return Document
     */
    @Override
    public Document clone() {
        try {
            // Object.clone makes a shallow copy. The copy shares the lines list, the Date objects
            // and the location, and keeps the same uuid, so it equals the original.
            return (Document) super.clone();
        } catch (CloneNotSupportedException e) {
            // Document implements Cloneable, so this catch only satisfies the compiler's
            // checked-exception rule.
            throw sneakyThrow(e);
        }
    }

    // Relanza la excepcion comprobada sin declararla.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // declared RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * Tipos de documento.
     */
    public enum DocumentKind {

        /**
         * Pedidos de compra.
         */
        PURCHASE_ORDER,

        /**
         * Pedidos de venta.
         */
        SALES_ORDER,

        /**
         * Albaranes de compra.
         */
        PURCHASE_DELIVERY,

        /**
         * Albaranes de venta.
         */
        SALES_DELIVERY,

        /**
         * Partes de almacén.
         */
        WAREHOUSE_PARTS,

        /**
         * Documentos que se usan para servir documentos de tipo PURCHASE_ORDER.
         */
        SERVE_PURCHASE_ORDER,

        /**
         * Documentos que se usan para servir documentos de tipo SALES_ORDER.
         */
        SERVE_SALES_ORDER,

        /**
         * Documentos que se usan para servir albaranes de compra.
         */
        SERVE_PURCHASE_DELIVERY,

        /**
         * Documentos que se usan para servir albaranes de venta.
         */
        SERVE_SALES_DELIVERY;

        /**
         * Devuelve si es un pedido.
         * @return Devuelve true si es un pedido, de lo contrario false.
         */
        public boolean isOrder() {
            // Serve kinds are not orders here, even SERVE_PURCHASE_ORDER and SERVE_SALES_ORDER.
            return this == PURCHASE_ORDER || this == SALES_ORDER;
        }

        /**
         * Indica si los el tipo de documento pertenece compra.
         * @return True si pertenece a compra. Si no, False.
         */
        public boolean isPurchase() {
            // Purchase covers both plain and serve kinds. WAREHOUSE_PARTS belongs to neither
            // purchase nor sales.
            return this == PURCHASE_ORDER || this == PURCHASE_DELIVERY || this == SERVE_PURCHASE_ORDER || this == SERVE_PURCHASE_DELIVERY;
        }

        /**
         * Indica si los el tipo de documento pertenece venta.
         * @return True si pertenece a venta. Si no, False.
         */
        public boolean isSales() {
            return this == SALES_ORDER || this == SALES_DELIVERY || this == SERVE_SALES_ORDER || this == SERVE_SALES_DELIVERY;
        }

        /**
         * Indica si el tipo de documento es para servir o no.
         * @return True si el documento es una preparacion de pedido o albaran.
         */
        public boolean isServe() {
            // Every SERVE_ constant is a serve kind, and no other constant is.
            return isServeOrder() || isServeDelivery();
        }

        /**
         * Indica si el tipo de documento es para servir pedidos.
         * @return True si el documento es una preparacion pedido.
         */
        public boolean isServeOrder() {
            return this == SERVE_PURCHASE_ORDER || this == SERVE_SALES_ORDER;
        }

        /**
         * Indica si el tipo de documento es para servir albaranes.
         * @return True si el documento es una preparacion albaran.
         */
        public boolean isServeDelivery() {
            return this == SERVE_PURCHASE_DELIVERY || this == SERVE_SALES_DELIVERY;
        }

        /**
         * Indica si el tipo de documento es parte de almacén.
         * @return True si el documento es parte de almacén.
         */
        public boolean isWarehouseParts() {
            return this == WAREHOUSE_PARTS;
        }

        /**
         * Devuelve el id del recurso del nombre.
         * @return int
         */
        public int getNameRes() {
            switch (this) {
                case PURCHASE_ORDER:
                    return R.string.text_purchase_order;
                case SALES_ORDER:
                    return R.string.text_sales_order;
                case PURCHASE_DELIVERY:
                    return R.string.text_purchase_delivery;
                case SALES_DELIVERY:
                    return R.string.text_sales_delivery;
                case WAREHOUSE_PARTS:
                    return R.string.text_warehouse_part;
                case SERVE_PURCHASE_ORDER:
                    return R.string.text_serve_purchase_order;
                case SERVE_SALES_ORDER:
                    return R.string.text_serve_sales_order;
                case SERVE_PURCHASE_DELIVERY:
                    return R.string.text_serve_purchase_delivery;
                case SERVE_SALES_DELIVERY:
                    return R.string.text_serve_sales_delivery;
            }

            // Each switch covers every constant, so the throw after it runs only if a constant is
            // added without a case.
            throw new UnsupportedOperationException("No se ha definido el valor");
        }

        /**
         * Devuelve el permiso que tiene asociado.
         * @return int
         */
        public int getPermRes() {
            switch (this) {
                case PURCHASE_ORDER: return R.string.perm_purchase_orders;
                case SALES_ORDER: return R.string.perm_sales_orders;
                case PURCHASE_DELIVERY: return R.string.perm_purchase_delivery;
                case SALES_DELIVERY: return R.string.perm_sales_delivery;
                case WAREHOUSE_PARTS: return R.string.perm_warehouse_parts;
                case SERVE_PURCHASE_ORDER: return R.string.perm_serve_purchase_orders;
                case SERVE_SALES_ORDER: return R.string.perm_serve_sales_orders;
                // The serve delivery kinds reuse the permission of the serve order kind on the
                // same side.
                case SERVE_PURCHASE_DELIVERY: return R.string.perm_serve_purchase_orders;
                case SERVE_SALES_DELIVERY: return R.string.perm_serve_sales_orders;
            }

            throw new UnsupportedOperationException("No se ha definido el valor");
        }

        /**
         * Devuelve el permiso de listado que tiene asociado.
         * @return int
         */
        public int getPermListRes() {
            // Only SERVE_SALES_ORDER has a separate list permission. Every other kind lists with
            // its getPermRes value.
            if (this == SERVE_SALES_ORDER) return R.string.perm_serve_sales_orders_or_preparation_order;

            return getPermRes();
        }

        /**
         * Devuelve el drawable de la imagen.
         * @return int
         */
        public int getImageRes() {
            switch (this) {
                case PURCHASE_ORDER: return R.drawable.ic_purchase_order_big;
                case SALES_ORDER: return R.drawable.ic_sales_order_big;
                case PURCHASE_DELIVERY: return R.drawable.ic_purchase_delivery_big;
                case SALES_DELIVERY: return R.drawable.ic_sales_delivery_big;
                case WAREHOUSE_PARTS: return R.drawable.ic_package_big;
                case SERVE_PURCHASE_ORDER: return R.drawable.ic_serve_purchase_order_big;
                case SERVE_SALES_ORDER: return R.drawable.ic_serve_sales_order_big;
                case SERVE_PURCHASE_DELIVERY: return R.drawable.ic_server_purchase_delivery_big;
                case SERVE_SALES_DELIVERY: return R.drawable.ic_serve_sales_delivery_big;
            }

            throw new UnsupportedOperationException("No se ha definido el valor");
        }

        /**
         * Devuelve el drawable de la imagen pequeña.
         * @return int
         */
        public int getImageResMini() {
            switch (this) {
                case PURCHASE_ORDER: return R.drawable.ic_purchase_order_mini;
                case SALES_ORDER: return R.drawable.ic_sales_order_mini;
                case PURCHASE_DELIVERY: return R.drawable.ic_purchase_delivery_mini;
                case SALES_DELIVERY: return R.drawable.ic_sales_delivery_mini;
                case WAREHOUSE_PARTS: return R.drawable.ic_package_mini;
                case SERVE_PURCHASE_ORDER: return R.drawable.ic_serve_purchase_order_mini;
                case SERVE_SALES_ORDER: return R.drawable.ic_serve_sales_order_mini;
                case SERVE_PURCHASE_DELIVERY: return R.drawable.ic_server_purchase_delivery_mini;
                case SERVE_SALES_DELIVERY: return R.drawable.ic_serve_sales_delivery_mini;
            }

            throw new UnsupportedOperationException("No se ha definido el valor");
        }

        /**
         * Devuelve el color del texto del tipo de documento.
         * @return int
         */
        public int getColorRes() {
            // Serve kinds use the primary colour and all other kinds the secondary one.
            // getRectangleRes and getBackgroundRes follow the same split.
            switch (this) {
                case PURCHASE_ORDER:
                case SALES_ORDER:
                case PURCHASE_DELIVERY:
                case SALES_DELIVERY:
                case WAREHOUSE_PARTS:
                    return R.color.secondary;
                case SERVE_PURCHASE_ORDER:
                case SERVE_SALES_ORDER:
                case SERVE_PURCHASE_DELIVERY:
                case SERVE_SALES_DELIVERY:
                    return R.color.primary;
            }

            throw new UnsupportedOperationException("No se ha definido el valor");
        }

        /**
         * Devuelve el rectangulo del documento.
         * @return int
         */
        public int getRectangleRes() {
            switch (this) {
                case PURCHASE_ORDER:
                case SALES_ORDER:
                case PURCHASE_DELIVERY:
                case SALES_DELIVERY:
                case WAREHOUSE_PARTS:
                    return R.drawable.background_rectangle_secondary;
                case SERVE_PURCHASE_ORDER:
                case SERVE_SALES_ORDER:
                case SERVE_PURCHASE_DELIVERY:
                case SERVE_SALES_DELIVERY:
                    return R.drawable.background_rectangle_primary;
            }

            throw new UnsupportedOperationException("No se ha definido el valor");
        }

        /**
         * Devuelve el fondo del tipo del documento.
         * @return int
         */
        public int getBackgroundRes() {
            switch (this) {
                case PURCHASE_ORDER:
                case SALES_ORDER:
                case PURCHASE_DELIVERY:
                case SALES_DELIVERY:
                case WAREHOUSE_PARTS:
                    return R.drawable.touchable_background_secondary_white;
                case SERVE_PURCHASE_ORDER:
                case SERVE_SALES_ORDER:
                case SERVE_PURCHASE_DELIVERY:
                case SERVE_SALES_DELIVERY:
                    return R.drawable.touchable_background_primary_white;
            }

            throw new UnsupportedOperationException("No se ha definido el valor");
        }

    }

    /**
     * Tipos de proceso para los documentos.
     */
    public enum DocumentType {

        /**
         * Documentos de entrada de mercancía en un almacén.
         */
        ENTRY,

        /**
         * Documentos de salida de mercancía de un almacén.
         */
        DEPARTURE,

        /**
         * Documentos de inventario.
         */
        INVENTORY,

        /**
         * Documentos de traspaso de mercancías.
         */
        TRANSFER;

        /**
         * Devuelve el nombre que tiene asociado el tipo de documento.
         * @return Devuelve el nombre asociado.
         */
        public int getNameRes() {
            switch (this) {
                case ENTRY: return R.string.text_entry;
                case DEPARTURE: return R.string.text_departure;
                case INVENTORY: return R.string.text_inventory;
                case TRANSFER: return R.string.text_transfer;
            }

            throw new UnsupportedOperationException("No se ha definido el valor");
        }

    }

    /**
     * Resultados de iniciar o cancelar la preparacion del documento.
     */
    public enum PreparationResult {
        /**
         * Only the five results between UNKNOWN_START_PREPARATION and ALREADY_SERVED have a
         * message resource. OK and MODIFICATED make getNameRes throw.
         */
        OK,
        UNKNOWN_START_PREPARATION,
        UNKNOWN_CANCEL_PREPARATION,
        NOT_FOUND,
        ALREADY_PREPARATION,
        ALREADY_SERVED,
        MODIFICATED;

        /**
         * Indica si el documento fue eliminado.
         * @return True si se elimino el documento. Si no, False.
         */
        public boolean deleted() {
            // True for NOT_FOUND, ALREADY_PREPARATION and ALREADY_SERVED. The UNKNOWN_ results, OK
            // and MODIFICATED give false.
            return this == NOT_FOUND ||
                    this == ALREADY_PREPARATION ||
                    this == ALREADY_SERVED;
        }

        /**
         * Mostramos el recurso de la preparacion del documento.
         * @return Nombre de preparacion del documento.
         * @throws UnsupportedOperationException Si el resultado no tiene un recurso asociado.
         */
        public int getNameRes() {
            switch (this) {
                case UNKNOWN_START_PREPARATION: return R.string.message_error_start_preparation_document_unknown;
                case UNKNOWN_CANCEL_PREPARATION: return R.string.message_error_cancel_preparation_document_unknown;
                case NOT_FOUND: return R.string.message_error_start_preparation_document_no_found;
                case ALREADY_PREPARATION: return R.string.message_error_start_preparation_document_already_preparation;
                case ALREADY_SERVED: return R.string.message_error_start_preparation_document_already_preparation;
            }

            // Reached for OK and MODIFICATED, and for any constant added without a case.
            throw new UnsupportedOperationException("No se ha definido el valor");
        }

    }

}
