/*
 * Uses the same layout, casts and binding as ArticleSelectableBinder and is the binder that
 * showSearchArticles passes.
 */
package app.ui.selectable;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.article.Article;
import app.base.LayoutIds2;
import app.databinding.IconBaseBinding;
import app.model.base.Item;

class SearchSelectableBinder implements SelectableBinder {

    @Override
    public ImageView getImageView(ViewDataBinding binding) {
        // The binding must be an IconBaseBinding and items must be Articles, as the casts require.
        return ((IconBaseBinding) binding).icon;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.item_selectable_article;
    }

    @Override
    public void bind(ViewDataBinding binding, Item item) {
        ((IconBaseBinding) binding).setItem((Article) item);
    }
}
