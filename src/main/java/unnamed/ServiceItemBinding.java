/*
 * Binds an observable ServiceEntity's name and detail to two TextViews in a list item that also
 * holds an image. setServiceEntity registers the entity in local slot 0, sets bit 0x1 and requests
 * a rebind. Property notifications from the entity arrive through onFieldChange and set one bit
 * per property. executeBindings refreshes the detail view when bit 0x1, 0x4 or 0x8 is set, and the
 * name view when bit 0x1, 0x2 or 0x8 is set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class ServiceItemBinding extends ServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is located by its R.id.img id rather than by a binding tag, and is stored at
        // index 3, after the three tagged views.
        sViewsWithIds.put(R.id.img, 3);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView detailView;

    public ServiceItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root, 1 the name, 2 the detail and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailView = (android.widget.TextView) bindings[2];
        this.detailView.setTag(null);
        // Only tagged views get setTag(null). The image at index 3 was found by id and is left
        // alone.
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and belongs to both view masks, so both texts
                // refresh.
                mDirtyFlags = 0x8L;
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
        // Only BR.serveciEntity is handled; other ids return false, and a value of another type
        // throws ClassCastException.
        if (BR.serveciEntity == variableId) {
            setServiceEntity((com.melvotec.yiqishun.entity.ServiceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceEntity(@Nullable com.melvotec.yiqishun.entity.ServiceEntity serviceEntity) {
        // Moves the change listener from any previous entity to this one in slot 0.
        updateRegistration(0, serviceEntity);
        this.mServiceEntity = serviceEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serveciEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateServiceDirty((com.melvotec.yiqishun.entity.ServiceEntity) object, fieldId);
        }
        return false;
    }
    private boolean updateServiceDirty(com.melvotec.yiqishun.entity.ServiceEntity object, int fieldId) {
        // BR._all and replacing the entity share bit 0x1, which refreshes both texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // name
            synchronized(this) {
                    // A name change sets only 0x2, so the detail view is not touched on the next
                    // pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // detail
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids are ignored and return false.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceEntityName = null;
        com.melvotec.yiqishun.entity.ServiceEntity serviceEntity = mServiceEntity;
        java.lang.String serviceEntityDetail = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so the detail is read on invalidate, on entity replacement or
            // on a detail change.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null entity the text stays null, and null is what the view receives.
                    if (serviceEntity != null) {
                        // read serviceEntity.detail
                        serviceEntityDetail = serviceEntity.getDetail();
                    }
            }
            // 0xb = 0x8 | 0x2 | 0x1 is the corresponding mask for the name.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (serviceEntity != null) {
                        // read serviceEntity.name
                        serviceEntityName = serviceEntity.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, serviceEntityDetail);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, serviceEntityName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceEntity
        flag 1 (0x2L): serviceEntity.name
        flag 2 (0x4L): serviceEntity.detail
        flag 3 (0x8L): null
    flag mapping end*/
}
