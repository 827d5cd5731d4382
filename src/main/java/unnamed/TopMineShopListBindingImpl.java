/*
 * Binds a MineGoodsVM to a header layout: a title text, two integer texts, two mark views that are
 * shown or hidden, and two clickable rows that run the view model's price and sales sort commands.
 * Five observable fields of the view model are registered under local ids 0 to 4. A change to one
 * of them reaches onFieldChange, which sets that id's bit in mDirtyFlags, and a true return lets
 * the framework request a rebind. executeBindings then copies and clears the bits and updates only
 * the views whose masks match. Bit 32 (a new view model) and bit 64 (invalidateAll) are in every
 * mask, so either one forces all views to update.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.pointmarket.vm.MineGoodsVM;

public class TopMineShopListBindingImpl extends MineGoodsBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces it with the
     * single full-refresh bit 64. Bits 1, 2, 4, 8 and 16 stand for local fields 0 to 4, and bit 32
     * stands for a new view model. Each access in the methods below happens inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLlContainer;
    @NonNull
    private final TextView mTvTitle;
    @NonNull
    private final LinearLayout mLlFilter;
    @NonNull
    private final TextView mTvCount;
    @NonNull
    private final LinearLayout mLlSort;

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // These are views that have ids but no binding expressions. They go in slots 8 to 11 of
        // the 12-slot array built in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 8);
        sViewsWithIds.put(R.id.tv_line_1, 9);
        sViewsWithIds.put(R.id.ll_screen, 10);
        sViewsWithIds.put(R.id.tv_line_4, 11);
    }

    public TopMineShopListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and fills an array of 12 views: slots 0 to 7 from
        // the layout's binding tags and slots 8 to 11 from sViewsWithIds.
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private TopMineShopListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 5 is the number of observable local fields this binding tracks, matching ids 0 to 4
        // in onFieldChange and updateRegistration. The base class receives the id-only views and
        // the bound views from slots 4, 6 and 7.
        super(component, view, 5, (LinearLayout)bindings[10], (LinearLayout)bindings[8], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[6]);
        this.mLlContainer = (LinearLayout)bindings[0];
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.mLlContainer.setTag((Object)null);
        this.mTvTitle = (TextView)bindings[1];
        this.mTvTitle.setTag((Object)null);
        this.mLlFilter = (LinearLayout)bindings[2];
        this.mLlFilter.setTag((Object)null);
        this.mTvCount = (TextView)bindings[3];
        this.mTvCount.setTag((Object)null);
        this.mLlSort = (LinearLayout)bindings[5];
        this.mLlSort.setTag((Object)null);
        this.tvFirstMark.setTag((Object)null);
        this.tvSecondMark.setTag((Object)null);
        this.tvSecondCount.setTag((Object)null);
        // Ties this binding to the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Schedules the first pass, which reads every field and registers listeners on them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, because bit 64 alone passes
            // every mask in executeBindings and so covers any pending partial bits.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bits from field changes that have not
            // been bound yet.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Only the viewModel variable exists in this layout. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            this.setViewModel((MineGoodsVM)value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable MineGoodsVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every mask, so all views are re-read from the new model and every field
            // registration moves to that model's observables.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // The case number is the local id given to updateRegistration in executeBindings, so each
        // case casts to the type registered under that id: 0 secondSortActive, 1 secondSortIcon, 2
        // categoryLabel, 3 firstSortIcon, 4 firstSortActive. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                handled = this.onBoolFieldChanged((ObservableBoolean)object, fieldId);
                break;
            case 1:
                handled = this.onIntFieldChanged((ObservableInt)object, fieldId);
                break;
            case 2:
                handled = this.onStringFieldChanged((ObservableField)object, fieldId);
                break;
            case 3:
                handled = this.onSecondIntFieldChanged((ObservableInt)object, fieldId);
                break;
            case 4:
                handled = this.onSecondBoolFieldChanged((ObservableBoolean)object, fieldId);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Apart from the outer 127 gate, bit 1 feeds only mask 97, which sets tvSecondMark's
     * visibility from secondSortActive. Like the four handlers below, it marks its bit only for
     * BR._all, the id a plain observable reports from set(). Any other property id returns false
     * and leaves the flags as they were.
     */
    private boolean onBoolFieldChanged(ObservableBoolean field, int fieldId) {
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
     * Bit 2 feeds only mask 98, which re-reads secondSortIcon into tvSecondCount.
     */
    private boolean onIntFieldChanged(ObservableInt field, int fieldId) {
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
     * Bit 4 feeds only mask 100, which refreshes mTvTitle from categoryLabel.
     */
    private boolean onStringFieldChanged(ObservableField<String> field, int fieldId) {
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

    /**
     * Bit 8 feeds only mask 104, which refreshes mTvCount from firstSortIcon.
     */
    private boolean onSecondIntFieldChanged(ObservableInt field, int fieldId) {
        boolean changed;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Bit 16 feeds only mask 112, which sets tvFirstMark's visibility from firstSortActive.
     */
    private boolean onSecondBoolFieldChanged(ObservableBoolean field, int fieldId) {
        boolean changed;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets a fresh bit and leads to another pass, instead of being
            // wiped out by a clear at the end.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so the whole pass works on a single model.
        MineGoodsVM viewModel = this.viewModel;
        int secondMarkVisibility;
        int secondCount;
        String title;
        int count;
        BindingCommand sortSource;
        BindingCommand filterSource;
        int firstMarkVisibility;
        // Each dirty bit marks one observable field of the view model (or the view model itself) as changed.
        if ((127L & dirtyFlags) != 0L) {
            // Mask 97 = 64 + 32 + 1, meaning a full refresh, a new model or a change to local
            // field 0. Example: after only categoryLabel changes the flags are 4. This test then
            // gives 0, secondMarkVisibility keeps a placeholder, and the final 97 check skips
            // tvSecondMark, leaving it as it was.
            long secondMarkFlags = dirtyFlags & 97L;
            if (secondMarkFlags != 0L) {
                ObservableBoolean secondMarkField;
                if (viewModel != null) {
                    secondMarkField = viewModel.secondSortActive;
                } else {
                    secondMarkField = null;
                }

                // Registering under id 0 routes later changes of this observable to onFieldChange
                // case 0. With a new model the registration moves to that model's field, and with
                // a null model nothing stays registered.
                this.updateRegistration(0, secondMarkField);
                boolean secondMarkShown;
                if (secondMarkField != null) {
                    secondMarkShown = secondMarkField.get();
                } else {
                    secondMarkShown = false;
                }

                if (secondMarkFlags != 0L) {
                    if (secondMarkShown) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // 4 is View.INVISIBLE, which hides the mark but keeps its space, and 0 is
                // View.VISIBLE. A null model or field counts as false, so the mark is hidden.
                if (!secondMarkShown) {
                    secondMarkVisibility = 4;
                } else {
                    secondMarkVisibility = 0;
                }
            } else {
                // This is only a placeholder, because with mask 97 clear the view is not written
                // below.
                secondMarkVisibility = 0;
            }

            if ((dirtyFlags & 98L) != 0L) {
                ObservableInt secondCountField;
                if (viewModel != null) {
                    secondCountField = viewModel.secondSortIcon;
                } else {
                    secondCountField = null;
                }

                // Id 1 ties secondSortIcon to case 1. A null model or field gives 0, which is
                // still passed on to tvSecondCount.
                this.updateRegistration(1, secondCountField);
                if (secondCountField != null) {
                    secondCount = secondCountField.get();
                } else {
                    secondCount = 0;
                }
            } else {
                secondCount = 0;
            }

            if ((dirtyFlags & 100L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.categoryLabel;
                } else {
                    titleField = null;
                }

                this.updateRegistration(2, titleField);
                // title stays null when the model or the field is missing, and that null is still
                // written to mTvTitle.
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((dirtyFlags & 104L) != 0L) {
                ObservableInt countField;
                if (viewModel != null) {
                    countField = viewModel.firstSortIcon;
                } else {
                    countField = null;
                }

                // Id 3 ties firstSortIcon to case 3. Its value, or 0 when it is missing, goes to
                // mTvCount.
                this.updateRegistration(3, countField);
                if (countField != null) {
                    count = countField.get();
                } else {
                    count = 0;
                }
            } else {
                count = 0;
            }

            // The commands are plain fields rather than observables, so they are re-read only for
            // a new model or a full refresh (mask 96). filterSource takes priceSortCommand and
            // sortSource takes salesSortCommand.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                sortSource = viewModel.salesSortCommand;
                filterSource = viewModel.priceSortCommand;
            } else {
                filterSource = null;
                sortSource = null;
            }

            long firstMarkFlags = dirtyFlags & 112L;
            if (firstMarkFlags != 0L) {
                ObservableBoolean firstMarkField;
                if (viewModel != null) {
                    firstMarkField = viewModel.firstSortActive;
                } else {
                    firstMarkField = null;
                }

                // Starts as INVISIBLE (4) and becomes VISIBLE (0) only when firstSortActive is
                // true.
                firstMarkVisibility = 4;
                this.updateRegistration(4, firstMarkField);
                boolean firstMarkShown;
                if (firstMarkField != null) {
                    firstMarkShown = firstMarkField.get();
                } else {
                    firstMarkShown = false;
                }

                if (firstMarkFlags != 0L) {
                    if (firstMarkShown) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                if (firstMarkShown) {
                    firstMarkVisibility = 0;
                }
            } else {
                firstMarkVisibility = 0;
            }
        } else {
            // Nothing is dirty, so these are placeholders only, since every write below is gated
            // by a mask that is also 0.
            title = null;
            filterSource = null;
            sortSource = null;
            secondMarkVisibility = 0;
            secondCount = 0;
            firstMarkVisibility = 0;
            count = 0;
        }

        // Each write repeats the mask used to compute its value, so a view is touched only when
        // its inputs were re-read in this pass.
        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvTitle, title);
        }

        if ((96L & dirtyFlags) != 0L) {
            // With a null model both rows receive null commands.
            ClickBindingAdapter.onClickCommand(this.mLlFilter, filterSource, false);
            ClickBindingAdapter.onClickCommand(this.mLlSort, sortSource, false);
        }

        if ((104L & dirtyFlags) != 0L) {
            TextBindingAdapter.setIntText(this.mTvCount, count);
        }

        if ((dirtyFlags & 112L) != 0L) {
            this.tvFirstMark.setVisibility(firstMarkVisibility);
        }

        if ((dirtyFlags & 97L) != 0L) {
            this.tvSecondMark.setVisibility(secondMarkVisibility);
        }

        if ((dirtyFlags & 98L) != 0L) {
            TextBindingAdapter.setIntText(this.tvSecondCount, secondCount);
        }

    }
}
