/*
 * Drives the shop search screen from a ShopSearchVM. executeBindings turns the view model's
 * observable sort direction, sort and price selections, searching state, search text and goods
 * class name into arrow drawables and visibility, text colors, a swap between the edit box and the
 * hint, and texts; it also attaches five click commands. Text typed into searchEdit flows back
 * into viewModel.searchText through an inverse listener, which is installed on the first full
 * pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * the included emptySearchBinding, so the included layout is invalidated and rebound together with
 * this one. Registered observables report back through onFieldChange, which sets one dirty bit per
 * slot.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopSearchVM;

/**
 * Binds ShopSearchVM to the shop search layout and its included empty_search layout. Dirty bits:
 * 0x1 included binding, 0x2 sortDirection, 0x4 searchText, 0x8 defaultSortSelected, 0x10
 * goodsClassName, 0x20 isSearching, 0x40 priceSortSelected, 0x80 view model, 0x100 full refresh.
 */
public class ShopSearchBindingImpl extends ShopSearchBindingBase {
  /**
   * 19 slots: 0 to 15 are bound views, 16 is the included binding, and 17 and 18 are id-only
   * views.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    new android.databinding.ViewDataBinding.IncludedLayouts(19);

  static {
    // The view at slot 15, mRelativeLayout, contains the empty_search include; that include's
    // binding is stored at slot 16 and cast to EmptySearchBinding in the constructor.
    sIncludes.setIncludes(15
        , new String[] {"empty_search"}
        , new int[] {16}
        , new int[] {R.layout.empty_search});
  }

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // screenLayout and recyclerView have ids but no bound expressions, so they are placed by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_screen, 17);
    sViewsWithIds.put(R.id.lrecyclerview, 18);
  }

  // writes the edited search text back into viewModel.searchText
  private InverseBindingListener searchEditandroidTextTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String searchEditText = TextViewBindingAdapter.getTextString(searchEdit);
      ShopSearchVM viewModel = ShopSearchBindingImpl.this.viewModel;
      // If there is no view model or no searchText field, the typed text is dropped without error.
      if (viewModel != null) {
        ObservableField<String> viewModelSearchText = viewModel.searchText;
        if (viewModelSearchText != null) {
          // Setting the field notifies slot 2; its 0x4 bit makes the next pass write this same
          // text back into searchEdit.
          viewModelSearchText.set(searchEditText);
        }
      }
    }
  };

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100. Bits
   * above 0x100 are only ever set on the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mTagLayout;

  @NonNull
  private final android.widget.TextView mScreenText;

  @NonNull
  private final android.widget.RelativeLayout mRelativeLayout;

  @NonNull
  private final android.widget.TextView mHintText;

  @NonNull
  private final android.widget.LinearLayout mFilterBar;

  @NonNull
  private final android.widget.LinearLayout mPriceLayout;

  @NonNull
  private final android.widget.TextView mPriceText;

  public ShopSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ShopSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 observable slots are 0 for the included binding and 1 to 6 for the view model fields
    // listed in onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.EditText) bindings[4]
        , (EmptySearchBinding) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[18]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        );
    this.searchEdit.setTag(null);
    this.topArrowIcon.setTag(null);
    this.bottomArrowIcon.setTag(null);
    this.headerLayout.setTag(null);
    this.sideArrowIcon.setTag(null);
    this.resultCountText.setTag(null);
    this.mTagLayout = (android.widget.LinearLayout) bindings[11];
    this.mTagLayout.setTag(null);
    this.mScreenText = (android.widget.TextView) bindings[12];
    this.mScreenText.setTag(null);
    this.mRelativeLayout = (android.widget.RelativeLayout) bindings[15];
    this.mRelativeLayout.setTag(null);
    this.mHintText = (android.widget.TextView) bindings[3];
    this.mHintText.setTag(null);
    this.mFilterBar = (android.widget.LinearLayout) bindings[6];
    this.mFilterBar.setTag(null);
    this.mPriceLayout = (android.widget.LinearLayout) bindings[8];
    this.mPriceLayout.setTag(null);
    this.mPriceText = (android.widget.TextView) bindings[9];
    this.mPriceText.setTag(null);
    this.titleBar.setTag(null);
    this.searchIcon.setTag(null);
    this.clearIcon.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind sees every view field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x100 is enough, because every mask executeBindings tests contains it. So all
        // views refresh, and the text watcher and the status bar padding are applied.
        mDirtyFlags = 0x100L;
    }
    // The included binding is rebound at the end of executeBindings through executeBindingsOn.
    emptySearchBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, even when this binding's own bits are
    // clear.
    if (emptySearchBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 322 is the binding variable id of the view model
    if (BR.viewModel == variableId) {
      setViewModel((com.melvotec.yiqishun.mine_shop.vm.ShopSearchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.melvotec.yiqishun.mine_shop.vm.ShopSearchVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x80 is in every view mask except the 0x100-only one. A new view model therefore
        // re-registers all six fields and rebinds every view and command. The text watcher stays
        // installed and reads the new model itself.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both follow one lifecycle.
    emptySearchBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateRegistration calls: 1 sortDirection, 2 searchText, 3
    // defaultSortSelected, 4 goodsClassName, 5 isSearching, 6 priceSortSelected.
    switch (localFieldId) {
      case 0 :
        return onEmptySearchChange((EmptySearchBinding) object, fieldId);
      case 1 :
        return onCountChange((android.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onKeywordChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onSortChange((android.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onHintChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onFilterChange((android.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onPriceChange((android.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onEmptySearchChange(EmptySearchBinding EmptySearch, int fieldId) {
    // Like every handler below, this reacts only to BR._all, which the observable types send from
    // set. Any other field id returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onCountChange(android.databinding.ObservableInt Count, int fieldId) {
    // For sortDirection, 0x2 refreshes both sort arrows and mScreenText's color through mask
    // 0x182.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onKeywordChange(android.databinding.ObservableField<java.lang.String> Keyword, int fieldId) {
    // For searchText, 0x4 rewrites searchEdit's text through mask 0x184.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  private boolean onSortChange(android.databinding.ObservableBoolean Sort, int fieldId) {
    // For defaultSortSelected, 0x8 recolors resultCountText through mask 0x188.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  private boolean onHintChange(android.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
    // For goodsClassName, 0x10 sets mHintText's text through mask 0x190.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }
  private boolean onFilterChange(android.databinding.ObservableBoolean Filter, int fieldId) {
    // For isSearching, 0x20 swaps the visibility of searchEdit and mHintText through mask 0x1a0.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
      return true;
    }
    return false;
  }
  private boolean onPriceChange(android.databinding.ObservableBoolean Price, int fieldId) {
    // For priceSortSelected, 0x40 updates sideArrowIcon and mPriceText's color through mask 0x1c0.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so changes that arrive during the pass set bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopSearchVM viewModel = this.viewModel;
    int topArrowVisibility = 0;
    Drawable bottomArrowDrawable = null;
    int screenTextColor = 0;
    Drawable topArrowDrawable = null;
    int bottomArrowVisibility = 0;
    BindingCommand viewModelFilterImage = null;
    BindingCommand viewModelSearchImage = null;
    BindingCommand viewModelSortDirectionCommand = null;
    BindingCommand viewModelPriceSortCommand = null;
    BindingCommand viewModelSearchCommand = null;
    String viewModelSearchTextGet = null;
    int resultCountTextColor = 0;
    String viewModelGoodsClassNameGet = null;
    int searchEditVisibility = 0;
    int hintTextVisibility = 0;
    Drawable sideArrowDrawable = null;
    int priceTextColor = 0;

    // 0x1fe is every bit except the included binding's 0x1, so any model or field change re-reads
    // the view model.
    if ((dirtyFlags & 0x1feL) != 0) {


        // Each block tests full refresh, new view model and its own field bit, for example 0x182 =
        // 0x100 | 0x80 | 0x2. Each block also re-registers its slot, so a replaced observable is
        // followed.
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableInt viewModelSortDirection = null;
            if (viewModel != null) {
                // read viewModel.sortDirection
                viewModelSortDirection = viewModel.sortDirection;
            }
            updateRegistration(1, viewModelSortDirection);

            int viewModelSortDirectionGet = 0;
            // A null view model or field leaves the direction at 0: the top arrow is red, the
            // bottom arrow is hidden and mScreenText is red.
            if (viewModelSortDirection != null) {
                // read viewModel.sortDirection.get()
                viewModelSortDirectionGet = viewModelSortDirection.get();
            }
            // For 1, the top arrow is hidden, the bottom arrow is red and the text is red. For 0,
            // the top arrow is red, the bottom is hidden and the text is red. For -1, both arrows
            // are black and the text is color33. For any other value, such as 2, both arrows are
            // black and the text is red.
            boolean viewModelSortDirectionGetFlag = viewModelSortDirectionGet == 1;
            boolean viewModelSortDirectionGetFlag_1 = viewModelSortDirectionGet != -1;
            boolean viewModelSortDirectionGetFlag_2 = viewModelSortDirectionGet == 0;
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelSortDirectionGetFlag) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelSortDirectionGetFlag_1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelSortDirectionGetFlag_2) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

            topArrowVisibility = viewModelSortDirectionGetFlag ? View.GONE : View.VISIBLE;
            bottomArrowDrawable = viewModelSortDirectionGetFlag ? getDrawableFromResource(bottomArrowIcon, R.drawable.ic_tran_red_down) : getDrawableFromResource(bottomArrowIcon, R.drawable.ic_tran_black_down);
            screenTextColor = viewModelSortDirectionGetFlag_1 ? getColorFromResource(mScreenText, R.color.colorLightRed) : getColorFromResource(mScreenText, R.color.color33);
            topArrowDrawable = viewModelSortDirectionGetFlag_2 ? getDrawableFromResource(topArrowIcon, R.drawable.ic_tran_red_top) : getDrawableFromResource(topArrowIcon, R.drawable.ic_tran_black_top);
            bottomArrowVisibility = viewModelSortDirectionGetFlag_2 ? View.GONE : View.VISIBLE;
        }
        // Commands are plain fields, not observables, so they are re-read only for a new view
        // model or a full refresh. With a null view model every command stays null.
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            viewModelFilterImage = viewModel.defaultSortCommand;
            viewModelSearchImage = viewModel.searchCommand;
            viewModelSortDirectionCommand = viewModel.sortDirectionCommand;
            viewModelPriceSortCommand = viewModel.priceSortCommand;
            viewModelSearchCommand = viewModel.searchCommand;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<String> viewModelSearchText = null;
            if (viewModel != null) {
                // read viewModel.searchText
                viewModelSearchText = viewModel.searchText;
            }
            // Slot 2 is registered even when the field is null, which drops any earlier
            // registration.
            updateRegistration(2, viewModelSearchText);

            if (viewModelSearchText != null) {
                // read viewModel.searchText.get()
                viewModelSearchTextGet = viewModelSearchText.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableBoolean viewModelDefaultSortSelected = null;
            if (viewModel != null) {
                // read viewModel.defaultSortSelected
                viewModelDefaultSortSelected = viewModel.defaultSortSelected;
            }
            updateRegistration(3, viewModelDefaultSortSelected);

            boolean viewModelDefaultSortSelectedGet = false;
            if (viewModelDefaultSortSelected != null) {
                // read viewModel.defaultSortSelected.get()
                viewModelDefaultSortSelectedGet = viewModelDefaultSortSelected.get();
            }
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelDefaultSortSelectedGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Selected gives colorLightRed, otherwise color33; a null model gives color33.
            resultCountTextColor = viewModelDefaultSortSelectedGet ? getColorFromResource(resultCountText, R.color.colorLightRed) : getColorFromResource(resultCountText, R.color.color33);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<String> viewModelGoodsClassName = null;
            if (viewModel != null) {
                // read viewModel.goodsClassName
                viewModelGoodsClassName = viewModel.goodsClassName;
            }
            updateRegistration(4, viewModelGoodsClassName);

            if (viewModelGoodsClassName != null) {
                // read viewModel.goodsClassName.get()
                viewModelGoodsClassNameGet = viewModelGoodsClassName.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableBoolean viewModelIsSearching = null;
            if (viewModel != null) {
                // read viewModel.isSearching
                viewModelIsSearching = viewModel.isSearching;
            }
            updateRegistration(5, viewModelIsSearching);

            boolean viewModelIsSearchingGet = false;
            if (viewModelIsSearching != null) {
                // read viewModel.isSearching.get()
                viewModelIsSearchingGet = viewModelIsSearching.get();
            }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelIsSearchingGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // While searching, the edit box is shown and the hint is hidden. When not searching,
            // or with a null model, the reverse holds.
            searchEditVisibility = viewModelIsSearchingGet ? View.VISIBLE : View.GONE;
            hintTextVisibility = viewModelIsSearchingGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableBoolean viewModelPriceSortSelected = null;
            if (viewModel != null) {
                // read viewModel.priceSortSelected
                viewModelPriceSortSelected = viewModel.priceSortSelected;
            }
            updateRegistration(6, viewModelPriceSortSelected);

            boolean viewModelPriceSortSelectedGet = false;
            if (viewModelPriceSortSelected != null) {
                // read viewModel.priceSortSelected.get()
                viewModelPriceSortSelectedGet = viewModelPriceSortSelected.get();
            }
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelPriceSortSelectedGet) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // Selected gives a red down arrow and colorLightRed price text; otherwise the arrow is
            // black and the text is color33.
            sideArrowDrawable = viewModelPriceSortSelectedGet ? getDrawableFromResource(sideArrowIcon, R.drawable.ic_tran_red_down) : getDrawableFromResource(sideArrowIcon, R.drawable.ic_tran_black_down);
            priceTextColor = viewModelPriceSortSelectedGet ? getColorFromResource(mPriceText, R.color.colorLightRed) : getColorFromResource(mPriceText, R.color.color33);
        }
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        this.searchEdit.setVisibility(searchEditVisibility);
        this.mHintText.setVisibility(hintTextVisibility);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGet);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // The inverse listener is attached only on a full refresh. Because it reads this.viewModel
        // when it fires, a later setViewModel needs no reattach.
        TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextTextAttrChanged);
        ViewBindingAdapter.setPaddingTop(this.titleBar, StatusBarUtils.getStatusHeight());
    }
    if ((dirtyFlags & 0x182L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.topArrowIcon, topArrowDrawable);
        this.topArrowIcon.setVisibility(topArrowVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.bottomArrowIcon, bottomArrowDrawable);
        this.bottomArrowIcon.setVisibility(bottomArrowVisibility);
        this.mScreenText.setTextColor(screenTextColor);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.sideArrowIcon, sideArrowDrawable);
        this.mPriceText.setTextColor(priceTextColor);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        this.resultCountText.setTextColor(resultCountTextColor);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // mTagLayout, mFilterBar and mPriceLayout take the sort direction, default sort and price
        // sort commands. Both searchIcon and clearIcon take viewModel.searchCommand.
        ClickBindingAdapter.onClickCommand(this.mTagLayout, viewModelSortDirectionCommand, false);
        ClickBindingAdapter.onClickCommand(this.mFilterBar, viewModelFilterImage, false);
        ClickBindingAdapter.onClickCommand(this.mPriceLayout, viewModelPriceSortCommand, false);
        ClickBindingAdapter.onClickCommand(this.searchIcon, viewModelSearchImage, false);
        ClickBindingAdapter.onClickCommand(this.clearIcon, viewModelSearchCommand, false);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // The hint view shows the value of goodsClassName.
        TextViewBindingAdapter.setText(this.mHintText, viewModelGoodsClassNameGet);
    }
    // Runs the included empty_search binding's pending updates in the same pass, after this
    // layout's own views.
    executeBindingsOn(emptySearchBinding);
  }
}
