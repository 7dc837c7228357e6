/*
 * Abstract binding for a layout with one image view; it keeps the bound item in a protected field
 * that subclasses fill through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.base.Item;

public abstract class ImageArticleBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected Item item;

    protected ImageArticleBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(Item item);
}
