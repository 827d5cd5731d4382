/*
 * Renders a GroupGoods into a linear layout of four TextViews (status, activity time, people
 * count, order count) plus an included goods item binding. setGroupGoods, or setVariable with
 * BR.entity, registers the object for property callbacks; onGroupGoodsChanged turns each changed
 * field id into one bit of mDirtyFlags. executeBindings snapshots and clears those bits, calls
 * only the getters whose masks match, writes the TextViews, forwards the goods fields to
 * goodsItem's setters and finally runs goodsItem's bindings. Bit 0x1000, set by invalidateAll, is
 * in every read and write mask, so a full invalidation refreshes every output. mDirtyFlags is only
 * touched under synchronized(this).
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GroupGoods;

public class GroupGoodsBinding extends AbstractGroupGoodsBinding  {

    /**
     * Slot 0, the root, includes the item_groupon_goods layout, whose binding is placed at index 5
     * of the six-entry bindings array; no views are looked up by id alone, so sViewsWithIds is
     * null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_groupon_goods"},
            new int[] {5},
            new int[] {R.layout.item_groupon_goods});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mStatus;
    @NonNull
    private final TextView mActivityTime;
    @NonNull
    private final TextView mPeopleNum;
    @NonNull
    private final TextView mOrderNum;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public GroupGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six entries: indexes 0 to 4 are the root layout and the four
        // TextViews, index 5 the included item binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 observes the GroupGoods and 1 the item binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AbstractItemGrouponGoodsBinding) bindings[5]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use.
        this.mRoot.setTag(null);
        this.mStatus = (android.widget.TextView) bindings[1];
        this.mStatus.setTag(null);
        this.mActivityTime = (android.widget.TextView) bindings[2];
        this.mActivityTime.setTag(null);
        this.mPeopleNum = (android.widget.TextView) bindings[3];
        this.mPeopleNum.setTag(null);
        this.mOrderNum = (android.widget.TextView) bindings[4];
        this.mOrderNum.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x1000 alone already matches every mask; the
                // child is invalidated too so the included item redraws in the same pass.
                mDirtyFlags = 0x1000L;
        }
        goodsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included item binding
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setGroupGoods((GroupGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupGoods(@Nullable GroupGoods GroupGoods) {
        // Moves local field 0's observation to the new object, so its later property changes
        // arrive in onFieldChange.
        updateRegistration(0, GroupGoods);
        this.groupGoods = GroupGoods;
        synchronized(this) {
            // Bit 0x1 is part of every GroupGoods read mask, so replacing the object rereads all
            // of its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goodsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 for the GroupGoods, 1 for the included item binding;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onGroupGoodsChanged((GroupGoods) object, fieldId);
            case 1 :
                return onItemChanged((AbstractItemGrouponGoodsBinding) object, fieldId);
        }
        return false;
    }
    // 0x1 marks the whole entity dirty, the other bits single properties
    private boolean onGroupGoodsChanged(GroupGoods GroupGoods, int fieldId) {
        // Each bit matches one executeBindings mask: 0x4 status text (0x1005), 0x8 name, 0x10
        // image, 0x20 specs, 0x40 group number, 0x80 price, 0x100 original price, 0x200 and 0x400
        // both the activity time mask 0x1601, 0x800 the order count mask 0x1801. No single bit
        // maps to participation count or status, so those refresh only on 0x1 or 0x1000. Returning
        // true requests a rebind; other field ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 239: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.specsName: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.groupNum: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 371: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 461: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 226: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 225: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside 0x1ffd and outside every write mask, so a pass caused by it alone
     * writes no views here and only reaches executeBindingsOn(goodsItem).
     */
    private boolean onItemChanged(AbstractItemGrouponGoodsBinding goodsItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets new
        // bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupGoodsSpecsName = null;
        java.lang.String groupGoodsGoodsImg = null;
        java.lang.String groupGoodsPrice = null;
        java.lang.String orderNumText = null;
        java.lang.String groupGoodsGoodsName = null;
        java.lang.String groupGoodsStatusStr = null;
        java.lang.String peopleNumText = null;
        java.lang.String activityTimeText = null;
        java.lang.String groupGoodsGroupNum = null;
        java.lang.String groupGoodsOriginalPrice = null;
        int groupGoodsStatus = 0;
        boolean groupGoodsStatusEqual1 = false;
        boolean statusHighlighted = false;
        int statusTextColor = 0;
        // Read once into a local so the whole pass works on one object even if setGroupGoods runs
        // meanwhile.
        com.melvotec.yiqishun.entity.GroupGoods groupGoods = this.groupGoods;

        // 0x1ffd is every bit from 0x1 to 0x1000 except 0x2, so a pass caused only by the item
        // binding skips all getter calls.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            if ((dirtyFlags & 0x1021L) != 0) {
                if (groupGoods != null) {
                    // read groupGoods.specsName
                    groupGoodsSpecsName = groupGoods.getSpecsName();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (groupGoods != null) {
                    // read groupGoods.goodsImg
                    groupGoodsGoodsImg = groupGoods.getGoodsImg();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (groupGoods != null) {
                    // read groupGoods.price
                    groupGoodsPrice = groupGoods.getPrice();
                }
            }
            // The order count text is formatted even without a GroupGoods, in which case a null
            // count is passed to the format.
            if ((dirtyFlags & 0x1801L) != 0) {
                java.lang.String groupGoodsOrderCount = null;
                if (groupGoods != null) {
                    // read groupGoods.orderCount
                    groupGoodsOrderCount = groupGoods.getOrderCount();
                }
                // read String.format(@string/group_order_num, groupGoods.orderCount)
                orderNumText = java.lang.String.format(this.mOrderNum.getResources().getString(R.string.group_order_num), groupGoodsOrderCount);
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (groupGoods != null) {
                    // read groupGoods.goodsName
                    groupGoodsGoodsName = groupGoods.getGoodsName();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (groupGoods != null) {
                    // read groupGoods.statusStr
                    groupGoodsStatusStr = groupGoods.getStatusStr();
                }
            }
            // With no GroupGoods the count and status stay 0. Status 1 sets local bit 0x4000 and
            // any other status 0x2000; these bits live only in the local dirtyFlags copy and
            // decide the colour branch below.
            if ((dirtyFlags & 0x1001L) != 0) {
                int groupGoodsParticipationCount = 0;
                if (groupGoods != null) {
                    // read groupGoods.participationCount and groupGoods.status
                    groupGoodsParticipationCount = groupGoods.getParticipationCount();
                    groupGoodsStatus = groupGoods.getStatus();
                }
                // read String.format(@string/group_people_num, groupGoods.participationCount)
                peopleNumText = java.lang.String.format(this.mPeopleNum.getResources().getString(R.string.group_people_num),
                        java.lang.Integer.valueOf(groupGoodsParticipationCount));
                // read groupGoods.status == 1
                groupGoodsStatusEqual1 = (groupGoodsStatus) == (1);
                if(groupGoodsStatusEqual1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (groupGoods != null) {
                    // read groupGoods.originalPrice
                    groupGoodsOriginalPrice = groupGoods.getOriginalPrice();
                }
            }
            // Start and end time strings both stay null when no GroupGoods is bound, and are still
            // passed to the format.
            if ((dirtyFlags & 0x1601L) != 0) {
                java.lang.String groupGoodsStartTimeStr = null;
                java.lang.String groupGoodsEntTimeStr = null;
                if (groupGoods != null) {
                    // read groupGoods.startTimeStr and groupGoods.entTimeStr
                    groupGoodsStartTimeStr = groupGoods.getStartTimeStr();
                    groupGoodsEntTimeStr = groupGoods.getEntTimeStr();
                }
                // read String.format(@string/group_activity_time, groupGoods.startTimeStr, groupGoods.entTimeStr)
                activityTimeText = java.lang.String.format(this.mActivityTime.getResources().getString(R.string.group_activity_time), groupGoodsStartTimeStr, groupGoodsEntTimeStr);
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (groupGoods != null) {
                    // read groupGoods.groupNum
                    groupGoodsGroupNum = groupGoods.getGroupNum();
                }
            }
        }
        // read groupGoods.status == 2
        statusHighlighted = (dirtyFlags & 0x2000L) != 0 && groupGoodsStatus == 2;
        // Status colour is red_text for status 1 or 2 and text_key otherwise. Example: status 2
        // took the 0x2000 branch and passes the == 2 test above; status 1 is forced true here;
        // status 0, also the value when no GroupGoods is bound, gets text_key. Bits 0x10000 and
        // 0x8000 record the branch in the local copy only.
        if ((dirtyFlags & 0x1001L) != 0) {
            if (groupGoodsStatusEqual1) {
                statusHighlighted = true;
            }
            if (statusHighlighted) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read (groupGoods.status == 1 || groupGoods.status == 2) ? @color/red_text : @color/text_key
            if (statusHighlighted) {
                statusTextColor = getColorFromResource(this.mStatus, com.melvotec.base.R.color.red_text);
            }
            else {
                statusTextColor = getColorFromResource(this.mStatus, com.melvotec.base.R.color.text_key);
            }
        }
        // Each goods field goes to the child's setter only when its own mask matches, so the child
        // marks just that property dirty.
        if ((dirtyFlags & 0x1009L) != 0) {
            this.goodsItem.setGoodsName(groupGoodsGoodsName);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.goodsItem.setGoodsImg(groupGoodsGoodsImg);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.goodsItem.setSpecsName(groupGoodsSpecsName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.goodsItem.setGroupNum(groupGoodsGroupNum);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.goodsItem.setPrice(groupGoodsPrice);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.goodsItem.setOriginalPrice(groupGoodsOriginalPrice);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatus, groupGoodsStatusStr);
        }
        // Colour and people count share mask 0x1001, the only one that covers status and
        // participation count.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.mStatus.setTextColor(statusTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPeopleNum, peopleNumText);
        }
        if ((dirtyFlags & 0x1601L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mActivityTime, activityTimeText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOrderNum, orderNumText);
        }
        // Runs the child's pending bindings now, after its setters above, so the included item
        // updates in this same pass.
        executeBindingsOn(goodsItem);
    }
}
