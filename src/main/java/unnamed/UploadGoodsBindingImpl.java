/*
 * Binds the goods upload form to an UpLoadGoodsVM. Observable fields on the view model drive the
 * text, visibility and check images of the form's views, and edits and taps flow back into the
 * view model. Every change only sets a bit in mDirtyFlags, under a lock on this object;
 * executeBindings later takes and clears those bits and refreshes just the views whose mask
 * matches. updateRegistration ties each observable to a local field id 0-9, so onFieldChange knows
 * which bit to set, while text watchers and click listeners send edits and selections back.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.mine_shop.vm.UpLoadGoodsVM;

/**
 * Acts as its own click callback: every ItemClickListener built in the constructor points back
 * here with an id that onItemClick handles.
 */
public class UploadGoodsBindingImpl extends ActivityBindingBase implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to their slots 21-27 in the array that
     * mapBindings fills; sIncludes stays null, so no included layouts are bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Copies goodsPriceInput's text into viewModel.goodsPrice whenever the watcher attached in
     * executeBindings fires; a null view model or null field drops the edit. Setting the field
     * notifies local field 3, whose rebind writes the same text back, and
     * TextViewBindingAdapter.setText leaves identical text alone, which stops the loop.
     */
    private InverseBindingListener nameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(UploadGoodsBindingImpl.this.goodsPriceInput);
            UpLoadGoodsVM viewModel = UploadGoodsBindingImpl.this.viewModel;
            boolean vm1IsNotNull = (viewModel != null);
            if (vm1IsNotNull) {
                ObservableField<String> pGoodsPrice2Obj = viewModel.goodsPrice;
                boolean goodsPrice2IsNotNull = (pGoodsPrice2Obj != null);
                if (goodsPrice2IsNotNull) {
                    pGoodsPrice2Obj.set(str);
                }
            }
        }
    };
    /**
     * Writes goodsInventoryInput's text into viewModel.goodsInventory with the same null checks;
     * the change returns through local field 4.
     */
    private InverseBindingListener priceInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(UploadGoodsBindingImpl.this.goodsInventoryInput);
            UpLoadGoodsVM viewModel = UploadGoodsBindingImpl.this.viewModel;
            boolean vm1IsNotNull = (viewModel != null);
            if (vm1IsNotNull) {
                ObservableField<String> pGoodsInventory2Obj = viewModel.goodsInventory;
                boolean goodsInventory2IsNotNull = (pGoodsInventory2Obj != null);
                if (goodsInventory2IsNotNull) {
                    pGoodsInventory2Obj.set(str);
                }
            }
        }
    };
    /**
     * Writes expressTransFeeInput's text into viewModel.expressTransFee, skipping a null view
     * model or field; the change returns through local field 1.
     */
    private InverseBindingListener stockInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(UploadGoodsBindingImpl.this.expressTransFeeInput);
            UpLoadGoodsVM viewModel = UploadGoodsBindingImpl.this.viewModel;
            boolean vm1IsNotNull = (viewModel != null);
            if (vm1IsNotNull) {
                ObservableField<String> pExpressTransFee2Obj = viewModel.expressTransFee;
                boolean expressTransFee2IsNotNull = (pExpressTransFee2Obj != null);
                if (expressTransFee2IsNotNull) {
                    pExpressTransFee2Obj.set(str);
                }
            }
        }
    };
    /**
     * Writes goodsCategoryText's text into the className of the GoodsCategory held by
     * viewModel.goodsCategory; it stops if the view model, the field or the held category is null.
     * The ObservableField itself is not set, so any rebind of goodsCategoryText comes from the
     * category's own notifications handled in onCategoryChanged.
     */
    private InverseBindingListener classNameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(UploadGoodsBindingImpl.this.goodsCategoryText);
            UpLoadGoodsVM viewModel = UploadGoodsBindingImpl.this.viewModel;
            boolean vm1IsNotNull = (viewModel != null);
            if (vm1IsNotNull) {
                ObservableField<GoodsCategory> pGoodsCategoryGet = viewModel.goodsCategory;
                boolean goodsCategoryGet1IsNotNull = (pGoodsCategoryGet != null);
                if (goodsCategoryGet1IsNotNull) {
                    // The category is changed in place; the ObservableField keeps holding the same
                    // object.
                    GoodsCategory goodsCategory = pGoodsCategoryGet.get();
                    boolean goodsCategory1IsNotNull = (goodsCategory != null);
                    if (goodsCategory1IsNotNull) {
                        goodsCategory.setClassName(str);
                    }
                }
            }
        }
    };
    /**
     * Writes goodsNameInput's text into viewModel.goodsName; the change returns through local
     * field 2.
     */
    private InverseBindingListener brandInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(UploadGoodsBindingImpl.this.goodsNameInput);
            UpLoadGoodsVM viewModel = UploadGoodsBindingImpl.this.viewModel;
            boolean goodsNameIsNotNull = (viewModel != null);
            if (goodsNameIsNotNull) {
                ObservableField<String> pGoodsName2Obj = viewModel.goodsName;
                boolean goodsName2IsNotNull = (pGoodsName2Obj != null);
                if (goodsName2IsNotNull) {
                    pGoodsName2Obj.set(str);
                }
            }
        }
    };
    /**
     * Pending-rebind bits: 0x1 to 0x200 for local fields 0-9, 0x400 for a new view model, 0x800
     * for the category's field 401 and 0x1000 for full invalidation. It starts with every bit set,
     * and invalidateAll in the constructor replaces that with 0x1000. Reads and writes of this
     * field happen under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 21);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_type, 22);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.upload_goods_rv_multi, 23);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.upload_goods_tv_multi, 24);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.textView5, 25);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview, 26);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview2, 27);
    }

    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final TextView specTypeZeroText;
    @NonNull
    private final LinearLayout specTypeOneLayout;
    @NonNull
    private final EditText goodsPriceInput;
    @NonNull
    private final EditText goodsInventoryInput;
    @NonNull
    private final LinearLayout specTypeZeroLayout;
    @NonNull
    private final ImageView transFeeTypeOneCheck;
    @NonNull
    private final TextView transFeeTypeOneText;
    @NonNull
    private final ImageView transFeeTypeZeroCheck;
    @NonNull
    private final TextView transFeeTypeZeroText;
    @NonNull
    private final LinearLayout expressTransFeeLayout;
    @NonNull
    private final EditText expressTransFeeInput;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView statusFailReasonText;
    @NonNull
    private final TextView goodsCategoryText;
    @NonNull
    private final EditText goodsNameInput;
    @NonNull
    private final ImageView specTypeOneCheck;
    @NonNull
    private final TextView specTypeOneText;
    @NonNull
    private final ImageView specTypeZeroCheck;
    /**
     * Click listeners for the eight selection views; each is an ItemClickListener whose id, given
     * in the constructor, matches a case in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Looks up all 28 views under root, using binding tags and the sViewsWithIds map, and hands
     * the resulting array to the private constructor.
     */
    public UploadGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private UploadGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the count of observed local fields, matching ids 0-9 used by
        // updateRegistration and onFieldChange, along with the views the base class keeps.
        super(bindingComponent, root, 10, (LinearLayout) bindings[22], (RecyclerView) bindings[26], (RecyclerView) bindings[27], (TextView) bindings[25], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[21], (RecyclerView) bindings[23], (TextView) bindings[24]
        );
        mainLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout put on the view; the same is
        // done for every bound view below.
        mainLayout.setTag(null);
        specTypeZeroText = (TextView) bindings[10];
        specTypeZeroText.setTag(null);
        specTypeOneLayout = (LinearLayout) bindings[11];
        specTypeOneLayout.setTag(null);
        goodsPriceInput = (EditText) bindings[12];
        goodsPriceInput.setTag(null);
        goodsInventoryInput = (EditText) bindings[13];
        goodsInventoryInput.setTag(null);
        specTypeZeroLayout = (LinearLayout) bindings[14];
        specTypeZeroLayout.setTag(null);
        transFeeTypeOneCheck = (ImageView) bindings[15];
        transFeeTypeOneCheck.setTag(null);
        transFeeTypeOneText = (TextView) bindings[16];
        transFeeTypeOneText.setTag(null);
        transFeeTypeZeroCheck = (ImageView) bindings[17];
        transFeeTypeZeroCheck.setTag(null);
        transFeeTypeZeroText = (TextView) bindings[18];
        transFeeTypeZeroText.setTag(null);
        expressTransFeeLayout = (LinearLayout) bindings[19];
        expressTransFeeLayout.setTag(null);
        expressTransFeeInput = (EditText) bindings[20];
        expressTransFeeInput.setTag(null);
        actionText = (TextView) bindings[3];
        actionText.setTag(null);
        statusFailReasonText = (TextView) bindings[4];
        statusFailReasonText.setTag(null);
        goodsCategoryText = (TextView) bindings[5];
        goodsCategoryText.setTag(null);
        goodsNameInput = (EditText) bindings[6];
        goodsNameInput.setTag(null);
        specTypeOneCheck = (ImageView) bindings[7];
        specTypeOneCheck.setTag(null);
        specTypeOneText = (TextView) bindings[8];
        specTypeOneText.setTag(null);
        specTypeZeroCheck = (ImageView) bindings[9];
        specTypeZeroCheck.setTag(null);
        titleBar.setTag(null);
        titleBarText.setTag(null);
        // Marks root as belonging to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Ids follow onItemClick: 1 and 2 go on the spec-one check and text, 3 and 4 on the
        // spec-zero pair, 5 and 6 on the fee-one pair, 7 and 8 on the fee-zero pair; the mCallback
        // numbers do not follow the ids.
        mCallback1 = new ItemClickListener(this, 7);
        mCallback2 = new ItemClickListener(this, 6);
        mCallback3 = new ItemClickListener(this, 5);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback5 = new ItemClickListener(this, 3);
        mCallback6 = new ItemClickListener(this, 2);
        mCallback7 = new ItemClickListener(this, 8);
        mCallback8 = new ItemClickListener(this, 1);
        // Must come after the callbacks exist, since the 0x1000 pass in executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 is in every block's mask in executeBindings, so it
            // alone forces a full refresh plus the one-time wiring of listeners and padding,
            // making any earlier bits redundant.
            mDirtyFlags = 0x00001000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the lone 0x1000 left after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean vm2IsNotNull = true;
        boolean result = vm2IsNotNull;
        // Only the viewModel variable is accepted; any other id returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine_shop.vm.UpLoadGoodsVM) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.mine_shop.vm.UpLoadGoodsVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every value block's mask but not the one-time wiring block, so a new
            // view model refreshes all values and re-registers all observables without reattaching
            // listeners.
            mDirtyFlags |= 0x00000400L;
        }
        // Notifies observers of this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean vm1SpecTypeObj;
        boolean vm1ExpressTransFeeObj;
        boolean vm1GoodsNameObj;
        boolean vm1GoodsPriceObj;
        boolean vm1GoodsInventoryObj;
        boolean vm1TransFeeTypeObj;
        boolean vm1StatusFailReasonObj;
        boolean vm1GoodsCategoryObj;
        boolean vm1B3Obj;
        // localFieldId is the id given to updateRegistration in executeBindings: 0 spec type, 1
        // express fee, 2 goods name, 3 price, 4 inventory, 5 the GoodsCategory object, 6 fee type,
        // 7 fail reason, 8 the category field, 9 title bar flag. Each handler sets bit 1 <<
        // localFieldId; for example case 3 sets 0x8, which the price block checks through mask
        // 0x1408.
        switch (localFieldId) {

            case 0:
                vm1SpecTypeObj = onCheckStateChanged((ObservableInt) object, fieldId);
                return vm1SpecTypeObj;
            case 1:
                vm1ExpressTransFeeObj = onNameChanged((ObservableField) object, fieldId);
                return vm1ExpressTransFeeObj;
            case 2:
                vm1GoodsNameObj = onPriceChanged((ObservableField) object, fieldId);
                return vm1GoodsNameObj;
            case 3:
                vm1GoodsPriceObj = onStockChanged((ObservableField) object, fieldId);
                return vm1GoodsPriceObj;
            case 4:
                vm1GoodsInventoryObj = onHintChanged((ObservableField) object, fieldId);
                return vm1GoodsInventoryObj;
            case 5:
                vm1TransFeeTypeObj = onCategoryChanged((GoodsCategory) object, fieldId);
                return vm1TransFeeTypeObj;
            case 6:
                vm1StatusFailReasonObj = onCountChanged((ObservableInt) object, fieldId);
                return vm1StatusFailReasonObj;
            case 7:
                vm1GoodsCategoryObj = onAddressChanged((ObservableField) object, fieldId);
                return vm1GoodsCategoryObj;
            case 8:
                vm1B3Obj = onCategoryObjectChanged((ObservableField) object, fieldId);
                return vm1B3Obj;
            case 9:
                boolean vm1B3ObjG = onFlagChanged((ObservableBoolean) object, fieldId);
                return vm1B3ObjG;

            default:
                return false;
        }
    }

    /**
     * Reacts only to BR._all, the id an observable primitive or field reports when its value
     * changes; other ids return false so no rebind is requested.
     */
    private boolean onCheckStateChanged(ObservableInt vm1SpecTypeObj, int fieldId) {
        boolean vm1SpecTypeObjNotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000001L;
            }
            returnValue = vm1SpecTypeObjNotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 1, viewModel.expressTransFee, setting 0x2 for the fee text block.
     */
    private boolean onNameChanged(ObservableField<String> pExpressTransFee2Obj, int fieldId) {
        boolean pExpressTransFee2ObjNotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000002L;
            }
            returnValue = pExpressTransFee2ObjNotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 2, viewModel.goodsName; bit 0x4.
     */
    private boolean onPriceChanged(ObservableField<String> pGoodsName2Obj, int fieldId) {
        boolean pGoodsName2ObjNotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000004L;
            }
            returnValue = pGoodsName2ObjNotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 3, viewModel.goodsPrice; bit 0x8.
     */
    private boolean onStockChanged(ObservableField<String> pGoodsPrice2Obj, int fieldId) {
        boolean pGoodsPrice2ObjNotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000008L;
            }
            returnValue = pGoodsPrice2ObjNotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 4, viewModel.goodsInventory; bit 0x10.
     */
    private boolean onHintChanged(ObservableField<String> pGoodsInventory2Obj, int fieldId) {
        boolean pGoodsInventory2ObjNotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000010L;
            }
            returnValue = pGoodsInventory2ObjNotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 5, the GoodsCategory object itself. Besides BR._all, a change to its
     * field 401 sets 0x800; both bits fall in the category text mask 0x1D20, so either one
     * refreshes goodsCategoryText.
     */
    private boolean onCategoryChanged(GoodsCategory goodsCategory, int fieldId) {
        boolean goodsCategoryNotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000020L;
            }
            returnValue = goodsCategoryNotNull;
        } else if (fieldId == 401) {
            synchronized (this) {
                mDirtyFlags |= 0x00000800L;
            }
            returnValue = goodsCategoryNotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 6, viewModel.transFeeType; bit 0x40.
     */
    private boolean onCountChanged(ObservableInt pTransFeeType0Obj, int fieldId) {
        boolean pTransFeeType0ObjNotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000040L;
            }
            returnValue = pTransFeeType0ObjNotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 7, viewModel.statusFailReason; bit 0x80.
     */
    private boolean onAddressChanged(ObservableField<String> pStatusFailReason4Obj, int fieldId) {
        boolean pStatusFailReason4ObjNotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000080L;
            }
            returnValue = pStatusFailReason4ObjNotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 8, the ObservableField holding the category; bit 0x100 makes the
     * category block read and register the newly held object.
     */
    private boolean onCategoryObjectChanged(ObservableField<GoodsCategory> goodsCategoryGeta0, int fieldId) {
        boolean goodsCategoryGeta0NotNull = true;
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000100L;
            }
            returnValue = goodsCategoryGeta0NotNull;
        }
        return returnValue;
    }

    /**
     * Handles local field 9, viewModel.titleBarDark; bit 0x200.
     */
    private boolean onFlagChanged(ObservableBoolean b3, int fieldId) {
        boolean returnValue = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000200L;
            }
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change that arrives while views
            // are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerview1VisibleTypeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetVisibility = 0;
        int recyclerview0VisibleTypeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetVisibility = 0;
        int expressTransFeeLayoutVisibility = 0;
        String vm1ExpressTransFeeObjGet = null;
        Drawable typeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetBackground = null;
        String goodsCategoryGetClassName = null;
        String vm1GoodsPriceObjGet = null;
        String vm1GoodsInventoryObjGet = null;
        UpLoadGoodsVM vm = viewModel;
        Drawable vm1TransFeeTypeObjAndroidGraphicsDrawableDrawableOne = null;
        String vm1GoodsNameObjGet = null;
        int statusFailReasonObjAndroidTextTextViewBindingAdapterSetTextAndroidViewViewClassVISIBLEINVISIBLE = 0;
        String vm1StatusFailReasonObjGet = null;
        Drawable recyclerview1TypeObjJavaLangObjectAndroidGraphicsDrawableDrawableOne = null;
        Drawable tyoeJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetBackground = null;
        BindingCommand actionClickCommand = null;
        BindingCommand backCommand = null;
        // The spec type block runs for its own bit 0x1, a new view model (0x400) or full
        // invalidation (0x1000); each block below follows the same pattern with its own bit.
        long dirtyFlagLayoutRecyclerView1 = dirtyFlags & 0x00001401L;
        if (dirtyFlagLayoutRecyclerView1 != 0) {
            ObservableInt vm1SpecTypeObj = null;
            if (vm != null) {
                vm1SpecTypeObj = vm.specType;
            }
            // Registers local field 0 on the current observable, replacing any earlier one; with
            // no view model, null is passed and the old listener is dropped.
            updateRegistration(0, vm1SpecTypeObj);
            int vm1SpecTypeObjGet = 0;
            if (vm1SpecTypeObj != null) {
                vm1SpecTypeObjGet = vm1SpecTypeObj.get();
            }
            // A missing view model or field leaves the value at 0, so the spec-zero layout shows.
            // A value other than 0 or 1, say 2, hides both layouts and leaves both checks
            // unticked.
            boolean vm1SpecTypeObjGetEquals1 = (vm1SpecTypeObjGet == 1);
            boolean vm1SpecTypeObjGetEquals0 = (vm1SpecTypeObjGet == 0);
            if (dirtyFlagLayoutRecyclerView1 != 0) {
                if (vm1SpecTypeObjGetEquals1) {
                    dirtyFlags |= 0x00010000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x00008000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x00001401L) != 0) {
                if (vm1SpecTypeObjGetEquals0) {
                    dirtyFlags |= 0x00040000L;
                    dirtyFlags |= 0x01000000L;
                } else {
                    dirtyFlags |= 0x00020000L;
                    dirtyFlags |= 0x00800000L;
                }
            }
            recyclerview1TypeObjJavaLangObjectAndroidGraphicsDrawableDrawableOne = vm1SpecTypeObjGetEquals1 ? getDrawableFromResource(specTypeOneCheck, com.melvotec.yiqishun.R.drawable.ic_bill_check) : getDrawableFromResource(specTypeOneCheck, com.melvotec.yiqishun.R.drawable.ic_bill_uncheck);
            // At most one spec layout is VISIBLE; the other is GONE rather than INVISIBLE, so it
            // takes no space.
            recyclerview1VisibleTypeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetVisibility = vm1SpecTypeObjGetEquals1 ? View.VISIBLE : View.GONE;
            recyclerview0VisibleTypeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetVisibility = vm1SpecTypeObjGetEquals0 ? View.VISIBLE : View.GONE;
            tyoeJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetBackground = vm1SpecTypeObjGetEquals0 ? getDrawableFromResource(specTypeZeroCheck, com.melvotec.yiqishun.R.drawable.ic_bill_check) : getDrawableFromResource(specTypeZeroCheck, com.melvotec.yiqishun.R.drawable.ic_bill_uncheck);
        }
        // Fee text block: re-registers local field 1 and reads viewModel.expressTransFee; a null
        // view model or field leaves the text null.
        if ((dirtyFlags & 0x00001402L) != 0) {
            ObservableField<String> vm1ExpressTransFeeObj = null;
            if (vm != null) {
                vm1ExpressTransFeeObj = vm.expressTransFee;
            }
            updateRegistration(1, vm1ExpressTransFeeObj);
            if (vm1ExpressTransFeeObj != null) {
                vm1ExpressTransFeeObjGet = vm1ExpressTransFeeObj.get();
            }
        }
        // The back and submit commands are read only on a new view model or full invalidation;
        // they are plain fields, not registered observables, so replacing them later on the same
        // view model does not reach the views.
        if ((dirtyFlags & 0x00001400L) != 0) {
            if (vm != null) {
                backCommand = vm.backCommand;
                actionClickCommand = vm.submitCommand;
            }
        }
        // Name, price and inventory blocks mirror the fee text block with local fields 2, 3 and 4
        // and bits 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x00001404L) != 0) {
            ObservableField<String> vm1GoodsNameObj = null;
            if (vm != null) {
                vm1GoodsNameObj = vm.goodsName;
            }
            updateRegistration(2, vm1GoodsNameObj);
            if (vm1GoodsNameObj != null) {
                vm1GoodsNameObjGet = vm1GoodsNameObj.get();
            }
        }
        if ((dirtyFlags & 0x00001408L) != 0) {
            ObservableField<String> vm1GoodsPriceObj = null;
            if (vm != null) {
                vm1GoodsPriceObj = vm.goodsPrice;
            }
            updateRegistration(3, vm1GoodsPriceObj);
            if (vm1GoodsPriceObj != null) {
                vm1GoodsPriceObjGet = vm1GoodsPriceObj.get();
            }
        }
        if ((dirtyFlags & 0x00001410L) != 0) {
            ObservableField<String> vm1GoodsInventoryObj = null;
            if (vm != null) {
                vm1GoodsInventoryObj = vm.goodsInventory;
            }
            updateRegistration(4, vm1GoodsInventoryObj);
            if (vm1GoodsInventoryObj != null) {
                vm1GoodsInventoryObjGet = vm1GoodsInventoryObj.get();
            }
        }
        // Fee type block: 0 ticks the fee-zero check, 1 ticks the fee-one check and hides
        // expressTransFeeLayout. A null view model reads as 0, and any other value, say 2, unticks
        // both while the fee layout stays visible.
        long dirtyFlagLayoutTextView = dirtyFlags & 0x00001440L;
        if (dirtyFlagLayoutTextView != 0) {
            ObservableInt vm1TransFeeTypeObj = null;
            if (vm != null) {
                vm1TransFeeTypeObj = vm.transFeeType;
            }
            updateRegistration(6, vm1TransFeeTypeObj);
            int vm1TransFeeTypeObjGet = 0;
            if (vm1TransFeeTypeObj != null) {
                vm1TransFeeTypeObjGet = vm1TransFeeTypeObj.get();
            }
            boolean vm1TransFeeTypeObjGetEquals0 = (vm1TransFeeTypeObjGet == 0);
            boolean vm1TransFeeTypeObjGetEquals1 = (vm1TransFeeTypeObjGet == 1);
            if (dirtyFlagLayoutTextView != 0) {
                if (vm1TransFeeTypeObjGetEquals0) {
                    dirtyFlags |= 0x00400000L;
                } else {
                    dirtyFlags |= 0x00200000L;
                }
            }
            if ((dirtyFlags & 0x00001440L) != 0) {
                if (vm1TransFeeTypeObjGetEquals1) {
                    dirtyFlags |= 0x00100000L;
                    dirtyFlags |= 0x04000000L;
                } else {
                    dirtyFlags |= 0x00080000L;
                    dirtyFlags |= 0x02000000L;
                }
            }
            vm1TransFeeTypeObjAndroidGraphicsDrawableDrawableOne = vm1TransFeeTypeObjGetEquals0 ? getDrawableFromResource(transFeeTypeZeroCheck, com.melvotec.yiqishun.R.drawable.ic_bill_check) : getDrawableFromResource(transFeeTypeZeroCheck, com.melvotec.yiqishun.R.drawable.ic_bill_uncheck);
            expressTransFeeLayoutVisibility = vm1TransFeeTypeObjGetEquals1 ? View.GONE : View.VISIBLE;
            typeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetBackground = vm1TransFeeTypeObjGetEquals1 ? getDrawableFromResource(transFeeTypeOneCheck, com.melvotec.yiqishun.R.drawable.ic_bill_check) : getDrawableFromResource(transFeeTypeOneCheck, com.melvotec.yiqishun.R.drawable.ic_bill_uncheck);
        }
        // Re-registers local field 7 each time, so the reason field of a newly set view model is
        // the one observed.
        if ((dirtyFlags & 0x00001480L) != 0) {
            ObservableField<String> vm1StatusFailReasonObj = null;
            if (vm != null) {
                vm1StatusFailReasonObj = vm.statusFailReason;
            }
            updateRegistration(7, vm1StatusFailReasonObj);
            if (vm1StatusFailReasonObj != null) {
                vm1StatusFailReasonObjGet = vm1StatusFailReasonObj.get();
            }
            // When StringUtils.isEmpty is true for the reason, the reason view becomes GONE;
            // otherwise the text is shown and made VISIBLE.
            boolean vm1StatusFailReasonObjGetStringUtilsIsEmpty = StringUtils.isEmpty(vm1StatusFailReasonObjGet);
            if (((dirtyFlags & 0x00001480L) != 0)) {
                if (vm1StatusFailReasonObjGetStringUtilsIsEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            statusFailReasonObjAndroidTextTextViewBindingAdapterSetTextAndroidViewViewClassVISIBLEINVISIBLE = vm1StatusFailReasonObjGetStringUtilsIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0x1D20 joins the category object's bits 0x20 and 0x800, the field bit 0x100, 0x400
        // and 0x1000, so replacing the held category or changing the one held both refresh the
        // text.
        long dirtyFlagLayoutTextView1 = dirtyFlags & 0x00001D20L;
        if (dirtyFlagLayoutTextView1 != 0) {
            ObservableField<GoodsCategory> goodsCategory1ObjectGeta0 = null;
            if (vm != null) {
                goodsCategory1ObjectGeta0 = vm.goodsCategory;
            }
            // Registers the field first and then the category read from it, so local field 5
            // follows the object currently held; a null field or value registers null and leaves
            // the class name null.
            updateRegistration(8, goodsCategory1ObjectGeta0);
            GoodsCategory goodsCategory = null;
            if (goodsCategory1ObjectGeta0 != null) {
                goodsCategory = goodsCategory1ObjectGeta0.get();
            }
            updateRegistration(5, goodsCategory);
            if (goodsCategory != null) {
                goodsCategoryGetClassName = goodsCategory.getClassName();
            }
        }
        int vmB3ObjBooleanTransparentBlackeAndroidGraphicsColorAndroidViewViewClassTransparentBlack = 0;
        long dirtyFlagLayoutRelativeLayout = dirtyFlags & 0x00001600L;
        // Title bar block runs on bit 0x200 from titleBarDark, 0x400 or 0x1000, giving mask
        // 0x1600.
        if (dirtyFlagLayoutRelativeLayout != 0) {
            ObservableBoolean vm1B3Obj = null;
            if (vm != null) {
                vm1B3Obj = vm.titleBarDark;
            }
            updateRegistration(9, vm1B3Obj);
            boolean vm1B3ObjGet = false;
            if (vm1B3Obj != null) {
                vm1B3ObjGet = vm1B3Obj.get();
            }
            if (dirtyFlagLayoutRelativeLayout != 0) {
                if (vm1B3ObjGet) {
                    dirtyFlags |= 0x00004000L;
                } else {
                    dirtyFlags |= 0x00002000L;
                }
            }
            // titleBarDark true picks the black color; false or a missing field picks white. The
            // int becomes a drawable when applied below.
            vmB3ObjBooleanTransparentBlackeAndroidGraphicsColorAndroidViewViewClassTransparentBlack = vm1B3ObjGet ? getColorFromResource(titleBar, com.melvotec.base.R.color.black) : getColorFromResource(titleBar, com.just.agentweb.R.color.white);
        }
        // Only full invalidation reaches this block, so click listeners, the text watchers feeding
        // the inverse listeners and the title bar's top padding are attached once, not on each
        // value change or view model swap.
        if ((dirtyFlags & 0x00001000L) != 0) {
            specTypeZeroText.setOnClickListener(mCallback4);
            // Only the InverseBindingListener is given; the null before, on and after callbacks
            // mean no other text hooks run.
            TextViewBindingAdapter.setTextWatcher(goodsPriceInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null, nameInputListener);
            TextViewBindingAdapter.setTextWatcher(goodsInventoryInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null, priceInputListener);
            transFeeTypeOneCheck.setOnClickListener(mCallback3);
            transFeeTypeOneText.setOnClickListener(mCallback2);
            transFeeTypeZeroCheck.setOnClickListener(mCallback1);
            transFeeTypeZeroText.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(expressTransFeeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null, stockInputListener);
            TextViewBindingAdapter.setTextWatcher(goodsCategoryText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null, classNameInputListener);
            TextViewBindingAdapter.setTextWatcher(goodsNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null, brandInputListener);
            specTypeOneCheck.setOnClickListener(mCallback8);
            specTypeOneText.setOnClickListener(mCallback6);
            specTypeZeroCheck.setOnClickListener(mCallback5);
            ViewBindingAdapter.setPaddingTop(titleBar, StatusBarUtils.getStatusHeight());
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed its value, so a value left at its default is never applied by a pass that
        // skipped it.
        if ((dirtyFlags & 0x00001401L) != 0) {
            specTypeOneLayout.setVisibility(recyclerview1VisibleTypeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetVisibility);
            specTypeZeroLayout.setVisibility(recyclerview0VisibleTypeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetVisibility);
            ViewBindingAdapter.setBackground(specTypeOneCheck, recyclerview1TypeObjJavaLangObjectAndroidGraphicsDrawableDrawableOne);
            ViewBindingAdapter.setBackground(specTypeZeroCheck, tyoeJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetBackground);
        }
        if ((dirtyFlags & 0x00001408L) != 0) {
            // Writes the price back into its EditText; with the inverse listener this closes the
            // two-way loop, and identical text is left untouched.
            TextViewBindingAdapter.setText(goodsPriceInput, vm1GoodsPriceObjGet);
        }
        if ((dirtyFlags & 0x00001410L) != 0) {
            TextViewBindingAdapter.setText(goodsInventoryInput, vm1GoodsInventoryObjGet);
        }
        if ((dirtyFlags & 0x00001440L) != 0) {
            ViewBindingAdapter.setBackground(transFeeTypeOneCheck, typeObjJavaLangObjectAndroidDatabindingAdaptersViewBindingAdapterSetBackground);
            ViewBindingAdapter.setBackground(transFeeTypeZeroCheck, vm1TransFeeTypeObjAndroidGraphicsDrawableDrawableOne);
            expressTransFeeLayout.setVisibility(expressTransFeeLayoutVisibility);
        }
        if ((dirtyFlags & 0x00001402L) != 0) {
            TextViewBindingAdapter.setText(expressTransFeeInput, vm1ExpressTransFeeObjGet);
        }
        if ((dirtyFlags & 0x00001400L) != 0) {
            // With no view model both commands are null and are passed on as null.
            ClickBindingAdapter.onClickCommand(actionText, actionClickCommand, false);
            ClickBindingAdapter.onClickCommand(titleBarText, backCommand, false);
        }
        if ((dirtyFlags & 0x00001480L) != 0) {
            TextViewBindingAdapter.setText(statusFailReasonText, vm1StatusFailReasonObjGet);
            statusFailReasonText.setVisibility(statusFailReasonObjAndroidTextTextViewBindingAdapterSetTextAndroidViewViewClassVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x00001D20L) != 0) {
            // A null view model, category field or category writes null text.
            TextViewBindingAdapter.setText(goodsCategoryText, goodsCategoryGetClassName);
        }
        if ((dirtyFlags & 0x00001404L) != 0) {
            TextViewBindingAdapter.setText(goodsNameInput, vm1GoodsNameObjGet);
        }
        if ((dirtyFlags & 0x00001600L) != 0) {
            // Converters.convertColorToDrawable wraps the chosen color in a ColorDrawable for the
            // background.
            ViewBindingAdapter.setBackground(titleBar, Converters.convertColorToDrawable(vmB3ObjBooleanTransparentBlackeAndroidGraphicsColorAndroidViewViewClassTransparentBlack));
        }
    }

    // Ids 1-4 select the spec type, ids 5-8 the transport fee type.
    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // Read once before the switch; a null view model turns every click into a no-op, and an id
        // outside 1-8 matches no case and does nothing.
        boolean hasViewModel = this.viewModel != null;
        switch (flag) {
            case 1: {

                if (hasViewModel) {
                    // Ids 1 and 2, the spec-one check and its text, both choose type 1; ids 3 and
                    // 4, the spec-zero pair, choose 0.
                    this.viewModel.setSpecType(1);
                }
                break;
            }
            case 2: {

                if (hasViewModel) {
                    this.viewModel.setSpecType(1);
                }
                break;
            }
            case 3: {

                if (hasViewModel) {
                    this.viewModel.setSpecType(0);
                }
                break;
            }
            case 4: {

                if (hasViewModel) {
                    this.viewModel.setSpecType(0);
                }
                break;
            }
            case 5: {

                if (hasViewModel) {
                    // Ids 5 and 6, the fee-one check and its text, choose fee type 1; ids 7 and 8,
                    // the fee-zero pair, choose 0.
                    this.viewModel.setTransFeeType(1);
                }
                break;
            }
            case 6: {

                if (hasViewModel) {
                    this.viewModel.setTransFeeType(1);
                }
                break;
            }
            case 7: {

                if (hasViewModel) {
                    this.viewModel.setTransFeeType(0);
                }
                break;
            }
            case 8: {

                if (hasViewModel) {
                    this.viewModel.setTransFeeType(0);
                }
                break;
            }
        }
    }
}
