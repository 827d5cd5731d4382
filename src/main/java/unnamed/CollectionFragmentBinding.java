/*
 * Binds the collection screen's layout to a CollectionVM and to its refreshEnabled
 * ObservableBoolean, which switches the view between two tab states. Dirty bits in mDirtyFlags are
 * 0x1 when the observed boolean fires, 0x2 for a new view model and 0x4 for a full invalidate.
 * executeBindings copies and clears them under the lock, registers the boolean so its changes come
 * back through onFieldChange, and then updates only the views whose mask overlaps the copied bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.vm.CollectionVM;

public class CollectionFragmentBinding extends ActivityCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are found by id; slots 0 to 6 are the root and the views carrying bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.item_goods, 8);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.item_article, 9);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.viewpage, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTitleView;
    private long mDirtyFlags = -1L;

    public CollectionFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CollectionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0, which updateRegistration uses for refreshEnabled; the
        // casts must stay in step with the slot numbers above.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.support.v4.view.ViewPager) bindings[10]
        );
        this.bannerImage.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[6];
        this.mTitleView.setTag(null);
        this.topLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.goodsTabText.setTag(null);
        this.articleTabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone gives a full pass because it falls inside the 0x7 and 0x6 masks as well as
            // the 0x4 padding test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setCollectionVM((com.melvotec.yiqishun.mine.vm.CollectionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollectionVM(@Nullable com.melvotec.yiqishun.mine.vm.CollectionVM CollectionVM) {
        this.collectionVM = CollectionVM;
        synchronized (this) {
            // 0x2 redoes the banner command (mask 0x6) and the tab state (mask 0x7), since the new
            // view model may hold a different refreshEnabled object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered slot, so any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedFlag((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedFlag(android.databinding.ObservableBoolean SelectedFlag, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set() notifies with BR._all, so a flip marks 0x1; that bit only
            // passes the 0x7 test and leaves the banner command and padding alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // collectionVM
        CollectionVM collectionVM = this.collectionVM;
        // collectionVM.image
        BindingCommand collectionVMImage = null;
        // collectionVM.refreshEnabled.get()
        boolean collectionVMRefreshEnabledGet = false;
        // collectionVM.refreshEnabled
        ObservableBoolean collectionVMRefreshEnabled = null;
        int titleViewVisibility = 0;
        int indicatorViewVisibility = 0;
        int goodsTabTextColor = 0;
        int articleTabTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The command is reread only for a new view model or a full invalidate; a flip of
            // refreshEnabled alone keeps the command already on bannerImage.
            if ((dirtyFlags & 0x6L) != 0 && collectionVM != null) {
                collectionVMImage = collectionVM.image;
            }
            if (collectionVM != null) {
                collectionVMRefreshEnabled = collectionVM.refreshEnabled;
            }
            // Registering on each pass moves the listener to whatever object the current view
            // model holds; with a null view model it passes null and drops the earlier listener.
            updateRegistration(0, collectionVMRefreshEnabled);

            // With no observable the state reads as false, so a null view model shows the title
            // with the article tab highlighted.
            if (collectionVMRefreshEnabled != null) {
                collectionVMRefreshEnabledGet = collectionVMRefreshEnabled.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (collectionVMRefreshEnabledGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: refreshEnabled true gives indicator VISIBLE, title INVISIBLE, goods tab red
            // and article tab text_content; false swaps each of the four.
            indicatorViewVisibility = collectionVMRefreshEnabledGet ? View.VISIBLE : View.INVISIBLE;
            // These colors come from the imported R class, not the app R used for view ids.
            articleTabTextColor = collectionVMRefreshEnabledGet
                    ? getColorFromResource(this.articleTabText, R.color.text_content)
                    : getColorFromResource(this.articleTabText, R.color.red);
            goodsTabTextColor = collectionVMRefreshEnabledGet
                    ? getColorFromResource(this.goodsTabText, R.color.red)
                    : getColorFromResource(this.goodsTabText, R.color.text_content);
            titleViewVisibility = collectionVMRefreshEnabledGet ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mTitleView.setVisibility(titleViewVisibility);
            this.indicatorView.setVisibility(indicatorViewVisibility);
            this.goodsTabText.setTextColor(goodsTabTextColor);
            this.articleTabText.setTextColor(articleTabTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate recomputes this padding.
            ViewBindingAdapter.setPaddingTop(this.topLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on 0x2 or 0x4; with a null view model the command passed is null.
            ClickBindingAdapter.onClickCommand(this.bannerImage, collectionVMImage, false);
        }
    }
}
