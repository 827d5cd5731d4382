/*
 * Binds a MineStoreType to a tile: the name text, an icon that switches between a selected and an
 * unselected image path, and white or black name text depending on check. Setting the entity or a
 * field notice sets bits in mDirtyFlags. executeBindings snapshots those bits and uses mask 0x19
 * for the name and 0x17 for the icon and color. While it runs, it adds the derived bit 0x40 or
 * 0x20 to its local copy to choose which icon path to read. Bits 0x1 and 0x10 are in every mask,
 * so a new entity or invalidateAll refreshes everything.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MineStoreType;
import com.lihang.ShadowLayout;

public class StoreTypeBinding extends StoreTypeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The shadow wrapper and the content layout are found by id into slots 3 and 4; slots 0–2
        // are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_mine_store, 3);
        sViewsWithIds.put(R.id.ll_mine_store, 4);
    }

    public StoreTypeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: icon 1, container 0, content 4, shadow
        // 3, name 2.
        super(bindingComponent, root, 1
            , (NiceImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (ShadowLayout) bindings[3]
            , (TextView) bindings[2]);
        // Only the tag-located views in slots 0–2 are cleared; the id-located views in slots 3 and
        // 4 are not touched here.
        this.functionIcon.setTag(null);
        this.containerLayout.setTag(null);
        this.functionName.setTag(null);
        setRootTag(root);
        // Starts the first bind; mDirtyFlags holds -1 until this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so all views refresh.
                mDirtyFlags = 0x10L;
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
        if (BR.minestoretype == variableId) {
            setStoreType((MineStoreType) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than BR.minestoretype.
            return variableSet;
    }

    public void setStoreType(@Nullable MineStoreType StoreType) {
        // Slot 0 now observes the new store type, so its field notices reach
        // onStoreTypeFieldChanged.
        updateRegistration(0, StoreType);
        this.storeType = StoreType;
        synchronized(this) {
            // Bit 0x1 is in both the 0x19 and 0x17 masks, so a new store type refreshes the name,
            // icon and color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minestoretype);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStoreTypeFieldChanged((MineStoreType) object, fieldId);
        }
        return false;
    }
    private boolean onStoreTypeFieldChanged(MineStoreType storeType, int fieldId) {
        // 223 sets 0x8, which only the name mask 0x19 reads; 353 and 155 set 0x2 and 0x4, which
        // the icon and color mask 0x17 reads.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 353: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 155: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 223: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // An unknown field id changes no flags and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock; the bits added below change only the local copy,
            // never mDirtyFlags.
            mDirtyFlags = 0;
        }
        java.lang.String storeTypeFunctionIconPath = null;
        java.lang.String imageUrl = null;
        java.lang.String storeTypeFunctionUnSelectIconPath = null;
        boolean storeTypeCheck = false;
        com.melvotec.yiqishun.entity.MineStoreType storeType = this.storeType;
        java.lang.String storeTypeFunctionName = null;
        int storeTypeIsCheckColor_whiteColor_black = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (storeType != null) {
                            // read storeType.functionName
                            storeTypeFunctionName = storeType.getFunctionName();
                        }
                }
                if ((dirtyFlags & 0x17L) != 0) {

                        if (storeType != null) {
                            // read storeType.check
                            storeTypeCheck = storeType.isCheck();
                        }
                    // Derived bits: checked adds 0x40 and unchecked adds 0x20, so exactly one icon
                    // path is read below. Example: dirty 0x2 from field 353 with check true passes
                    // 0x17, adds 0x40 and reads functionIconPath, while the name is skipped
                    // because 0x19 does not include 0x2.
                    if((dirtyFlags & 0x17L) != 0) {
                        if(storeTypeCheck) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(storeTypeCheck) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // The color is resolved through functionName's resources: white when checked,
                    // black otherwise.
                    if ((dirtyFlags & 0x17L) != 0) {
                        // read storeType.check ? @android:color/white : @android:color/black
                        storeTypeIsCheckColor_whiteColor_black = storeTypeCheck ? getColorFromResource(functionName, android.R.color.white) : getColorFromResource(functionName, android.R.color.black);
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                        if (storeType != null) {
                            // read storeType.functionUnSelectIconPath
                            storeTypeFunctionUnSelectIconPath = storeType.getFunctionUnSelectIconPath();
                        }
                }
                // The selected path is read only when 0x40 is set in the local flags.
                if ((dirtyFlags & 0x40L) != 0) {
                        if (storeType != null) {
                            // read storeType.functionIconPath
                            storeTypeFunctionIconPath = storeType.getFunctionIconPath();
                        }
                }
        }

        // With a null storeType, check is false and the unselected path stays null, so loadImage
        // receives null.
        if ((dirtyFlags & 0x17L) != 0) {
            imageUrl = storeTypeCheck ? storeTypeFunctionIconPath : storeTypeFunctionUnSelectIconPath;
            ImageBindingAdapter.loadImage(this.functionIcon, imageUrl, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.functionName, storeTypeFunctionName);
        }
        // Color follows the 0x17 mask, the same as the icon.
        if ((dirtyFlags & 0x17L) != 0) {
            this.functionName.setTextColor(storeTypeIsCheckColor_whiteColor_black);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
