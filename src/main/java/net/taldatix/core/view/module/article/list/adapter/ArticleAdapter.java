/*
 * Shows Article items as swipeable rows built from item_article, one ArticleViewHolder per row,
 * each given a reference back to this adapter. The adapter stores a Warehouse, a Rate and a
 * drag-lock flag, and every holder reads them while binding. The setters only store values and
 * trigger no refresh, so a new value appears only on rows bound after the change.
 */
package net.taldatix.core.view.module.article.list.adapter;

import android.view.View;

import shared.mobile.core.LayoutIds;
import app.databinding.PackItemBinding;
import app.article.Article;
import domain.rate.Rate;
import app.warehouse.model.Warehouse;
import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;

import lombok.NonNull;

/**
 * The drag lock is fixed at construction, while the Warehouse and Rate can change later through
 * the setters.
 */
public final class ArticleAdapter extends SwipeAdapter<Article, PackItemBinding> {
    private final boolean lockDrag;
    private Warehouse sortOrder;
    private Rate filter;

    public ArticleAdapter(@NonNull OnItemClickListener clickListener, boolean lockDrag) {
        super(clickListener);
        this.lockDrag = lockDrag;
        // The true value goes to the base SwipeAdapter's single-open setting before any row is
        // bound.
        setSingleOpenMode(true);
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.item_article;
    }

    @Override
    protected BaseViewHolder<Article, PackItemBinding> createViewHolder(View view) {
        // Passes this adapter to the holder so that bind can read the shared Warehouse, Rate and
        // drag-lock values.
        return new ArticleViewHolder(view, listener, this);
    }

    @Override
    public String getSwipeId(int position) {
        // The swipe id of a row is its item's getValue2() turned into a string with
        // String.valueOf.
        return String.valueOf(getItem(position).getValue2());
    }

    public Rate getFilter() {
        return filter;
    }

    public Warehouse getSortOrder() {
        return sortOrder;
    }

    public boolean isLockDrag() {
        return lockDrag;
    }

    public void setFilter(Rate filter) {
        this.filter = filter;
    }

    public void setSortOrder(Warehouse sortOrder) {
        this.sortOrder = sortOrder;
    }
}
