/*
 * Binds one restock row from its article and from the working warehouse held by its adapter.
 */
package net.taldatix.gotelgestalmacen.view.module.restockarticle.adapter;

import android.view.View;

import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;

import net.taldatix.gotelgestalmacen.binding.RelativeItemBinding;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

class RestockArticleViewHolder extends BaseViewHolder<RestockArticle, RelativeItemBinding> {

    private final RestockArticleAdapter adapter;

    RestockArticleViewHolder(View view, OnItemClickListener listener, RestockArticleAdapter adapter) {
        super(view, listener);
        this.adapter = adapter;
    }

    @Override
    public void bind(RestockArticle item) {
        binding.setDocument(item);
        // Read from the adapter on every bind instead of being kept here, so all holders share one
        // value, which may be null.
        binding.setWarehouse2(adapter.getWarehouse());
    }
}
