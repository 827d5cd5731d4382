/*
 * Binds the spec price editing screen to an EditSpecPriceVM; the confirm button's label and click
 * come from the view model, and the header is padded below the status bar. The constructor maps
 * six slots and schedules a first pass. setViewModel raises bit 0x1 and invalidateAll sets bit
 * 0x2, both under the object lock. executeBindings snapshots and clears the bits and reads
 * priceMode and saveCommand when either bit is set; it pads the header only when 0x2 is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.EditSpecPriceVM;

public class EditSpecPriceBindingImpl extends EditSpecPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id; slot 0 is the root, and slots 1 and 2 are the tagged
        // header layout and confirm text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_spec_tv_back, 3);
        sViewsWithIds.put(R.id.rcyclerview, 4);
        sViewsWithIds.put(R.id.edit_spec_tv_cancel, 5);
    }
    @NonNull
    private final LinearLayout mHeaderLayout;
    @NonNull
    private final TextView confirmText;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EditSpecPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditSpecPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is handed up as rootLayout, so the root's tag is cleared through that
        // field below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.mHeaderLayout = (LinearLayout) bindings[1];
        this.mHeaderLayout.setTag(null);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, since a full refresh redoes everything.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EditSpecPriceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditSpecPriceVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setter and invalidateAll can mark this
        // binding dirty.
        switch (localFieldId) {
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
        java.lang.String confirmTextAndroidStringSaveConfirmTextAndroidStringSure = null;
        int viewModelPriceMode = 0;
        EditSpecPriceVM viewModel = this.viewModel;
        BindingCommand viewModelSaveCommand = null;
        boolean viewModelPriceModeInt1 = false;

        // Label choice: priceMode 1 gives R.string.save, and any other value gives R.string.sure,
        // both read from the confirm text's own resources.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model priceMode stays 0 and the command stays null, which
                // selects the sure label and binds a null click.
                if (viewModel != null) {
                    // read viewModel.priceMode
                    viewModelPriceMode = viewModel.priceMode;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                }


                // read (viewModel.priceMode) == (1)
                viewModelPriceModeInt1 = (viewModelPriceMode) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPriceModeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (viewModel.priceMode) == (1) ? @string/save : @string/sure
            confirmTextAndroidStringSaveConfirmTextAndroidStringSure = ((viewModelPriceModeInt1) ? (confirmText.getResources().getString(R.string.save)) : (confirmText.getResources().getString(R.string.sure)));
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // The header padding equals the status bar height and is reapplied only on a
                    // full refresh.
                    ViewBindingAdapter.setPaddingTop(this.mHeaderLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // Label and click are set together because both come from the same read of the
                    // view model.
                    TextViewBindingAdapter.setText(this.confirmText, confirmTextAndroidStringSaveConfirmTextAndroidStringSure);
                    ClickBindingAdapter.onClickCommand(this.confirmText, viewModelSaveCommand, false);
        }
    }
}
