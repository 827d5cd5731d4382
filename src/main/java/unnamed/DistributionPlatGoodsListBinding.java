/*
 * Binds the plat-goods list header to a DistributionPlatGoodsVM: the selected category name, three
 * filter controls whose arrows and text colours follow the view model's editing, sortState and
 * batchMode values, and two click commands. Each observable change and each setViewModel call sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * reads only the view-model parts whose bits are set, re-registers observers on them and writes
 * only the affected views. An included empty layout is invalidated, given the lifecycle owner and
 * bound together with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.sem_tool.model.DistributionPlatGoodsVM;

public class DistributionPlatGoodsListBinding extends DistributionPlatGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; view 10 (headerLayout) hosts one include, the empty layout, whose
        // binding is stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(10,
            new String[] {"empty"},
            new int[] {11},
            new int[] {R.layout.empty});
        // Views found only by id get fixed slots 12 to 14; the constructor passes them to the
        // superclass as the two LinearLayouts and the LRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 12);
        sViewsWithIds.put(R.id.ll_screen, 13);
        sViewsWithIds.put(R.id.chose_sales_goods_rv, 14);
    }

    /**
     * Bits: 0x1 empty layout, 0x2 selectedCategory field, 0x4 editing, 0x8 category object, 0x10
     * sortState, 0x20 batchMode, 0x40 view model, 0x80 category property 401, 0x100 full
     * invalidate. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final LinearLayout typeLayout;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final LinearLayout screenLayout;
    @NonNull
    private final TextView screenText;

    public DistributionPlatGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 15 views indexed as in
        // the static tables; the private constructor casts these into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DistributionPlatGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches cases 0 to 5 of onFieldChange; slot
        // 0 is the included empty layout.
        super(bindingComponent, root, 6
            , (LRecyclerView) bindings[14]
            , (EmptyLayoutBinding) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.ivScreenUp.setTag(null);
        this.ivScreenDown.setTag(null);
        this.ivTypeArrow.setTag(null);
        this.ivCategoryArrow.setTag(null);
        this.tvCategory.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[10];
        this.headerLayout.setTag(null);
        this.typeLayout = (LinearLayout) bindings[3];
        this.typeLayout.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.screenLayout = (LinearLayout) bindings[6];
        this.screenLayout.setTag(null);
        this.screenText = (TextView) bindings[7];
        this.screenText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x100 lies inside every mask executeBindings tests, so the
                // next pass recomputes every view whatever bits were pending.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has any dirty bit or the included empty layout still has
            // work; the lock guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the distributionPlatGoodsVM id is accepted; any other id is ignored and false
            // tells the caller it was not handled. A value of another type fails the cast with
            // ClassCastException.
            if (BR.distributionPlatGoodsVM == variableId) {
                setViewModel((DistributionPlatGoodsVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DistributionPlatGoodsVM viewModel) {
        // The field is assigned before the bit is set so the next pass reads the new model; 0x40
        // lies in every view-model mask, so a new or null model refreshes all header views and
        // commands.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.distributionPlatGoodsVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observables in the included layout follow the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCategoryField((ObservableField<GoodsCategory>) object, fieldId);
            case 2 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCategory((GoodsCategory) object, fieldId);
            case 4 :
                return onChangeType((ObservableInt) object, fieldId);
            case 5 :
                return onChangeScreen((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayout, int fieldId) {
        // Only whole-object changes (BR._all) of the included binding count. The 0x1 they set
        // matches no mask below; the included layout is handled only by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryField(ObservableField<GoodsCategory> categoryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(ObservableBoolean checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategory(GoodsCategory category, int fieldId) {
        // The category is watched both as a whole (0x8) and for property id 401 (0x80); both bits
        // fall in mask 0x1ca, so either one reloads the category name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(ObservableInt type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreen(ObservableBoolean screen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistributionPlatGoodsVM viewModel = this.viewModel;
        String categoryClassName = null;
        BindingCommand categoryScreen = null;
        BindingCommand screenClick = null;
        Drawable checkedArrowDrawable = null;
        int checkedTextColor = 0;
        int screenTextColor = 0;
        Drawable sortUpDrawable = null;
        int sortUpVisibility = 0;
        Drawable sortDownDrawable = null;
        int sortDownVisibility = 0;
        Drawable typeArrowDrawable = null;
        int typeTextColor = 0;

        // 0x1fe is every bit except the empty layout's 0x1, so a pass caused only by the empty
        // layout skips all view-model reads.
        if ((dirtyFlags & 0x1feL) != 0) {

                // Mask 0x1ca covers full invalidate, a new view model, either category bit or a
                // new selectedCategory field. Example: setViewModel sets 0x40, and 0x40 & 0x1ca =
                // 0x40, so the name is read again.
                if ((dirtyFlags & 0x1caL) != 0) {
                        // read viewModel.selectedCategory
                        ObservableField<GoodsCategory> categoryField = (viewModel != null) ? viewModel.selectedCategory : null;

                        // updateRegistration moves slot 1's listener to the current field, or
                        // drops it when the field is null, so later set() calls on the field reach
                        // onChangeCategoryField.
                        updateRegistration(1, categoryField);

                        GoodsCategory category = null;
                        if (categoryField != null) {
                                // read viewModel.selectedCategory.get()
                                category = categoryField.get();
                        }

                        // The category object is registered in slot 3, so its notifications reach
                        // onChangeCategory; a null category leaves categoryClassName null, and
                        // that null is what tvCategory receives.
                        updateRegistration(3, category);

                        if (category != null) {
                                // read viewModel.selectedCategory.get().className
                                categoryClassName = category.getClassName();
                        }
                }
                // The commands depend only on the view-model reference, so they are read only on
                // full invalidate or setViewModel (0x140); with no model both stay null.
                if ((dirtyFlags & 0x140L) != 0 && viewModel != null) {
                        // read viewModel.refreshCommand
                        categoryScreen = viewModel.refreshCommand;
                        // read viewModel.toggleStatusCommand
                        screenClick = viewModel.toggleStatusCommand;
                }
                // When editing is true the category gets a red down arrow and light-red text. When
                // it is false, or the model or field is null, it gets the black arrow and color33
                // text.
                if ((dirtyFlags & 0x144L) != 0) {
                        // read viewModel.editing
                        ObservableBoolean checked = (viewModel != null) ? viewModel.editing : null;

                        updateRegistration(2, checked);

                        boolean checkedIsEdit = false;
                        if (checked != null) {
                                // read viewModel.editing.get()
                                checkedIsEdit = checked.get();
                        }
                        if(checkedIsEdit) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        checkedArrowDrawable = checkedIsEdit ? getDrawableFromResource(ivCategoryArrow, R.drawable.ic_tran_red_down)
                                : getDrawableFromResource(ivCategoryArrow, R.drawable.ic_tran_black_down);
                        checkedTextColor = checkedIsEdit ? getColorFromResource(tvCategory, R.color.colorLightRed)
                                : getColorFromResource(tvCategory, R.color.color33);
                }
                if ((dirtyFlags & 0x150L) != 0) {
                        // read viewModel.sortState
                        ObservableInt type = (viewModel != null) ? viewModel.sortState : null;

                        updateRegistration(4, type);

                        // A null model or sortState leaves integerType at 0, so the header then
                        // shows the state-0 look: red upper arrow, lower arrow gone and red text.
                        int integerType = 0;
                        if (type != null) {
                                // read viewModel.sortState.get()
                                integerType = type.get();
                        }
                        // -1 leaves both arrows grey; 0 highlights the upper arrow and hides the lower one; 1 the reverse
                        boolean typeNotNeg1 = integerType != -1;
                        boolean typeIs0 = integerType == 0;
                        boolean typeIs1 = integerType == 1;
                        if(typeNotNeg1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                        if(typeIs0) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        if(typeIs1) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        // Any value other than -1 colours screenText light red; for example 2
                        // gives red text with both arrows visible and black.
                        screenTextColor = typeNotNeg1 ? getColorFromResource(screenText, R.color.colorLightRed)
                                : getColorFromResource(screenText, R.color.color33);
                        sortUpDrawable = typeIs0 ? getDrawableFromResource(ivScreenUp, R.drawable.ic_tran_red_top)
                                : getDrawableFromResource(ivScreenUp, R.drawable.ic_tran_black_top);
                        // Visibility and drawable are chosen separately. State 0 hides
                        // ivScreenDown and state 1 hides ivScreenUp, and the hidden arrow keeps
                        // its black drawable.
                        sortUpVisibility = typeIs1 ? View.GONE : View.VISIBLE;
                        sortDownVisibility = typeIs0 ? View.GONE : View.VISIBLE;
                        sortDownDrawable = typeIs1 ? getDrawableFromResource(ivScreenDown, R.drawable.ic_tran_red_down)
                                : getDrawableFromResource(ivScreenDown, R.drawable.ic_tran_black_down);
                }
                // batchMode drives the type filter: true paints ivTypeArrow and typeText red,
                // while false or null gives the black arrow and color33 text.
                if ((dirtyFlags & 0x160L) != 0) {
                        // read viewModel.batchMode
                        ObservableBoolean screen = (viewModel != null) ? viewModel.batchMode : null;

                        updateRegistration(5, screen);

                        boolean screenGet = false;
                        if (screen != null) {
                                // read viewModel.batchMode.get()
                                screenGet = screen.get();
                        }
                        if(screenGet) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        typeArrowDrawable = screenGet ? getDrawableFromResource(ivTypeArrow, R.drawable.ic_tran_red_down)
                                : getDrawableFromResource(ivTypeArrow, R.drawable.ic_tran_black_down);
                        typeTextColor = screenGet ? getColorFromResource(typeText, R.color.colorLightRed)
                                : getColorFromResource(typeText, R.color.color33);
                }
        }
        // Each write block uses the same mask as its read block above, so a view is only written
        // in a pass that computed its value.
        if ((dirtyFlags & 0x150L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivScreenUp, sortUpDrawable);
                this.ivScreenUp.setVisibility(sortUpVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.ivScreenDown, sortDownDrawable);
                this.ivScreenDown.setVisibility(sortDownVisibility);
                this.screenText.setTextColor(screenTextColor);
        }
        if ((dirtyFlags & 0x160L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivTypeArrow, typeArrowDrawable);
                this.typeText.setTextColor(typeTextColor);
        }
        if ((dirtyFlags & 0x144L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivCategoryArrow, checkedArrowDrawable);
                this.tvCategory.setTextColor(checkedTextColor);
        }
        if ((dirtyFlags & 0x1caL) != 0) {
                TextViewBindingAdapter.setText(this.tvCategory, categoryClassName);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // typeLayout runs refreshCommand and screenLayout runs toggleStatusCommand; the
                // false argument is passed to ClickBindingAdapter unchanged.
                ClickBindingAdapter.onClickCommand(this.typeLayout, categoryScreen, false);
                ClickBindingAdapter.onClickCommand(this.screenLayout, screenClick, false);
        }
        // The included empty layout is bound on every pass, after this binding's own views.
        executeBindingsOn(emptyLayout);
    }
}
