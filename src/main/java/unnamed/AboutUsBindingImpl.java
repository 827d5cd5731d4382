/*
 * Pushes an AboutUsVM's values into the about-us views and keeps them current. A setter call or a
 * change in one of five ObservableField<String> members sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits, reads only the values those bits cover
 * and writes them to the matching views. Bits 0x1 to 0x10 stand for the five fields in slot order,
 * 0x20 for a new view model and 0x40 for a full refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.vm.AboutUsVM;

public class AboutUsBindingImpl extends AboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x40 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    static {
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    public AboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into an array of 9 entries: indexes 0 to 7
        // come from layout tags, and index 8 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that updateRegistration uses, one for each
        // ObservableField of the view model, numbered as in onFieldChange.
        super(bindingComponent, root, 5
                , (NiceImageView) bindings[3]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
        );
        this.logoImage.setTag(null);
        this.arrowImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.headerLayout.setTag(null);
        this.versionText.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later. invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone makes every mask in executeBindings
            // match, so any older bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet run for some change, and that
            // includes the 0x40 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setAboutUsVM((AboutUsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutUsVM(@Nullable AboutUsVM AboutUsVM) {
        // The view model itself is not registered for changes; only its ObservableField members
        // are, during executeBindings. Replacing a field object inside the same view model is
        // therefore not picked up until the next setAboutUsVM or invalidateAll.
        this.aboutUsViewModel = AboutUsVM;
        synchronized (this) {
            // 0x20 is in every mask except the status-bar padding one, so a new view model redraws
            // all views but leaves the header padding alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 versionText, 1 serviceTelephone,
        // 2 websiteLogo, 3 qrCodeImage, 4 addressText. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAboutUsVMVersionText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAboutUsVMServiceTelephone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAboutUsVMWebsiteLogo((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAboutUsVMQrCodeImage((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeAboutUsVMAddressText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAboutUsVMVersionText(ObservableField<String> AboutUsVMVersionText, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when it is set; any
        // other id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAboutUsVMServiceTelephone(ObservableField<String> AboutUsVMServiceTelephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAboutUsVMWebsiteLogo(ObservableField<String> AboutUsVMWebsiteLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAboutUsVMQrCodeImage(ObservableField<String> AboutUsVMQrCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAboutUsVMAddressText(ObservableField<String> AboutUsVMAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // aboutUsVM.serviceTelephone
        ObservableField<String> aboutUsVMServiceTelephone = null;
        // aboutUsVM.versionText
        ObservableField<String> aboutUsVMVersionText = null;
        // aboutUsVM.websiteLogo
        ObservableField<String> aboutUsVMWebsiteLogo = null;
        // aboutUsVM.qrCodeImage
        ObservableField<String> aboutUsVMQrCodeImage = null;
        // aboutUsVM.addressText
        ObservableField<String> aboutUsVMAddressText = null;
        // aboutUsVM.versionText.get()
        String aboutUsVMVersionTextGet = null;
        // aboutUsViewModel
        AboutUsVM aboutUsVM = this.aboutUsViewModel;
        // aboutUsVM.serviceTelephone.get()
        String aboutUsVMServiceTelephoneGet = null;
        // aboutUsVM.addressText.get()
        String aboutUsVMAddressTextGet = null;
        // aboutUsVM.websiteLogo.get()
        String aboutUsVMWebsiteLogoGet = null;
        // aboutUsVM.backImgCommand
        BindingCommand aboutUsVMBackImgCommand = null;
        // aboutUsVM.qrCodeImage.get()
        String aboutUsVMQrCodeImageGet = null;

        // 0x7f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // backImgCommand is a plain field, so it is read again only on a new view model or a
            // full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (aboutUsVM != null) {
                        // read aboutUsVM.backImgCommand
                        aboutUsVMBackImgCommand = aboutUsVM.backImgCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (aboutUsVM != null) {
                        // read aboutUsVM.versionText
                        aboutUsVMVersionText = aboutUsVM.versionText;
                    }
                    // Registering even a null field drops the listener on whatever was in slot 0
                    // before, so an old view model's field stops triggering rebinds. Example: on
                    // flags 0x20 with aboutUsVM null, all five slots are cleared and the text
                    // views get null.
                    updateRegistration(0, aboutUsVMVersionText);

                    if (aboutUsVMVersionText != null) {
                        // read aboutUsVM.versionText.get()
                        aboutUsVMVersionTextGet = aboutUsVMVersionText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (aboutUsVM != null) {
                        // read aboutUsVM.serviceTelephone
                        aboutUsVMServiceTelephone = aboutUsVM.serviceTelephone;
                    }
                    updateRegistration(1, aboutUsVMServiceTelephone);

                    if (aboutUsVMServiceTelephone != null) {
                        // read aboutUsVM.serviceTelephone.get()
                        aboutUsVMServiceTelephoneGet = aboutUsVMServiceTelephone.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (aboutUsVM != null) {
                        // read aboutUsVM.websiteLogo
                        aboutUsVMWebsiteLogo = aboutUsVM.websiteLogo;
                    }
                    updateRegistration(2, aboutUsVMWebsiteLogo);

                    if (aboutUsVMWebsiteLogo != null) {
                        // read aboutUsVM.websiteLogo.get()
                        aboutUsVMWebsiteLogoGet = aboutUsVMWebsiteLogo.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (aboutUsVM != null) {
                        // read aboutUsVM.qrCodeImage
                        aboutUsVMQrCodeImage = aboutUsVM.qrCodeImage;
                    }
                    updateRegistration(3, aboutUsVMQrCodeImage);

                    if (aboutUsVMQrCodeImage != null) {
                        // read aboutUsVM.qrCodeImage.get()
                        aboutUsVMQrCodeImageGet = aboutUsVMQrCodeImage.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (aboutUsVM != null) {
                        // read aboutUsVM.addressText
                        aboutUsVMAddressText = aboutUsVM.addressText;
                    }
                    updateRegistration(4, aboutUsVMAddressText);

                    if (aboutUsVMAddressText != null) {
                        // read aboutUsVM.addressText.get()
                        aboutUsVMAddressTextGet = aboutUsVMAddressText.get();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was just read. For example, flags 0x4 from a websiteLogo change reload only
        // logoImage.
        if ((dirtyFlags & 0x64L) != 0) {

            ImageBindingAdapter.loadImage(this.logoImage, aboutUsVMWebsiteLogoGet, com.melvotec.yiqishun.R.mipmap.ic_launcher, 0, 0, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ImageBindingAdapter.loadImage(this.arrowImage, aboutUsVMQrCodeImageGet, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, aboutUsVMVersionTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, aboutUsVMAddressTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, aboutUsVMServiceTelephoneGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The padding does not depend on the view model, so it is applied only on the 0x40
            // full refresh, at first bind and after invalidateAll.
            ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // versionText receives the command read from backImgCommand; with a null view model,
            // the command passed is null.
            ClickBindingAdapter.onClickCommand(this.versionText, aboutUsVMBackImgCommand, false);
        }
    }
}
