/*
 * Binds a header item to a GrouponVM: title text, click commands on three views, a status-bar top
 * padding, and a two-tab indicator on tvGoods and tvOrder. The indicator's color and top drawable
 * follow the view model's tabIndex. The title ObservableField and the tabIndex ObservableInt are
 * observed as local fields 0 and 1, so changing either one rebinds only the views that depend on
 * it. Setters and callbacks set bits in mDirtyFlags, and executeBindings snapshots and clears
 * them, then uses masks to pick which outputs to recompute.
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
import com.melvotec.yiqishun.sem_tool.vm.GrouponVM;

public class GrouponItemBinding extends BaseGrouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The framelayout id fills slot 8; slots 0 to 7 come from the layout's other bound views.
        sViewsWithIds.put(R.id.framelayout, 8);
    }
    /**
     * Bits: 0x1 title field, 0x2 tabIndex field, 0x4 view model, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvCount;

    public GrouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GrouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the title and 1 for tabIndex.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[6];
        this.tvCount.setTag(null);
        this.rlHeader.setTag(null);
        this.tvGoods.setTag(null);
        this.ivGoods.setTag(null);
        this.tvOrder.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask used by executeBindings (0xc, 0xd, 0xe, 0x8), so it
                // alone forces a full bind.
                mDirtyFlags = 0x8L;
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
            setGrouponVM((GrouponVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which is part of the 0xc, 0xd and 0xe masks, so commands, title and tab state are
     * all re-read from the new view model.
     */
    public void setGrouponVM(@Nullable GrouponVM GrouponVM) {
        this.grouponVM = GrouponVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChange((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChange(android.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
            int countInt0Int1 = 0;
        BindingCommand goodsCommand = null;
        int countInt1Int0Int1 = 0;
        int countInt1Int0Int12 = 0;
        BindingCommand webShopCommand = null;
        android.databinding.ObservableInt count = null;
        android.databinding.ObservableField<java.lang.String> title = null;
        BindingCommand addGoodsCommand = null;
        GrouponVM grouponVM = this.grouponVM;
        int countIntColorRedTextColorTextContent = 0;
        int countIntColorRedTextColorTextContent0 = 0;
        java.lang.String titleGet = null;
        boolean countInt1Int0 = false;
        boolean countInt2 = false;

        // 0xc means view model changed or full invalidation; the commands come straight from the
        // view model and do not depend on the observed fields.
        boolean dataNotNull4 = (dirtyFlags & 0xcL) != 0;
        if (dataNotNull4) {
                if (grouponVM != null) {
                    // read grouponVM.webShopCommand
                    webShopCommand = grouponVM.webShopCommand;
                    // read grouponVM.addGoodsCommand
                    goodsCommand = grouponVM.addGoodsCommand;
                    // read grouponVM.addGoodsCommand
                    addGoodsCommand = grouponVM.addGoodsCommand;
                }
        }
        // 0xd adds the title bit, so a title change alone updates only tvName; re-registering slot
        // 0 moves the listener to the current view model's field, and a null view model
        // unregisters it and leaves the text null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (grouponVM != null) {
                    // read grouponVM.title
                    title = grouponVM.title;
                }
            updateRegistration(0, title);


                if (title != null) {
                    // read grouponVM.title.get()
                    titleGet = title.get();
                }
        }
        // 0xe adds the tabIndex bit; if the view model or its field is null the index stays 0,
        // which shows the goods tab as selected.
        if ((dirtyFlags & 0xeL) != 0) {

                if (grouponVM != null) {
                    // read grouponVM.tabIndex
                    count = grouponVM.tabIndex;
                }
            updateRegistration(1, count);


                if (count != null) {
                    // read grouponVM.tabIndex.get()
                    countInt0Int1 = count.get();
                }


                // read grouponVM.tabIndex.get() == 2
                countInt2 = (countInt0Int1) == (2);
                // read grouponVM.tabIndex.get() == 0
                countInt1Int0 = (countInt0Int1) == (0);
            if ((dirtyFlags & 0xeL) != 0) {
                if(countInt2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(countInt1Int0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: tabIndex 2 gives tvOrder red_text with groupon_order_select and tvGoods
            // text_content with groupon_goods; 0 reverses that; 1 or any other value leaves both
            // tabs unselected.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read grouponVM.tabIndex.get() == 2 ? R.color.red_text : R.color.text_content
                    countIntColorRedTextColorTextContent = countInt2 ? getColorFromResource(tvOrder, com.melvotec.base.R.color.red_text) : getColorFromResource(tvOrder, com.melvotec.base.R.color.text_content);
                    // read grouponVM.tabIndex.get() == 2 ? R.mipmap.groupon_order_select : R.mipmap.groupon_order
                    countInt1Int0Int12 = (countInt2) ? (R.mipmap.groupon_order_select) : (R.mipmap.groupon_order);
                    // read grouponVM.tabIndex.get() == 0 ? R.color.red_text : R.color.text_content
                    countIntColorRedTextColorTextContent0 = countInt1Int0 ? getColorFromResource(tvGoods, com.melvotec.base.R.color.red_text) : getColorFromResource(tvGoods, com.melvotec.base.R.color.text_content);
                    // read grouponVM.tabIndex.get() == 0 ? R.mipmap.groupon_goods_select : R.mipmap.groupon_goods
                    countInt1Int0Int1 = (countInt1Int0) ? (R.mipmap.groupon_goods_select) : (R.mipmap.groupon_goods);
            }
        }
        // tvTitle gets webShopCommand, while tvCount and ivGoods are both given the view model's
        // addGoodsCommand.
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.tvTitle, webShopCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvCount, addGoodsCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivGoods, goodsCommand, false);
        }
        // The status-bar height is applied as rlHeader's top padding only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rlHeader, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvGoods.setTextColor(countIntColorRedTextColorTextContent0);
            TextBindingAdapter.setDrawableTop(this.tvGoods, countInt1Int0Int1);
            this.tvOrder.setTextColor(countIntColorRedTextColorTextContent);
            TextBindingAdapter.setDrawableTop(this.tvOrder, countInt1Int0Int12);
        }
        // The title text goes to tvName; tvTitle only serves as a click target.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, titleGet);
        }
    }
}
