/*
 * Describes how a selectable row is laid out, which image view it exposes and how an item is bound
 * to it. It is Serializable so a binder can be stored in fragment arguments.
 */
package app.ui.selectable;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import java.io.Serializable;

import app.model.base.Item;

public interface SelectableBinder extends Serializable {

    ImageView getImageView(ViewDataBinding binding);

    int getLayoutId();

    void bind(ViewDataBinding binding, Item item);
}
