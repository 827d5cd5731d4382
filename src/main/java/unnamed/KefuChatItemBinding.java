/*
 * Binds one list row from a KefuItem. The item's head image, unread count, name, last message and
 * time are written into six views that mapBindings finds. Setting the item, or a change
 * notification from it, ORs bits into mDirtyFlags under the object's lock, and requestRebind then
 * schedules executeBindings. That pass takes a copy of the bits, clears them and refreshes only
 * the views whose masks overlap the copy. invalidateAll resets the bits to the full-rebind value,
 * so the pass scheduled at construction fills every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.KefuItem;

public class KefuChatItemBinding extends KefuItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates every bound view
     * through its binding tag and puts it into one of the six slots requested below.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final NiceImageView headImage;
    @NonNull
    private final TextView tvUnreadNum;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvLastMsg;
    @NonNull
    private final TextView tvTime;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x40.
     * After construction it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public KefuChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, from index 0 (the root RelativeLayout) to index 5
        // (the time TextView), in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KefuChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the single observable slot, 0, is the KefuItem registered
        // in setKefuItem.
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view; the same is done for each
        // bound view below.
        this.rootLayout.setTag(null);
        this.headImage = (NiceImageView) bindings[1];
        this.headImage.setTag(null);
        this.tvUnreadNum = (TextView) bindings[2];
        this.tvUnreadNum.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvLastMsg = (TextView) bindings[4];
        this.tvLastMsg.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes after all view
        // fields are assigned, so the pass it schedules finds every view set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x40 alone falls inside every mask checked in
            // executeBindings (0x7f, 0x51, 0x61, 0x49, 0x43, 0x45), so all five views are
            // refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a recorded change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.entity is accepted. Any other id returns false and leaves the item as it was,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.entity == variableId) {
            setKefuItem((com.melvotec.yiqishun.entity.KefuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKefuItem(@Nullable KefuItem kefuItem) {
        // Moves the change listener from the previous item to the new one, and null only
        // unregisters. Later field notifications then arrive in onFieldChange as local field 0.
        updateRegistration(0 /* kefuItem */, kefuItem);
        this.kefuItem = kefuItem;
        synchronized (this) {
            // Bit 0x1 is in every per-view mask, so a new item, or null, refreshes all five views.
            // With a null item every text is set to null.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its entity property changed, and then schedules the
        // rebind.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. A true return makes the base class request a rebind, and
        // false ignores the notification.
        switch (localFieldId) {
            case 0:
                return onKefuItemFieldChange((com.melvotec.yiqishun.entity.KefuItem) object, fieldId);
        }
        return false;
    }

    private boolean onKefuItemFieldChange(KefuItem KefuItem, int fieldId) {
        // BR._all means any property may have changed, so it marks 0x1 like a new item. Every
        // other known id sets exactly one bit, and unknown ids return false and trigger nothing.
        if (fieldId == BR._all) {
            // whole item
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            // headUrl
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 52) {
            // unReadNum
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.name) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            // lastMsg
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 359) {
            // time
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kefuItemTime = null;
        java.lang.String kefuItemName = null;
        java.lang.String kefuItemUnReadNum = null;
        java.lang.String kefuItemLastMsg = null;
        int kefuItemUnReadNumGone0X80 = 0;
        com.melvotec.yiqishun.entity.KefuItem kefuItem = this.kefuItem;
        java.lang.String kefuItemHeadUrl = null;

        // 0x7f covers every bit that invalidateAll and the change handlers can set. When none is
        // set, every read is skipped and no view below is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read runs only when its mask hits. For example, a lastMsg-only change sets
            // 0x10: 0x51 matches but 0x61, 0x49, 0x43 and 0x45 do not, so only tvLastMsg is
            // written below.
            if ((dirtyFlags & 0x51L) != 0) {
                if (kefuItem != null) {
                    // read kefuItem.lastMsg
                    kefuItemLastMsg = kefuItem.getLastMsg();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (kefuItem != null) {
                    // read kefuItem.time
                    kefuItemTime = kefuItem.getTime();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (kefuItem != null) {
                    // read kefuItem.name
                    kefuItemName = kefuItem.getName();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (kefuItem != null) {
                    // read kefuItem.headUrl
                    kefuItemHeadUrl = kefuItem.getHeadUrl();
                }
            }

            // The null check is inline here, so MathUtil.isZero is always called, and it receives
            // null when there is no item. Its result alone decides whether the badge is shown.
            if ((dirtyFlags & 0x45L) != 0) {

                // read kefuItem.unReadNum
                kefuItemUnReadNum = ((kefuItem) != null) ? kefuItem.getUnReadNum() : null;
                // com.melvotec.base.utils.MathUtil.isZero(kefuItem.unReadNum)
                boolean kefuItemUnReadNumIsZero0 = MathUtil.isZero(kefuItemUnReadNum);
                if ((dirtyFlags & 0x45L) != 0) {
                    // When isZero returns true, the badge gets View.GONE and takes no layout
                    // space; otherwise it is VISIBLE. The 0x100 and 0x80 bits record that choice
                    // in the local copy only.
                    if (kefuItemUnReadNumIsZero0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read com.melvotec.base.utils.MathUtil.isZero(kefuItem.unReadNum) ? View.GONE : View.VISIBLE
                kefuItemUnReadNumGone0X80 = ((kefuItemUnReadNumIsZero0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Uses the same mask as the headUrl read, so the url passed is the one just read, or null
        // when the item is null. R.mipmap.head is passed to the adapter with it.
        if ((dirtyFlags & 0x43L) != 0) {
            ImageBindingAdapter.loadImage(this.headImage, kefuItemHeadUrl, R.mipmap.head, 0, 0, false);
        }
        // Text and visibility are written together, so the badge's shown state follows the count
        // that was just written.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnreadNum, kefuItemUnReadNum);
            this.tvUnreadNum.setVisibility(kefuItemUnReadNumGone0X80);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, kefuItemName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvLastMsg, kefuItemLastMsg);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, kefuItemTime);
        }
    }
    /* flag mapping
        0x1L: kefuItem
        0x2L: kefuItem.headUrl
        0x4L: kefuItem.unReadNum
        0x8L: kefuItem.name
        0x10L: kefuItem.lastMsg
        0x20L: kefuItem.time
        0x40L: rebind everything
        0x80L: unread count shown
        0x100L: unread count hidden
    */
}
