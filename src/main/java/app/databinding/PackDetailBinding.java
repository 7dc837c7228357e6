/*
 * Binds an Address and several Boolean flags onto a detail screen made of a top bar, a floating
 * action button, a warning text and six included field layouts. Each setter stores its value in an
 * inherited field, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bits above 64
 * are set only inside that pass, to record which branch each Boolean took and to steer later
 * steps. The top bar and fab get listeners with identifiers 1 and 2, which onItemClick maps to the
 * bound BasicScreen's onHide and onShow.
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

import app.base.BindingIds;
import app.base.DrawableIds;
import app.client.main.LayoutIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.fields.LabelModel;
import app.address.Address;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.ui.screen.basic.BasicScreen;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.taldatix.core.view.base.widgets.WidgetBindings;

/**
 * Serves as the IndexedClickListener for its own save and back listeners, so their clicks are
 * dispatched by identifier in onItemClick.
 */
public class PackDetailBinding extends BaseFabBinding implements IndexedClickListener {
    
    /**
     * Describes the six included field layouts that sit inside slot 1 of the bindings array; it is
     * built once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts bindingFlags;
    
    /**
     * Maps view ids that carry no binding tag to slots in the bindings array; here only the
     * toolbar, at slot 6.
     */
    private static final SparseIntArray viewIdMap;
    
    /**
     * Included text_material binding at slot 7; it shows the code, or a warning string when the
     * code is blank, and it is clickable only while the warning is shown.
     */
    private final BaseDataBinding codeField;
    
    /**
     * Included binding at slot 8; it shows the name, with a required-field error when the name is
     * blank.
     */
    private final BaseDataBinding nameField;
    
    /**
     * Included binding at slot 9; it shows the address, with a required-field error when the
     * address is blank.
     */
    private final BaseDataBinding addressField;
    
    /**
     * Included binding at slot 10 for the email text.
     */
    private final BaseDataBinding emailField;
    
    /**
     * Included row_material binding at slot 11; its title is the phone text and its subtitle the
     * mobile phone text.
     */
    private final FormBaseBinding phoneFields;
    
    /**
     * Included row_material binding at slot 12; its title is the latitude and its subtitle the
     * longitude, each formatted with two decimals.
     */
    private final FormBaseBinding coordinateFields;
    
    /**
     * View at slot 4; it shows either the save label or the values-required message, depending on
     * valid.
     */
    private final TextView warningText;
    
    /**
     * Created with identifier 2, which onItemClick maps to onShow; attached to the fab once, on
     * full invalidation.
     */
    private final View.OnClickListener saveClickListener;
    
    /**
     * Created with identifier 1, which onItemClick maps to onHide; attached to the top bar
     * together with the current valid flag.
     */
    private final View.OnClickListener backClickListener;
    
    // Bit set of variables and derived values that need to be rebound
    private long dirtyFlags = -1L;
    
    /**
     * mapBindings walks root and collects 13 views and included bindings into an array indexed by
     * slot, using the static include and id tables; the private constructor then casts each slot.
     */
    public PackDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, bindingFlags, viewIdMap));
    }

    /**
     * Dispatches by id to the typed setter and returns false only for ids it does not know. A
     * value of the wrong type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BindingIds.valid == variableId) {
            setValid((Boolean) variable);
        }
        else if (BindingIds.detail == variableId) {
            setDetail((Address) variable);
        }
        else if (BindingIds.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BindingIds.warningShown == variableId) {
            setWarningShown((Boolean) variable);
        }
        else if (BindingIds.saving == variableId) {
            setSaving((Boolean) variable);
        }
        else if (BindingIds.pack == variableId) {
            setPack((BasicScreen) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    /**
     * Marks bit 16, which is tested only through the 0x58 mask and therefore affects only fab
     * visibility.
     */
    public void setSaving(Boolean saving) {
        this.showEmail = saving;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(BindingIds.saving);
        super.requestRebind();
    }
    
    /**
     * Marks bit 32; pack is the click target of onItemClick and the item handed to the included
     * fields.
     */
    public void setPack(BasicScreen pack) {
        this.itemViewModel = pack;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(BindingIds.pack);
        super.requestRebind();
    }
    
    public void setEditable(Boolean editable) {
    }
    
    /**
     * Marks bit 2; detail feeds every displayed value through the 0x42 mask and the has-field
     * lookups.
     */
    public void setDetail(Address detail) {
        this.userModel = detail;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.detail);
        super.requestRebind();
    }
    
    /**
     * Marks bit 8; warningShown decides top bar visibility, fab visibility and which fields become
     * clickable.
     */
    public void setWarningShown(Boolean warningShown) {
        this.showAvatar = warningShown;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BindingIds.warningShown);
        super.requestRebind();
    }
    
    /**
     * Marks bit 1. The OR inside the lock means that setters called between passes accumulate
     * their bits instead of overwriting one another.
     */
    public void setValid(Boolean valid) {
        this.showPhone = valid;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingIds.valid);
        super.requestRebind();
    }
    
    /**
     * Identifier 1 calls onHide and 2 calls onShow, each only when a pack is bound; any other
     * identifier is ignored.
     */
    @Override
    public final void onItemClick(int identifier, View item) {
        boolean bindingItem = false;
        switch (identifier) {
            case 1: {
                bindingItem = (this.itemViewModel != null);
                if (bindingItem) {
                    this.itemViewModel.onHide();
                }
                break;
            }
            case 2: {
                bindingItem = (this.itemViewModel != null);
                if (bindingItem) {
                    this.itemViewModel.onShow();
                }
                break;
            }
        }
    }
    
    /**
     * Derives every view value from the snapshot of dirty bits, adding branch bits as it goes, and
     * writes only the views whose masks match. Mask 64 appears in every test, so a full
     * invalidation rebinds everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock, so a setter that runs during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read after the reset, so a value changed mid-pass is still bound in the next
        // pass.
        Boolean valid = this.showPhone;
        Address detail = this.userModel;
        Boolean warningShown = this.showAvatar;
        Boolean saving = this.showEmail;
        BasicScreen pack = this.itemViewModel;
        // 0x41 is the valid bit (1) plus the full-invalidation bit (64).
        long validDirty = dirtyFlags & 0x41L;
        boolean enabled;
        String warningTextValue;
        Drawable background;
        if (validDirty != 0L) {
            // safeUnbox turns a null valid into false, so an unset flag is treated as invalid.
            enabled = ViewDataBinding.safeUnbox(valid);
            if (validDirty != 0L) {
                long flags;
                long extraFlags;
                // These extra bits only record the branch taken. They live in the local copy and
                // are discarded when the pass ends.
                if (enabled) {
                    flags = dirtyFlags | 0x400L | 0x400000L;
                    extraFlags = 16777216L;
                }
                else {
                    flags = dirtyFlags | 0x200L | 0x200000L;
                    extraFlags = 8388608L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // For example, with valid true the text is btn_save and the top bar gets the white
            // touchable background; with false or null it shows message_error_values_required on
            // grey.
            warningTextValue = this.warningText.getResources().getString(enabled ? StringIds.btn_save : StringIds.message_error_values_required);
            background = AppCompatResources.getDrawable(this.topBar.getContext(),
                    enabled ? DrawableIds.touchable_background_primary_white : DrawableIds.background_grey);
        }
        else {
            enabled = false;
            warningTextValue = null;
            background = null;
        }
        // 0x42 is the detail bit (2) plus the full-invalidation bit (64).
        long detailDirty = dirtyFlags & 0x42L;
        String code;
        boolean hasCode;
        boolean hasAddress;
        String phoneText;
        String nameError;
        String addressError;
        String longitudeText;
        String latitudeText;
        String mobilePhoneText;
        String emailText;
        String name;
        String address;
        if (detailDirty != 0L) {
            double longitude = 0.0;
            double latitude;
            LabelModel phone;
            LabelModel mobilePhone;
            LabelModel email;
            // With a null detail every value stays null and both coordinates stay 0.0, so the
            // coordinate fields still show formatted zeros.
            if (detail != null) {
                longitude = detail.getLongitude();
                latitude = detail.getLatitude();
                phone = detail.getPhone();
                mobilePhone = detail.getMobilePhone();
                code = detail.getCode();
                email = detail.getEmail();
                name = detail.getName();
                address = detail.getAddress();
            }
            else {
                latitude = 0.0;
                phone = null;
                mobilePhone = null;
                code = null;
                email = null;
                name = null;
                address = null;
            }
            longitudeText = NumberUtils.formatTwoDecimals(longitude);
            latitudeText = NumberUtils.formatTwoDecimals(latitude);
            // Blankness is decided here, once per pass, and reused for the error texts, the code
            // warning and address clickability.
            hasCode = StringUtils.isNotBlank(code);
            boolean hasName = StringUtils.isNotBlank(name);
            hasAddress = StringUtils.isNotBlank(address);
            if (detailDirty != 0L) {
                dirtyFlags |= hasCode ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                dirtyFlags |= hasName ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                dirtyFlags |= hasAddress ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                dirtyFlags |= hasAddress ? 17179869184L : 8589934592L;
            }
            phoneText = phone != null ? phone.getText() : null;
            mobilePhoneText = mobilePhone != null ? mobilePhone.getText() : null;
            emailText = email != null ? email.getText() : null;
            // A null error text clears any earlier error, so filling in a blank name removes its
            // message on the next pass.
            nameError = hasName ? null : this.getRoot().getResources().getString(StringIds.message_error_required_field);
            addressError = hasAddress ? null : this.getRoot().getResources().getString(StringIds.message_error_required_field);
        }
        else {
            nameError = null;
            addressError = null;
            phoneText = null;
            longitudeText = null;
            hasCode = false;
            code = null;
            address = null;
            hasAddress = false;
            latitudeText = null;
            mobilePhoneText = null;
            emailText = null;
            name = null;
        }
        // Nonzero only on full invalidation, which is also the only time the icon is loaded.
        int saveIcon = (dirtyFlags & 0x40L) != 0L ? DrawableIds.ic_save : 0;
        // 0x6a is detail (2), warningShown (8), pack (32) and full invalidation (64).
        long warningDirty = dirtyFlags & 0x6aL;
        boolean warningHidden;
        boolean isWarningShown;
        if (warningDirty != 0L) {
            isWarningShown = ViewDataBinding.safeUnbox(warningShown);
            if (warningDirty != 0L) {
                // When the warning is hidden, the bits 0x80, 0x20000, 0x8000000 and 0x2000000000
                // are set; later steps test them to decide whether to look up phone, address,
                // mobile phone and email on the detail.
                if (isWarningShown) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000L | 0x10000000L | 0x4000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L | 0x8000000L | 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                if (isWarningShown) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // Bit 0x4000 is set only when the warning is hidden; it gates the coordinates lookup
            // further down.
            warningHidden = !isWarningShown;
            if ((dirtyFlags & 0x6aL) != 0L) {
                if (warningHidden) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            warningHidden = false;
            isWarningShown = false;
        }
        // 0x58 is warningShown (8), saving (16) and full invalidation (64).
        long savingDirty = dirtyFlags & 0x58L;
        boolean isSaving;
        if (savingDirty != 0L) {
            isSaving = ViewDataBinding.safeUnbox(saving);
            if (savingDirty != 0L) {
                if (isSaving) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            isSaving = false;
        }
        // Blank code shows message_warning_code in place of the value. Outside the 0x42 mask it is
        // null, and the field is left untouched.
        String codeValue = (dirtyFlags & 0x42L) != 0L ? !hasCode ? this.getRoot().getResources().getString(StringIds.message_warning_code) : code : null;
        // This runs again here because a change to saving alone (bit 16) misses the 0x6a mask,
        // which would leave warningHidden at its false default. For example, with saving true and
        // warningShown false, this re-read makes warningHidden true.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            isWarningShown = ViewDataBinding.safeUnbox(warningShown);
            if ((dirtyFlags & 0x6aL) != 0L) {
                if (isWarningShown) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000L | 0x10000000L | 0x4000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L | 0x8000000L | 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                if (isWarningShown) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            warningHidden = !isWarningShown;
            if ((dirtyFlags & 0x6aL) != 0L) {
                if (warningHidden) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // The fab shows only while saving and with the warning hidden. For example, saving true
        // with warningShown true gives false.
        boolean fabShown = (dirtyFlags & 0x58L) != 0L && isSaving ? warningHidden : false;
        boolean mobilePhoneEnabled;
        boolean phoneEnabled;
        boolean emailEnabled;
        boolean locationEnabled;
        // This mask is the OR of the five hidden-warning branch bits (0x80, 0x4000, 0x20000,
        // 0x8000000, 0x2000000000), so the detail lookups run only when the warning is hidden.
        if ((dirtyFlags & 0x2008024080L) != 0L) {
            long mobilePhoneDirty = dirtyFlags & 0x8000000L;
            if (mobilePhoneDirty != 0L) {
                // A null detail counts as having no mobile phone; the other lookups below follow
                // the same rule.
                if (detail != null) {
                    mobilePhoneEnabled = detail.hasMobilePhone();
                }
                else {
                    mobilePhoneEnabled = false;
                }
                if (mobilePhoneDirty != 0L) {
                    dirtyFlags |= mobilePhoneEnabled ? 68719476736L : 34359738368L;
                }
            }
            else {
                mobilePhoneEnabled = false;
            }
            long phoneDirty = dirtyFlags & 0x80L;
            if (phoneDirty != 0L) {
                if (detail != null) {
                    phoneEnabled = detail.hasPhone();
                }
                else {
                    phoneEnabled = false;
                }
                if (phoneDirty != 0L) {
                    dirtyFlags |= phoneEnabled ? 65536L : 32768L;
                }
            }
            else {
                phoneEnabled = false;
            }
            long emailDirty = dirtyFlags & 0x2000000000L;
            if (emailDirty != 0L) {
                if (detail != null) {
                    emailEnabled = detail.hasEmail();
                }
                else {
                    emailEnabled = false;
                }
                if (emailDirty != 0L) {
                    dirtyFlags |= emailEnabled ? 4096L : 2048L;
                }
            }
            else {
                emailEnabled = false;
            }
            long locationDirty = dirtyFlags & 0x4000L;
            if (locationDirty != 0L) {
                if (detail != null) {
                    locationEnabled = detail.hasCoordinates();
                }
                else {
                    locationEnabled = false;
                }
                if (locationDirty != 0L) {
                    dirtyFlags |= locationEnabled ? 1099511627776L : 549755813888L;
                }
            }
            else {
                locationEnabled = false;
            }
            // The address is read again because the 0x42 block may not have run in this pass. A
            // null detail keeps the address from that block.
            long addressDirty = dirtyFlags & 0x20000L;
            if (addressDirty != 0L) {
                if (detail != null) {
                    address = detail.getAddress();
                }
                hasAddress = StringUtils.isNotBlank(address);
                if (addressDirty != 0L) {
                    dirtyFlags |= hasAddress ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x42L) != 0L) {
                    dirtyFlags |= hasAddress ? 17179869184L : 8589934592L;
                }
            }
        }
        else {
            locationEnabled = false;
            mobilePhoneEnabled = false;
            phoneEnabled = false;
            emailEnabled = false;
        }
        // 0x68 is warningShown (8), pack (32) and full invalidation (64).
        long codeListenerDirty = dirtyFlags & 0x68L;
        BasicScreen codeScreen;
        if (codeListenerDirty != 0L) {
            // The code and name fields get the pack as their item only while the warning is shown.
            codeScreen = isWarningShown ? pack : null;
        }
        else {
            codeScreen = null;
        }
        // Each of these is the pack only when its branch bit was set in this pass and the detail
        // reports that value. For example, with the warning hidden and no email, the email item is
        // null.
        BasicScreen enabledEmailScreen = (dirtyFlags & 0x2000000000L) != 0L && emailEnabled ? pack : null;
        BasicScreen enabledPhoneScreen = (dirtyFlags & 0x80L) != 0L && phoneEnabled ? pack : null;
        BasicScreen enabledAddressScreen = (dirtyFlags & 0x20000L) != 0L && hasAddress ? pack : null;
        BasicScreen enabledMobilePhoneScreen = (dirtyFlags & 0x8000000L) != 0L && mobilePhoneEnabled ? pack : null;
        BasicScreen enabledLocationScreen = (dirtyFlags & 0x4000L) != 0L && locationEnabled ? pack : null;
        long fieldListenerDirty = dirtyFlags & 0x6aL;
        BasicScreen addressScreen;
        BasicScreen mobilePhoneScreen;
        BasicScreen phoneScreen;
        BasicScreen emailScreen;
        BasicScreen locationScreen;
        if (fieldListenerDirty != 0L) {
            // With the warning shown, address, email and both phones get the pack while the
            // coordinates get null. With it hidden, each field depends on its own lookup.
            locationScreen = !warningHidden ? null : enabledLocationScreen;
            addressScreen = isWarningShown ? pack : enabledAddressScreen;
            mobilePhoneScreen = isWarningShown ? pack : enabledMobilePhoneScreen;
            phoneScreen = isWarningShown ? pack : enabledPhoneScreen;
            emailScreen = isWarningShown ? pack : enabledEmailScreen;
        }
        else {
            locationScreen = null;
            addressScreen = null;
            mobilePhoneScreen = null;
            phoneScreen = null;
            emailScreen = null;
        }
        // The top bar's background, focusability, click handling and text all follow valid
        // together.
        if ((dirtyFlags & 0x41L) != 0L) {
            ViewBindingAdapter.setBackground(this.topBar, background);
            this.topBar.setFocusable(enabled);
            WidgetBindings.setDebouncedClickListener(this.topBar, this.backClickListener, enabled);
            TextViewBindingAdapter.setText(this.warningText, warningTextValue);
        }
        // The top bar's visibility follows warningShown, independently of valid.
        if ((0x48L & dirtyFlags) != 0L) {
            WidgetBindings.setVisible(this.topBar, isWarningShown);
        }
        // Runs only on full invalidation, as the constructor does, so the labels, icon and fab
        // listener are set once and not on every change.
        if ((dirtyFlags & 0x40L) != 0L) {
            WidgetBindings.setDebouncedClickListener(this.fab, this.saveClickListener);
            WidgetBindings.loadImageResource(this.imageView, saveIcon);
            this.codeField.setLabelText(this.getRoot().getResources().getString(StringIds.text_code));
            this.nameField.setLabelText(this.getRoot().getResources().getString(StringIds.text_name));
            this.addressField.setLabelText(this.getRoot().getResources().getString(StringIds.text_address));
            this.emailField.setLabelText(this.getRoot().getResources().getString(StringIds.text_email));
            this.phoneFields.setLabel2(this.getRoot().getResources().getString(StringIds.text_phone));
            this.phoneFields.setLabel3(this.getRoot().getResources().getString(StringIds.text_mobilephone));
            this.coordinateFields.setLabel2(this.getRoot().getResources().getString(StringIds.text_latitude));
            this.coordinateFields.setLabel3(this.getRoot().getResources().getString(StringIds.text_longitude));
            this.coordinateFields.setLabel1(null);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            WidgetBindings.setVisible(this.fab, fabShown);
        }
        // All values come from the same detail snapshot, so the fields never mix an old and a new
        // address.
        if ((dirtyFlags & 0x42L) != 0L) {
            this.codeField.setValueText(codeValue);
            this.nameField.setValueText(name);
            this.nameField.setErrorText(nameError);
            this.addressField.setValueText(address);
            this.addressField.setErrorText(addressError);
            this.emailField.setValueText(emailText);
            this.phoneFields.setTitle(phoneText);
            this.phoneFields.setSubtitle(mobilePhoneText);
            this.coordinateFields.setTitle(latitudeText);
            this.coordinateFields.setSubtitle(longitudeText);
        }
        if (codeListenerDirty != 0L) {
            this.codeField.setItem(codeScreen);
            this.nameField.setItem(codeScreen);
        }
        // Both coordinate rows share one item, so the latitude and the longitude are clickable
        // together or not at all.
        if (fieldListenerDirty != 0L) {
            this.addressField.setItem(addressScreen);
            this.emailField.setItem(emailScreen);
            this.phoneFields.setSecondaryItem(phoneScreen);
            this.phoneFields.setTertiaryItem(mobilePhoneScreen);
            this.coordinateFields.setSecondaryItem(locationScreen);
            this.coordinateFields.setTertiaryItem(locationScreen);
        }
        // Included bindings are flushed after their values were set above, so they show this
        // pass's data without waiting for their own scheduling.
        ViewDataBinding.executeBindingsOn(this.codeField);
        ViewDataBinding.executeBindingsOn(this.nameField);
        ViewDataBinding.executeBindingsOn(this.addressField);
        ViewDataBinding.executeBindingsOn(this.emailField);
        ViewDataBinding.executeBindingsOn(this.phoneFields);
        ViewDataBinding.executeBindingsOn(this.coordinateFields);
    }
    
    /**
     * Reports pending work if this binding still has dirty bits or any included binding has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.codeField.hasPendingBindings()) {
            return true;
        }
        if (this.nameField.hasPendingBindings()) {
            return true;
        }
        if (this.addressField.hasPendingBindings()) {
            return true;
        }
        if (this.emailField.hasPendingBindings()) {
            return true;
        }
        if (this.phoneFields.hasPendingBindings()) {
            return true;
        }
        if (this.coordinateFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Assigns 64 rather than OR-ing it in; because 64 is in every mask, the next pass rebinds all
     * views regardless of the bits it drops.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }
        this.codeField.invalidateAll();
        this.nameField.invalidateAll();
        this.addressField.invalidateAll();
        this.emailField.invalidateAll();
        this.phoneFields.invalidateAll();
        this.coordinateFields.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Slot order is fixed by the layout: 0 root, 1 container, 2 top bar, 3 image, 4 warning text,
     * 5 fab, 6 toolbar, and 7 to 12 the included fields.
     */
    private PackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (LinearLayout) bindings[1], (FloatingActionButton) bindings[5], (ImageView) bindings[3], (RelativeLayout) bindings[0], (View) bindings[6]);
        // Clears the tags that mapBindings used to find these views.
        this.topBar.setTag(null);
        this.bottomBar.setTag(null);
        this.fab.setTag(null);
        this.imageView.setTag(null);
        this.codeField = (BaseDataBinding) bindings[7];
        // Registers each included binding as a child of this one.
        this.setContainedBinding(this.codeField);
        this.nameField = (BaseDataBinding) bindings[8];
        this.setContainedBinding(this.nameField);
        this.addressField = (BaseDataBinding) bindings[9];
        this.setContainedBinding(this.addressField);
        this.emailField = (BaseDataBinding) bindings[10];
        this.setContainedBinding(this.emailField);
        this.phoneFields = (FormBaseBinding) bindings[11];
        this.setContainedBinding(this.phoneFields);
        this.coordinateFields = (FormBaseBinding) bindings[12];
        this.setContainedBinding(this.coordinateFields);
        this.warningText = (TextView) bindings[4];
        this.warningText.setTag(null);
        this.footer.setTag(null);
        this.setRootTag(root);
        // The identifiers must match the cases in onItemClick: 1 is onHide and 2 is onShow.
        this.saveClickListener = new PositionClickListener(this, 2);
        this.backClickListener = new PositionClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass binds every view, including the labels
        // and fab listener.
        this.invalidateAll();
    }
    
    static {
        // Included field layouts and the view slots they occupy
        bindingFlags = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 holds four text_material includes at slots 7 to 10 and two row_material includes
        // at 11 and 12; the constructor casts them to BaseDataBinding and FormBaseBinding to
        // match.
        bindingFlags.setIncludes(1, new String[] { "text_material", "text_material", "text_material", "text_material", "row_material", "row_material" }, new int[] { 7, 8, 9, 10, 11, 12 }, new int[] { LayoutIds.text_material, LayoutIds.text_material, LayoutIds.text_material, LayoutIds.text_material, LayoutIds.row_material, LayoutIds.row_material });
        viewIdMap = new SparseIntArray();
        // The toolbar is found by id rather than by tag and lands in slot 6, which is passed to
        // super as a plain View.
        viewIdMap.put(ViewIds.toolbar, 6);
    }
}
