/*
 * Ties an OuShopGoodsManageVM to a screen with a title bar, a search box, tabs and a pager, with
 * the search text flowing in both directions. The flags are 0x1 for the view model being set, 0x2
 * for a keyword value change and 0x4 for a full refresh. executeBindings registers a listener on
 * the view model's keyword field, writes its value into searchInput and sets the back click
 * command. On a full refresh it also installs keywordWatcher, which copies typed text back into
 * keyword, and pads the title bar. The other views are only exposed as fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.OuShopGoodsManageVM;

/**
 * Binds OuShopGoodsManageVM to the shop goods manage screen: the search input writes back into keyword;
 * tabs, pager, search toggle and add button are set up by OuShopGoodsManageFragment.
 */
public class OuShopGoodsManageFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 5 to 8 are located by id and keep their tags. Slot 4, the search box, is a
        // tagged view, so the constructor clears its tag.
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_del, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView searchToggle;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    protected OuShopGoodsManageVM mGoodsManageVM;
    // copy the typed text back into the view model
    private InverseBindingListener keywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text. This runs after each text change once the watcher has
            // been installed.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            OuShopGoodsManageVM viewModel = mGoodsManageVM;
            // Without a view model or a keyword field, the typed text is dropped. Setting keyword
            // marks bit 0x2 through onFieldChange, so the next pass writes the same text back into
            // the box.
            if (viewModel != null && viewModel.keyword != null) {
                viewModel.keyword.set(callbackArg_0);
            }
        }
    };

    public OuShopGoodsManageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OuShopGoodsManageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which holds the keyword observable.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.searchInput = (EditText) bindings[4];
        this.searchInput.setTag(null);
        this.searchToggle = (ImageView) bindings[5];
        this.addButton = (TextView) bindings[6];
        this.tabLayout = (SlidingTabLayout) bindings[7];
        this.viewPager = (ViewPager) bindings[8];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside every mask used in executeBindings. This bit alone refreshes
            // everything, including the watcher and padding steps that run only on a full refresh.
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
        // Any other variable id returns false and leaves mGoodsManageVM unchanged.
        if (BR.goodsManageVM == variableId) {
            setGoodsManageVM((OuShopGoodsManageVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsManageVM(@Nullable OuShopGoodsManageVM goodsManageVM) {
        this.mGoodsManageVM = goodsManageVM;
        synchronized(this) {
            // Bit 0x1 re-reads keyword and backCommand. It does not reinstall the watcher or redo
            // the padding, which only bit 0x4 triggers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsManageVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object notice counts. ObservableField.set reports its changes this
                // way, so each new keyword value sets bit 0x2. Other field ids return false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        OuShopGoodsManageVM goodsManageVM = this.mGoodsManageVM;
        ObservableField<String> goodsManageVMKeyword = null;
        String goodsManageVMKeywordGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (goodsManageVM != null) {
                goodsManageVMKeyword = goodsManageVM.keyword;
            }
            // This runs on every keyword-related pass. It moves the listener from any earlier
            // keyword field to this one, or drops it when the field is null.
            updateRegistration(0, goodsManageVMKeyword);
            if (goodsManageVMKeyword != null) {
                goodsManageVMKeywordGet = goodsManageVMKeyword.get();
            }
        }
        BindingCommand backCommand = null;
        // backCommand is a plain field, so a keyword change (0x2) alone does not re-read it.
        if ((dirtyFlags & 0x5L) != 0) {
            if (goodsManageVM != null) {
                backCommand = goodsManageVM.backCommand;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, goodsManageVMKeywordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only keywordWatcher is passed. The three null arguments leave the before, on and
            // after text-change stages without a callback.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, keywordWatcher);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mGoodsManageVM
        flag 1 (0x2L): keyword
        flag 2 (0x4L): null
    flag mapping end*/
}
