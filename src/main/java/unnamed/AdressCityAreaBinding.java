/*
 * Shows an AdressCity's area name in a single TextView and keeps it current when the bound city is
 * replaced. setAdressCity, or setVariable with BR.citiy, stores the city, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * bits under the lock and writes the text when either bit is set. The base class is built with
 * zero observed fields, so edits inside an already bound AdressCity are not picked up; only
 * assigning the variable again redraws.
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

public class AdressCityAreaBinding extends AdressCityBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView areaNameText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public AdressCityAreaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told the layout holds one bound view, so bindings has a single slot, the
        // root TextView, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdressCityAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
        );
        this.areaNameText = (TextView) bindings[0];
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
            // The flags are copied and cleared under the same lock the setters use, so a bit set
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adressCityAreaName = null;
        AdressCity adressCity = this.adressCity;

        // Mask 0x3 covers both bits, so either a setter call (0x1) or a full invalidate (0x2)
        // refreshes the text; with a null city the text is set to null.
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
