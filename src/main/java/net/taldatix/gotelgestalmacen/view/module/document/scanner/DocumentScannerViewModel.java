/*
 * Checks scanned codes against article data and reports each outcome as a key/payload pair for
 * DocumentScannerActivity. searchArticle stores the barcode, posts PROGRESS and subscribes
 * ArticleCountObserver, which sets found and calls emitSearchResult. The pack flow later reuses
 * that stored barcode, so onPackSelected and confirmPackCreation depend on an earlier search.
 * While PROGRESS is the current state, new searches are ignored until a result replaces it.
 */
package net.taldatix.gotelgestalmacen.view.module.document.scanner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.query.Query;
import app.article.Article;
import app.article.ArticleCatalog;
import app.article.ArticleCountListener;
import app.barcode.AcceptAllFilter;
import app.barcode.BarcodeData;
import app.barcode.BarcodeFilter;
import domain.plan.Plan;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.PagedSource;
import app.menu2.MenuHelper;
import app.util.RequestFactory;
import app.ui.selectable.SelectableLauncher;
import app.ui.livedata.queue.QueuedLiveData;
import net.taldatix.gotelgestalmacen.R;

public final class DocumentScannerViewModel extends ViewModel {
    private final ArticleCountListener checkArticleUseCase;
    private final ArticleCatalog articleListUseCase;

    private final BarcodeFilter scannerRepository;

    private final MutableLiveData<KeyValuePair<DocumentScannerState,Object>> state;
    /**
     * The code of the latest search; it is replaced on every searchArticle call.
     */
    private BarcodeData barcode;
    /**
     * The article picked for a new pack, which the activity passes on to PackActivity.
     */
    private Article pack;
    /**
     * Package-private so ArticleCountObserver can set it; it is true after a count above zero or
     * after confirmPackCreation.
     */
    boolean found;

    //region Methods

    final void emitSearchResult () {
        // A found code returns the whole BarcodeData. Otherwise the pack-creation permission
        // decides between offering a pack and showing a plain error, and both of those carry only
        // the code string.
        if (found) {
            state.setValue(new KeyValuePair<>(DocumentScannerState.FOUND, barcode));
        }
        else if (MenuHelper.matchesId(R.string.perm_create_pack)) {
            state.setValue(new KeyValuePair<>(DocumentScannerState.NOT_FOUND_ADD_PACK, barcode.getCode()));
        }
        else {
            state.setValue(new KeyValuePair<>(DocumentScannerState.NOT_FOUND, barcode.getCode()));
        }
    }

    @Override
    protected void onCleared () {
        checkArticleUseCase.dispose();
        articleListUseCase.dispose();
    }

    //endregion

    public DocumentScannerViewModel(AcceptAllFilter scannerRepository, ArticleCountListener checkPendingDocumentUseCase, ArticleCatalog articleListUseCase) {
        this.checkArticleUseCase = checkPendingDocumentUseCase;
        this.articleListUseCase = articleListUseCase;
        state = new QueuedLiveData<>();
        this.scannerRepository = scannerRepository;
    }

    //region Public methods

    public void searchArticle (String code) {
        // Blocks overlapping checks: a second code read during PROGRESS is ignored rather than
        // queued.
        if (state.getValue() != null && state.getValue().getKey() == DocumentScannerState.PROGRESS) return;
        state.setValue(new KeyValuePair<>(DocumentScannerState.PROGRESS, R.string.message_check_article));
        // The barcode is stored before the request so the observer's result refers to this code.
        barcode = new BarcodeData(code);
        checkArticleUseCase.addListener(RequestFactory.buildCodeRequest(barcode.getCode()));
        checkArticleUseCase.subscribe(new ArticleCountObserver(this));
    }

    public Article getPack() {
        return pack;
    }

    public BarcodeFilter getScannerRepository () {
        return scannerRepository;
    }

    public ArticleCatalog buildArticleQuery () {
        // Configures the shared catalogue for the picker: the fixed params request image, family,
        // packs and warehouseArticles sorted by name ascending, pages hold 25 items, and the
        // search filter comes from SelectableLauncher. The same instance is returned, so every
        // call reconfigures it.
        PagedSource source = articleListUseCase;
        Query params = new Query();
        params.addSelect("image");
        params.addSelect("family");
        params.addSelect("packs");
        params.addSelect("warehouseArticles");
        params.orderByAscending("name");
        source.setFixedParams(params);
        articleListUseCase.setPageSize(25);
        articleListUseCase.setFilterProvider(SelectableLauncher.buildSearchQuery());
        return articleListUseCase;
    }

    public LiveData<KeyValuePair<DocumentScannerState,Object>> getState () {
        return state;
    }

    public void confirmPackCreation() {
        // Called when the pack screen returns OK; forcing found makes emitSearchResult post FOUND
        // with the stored barcode, and the activity then returns it.
        found = true;
        emitSearchResult();
    }

    public void onPackSelected (Item selectedItem) {
        // The cast relies on the picker listing Articles, as buildArticleQuery sets up; the Plan
        // is built from the last searched barcode.
        pack = (Article) selectedItem;
        Plan data = new Plan(barcode);
        state.setValue(new KeyValuePair<>(DocumentScannerState.ADD_PACK, data));
    }

    //endregion
}
