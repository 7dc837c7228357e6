/*
 * Holds the working copy of a document line and the launch options, and publishes each state
 * change as a key/value event on one LiveData stream that the activity observes. loadArguments
 * fills the state from the intent bundle and posts LINE. saveLine copies the field values onto the
 * line and posts SAVED. applyCause stores a chosen no-service cause, and setBatches and
 * setSerialNumbers replace the line's lists, each followed by an event. sendRestock stores a
 * restock record and subscribes RestockSentCallback, which posts SAVED_MESSAGED on completion.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.line;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import domain.batch.Batch;
import app.serial.SerialNumber;
import app.warehouse.model.Warehouse;
import app.message.log.Logger;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.menu2.MenuHelper;
import app.repository.query.Query;
import app.ui.livedata.queue.QueuedLiveData;

import java.util.List;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteProvider;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryCallback;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

/**
 * Línea de un documento
 */
public final class DocumentLineViewModel extends ViewModel {

    /**
     * Source of no-service causes; getSerialNumberRepository sets its filter and onCleared
     * disposes it.
     */
    private final ReasonIncompleteProvider lineRepository;
    /**
     * Stores restock records and notifies RestockSentCallback; onCleared disposes it.
     */
    private final RestockHistoryCallback saveUseCase;
    /**
     * Package-private so that RestockSentCallback can post SAVED_MESSAGED directly.
     */
    final MutableLiveData<KeyValuePair<DocumentLineEvent, Object>> events;

    private Warehouse warehouse;
    /**
     * Working line edited by the activity; it is null until loadArguments runs and is set back to
     * null in onCleared.
     */
    private DocumentLine line;
    private Document.DocumentKind type;
    private boolean readOnly;
    private boolean noStock;

    /**
     * @param lineRepository Repositorio de causas
     * @param saveUseCase Casos de uso
     */
    public DocumentLineViewModel(final ReasonIncompleteProvider lineRepository, final RestockHistoryCallback saveUseCase) {
        this.lineRepository = lineRepository;
        this.saveUseCase = saveUseCase;
        this.events = new QueuedLiveData<>();
    }

    /**
     * LINE makes the activity rebind the whole line and revalidate.
     */
    private void postLine() {
        events.setValue(new KeyValuePair<>(DocumentLineEvent.LINE, line));
    }

    /**
     * @param serialNumbers Números de serie
     */
    public void setSerialNumbers(final List<SerialNumber> serialNumbers) {
        // Replaces the line's comments with the returned serial numbers; SERIAL_NUMBERS_QUANTITY
        // then refreshes the tracking summary.
        line.setComments(serialNumbers);
        events.setValue(new KeyValuePair<>(DocumentLineEvent.SERIAL_NUMBERS_QUANTITY, line));
    }

    @Override
    protected void onCleared() {
        line = null;
        lineRepository.dispose();
        saveUseCase.dispose();
    }

    /**
     * @return Permiso para cantidades decimales
     */
    public boolean hasDecimalPermission() {
        return MenuHelper.matchesId(R.string.perm_quantity_decimal);
    }

    /**
     * @return Si se puede marcar el artículo para reposición
     */
    public boolean canMarkRestock() {
        return MenuHelper.matchesId(R.string.perm_mark_restock) && !isReadOnly();
    }

    /**
     * Provoca el cálculo de los campos dependientes y el salvado de la línea
     *
     * @param quantity Cantidad
     * @param boxes Cajas
     * @param fractions Fracciones
     * @param price Precio
     * @param total Precio total
     * @param volume Volumen
     */
    public void saveLine(final double quantity, final double boxes, final double fractions, final String price, final String total, final double volume) {
        line.setQuantity(quantity);
        line.setBoxes(boxes);
        line.setFractions(fractions);
        line.setDescription(price);
        line.setLot(total);
        line.setVolume(volume);

        // Clearing the location also drops any cause chosen through applyCause, since getCause
        // reads the same value.
        if (!line.hasQuantityToServe() || line.isServeMatching()) {
            // No hay que asignar localizaciones
            line.assignLocation(null);
        }

        // SAVED makes the activity return the line and finish.
        events.setValue(new KeyValuePair<>(DocumentLineEvent.SAVED, line));
        Logger.debug("Línea actualizada " + line.toString());
    }

    /**
     * @return Línea
     */
    public DocumentLine getLine() {
        return line;
    }

    /**
     * @return Repositorio filtrado por tipo de documento
     */
    public ReasonIncompleteProvider getSerialNumberRepository() {
        // Builds a new query on each call and sets it as the fixed filter of the shared
        // repository: purchase documents list purchase causes, and all other documents list sales
        // causes.
        final Query query = new Query();

        if (type.isPurchase()) {
            query.whereEquals("purchase", Boolean.TRUE);
        } else {
            query.whereEquals("sales", Boolean.TRUE);
        }
        lineRepository.setFixedParams(query);
        return lineRepository;
    }

    /**
     * @return Causa para no servir la línea
     */
    public ReasonIncomplete getCause() {
        return line.getStoreLocation();
    }

    /**
     * @return Eventos
     */
    public LiveData<KeyValuePair<DocumentLineEvent, Object>> getEvents() {
        return events;
    }

    /**
     * @return Almacén
     */
    public Warehouse getWarehouse() {
        return warehouse;
    }

    public boolean isNoStock() {
        return noStock;
    }

    public boolean isOrder() {
        return type.isOrder();
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @param item Elemento seleccionado en una lista
     * @param messageId Identificador de qué mensaje mostrar
     */
    public void applyCause(final Item item, final int messageId) {
        // Other items or list ids are ignored. An accepted cause is stored on the line, and LINE
        // is reposted so the form revalidates with it.
        if (item instanceof ReasonIncomplete && messageId == R.string.text_cause_no_service) {
            line.assignLocation((ReasonIncomplete) item);
            postLine();
        }
    }

    public void sendRestock() {
        // PROGRESS opens the saving dialog, which the SAVED_MESSAGED event from
        // RestockSentCallback later closes.
        events.setValue(new KeyValuePair<>(DocumentLineEvent.PROGRESS, R.string.message_saving));
        // The record pairs the line's article with the warehouse in PENDING status.
        final RestockArticleHistory restockArticle = new RestockArticleHistory(getLine().getArticle(),
                getWarehouse(), RestockArticleHistory.RestockStatus.PENDING);
        Logger.debug("Reposición enviada " + restockArticle.toString());
        saveUseCase.store(restockArticle);
        saveUseCase.subscribe(new RestockSentCallback(this));
    }

    /**
     * @param bundle Argumentos
     */
    public void loadArguments(final Bundle bundle) {
        // The bundle is only read while line is null, so a view model kept across a configuration
        // change keeps the edited line instead of reloading it.
        if (line == null) {
            line = ((DocumentLine) bundle.getSerializable("line")).clone();
            line.normalizeQuantity();
            warehouse = (Warehouse) bundle.getSerializable("warehouse");
            type = (Document.DocumentKind) bundle.getSerializable("type");
            // Missing flags default to false; start never puts no_stock.
            readOnly = bundle.getBoolean("read_only", false);
            noStock = bundle.getBoolean("no_stock", false);
        }

        if (noStock) {
            line.resetLine();
        }
        postLine();
    }

    /**
     * @param batches Lotes entregados
     */
    public void setBatches(final List<Batch> batches) {
        // BATCHES_QUANTITY makes the activity refresh the lot summary.
        line.setLotEntries(batches);
        events.setValue(new KeyValuePair<>(DocumentLineEvent.BATCHES_QUANTITY, line));
    }
}
