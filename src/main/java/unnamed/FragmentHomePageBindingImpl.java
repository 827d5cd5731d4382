/*
 * Turns a keyword string and a view model into header state: two numeric texts with their
 * visibility, three click commands and a status bar top padding. Setters and field callbacks only
 * OR bits into dirtyFlags under the object lock and request a rebind. executeBindings later copies
 * and clears the flags, then recomputes only the outputs whose bits are set. The cart count is
 * read from an observable field registered in slot 0, so its changes arrive through onFieldChange
 * without any setter call. Full rebinds (0x8) reach every branch, and only they apply the padding.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.vm.HomePageViewModel;

/**
 * Binds the home page header: the cart count, the keyword text in plusText, three click commands
 * and the status bar padding. Dirty bits: 0x1 cart count, 0x2 keyword, 0x4 view model, 0x8 full
 * rebind. Higher bits only record which branch was taken.
 */
public class FragmentHomePageBindingImpl extends HomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indexes 7 to 9 of the bindings array hold views that have ids but no binding expression;
     * mapBindings uses this table to place them.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.home_uv_roll_notice, 7);
        viewsWithIds.put(R.id.home_page_category_tl, 8);
        viewsWithIds.put(R.id.home_page_category_vp, 9);
    }

    /**
     * mapBindings walks the inflated root and fills an array of 10 views; the casts in the private
     * constructor rely on those fixed indexes.
     */
    public FragmentHomePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private FragmentHomePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // 1 is the number of observable fields this binding can register. Slot 0 holds the cart
        // count.
        super(bindingComponent, root, 1
                , (com.melvotec.yiqishun.home_page.ui.CusSlidingTabLayout) bindings[8]
                , (android.support.v4.view.ViewPager) bindings[9]
                , (com.melvotec.yiqishun.widget.UPMarqueeView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.badgeLayout = (android.widget.RelativeLayout) bindings[4];
        this.badgeLayout.setTag(null);
        this.plusText = (android.widget.TextView) bindings[5];
        this.plusText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.rlHeader.setTag(null);
        this.rlContent.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then sets 0x8, so the first
        // executeBindings pass writes every view, including the padding.
        setRootTag(root);
        invalidateAll();
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.RelativeLayout badgeLayout;
    @NonNull
    private final android.widget.TextView plusText;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. Every
     * read and write is done under the object lock, because executeBindings swaps it out under
     * that same lock.
     */
    private long dirtyFlags = -1;

    /**
     * Assigns rather than ORs: 0x8 alone already satisfies every mask tested in executeBindings
     * (0xa, 0xc, 0xd, 0x8), so older partial bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any input or branch bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the msgNum id to setKeyword and the viewModel id to setViewModel. Any other id
     * returns false, so the caller knows this layout has no such variable. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.msgNum == variableId) {
            setKeyword((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.home_page.vm.HomePageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the text in headerTitle and marks 0x2. Nothing is bound here; the bit stays set until
     * executeBindings consumes it together with any other pending bits.
     */
    public void setKeyword(@Nullable String keyword) {
        this.headerTitle = keyword;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msgNum);
        super.requestRebind();
    }

    /**
     * Marks 0x4, which makes executeBindings re-read the three commands and the cart count field
     * from the new model and move the slot 0 registration to that field. A null model clears the
     * commands and the count.
     */
    public void setViewModel(@Nullable com.melvotec.yiqishun.home_page.vm.HomePageViewModel viewModel) {
        this.homeViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the cart count registered in executeBindings. A change to it
                // marks only 0x1.
                return onKeywordChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all, which ObservableField.set reports) marks 0x1 and returns
     * true so the base class schedules a rebind; other field ids are ignored.
     */
    private boolean onKeywordChange(android.databinding.ObservableField<java.lang.String> Keyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so bits set by a setter while this pass runs stay in the
        // field for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String keyword = this.headerTitle;
        HomePageViewModel viewModel = this.homeViewModel;
        // 0xa = 0x2 | 0x8: the keyword is recomputed only when it was set or on a full rebind; a
        // new view model alone leaves plusText untouched.
        long keywordDirty = dirtyFlags & 0xaL;
        boolean isKeywordEmpty;
        boolean hasKeyword;
        if (keywordDirty != 0L) {
            isKeywordEmpty = TextUtils.isEmpty(keyword);
            if (keywordDirty != 0L) {
                // Of these branch bits, only 0x4000 and 0x2000 are read again, where they allow
                // the keyword to be parsed only when it is non-empty.
                if (isKeywordEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            hasKeyword = !isKeywordEmpty;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (hasKeyword) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            hasKeyword = false;
            isKeywordEmpty = false;
        }
        // 0xd = 0x1 | 0x4 | 0x8: the cart count field changed, the view model was replaced, or
        // everything is being rebound.
        long cartCountDirty = dirtyFlags & 0xdL;
        BindingCommand cartCommand;
        BindingCommand searchCommand;
        BindingCommand msgCommand;
        String cartCount;
        boolean isCartCountEmpty;
        boolean hasCartCount;
        if (cartCountDirty != 0L) {
            // Commands are taken only when the model changed or on a full rebind. On a count-only
            // change (0x1) they stay null, and the click block below is skipped because it also
            // requires 0xc.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                cartCommand = viewModel.cartCommand;
                searchCommand = viewModel.searchCommand;
                msgCommand = viewModel.msgCommand;
            } else {
                searchCommand = null;
                msgCommand = null;
                cartCommand = null;
            }
            ObservableField<String> cartCountField;
            if (viewModel != null) {
                cartCountField = viewModel.cartCount;
            } else {
                cartCountField = null;
            }
            // Registers the field in local slot 0 (the only slot, per the constructor's count of
            // 1), so its later set calls reach onFieldChange case 0.
            updateRegistration(0, cartCountField);
            if (cartCountField != null) {
                cartCount = cartCountField.get();
            } else {
                cartCount = null;
            }
            isCartCountEmpty = TextUtils.isEmpty(cartCount);
            if (cartCountDirty != 0L) {
                if (isCartCountEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            hasCartCount = !isCartCountEmpty;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (hasCartCount) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            cartCount = null;
            searchCommand = null;
            msgCommand = null;
            cartCommand = null;
            hasCartCount = false;
            isCartCountEmpty = false;
        }
        // counts above 99 show the ou_shop_num_plus text, zero counts hide the view
        boolean cartCountOverLimit;
        boolean cartCountIsZero;
        if ((dirtyFlags & 0x40020L) != 0L) {
            // Reached only when the count is non-empty, since 0x40000 and 0x20 are set only in
            // that case. The text must then be a decimal integer, or NumberFormatException leaves
            // executeBindings.
            int count = Integer.parseInt(cartCount);
            cartCountOverLimit = (dirtyFlags & 0x20L) != 0L && count > 99;
            cartCountIsZero = (dirtyFlags & 0x40000L) != 0L && count == 0;
        } else {
            cartCountIsZero = false;
            cartCountOverLimit = false;
        }
        boolean keywordOverLimit;
        boolean keywordIsZero;
        if ((dirtyFlags & 0x6000L) != 0L) {
            int count = Integer.parseInt(keyword);
            keywordOverLimit = (0x2000L & dirtyFlags) != 0L && count > 99;
            keywordIsZero = (dirtyFlags & 0x4000L) != 0L && count == 0;
        } else {
            keywordOverLimit = false;
            keywordIsZero = false;
        }
        long cartCountViewDirty = dirtyFlags & 0xdL;
        int cartCountVisibility;
        // Example: null or "" gives isCartCountEmpty, which is forced to zero, so the view is
        // hidden. "0" parses to 0 and is hidden. "7" stays visible with text 7. "120" exceeds 99,
        // stays visible and shows the ou_shop_num_plus string.
        if (cartCountViewDirty != 0L) {
            if (!hasCartCount) {
                cartCountOverLimit = false;
            }
            if (isCartCountEmpty) {
                cartCountIsZero = true;
            }
            if (cartCountViewDirty != 0L) {
                if (cartCountOverLimit) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (cartCountIsZero) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE.
            cartCountVisibility = cartCountIsZero ? 8 : 0;
        } else {
            cartCountVisibility = 0;
            cartCountOverLimit = false;
        }
        long keywordViewDirty = dirtyFlags & 0xaL;
        int keywordVisibility;
        // Same rules as the cart count, applied to the keyword that plusText shows: "150" becomes
        // the ou_shop_num_plus string, and empty or "0" hides plusText.
        if (keywordViewDirty != 0L) {
            if (!hasKeyword) {
                keywordOverLimit = false;
            }
            if (isKeywordEmpty) {
                keywordIsZero = true;
            }
            if (keywordViewDirty != 0L) {
                if (keywordOverLimit) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (keywordIsZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (keywordIsZero) {
                keywordVisibility = 8;
            } else {
                keywordVisibility = 0;
            }
        } else {
            keywordOverLimit = false;
            keywordVisibility = 0;
        }
        long keywordTextDirty = dirtyFlags & 0xaL;
        if (keywordTextDirty != 0L) {
            if (keywordOverLimit) {
                keyword = this.plusText.getResources().getString(R.string.ou_shop_num_plus);
            }
        } else {
            // Outside a keyword pass the value is discarded; the text block below is skipped by
            // the same mask.
            keyword = null;
        }
        long cartCountTextDirty = dirtyFlags & 0xdL;
        if (cartCountTextDirty != 0L) {
            if (cartCountOverLimit) {
                cartCount = this.countText.getResources().getString(R.string.ou_shop_num_plus);
            }
        } else {
            cartCount = null;
        }
        // Text and visibility are written together, so a hidden view still receives the latest
        // value.
        if (cartCountTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.countText, cartCount);
            this.countText.setVisibility(cartCountVisibility);
        }
        // All three click handlers are rebound together when the model changes; a null model
        // passes null commands.
        if ((dirtyFlags & 0xcL) != 0L) {
            ClickBindingAdapter.onClickCommand(this.badgeLayout, msgCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleText, searchCommand, false);
            ClickBindingAdapter.onClickCommand(this.rlHeader, cartCommand, false);
        }
        if (keywordTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.plusText, keyword);
            this.plusText.setVisibility(keywordVisibility);
        }
        // The padding equals StatusBarUtils.getStatusHeight() and is applied only on full rebinds,
        // so later setter or field changes do not refresh it.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewBindingAdapter.setPaddingTop(this.rlContent, StatusBarUtils.getStatusHeight());
        }
    }

}
