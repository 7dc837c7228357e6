/*
 * Abstract base binding with a single public icon view, a nullable Article field and an abstract
 * setItem that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.article.Article;

public abstract class IconBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView icon;
    // variables
    @Nullable
    protected Article mItem;

    protected IconBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
    /**
     * The parameter is Nullable, so implementations must handle a null article.
     */
    public abstract void setItem(@Nullable Article Item);
}
