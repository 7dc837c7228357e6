/*
 * Binds an Article into the item_selectable_article row, whose binding is IconBaseBinding, and
 * exposes that row's icon view.
 */
package app.ui.selectable;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.article.Article;
import app.base.LayoutIds2;
import app.databinding.IconBaseBinding;
import app.model.base.Item;

class ArticleSelectableBinder implements SelectableBinder {

    @Override
    public ImageView getImageView(ViewDataBinding binding) {
        // The binding must be an IconBaseBinding, or this cast throws ClassCastException.
        return ((IconBaseBinding) binding).icon;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.item_selectable_article;
    }

    /**
     * The item must be an Article for the cast in the body.
     */
    @Override
    public void bind(ViewDataBinding binding, Item item) {
        ((IconBaseBinding) binding).setItem((Article) item);
    }
}
