/*
 * Binds a GoodListViewModel to a sort bar with three clickable rows (default, sales, price), whose
 * text colours and arrow icons show the current sort. Three observables are registered under local
 * ids 0 to 2: priceSortState (an int), defaultSortSelected and salesSortSelected. Their changes
 * set bits 1, 2 and 4 through onFieldChange, setViewModel sets bit 8 and invalidateAll sets bit
 * 16. executeBindings copies and clears the bits, derives drawables, colours and visibilities for
 * each matching mask, and writes only those views. Bits 8 and 16 are in every mask, so either one
 * refreshes all views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;

public class TopShopListBindingImpl extends TopShopListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 16. Bits 1,
     * 2 and 4 stand for local fields 0 to 2, 8 for a new model and 16 for a full refresh. Each
     * access in the methods below is made under synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLlFirst;
    @NonNull
    private final LinearLayout mLlSecond;
    @NonNull
    private final LinearLayout mLlThird;
    @NonNull
    private final TextView mTvFirst;
    @NonNull
    private final LinearLayout mLlFourth;
    @NonNull
    private final TextView mTvSecond;

    static {
        sIncludes = null;
        // There are no included layouts. The id-only views go to slots 10 and 11 of the 12-slot
        // array, and slots 0 to 9 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_screen, 10);
        sViewsWithIds.put(R.id.top_shop_iv_arrange, 11);
    }

    public TopShopListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills the 12 slots from the view tree in a single walk.
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private TopShopListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange. The
        // base class receives the bound views from slots 2, 5, 8 and 9, whose tags are cleared
        // below through its fields, plus the two id-only views.
        super(component, view, 3, (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[5], (LinearLayout)bindings[10], (TextView)bindings[2], (ImageView)bindings[11]);
        this.ivSortUp.setTag((Object)null);
        this.ivSortDown.setTag((Object)null);
        this.ivArrow.setTag((Object)null);
        this.tvTab.setTag((Object)null);
        this.mLlFirst = (LinearLayout)bindings[0];
        this.mLlFirst.setTag((Object)null);
        this.mLlSecond = (LinearLayout)bindings[1];
        this.mLlSecond.setTag((Object)null);
        this.mLlThird = (LinearLayout)bindings[3];
        this.mLlThird.setTag((Object)null);
        this.mTvFirst = (TextView)bindings[4];
        this.mTvFirst.setTag((Object)null);
        this.mLlFourth = (LinearLayout)bindings[6];
        this.mLlFourth.setTag((Object)null);
        this.mTvSecond = (TextView)bindings[7];
        this.mTvSecond.setTag((Object)null);
        this.setRootTag(view);
        // Schedules the first pass, which reads every field and registers listeners on them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any partial bits, because 16 alone passes every mask in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Only viewModel is known. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            this.setViewModel((GoodListViewModel)value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable GoodListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so all views are recomputed from the new model and each
            // registration moves to its observables.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // The case number equals the id given to updateRegistration: 0 priceSortState, 1
        // defaultSortSelected, 2 salesSortSelected. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                handled = this.onIntFieldChanged((ObservableInt)object, fieldId);
                break;
            case 1:
                handled = this.onBoolFieldChanged((ObservableBoolean)object, fieldId);
                break;
            case 2:
                handled = this.onSecondBoolFieldChanged((ObservableBoolean)object, fieldId);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Bit 1 feeds mask 25: the two sort arrows and mTvSecond's colour. Like the two handlers
     * below, it marks its bit only for BR._all, the id a plain observable reports from set(). Any
     * other property id returns false.
     */
    private boolean onIntFieldChanged(ObservableInt field, int fieldId) {
        boolean changed;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Bit 2 feeds mask 26, which sets tvTab's text colour.
     */
    private boolean onBoolFieldChanged(ObservableBoolean field, int fieldId) {
        boolean changed;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Bit 4 feeds mask 28, which sets ivArrow's drawable and mTvFirst's colour.
     */
    private boolean onSecondBoolFieldChanged(ObservableBoolean field, int fieldId) {
        boolean changed;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // a new bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so the whole pass uses a single model.
        GoodListViewModel viewModel = this.viewModel;
        Drawable arrowDrawable = null;
        Drawable sortUpDrawable;
        Drawable sortDownDrawable;
        int secondTextColor;
        int sortUpVisibility;
        BindingCommand secondSource;
        int firstTextColor;
        BindingCommand firstSource;
        int sortDownVisibility;
        BindingCommand tabSource;
        int tabTextColor;
        // Each dirty bit marks one observable field of the view model (or the view model itself) as changed.
        if ((31L & dirtyFlags) != 0L) {
            // Mask 25 = 16 + 8 + 1, meaning a full refresh, a new model or a priceSortState
            // change.
            long sortFlags = dirtyFlags & 25L;
            if (sortFlags != 0L) {
                ObservableInt sortStateField;
                if (viewModel != null) {
                    sortStateField = viewModel.priceSortState;
                } else {
                    sortStateField = null;
                }

                // Id 0 routes later priceSortState changes to onFieldChange case 0. With a null
                // model no field stays registered.
                this.updateRegistration(0, sortStateField);
                int sortState;
                if (sortStateField != null) {
                    sortState = sortStateField.get();
                } else {
                    // A missing model or field reads as 0, the same as state 0, so the up arrow is
                    // shown red and the down arrow is hidden.
                    sortState = 0;
                }

                // State -1 leaves both arrows visible and black with color33 text. State 0 turns
                // the up arrow red and hides the down one, and state 1 turns the down arrow red
                // and hides the up one; both make mTvSecond colorLightRed. Example: state 1 gives
                // sortedDown true, sorted true and sortedUp false, so the up arrow is GONE and
                // black while the down arrow is red. Any other value, such as 2, gives red text
                // with both arrows visible and black.
                boolean sortedDown = sortState == 1;
                boolean sorted = sortState != -1;
                boolean sortedUp = sortState == 0;
                if (sortFlags != 0L) {
                    if (sortedDown) {
                        dirtyFlags = dirtyFlags | 64L | 16384L;
                    } else {
                        dirtyFlags = dirtyFlags | 32L | 8192L;
                    }
                }

                if ((dirtyFlags & 25L) != 0L) {
                    if (sorted) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if ((dirtyFlags & 25L) != 0L) {
                    if (sortedUp) {
                        dirtyFlags = dirtyFlags | 65536L | 262144L;
                    } else {
                        dirtyFlags = dirtyFlags | 32768L | 131072L;
                    }
                }

                // 8 is View.GONE, so the hidden arrow frees its space.
                sortUpVisibility = sortedDown ? 8 : 0;
                // getDrawableFromResource and getColorFromResource resolve the resource through
                // the given view's context.
                sortDownDrawable = sortedDown ? this.getDrawableFromResource(this.ivSortDown, R.drawable.ic_tran_red_down)
                        : this.getDrawableFromResource(this.ivSortDown, R.drawable.ic_tran_black_down);
                secondTextColor = sorted ? this.getColorFromResource(this.mTvSecond, R.color.colorLightRed)
                        : this.getColorFromResource(this.mTvSecond, R.color.color33);
                ImageView sortUpView;
                int sortUpResource;
                if (sortedUp) {
                    sortUpView = this.ivSortUp;
                    sortUpResource = R.drawable.ic_tran_red_top;
                } else {
                    sortUpView = this.ivSortUp;
                    sortUpResource = R.drawable.ic_tran_black_top;
                }

                sortUpDrawable = this.getDrawableFromResource(sortUpView, sortUpResource);
                if (sortedUp) {
                    sortDownVisibility = 8;
                } else {
                    sortDownVisibility = 0;
                }
            } else {
                // These are placeholders, because with mask 25 clear the arrows and mTvSecond are
                // not written below.
                sortDownDrawable = null;
                sortUpDrawable = null;
                secondTextColor = 0;
                sortUpVisibility = 0;
                sortDownVisibility = 0;
            }

            // The commands are plain fields, re-read only for a new model or a full refresh (mask
            // 24). mLlSecond gets defaultSortCommand, mLlThird gets salesSortCommand and mLlFourth
            // gets priceSortCommand.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                tabSource = viewModel.defaultSortCommand;
                secondSource = viewModel.priceSortCommand;
                firstSource = viewModel.salesSortCommand;
            } else {
                tabSource = null;
                firstSource = null;
                secondSource = null;
            }

            // Mask 26 = 16 + 8 + 2, meaning a full refresh, a new model or a defaultSortSelected
            // change.
            long tabFlags = dirtyFlags & 26L;
            if (tabFlags != 0L) {
                ObservableBoolean tabSelectedField;
                if (viewModel != null) {
                    tabSelectedField = viewModel.defaultSortSelected;
                } else {
                    tabSelectedField = null;
                }

                // Id 1. A null model or field counts as not selected, which gives tvTab the
                // color33 colour.
                this.updateRegistration(1, tabSelectedField);
                boolean tabSelected;
                if (tabSelectedField != null) {
                    tabSelected = tabSelectedField.get();
                } else {
                    tabSelected = false;
                }

                if (tabFlags != 0L) {
                    if (tabSelected) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                tabTextColor = tabSelected ? this.getColorFromResource(this.tvTab, R.color.colorLightRed)
                        : this.getColorFromResource(this.tvTab, R.color.color33);
            } else {
                tabTextColor = 0;
            }

            // Mask 28 = 16 + 8 + 4, meaning a full refresh, a new model or a salesSortSelected
            // change.
            long firstFlags = dirtyFlags & 28L;
            if (firstFlags != 0L) {
                ObservableBoolean firstSelectedField;
                if (viewModel != null) {
                    firstSelectedField = viewModel.salesSortSelected;
                } else {
                    firstSelectedField = null;
                }

                // Id 2. When selected, mTvFirst is colorLightRed and ivArrow shows the red down
                // icon; otherwise the text is color33 and the icon is black.
                this.updateRegistration(2, firstSelectedField);
                boolean firstSelected;
                if (firstSelectedField != null) {
                    firstSelected = firstSelectedField.get();
                } else {
                    firstSelected = false;
                }

                if (firstFlags != 0L) {
                    if (firstSelected) {
                        dirtyFlags = dirtyFlags | 1024L | 4096L;
                    } else {
                        dirtyFlags = dirtyFlags | 512L | 2048L;
                    }
                }

                firstTextColor = firstSelected ? this.getColorFromResource(this.mTvFirst, R.color.colorLightRed)
                        : this.getColorFromResource(this.mTvFirst, R.color.color33);
                ImageView arrowView;
                int arrowResource;
                if (firstSelected) {
                    arrowView = this.ivArrow;
                    arrowResource = R.drawable.ic_tran_red_down;
                } else {
                    arrowView = this.ivArrow;
                    arrowResource = R.drawable.ic_tran_black_down;
                }

                arrowDrawable = this.getDrawableFromResource(arrowView, arrowResource);
            } else {
                firstTextColor = 0;
            }
        } else {
            // Nothing is dirty, so these are placeholders, since every write below is gated by a
            // mask that is also 0.
            sortDownDrawable = null;
            arrowDrawable = null;
            tabSource = null;
            firstSource = null;
            sortUpDrawable = null;
            secondSource = null;
            sortDownVisibility = 0;
            secondTextColor = 0;
            tabTextColor = 0;
            sortUpVisibility = 0;
            firstTextColor = 0;
        }

        // The arrows and mTvSecond are written together because all of them come from
        // priceSortState.
        if ((dirtyFlags & 25L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSortUp, sortUpDrawable);
            this.ivSortUp.setVisibility(sortUpVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivSortDown, sortDownDrawable);
            this.ivSortDown.setVisibility(sortDownVisibility);
            this.mTvSecond.setTextColor(secondTextColor);
        }

        if ((dirtyFlags & 28L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivArrow, arrowDrawable);
            this.mTvFirst.setTextColor(firstTextColor);
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.tvTab.setTextColor(tabTextColor);
        }

        // With a null model all three rows receive null commands.
        if ((24L & dirtyFlags) != 0L) {
            ClickBindingAdapter.onClickCommand(this.mLlSecond, tabSource, false);
            ClickBindingAdapter.onClickCommand(this.mLlThird, firstSource, false);
            ClickBindingAdapter.onClickCommand(this.mLlFourth, secondSource, false);
        }

    }
}
