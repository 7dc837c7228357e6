/*
 * Abstract data-binding holder for a form row. The constructor stores a root RelativeLayout, title
 * and value TextViews, and two ViewStubProxy fields on either side. Abstract setters let a
 * subclass store three texts, a label, a count and a TextClickListener. The base class only
 * declares the fields those setters fill and never reads them itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui.click.TextClickListener;

public abstract class BaseFormBinding extends ViewDataBinding {
    /**
     * ViewStubProxy wraps a ViewStub, so the left and right views exist only once the stub has
     * been inflated.
     */
    public final ViewStubProxy leftField;
    protected String label;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    protected String secondText;
    public final ViewStubProxy rightField;
    protected String thirdText;
    public final TextView valueText;
    protected Integer count;
    protected TextClickListener selectedItem;
    protected String firstText;


    /**
     * Only the five views are stored here; label, texts, count and selectedItem stay null until a
     * subclass setter assigns them.
     */
    protected BaseFormBinding(Object obj
            , View view
            , int mLocalFieldId
            , ViewStubProxy leftField
            , RelativeLayout rootLayout
            , TextView titleText
            , ViewStubProxy rightField
            , TextView valueText) {
        super(obj, view, mLocalFieldId);
        this.leftField = leftField;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.rightField = rightField;
        this.valueText = valueText;
    }

    public abstract void setCount(Integer count);

    public abstract void setSelectedItem(TextClickListener textClickListener);

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

    public abstract void setThirdText(String thirdText);

    public abstract void setLabel(String label);
}
