package net.taldatix.gotelgestalmacen.view.module.restockarticle.adapter;

import android.view.View;

import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.BindingListAdapter;
import app.ui.adapter.OnItemClickListener;
import app.warehouse.model.Warehouse;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.RelativeItemBinding;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

/**
 * Rows of articles waiting to be restocked. Each row is bound against the working warehouse, so
 * it names the article's warehouse only when it is another one.
 */
public final class RestockArticleAdapter extends BindingListAdapter<RestockArticle, RelativeItemBinding> {

    private Warehouse warehouse;

    public RestockArticleAdapter(OnItemClickListener listener) {
        super(listener);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_restock_article;
    }

    @Override
    protected BaseViewHolder<RestockArticle, RelativeItemBinding> createViewHolder(View view) {
        return new RestockArticleViewHolder(view, listener, this);
    }

    Warehouse getWarehouse() {
        return warehouse;
    }

    /**
     * Only rows bound after the call see the new warehouse.
     */
    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }
}
