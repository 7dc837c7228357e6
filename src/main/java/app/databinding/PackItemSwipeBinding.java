/*
 * Abstract binding for a swipeable list row made of a frame, a content layout, an icon and a
 * SwipeRevealLayout. It holds a Rate item, a Warehouse pack and an Article detail, which a
 * subclass stores through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.article.Article;
import domain.rate.Rate;
import app.warehouse.model.Warehouse;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public abstract class PackItemSwipeBinding extends ViewDataBinding {
    
    protected Rate item;
    
    protected Warehouse pack;
    
    protected Article detail;
    
    public final RelativeLayout content;
    
    public final FrameLayout frame;
    
    public final ImageView icon;
    
    public final SwipeRevealLayout swipeLayout;
    
    protected PackItemSwipeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, RelativeLayout content, ImageView icon, SwipeRevealLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.content = content;
        this.icon = icon;
        this.swipeLayout = swipeLayout;
    }
    
    /**
     * Each setter takes a different type, so a row can be bound to any mix of rate, article and
     * warehouse.
     */
    public abstract void setItem(Rate p0);
    
    public abstract void setDetail(Article p0);
    
    public abstract void setPack(Warehouse p0);
}
