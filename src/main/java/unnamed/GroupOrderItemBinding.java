/*
 * Binds six goods strings (image URL, price, original price, specs name, goods name and group
 * number) to a goods item layout. Each setter stores its value in a field inherited from
 * AbstractItemGrouponGoodsBinding, sets its own dirty bit under a lock, fires a property
 * notification and requests a rebind. executeBindings takes those bits and updates only the views
 * whose inputs changed. The invalidate-all bit 0x40 is part of every mask, so a full invalidation
 * refreshes every view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class GroupOrderItemBinding extends AbstractItemGrouponGoodsBinding {

    /**
     * This layout has neither included layouts nor id-only views, so both lookup tables are null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mContainer;
    @NonNull
    private final android.widget.TextView mPeopleText;
    @NonNull
    private final android.widget.TextView mSubtitleText;

    public GroupOrderItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the container, 1 the image, and 2 to 6 are text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupOrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, because every input arrives through a setter rather than
        // from an observed object. Slots 1, 3, 2 and 6 are handed to the superclass, and the rest
        // stay private here.
        super(bindingComponent, root, 0
            , (com.melvotec.base.widget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mGoodsImage.setTag(null);
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mPeopleText = (android.widget.TextView) bindings[4];
        this.mPeopleText.setTag(null);
        this.mSubtitleText = (android.widget.TextView) bindings[5];
        this.mSubtitleText.setTag(null);
        this.mGoodsName.setTag(null);
        this.mSpecsName.setTag(null);
        this.originalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40; every mask in executeBindings includes 0x40, so the next bind rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Maps BR ids to setters: imgUrl goes to setGoodsImg, groupPrice to setPrice, originPrice to
     * setOriginalPrice and name to setGoodsName, while specsName and groupNum keep their names.
     * Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imgUrl == variableId) {
            setGoodsImg((String) variable);
        }
        else if (BR.groupPrice == variableId) {
            setPrice((String) variable);
        }
        else if (BR.originPrice == variableId) {
            setOriginalPrice((String) variable);
        }
        else if (BR.specsName == variableId) {
            setSpecsName((String) variable);
        }
        else if (BR.name == variableId) {
            setGoodsName((String) variable);
        }
        else if (BR.groupNum == variableId) {
            setGroupNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit, 0x1 to 0x20 in the order of the flag mapping. It notifies under a
     * BR id that can differ from its Java name; for example, setGoodsImg notifies BR.imgUrl.
     */
    @Override
    public void setGoodsImg(@Nullable String GoodsImg) {
        this.goodsImg = GoodsImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupPrice);
        super.requestRebind();
    }
    @Override
    public void setOriginalPrice(@Nullable String OriginalPrice) {
        this.originalPrice = OriginalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.originPrice);
        super.requestRebind();
    }
    @Override
    public void setSpecsName(@Nullable String SpecsName) {
        this.specsName = SpecsName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.specsName);
        super.requestRebind();
    }
    @Override
    public void setGoodsName(@Nullable String GoodsName) {
        this.goodsName = GoodsName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setGroupNum(@Nullable String GroupNum) {
        this.groupNum = GroupNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.groupNum);
        super.requestRebind();
    }

    /**
     * No local field is registered, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during the bind marks
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsImg = this.goodsImg;
        java.lang.String price = this.price;
        java.lang.String originalPrice = this.originalPrice;
        java.lang.String specsName = this.specsName;
        java.lang.String goodsName = this.goodsName;
        java.lang.String groupNum = this.groupNum;
        boolean specsNameIsEmpty = false;
        java.lang.String orgPrice = null;
        int specsNameVisibility = 0;
        java.lang.String peopleNum = null;

        // The original-price text is the cny string resource followed by the value; a null
        // originalPrice is appended as "null".
        if ((dirtyFlags & 0x44L) != 0) {

                    // read originalPriceText.getResources().getString(R.string.cny)
                    orgPrice = originalPriceText.getResources().getString(R.string.cny)
                        // read originalPriceText.getResources().getString(R.string.cny) + originalPrice
                        + originalPrice;
        }
        // Specs visibility comes from StringUtils.isEmpty on the same value: an empty result hides
        // the specs view with GONE, and any other result shows it.
        if ((dirtyFlags & 0x48L) != 0) {

                    // read StringUtils.isEmpty(specsName)
                    specsNameIsEmpty = com.melvotec.base.utils.StringUtils.isEmpty(specsName);
                if((dirtyFlags & 0x48L) != 0) {
                    if(specsNameIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !StringUtils.isEmpty(specsName) ? View.VISIBLE : View.GONE
                    specsNameVisibility = specsNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        // The people text is the group number followed by the group_people string, so groupNum "5"
        // gives "5" followed by that text.
        if ((dirtyFlags & 0x60L) != 0) {

                    // read mPeopleText.getResources().getString(R.string.group_people)
                    peopleNum = groupNum + mPeopleText.getResources().getString(R.string.group_people);
        }
        // The image loader receives goodsImg, with the base module's img_placeholder drawable as
        // its fifth argument.
        if ((dirtyFlags & 0x41L) != 0) {

            ImageBindingAdapter.loadImage(this.mGoodsImage, goodsImg, 0, 0, com.melvotec.base.R.drawable.img_placeholder, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPeopleText, peopleNum);
        }
        // The price goes to mSubtitleText as is, without the cny prefix used for the original
        // price.
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, price);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The text and the visibility of mSpecsName both come from specsName, so both calls
            // must stay under the same 0x48 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSpecsName, specsName);
            this.mSpecsName.setVisibility(specsNameVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsName, goodsName);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, orgPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsImg
        flag 1 (0x2L): price
        flag 2 (0x4L): originalPrice
        flag 3 (0x8L): specsName
        flag 4 (0x10L): goodsName
        flag 5 (0x20L): groupNum
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): specsName is not empty
        flag 8 (0x100L): specsName is empty
    flag mapping end*/
}
