/*
 * Binds the points-record screen to a MineIntegralRecordVM. A back image, a title text and an
 * advert image run view-model commands, one text shows the record's store points, and two text
 * tabs set the view model's record type to 1 or -1 and are restyled from it. Changes arrive as
 * bits in mDirtyFlags, set by invalidateAll, setViewModel or the observable callbacks routed
 * through onFieldChange, and each of these requests a rebind. executeBindings later takes and
 * clears the bits under the lock, recomputes only the values whose mask is hit, writes them to the
 * views and then runs the included empty-data layout's bindings. Tab clicks come back through
 * onItemClick, which calls setRecordType on the view model.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.IntegralRecord;
import com.melvotec.yiqishun.mine.entity.LotteryAdvert;
import com.melvotec.yiqishun.mine.vm.MineIntegralRecordVM;

public class MineIntegralRecordBindingImpl extends MineIntegralRecordBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8, a RelativeLayout, hosts the empty_data include, and the include's binding is
        // stored in slot 9 of the 11-slot array.
        sIncludes.setIncludes(8,
            new String[] {"empty_data"},
            new int[] {9},
            new int[] {R.layout.empty_data});
        // The recycler view has no binding expression, so it is found by its id and stored in slot
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_integral_record_rv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final NiceImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Passes the owner on to the include as well, so both bindings share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    public MineIntegralRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineIntegralRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved; slots 9 and 10 become the inherited include and
        // recycler-view fields.
        super(bindingComponent, root, 3
            , (EmptyDataBinding) bindings[9]
            , (LRecyclerView) bindings[10]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (NiceImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 2);
        // The source id chooses the new record type in onItemClick: view 6 gets id 1 through
        // mCallback2, and view 7 gets id 2 through mCallback1.
        mCallback2 = new ItemClickListener(this, 1);
        // Leaves only the no-variable bit set, and that bit is in every mask in executeBindings,
        // so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than or-ed because 0x10 already makes every block
                // in executeBindings run, so any other bit would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so executeBindingsOn rebinds its views in the same pass.
        emptyDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can be in this binding's own bits or in the include's bindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only the mineIntegralRecordVM id is accepted; any other id returns false, which tells
        // the caller the variable was not consumed.
        if (BR.mineIntegralRecordVM == variableId) {
            setViewModel((MineIntegralRecordVM) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineIntegralRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model recomputes the
            // commands, the tab styles and the record text and image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mineIntegralRecordVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots: 0 is the include, 1 is
        // viewModel.recordType and 2 is viewModel.integralRecord.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((EmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeViewModelType((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRecord((ObservableField) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Each of the three handlers reacts only to BR._all; any other field id returns false and sets
     * no bit.
     */
    private boolean onChangeEmptyData(EmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRecord(ObservableField<IntegralRecord> ViewModelRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so any bit set while this pass runs
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineIntegralRecordVM viewModel = mViewModel;
        BindingCommand viewModelBackCommand;
        BindingCommand viewModelTitleTextCommand;
        BindingCommand viewModelAdvertCommand;
        int mboundView7TextColor;
        Drawable mboundView7Background;
        Drawable mboundView6Background;
        int mboundView6TextColor;
        String viewModelRecordStoreIntegralAmount;
        String viewModelRecordLotteryAdvertAdImage;

        // 0x1e covers type, record, view model and the static bit. When only the include bit 0x1
        // is set, every value falls to the else branch and only the include rebinds.
        if ((dirtyFlags & 0x1eL) != 0L) {
            // Commands are read only when the view model or static bit is set and a view model
            // exists; otherwise null is passed to the click adapters.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                viewModelTitleTextCommand = viewModel.openLotteryRuleCommand;
                viewModelBackCommand = viewModel.backCommand;
                viewModelAdvertCommand = viewModel.openLotteryAdvertCommand;
            } else {
                viewModelAdvertCommand = null;
                viewModelBackCommand = null;
                viewModelTitleTextCommand = null;
            }
            // 0x1a covers type, view model and the static bit, so a recordType change restyles the
            // tabs and an integralRecord change does not.
            long typeDirtyFlags = dirtyFlags & 0x1aL;
            if (typeDirtyFlags != 0L) {
                ObservableInt viewModelType;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.recordType;
                } else {
                    viewModelType = null;
                }
                // Registering again on each pass moves the listener for slot 1 onto the
                // ObservableInt the current view model holds, or drops it when there is none.
                updateRegistration(1, viewModelType);
                int viewModelTypeValue;
                if (viewModelType != null) {
                    viewModelTypeValue = viewModelType.get();
                } else {
                    // With no view model the type counts as 0, which highlights neither tab.
                    viewModelTypeValue = 0;
                }
                // For example, type -1 gives view 7 orange text on the orange stroke background
                // and leaves view 6 in color33 on white. Type 1 swaps the two tabs, and any other
                // value leaves both in color33 on white.
                boolean viewModelTypeIsMinusOne = viewModelTypeValue == -1;
                boolean viewModelTypeIsOne = viewModelTypeValue == 1;
                if (typeDirtyFlags != 0L) {
                    if (viewModelTypeIsMinusOne) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (viewModelTypeIsOne) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                mboundView7TextColor = viewModelTypeIsMinusOne
                        ? getColorFromResource(mboundView7, R.color.colorOriOrange)
                        : getColorFromResource(mboundView7, R.color.color33);
                mboundView7Background = viewModelTypeIsMinusOne
                        ? getDrawableFromResource(mboundView7, R.drawable.bg_ori_orange_25_stroke)
                        : getDrawableFromResource(mboundView7, R.drawable.bg_white_25_corners);
                mboundView6TextColor = viewModelTypeIsOne
                        ? getColorFromResource(this.mboundView6, R.color.colorOriOrange)
                        : getColorFromResource(this.mboundView6, R.color.color33);
                mboundView6Background = viewModelTypeIsOne
                        ? getDrawableFromResource(this.mboundView6, R.drawable.bg_ori_orange_25_stroke)
                        : getDrawableFromResource(this.mboundView6, R.drawable.bg_white_25_corners);
            } else {
                // These placeholders never reach the views, because the block that applies them
                // tests the same 0x1a mask.
                mboundView6Background = null;
                mboundView7Background = null;
                mboundView7TextColor = 0;
                mboundView6TextColor = 0;
            }
            // 0x1c covers record, view model and the static bit, so a new record or view model
            // refreshes the points text and the advert image.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<IntegralRecord> viewModelRecord;
                if (viewModel != null) {
                    // read viewModel.integralRecord
                    viewModelRecord = viewModel.integralRecord;
                } else {
                    viewModelRecord = null;
                }
                // Slot 2 follows the current integralRecord field in the same way as slot 1
                // follows recordType.
                updateRegistration(2, viewModelRecord);
                IntegralRecord viewModelRecordGet;
                if (viewModelRecord != null) {
                    viewModelRecordGet = viewModelRecord.get();
                } else {
                    viewModelRecordGet = null;
                }
                LotteryAdvert viewModelRecordLotteryAdvert;
                int storeIntegralAmount;
                // When no record is present, the amount becomes 0 and the advert image URL becomes
                // null.
                if (viewModelRecordGet != null) {
                    viewModelRecordLotteryAdvert = viewModelRecordGet.getLotteryAdvert();
                    storeIntegralAmount = viewModelRecordGet.getStoreIntegralAmount();
                } else {
                    storeIntegralAmount = 0;
                    viewModelRecordLotteryAdvert = null;
                }
                viewModelRecordLotteryAdvertAdImage = viewModelRecordLotteryAdvert != null ? viewModelRecordLotteryAdvert.getAdImage() : null;
                // The string concatenation turns the int into text: an amount of 1200 shows
                // "1200", and no record shows "0".
                viewModelRecordStoreIntegralAmount = "" + storeIntegralAmount;
            } else {
                viewModelRecordStoreIntegralAmount = null;
                viewModelRecordLotteryAdvertAdImage = null;
            }
        } else {
            viewModelRecordStoreIntegralAmount = null;
            mboundView6Background = null;
            viewModelAdvertCommand = null;
            viewModelBackCommand = null;
            mboundView7Background = null;
            mboundView7TextColor = 0;
            mboundView6TextColor = 0;
            viewModelTitleTextCommand = null;
            viewModelRecordLotteryAdvertAdImage = null;
        }
        // These steps run only after invalidateAll. They pad the header row by the status bar
        // height and attach the two tab listeners.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewBindingAdapter.setPaddingTop(mboundView1, StatusBarUtils.getStatusHeight());
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback1);
        }
        // A new view model or a full invalidate rebinds the back, title and advert clicks.
        if ((dirtyFlags & 0x18L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelTitleTextCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelAdvertCommand, false);
        }
        // The points text and the advert image share the 0x1c condition that computed their
        // values.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRecordStoreIntegralAmount);
            ImageBindingAdapter.loadImage(this.mboundView5, viewModelRecordLotteryAdvertAdImage, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setTextColor(mboundView6TextColor);
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            this.mboundView7.setTextColor(mboundView7TextColor);
        }
        // The include's pending bindings run after this binding's own views have been written.
        executeBindingsOn(emptyDataLayout);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Source 1 comes from view 6 and sets type 1, and source 2 comes from view 7 and sets type
        // -1. A click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                MineIntegralRecordVM viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setRecordType(1);
                }
                break;
            }
            case 2: {
                MineIntegralRecordVM viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setRecordType(-1);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: emptyData
        0x2L: viewModel.type
        0x4L: viewModel.integralRecord
        0x8L: viewModel
        0x10L: bindings without variables
    */
}
