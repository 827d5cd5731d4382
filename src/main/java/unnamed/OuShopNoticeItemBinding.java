/*
 * Binds one OuShopNotice to a notice row showing its add time, title and cover image.
 * setOuShopNotice registers the notice in observable slot 0 and sets bit 0x1. executeBindings
 * copies and clears the flags under this object's lock and, when bit 0x1 or the invalidate-all bit
 * 0x2 is set, reads all three values and writes them together. The notice is marked dirty only by
 * a whole-object notification, so a single-property notification is ignored until the notice is
 * set again or the binding is invalidated.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.trends.entiy.OuShopNotice;

public class OuShopNoticeItemBinding extends OuShopNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView addTimeText;
    @NonNull
    private final android.widget.TextView titleText;

    public OuShopNoticeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the add time, 2 the cover image (passed to the superclass)
        // and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OuShopNoticeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setOuShopNotice for the notice.
        super(bindingComponent, root, 1
            , (com.melvotec.base.widget.NiceImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addTimeText = (android.widget.TextView) bindings[1];
        this.addTimeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        // coverImage is assigned by the superclass constructor, so its tag can be cleared only
        // after that call returns.
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the single update mask 0x3, so it alone makes the next pass
                // write all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.oushopnotice == variableId) {
                setOuShopNotice((OuShopNotice) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOuShopNotice(@Nullable OuShopNotice OuShopNotice) {
        // Registering before storing moves the listener from the previous notice to this one, so
        // the old notice no longer triggers rebinds.
        updateRegistration(0, OuShopNotice);
        this.notice = OuShopNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oushopnotice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOuShopNoticeChanged((OuShopNotice) object, fieldId);
        }
        return false;
    }
    private boolean onOuShopNoticeChanged(OuShopNotice object, int fieldId) {
        // Only BR._all counts; any other field id returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.trends.entiy.OuShopNotice ouShopNotice = this.notice;
        java.lang.String ouShopNoticeAddTimeStr = null;
        java.lang.String ouShopNoticeTitle = null;
        java.lang.String ouShopNoticeCoverImage = null;

        // All three values share one mask, so any change refreshes the whole row; a null notice
        // leaves all three null, and those nulls are written as well.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ouShopNotice != null) {
                    // read ouShopNotice.addTimeStr
                    ouShopNoticeAddTimeStr = ouShopNotice.getAddTimeStr();
                    // read ouShopNotice.title
                    ouShopNoticeTitle = ouShopNotice.getTitle();
                    // read ouShopNotice.coverImage
                    ouShopNoticeCoverImage = ouShopNotice.getCoverImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeText, ouShopNoticeAddTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ouShopNoticeTitle);
            ImageBindingAdapter.loadImage(this.coverImage, ouShopNoticeCoverImage, 0, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ouShopNotice
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
}
