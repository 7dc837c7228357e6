/*
 * RecyclerView adapter that shows document lines in swipeable rows. It picks one of three view
 * holder setups based on the document kind and click listener it was given.
 */
package net.taldatix.gotelgestalmacen.ui.document.list;

import android.view.View;

import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;
import app.warehouse.model.Warehouse;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.DocumentLineBinding2;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

/**
 * Adaptador RecyclerView para mostrar líneas de documentos.
 */
public class DocumentLineAdapter extends SwipeAdapter<DocumentLine, DocumentLineBinding2> {

    private boolean lockDrag;
    private Warehouse listener2;
    private Document.DocumentKind documentFilter;

    public DocumentLineAdapter() {
    }

    public DocumentLineAdapter(OnItemClickListener listener, boolean lockDrag, Document.DocumentKind documentFilter) {
        super(listener);
        this.lockDrag = lockDrag;
        this.documentFilter = documentFilter;
        // Allows only one row to be swiped open at a time.
        setSingleOpenMode(true);
    }

    public Document.DocumentKind getDocumentFilter() {
        return documentFilter;
    }

    public Warehouse getListener() {
        return listener2;
    }

    public boolean isLockDrag() {
        return lockDrag;
    }

    public void setListener(Warehouse listener2) {
        this.listener2 = listener2;
    }

    @Override
    protected BaseViewHolder<DocumentLine, DocumentLineBinding2> createViewHolder(View v) {
        // Without a document kind the holder gets no adapter reference and never reads
        // documentFilter. The full holder calls getDocumentFilter().isServe(), so it is built only
        // when the kind is set. An adapter made with the no-argument constructor always takes this
        // first branch.
        if (documentFilter == null) {
            return new DocumentLineViewHolder(v);
        } else if (listener == null) {
            return new DocumentLineViewHolder(v, this);
        }
        return new DocumentLineViewHolder(v, listener, this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_document_line;
    }

    @Override
    public String getSwipeId(int position) {
        // The line's title serves as the swipe key for the row at that position.
        return getItem(position).getTitle();
    }
}
