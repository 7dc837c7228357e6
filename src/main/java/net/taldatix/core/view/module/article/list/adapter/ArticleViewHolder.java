/*
 * Binds one Article row. It takes its click handling and swipe drag behaviour from
 * SwipeViewHolder, and reads the list-wide display settings from the owning ArticleAdapter on
 * every bind.
 */
package net.taldatix.core.view.module.article.list.adapter;

import android.view.View;

import app.databinding.PackItemBinding;
import app.article.Article;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeViewHolder;

public class ArticleViewHolder extends SwipeViewHolder<Article, PackItemBinding> {
    private ArticleAdapter adapter;

    public ArticleViewHolder(View view, OnItemClickListener listener, ArticleAdapter adapter) {
        super(view, listener);
        this.adapter = adapter;
    }

    @Override
    protected void attachClickListener(View view) {
        // Sends clicks on both the frame and the content views to this holder before the base
        // class attaches its own listeners.
        binding.frame.setOnClickListener(this);
        binding.content.setOnClickListener(this);
        super.attachClickListener(view);
    }

    @Override
    public void bind(Article article) {
        binding.setDetail(article);
        // The Warehouse and Rate come from the adapter rather than the Article, so every row shows
        // the same values that were current when it was bound.
        binding.setPack(adapter.getSortOrder());
        binding.setItem(adapter.getFilter());
        // A locked adapter applies to every row, so none of them can be swiped open.
        binding.swipeLayout.setLockDrag(adapter.isLockDrag());
    }
}
