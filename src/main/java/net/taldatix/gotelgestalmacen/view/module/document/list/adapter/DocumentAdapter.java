/*
 * Swipeable list adapter for document rows. It inflates item_document for each row, binds it
 * through DocumentViewHolder, and sets single-open mode on the SwipeAdapter base.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list.adapter;

import android.view.View;

import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.DocumentItemBinding;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

public final class DocumentAdapter extends SwipeAdapter<Document, DocumentItemBinding> {

    public DocumentAdapter(OnItemClickListener listener) {
        super(listener);
        setSingleOpenMode(true);
    }

    @Override
    protected BaseViewHolder<Document, DocumentItemBinding> createViewHolder(View itemView) {
        return new DocumentViewHolder(itemView, listener);
    }

    @Override
    public String getSwipeId(int position) {
        // Uses the document title as the swipe id, so two rows with the same title share one id.
        return getItem(position).getTitle();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_document;
    }
}
