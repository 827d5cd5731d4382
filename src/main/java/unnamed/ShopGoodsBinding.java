/*
 * Binds the views of a shop goods list screen to a ShopGoodsVM through Android data binding. The
 * constructor maps the inflated layout into a 20-slot view array, keeps the views and schedules a
 * first bind. Setting the view model, or a change in any of its eight registered observables, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits
 * and refreshes only the views whose masks they hit, while text typed into the search box flows
 * back to the view model's searchKeyword through textChangeListener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;

public class ShopGoodsBinding extends ShopGoodsBindingBase {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 12 to 19 of the array that mapBindings fills; these views are found
     * by id, while slots 0 to 11 are found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sparseViewIds = new SparseIntArray();

    static {
        sparseViewIds.put(R.id.rr_title, 12);
        sparseViewIds.put(R.id.tv_search, 13);
        sparseViewIds.put(R.id.ll_type, 14);
        sparseViewIds.put(R.id.tv_line_1, 15);
        sparseViewIds.put(R.id.ll_screen, 16);
        sparseViewIds.put(R.id.tv_line_4, 17);
        sparseViewIds.put(R.id.lrcyclerview, 18);
        sparseViewIds.put(R.id.rl_save, 19);
    }

    /**
     * These bound views are kept here instead of being passed to the base constructor; they are
     * taken from slots 5, 6, 7 and 9.
     */
    @NonNull
    private final TextView categoryText;
    @NonNull
    private final LinearLayout sortLayout;
    @NonNull
    private final TextView countLabel;
    @NonNull
    private final LinearLayout priceLayout;

    // Writes the edited search text back into the view model
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit once the watcher has been installed in the first bind; if there is
            // no view model or no searchKeyword field, the text is dropped instead of throwing.
            String textString = TextViewBindingAdapter.getTextString(ShopGoodsBinding.this.searchEditText);
            ShopGoodsVM viewModel = ShopGoodsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> searchKeyword = viewModel.searchKeyword;
                if (searchKeyword != null) {
                    searchKeyword.set(textString);
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 to 0x80 follow local fields 0 to 7, 0x100 the view model, 0x200 a
     * property change inside the selected category, and 0x400 a full invalidate. Starting at -1
     * sets every bit, but the constructor's invalidateAll replaces that value with 0x400 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    private ShopGoodsBinding(DataBindingComponent component, View view, Object[] bound) {
        // The count 8 is the number of local observable slots, matching cases 0 to 7 in
        // onFieldChange and the registration ids used in executeBindings. Each view is cast from a
        // fixed slot in bound, so the layout and these indexes must agree.
        super(component, view, 8, (EditText) bound[4], (ImageView) bound[2], (LinearLayout) bound[16], (LinearLayout) bound[14], (LRecyclerView) bound[18], (Button) bound[19], (RelativeLayout) bound[0], (RelativeLayout) bound[12], (LinearLayout) bound[1], (TextView) bound[15], (TextView) bound[8], (TextView) bound[11], (TextView) bound[17], (TextView) bound[13], (TextView) bound[3], (TextView) bound[10]);
        // Clearing the tags that mapBindings used to find these views frees them for other uses;
        // setRootTag then links the root view to this binding.
        this.searchEditText.setTag(null);
        this.sortIconView.setTag(null);
        this.categoryText = (TextView) bound[5];
        this.categoryText.setTag(null);
        this.sortLayout = (LinearLayout) bound[6];
        this.sortLayout.setTag(null);
        this.countLabel = (TextView) bound[7];
        this.countLabel.setTag(null);
        this.priceLayout = (LinearLayout) bound[9];
        this.priceLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.rrTitle.setTag(null);
        this.secondSortLabel.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvNum.setTag(null);
        this.resetText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so that the first executeBindings installs the text watcher and
        // padding and fills every view.
        invalidateAll();
    }

    public ShopGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns a 20-slot array, filled from layout tags and
        // sparseViewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, includedLayouts, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 on its own falls in every mask that
            // executeBindings tests and so refreshes all views.
            mDirtyFlags = 0x400L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopGoodsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopGoodsVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is part of every value mask, so a new view model re-reads all of its fields
            // and moves each observable registration to the new instance.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 showEmpty, 1
        // secondSortIcon, 2 searchKeyword, 3 the selected GoodsCategory, 4 sortIcon, 5 searchMode,
        // 6 isSecondSortActive, 7 selectedCategory. An unknown id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onCountChanged((ObservableInt) object, fieldId);
            case 2:
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onCategoryChanged((GoodsCategory) object, fieldId);
            case 4:
                return onIndexChanged((ObservableInt) object, fieldId);
            case 5:
                return onSwitchChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onToggleChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onLabelChanged((ObservableField<GoodsCategory>) object, fieldId);
        }
        return false;
    }

    private boolean onFlagChanged(ObservableBoolean flag, int fieldId) {
        // BR._all signals that the whole observable value changed; only then is the bit set and
        // true returned, so a rebind is requested, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<String> text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCategoryChanged(GoodsCategory category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 401) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onIndexChanged(ObservableInt index, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitchChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onToggleChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<GoodsCategory> term, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means that changes arriving during
            // this pass set fresh bits and trigger another rebind instead of being lost.
            mDirtyFlags = 0L;
        }
        ShopGoodsVM viewModel = this.viewModel;
        int emptyVisibility;
        int resetState;
        BindingCommand backCommand;
        BindingCommand priceCommand;
        BindingCommand sortCommand;
        String searchKeyword;
        int countState;
        int tvNumVisibility;
        int searchVisibility;
        String className;
        int secondSortVisibility;
        // 0x7ff covers every bit that notifications can set; with none of them set, all values
        // keep their defaults and no view is touched below.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each group's mask is 0x500 (view model or full invalidate) plus its own observable
            // bit. Example: showEmpty turning true sets 0x1, and 0x1 & 0x501 is nonzero, so only
            // this group re-reads and tvEmpty becomes VISIBLE while every other mask misses.
            long emptyFlags = dirtyFlags & 0x501L;
            if (emptyFlags != 0L) {
                ObservableBoolean showEmpty = viewModel != null ? viewModel.showEmpty : null;
                // updateRegistration moves the slot 0 listener to the current observable, or drops
                // it when there is no view model, so later changes reach onFlagChanged.
                updateRegistration(0, showEmpty);
                boolean showEmptyValue = showEmpty != null ? showEmpty.get() : false;
                if (emptyFlags != 0L) {
                    if (showEmptyValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // INVISIBLE keeps the empty label's space in the layout; with no view model the
                // value falls back to false and the label stays hidden.
                emptyVisibility = showEmptyValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                emptyVisibility = 0;
            }

            if ((dirtyFlags & 0x502L) != 0L) {
                // The int from secondSortIcon is later passed to setDrawableRight on resetText; 0
                // is used when the view model or the field is null.
                ObservableInt resetTextState = viewModel != null ? viewModel.secondSortIcon : null;
                updateRegistration(1, resetTextState);
                resetState = resetTextState != null ? resetTextState.get() : 0;
            } else {
                resetState = 0;
            }

            // The commands are plain fields, not observables, so they are re-read only when the
            // view model changes or on a full invalidate, and they need no registration.
            if ((dirtyFlags & 0x500L) != 0L && viewModel != null) {
                backCommand = viewModel.backCommand;
                priceCommand = viewModel.secondSortCommand;
                sortCommand = viewModel.firstSortCommand;
            } else {
                backCommand = null;
                priceCommand = null;
                sortCommand = null;
            }

            if ((dirtyFlags & 0x504L) != 0L) {
                ObservableField<String> keyword = viewModel != null ? viewModel.searchKeyword : null;
                // Because of this slot 2 registration, the watcher's own writes to searchKeyword
                // also set 0x4 and come back through setText below.
                updateRegistration(2, keyword);
                searchKeyword = keyword != null ? keyword.get() : null;
            } else {
                searchKeyword = null;
            }

            if ((dirtyFlags & 0x510L) != 0L) {
                ObservableInt countLabelState = viewModel != null ? viewModel.sortIcon : null;
                updateRegistration(4, countLabelState);
                countState = countLabelState != null ? countLabelState.get() : 0;
            } else {
                countState = 0;
            }

            long searchFlags = dirtyFlags & 0x520L;
            if (searchFlags != 0L) {
                ObservableBoolean searchMode = viewModel != null ? viewModel.searchMode : null;
                updateRegistration(5, searchMode);
                boolean searchModeValue = searchMode != null ? searchMode.get() : false;
                if (searchFlags != 0L) {
                    if (searchModeValue) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                    }
                }
                // Search mode swaps two views: true shows searchEditText and removes tvNum with
                // GONE, and false does the reverse; with no view model the value defaults to
                // false.
                searchVisibility = searchModeValue ? View.VISIBLE : View.GONE;
                tvNumVisibility = searchModeValue ? View.GONE : View.VISIBLE;
            } else {
                tvNumVisibility = 0;
                searchVisibility = 0;
            }

            long secondSortFlags = dirtyFlags & 0x540L;
            if (secondSortFlags != 0L) {
                ObservableBoolean secondSortShown = viewModel != null ? viewModel.isSecondSortActive : null;
                updateRegistration(6, secondSortShown);
                boolean secondSortValue = secondSortShown != null ? secondSortShown.get() : false;
                if (secondSortFlags != 0L) {
                    if (secondSortValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // secondSortLabel is shown only while isSecondSortActive is true and is otherwise
                // INVISIBLE, so it keeps its space.
                secondSortVisibility = secondSortValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                secondSortVisibility = 0;
            }

            // 0x788 combines the view model and invalidate bits with selectedCategory (0x80), a
            // whole-value change of the category (0x8) and the property bit 0x200.
            if ((dirtyFlags & 0x788L) != 0L) {
                ObservableField<GoodsCategory> goodsCat = viewModel != null ? viewModel.selectedCategory : null;
                updateRegistration(7, goodsCat);
                GoodsCategory category = goodsCat != null ? goodsCat.get() : null;
                // Registering the category object itself at slot 3 means edits inside it, not only
                // its replacement, refresh categoryText; a null category clears that registration
                // and yields a null name.
                updateRegistration(3, category);
                className = category != null ? category.getClassName() : null;
            } else {
                className = null;
            }
        } else {
            className = null;
            backCommand = null;
            priceCommand = null;
            sortCommand = null;
            searchKeyword = null;
            secondSortVisibility = 0;
            emptyVisibility = 0;
            resetState = 0;
            tvNumVisibility = 0;
            searchVisibility = 0;
            countState = 0;
        }
        // The apply phase below reuses the masks of the compute phase, so each view is written
        // only when its value was just computed.
        if ((dirtyFlags & 0x520L) != 0L) {
            this.searchEditText.setVisibility(searchVisibility);
            this.tvNum.setVisibility(tvNumVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            TextViewBindingAdapter.setText(this.searchEditText, searchKeyword);
        }
        // One-time setup on the first bind
        if ((dirtyFlags & 0x400L) != 0L) {
            // Installed only on a full invalidate; after each edit the watcher calls
            // textChangeListener, which completes the two-way link for the search text.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, textChangeListener);
            // Pads the title bar by the status bar height from StatusBarUtils, also only on a full
            // invalidate.
            ViewBindingAdapter.setPaddingTop(this.rrTitle, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            // Click handlers follow the view model, so replacing it rebinds all three; with no
            // view model they receive null commands.
            ClickBindingAdapter.onClickCommand(this.sortIconView, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.sortLayout, sortCommand, false);
            ClickBindingAdapter.onClickCommand(this.priceLayout, priceCommand, false);
        }
        if ((dirtyFlags & 0x788L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, className);
        }
        if ((dirtyFlags & 0x510L) != 0L) {
            // Passes the raw sortIcon int to TextBindingAdapter.setDrawableRight on countLabel.
            TextBindingAdapter.setDrawableRight(this.countLabel, countState);
        }
        if ((dirtyFlags & 0x540L) != 0L) {
            this.secondSortLabel.setVisibility(secondSortVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            this.tvEmpty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            TextBindingAdapter.setDrawableRight(this.resetText, resetState);
        }
    }

}
