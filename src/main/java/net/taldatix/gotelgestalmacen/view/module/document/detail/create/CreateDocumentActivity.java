/*
 * Drives the document-creation screen. Once onAfterCreate registers handleViewEvent on the view
 * model's state, each CreateDocumentState event the view model emits becomes a UI call or a
 * binding flag. User input flows the other way. textMaterialClick opens a date picker or a
 * selection list and records in pendingSelectionRes which field started it, and onSelected hands
 * the chosen item and that resource back to the view model. After the document or its lines are
 * shown, refreshEditable sets scan availability again from the document's editable flag.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.create;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;

import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.ui.click.TextClickListener;
import app.ui.selectable.SelectableLauncher;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectionListener;

import app.ui.helpers.DialogFactory;
import app.ui.helpers.KeyboardHelper;

import java.util.List;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.CreateDocumentBinding;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.document.base.BaseDocumentActivity;

/**
 * pendingSelectionRes is shared between textMaterialClick, which sets it before opening a list,
 * and onSelected, which forwards it. A selection coming from openDocumentSelector reuses whatever
 * value the last field click left.
 */
public final class CreateDocumentActivity extends BaseDocumentActivity<CreateDocumentViewModel, CreateDocumentBinding> implements TextClickListener, SelectionListener {
	/**
	 * Recurso de texto que identifica el campo que ha originado la selección.
	 */
	private int pendingSelectionRes;

	/**
	 * Actualiza la interfaz de usuario en respuesta a un evento recibido.
	 *
	 * @param pair Clave-valor con la información del evento generado.
	 */
	@SuppressWarnings("unchecked")
	private void handleViewEvent(KeyValuePair<CreateDocumentState, Object> pair) {
		// Values arrive as Object, so each case casts to the type the matching create*State method
		// in the view model put in. PROGRESS carries a message resource id, NOT_FOUND the scanned
		// code, and the permission cases a Boolean.
		switch (pair.getKey()) {
			case PROGRESS:
				showProgress((Integer) pair.getValue());
				break;

			case SAVED:
				showSavedAndClose();
				break;

			case SAVED_AND_SENT:
				showSentAndClose();
				break;

			case NOT_FOUND:
				showMessage(getString(R.string.message_error_article_not_found, pair.getValue()));
				break;

			case LINE:
				openLine((DocumentLine) pair.getValue());
				break;

			case LINES:
				showLines((List<DocumentLine>) pair.getValue());
				break;

			case SCANNER:
				openScanner();
				break;

			case NOT_LINES:
				showEmptyLines();
				break;

			case DOCUMENT:
				showDocument((Document) pair.getValue());
				break;

			case EXIT:
				closeScreen();
				break;

			case INVALID_DOCUMENT:
				confirmDeleteDocument();
				break;

			case ERROR_SENDING:
				showSendError();
				break;

			case PERMISSION_DATE:
				// The three permission results go to three different binding flags: the date check
				// sets editable, the warehouse check sets summary visibility, and the destination
				// check sets the delete action.
				binding.setEditable((Boolean) pair.getValue());
				break;

			case PERMISSION_WAREHOUSE:
				binding.setSummaryVisible((Boolean) pair.getValue());
				break;

			case PERMISSION_DESTINATION:
				binding.setDeleteEnabled((Boolean) pair.getValue());
				break;

			case SPINNER:
				setupWarehouseSpinner();
				break;
		}
	}

	/**
	 * Configura el spinner del documento y define el evento
	 */
	private void setupWarehouseSpinner() {
		// The listener is attached only for warehouse-parts documents that are not sent. Each pick
		// then sets the type code and, unless the new type is a transfer, clears the reference, as
		// setSelectedPosition does.
		if (viewModel.isWarehouseMode() && !viewModel.isSent()) {
			binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					viewModel.setSelectedPosition(parent.getSelectedItemPosition());
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}
			});
		}
	}

	/**
	 * Muestra u oculta la información resumen dependiendo del estado del documento.
	 *
	 * @return <code>true</code> si el panel con el resumen es visible;
	 * <code>false</code> en caso contrario.
	 */
	private boolean refreshEditable() {
		// The date is made visible on every call, and only scanning follows the document's
		// editable flag. The same flag is returned so isExpandable can reuse it.
		binding.setDateVisible(true);
		final boolean editable = viewModel.getDocument().isEditable();
		binding.setScanEnabled(editable);
		return editable;
	}

	@Override
	protected void initViews() {
		binding.setActivity(this);
	}

	//region Vistas

	@Override
	protected void bindDocument(final Document document) {
		binding.setDocument(document);
	}

	@Override
	protected void showSubtitle(String title) {
		binding.setTitle(title);
	}

	@Override
	protected CreateDocumentViewModel createViewModel() {
		return new ViewModelProvider(this, viewModelFactory).get(CreateDocumentViewModel.class);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_create_document;
	}

	@Override
	protected ExpansionLayout getExpansionLayout() {
		return binding.detailsPanel;
	}

	@Override
	protected ImageView getTopIcon() {
		return binding.expandIcon;
	}

	@Override
	protected ImageView getBottomIcon() {
		return binding.collapseIcon;
	}

	@Override
	protected int getEmptyIconRes() {
		return R.drawable.ic_shop_grey_big;
	}

	@Override
	protected TextView getHeaderText() {
		return binding.titleText;
	}

	@Override
	protected void showDocument(final Document document) {
		super.showDocument(document);
		refreshEditable();
	}

	@Override
	protected void onAfterCreate() {
		// handleViewEvent is the single entry point for every state the view model emits, and no
		// event reaches the UI until this registration runs.
		viewModel.getState().observe(this, this::handleViewEvent);
	}

	@Override
	protected void initAfterCreate() {
		super.initAfterCreate();
		// Sending is enabled from the view model's canShowReference, which this activity reads
		// only here, after creation.
		binding.setSendEnabled(viewModel.canShowReference());

	}

	@Override
	protected RecyclerView getRecyclerView() {
		return binding.itemBinding.recyclerView;
	}

	@Override
	protected TextView getEmptyTextView() {
		return binding.itemBinding.emptyText;
	}

	@Override
	protected int getEmptyMessageRes() {
		return R.string.text_wihtout_lines;
	}

	@Override
	protected void showLines(final List<DocumentLine> lines) {
		super.showLines(lines);
		refreshEditable();
	}

	@Override
	protected void showEmptyLines() {
		super.showEmptyLines();
		// An empty document expands the details panel before editability is refreshed, so the
		// header fields stay visible when there are no lines to list.
		expandDetails();
		refreshEditable();
	}

	@Override
	protected boolean isExpandable() {
		// Expansion is allowed exactly when the document is editable. The call also resets the
		// date and scan flags as a side effect.
		return refreshEditable();
	}

	//endregion

	//region Eventos

	public void openDocumentSelector() {
		// The chosen article comes back through onSelected, where the view model treats any
		// Article item as a scan of a barcode built from the article's code.
		returnFromScanner = false;
		SelectableLauncher.showArticles(getSupportFragmentManager(), viewModel.buildArticleSearch());
	}

	@Override
	public void onSelected(final Item item) {
		// sourceId lets the view model tell an origin-warehouse pick apart from a provider,
		// customer or destination pick. Only a Warehouse item with the origin source sets the
		// location.
		viewModel.onSelection(item, pendingSelectionRes);
	}

	@Override
	@SuppressWarnings("ConstantConditions")
	public void textMaterialClick(View view) {
		// Ocultar teclado
		KeyboardHelper.hideKeyboard(this);
		// Fields are identified by their tag, matched against the localized label text. A tag must
		// equal the string resource exactly, or the click does nothing beyond hiding the keyboard.
		if (getString(R.string.text_date).equals(view.getTag())) {
			// The picker opens on the document's current date, and the chosen date goes to
			// setDate, which sends DOCUMENT again.
			DialogFactory.showDatePickerDialog(this, R.string.text_date, date -> viewModel.setDate(date), viewModel.getDocument().getDate());
		} else if (getString(R.string.text_origin_warehouse).equals(view.getTag())) {
			pendingSelectionRes = R.string.text_origin_warehouse;
			// The document's current origin is passed as the preselected entry of the warehouse
			// list.
			SelectableListFragment.launchWithSelection(getSupportFragmentManager(), pendingSelectionRes, viewModel.getWarehouseUseCase(), viewModel.getDocumentOrigin());
		} else if (getString(R.string.text_provider).equals(view.getTag())
				|| getString(R.string.text_customer).equals(view.getTag())
				|| getString(R.string.text_destination_warehouse).equals(view.getTag())) {
			// Provider, customer and destination warehouse all share text_provider as the pending
			// source. As a result, the view model sends any non-article item chosen here, a
			// destination Warehouse included, to applyProvider.
			pendingSelectionRes = R.string.text_provider;
			// The title and the data source come from the document type. getLinesDataSource throws
			// UnsupportedOperationException when the document is neither purchase, sales nor
			// warehouse parts.
			SelectableListFragment.launchWithSelection(getSupportFragmentManager(), viewModel.getLabelRes(), viewModel.getLinesDataSource(), viewModel.getWarehouse());
		}
	}

	//endregion
}
