/*
 * Binds an AdressCity to one TextView held by the base class and writes the city's area name into
 * it. Setting the city, directly or through setVariable with the BR.citiy id, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings then snapshots and clears
 * the flags and updates the text if either bit is set. No fields of the city are observed, so only
 * a fresh assignment triggers a redraw.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.AdressCity;

public class CityNameTextBinding extends CityNameBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CityNameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CityNameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is zero, and the single mapped view, the root TextView, goes to
        // the base class, which stores it in areaNameText.
        super(bindingComponent, root,
                0
                , (TextView) bindings[0]
        );
        this.areaNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false without touching state; a matching id with an object that
            // is not an AdressCity fails on the cast.
            if (BR.citiy == variableId) {
                setAdressCity((AdressCity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdressCity(@Nullable AdressCity AdressCity) {
        this.adressCity = AdressCity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.citiy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so bits that a setter on another thread sets
            // after this point survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adressCityAreaName = null;
        AdressCity adressCity = this.adressCity;

        if ((dirtyFlags & 0x3L) != 0) {
                if (adressCity != null) {
                    // read adressCity.areaName
                    adressCityAreaName = adressCity.getAreaName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.areaNameText, adressCityAreaName);
        }
    }
        /* flag mapping
            flag 0 (0x1L): adressCity
            flag 1 (0x2L): null
        flag mapping end*/
}
