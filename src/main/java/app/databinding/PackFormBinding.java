/*
 * Abstract binding for a form with code, name and address inputs, a save image and two
 * RelativeLayouts. It keeps valid, saving, a Plan detail and a PackActivity as protected state. A
 * subclass supplies their setters, and only valid has a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import domain.plan.Plan;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.pack.detail.PackActivity;

public abstract class PackFormBinding extends ViewDataBinding {
    
    public final MaterialEditText addressInput;
    
    public final RelativeLayout container;
    
    public final MaterialEditText codeInput;
    
    public final MaterialEditText nameInput;
    
    public final RelativeLayout root;
    
    public final ImageView saveButton;
    
    protected Boolean valid;
    
    protected Boolean saving;
    
    protected Plan detail;
    
    protected PackActivity pack;
    
    protected PackFormBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, MaterialEditText codeInput, MaterialEditText nameInput, MaterialEditText addressInput, ImageView saveButton, RelativeLayout container, View viewStub2) {
        super(bindingComponent, root, localFieldCount);
        // The public root field holds the rootLayout argument, not the View passed to super, so
        // the two can differ.
        this.root = rootLayout;
        this.codeInput = codeInput;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.saveButton = saveButton;
        this.container = container;
    }
    
    public Boolean getValid() {
        return this.valid;
    }
    
    public abstract void setSaving(Boolean p0);
    
    public abstract void setPack(PackActivity p0);
    
    public abstract void setDetail(Plan p0);
    
    public abstract void setValid(Boolean p0);
}
