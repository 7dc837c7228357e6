/*
 * Row holder that binds a Document into the item layout and registers itself as the click listener
 * on five status frames and the front layout.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list.adapter;

import android.view.View;

import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeViewHolder;

import net.taldatix.gotelgestalmacen.binding.DocumentItemBinding;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

public class DocumentViewHolder extends SwipeViewHolder<Document, DocumentItemBinding> {

    public DocumentViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView, listener);
    }

    @Override
    protected void attachClickListener(View itemView) {
        // The six views are registered here before the base class attaches its own listeners to
        // itemView.
        binding.finishedFrame.setOnClickListener(this);
        binding.sentFrame.setOnClickListener(this);
        binding.pendingFrame.setOnClickListener(this);
        binding.unsentFrame.setOnClickListener(this);
        binding.closedFrame.setOnClickListener(this);
        binding.frontLayout.setOnClickListener(this);
        super.attachClickListener(itemView);
    }

    @Override
    public void bind(Document data) {
        // Passes the whole document to the binding, so the layout's expressions decide what each
        // frame shows.
        binding.setDocumentState(data);
    }
}
