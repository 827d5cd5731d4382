/*
 * Binds a ShopPopupLinkEntity's name to one TextView inside a LinearLayout root. The entity is
 * observed at slot 0. A replacement, an _all notice, a name change or a full invalidation each
 * sets a dirty bit. executeBindings checks one mask covering all three bits, so any of them
 * rewrites the name text.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.ShopPopupLinkEntity;

public class ShopPopupLinkItemBinding extends ShopPopupLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a new entity or _all, 0x2 a name change and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ShopPopupLinkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root and index 1 is the name view handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopPopupLinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.entity is accepted; other ids return false.
        if (BR.entity == variableId) {
            setPopupLink((ShopPopupLinkEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopupLink(@Nullable ShopPopupLinkEntity PopupLink) {
        // Moves the slot 0 listener to the new entity before storing it, so its name changes reach
        // onChangePopupLink.
        updateRegistration(0, PopupLink);
        this.popupLink = PopupLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopupLink((ShopPopupLinkEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopupLink(ShopPopupLinkEntity PopupLink, int fieldId) {
        // _all shares bit 0x1 with replacing the entity, and both end in the same single text
        // update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps changes that arrive mid-pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String popupLinkName = null;

        ShopPopupLinkEntity popupLink = this.popupLink;

        // 0x7 covers every bit, so every trigger lands here; a null entity sets null text, which
        // clears the view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (popupLink != null) {
                    // read popupLink.name
                    popupLinkName = popupLink.getName();
                }


            // read TextViewBindingAdapter.setText(nameView, popupLink.name)
            TextViewBindingAdapter.setText(this.nameView, popupLinkName);
        }
    }
}
