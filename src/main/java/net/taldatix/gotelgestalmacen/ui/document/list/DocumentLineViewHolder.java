/*
 * Binds a DocumentLine into a swipeable row, taking extra state from the owning adapter. The
 * constructors set the permission-based flags for the pack line, the first pack line and the
 * description style once, so these reflect permissions at creation time. bind then sets the line,
 * the adapter's Warehouse and the drag lock for each item.
 */
package net.taldatix.gotelgestalmacen.ui.document.list;

import android.text.TextUtils;
import android.view.View;

import app.menu2.MenuHelper;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeViewHolder;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.DocumentLineBinding2;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

/**
 * ViewHolder para una línea de documento.
 */
public class DocumentLineViewHolder extends SwipeViewHolder<DocumentLine, DocumentLineBinding2> {
    /**
     * Null when built with the single-argument constructor, which bind checks before using it.
     */
    private DocumentLineAdapter adapter;

    DocumentLineViewHolder(View v) {
        super(v);
    }

    DocumentLineViewHolder(View v, OnItemClickListener listener, DocumentLineAdapter adapter) {
        super(v, listener);
        this.adapter = adapter;
        updatePackLine();
        // Only this constructor reads the adapter's document kind, and the adapter uses it only
        // when that kind is non-null.
        updateFirstPackLine();
        applyDescriptionStyle();
    }

    DocumentLineViewHolder(View v, DocumentLineAdapter adapter) {
        super(v);
        this.adapter = adapter;
        updatePackLine();
    }

    private void applyDescriptionStyle() {
        // With the permission the description fits on one line, shortened in the middle; otherwise
        // it wraps to at most three lines and is cut at the end.
        if (MenuHelper.matchesId(R.string.perm_show_singleline_article_description)) {
            binding.frontBinding.labelView.setSingleLine(true);
            binding.frontBinding.labelView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } else {
            binding.frontBinding.labelView.setMaxLines(3);
            binding.frontBinding.labelView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private void updateFirstPackLine() {
        binding.setIsSelected(adapter.getDocumentFilter().isServe() && MenuHelper.matchesId(R.string.perm_show_first_pack_line));
    }

    private void updatePackLine() {
        binding.setIsEditable(MenuHelper.matchesId(R.string.perm_show_pack_line));
    }

    @Override
    protected void attachClickListener(View itemView) {
        // Registers this holder on each frame of the row and on the front view, so a tap on any of
        // them reaches the holder's click handling.
        binding.leftFrame.setOnClickListener(this);
        binding.centerFrame.setOnClickListener(this);
        binding.rightFrame.setOnClickListener(this);
        binding.frontBinding.rootFrame.setOnClickListener(this);
        super.attachClickListener(itemView);
    }

    @Override
    public void bind(DocumentLine item) {
        binding.setLineDocument(item);
        // The adapter's Warehouse stays null until setListener is called, and a holder built
        // without an adapter has none, so the binding can receive null.
        binding.setViewModel(adapter == null ? null : adapter.getListener());
        // Drag stays locked unless there is an adapter that allows dragging and a click listener
        // is set.
        binding.swipeLayout.setLockDrag(adapter == null || adapter.isLockDrag() || listener == null);
    }
}
