/*
 * Binds the goods list layout to a GoodListViewModel. The layout includes three nested layouts: a
 * search title bar, a top shop list and an empty-search view. mapBindings builds their bindings
 * from the includes table, GoodListBindingBase holds them, and this class forwards invalidation,
 * pending checks and the lifecycle owner to each of them. setViewModel sets bit 0x8, invalidateAll
 * sets 0x10, and change callbacks from the nested bindings set 0x1 to 0x4. executeBindings hands
 * the view model to two of the nested bindings when 0x8 or 0x10 is set, then runs all three nested
 * bindings' pending work.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;

public class FragmentGoodListBindingImpl extends GoodListBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size of 8 matches the view count given to mapBindings. The layout at slot 1
        // (rlLayout) includes empty_search at slot 4, and the root at slot 0 includes the title
        // bar at slot 2 and the top shop list at slot 3.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1,
                new String[]{"empty_search"},
                new int[]{4},
                new int[]{com.melvotec.yiqishun.R.layout.empty_search});
        includes.setIncludes(0,
                new String[]{"title_bar_search", "top_shop_list"},
                new int[]{2, 3},
                new int[]{com.melvotec.yiqishun.R.layout.title_bar_search,
                        com.melvotec.yiqishun.R.layout.top_shop_list});
        // Plain views with ids take slots 5 to 7; the constructor reads them as contentLayout,
        // tabRecyclerView and goodsRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.rl, 5);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tab_recyclerview, 6);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.lrecyclerview, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rlLayout;

    public FragmentGoodListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private FragmentGoodListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives the ids 0 to 2 that onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (EmptySearchBinding) bindings[4]
                , (TitleBarSearchBinding) bindings[2]
                , (TopShopListBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[6]
        );
        this.rlLayout = (android.widget.RelativeLayout) bindings[1];
        this.rlLayout.setTag(null);
        // rootLayout is slot 0, assigned by the base constructor, so its tag can only be cleared
        // after super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Besides resetting its own bits to 0x10, this forces each nested binding to rebind
            // fully, because their own dirty state is separate from mDirtyFlags.
            mDirtyFlags = 0x10L;
        }
        titleBarSearchBinding.invalidateAll();
        topShopListBinding.invalidateAll();
        emptySearchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when any nested binding still has some, even if this binding's own
        // flags are zero.
        if (titleBarSearchBinding.hasPendingBindings()) {
            return true;
        }
        if (topShopListBinding.hasPendingBindings()) {
            return true;
        }
        if (emptySearchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.commodity.vm.GoodListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.commodity.vm.GoodListViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the three nested bindings, so they are not left
        // without one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarSearchBinding.setLifecycleOwner(lifecycleOwner);
        topShopListBinding.setLifecycleOwner(lifecycleOwner);
        emptySearchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to one nested binding type and marks its own bit: 0 for empty search (0x1),
        // 1 for the top shop list (0x2), 2 for the title bar (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeEmptySearch((EmptySearchBinding) object, fieldId);
            case 1 :
                return onChangeTopShopList((TopShopListBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarSearch((TitleBarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptySearch(EmptySearchBinding EmptySearch, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopShopList(TopShopListBinding TopShopList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarSearch(TitleBarSearchBinding TitleBarSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.commodity.vm.GoodListViewModel viewModel = mViewModel;
        // Mask 0x18 means a new view model (0x8) or a full invalidate (0x10). The empty-search
        // binding is never given the view model here.
        if ((dirtyFlags & 0x18L) != 0) {

                titleBarSearchBinding.setViewModel(viewModel);
                topShopListBinding.setViewModel(viewModel);
        }
        // These run each nested binding's pending work in this same pass, in the order title bar,
        // top shop list, empty search, whether or not this binding's bits were set.
        executeBindingsOn(titleBarSearchBinding);
        executeBindingsOn(topShopListBinding);
        executeBindingsOn(emptySearchBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
