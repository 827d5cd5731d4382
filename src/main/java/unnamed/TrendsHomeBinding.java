package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.KefuItem;
import com.melvotec.yiqishun.trends.entiy.TrendsAnnouncementBean;
import com.melvotec.yiqishun.trends.entiy.TrendsHome;
import com.melvotec.yiqishun.trends.entiy.TrendsMessageBean;
import com.melvotec.yiqishun.trends.vm.TrendsVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the trends home layout: a kefu row fed by kefuItem, and announcement and message rows fed
 * by trendsVM.home. Stored dirty bits: 1 kefuItem replaced, 2 home field changed, 4 VM replaced,
 * 8/16/32/64 single KefuItem properties, 128 full rebind. Bits from 0x100 up are branch markers
 * and are only set on the local copy inside executeBindings.
 */
public class TrendsHomeBinding extends TrendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mRootLayout;
    // views
    @NonNull
    private final LinearLayout mHeaderLayout;
    @NonNull
    private final TextView tvMessageTime;
    @NonNull
    private final RelativeLayout rlAnnouncement;
    @NonNull
    private final TextView tvAnnouncementCount;
    @NonNull
    private final TextView tvAnnouncementTitle;
    @NonNull
    private final TextView tvAnnouncementSynopsis;
    @NonNull
    private final TextView tvAnnouncementTime;
    @NonNull
    private final TextView tvKefuUnread;
    @NonNull
    private final TextView tvKefuName;
    @NonNull
    private final TextView tvKefuLastMsg;
    @NonNull
    private final TextView tvKefuTime;
    @NonNull
    private final RelativeLayout rlMessage;
    @NonNull
    private final TextView tvMessageCount;
    @NonNull
    private final TextView tvMessageTitle;
    @NonNull
    private final TextView tvMessageContent;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 128, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views 16-20 have ids but no expressions. mapBindings puts them at these indices, and
        // they are handed to the superclass.
        sViewsWithIds.put(R.id.trends_srl, 16);
        sViewsWithIds.put(R.id.trends_rel_kefu, 17);
        sViewsWithIds.put(R.id.trends_iv_pic, 18);
        sViewsWithIds.put(R.id.msg_iv_pic, 19);
        sViewsWithIds.put(R.id.announcement_iv_pic, 20);
    }

    public TrendsHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0-15 are expression-bound views, 16-20 are the id-only views from the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TrendsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the static block: 20 announcement_iv_pic, 19 msg_iv_pic, 18
        // trends_iv_pic, 17 trends_rel_kefu, 16 trends_srl. The local field count of 2 matches the
        // two registrations: kefuItem (0) and the home field (1).
        super(bindingComponent, root, 2, (ImageView) bindings[20], (ImageView) bindings[19],
                (ImageView) bindings[18], (RelativeLayout) bindings[17], (SmartRefreshLayout) bindings[16]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // mapBindings used the binding tag to find this view; it is cleared once the reference is
        // held.
        this.mRootLayout.setTag((Object) null);
        this.mHeaderLayout = (LinearLayout) bindings[1];
        this.mHeaderLayout.setTag((Object) null);
        this.tvMessageTime = (TextView) bindings[10];
        this.tvMessageTime.setTag((Object) null);
        this.rlAnnouncement = (RelativeLayout) bindings[11];
        this.rlAnnouncement.setTag((Object) null);
        this.tvAnnouncementCount = (TextView) bindings[12];
        this.tvAnnouncementCount.setTag((Object) null);
        this.tvAnnouncementTitle = (TextView) bindings[13];
        this.tvAnnouncementTitle.setTag((Object) null);
        this.tvAnnouncementSynopsis = (TextView) bindings[14];
        this.tvAnnouncementSynopsis.setTag((Object) null);
        this.tvAnnouncementTime = (TextView) bindings[15];
        this.tvAnnouncementTime.setTag((Object) null);
        this.tvKefuUnread = (TextView) bindings[2];
        this.tvKefuUnread.setTag((Object) null);
        this.tvKefuName = (TextView) bindings[3];
        this.tvKefuName.setTag((Object) null);
        this.tvKefuLastMsg = (TextView) bindings[4];
        this.tvKefuLastMsg.setTag((Object) null);
        this.tvKefuTime = (TextView) bindings[5];
        this.tvKefuTime.setTag((Object) null);
        this.rlMessage = (RelativeLayout) bindings[6];
        this.rlMessage.setTag((Object) null);
        this.tvMessageCount = (TextView) bindings[7];
        this.tvMessageCount.setTag((Object) null);
        this.tvMessageTitle = (TextView) bindings[8];
        this.tvMessageTitle.setTag((Object) null);
        this.tvMessageContent = (TextView) bindings[9];
        this.tvMessageContent.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. Every mask built from stored bits contains 128, so
            // this one bit rewrites every view.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // 65 and 48 are the binding ids of kefuItem and trendsVM, and the setters notify with the
        // same ids. Any other id returns false, so the caller knows the variable was not taken.
        if (BR.kefuitem == variableId) {
            setKefuItem((KefuItem) variable);

        } else if (BR.trendsvm == variableId) {
            setTrendsVM((TrendsVM) variable);

        } else {
            return false;
        }
        return true;
    }

    public void setKefuItem(@Nullable KefuItem kefuItem) {
        // Moves the property listener to the new item as local field 0, so later property changes
        // reach onKefuItemChange.
        updateRegistration(0, kefuItem);
        this.kefuItem = kefuItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.kefuitem);
        super.requestRebind();
    }

    public void setTrendsVM(@Nullable TrendsVM trendsVM) {
        // The VM itself is not observed. Only its home field is, and executeBindings registers
        // that as local field 1.
        this.trendsVM = trendsVM;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.trendsvm);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onKefuItemChange((KefuItem) object, fieldId);
            case 1:
                return onTrendsHomeChange((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means all properties changed. The other ids each map one property to its own bit:
     * 52 unread count (8), 320 name (16), 15 last message (32), 359 time (64). Other properties
     * return false because no view uses them.
     */
    private boolean onKefuItemChange(KefuItem object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 359) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only a change of the field's whole value (id 0) matters. It sets bit 2, which rebuilds both
     * the announcement and message rows.
     */
    private boolean onTrendsHomeChange(ObservableField<TrendsHome> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int kefuUnReadVisibility = 0;
        int messageUnReadVisibility = 0;
        final KefuItem kefuItem = this.kefuItem;
        final TrendsVM trendsVM = this.trendsVM;

        String kefuUnReadStr = null;

        int announcementVisibility = 0;
        int announcementUnReadVisibility = 0;
        int announcementUnReadNum = 0;
        String announcementTitle = null;
        String announcementSynopsis = null;
        String announcementTime = null;

        String kefuName = null;
        String kefuLastMsg = null;
        String kefuTime = null;

        int messageVisibility = 0;

        String messageTitle = null;
        int messageUnReadNum = 0;
        String messageContent = null;
        String messageTime = null;

        boolean isKefuUnReadNumNull = false;

        // 客服数据
        if ((dirtyFlags & 0x00f9L) != 0) {

            // 0x91 means item replaced, name changed or full rebind. A null item leaves the text
            // null, which clears the view.
            if ((dirtyFlags & 0x0091L) != 0) {
                if (kefuItem != null) {
                    kefuName = kefuItem.getName();
                }
            }

            // 客服是否有未读数据
            if ((dirtyFlags & 0x0089L) != 0) {
                if (kefuItem != null) {
                    kefuUnReadStr = kefuItem.getUnReadNum();
                }
                // The unread string reaches tvKefuUnread unchanged. Only isZero decides whether
                // the view is hidden (8 is View.GONE).
                isKefuUnReadNumNull = MathUtil.isZero(kefuUnReadStr);
                if ((dirtyFlags & 0x0089L) != 0) {
                    if (isKefuUnReadNumNull) {
                        // Branch bits record which side of a condition was taken. They exist only
                        // in this local copy.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (isKefuUnReadNumNull) kefuUnReadVisibility = 8;
            }

            if ((dirtyFlags & 0x00a1L) != 0) {
                if (kefuItem != null) {
                    kefuLastMsg = kefuItem.getLastMsg();
                }
            }

            if ((dirtyFlags & 0x00c1L) != 0) {
                if (kefuItem != null) {
                    kefuTime = kefuItem.getTime();
                }
            }
        }


        // trend null and unRead num
        boolean isTrendsAnnouncementNull = false;
        boolean isTrendsMessageNull = false;
        boolean isUnReadAnnouncementNum99 = false;
        boolean isUnReadAnnouncementNumZero = false;
        boolean isUnReadMessageNum99 = false;
        boolean isUnReadMessageNumZero = false;

        // 0x86 means home field changed, VM replaced or full rebind.
        if ((dirtyFlags & 0x0086L) != 0) {
            ObservableField<TrendsHome> trendsHomeObservableField = null;
            if (trendsVM != null) {
                trendsHomeObservableField = trendsVM.home;
            }
            // Registers local field 1 on every such pass. A replaced VM moves the listener to its
            // new home field, and a null field drops it.
            updateRegistration(1, trendsHomeObservableField);
            TrendsHome trendsHome = null;
            if (trendsHomeObservableField != null) {
                trendsHome = trendsHomeObservableField.get();
            }
            TrendsAnnouncementBean trendsAnnouncementBean = null;
            TrendsMessageBean trendsMessageBean = null;
            if (trendsHome != null) {
                trendsAnnouncementBean = trendsHome.getAnnouncement();
                trendsMessageBean = trendsHome.getMessage();
            }

            // A null announcement leaves its count at 0, which also hides its count badge.
            if (trendsAnnouncementBean != null) {
                announcementUnReadNum = trendsAnnouncementBean.getUnReadAnnouncementCount();
                announcementTitle = trendsAnnouncementBean.getTitle();
                announcementSynopsis = trendsAnnouncementBean.getSynopsis();
                announcementTime = trendsAnnouncementBean.getAddTimeStr();
            }

            isTrendsAnnouncementNull = trendsAnnouncementBean == null;
            isTrendsMessageNull = trendsMessageBean == null;

            if ((dirtyFlags & 0x0086L) != 0) {
                if (isTrendsAnnouncementNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }

            if ((dirtyFlags & 0x0086L) != 0) {
                if (isTrendsMessageNull) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }

            if (trendsMessageBean != null) {
                messageTitle = trendsMessageBean.getTitle();
                messageUnReadNum = trendsMessageBean.getUnReadMessageCount();
                messageContent = trendsMessageBean.getContent();
                messageTime = trendsMessageBean.getAddTimeStr();
            }

            // trend switch unRead 99 and unRead 0
            if (announcementUnReadNum == 0) {
                isUnReadAnnouncementNumZero = true;
            }
            if (announcementUnReadNum > 99) {
                isUnReadAnnouncementNum99 = true;
            }
            // A missing bean hides its whole row (8 = View.GONE). The message row below follows
            // the same rule.
            if (isTrendsAnnouncementNull) {
                announcementVisibility = 8;
            }
            messageVisibility = isTrendsMessageNull ? 8 : 0;
            if (messageUnReadNum > 99) {
                isUnReadMessageNum99 = true;
            }
            if (messageUnReadNum == 0) {
                isUnReadMessageNumZero = true;
            }
        }

        if ((dirtyFlags & 0x0086L) != 0) {
            if (isUnReadAnnouncementNumZero) {
                dirtyFlags |= 131072;
            } else {
                dirtyFlags |= 65536;
            }
        }

        if ((dirtyFlags & 0x0086L) != 0) {
            if (isUnReadAnnouncementNum99) {
                dirtyFlags |= 2097152;
            } else {
                dirtyFlags |= 1048576;
            }
        }

        if ((dirtyFlags & 0x0086L) != 0) {
            if (isUnReadMessageNum99) {
                dirtyFlags |= 524288;
            } else {
                dirtyFlags |= 262144;
            }
        }

        if ((dirtyFlags & 0x0086L) != 0) {
            if (isUnReadMessageNumZero) {
                dirtyFlags |= 512;
            } else {
                dirtyFlags |= 256;
            }
        }

        String messageCountStr = null;
        String announcementCountStr = null;

        // 0x40000 is set only when the message count is at most 99, so String.valueOf runs only
        // for counts shown as digits.
        if ((dirtyFlags & 0x40000L) != 0) {
            messageCountStr = String.valueOf(messageUnReadNum);
        }

        // 0x100000 plays the same role for the announcement count.
        if ((dirtyFlags & 0x100000L) != 0) {
            announcementCountStr = String.valueOf(announcementUnReadNum);
        }

        String announcementCountText = null;
        String messageCountText = null;

        // Negative counts are neither zero nor above 99, so they show as digits, e.g. -3 → "-3". A
        // count of 0 still gets text, but its view is hidden below.
        if ((dirtyFlags & 0x0086L) != 0) {
            if (isUnReadMessageNum99) {
                messageCountText = this.tvMessageCount.getResources().getString(R.string.ou_shop_num_plus);
            } else {
                messageCountText = messageCountStr;
            }
            if (isUnReadAnnouncementNum99) {
                announcementCountText = this.tvAnnouncementCount.getResources().getString(R.string.ou_shop_num_plus);
            } else {
                announcementCountText = announcementCountStr;
            }
        }

        // view visibility
        if ((dirtyFlags & 0x0086L) != 0) {
            if (isUnReadAnnouncementNumZero) {
                announcementUnReadVisibility = 8;
            } else {
                announcementUnReadVisibility = 0;
            }
            messageUnReadVisibility = isUnReadMessageNumZero ? 8 : 0;
        }

        // Runs only on full invalidation, so the header gets its StatusBarUtils.getStatusHeight()
        // top padding once, not on every data change.
        if ((dirtyFlags & 0x0080L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mHeaderLayout, StatusBarUtils.getStatusHeight());
        }
        // All announcement and message views are written together. Null texts clear values left
        // from a previous home.
        if ((dirtyFlags & 0x0086L) != 0) {

            TextViewBindingAdapter.setText(this.tvMessageTime, messageTime);
            this.rlAnnouncement.setVisibility(announcementVisibility);
            TextViewBindingAdapter.setText(this.tvAnnouncementCount, announcementCountText);
            this.tvAnnouncementCount.setVisibility(announcementUnReadVisibility);
            TextViewBindingAdapter.setText(this.tvAnnouncementTitle, announcementTitle);
            TextViewBindingAdapter.setText(this.tvAnnouncementSynopsis, announcementSynopsis);
            TextViewBindingAdapter.setText(this.tvAnnouncementTime, announcementTime);

            this.rlMessage.setVisibility(messageVisibility);

            TextViewBindingAdapter.setText(this.tvMessageCount, messageCountText);
            this.tvMessageCount.setVisibility(messageUnReadVisibility);
            TextViewBindingAdapter.setText(this.tvMessageTitle, messageTitle);
            TextViewBindingAdapter.setText(this.tvMessageContent, messageContent);

        }
        // 0x84 excludes bit 2. The commands come from the VM itself, so a new home value does not
        // rebind them.
        if ((dirtyFlags & 0x0084L) != 0) {
            BindingCommand msgCommand = null;
            BindingCommand noticeCommand = null;
            if (trendsVM != null) {
                msgCommand = trendsVM.msgCommand;
                noticeCommand = trendsVM.noticeCommand;
            }
            ClickBindingAdapter.onClickCommand(this.rlAnnouncement, noticeCommand, false);
            ClickBindingAdapter.onClickCommand(this.rlMessage, msgCommand, false);
        }
        // Each kefu view is written under its own property mask, so a single property change
        // touches only its own view.
        if ((dirtyFlags & 0x0089L) != 0) {
            TextViewBindingAdapter.setText(this.tvKefuUnread, kefuUnReadStr);
            this.tvKefuUnread.setVisibility(kefuUnReadVisibility);
        }
        if ((dirtyFlags & 0x0091L) != 0) {
            TextViewBindingAdapter.setText(this.tvKefuName, kefuName);
        }
        if ((dirtyFlags & 0x00a1L) != 0) {
            TextViewBindingAdapter.setText(this.tvKefuLastMsg, kefuLastMsg);
        }
        if ((dirtyFlags & 0x00c1L) != 0) {
            TextViewBindingAdapter.setText(this.tvKefuTime, kefuTime);
        }

    }
}
