/*
 * Declares the views and variables for a relative-layout list item that shows a restock article.
 * The item has an image, a root layout and a title text, plus the article and a warehouse that
 * subclasses bind into them through the two abstract setters.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.warehouse.model.Warehouse;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

public abstract class RelativeItemBinding extends ViewDataBinding {
    
    public final ImageView imageView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    protected RestockArticle document;
    protected Warehouse warehouse2;

    /**
     * Only one text view is kept here, as titleText; any other views of the layout are left for
     * subclasses to hold.
     */
    protected RelativeItemBinding(Object object, View view, int i, RelativeLayout relativeLayout, ImageView imageView2, TextView textView) {
        super(object, view, i);
        this.rootLayout = relativeLayout;
        this.imageView = imageView2;
        this.titleText = textView;
    }

    public abstract void setDocument(RestockArticle iRestockArticle);
    public abstract void setWarehouse2(Warehouse warehouse);
}
