/*
 * Binds a customer detail screen. Setters for five variables (required, editable, handler, active,
 * customer) store the value, mark a dirty bit and request a rebind. executeBindings then takes a
 * snapshot of those bits and refreshes only the views they affect. Customer fields and
 * required-field messages go into seven included forms. The required flag picks whether the save
 * container or the FAB menu shows, and which rows get the presenter as click target, while active
 * styles the save control. Save, add and delete clicks reach onItemClick as positions 1, 2 and 3
 * and are forwarded to the presenter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.fields.LabelModel;
import domain.base.NameEntity;
import app.customer.model.Customer;
import domain.resource.Resource;
import app.util.FilterUtils;
import app.util.StringUtils;
import app.ui.screen.model.ModelScreen;
import net.taldatix.core.view.base.widgets.WidgetBindings;

/**
 * Implements IndexedClickListener so the three PositionClickListener instances can route their
 * clicks back into onItemClick with a fixed position each.
 */
public class CustomerDetailBinding extends FabMenuBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table for mapBindings with 20 binding slots. The layout at slot 2 includes two
        // text_material forms bound at slots 11 and 12. The layout at slot 3 includes one
        // text_material form (slot 13) followed by four row_material forms (slots 14 to 17).
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] includedViews1 = new String[] {"text_material", "text_material"};
        int[] includedIds1 = new int[] {11, 12};
        int[] includedLayouts1 = new int[] {LayoutIds2.text_material, LayoutIds2.text_material};
        sIncludes.setIncludes(2, includedViews1, includedIds1, includedLayouts1);
        String[] includedViews2 = new String[] {"text_material", "row_material", "row_material", "row_material", "row_material"};
        int[] includedIds2 = new int[] {13, 14, 15, 16, 17};
        int[] includedLayouts2 = new int[] {LayoutIds2.text_material, LayoutIds2.row_material, LayoutIds2.row_material, LayoutIds2.row_material, LayoutIds2.row_material};
        sIncludes.setIncludes(3, includedViews2, includedIds2, includedLayouts2);
        // Views located by id rather than by tag: the toolbar lands in slot 10 and the two
        // customer cards in slots 18 and 19, which the private constructor casts from the same
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.customer_card, 18);
        sViewsWithIds.put(ViewIds.customer_main_data_card, 19);
    }

    /**
     * Each listener is a PositionClickListener bound to this object, so a click ends in
     * onItemClick. Save uses position 1, back position 2 and cancel position 3, as set in the
     * private constructor.
     */
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener saveListener;
    private final View.OnClickListener backListener;

    /**
     * Dirty bits: 0x1 required, 0x2 editable, 0x4 handler, 0x8 active, 0x10 customer and 0x20 full
     * invalidate. The field starts at -1 (all bits) and is replaced by 0x20 when the constructor
     * calls invalidateAll. Higher bits only ever appear in the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    /**
     * Included form bindings in slot order 11 to 17: the first three come from text_material
     * includes, the other four from row_material. Each is registered as a contained binding and
     * flushed at the end of executeBindings.
     */
    private final BaseFormBinding codeInput;
    private final BaseFormBinding nameInput;
    private final BaseFormBinding addressInput;
    private final FormBaseBinding taxInput;
    private final FormBaseBinding contactInput;
    private final FormBaseBinding emailInput;
    private final FormBaseBinding taxRegimeInput;

    /**
     * Text inside the save container; executeBindings switches it between the save label and the
     * values-required message according to the active flag.
     */
    private final TextView saveLabel;

    /**
     * Inflation path: mapBindings walks the root with the 20-slot include and id tables and passes
     * the resulting array to the private constructor.
     */
    public CustomerDetailBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches by BindingIds. Each known id is cast to its expected type and passed to its
     * setter, and a value of the wrong type throws ClassCastException. An unknown id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.required == variableId) {
            setRequired((Boolean) variable);
        } else if (BindingIds.editable == variableId) {
            setEditable((Boolean) variable);
        } else if (BindingIds.handler == variableId) {
            setPresenter((ModelScreen) variable);
        } else if (BindingIds.active == variableId) {
            setActive((Boolean) variable);
        } else if (BindingIds.customer == variableId) {
            setCustomer((Customer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its dirty bit under the lock that
     * executeBindings also takes, notify the property, then request a rebind so the change reaches
     * the views on the next pass. Editable is kept in mEnabled and uses bit 0x2.
     */
    public void setEditable(Boolean editable) {
        this.mEnabled = editable;
        synchronized (this) {
            dirtyFlags |= (0x2L);
        }
        notifyPropertyChanged(BindingIds.editable);
        super.requestRebind();
    }
    /**
     * Handler variable, bit 0x4. Besides receiving clicks, the presenter is handed to the included
     * rows as their click target, so a change here rebinds those targets.
     */
    public void setPresenter(ModelScreen presenter) {
        this.mViewModel = presenter;
        synchronized (this) {
            dirtyFlags |= (0x4L);
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    /**
     * Customer variable, bit 0x10. A change rebuilds every field text and error message, as well
     * as the click targets that depend on field validity.
     */
    public void setCustomer(Customer customer) {
        this.mMenuItem = customer;
        synchronized (this) {
            dirtyFlags |= (0x10L);
        }
        notifyPropertyChanged(BindingIds.customer);
        super.requestRebind();
    }
    /**
     * Required variable, bit 0x1, kept in mExpanded.
     */
    public void setRequired(Boolean required) {
        this.mExpanded = required;
        synchronized (this) {
            dirtyFlags |= (0x1L);
        }
        notifyPropertyChanged(BindingIds.required);
        super.requestRebind();
    }
    /**
     * Active variable, bit 0x8, kept in mVisible; it drives the save container's look, label and
     * clickability.
     */
    public void setActive(Boolean active) {
        this.mVisible = active;
        synchronized (this) {
            dirtyFlags |= (0x8L);
        }
        notifyPropertyChanged(BindingIds.active);
        super.requestRebind();
    }

    /**
     * Reads the presenter at click time, so a later setPresenter takes effect without a rebind.
     * Position 1 (save) calls onRefresh, position 2 (back listener on the add button) onHideModel,
     * and position 3 (cancel listener on the delete button) onShowModel. Any other position does
     * nothing, and each call is skipped while no presenter is set.
     */
    @Override
    public final void onItemClick(int position, View view) {
        ModelScreen presenter = this.mViewModel;
        boolean presenterNull = false;
        switch (position) {
            case 1: {
                presenterNull = (presenter) != null;
                if ((presenterNull)) {
                    presenter.onRefresh();
                }
                break;
            }
            case 2: {
                presenterNull = (presenter) != null;
                if ((presenterNull)) {
                    presenter.onHideModel();
                }
                break;
            }
            case 3: {
                presenterNull = (presenter) != null;
                if ((presenterNull)) {
                    presenter.onShowModel();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. A setter that runs during this pass then
        // sets a fresh bit and requests another rebind rather than having its change lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean required = this.mExpanded;
        java.lang.Boolean editable = this.mEnabled;
        ModelScreen presenter = this.mViewModel;
        java.lang.Boolean active = this.mVisible;
        Customer customer = this.mMenuItem;
        // Mask 0x35 covers required, handler, customer and full invalidate, the inputs of
        // everything that depends on the required flag. safeUnbox turns a null Boolean into false.
        // For example, after only setEditable the bits are 0x2: this block is skipped and only the
        // delete button's visibility is refreshed below.
        long longRequired = dirtyFlags & 0x35L;
        boolean requiredValue;
        boolean notRequired;
        if (longRequired != 0L) {
            requiredValue = ViewDataBinding.safeUnbox(required);
            if (longRequired != 0L) {
                if (requiredValue) {
                    // The not-required branch sets 0x40, 0x40000, 0x400000 and 0x4000000, which
                    // together make the 0x4440040 mask. Phone, mobile, email and address validity
                    // are therefore evaluated further down only outside required mode.
                    dirtyFlags = dirtyFlags | 0x80L | 0x80000L | 0x800000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L | 0x400000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                dirtyFlags |= requiredValue ? 549755813888L : 274877906944L;
            }
            // notRequired drives the FAB menu. It is computed under mask 0x21 (required or full
            // invalidate), the same condition as the visibility block that uses it.
            if ((dirtyFlags & 0x21L) != 0L) {
                notRequired = ViewDataBinding.safeUnbox(!requiredValue);
            } else {
                notRequired = false;
            }
        } else {
            requiredValue = false;
            notRequired = false;
        }
        // Editable is unboxed only when mask 0x22 matches; otherwise the false value is never
        // read, because the delete-button block runs under the same mask.
        boolean editableValue = (dirtyFlags & 0x22L) != 0L ? ViewDataBinding.safeUnbox(editable) : false;
        long longCustomer = dirtyFlags & 0x30L;
        boolean addressNotBlank;
        int customerPlaceholder;
        String mobilePhoneText;
        String emailText;
        Resource image;
        String rateError;
        String nifError;
        String ivaRegimeError;
        String name;
        String phoneText;
        String rateName;
        String paymentName;
        String paymentError;
        String code;
        String ivaRegimeName;
        String sl;
        String nif;
        String addressError;
        String address;
        String nameError;
        // Customer-dependent values are rebuilt only when customer or full invalidate is dirty
        // (0x30). A null customer leaves every field and nested object null, and the validity
        // checks below then run on those nulls.
        if (longCustomer != 0L) {
            customerPlaceholder = DrawableIds.ic_customer_big;
            NameEntity ivaRegime;
            NameEntity payment;
            NameEntity rate;
            LabelModel phone;
            LabelModel mobilePhone;
            LabelModel email;
            if (customer != null) {
                ivaRegime = customer.getIvaRegime();
                payment = customer.getPayment();
                code = customer.getCode();
                image = customer.getImage();
                rate = customer.getRate();
                name = customer.getName();
                address = customer.getAddress();
                nif = customer.getNif();
                phone = customer.getPhone();
                sl = customer.getBusinessName();
                mobilePhone = customer.getMobilePhone();
                email = customer.getEmail();
            } else {
                ivaRegime = null;
                payment = null;
                code = null;
                image = null;
                rate = null;
                name = null;
                address = null;
                nif = null;
                phone = null;
                sl = null;
                mobilePhone = null;
                email = null;
            }
            // ivaRegime, payment and rate are checked with FilterUtils.hasNonZeroId; name, address
            // and nif with StringUtils.isNotBlank. Each result picks the field's error text, and
            // addressNotBlank also decides the address row's click target later.
            boolean ivaRegimeValid = FilterUtils.hasNonZeroId(ivaRegime);
            boolean paymentValid = FilterUtils.hasNonZeroId(payment);
            boolean rateValid = FilterUtils.hasNonZeroId(rate);
            boolean nameNotBlank = StringUtils.isNotBlank(name);
            addressNotBlank = StringUtils.isNotBlank(address);
            boolean nifNotBlank = StringUtils.isNotBlank(nif);
            if (longCustomer != 0L) {
                dirtyFlags |= ivaRegimeValid ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= paymentValid ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= rateValid ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= nameNotBlank ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (addressNotBlank) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (addressNotBlank) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= nifNotBlank ? 2048L : 1024L;
            }
            // Display texts are read from the nested objects, and each stays null when its object
            // is null.
            ivaRegimeName = ivaRegime != null ? ivaRegime.getName() : null;
            paymentName = payment != null ? payment.getName() : null;
            rateName = rate != null ? rate.getName() : null;
            phoneText = phone != null ? phone.getValue() : null;
            mobilePhoneText = mobilePhone != null ? mobilePhone.getValue() : null;
            emailText = email != null ? email.getValue() : null;
            // A failed check yields the shared required-field message, shown under its field by
            // the 0x30 block below; a passing check yields null instead.
            ivaRegimeError = ivaRegimeValid ? null : getRoot().getResources().getString(StringIds.message_error_required_field);
            paymentError = paymentValid ? null : getRoot().getResources().getString(StringIds.message_error_required_field);
            rateError = rateValid ? null : getRoot().getResources().getString(StringIds.message_error_required_field);
            if (nameNotBlank) {
                nameError = null;
            } else {
                nameError = getRoot().getResources().getString(StringIds.message_error_required_field);
            }
            if (addressNotBlank) {
                addressError = null;
            } else {
                addressError = getRoot().getResources().getString(StringIds.message_error_required_field);
            }
            nifError = nifNotBlank ? null : getRoot().getResources().getString(StringIds.message_error_required_field);
        } else {
            // Without the customer or full-invalidate bits, every customer value stays null or 0.
            // The 0x30 block that would write them is skipped as well, so the forms keep their
            // previous content.
            addressError = null;
            sl = null;
            image = null;
            nif = null;
            nameError = null;
            name = null;
            code = null;
            customerPlaceholder = 0;
            paymentError = null;
            ivaRegimeError = null;
            paymentName = null;
            ivaRegimeName = null;
            rateError = null;
            rateName = null;
            phoneText = null;
            address = null;
            nifError = null;
            addressNotBlank = false;
            mobilePhoneText = null;
            emailText = null;
        }
        // Mask 0x28 is active plus full invalidate. A true flag gives btn_save on the touchable
        // background. A false or null flag gives the values-required message on the grey
        // background.
        long longActive = dirtyFlags & 0x28L;
        Drawable saveBackground;
        boolean activeValue;
        String saveText;
        if (longActive != 0L) {
            activeValue = ViewDataBinding.safeUnbox(active);
            if (longActive != 0L) {
                if (activeValue) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000L | 131072L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L | 65536L;
                }
            }
            saveText = saveLabel.getResources().getString(activeValue ? StringIds.btn_save : StringIds.message_error_values_required);
            if (activeValue) {
                saveBackground = AppCompatResources.getDrawable(this.container.getContext(), DrawableIds.touchable_background_primary_white);
            } else {
                saveBackground = AppCompatResources.getDrawable(this.container.getContext(), DrawableIds.background_grey);
            }
        } else {
            saveBackground = null;
            saveText = null;
            activeValue = false;
        }
        int saveIcon;
        // The save icon is loaded only on a full invalidate; otherwise saveIcon is 0 and is never
        // used.
        if ((dirtyFlags & 0x20L) != 0L) {
            saveIcon = DrawableIds.ic_save;
        } else {
            saveIcon = 0;
        }
        boolean emailValid = false;
        boolean mobilePhoneValid = false;
        boolean phoneValid = false;
        // Entered only after the not-required branch above, since only that branch sets these
        // bits. Each validity comes from the customer's own check and stays false for a null
        // customer.
        if ((dirtyFlags & 0x4440040L) != 0L) {
            long longEmail = dirtyFlags & 0x400000L;
            if (longEmail != 0L) {
                if (customer != null) {
                    emailValid = customer.isEmailValid();
                }
                if (longEmail != 0L) {
                    dirtyFlags |= emailValid ? 8192L : 4096L;
                }
            }
            // The address is read again because this block can run when only required or the
            // handler changed (0x1 or 0x4). In that case the customer block was skipped and
            // addressNotBlank would still hold its default false.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (customer != null) {
                    address = customer.getAddress();
                }
                addressNotBlank = StringUtils.isNotBlank(address);
                if ((dirtyFlags & 0x30L) != 0L) {
                    if (addressNotBlank) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (addressNotBlank) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            long longMobilePhone = dirtyFlags & 0x40000L;
            if (longMobilePhone != 0L) {
                if (customer != null) {
                    mobilePhoneValid = customer.isMobilePhoneValid();
                }
                if (longMobilePhone != 0L) {
                    dirtyFlags |= mobilePhoneValid ? 137438953472L : 68719476736L;
                }
            }
            long longPhone = dirtyFlags & 0x40L;
            if (longPhone != 0L) {
                if (customer != null) {
                    phoneValid = customer.isPhoneValid();
                }
                if (longPhone != 0L) {
                    dirtyFlags |= phoneValid ? 33554432L : 16777216L;
                }
            }
        }
        // Outside required mode, only rows whose value can be acted on get the presenter as click handler.
        long longRowPresenter = dirtyFlags & 0x25L;
        // With mask 0x25 (required, handler or full invalidate) dirty, the codeInput, nameInput,
        // taxInput and taxRegimeInput rows and emailInput's tertiary item get the presenter only
        // in required mode; otherwise they get null.
        ModelScreen rowPresenter = longRowPresenter != 0L ? requiredValue ? presenter : null : null;
        // Each presenter-if-valid also needs its not-required branch bit, so it is null in
        // required mode as well as for an invalid value.
        ModelScreen emailPresenterIfValid = (dirtyFlags & 0x400000L) != 0L && emailValid ? presenter : null;
        ModelScreen phonePresenterIfValid = (dirtyFlags & 0x40L) != 0L && phoneValid ? presenter : null;
        ModelScreen addressPresenterIfNotBlank = (dirtyFlags & 0x4000000L) != 0L && addressNotBlank ? presenter : null;
        ModelScreen mobilePhonePresenterIfValid = (dirtyFlags & 0x40000L) != 0L && mobilePhoneValid ? presenter : null;
        long longValuePresenters = dirtyFlags & 0x35L;
        ModelScreen phonePresenter;
        ModelScreen emailPresenter;
        ModelScreen mobilePhonePresenter;
        ModelScreen addressPresenter;
        // Worked case: with required false and a customer whose email is valid but whose phone is
        // invalid, emailPresenter becomes the presenter and phonePresenter null. With required
        // true, all four rows get the presenter regardless of validity.
        if (longValuePresenters != 0L) {
            phonePresenter = requiredValue ? presenter : phonePresenterIfValid;
            emailPresenter = requiredValue ? presenter : emailPresenterIfValid;
            mobilePhonePresenter = requiredValue ? presenter : mobilePhonePresenterIfValid;
            addressPresenter = !requiredValue ? addressPresenterIfNotBlank : presenter;
        } else {
            addressPresenter = null;
            phonePresenter = null;
            mobilePhonePresenter = null;
            emailPresenter = null;
        }
        // Setup done only on a full invalidate, because none of it depends on a variable: button
        // listeners, the save icon and every field label in the included forms.
        if ((dirtyFlags & 0x20L) != 0L) {
            WidgetBindings.setDebouncedClickListener(this.addButton, backListener);
            WidgetBindings.setDebouncedClickListener(this.deleteButton, cancelListener);
            WidgetBindings.loadImageResource(iconSecond, saveIcon);
            codeInput.setLabel(getRoot().getResources().getString(StringIds.text_code));
            nameInput.setLabel(getRoot().getResources().getString(StringIds.text_name));
            addressInput.setLabel(getRoot().getResources().getString(StringIds.text_address));
            taxInput.setLabel2(getRoot().getResources().getString(StringIds.text_nif));
            taxInput.setLabel3(getRoot().getResources().getString(StringIds.text_sl));
            contactInput.setLabel2(getRoot().getResources().getString(StringIds.text_phone));
            contactInput.setLabel3(getRoot().getResources().getString(StringIds.text_mobilephone));
            emailInput.setLabel2(getRoot().getResources().getString(StringIds.text_email));
            emailInput.setLabel3(getRoot().getResources().getString(StringIds.text_rate));
            taxRegimeInput.setLabel2(getRoot().getResources().getString(StringIds.text_ivaregime));
            taxRegimeInput.setLabel3(getRoot().getResources().getString(StringIds.text_payment));
        }
        // Background, focusability, click listener and label all change together with active, so
        // an inactive save control cannot take focus. The debounced listener also receives the
        // flag.
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewBindingAdapter.setBackground(this.container, saveBackground);
            this.container.setFocusable(activeValue);
            WidgetBindings.setDebouncedClickListener(this.container, saveListener, activeValue);
            TextViewBindingAdapter.setText(saveLabel, saveText);
        }
        // The save container and the FAB menu are given opposite values of the required flag, so
        // they are never asked to show at the same time.
        if ((0x21L & dirtyFlags) != 0L) {
            WidgetBindings.setVisible(this.container, requiredValue);
            WidgetBindings.setVisible(fabMenu, notRequired);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            WidgetBindings.setVisible(deleteButton, editableValue);
        }
        // Writes customer values and required-field messages into the included forms. With a null
        // customer every text is null, and the customer placeholder drawable is passed as the
        // image fallback.
        if ((dirtyFlags & 0x30L) != 0L) {
            WidgetBindings.loadImageWithFallback(iconFirst, image, customerPlaceholder);
            codeInput.setFirstText(code);
            nameInput.setFirstText(name);
            nameInput.setSecondText(nameError);
            addressInput.setFirstText(address);
            addressInput.setSecondText(addressError);
            taxInput.setTitle(nif);
            taxInput.setSubtitle(sl);
            taxInput.setHint(nifError);
            contactInput.setTitle(phoneText);
            contactInput.setSubtitle(mobilePhoneText);
            emailInput.setTitle(emailText);
            emailInput.setSubtitle(rateName);
            emailInput.setSummary(rateError);
            taxRegimeInput.setTitle(ivaRegimeName);
            taxRegimeInput.setSubtitle(paymentName);
            taxRegimeInput.setHint(ivaRegimeError);
            taxRegimeInput.setSummary(paymentError);
        }
        // Click targets are pushed whenever their masks matched, including null values, so a row
        // loses its handler when it stops qualifying.
        if (longRowPresenter != 0L) {
            codeInput.setSelectedItem(rowPresenter);
            nameInput.setSelectedItem(rowPresenter);
            taxInput.setPrimaryItem(rowPresenter);
            emailInput.setTertiaryItem(rowPresenter);
            taxRegimeInput.setPrimaryItem(rowPresenter);
        }
        if (longValuePresenters != 0L) {
            addressInput.setSelectedItem(addressPresenter);
            contactInput.setSecondaryItem(phonePresenter);
            contactInput.setTertiaryItem(mobilePhonePresenter);
            emailInput.setSecondaryItem(emailPresenter);
        }

        // Flushes each included binding in this same pass, so the values set above reach their
        // views before executeBindings returns.
        ViewDataBinding.executeBindingsOn(codeInput);
        ViewDataBinding.executeBindingsOn(nameInput);
        ViewDataBinding.executeBindingsOn(addressInput);
        ViewDataBinding.executeBindingsOn(taxInput);
        ViewDataBinding.executeBindingsOn(contactInput);
        ViewDataBinding.executeBindingsOn(emailInput);
        ViewDataBinding.executeBindingsOn(taxRegimeInput);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (addressInput.hasPendingBindings()) {
            return true;
        }
        if (taxInput.hasPendingBindings()) {
            return true;
        }
        if (contactInput.hasPendingBindings()) {
            return true;
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        if (taxRegimeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        codeInput.invalidateAll();
        nameInput.invalidateAll();
        addressInput.invalidateAll();
        taxInput.invalidateAll();
        contactInput.invalidateAll();
        emailInput.invalidateAll();
        taxRegimeInput.invalidateAll();
        requestRebind();
    }

    /**
     * Local field count 0, so no observable fields are tracked. The views from the mapped slots go
     * to FabMenuBinding, slot 6 is the save label, and slots 11 to 17 hold the included form
     * bindings.
     */
    private CustomerDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (FloatingActionButton) bindings[8]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[3]
            , (FloatingActionButton) bindings[9]
            , (FloatingActionMenu) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (View) bindings[10]
            , (LinearLayout) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views once each has been assigned.
        this.addButton.setTag(null);
        this.container.setTag(null);
        this.subMenuLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.fabMenu.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        // Each include is stored and passed to setContainedBinding so it is tied to this parent
        // binding.
        codeInput = (BaseFormBinding) bindings[11];
        setContainedBinding(this.codeInput);
        nameInput = (BaseFormBinding) bindings[12];
        setContainedBinding(this.nameInput);
        addressInput = (BaseFormBinding) bindings[13];
        setContainedBinding(this.addressInput);
        taxInput = (FormBaseBinding) bindings[14];
        setContainedBinding(this.taxInput);
        contactInput = (FormBaseBinding) bindings[15];
        setContainedBinding(this.contactInput);
        emailInput = (FormBaseBinding) bindings[16];
        setContainedBinding(this.emailInput);
        taxRegimeInput = (FormBaseBinding) bindings[17];
        setContainedBinding(this.taxRegimeInput);

        saveLabel = (TextView) bindings[6];
        this.saveLabel.setTag(null);
        this.container.setTag(null);
        this.pageContainer.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(_root);

        // Fixed positions: cancel 3, save 1 and back 2, matching the switch in onItemClick.
        cancelListener = new PositionClickListener(this, 3);
        saveListener = new PositionClickListener(this, 1);
        backListener = new PositionClickListener(this, 2);
        // Called last, so the first pass, which attaches these listeners and fills every include,
        // finds all fields assigned.
        invalidateAll();
    }

}
