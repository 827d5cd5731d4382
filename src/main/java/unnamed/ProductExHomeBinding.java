/*
 * Binds a product-experience home screen from a ProductExHome: four text views show formatted and
 * plain counts, tvLabelTwo shows an action label, and visibility swaps between rootLayout and
 * recyclerView depending on whether the experience list has items. Only setProductExHome (bit 0x1)
 * and invalidateAll (bit 0x4) mark work, and mask 0x5 covers both, so every output is recomputed
 * together. Inside executeBindings further bits are ORed into the local copy of the flags to
 * record which branches were taken, and bit 0x100 gates reading the list size.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;
import com.melvotec.yiqishun.productexperience.entity.ProductExHome;
import com.melvotec.yiqishun.productexperience.vm.ProductExpCommandVM;
import com.youth.banner.Banner;

import java.util.List;

public class ProductExHomeBinding extends ProductExperienceHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the banner and the go label are found by id, in slots 8 and 9; the other views fill
        // slots 0 to 7, giving an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_ex_banner, 8);
        sViewsWithIds.put(R.id.product_ex_tv_go, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    // status bit map of changed values
    private long mDirtyFlags = -1L;

    public ProductExHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductExHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is 0 and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (Banner) bindings[8]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Base-class views that receive values here have their marker tags cleared like the local
        // text views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvLabelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-refresh bit, which falls inside mask 0x5.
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
        // BR.viewModel is routed to setCommandVM; an unknown id returns false.
        boolean variableSet = true;
        if (BR.productExHome == variableId) {
            setProductExHome((ProductExHome) variable);
        }
        else if (BR.viewModel == variableId) {
            setCommandVM((ProductExpCommandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductExHome(@Nullable ProductExHome productExHome) {
        this.productExHome = productExHome;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productExHome);
        super.requestRebind();
    }

    public void setCommandVM(@Nullable ProductExpCommandVM commandVM) {
        // Stores the view model only; no dirty bit or rebind follows.
        this.commandVM = commandVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductExHome productExHome = this.productExHome;
        // Nonzero when either a new ProductExHome was set or the whole binding was invalidated.
        long productExHomeDirty = dirtyFlags & 0x5L;
        String allCountText = null;
        List<ExperienceApplyBean> myExperienceList;
        String mineCountText;
        String myOrderCountText;
        boolean hasExperienceList;
        String notReportCountText;
        String goText;

        if (productExHomeDirty != 0) {
            int experienceGoodCount;
            int myOrderCount;
            int notReportCount;
            // A null ProductExHome counts as zero for every count and no list, so the screen shows
            // zeros and the empty state.
            if (productExHome != null) {
                experienceGoodCount = productExHome.getExperienceGoodCount();
                myOrderCount = productExHome.getMyOrderCount();
                myExperienceList = productExHome.getMyExperienceList();
                notReportCount = productExHome.getNotReportCount();
            } else {
                myExperienceList = null;
                notReportCount = 0;
                experienceGoodCount = 0;
                myOrderCount = 0;
            }
            // Counts are formatted into string resources with the default locale, each through its
            // own view's resources; the order and not-reported counts are shown as plain numbers.
            allCountText = String.format(mboundView7.getResources().getString(R.string.product_all),
                    Integer.valueOf(experienceGoodCount));
            mineCountText = String.format(mboundView1.getResources().getString(R.string.product_mine_count),
                    Integer.valueOf(myOrderCount));
            myOrderCountText = "" + myOrderCount;
            hasExperienceList = myExperienceList != null;
            notReportCountText = "" + notReportCount;
            boolean hasUnreported = notReportCount > 0;

            // The bit chosen here is read again below: 0x100 allows the list size to be read.
            if (hasExperienceList) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            if (hasUnreported) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            // Example: notReportCount 2 makes hasUnreported true and picks product_mine_go_write;
            // 0 picks product_mine_go.
            goText = tvLabelTwo.getResources().getString(
                    hasUnreported ? R.string.product_mine_go_write : R.string.product_mine_go);
        } else {
            // Outputs stay null or false here, but they are applied only under the same mask, so
            // these values never reach a view.
            goText = null;
            mineCountText = null;
            myOrderCountText = null;
            notReportCountText = null;
            myExperienceList = null;
            hasExperienceList = false;
        }

        // the list size is only read when the list is present
        boolean hasExperienceItems;
        if ((dirtyFlags & 0x100L) != 0) {
            hasExperienceItems = (myExperienceList != null ? myExperienceList.size() : 0) > 0;
        } else {
            hasExperienceItems = false;
        }

        int emptyViewVisibility;
        int listVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            // Without a list, 0x100 was never set, so this keeps the result false as well.
            if (!hasExperienceList) {
                hasExperienceItems = false;
            }
            // Example: a list of two items gives true, hiding rootLayout and showing recyclerView;
            // an empty or missing list gives false and the reverse.
            if (hasExperienceItems) {
                dirtyFlags |= 0x10L | 0x400L;
            }
            else {
                dirtyFlags |= 0x8L | 0x200L;
            }
            emptyViewVisibility = hasExperienceItems ? View.GONE : View.VISIBLE;
            listVisibility = hasExperienceItems ? View.VISIBLE : View.GONE;
        } else {
            // Zero equals View.VISIBLE, but these placeholders are only reached when nothing is
            // applied.
            emptyViewVisibility = 0;
            listVisibility = 0;
        }

        // All seven outputs are written together whenever the data or the whole binding changed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mineCountText);
            TextViewBindingAdapter.setText(this.mboundView2, notReportCountText);
            TextViewBindingAdapter.setText(this.mboundView3, myOrderCountText);
            TextViewBindingAdapter.setText(this.mboundView7, allCountText);
            this.rootLayout.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(listVisibility);
            TextViewBindingAdapter.setText(this.tvLabelTwo, goText);
        }
    }
}
