/*
 * Binds a screen layout to a MainViewModel: it finds the screen's views in the inflated tree,
 * sends taps on a card and on a text view to the view model's appletCommand, and pads the title
 * bar by the status bar height. setViewModel and invalidateAll record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and does only the matching work. No observable is registered, so nothing else starts a
 * rebind.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.main.vm.MainViewModel;

public class MainFragmentBindingImpl extends MainFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        // Nine view ids are mapped to array slots 4 through 12, so mapBindings stores each of
        // those views at a fixed index; slots 0 to 3 are filled from the layout's binding tags.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.rr_title, 4);
        sViewIdMap.put(com.melvotec.base.R.id.tv_title, 5);
        sViewIdMap.put(R.id.bt_personal, 6);
        sViewIdMap.put(R.id.shop_title, 7);
        sViewIdMap.put(R.id.tv_des, 8);
        sViewIdMap.put(R.id.img_personal, 9);
        sViewIdMap.put(R.id.shop_title_c, 10);
        sViewIdMap.put(R.id.tv_des_c, 11);
        sViewIdMap.put(R.id.img_company, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final CardView cardView;

    public MainFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIdMap));
    }
    /**
     * The eleven slots passed up become fields of the superclass, while the root (slot 0) and the
     * card at slot 3 are kept here. Each bound view's tag is cleared once mapBindings has read it,
     * and invalidateAll ends construction by scheduling the first full pass.
     */
    private MainFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.titleBar.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x2, the only bit that reapplies the
     * title bar padding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.main.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass rebinds only the two click handlers. A null view model is
     * accepted and leaves both views bound to null commands.
     */
    public void setViewModel(@Nullable com.melvotec.yiqishun.main.vm.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local field count passed to the superclass is 0, so no observable slot exists and this
     * method never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a change that
        // arrives during the pass sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        BindingCommand actionCommand = null;
        BindingCommand cardCommand = null;

        // Mask 0x3 matches a new view model (0x1) or a full refresh (0x2). For example, after
        // setViewModel alone the flags are 0x1: 0x1 & 0x3 is non-zero, so the commands are
        // re-read, but 0x1 & 0x2 is 0, so the padding is skipped. Both views receive the same
        // appletCommand.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    actionCommand = viewModel.appletCommand;
                    cardCommand = viewModel.appletCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.cardView, cardCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionText, actionCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // push the title bar below the status bar
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleBar,  StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
