/*
 * Shows viewModel.balanceText in tvTitle and makes the LinearLayout in slot 0 run
 * profitDetailCommand when clicked. The view with id ll_content is found through sViewsWithIds as
 * slot 2 and passed to the MinExtensionBinding superclass. Changes come from setViewModel, the
 * observed balanceText field, or invalidateAll, and each sets a bit in mDirtyFlags.
 * executeBindings takes and clears those bits. It refreshes the title on any bit, and the click
 * handler only on a view model change or full invalidation.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class MineTitleBinding extends MinExtensionBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 2);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout llContent;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvTitle;

    public MineTitleBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Three slots are mapped: 0 and 1 are the views bound here, and 2 is the id-mapped
        // ll_content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: balanceText, which executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because masks 7 and 6 in executeBindings both
                // contain 0x4.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mineViewModel id is accepted; any other id returns false and changes nothing.
        if (BR.mineViewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@android.support.annotation.Nullable com.melvotec.yiqishun.mine.vm.MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so it refreshes the title and the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        // field id 0 signals a change of the whole observable
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other property ids are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        com.melvotec.yiqishun.mine.vm.MineViewModel viewModel = this.viewModel;
        unnamed.BindingCommand titleEntityGetImage = null;
        android.databinding.ObservableField<java.lang.String> title = null;

        // Any bit enters this block. For example, a balanceText change alone (0x1) rereads the
        // text but skips the mask-6 command lookup.
        if ((dirtyFlags & 7) != 0) {



            if (viewModel != null) {
                // read viewModel.balanceText
                title = viewModel.balanceText;
            }
            // Renewed on every pass so the listener follows the current balanceText object, or is
            // dropped when the view model is null.
            updateRegistration(0, title);


            if ((dirtyFlags & 6) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profitDetailCommand
                        titleEntityGetImage = viewModel.profitDetailCommand;
                    }
            }


            if (title != null) {
                // read viewModel.balanceText.get()
                titleGet = title.get();
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // When no view model is set, the command passed is null.
            unnamed.ClickBindingAdapter.onClickCommand(this.llContent, titleEntityGetImage, false);
        }
        if ((dirtyFlags & 7) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
