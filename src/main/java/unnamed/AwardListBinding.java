/*
 * Binds the award list layout to an AwardListVM and keeps its included empty-state layout in step.
 * mDirtyFlags carries three bits: 1 when the included binding reports a change, 2 when a view
 * model is set, and 4 after invalidateAll. Setters and callbacks set bits under the object lock
 * and request a rebind. executeBindings takes and clears them together, updates only the views
 * those bits cover, and ends with the included binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.AwardListVM;

public class AwardListBinding extends AwardListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots; the empty_extension layout is included inside the view at slot 3, and its
        // binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3
                , new String[]{"empty_extension"}
                , new int[]{4}
                , new int[]{R.layout.empty_extension});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slot 5 (title) and slot 6 (recycler).
        sViewsWithIds.put(R.id.award_list_tv_title, 5);
        sViewsWithIds.put(R.id.award_list_rv, 6);
    }

    @NonNull
    private final LinearLayout titleBarLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public AwardListBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AwardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1
                , (LRecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (EmptyExtensionBinding) bindings[4]
        );
        this.titleBarLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding; the next three views are
        // treated the same way.
        this.titleBarLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.backImage = (ImageView) bindings[2];
        this.backImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the 6 and 4 masks, so the padding and the click are both
            // applied on the next pass.
            mDirtyFlags = 4;
        }
        emptyExtensionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyExtensionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves vm unchanged; an object that is not an AwardListVM
        // makes the cast throw ClassCastException.
        if (BR.awardviewmodel == variableId) {
            setVm((AwardListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable AwardListVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.awardviewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyExtensionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEmptyBindingChanged((EmptyExtensionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onEmptyBindingChanged(EmptyExtensionBinding emptyBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the included binding sets bit 1 and returns true;
            // other field ids return false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock keeps bits set during this pass for the next
            // one. After setVm alone, flags are 2: 2 & 6 rebinds the click, while 2 & 4 is 0, so
            // the padding is left as is.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand backCommand = null;
        AwardListVM vm = this.vm;

        if ((dirtyFlags & 6) != 0) {

            if (vm != null) {
                // read vm.backCommand
                backCommand = vm.backCommand;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapter.setPaddingTop(this.contentLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 6) != 0) {
            ClickBindingAdapter.onClickCommand(this.backImage, backCommand, false);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(emptyExtensionBinding);
    }
}
