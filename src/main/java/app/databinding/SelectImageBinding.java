/*
 * Binds a clickable row, driven by six variables, that shows a title text, a value text and two
 * optional views held in view stubs. Each setter stores its value, ORs its own bit into the dirty
 * flags, notifies observers and requests a rebind. executeBindings snapshots and clears those
 * flags, derives display values, touches only the views whose inputs changed, and then runs the
 * pending bindings of any inflated stub children. A selected click listener makes the row
 * focusable and shows the left stub, while a non-null second text shows the right stub. The row
 * tag and the title text fall back to other values when their inputs are missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.ui.click.TextClickListener;
import app.util.StringUtils;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class SelectImageBinding extends BaseDataBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdIndexes;

    private long dirtyFlags;

    /**
     * Created once in the constructor from this binding and the value 1. Each pass that handles
     * bit 16 or 64 hands it to WidgetBindings together with whether a listener is selected.
     */
    private final View.OnClickListener clickListener;

    static {
        viewIdIndexes = new SparseIntArray();
        includes = null;
        viewIdIndexes.put(ViewIds.img_select, 3);
        viewIdIndexes.put(ViewIds.text_error, 4);
    }

    public SelectImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,5, includes, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Routes ids to setters: r to the first text, f to the count, Q to the label, N to the
        // third text, l to the selected listener and x to the second text. Any other id returns
        // false, and a value of the wrong type fails at its cast with ClassCastException.
        if (BindingIds.r == variableId) {
            setFirstText((String) value);
            return true;
        } else if (BindingIds.f == variableId) {
            setCount((Integer) value);
            return true;
        } else if (BindingIds.Q == variableId) {
            setLabel((String) value);
            return true;
        } else if (BindingIds.N == variableId) {
            setThirdText((String) value);
            return true;
        } else if (BindingIds.l == variableId) {
            setSelectedItem((TextClickListener) value);
            return true;
        } else if (BindingIds.x != variableId) {
            return false;
        } else {
            setSecondText((String) value);
            return true;
        }
    }

    @Override
    public void setCount(Integer count) {
        // Each setter writes its field outside the lock, then ORs in its bit so that changes still
        // pending are kept. The bits are: first text 1, count 2, label 4, third text 8, selected
        // listener 16, second text 32. A null count is allowed and later unboxes to 0.
        this.count = count;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        notifyPropertyChanged(BindingIds.f);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(TextClickListener selectedItem) {
        // Bit 16 drives focusability, the click listener and the left stub's visibility on the
        // next pass.
        this.selectedItem = selectedItem;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 16;
        }
        notifyPropertyChanged(BindingIds.l);
        super.requestRebind();
    }

    @Override
    public void setFirstText(String firstText) {
        // Bit 1 recomputes the title text, including its fallback.
        this.firstText = firstText;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        notifyPropertyChanged(BindingIds.r);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String secondText) {
        // Bit 32 drives the right stub's visibility and the value passed into that stub's binding.
        this.secondText = secondText;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 32;
        }
        notifyPropertyChanged(BindingIds.x);
        super.requestRebind();
    }

    @Override
    public void setThirdText(String thirdText) {
        // Bit 8 recomputes only the row tag.
        this.thirdText = thirdText;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 8;
        }
        notifyPropertyChanged(BindingIds.N);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        // Bit 4 recomputes both the row tag, where the label serves as the fallback, and the value
        // text.
        this.label = label;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        notifyPropertyChanged(BindingIds.Q);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reading the listener once into a local means the check and the call see the same object.
        // The position is ignored, and with no listener set the click does nothing.
        TextClickListener listener = this.selectedItem;
        final boolean listenerSet = listener != null;
        if (listenerSet) {
            listener.textMaterialClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        // Bits 0-5 mark changed variables, bit 6 a full rebind; higher bits record the chosen branches
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String firstTextValue = firstText;
        Integer countValue = count;
        String labelValue = label;
        String thirdTextValue = thirdText;
        boolean selectEnabled = selectedItem != null;
        String secondTextValue = secondText;
        // Mask 65 is bit 1 plus the full-rebind bit 64. The other masks combine bits the same way;
        // for example, 76 is label 4 plus third text 8 plus 64, because the tag depends on both
        // texts.
        long firstTextDirty = dirtyFlags & 65;
        String firstTextInfo = null;
        boolean firstTextNotEmpty = false;
        if (firstTextDirty != 0) {
            firstTextNotEmpty = StringUtils.isNotBlank(firstTextValue);
            if (firstTextDirty != 0) {
                dirtyFlags |= firstTextNotEmpty ? 16384 : 8192;
            }
        }

        int autoLinkMask = 0;
        if ((dirtyFlags & 66) != 0) {
            // safeUnbox turns a null count into 0, so an unset count passes 0 as the mask instead
            // of throwing.
            autoLinkMask = safeUnbox(countValue);
        }

        long tagDirty = dirtyFlags & 76;

        boolean hasThirdText = false;
        if (tagDirty != 0) {
            hasThirdText = thirdTextValue != null;

            if (tagDirty != 0) {
                dirtyFlags |= hasThirdText ? 4096 : 2048;
            }
        }

        boolean enableScanner = false;
        int scannerVisibility = 0;
        if ((dirtyFlags & 80) != 0) {
            enableScanner = selectEnabled;
            if ((dirtyFlags & 80) != 0) {
                if (selectEnabled) {
                    dirtyFlags |= 256;
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 128;
                    dirtyFlags |= 32768;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so with no selected listener the left stub
            // takes no space in the layout.
            scannerVisibility = selectEnabled ? 0 : 8;
        }

        boolean enableSecondText = false;
        int secondTextVisibility = 0;
        if ((dirtyFlags & 96) != 0) {
            enableSecondText = secondTextValue != null;

            if ((dirtyFlags & 96) != 0) {
                if (enableSecondText) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }

            secondTextVisibility = enableSecondText ? 0 : 8;
        }

        if ((dirtyFlags & 65) != 0) {
            if (!firstTextNotEmpty) {
                // Falls back to the text_not_defined resource whenever StringUtils.isNotBlank
                // rejects the first text.
                firstTextValue = this.titleText.getResources().getString(StringIds.text_not_defined);
            }
            firstTextInfo = firstTextValue;
        }

        // The tag falls back to the label when there is no third text
        String tagValue = null;
        if ((dirtyFlags & 76) != 0) {
            // Example: a null third text with the label "Photo" gives the tag "Photo", while a
            // third text of "ID-7" wins over any label.
            if (!hasThirdText) {
                thirdTextValue = labelValue;
            }
            tagValue = thirdTextValue;
        }

        if ((dirtyFlags & 80) != 0) {
            // Calling setVisibility with View.VISIBLE on an uninflated ViewStub inflates it. The
            // next check is therefore a separate if, so a freshly inflated binding receives the
            // variable in the same pass.
            if (!this.leftField.isInflated()) {
                this.leftField.getViewStub().setVisibility(scannerVisibility);
            }

            if (this.leftField.isInflated()) {
                this.leftField.getBinding().setVariable(BindingIds.Y, enableScanner);
            }

            // Focusability follows whether a listener is selected, and the same flag is handed to
            // the click-listener helper.
            this.rootLayout.setFocusable(selectEnabled);
            WidgetBindings.setDebouncedClickListener(this.rootLayout, this.clickListener, selectEnabled);
        }

        if ((dirtyFlags & 76) != 0) {
            this.rootLayout.setTag(tagValue);
        }

        if ((dirtyFlags & 65) != 0) {
            TextViewBindingAdapter.setText(this.titleText, firstTextInfo);
        }

        // The count value is applied as the title's auto-link mask.
        if ((dirtyFlags & 66) != 0) {
            WidgetBindings.setAutoLinkMask(this.titleText, autoLinkMask);
        }

        if ((dirtyFlags & 96) != 0) {
            // Same stub pattern as the left field: showing the stub inflates it, and the inflated
            // binding then receives the second text under id x.
            if (!this.rightField.isInflated()) {
                this.rightField.getViewStub().setVisibility(secondTextVisibility);
            }

            if (this.rightField.isInflated()) {
                this.rightField.getBinding().setVariable(BindingIds.x, secondTextValue);
            }
        }

        if ((dirtyFlags & 68) != 0) {
            // The value text shows the label itself, unlike the tag, which prefers the third text.
            TextViewBindingAdapter.setText(this.valueText, labelValue);
        }

        // Runs any pending bindings on inflated stub children now, so their views match this pass.
        // An uninflated stub has no binding and is skipped.
        if (this.leftField.getBinding() != null) {
            executeBindingsOn(this.leftField.getBinding());
        }

        if (this.rightField.getBinding() != null) {
            executeBindingsOn(this.rightField.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone matches every mask used in executeBindings, so one pass recomputes
            // every view.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    private SelectImageBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 3 and 4 are view stubs wrapped in ViewStubProxy, so their content bindings exist
        // only after inflation. Slots 0, 2 and 1 are the root layout, the title text and the value
        // text.
        super(bindingComponent, view, 0, new ViewStubProxy((ViewStub) objects[3]), (RelativeLayout) objects[0],
                (TextView) objects[2], new ViewStubProxy((ViewStub) objects[4]), (TextView) objects[1]);
        this.dirtyFlags = -1;
        // Each stub proxy is linked to this binding before any inflation can happen, so an
        // inflated child is created with this binding as its container.
        this.leftField.setContainingBinding(this);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.rightField.setContainingBinding(this);
        this.valueText.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll, so the listener exists by the time the first pass is
        // requested.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
