/*
 * Abstract binding base for a layout with a root relative layout and two included bindings, left
 * and right. Each include is registered as contained, so its rebinds go through this one. The
 * class also holds a click listener model and several strings for titles and labels that
 * subclasses set; nothing here reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.click.TextClickListener;

public abstract class TwoPaneBinding extends ViewDataBinding {

    public final BaseDataBinding leftInclude;

    public final BaseDataBinding rightInclude;

    public final RelativeLayout rootLayout;

    protected TextClickListener modelItem;

    protected String footerText;

    protected String subtitleText;

    protected String titleText;

    protected String labelOne;

    protected String labelTwo;

    protected String labelThree;

    protected String labelFour;

    protected String labelFive;

    protected TwoPaneBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, BaseDataBinding leftInclude, BaseDataBinding rightInclude, View bindingRoot) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftInclude = leftInclude;
        setContainedBinding(this.leftInclude);
        this.rightInclude = rightInclude;
        setContainedBinding(this.rightInclude);
    }
}
