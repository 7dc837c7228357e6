/*
 * Shows one document's statistics on a screen started with the document as a serializable
 * "document" extra. The view model restores it from the extras, and the observer re-binds the
 * title and layout on each change, which can happen twice: once with the caller's copy and again
 * when the stored copy arrives.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.statistics;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseToolbarActivity;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.DocumentStatisticsBinding;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

/**
 * Shows a document's dates, line counts and status. The ok button closes the screen.
 */
public final class DocumentStatisticsActivity
        extends BaseToolbarActivity<DocumentStatisticsViewModel, DocumentStatisticsBinding> {

    public static void start(Activity activity, Document document) {
        Intent intent = new Intent(activity, DocumentStatisticsActivity.class);
        // The "document" key has to match the key the view model reads in restoreState.
        intent.putExtra("document", document);
        activity.startActivity(intent);
    }

    @Override
    protected DocumentStatisticsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(DocumentStatisticsViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_statistics;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.ic_cerrar;
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        // restoreState reads the extras only while no document is held, so on re-creation the kept
        // value is reused.
        viewModel.restoreState(getIntent().getExtras());
        viewModel.getDocument().observe(this, document -> {
            setTitle(document.getName());
            binding.setDocument(document);
        });
        findViewById(R.id.btn_tab_ok).setOnClickListener(view -> finish());
    }
}
