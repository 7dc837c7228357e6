package net.taldatix.core.view.module.article.list.adapter;

import android.view.View;

import shared.mobile.core.LayoutIds;
import shared.mobile.core.databinding.ItemArticleBinding;
import app.article.Article;
import shared.mobile.core.data.model.filter.ItemFilter;
import app.warehouse.model.Warehouse;
import shared.mobile.core.ui.base.adapter.BaseListAdapter;
import shared.mobile.core.ui.base.adapter.BindingHolder;
import shared.mobile.core.ui.base.adapter.ItemClickListener;

import lombok.NonNull;

/**
 * List adapter for articles. Each holder reads the sort order, filter and drag lock from here when
 * it binds, so a setter only affects rows bound after the call.
 */
public final class ArticleAdapter extends BaseListAdapter<Article, ItemArticleBinding> {
    private final boolean lockDrag;
    private Warehouse sortOrder;
    private ItemFilter filter;

    public ArticleAdapter(@NonNull ItemClickListener clickListener, boolean lockDrag) {
        super(clickListener);
        this.lockDrag = lockDrag;
        // Only one row may be open at a time, and lockDrag is fixed for the adapter's lifetime.
        setOpenOnlyOne(true);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.item_article;
    }

    @Override
    protected BindingHolder<Article, ItemArticleBinding> createHolder(View view) {
        return new ArticleViewHolder(view, listener, this);
    }

    @Override
    public String getItemKey(int position) {
        // Rows are keyed by article id, so two articles with the same id share one key.
        return String.valueOf(getItem(position).getId());
    }

    public ItemFilter getFilter() {
        return filter;
    }

    public Warehouse getSortOrder() {
        return sortOrder;
    }

    public boolean isLockDrag() {
        return lockDrag;
    }

    public void setFilter(ItemFilter filter) {
        this.filter = filter;
    }

    public void setSortOrder(Warehouse sortOrder) {
        this.sortOrder = sortOrder;
    }
}
