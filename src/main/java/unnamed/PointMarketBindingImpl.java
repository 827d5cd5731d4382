/*
 * Binds a PointMarketVM to the point market views: six BindingCommand fields of the model become
 * click handlers, and its ObservableBoolean loading chooses the root background color.
 * setViewModel, the loading callback and invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits under the lock and redraws only what they select.
 * The title variable is stored but never read during a bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.pointmarket.vm.PointMarketVM;

public class PointMarketBindingImpl extends PointMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 8, exchangeText, is found only by id, and the id comes from com.melvotec.base.R.
        // Slots 0 to 7 carry expressions, and the mapBindings size 9 covers slot 8.
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    /**
     * Private views used only by executeBindings to attach click handlers.
     */
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView infoText;
    @NonNull
    private final LinearLayout stockLayout;
    @NonNull
    private final LinearLayout priceLayout;
    @NonNull
    private final LinearLayout pointsLayout;
    @NonNull
    private final LinearLayout exchangeLayout;
    /**
     * Pending-work bits: 0x1 means loading changed, 0x4 means the model was replaced and 0x8 means
     * a full rebind. The -1 start marks everything as pending until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public PointMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PointMarketBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 1 gives a single registration slot, which is used for
        // viewModel.loading.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]

                , (TextView) bindings[2]

                , (TextView) bindings[8]
        );
        this.infoLayout = ((LinearLayout) bindings[0]);
        this.infoLayout.setTag(null);
        this.infoText = ((TextView) bindings[3]);
        this.infoText.setTag(null);
        this.pointsLayout = ((LinearLayout) bindings[4]);
        this.pointsLayout.setTag(null);
        this.stockLayout = ((LinearLayout) bindings[5]);
        this.stockLayout.setTag(null);
        this.priceLayout = ((LinearLayout) bindings[6]);
        this.priceLayout.setTag(null);
        this.exchangeLayout = ((LinearLayout) bindings[7]);
        this.exchangeLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies every mask in executeBindings: 0xd, 0xc and 0x8.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // title is checked before viewModel; an id that matches neither returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PointMarketVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        // Stores the value only; no flag is set, no rebind is requested and no bind step reads
        // title.
        this.title = title;
    }

    public void setViewModel(@Nullable PointMarketVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 rebinds the click handlers and the background, but not the status bar padding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.loading, which executeBindings registers.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification sets 0x1; any other field id returns false and is
            // ignored.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a change made during the bind is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelMineGoodsCommand = null;
        ObservableBoolean viewModelLoading = null;
        BindingCommand viewModelEmptyCommand = null;
        boolean viewModelLoadingGet = false;
        BindingCommand viewModelImage = null;
        int rootLayoutViewModelLoadingGetColorBlackColorWhite = 0;
        BindingCommand viewModelFinancialListCommand = null;
        PointMarketVM viewModel = this.viewModel;
        BindingCommand viewModelRechargeCommand = null;
        BindingCommand viewModelMineGoodsFilterCommand = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc means the model was replaced or a full rebind was requested. The commands are
            // plain fields, so replacing one on the same model is not seen until one of those
            // happens; with a null model, all six stay null.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                            // read viewModel.mineGoodsCommand
                            viewModelMineGoodsCommand = viewModel.mineGoodsCommand;
                        // read viewModel.emptyCommand
                        viewModelEmptyCommand = viewModel.emptyCommand;
                        // read viewModel.rechargeCommand
                        viewModelImage = viewModel.rechargeCommand;
                            // read viewModel.financialListCommand
                            viewModelFinancialListCommand = viewModel.financialListCommand;
                        // read viewModel.rechargeCommand
                        viewModelRechargeCommand = viewModel.rechargeCommand;
                            // read viewModel.mineGoodsFilterCommand
                            viewModelMineGoodsFilterCommand = viewModel.mineGoodsFilterCommand;
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Moves slot 0's listener to the current loading observable, or drops it when the
                // value is null, so an old model's flag stops causing rebinds.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                if((dirtyFlags & 0xdL) != 0) {
                    // Example: loading true gives black, while false or a missing model or field
                    // gives white; both are read as color ints through getColorFromResource on
                    // rootLayout.
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.loading.get() ? @color/black : @color/white
                rootLayoutViewModelLoadingGetColorBlackColorWhite = ((viewModelLoadingGet) ? (getColorFromResource(rootLayout, R.color.black)) : (getColorFromResource(rootLayout, com.just.agentweb.R.color.white)));
            }

        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Handler targets: pointsLayout gets mineGoodsCommand, exchangeLayout gets
            // emptyCommand, pointsText and infoText both get rechargeCommand, priceLayout gets
            // financialListCommand and stockLayout gets mineGoodsFilterCommand.
            ClickBindingAdapter.onClickCommand(this.pointsLayout, viewModelMineGoodsCommand, false);
            ClickBindingAdapter.onClickCommand(this.exchangeLayout, viewModelEmptyCommand, false);
            ClickBindingAdapter.onClickCommand(this.pointsText, viewModelImage, false);
                ClickBindingAdapter.onClickCommand(this.priceLayout, viewModelFinancialListCommand, false);
            ClickBindingAdapter.onClickCommand(this.infoText, viewModelRechargeCommand, false);
                ClickBindingAdapter.onClickCommand(this.stockLayout, viewModelMineGoodsFilterCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The status bar height is applied as top padding only on a full rebind.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Converters.convertColorToDrawable wraps the color int as a drawable before it is set
            // as the background; a loading change alone (0x1) is enough to reach this step.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutViewModelLoadingGetColorBlackColorWhite));
        }
    }
}
