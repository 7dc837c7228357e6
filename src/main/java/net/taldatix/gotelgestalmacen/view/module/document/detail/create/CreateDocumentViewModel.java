package net.taldatix.gotelgestalmacen.view.module.document.detail.create;

import android.os.Bundle;

import app.article.Article;
import app.article.ArticleCatalog;
import app.article.ArticleListener;
import app.barcode.BarcodeData;
import app.customer.model.Customer;
import app.customer.model.CustomerFinder;
import app.menu2.MenuHelper;
import app.message.log.Logger;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.paging.PagedSource;
import app.repository.query.Query;
import app.resources2.TextResolver;
import app.util.DateUtils;
import app.util.FilterUtils;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseCollection;
import domain.base.NameEntity;
import domain.contract.Contract;
import domain.contract.ContractCollection;
import domain.plan.Plan;
import task.filter.Task;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.base.DocumentViewModel;
import net.taldatix.gotelgestalmacen.document.home.DocumentHome;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentStatusObserver;
import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;

/**
 * Holds the document being created. A new document is built from the Task in the arguments; an
 * existing one is loaded by the base class.
 */
public final class CreateDocumentViewModel extends DocumentViewModel<CreateDocumentState> {
	/**
	 * Referencia al objeto con los <i>proveedores</i> disponibles.
	 */
	private final ContractCollection warehouseUseCase;
	/**
	 * Clientes disponibles.
	 */
	private final CustomerFinder providerUseCase;
	/**
	 * Almacenes disponibles.
	 */
	private final WarehouseCollection customerUseCase;
	/**
	 * Objeto que proporciona acceso a los origenes y destinos dentro de la aplicación.
	 */
	private final RestockHistoryHolder documentProvider;
	/**
	 * Objeto con los datos del documento recibidos en {@link Bundle ARGUMENTOS}.
	 * <p>
	 * Valor definido en {@link #loadFromArguments(Bundle bundle)}.
	 *
	 * @see #loadFromArguments(Bundle)
	 */
	private Task pendingData;

	/**
	 * Recibe la inyección de las dependencias necesarias para su funcionamiento.
	 *
	 * @param warehouseUseCase Objeto con los {@link ContractCollection PROVEEDORES} disponibles.
	 * @param providerUseCase  Objeto con los {@link CustomerFinder CLIENTES} disponibles.
	 * @param customerUseCase  Objeto con los {@link WarehouseCollection ALMACENES} disponibles.
	 * @param lineStore        Objeto que proporciona acceso a los origenes y destinos
	 *                         dentro de la aplicación.
	 */
	public CreateDocumentViewModel(ArticleListener articleListener,
	                               ContractCollection warehouseUseCase,
	                               CustomerFinder providerUseCase,
	                               WarehouseCollection customerUseCase,
	                               ArticleCatalog articleCatalog,
	                               DocumentSource documentSource,
	                               DocumentStatusObserver documentProvider,
	                               RestockHistoryHolder lineStore,
	                               DocumentFlagObserver documentRepository,
	                               DocumentLineListener documentLineProvider,
	                               TextResolver schedulerProvider) {

		// The arguments must follow the base constructor's parameter order.
		super(articleListener, articleCatalog, documentSource, documentProvider, documentRepository,  documentLineProvider, schedulerProvider);
		this.warehouseUseCase = warehouseUseCase;
		this.providerUseCase = providerUseCase;
		this.customerUseCase = customerUseCase;
		this.documentProvider = lineStore;
	}

	/**
	 * Comprueba los permisos para editar la fecha del documento.
	 */
	private void checkDatePermission() {
		// The date can be edited only while the document is unsent and the menu grants
		// perm_change_date.
		final boolean editable = !isSent() && MenuHelper.matchesId(R.string.perm_change_date);
		state.setValue(new KeyValuePair<>(CreateDocumentState.PERMISSION_DATE, editable));
	}

	/**
	 * Comprueba los permisos para editar el almacén de destino del documento.
	 */
	private void checkDestinationPermission() {
		// The destination can be edited on unsent documents when the reference has no non-zero id
		// yet, the user holds perm_change_destination, or the document is a warehouse-parts type.
		final boolean editable = !isSent()
				&& (!FilterUtils.hasNonZeroId(document.createReference())
				|| MenuHelper.matchesId(R.string.perm_change_destination) || document.isWarehouseParts2());
		state.setValue(new KeyValuePair<>(CreateDocumentState.PERMISSION_DESTINATION, editable));
	}

	/**
	 * Comprueba los permisos para editar el almacén actual.
	 */
	private void checkWarehousePermission() {
		// The warehouse can be edited on unsent documents when no location with a non-zero id is
		// set, or with perm_change_warehouse.
		final boolean editable = !isSent() && (!FilterUtils.hasNonZeroId(document.getLocation())
				|| MenuHelper.matchesId(R.string.perm_change_warehouse));
		state.setValue(new KeyValuePair<>(CreateDocumentState.PERMISSION_WAREHOUSE, editable));
	}

	/**
	 * Carga los <i>proveedores</i> y <i>almacenes</i> asociados al documento actual.
	 */
	private void loadDocumentSources() {
		final DocumentHome summary = documentProvider.get();
		// Almacén actual
		final Query warehouseQuery = new Query();
		warehouseQuery.whereEquals("id", summary.getTotalWidth());
		// The static id filter is set before subscribing, so the first query returns only that
		// warehouse.
		customerUseCase.setStaticParams(warehouseQuery);
		customerUseCase.subscribe(new WarehouseObserver());
		// Only one reference lookup runs, chosen by document type. Its observer posts the
		// destination permission when results arrive. Warehouse-parts documents have no lookup, so
		// the permission is posted at once.
		if (document.isPurchase2()) {
			// Proveedor
			final Query warehouseOriginQuery = new Query();
			warehouseOriginQuery.whereEquals("id", summary.getPageCount());
			warehouseUseCase.setStaticParams(warehouseOriginQuery);
			warehouseUseCase.subscribe(new CustomerObserver());
		} else if (document.isSales2()) {
			// Cliente
			final Query providerQuery = new Query();
			providerQuery.whereEquals("id", summary.getCacheTime());
			providerUseCase.setStaticParams(providerQuery);
			providerUseCase.subscribe(new ProviderObserver());
		} else if (document.isWarehouseParts2()) {
			// Mostrar permiso
			checkDestinationPermission();
		}
	}

	/**
	 * Asigna el proveedor o cliente al documento actual.
	 *
	 * @param reference Objeto con los datos del <i>proveedor</i> o <i>cliente</i> a mostrar.
	 */
	private void applyProvider(final NameEntity reference) {
		document.setReference(reference);
		// Every assignment reposts the document so the screen stays in step.
		showDocumentState();
	}

	/**
	 * Asigna el almacén origen específico al documento actual.
	 *
	 * @param warehouse Objeto con los datos del almacén origen a mostrar.
	 */
	private void applyWarehouse(final Warehouse warehouse) {
		document.assignLocation(warehouse);
		showDocumentState();
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createDocumentState(final Document document) {
		return new KeyValuePair<>(CreateDocumentState.DOCUMENT, document);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createSyncErrorState() {
		return new KeyValuePair<>(CreateDocumentState.ERROR_SENDING);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createIncompleteState() {
		return new KeyValuePair<>(CreateDocumentState.EXIT);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createLinesPendingState() {
		return new KeyValuePair<>(CreateDocumentState.INVALID_DOCUMENT);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createLineState(final DocumentLine line) {
		return new KeyValuePair<>(CreateDocumentState.LINE, line);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createLinesState(final List<DocumentLine> data) {
		return new KeyValuePair<>(CreateDocumentState.LINES, data);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createBarcodeState(final BarcodeData barcode) {
		return new KeyValuePair<>(CreateDocumentState.NOT_FOUND, barcode.getCode());
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createEmptyState() {
		return new KeyValuePair<>(CreateDocumentState.NOT_LINES);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createMessageState(final int message) {
		return new KeyValuePair<>(CreateDocumentState.PROGRESS, message);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createUnsentState() {
		return new KeyValuePair<>(CreateDocumentState.SAVED);
	}

	@Override
	protected KeyValuePair<CreateDocumentState, Object> createSyncSuccessState() {
		return new KeyValuePair<>(CreateDocumentState.SAVED_AND_SENT);
	}

	@Override
	protected void onDocumentReady() {
		// A null document means a new one: it is built from pendingData, dated today, and its
		// sources load asynchronously; the observers then post the warehouse and destination
		// permissions. An existing document posts them here.
		if (document == null) {
			document = new Document(pendingData);
			document.setDateStart(DateUtils.today());
			loadDocumentSources();
		} else {
			// Mostrar permiso
			checkWarehousePermission();
			checkDestinationPermission();
		}
		// Mostrar permiso
		checkDatePermission();
		Logger.debugFormat("Documento %s inicializado", document.getTitle());
		// Mostrar datos
		state.setValue(new KeyValuePair<>(CreateDocumentState.SPINNER));
		showDocumentState();
		onDocumentLoaded();
	}

	@Override
	public void loadFromArguments(final Bundle arguments) {
		// The base loading runs when a document already exists or the arguments name one under
		// "document". Otherwise a new document is built from the Task under "data".
		if (document != null || arguments.getString("document") != null) {
			super.loadFromArguments(arguments);
		} else {
			pendingData = (Task) arguments.getSerializable("data");
			onDocumentReady();
		}
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// The three collections are released together with the view model.
		warehouseUseCase.dispose();
		providerUseCase.dispose();
		customerUseCase.dispose();
	}

	/**
	 * Obtiene el origen de datos para seleccionar el proveedor, el cliente o el almacén de destino
	 * según el tipo del documento.
	 *
	 * @return Origen de datos correspondiente al tipo del documento.
	 * @throws UnsupportedOperationException si el tipo del documento no tiene origen de datos.
	 */
	public PagedSource<?> getLinesDataSource() {
		// Purchase and sales lists add "image" to the select on every call. The destination
		// warehouse list is returned unchanged.
		if (document.isPurchase2()) {
			final Query query = new Query();
			query.addSelect("image");
			warehouseUseCase.setFixedParams(query);
			return warehouseUseCase;
		} else if (document.isSales2()) {
			final Query query = new Query();
			query.addSelect("image");
			providerUseCase.setFixedParams(query);
			return providerUseCase;
		} else if (document.isWarehouseParts2()) {
			return customerUseCase;
		}
		throw new UnsupportedOperationException("No se ha definido el valor");
	}

	/**
	 * Obtiene los almacenes disponibles.
	 *
	 * @return Objeto con los almacenes disponibles.
	 */
	public WarehouseCollection getWarehouseUseCase() {
		return customerUseCase;
	}

	/**
	 * Optiene si el modo de gestión actual es por almacen.
	 *
	 * @return <code>true</code> si el documento actual es de tipo almacén;
	 * <code>false</code> en otro caso.
	 */
	public boolean isWarehouseMode() {
		return document.isWarehouseParts2();
	}

	@Override
	protected DocumentLine findPendingLine() {
		// A line is reused when it has the same article and, with no stock pack, has no valid pack
		// and the same code2; with a stock pack, the same pack. Otherwise a new line is returned
		// with the scanned barcode.
		final Plan validPack = findStockLine();
		DocumentLine record = null;
		for (DocumentLine item : document.getLines()) {
			if (item.getArticle().equals(article)
					&& (validPack == null ? (!item.hasValidPack() && Objects.equals(item.getArticle().getCode(), article.getCode()))
					: Objects.equals(item.getPack(), validPack))) {
				record = item;
				break;
			}
		}
		return record == null
				? new DocumentLine(article, validPack, scannedBarcode)
				: record;
	}

	// region Interfaces

	public void onSelection(final Item item, final int sourceId) {
		// A Warehouse becomes the location only when it was chosen from the origin field. A
		// Warehouse chosen from the destination field (key text_provider) falls to the last branch
		// and becomes the reference.
		if (item instanceof Warehouse
				&& sourceId == R.string.text_origin_warehouse) {
			applyWarehouse((Warehouse) item);
		} else if (item instanceof Article) {
			// A chosen article is handled like a scan of its code2.
			article = (Article) item;
			scannedBarcode = new BarcodeData(article.getCode());
			onArticleLoaded();
		} else {
			// Any other item is cast to NameEntity.
			applyProvider((NameEntity) item);
		}
	}

	public void setDate(Date date) {
		document.setDate(date);
		state.setValue(new KeyValuePair<>(CreateDocumentState.DOCUMENT, document));
	}

	public void setSelectedPosition(final int position) {
		document.setTypeCode(position);
		// Non-transfer types drop the reference chosen for the previous type.
		if (!document.isTransfer()) {
			document.setReference(null);
		}
		showDocumentState();
	}

	// endregion

	// region Observers

	/**
	 * Gesiona el almacen actual que muestra el documento.
	 */
	private final class WarehouseObserver extends LoggingObserver<List<Warehouse>> {
		@Override
		public void onNext(final List<Warehouse> item) {
			// Only the first result is used. An empty result leaves the document unchanged, but
			// the permission is still posted.
			if (!item.isEmpty()) {
				applyWarehouse(item.get(0));
			}
			// Mostrar permiso
			checkWarehousePermission();
		}
	}

	/**
	 * Gestiona el cliente asociado al documento.
	 */
	private final class ProviderObserver extends LoggingObserver<List<Customer>> {
		@Override
		public void onNext(final List<Customer> item) {
			// Only the first customer is used. The destination permission is posted even when
			// nothing matched.
			if (!item.isEmpty()) {
				applyProvider(item.get(0));
			}
			// Mostrar permiso
			checkDestinationPermission();
		}
	}

	/**
	 * Gestiona el proveedor asociado al documento.
	 */
	private final class CustomerObserver extends LoggingObserver<List<Contract>> {
		@Override
		public void onNext(final List<Contract> item) {
			// Only the first contract is used. The destination permission is posted even when
			// nothing matched.
			if (!item.isEmpty()) {
				applyProvider(item.get(0));
			}
			// Mostrar permiso
			checkDestinationPermission();
		}
	}

	// endregion
}
