/*
 * Binds one goods entity to a collection row: image, new and sold-out badges, name, sale volume
 * and price, updating each view when the matching property of the goods changes. setGood registers
 * the goods as observed slot 0, sets bit 0x1 and requests a rebind; onGoodChanged then maps
 * property notifications to single bits from 0x4 to 0x80, and invalidateAll sets 0x100.
 * executeBindings takes and clears the bits under lock and refreshes each view whose mask contains
 * a set bit; every mask includes 0x1 and 0x100. The view model is stored but never read here.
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

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;
import com.melvotec.yiqishun.entity.GoodEntity;

public class ItemCollectionBindingImpl extends GoodBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NiceImageView imageView;
    @NonNull
    private final TextView newBadge;
    @NonNull
    private final TextView soldOutBadge;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView volumeText;
    /**
     * Guarded by synchronized(this); starts all-set until invalidateAll narrows it to 0x100.
     */
    private long dirtyFlags = -1;

    public ItemCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 image, 2 new badge, 3 sold-out badge, 4 name, 5 price, 6 volume,
        // all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the base class as priceText, which is why its tag is cleared after the
        // other views.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (NiceImageView) bindings[1];
        this.imageView.setTag(null);
        this.newBadge = (TextView) bindings[2];
        this.newBadge.setTag(null);
        this.soldOutBadge = (TextView) bindings[3];
        this.soldOutBadge.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.volumeText = (TextView) bindings[6];
        this.volumeText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every view mask, so the first pass after construction fills all six
            // bound views.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two ids are accepted; an unmatched id returns false and a wrong value type throws
        // ClassCastException.
        boolean variableSet = true;
        // 49: good, 322: viewModel
        if (BR.good == variableId) {
            setGood((GoodEntity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GoodListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGood(@Nullable GoodEntity Good) {
        // Swaps the observed object for slot 0 first, so changes from a previously set goods stop
        // arriving.
        updateRegistration(0, Good);
        this.good = Good;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    public void setViewModel(@Nullable GoodListViewModel ViewModel) {
        // Stores only: no dirty bit and no rebind, and executeBindings never reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodChanged((GoodEntity) object, fieldId);
        }
        return false;
    }

    private boolean onGoodChanged(GoodEntity Good, int fieldId) {
        // 0: whole object; other ids are the observed properties
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 426) {
            // imagePath
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 229) {
            // isNew
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 24) {
            // isSalesNoGoods
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 7) {
            // goodsName
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 181) {
            // goodsCurrentPrice
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 376) {
            // goodsSaleNum
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringFormatMoneyMoneySc = null;
        // Read once into a local so the whole pass works on one goods reference even if setGood
        // runs meanwhile.
        com.melvotec.yiqishun.entity.GoodEntity Good = this.good;
        int IsSalesNoGoods = 0;
        java.lang.String imagePathGetImagePath = null;
        int isNewVisibility = 0;
        java.lang.String volumeTextValue = null;
        java.lang.String moneyValue = null;
        java.lang.String stringFormatVolumeTextP = null;

        // 0x1fd is every bit except 0x2, which nothing here sets. For example a goodsSaleNum
        // change gives 0x80, which passes 0x181 only, so just volumeText is rebuilt and rewritten.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // A null goods passes null to MathUtil.setScale.
            if ((dirtyFlags & 0x141L) != 0) {
                // read good.goodsCurrentPrice with two decimals
                stringFormatVolumeTextP = MathUtil.setScale(2, Good != null ? Good.getGoodsCurrentPrice() : null);
            }
            // The volume text is the volume resource string followed by the sale number, read into
            // moneyValue.
            if ((dirtyFlags & 0x181L) != 0) {
                if (Good != null) {
                    // read good.goodsSaleNum
                    moneyValue = Good.getGoodsSaleNum();
                }
                // read (@string/volume) + (good.goodsSaleNum)
                volumeTextValue = volumeText.getResources().getString(R.string.volume) + moneyValue;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (Good != null) {
                    // read good.imagePath
                    imagePathGetImagePath = Good.getImagePath();
                }
            }
            // The sold-out badge shows (0, View.VISIBLE) only when isSalesNoGoods is exactly 1;
            // any other value, or a null goods, gives 8, View.GONE.
            if ((dirtyFlags & 0x111L) != 0) {
                // read good.isSalesNoGoods == 1
                boolean salesNoGoods = (Good != null ? Good.getIsSalesNoGoods() : 0) == 1;
                if ((dirtyFlags & 0x111L) != 0) {
                    if (salesNoGoods) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                IsSalesNoGoods = salesNoGoods ? 0 : 8;
            }
            // Same rule for the new badge: isNew must equal 1 for visibility 0, otherwise 8.
            if ((dirtyFlags & 0x109L) != 0) {
                // read good.isNew == 1
                boolean isNew = (Good != null ? Good.getIsNew() : 0) == 1;
                if ((dirtyFlags & 0x109L) != 0) {
                    if (isNew) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                isNewVisibility = isNew ? 0 : 8;
            }
            // The goods name is read into stringFormatMoneyMoneySc and later set on nameText.
            if ((dirtyFlags & 0x121L) != 0) {
                if (Good != null) {
                    // read good.goodsName
                    stringFormatMoneyMoneySc = Good.getGoodsName();
                }
            }
        }
        // Each write below uses the same mask as the branch that computed its value, so a view is
        // never set from a value that was left at its default.
        if ((dirtyFlags & 0x105L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, imagePathGetImagePath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.newBadge.setVisibility(isNewVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.soldOutBadge.setVisibility(IsSalesNoGoods);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringFormatMoneyMoneySc);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, volumeTextValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringFormatVolumeTextP);
        }
    }
}
