/*
 * Binds a ProductExActivity to a twelve-view item layout: image, name, spec, two prices, count,
 * limit and remaining texts, an action button background and a status label. setProductActivity
 * stores the activity, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the
 * activity once, derives every text and each state-dependent choice, and writes all the views
 * together. The state integer drives three outputs: the button background, whether the limit row
 * is visible, and which status string is shown. A null activity is treated as state 0 with zero
 * counts and null strings.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;

public class ItemProductExActivityBindingImpl extends ProductExBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView imageView;
    @NonNull
    private final android.widget.LinearLayout limitLayout;
    @NonNull
    private final android.widget.TextView countView;
    @NonNull
    private final android.widget.TextView goodsNameView;
    @NonNull
    private final android.widget.TextView specView;
    @NonNull
    private final android.widget.TextView limitView;
    @NonNull
    private final android.widget.TextView remainView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.LinearLayout buttonLayout;
    @NonNull
    private final android.widget.TextView statusView;

    public ItemProductExActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds twelve tagged views and returns them by binding index. Index 7 becomes
        // the inherited textView, which receives the current price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProductExActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0). Changes made inside the activity object
        // are therefore only picked up when setProductActivity is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.textView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.imageView.setTag(null);
        this.limitLayout = (android.widget.LinearLayout) bindings[10];
        this.limitLayout.setTag(null);
        this.countView = (android.widget.TextView) bindings[11];
        this.countView.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.specView = (android.widget.TextView) bindings[3];
        this.specView.setTag(null);
        this.limitView = (android.widget.TextView) bindings[4];
        this.limitView.setTag(null);
        this.remainView = (android.widget.TextView) bindings[5];
        this.remainView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[6];
        this.priceView.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[8];
        this.buttonLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[9];
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first pass writes every view even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. Because executeBindings tests the mask 0x3, this
                // bit alone rebinds every view.
                mDirtyFlags = 0x2L;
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
        // Only BR.productExActivity is handled; other ids return false, and a value of another
        // type throws ClassCastException.
        if (BR.productExActivity == variableId) {
            setProductActivity((com.melvotec.yiqishun.productexperience.entity.ProductExActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductActivity(@Nullable com.melvotec.yiqishun.productexperience.entity.ProductExActivity productActivity) {
        this.mProductActivity = productActivity;
        synchronized(this) {
            // Bit 0x1 marks the activity as replaced. It lies inside the 0x3 mask that gates every
            // view write.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.productExActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter call made during this pass sets bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductExActivity productActivity = mProductActivity;
        // Nonzero when the activity was replaced (0x1) or everything was invalidated (0x2). Values
        // are derived and views are written only in that case.
        long activityDirty = dirtyFlags & 0x3L;
        boolean stateNone = false;
        int productActivityState;
        String priceText;
        boolean stateEnded;
        boolean stateNotStarted;
        Drawable buttonBackground;
        String currentPriceText;
        String limitText;
        String specName;
        String goodsName;
        String countText;
        String path;
        String remainText;

        if (activityDirty != 0) {
            int remain;
            int number;
            String price;
            int count;
            String goodsCurrentPrice;
            // A null activity falls back to state 0, zero counts and null strings, so it is then
            // handled as state 0.
            if (productActivity != null) {
                path = productActivity.getPath();
                specName = productActivity.getSpec_name();
                goodsName = productActivity.getGoods_name();
                price = productActivity.getPrice();
                productActivityState = productActivity.getState();
                count = productActivity.getCount();
                remain = productActivity.getRemain();
                goodsCurrentPrice = productActivity.getGoods_current_price();
                number = productActivity.getNumber();
            } else {
                goodsCurrentPrice = null;
                productActivityState = 0;
                count = 0;
                price = null;
                path = null;
                specName = null;
                goodsName = null;
                remain = 0;
                number = 0;
            }
            // Java concatenation with a null price appends the text null after the currency
            // prefix.
            priceText = this.priceView.getResources().getString(R.string.cny) + price;
            stateEnded = productActivityState == 1;
            stateNotStarted = productActivityState == 0;
            countText = "" + count;
            // The remaining count fills the left_part format string; for example, remain 5 formats
            // that resource with the argument 5.
            remainText = String.format(this.remainView.getResources().getString(R.string.left_part), Integer.valueOf(remain));
            currentPriceText = this.textView.getResources().getString(R.string.cny) + goodsCurrentPrice;
            limitText = String.format(this.limitView.getResources().getString(R.string.limit_part), Integer.valueOf(number));
            // Bit 0x1000 (state is not 1) later enables the waiting and apply-text checks; 0x2000
            // marks state 1.
            if (activityDirty != 0) {
                if (stateEnded) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x4 (state is not 0) is what lets the state-4 limit check below run.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateNotStarted) {
                    dirtyFlags |= 0x8L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x40L;
                }
            }
            // Only state 0 gets the apply drawable. Every other state, including values outside 0
            // to 4, gets the unapply drawable.
            buttonBackground = getDrawableFromResource(this.buttonLayout,
                    stateNotStarted ? R.drawable.ic_product_ex_ac_apply : R.drawable.ic_product_ex_ac_unapply);
        } else {
            // Without 0x1 or 0x2 nothing was requested, so every derived value stays empty and no
            // view is written below.
            remainText = null;
            path = null;
            countText = null;
            stateEnded = false;
            buttonBackground = null;
            limitText = null;
            productActivityState = 0;
            specName = null;
            stateNotStarted = false;
            currentPriceText = null;
            goodsName = null;
            priceText = null;
        }

        boolean showLimit;
        boolean stateWaiting;
        // Runs when the state is not 1 (0x1000) or not 0 (0x4). One of these always holds, so this
        // block runs on every pass that set the bits above.
        if ((dirtyFlags & 0x1004L) != 0) {
            if (productActivity != null) {
                // Re-reads the same state. For a null activity, the 0 set in the first block is
                // kept.
                productActivityState = productActivity.getState();
            }
            // Shows the limit row for state 4. For example, with state 4, bit 0x4 is set and the
            // state equals 4, so showLimit is true; state 0 is added below.
            showLimit = (dirtyFlags & 0x4L) != 0 && productActivityState == 4;
            long waitingDirty = dirtyFlags & 0x1000L;
            if (waitingDirty != 0) {
                // State 2 is checked only when the state is not 1. The 0x400 bit left for other
                // states enables the apply-text step.
                stateWaiting = productActivityState == 2;
                if (waitingDirty != 0) {
                    if (stateWaiting) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                stateWaiting = false;
            }
        } else {
            stateWaiting = false;
            showLimit = false;
        }

        long visibilityDirty = dirtyFlags & 0x3L;
        int limitVisibility;
        if (visibilityDirty != 0) {
            // State 0 also shows the limit row, so the row is VISIBLE for states 0 and 4 and GONE
            // for every other state.
            if (stateNotStarted) {
                showLimit = true;
            }
            if (visibilityDirty != 0) {
                if (showLimit) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            limitVisibility = showLimit ? View.VISIBLE : View.GONE;
        } else {
            // This value is only used when views are written, and that requires the same 0x3 bits
            // as this branch.
            limitVisibility = 0;
        }

        // Bit 0x400 is set only for states other than 1 and 2.
        long noneDirty = dirtyFlags & 0x400L;
        String applyText;
        if (noneDirty != 0) {
            // State 3 selects ex_ac_none; states 0 and 4, and any other value reaching here,
            // select apply_experience.
            if (productActivityState == 3) {
                stateNone = true;
            }
            if (noneDirty != 0) {
                if (stateNone) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            applyText = this.statusView.getResources().getString(
                    stateNone ? R.string.ex_ac_none : R.string.apply_experience);
        } else {
            applyText = null;
        }

        // For a state other than 1, the label is ex_ac_wait for state 2 and otherwise the apply
        // text chosen above. For state 1 it stays null until the next step.
        String statusText = (dirtyFlags & 0x1000L) != 0
                ? (stateWaiting ? this.statusView.getResources().getString(R.string.ex_ac_wait) : applyText)
                : null;
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0) {
            // State 1 overrides the label with ex_ac_end. Traced cases: 1 gives ex_ac_end, 2 gives
            // ex_ac_wait, 3 gives ex_ac_none, and 0 or 4 give apply_experience.
            if (stateEnded) {
                statusText = this.statusView.getResources().getString(R.string.ex_ac_end);
            }
        } else {
            statusText = null;
        }

        // All eleven view writes share one condition, so a pass refreshes every view or none of
        // them.
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, currentPriceText);
            // Passes the activity image path together with the base placeholder drawable id; the
            // other arguments are fixed.
            ImageBindingAdapter.loadImage(this.imageView, path, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            this.limitLayout.setVisibility(limitVisibility);
            TextViewBindingAdapter.setText(this.countView, countText);
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
            TextViewBindingAdapter.setText(this.specView, specName);
            TextViewBindingAdapter.setText(this.limitView, limitText);
            TextViewBindingAdapter.setText(this.remainView, remainText);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            ViewBindingAdapter.setBackground(this.buttonLayout, buttonBackground);
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
