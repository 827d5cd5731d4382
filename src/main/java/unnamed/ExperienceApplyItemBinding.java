/*
 * Renders one ExperienceApplyBean as a list row: apply time, goods image, name, count, prices,
 * audit status, an action label and an optionally visible price row. setExperienceApply registers
 * the bean as observed slot 0 and sets dirty bit 0. invalidateAll sets bit 1. A whole-object
 * change from the bean sets bit 0 again. executeBindings snapshots the flags and derives display
 * values from the audit status: status 1 picks the submit label, and statuses 1 and 3 show the
 * price row. It then writes every view in one block.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;

public class ExperienceApplyItemBinding extends ItemExperienceApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final TextView applyTimeView;
    @NonNull
    private final ImageView goodsImage;

    @NonNull
    private final TextView goodsNameView;

    @NonNull
    private final TextView goodsCountView;

    @NonNull
    private final TextView priceView;

    @NonNull
    private final RelativeLayout priceRow;


    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_num_x, 11);
        sViewsWithIds.put(R.id.tv_danwei, 12);
        sViewsWithIds.put(R.id.tv_danwei_other, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_order_detail, 15);
    }


    public ExperienceApplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ExperienceApplyItemBinding(DataBindingComponent bindingComponent, View root/*root view*/, Object[] bindings) {
        // Hands the id-only views and the bound text views the base class exposes to the base
        // constructor. The remaining bound views are kept as private fields below.
        super(bindingComponent, root,
                1/*bindingDirty_count*/,
                (LinearLayout) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[15],
                (TextView) bindings[6],
                (TextView) bindings[2]);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.applyTimeView = (TextView) bindings[1];
        this.applyTimeView.setTag(null);
        this.goodsImage = (ImageView) bindings[3];
        this.goodsImage.setTag(null);
        this.goodsNameView = (TextView) bindings[4];
        this.goodsNameView.setTag(null);
        this.goodsCountView = (TextView) bindings[5];
        this.goodsCountView.setTag(null);
        this.priceView = (TextView) bindings[8];
        this.priceView.setTag(null);
        this.priceRow = (RelativeLayout) bindings[9];
        this.priceRow.setTag(null);


        // These base-class views also carry bindings, so their tags are cleared like the private
        // ones.
        this.actionView.setTag(null);
        this.goodsPriceView.setTag(null);
        this.currentPriceView.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.experienceApplyBean == variableId) {
            setExperienceApply((ExperienceApplyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExperienceApply(@Nullable ExperienceApplyBean experienceApply) {
        // Re-registering slot 0 moves change tracking to the new bean; onApplyChange then reacts
        // only to whole-object notifications.
        updateRegistration(0, experienceApply);
        this.experienceApply = experienceApply;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.experienceApplyBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onApplyChange((ExperienceApplyBean) object, fieldId);
        }
        return false;
    }

    private boolean onApplyChange(ExperienceApplyBean experienceApply, int fieldId) {
        switch (fieldId) {
            // Any single-property notification returns false and does not refresh the row; only
            // BR._all does.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        //get dirty data

        String time = null;
        String goodsName = null;
        String count = null;
        String imagePath = null;
        String experiencePrice = null;
        String goods_price = null;
        String goods_current_price = null;
        String statusName = null;
        String price_title = null;
        String action = null;
        // With no bean, status stays 0, which matches neither 1 nor 3, so the action shows the
        // view label and the price row is hidden.
        int status = 0;
        ExperienceApplyBean experienceApply = this.experienceApply;

        boolean canSubmit = false;
        int priceRaw_alpha = 0;
        boolean isFail = false;
        if ((dirtyFlags & 3L) != 0) {
            if (null != experienceApply) {
                goods_price = experienceApply.getGoodsPrice();
                goods_current_price = experienceApply.getGoodsCurrentPrice();
                statusName = experienceApply.getAuditStatusName();
                experiencePrice = experienceApply.getExperiencePrice();
                imagePath = experienceApply.getImagePath();
                goodsName = experienceApply.getGoodsName();
                time = experienceApply.getApplyTime();
                status = experienceApply.getAuditStatus();
                count = experienceApply.getGoodsCount();
            }

            // Prefixes the currency string resource to the experience price.
            price_title = priceView.getResources().getString(R.string.cny) + experiencePrice;

            // Only status 1 lets the item be submitted; every other status, including 3, gets the
            // view label below.
            canSubmit = status == 1;

            if ((dirtyFlags & 3L) != 0) {
                if (canSubmit) {
                    // The branch taken is recorded in the local flags; bit 0x10, set on the
                    // non-submit path, gates the failure check that follows.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            if (canSubmit) {
                action = actionView.getResources().getString(R.string.submit_experience_show);
            } else {
                action = actionView.getResources().getString(R.string.look_experience_show);
            }

        }

        // The failure check runs only when canSubmit was false, since a submittable item already
        // shows the price row.
        if ((dirtyFlags & 0x10L) != 0) {
            isFail = status == 3;
        }

        if ((dirtyFlags & 3L) != 0) {
            // Widened to mean "show the price row". Status 1 gives true directly. Status 3 gives
            // true through isFail. Status 2 leaves both false and hides the row.
            canSubmit = canSubmit || isFail;

            if ((dirtyFlags & 3L) != 0) {
                if (canSubmit) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (canSubmit) {
                // The value is passed to setVisibility: 0 is View.VISIBLE and 8 is View.GONE.
                priceRaw_alpha = 0;
            } else {
                priceRaw_alpha = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            // All views are written in one pass, so a null bean clears every text and the image
            // falls back to the launcher icon.
            TextViewBindingAdapter.setText(this.applyTimeView, time);
            //load image
            ImageBindingAdapter.loadImage(goodsImage, imagePath, R.mipmap.ic_launcher, 0, 0, false);

            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
            TextViewBindingAdapter.setText(this.goodsCountView, count);
            TextViewBindingAdapter.setText(this.priceView, price_title);
            this.priceRow.setVisibility(priceRaw_alpha);

            // The action label follows the original status-1 test, not the widened flag, so status
            // 3 shows the row but keeps the view label.
            TextViewBindingAdapter.setText(this.actionView, action);
            TextViewBindingAdapter.setText(this.goodsPriceView, goods_price);
            TextViewBindingAdapter.setText(this.currentPriceView, goods_current_price);
            TextViewBindingAdapter.setText(this.statusView, statusName);

        }
    }
}
