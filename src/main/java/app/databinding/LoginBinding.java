/*
 * Binds the login screen. The setters for title text, enabled state, PersonDto view model and
 * LoginActivity each set one dirty bit and request a rebind, and executeBindings applies the
 * matching view updates. Bits 2, 4, 8 and 16 stand for text, enabled, view model and activity. Bit
 * 32 is a full refresh, which also sets the fixed images, the click listeners and the key-field
 * hint. Clicks on the button, support image and logo reach onItemClick and are forwarded to the
 * activity. The included key-input layout is a child binding, invalidated and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.ColorIds;
import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import domain.dto.PersonDto;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.login.LoginActivity;

public class LoginBinding extends BaseLoginBinding implements IndexedClickListener {

    /**
     * Twelve view slots, plus an include table for the layout held in slot 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackThree;
    private final View.OnClickListener mCallbackOne;

    static {
        // The layout in slot 3 includes edit_text_key, whose binding is placed in slot 10 and cast
        // to TextInputBinding in the constructor.
        sIncludes
                .setIncludes(
                        3
                        , new String[]{"edit_text_key"}
                        , new int[]{10}
                        , new int[]{LayoutIds2.edit_text_key});
        // The login card is found by id into slot 11; it is passed to the base constructor but not
        // kept.
        sViewsWithIds.put(ViewIds.layout_login, 11);
    }

    private final LinearLayout linearLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12,
                sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot indices here must stay in step with sIncludes and sViewsWithIds: slot 10 is the
        // included key binding, 11 the card and 0 the root layout.
        super(bindingComponent, view, 1
                , (ImageView) objArr[8]
                , (Button) objArr[5]
                , (ImageView) objArr[7]
                , (TextInputBinding) objArr[10]
                , (MaterialEditText) objArr[4]
                , (ImageView) objArr[9]
                , (ImageView) objArr[1]
                , (CardView) objArr[11]
                , (RelativeLayout) objArr[0]
                , (TextView) objArr[6]
                , (TextView) objArr[2]);
        this.imageLogo.setTag(null);
        this.loginButton.setTag(null);
        this.imageSupport.setTag(null);
        this.emailField.setTag(null);
        this.imageBanner.setTag(null);
        this.imageHeader.setTag(null);
        this.linearLayout = (LinearLayout) objArr[3];
        this.linearLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // The numbers given to each PositionClickListener are the sourceId values that onItemClick
        // switches on. They are built before invalidateAll so the first pass can attach them.
        this.mCallbackTwo = new PositionClickListener(this, 2);
        this.mCallbackThree = new PositionClickListener(this, 3);
        this.mCallbackOne = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.text == variableId) {
            setText((String) variable);
        } else if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((PersonDto) variable);
        } else if (BindingIds.listener == variableId) {
            setActivity((LoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(LoginActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 16 feeds the mask 48 step that hands the activity to the key field's validator.
            // The click callbacks read this.activity only when a click happens, so they need no
            // rebind.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PersonDto viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 feeds the mask 40 step: the welcome text, and which of the e-mail field and
            // the message text is visible.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 4 feeds the mask 36 step that recolours and enables or disables the login
            // button.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 2 feeds the mask 34 step that sets the title text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                LoginActivity activity = this.activity;
                if ((activity != null)) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    activity.submit();
                }
                break;
            case 2:
                LoginActivity loginActivity = this.activity;
                if ((loginActivity != null)) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    loginActivity.showSupportDialog();
                }
                break;
            case 3:
                LoginActivity activity2 = this.activity;
                if ((activity2 != null)) {
                    activityJavaLangObjectNull = true;
                }
                if (activityJavaLangObjectNull) {
                    activity2.openSupportEmail();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during the pass keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.text;
        Boolean enabled = this.enabled;
        PersonDto viewModel = this.viewModel;
        LoginActivity activity = this.activity;
        int ibImg = 0;
        int imageSupportTintResId = 0;
        int logoImageRes = 0;
        int imgLogoTintResIc = 0;
        boolean buttonEnabled = false;
        int textColorLoginButton = 0;
        int buttonBackground = 0;
        int emailFieldVisibility = 0;
        int messageTextVisibility = 0;
        String welcomeMessage = null;

        // These image ids are fixed, so they are only picked during a full refresh.
        if ((dirtyFlags & 32) != 0) {

            ibImg = DrawableIds.ic_support_primary;
            imageSupportTintResId = DrawableIds.banda_512px;
            logoImageRes = DrawableIds.logo_512px;
            imgLogoTintResIc = DrawableIds.ic_nube_sync_primary;
        }
        if ((dirtyFlags & 36) != 0) {
            // safeUnbox turns a null Boolean into false. Example: setEnabled(null) gives a
            // disabled button with black text on gray; setEnabled(true) gives white text on the
            // primary colour.
            buttonEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 36) != 0) {
                if (buttonEnabled) {
                    // The branch bits 64, 128, 1024 and 2048 are recorded but never read later.
                    dirtyFlags |= 128;
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 1024;
                }
            }

            textColorLoginButton = ViewDataBinding.getColorFromResource(this.loginButton, buttonEnabled ? ColorIds.white : ColorIds.black);
            buttonBackground = ViewDataBinding.getColorFromResource(this.loginButton, buttonEnabled ? ColorIds.primary : ColorIds.gray);
        }
        if ((dirtyFlags & 40) != 0) {
            String viewModelFirstName = null;
            boolean viewModelRemembered = false;

            // With no view model the first name stays null and remembered stays false, so the
            // e-mail field shows and the welcome message is hidden.
            if (viewModel != null) {
                viewModelFirstName = viewModel.getFirstName();
                viewModelRemembered = viewModel.isChecked();
            }
            if ((dirtyFlags & 40) != 0) {
                if (viewModelRemembered) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 4096;
                }
            }

            // The first name is passed as a format argument and may be null.
            welcomeMessage = getRoot().getContext().getString(StringIds.message_welcome_with, viewModelFirstName);
            // a remembered user sees the welcome text instead of the e-mail field
            emailFieldVisibility = viewModelRemembered ? View.GONE : View.VISIBLE;
            messageTextVisibility = viewModelRemembered ? View.VISIBLE : View.GONE;
        }
        // Listeners and images are attached only on a full refresh; a later setActivity still
        // takes effect because the callbacks look up the activity at click time.
        if ((dirtyFlags & 32) != 0) {
            WidgetBindings.setDebouncedClickListener(this.imageLogo, this.mCallbackThree);
            WidgetBindings.loadImageResource(this.imageLogo, imgLogoTintResIc);
            WidgetBindings.setDebouncedClickListener(this.loginButton, this.mCallbackOne);
            WidgetBindings.setDebouncedClickListener(this.imageSupport, this.mCallbackTwo);
            WidgetBindings.loadImageResource(this.imageSupport, ibImg);
            // The hint goes on the input view exposed by the included key binding.
            this.editTextKey.input.setHint(getRoot().getResources().getString(StringIds.text_key));
            WidgetBindings.loadImageResource(this.imageBanner, imageSupportTintResId);
            WidgetBindings.loadImageResource(this.imageHeader, logoImageRes);
        }
        if ((dirtyFlags & 36) != 0) {
            // Background tint needs API 21; older devices still get the text colour and the
            // enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.loginButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonBackground));
            }
            this.loginButton.setTextColor(textColorLoginButton);
            this.loginButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 48) != 0) {
            // Runs on an activity change or a full refresh, and passes null after
            // setActivity(null).
            editTextKey.setValidator(activity);
        }

        if ((dirtyFlags & 40) != 0) {
            emailField.setVisibility(emailFieldVisibility);
            messageText.setVisibility(messageTextVisibility);
            TextViewBindingAdapter.setText(messageText, welcomeMessage);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(titleText, text);
        }
        // Applies the included key layout's own pending bindings after this layout's updates.
        executeBindingsOn(editTextKey);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.editTextKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The included binding is invalidated too, so its views refresh together with this layout.
        this.editTextKey.invalidateAll();
        requestRebind();
    }
}
