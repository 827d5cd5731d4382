package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.KefuQRCode;

/**
 * Binds a dialog to a KefuQRCode. setVariable with BR.qrcode, or setKefuQrCode directly, stores
 * the value, marks bit 0x1 and requests a rebind. executeBindings then loads the ad image into the
 * QR image view and shows R.string.home_wechat followed by the code's title. Only the open text is
 * found by id; the root, image and title text sit in tagged slots 0 to 2.
 */
public class KefuQrDialogBindingImpl extends KefuQrDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 3 is the only one filled by id, so it must stay past the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.dialog_home_qrcode_tv_open, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView qrImage;
    @NonNull
    private final android.widget.TextView wechatText;
    // 0x1 kefuQrCode, 0x2 everything
    private long dirtyFlags = -1L;

    /**
     * localFieldCount 0: the KefuQRCode object is not observed, so changing its fields after
     * setting it shows nothing until it is set again.
     */
    private KefuQrDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each setTag(null) clears the marker mapBindings used to place the view in the array.
        this.qrImage = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.qrImage.setTag(null);
        this.wechatText = (android.widget.TextView) bindings[2];
        this.wechatText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public KefuQrDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, QR image, title text and open text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything; it is assigned, not ORed, so it replaces any pending 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.qrcode is accepted; any other id returns false so the caller can try elsewhere.
        if (BR.qrcode == variableId) {
            setKefuQrCode((KefuQRCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the code, then marks it dirty under the lock, so a concurrent executeBindings either
     * sees the new value with the bit or takes the bit on its next pass.
     */
    public void setKefuQrCode(@Nullable KefuQRCode KefuQrCode) {
        this.mKefuQrCode = KefuQrCode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's BR.qrcode property know it changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.qrcode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melvotec.yiqishun.home_page.entity.KefuQRCode kefuQrCode = mKefuQrCode;
        java.lang.String wechatTextResourcesGetStringHomeWechatKefuQrCodeGetTitle = null;
        java.lang.String kefuQrCodeGetAdImage = null;

        // 0x3 covers both bits, so a new code and a full invalidation take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null code both title and image stay null; string concatenation then
                // yields the home_wechat text followed by "null".
                if (kefuQrCode != null) {
                    // read kefuQrCode.getTitle()
                    wechatTextResourcesGetStringHomeWechatKefuQrCodeGetTitle = kefuQrCode.getTitle();
                    // read kefuQrCode.getAdImage()
                    kefuQrCodeGetAdImage = kefuQrCode.getAdImage();
                }

                // read (wechatText.resources.getString(R.string.home_wechat)) + (kefuQrCode.getTitle())
                wechatTextResourcesGetStringHomeWechatKefuQrCodeGetTitle = (wechatText.getResources().getString(R.string.home_wechat)) + (wechatTextResourcesGetStringHomeWechatKefuQrCodeGetTitle);
        }
        // Uses the same 0x3 mask as above. For example, a title "Abc" shows as the home_wechat
        // string immediately followed by "Abc", and the ad image URL goes to loadImage with the
        // base placeholder drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder comes from the com.melvotec.base R class.
            ImageBindingAdapter.loadImage(this.qrImage, kefuQrCodeGetAdImage, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            // The title text is rebuilt in the block above on every pass where either bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wechatText, wechatTextResourcesGetStringHomeWechatKefuQrCodeGetTitle);
        }
    }
}
