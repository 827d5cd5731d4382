/*
 * Binds a store-template settings screen: which sections show for the current template id, which
 * image each view loads and which view-model command each view runs. setStoreTemplate,
 * setViewModel and change callbacks from four registered observables (first banner, model-info
 * map, template id, store template) OR bits into dirtyFlags, and a rebind follows. executeBindings
 * snapshots and clears those bits and reads only the data the set bits need. It re-registers each
 * observable it reads and applies every view update behind a mask of the input bits that update
 * depends on.
 */
package unnamed;

import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.BannerSetEntity;
import com.melvotec.yiqishun.entity.ModelInfoMap;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCommonVM;

import java.util.List;

public class StoreTemplateBinding extends ShopTemplateCommonBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        // Views with an id but no expression take slots 14 to 18; slots 0 to 13 are views found by
        // binding tags, and the constructor clears those tags.
        sViewIds.put(R.id.rr_title, 14);
        sViewIds.put(R.id.template_b_color, 15);
        sViewIds.put(R.id.template_b_color_iv_arrow, 16);
        sViewIds.put(R.id.template_b_banner_iv_arrow, 17);
        sViewIds.put(R.id.template_a_iv_arrow, 18);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.RelativeLayout bannerContainer;

    @NonNull
    private final android.widget.TextView titleText;

    @NonNull
    private final android.widget.TextView subtitleText;

    @NonNull
    private final android.widget.ImageView arrowIcon;

    @NonNull
    private final android.widget.RelativeLayout templateAContainer;

    @NonNull
    private final android.widget.RelativeLayout templateBContainer;

    @NonNull
    private final android.widget.TextView bannerLabel;

    @NonNull
    private final com.melvotec.base.widget.NiceImageView bannerImage;

    @NonNull
    private final com.melvotec.base.widget.NiceImageView templateAImage;

    @NonNull
    private final android.widget.RelativeLayout templateBColorContainer;

    /**
     * Input bits: 0x1 first banner replaced, 0x2 model-info map replaced or store-template field
     * 212, 0x4 template id, 0x8 store template, 0x10 view model, 0x20 banner field 364, 0x40 and
     * 0x80 model-info fields 477 and 426, 0x100 store-template field 45, 0x200 full rebind. Bits
     * from 0x400 up are set only inside executeBindings, to record which branches were taken.
     */
    private long dirtyFlags = -1L;

    public StoreTemplateBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots, indices 0 to 18, matching the largest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewIds));
    }

    private StoreTemplateBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, 0 to 3, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
                , (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[14], (android.widget.ImageView) bindings[18]
                , (com.melvotec.base.widget.NiceImageView) bindings[11], (android.widget.ImageView) bindings[17], (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[16], (android.widget.RelativeLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerContainer = (android.widget.RelativeLayout) bindings[10];
        this.bannerContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[12];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[13];
        this.subtitleText.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[2];
        this.arrowIcon.setTag(null);
        this.templateAContainer = (android.widget.RelativeLayout) bindings[3];
        this.templateAContainer.setTag(null);
        this.templateBContainer = (android.widget.RelativeLayout) bindings[4];
        this.templateBContainer.setTag(null);
        this.bannerLabel = (android.widget.TextView) bindings[5];
        this.bannerLabel.setTag(null);
        this.bannerImage = (com.melvotec.base.widget.NiceImageView) bindings[6];
        this.bannerImage.setTag(null);
        this.templateAImage = (com.melvotec.base.widget.NiceImageView) bindings[8];
        this.templateAImage.setTag(null);
        this.templateBColorContainer = (android.widget.RelativeLayout) bindings[9];
        this.templateBColorContainer.setTag(null);
        this.topLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces every pending bit with 0x200, which is part of every input-bit mask in
            // executeBindings, so the next pass rebinds all views.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids come from BR: tempinfo goes to the store template and templatebvm to the
        // view model; any other id returns false to show the variable was not taken.
        if (BR.tempinfo == variableId) {
            setStoreTemplate((StoreTemplateInfo) variable);
        } else if (BR.templatebvm == variableId) {
            setViewModel((ShopTemplateCommonVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStoreTemplate(@Nullable StoreTemplateInfo StoreTemplate) {
        // Moves registration slot 3 to the new store template, so its property changes reach
        // onStoreTemplateChanged.
        updateRegistration(3, StoreTemplate);
        this.storeTemplate = StoreTemplate;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.tempinfo);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ShopTemplateCommonVM ViewModel) {
        // Unlike the store template, the view model itself is not registered as an observable;
        // only its templateId field is, later in executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.templatebvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot passed to updateRegistration: 0 is the first banner, 1
                // the model-info map, 2 the template id and 3 the store template.
                return onBannerChanged((BannerSetEntity) object, fieldId);
            case 1:
                return onModelInfoChanged((ModelInfoMap) object, fieldId);
            case 2:
                return onTemplateTypeChanged((ObservableInt) object, fieldId);
            case 3:
                return onStoreTemplateChanged((StoreTemplateInfo) object, fieldId);
        }
        return false;
    }

    private boolean onBannerChanged(BannerSetEntity Banner, int fieldId) {
        // _all means the whole object changed; a specific field id sets a narrower bit, so only
        // the views that use that field rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 364) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelInfoChanged(ModelInfoMap ModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 477) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onTemplateTypeChanged(ObservableInt TemplateType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onStoreTemplateChanged(StoreTemplateInfo StoreTemplate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long previousFieldValue;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a callback during this pass stay
            // for the next rebind.
            previousFieldValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Copying the fields to locals keeps a single pass on one pair of references even if a
        // setter runs meanwhile.
        StoreTemplateInfo storeTemplate = this.storeTemplate;
        ShopTemplateCommonVM viewModel = this.viewModel;
        List<BannerSetEntity> bannerGetBanner;
        boolean bannerGetBannerGetSizeGreaterThan0;
        String modelInfoImagePath;
        String storeTemplateImagePath;
        // 0x3fb is every input bit except 0x4, so a change to the template id alone skips all data
        // reads here.
        if ((previousFieldValue & 0x3fbL) != 0L) {
            // 0x2fb leaves out 0x100, so a change to field 45 alone reads the template image path
            // without touching the model info.
            if ((previousFieldValue & 0x2fbL) != 0L) {
                ModelInfoMap typeGetModelInfo = null;
                if (storeTemplate != null) {
                    // read storeTemplate.modelInfoMap
                    typeGetModelInfo = storeTemplate.getModelInfoMap();
                }
                // Re-registering slot 1 whenever the model info is read keeps the listener on the
                // current map, or on null when the store template is null or has no map.
                updateRegistration(1, typeGetModelInfo);

                // 0x28a covers a full rebind, field 426, a new store template or a replaced
                // model-info map, the inputs of the template-A image.
                if (((previousFieldValue & 0x28aL) != 0L)
                        && (typeGetModelInfo != null)) {
                    // read ModelInfo.imagePath
                    modelInfoImagePath = typeGetModelInfo.getImagePath();
                } else {
                    modelInfoImagePath = null;
                }
                // The banner list size picks the banner image source by setting 0x800 for a
                // non-empty list or 0x400 otherwise; for example, a null list counts as size 0 and
                // sets 0x400.
                if ((previousFieldValue & 0x27bL) != 0L) {
                    bannerGetBanner = null;
                    if (typeGetModelInfo != null) {
                        // read ModelInfo.banner
                        bannerGetBanner = typeGetModelInfo.getBanner();
                    }

                    // read ModelInfo.banner.size()
                    int bannerGetBannerGetSize = 0;
                    if (bannerGetBanner != null) {
                        bannerGetBannerGetSize = bannerGetBanner.size();
                    }
                    bannerGetBannerGetSizeGreaterThan0 = bannerGetBannerGetSize > 0;

                    if (bannerGetBannerGetSizeGreaterThan0) {
                        previousFieldValue |= 0x800L;
                    } else {
                        previousFieldValue |= 0x400L;
                    }
                } else {
                    bannerGetBanner = null;
                    bannerGetBannerGetSizeGreaterThan0 = false;
                }
            } else {
                bannerGetBanner = null;
                modelInfoImagePath = null;
                bannerGetBannerGetSizeGreaterThan0 = false;
            }
            // 0x308 covers a full rebind, field 45 or a new store template, which reload the image
            // bound to avatarImage.
            if (((previousFieldValue & 0x308L) != 0L)
                    && (storeTemplate != null)) {
                // read storeTemplate.templateImagePath
                storeTemplateImagePath = storeTemplate.getTemplateImagePath();
            } else {
                storeTemplateImagePath = null;
            }
        } else {
            storeTemplateImagePath = null;
            bannerGetBanner = null;
            modelInfoImagePath = null;
            bannerGetBannerGetSizeGreaterThan0 = false;
        }

        BindingCommand previewCommand;
        BindingCommand goodsTypeCommand;
        BindingCommand arrowIconSource;
        BindingCommand backCommand;
        BindingCommand templateAClickCommand;
        BindingCommand templateBClickCommand;
        BindingCommand templateBColorClickCommand;
        BindingCommand topClickCommand;
        boolean typeGetIsTemplateB;
        boolean typeGetIsTemplateC;
        int typeGetIsTemplateADataBindingUtilTernary8Data;
        int typeGetIsTemplateBDataBindingUtilTernary4Data;
        int typeGetIsTemplateCDataBindingUtilTernary16Data;
        String bannerLabelAndroidStringAdSetBannerLabelAndroidStringBanner;
        // 0x214 covers a full rebind, a new view model or a template id change, the inputs of the
        // visibility and label logic.
        if ((previousFieldValue & 0x214L) != 0L) {
            // Commands are read only on 0x210; if only the template id changed they stay null
            // here, but they are not applied either, because the click block also tests 0x210.
            if (((previousFieldValue & 0x210L) != 0L) && (viewModel != null)) {
                arrowIconSource = viewModel.bgSetCommand;
                templateAClickCommand = viewModel.goodsTypeCommand;
                templateBColorClickCommand = viewModel.themeCommand;
                backCommand = viewModel.backCommand;
                previewCommand = viewModel.previewCommand;
                templateBClickCommand = viewModel.boomGoodsCommand;
                goodsTypeCommand = viewModel.goodsTypeCommand;
                topClickCommand = viewModel.bannerCommand;
            } else {
                templateBClickCommand = null;
                templateAClickCommand = null;
                arrowIconSource = null;
                backCommand = null;
                previewCommand = null;
                goodsTypeCommand = null;
                topClickCommand = null;
                templateBColorClickCommand = null;
            }
            ObservableInt viewModelTemplateId = null;
            if (viewModel != null) {
                // read viewModel.templateId
                viewModelTemplateId = viewModel.templateId;
            }
            // Registering slot 2 on the template id makes set() calls on it rebind through
            // onTemplateTypeChanged.
            updateRegistration(2, viewModelTemplateId);

            // read ViewModel.templateId.get()
            int baseFieldViewModelTemplateId = 0;
            if (viewModelTemplateId != null) {
                baseFieldViewModelTemplateId = viewModelTemplateId.get();
            }

            // Id 3 shows topLayout, id 2 shows templateAContainer and picks the banner string, and
            // id 4 shows bannerContainer. For example, id 4 makes bannerContainer and
            // templateBContainer VISIBLE, makes templateAContainer and topLayout GONE, and sets
            // the label to ad_set.
            boolean typeGetIsTemplateA = (baseFieldViewModelTemplateId) == (3);
            typeGetIsTemplateB = (baseFieldViewModelTemplateId) == (2);
            typeGetIsTemplateC = (baseFieldViewModelTemplateId) == (4);

            if (typeGetIsTemplateA) {
                previousFieldValue |= 0x200000L;
            } else {
                previousFieldValue |= 0x100000L;
            }
            if (typeGetIsTemplateB) {
                previousFieldValue |= 0x8000L
                        | 0x20000L
                        | 0x800000L;
            } else {
                previousFieldValue |= 0x4000L
                        | 0x10000L
                        | 0x400000L;
            }
            if (typeGetIsTemplateC) {
                previousFieldValue |= 0x80000L;
            } else {
                previousFieldValue |= 0x40000L;
            }

            typeGetIsTemplateADataBindingUtilTernary8Data = typeGetIsTemplateA ? View.VISIBLE : View.GONE;
            typeGetIsTemplateBDataBindingUtilTernary4Data = typeGetIsTemplateB ? View.VISIBLE : View.GONE;
            bannerLabelAndroidStringAdSetBannerLabelAndroidStringBanner = this.bannerLabel.getResources()
                    .getString(typeGetIsTemplateB ? R.string.banner : R.string.ad_set);
            typeGetIsTemplateCDataBindingUtilTernary16Data = typeGetIsTemplateC ? View.VISIBLE : View.GONE;
        } else {
            topClickCommand = null;
            bannerLabelAndroidStringAdSetBannerLabelAndroidStringBanner = null;
            typeGetIsTemplateBDataBindingUtilTernary4Data = 0;
            typeGetIsTemplateCDataBindingUtilTernary16Data = 0;
            typeGetIsTemplateADataBindingUtilTernary8Data = 0;
            typeGetIsTemplateB = false;
            templateBColorClickCommand = null;
            arrowIconSource = null;
            backCommand = null;
            previewCommand = null;
            goodsTypeCommand = null;
            templateAClickCommand = null;
            templateBClickCommand = null;
            typeGetIsTemplateC = false;
        }

        // template B's container is shown for template ids 2 and 4
        int isTemplateBVisibilityGone;
        if ((previousFieldValue & 0x214L) != 0L) {
            boolean isTemplateBOrC = typeGetIsTemplateB || typeGetIsTemplateC;
            if (isTemplateBOrC) {
                previousFieldValue |= 0x2000L;
            } else {
                previousFieldValue |= 0x1000L;
            }
            isTemplateBVisibilityGone = isTemplateBOrC ? View.VISIBLE : View.GONE;
        } else {
            isTemplateBVisibilityGone = 0;
        }

        String bannerPath = null;
        // Element 0 is read only when the list was non-empty, so get(0) is never called on an
        // empty list.
        if ((previousFieldValue & 0x800L) != 0L) {
            BannerSetEntity bannerGetBannerGet = null;
            if (bannerGetBanner != null) {
                // read ModelInfo.banner.get(0)
                bannerGetBannerGet = bannerGetBanner.get(0);
            }
            // Slot 0 follows the first banner, so a change to its field 364 or to the whole object
            // rebinds the banner image.
            updateRegistration(0, bannerGetBannerGet);

            if (bannerGetBannerGet != null) {
                // read ModelInfo.banner.get(0).bannerPath
                bannerPath = bannerGetBannerGet.getBannerPath();
            }
        }
        String viewModelTitle = null;
        // The title is read only when the banner list was empty, because it is then the string
        // passed to loadImage for the banner.
        if (((previousFieldValue & 0x400L) != 0L) && (viewModel != null)) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
        }
        String bannerImageBindingUtilsString = null;
        // For example, a list of two banners loads the first banner's path, while an empty list
        // loads the view model's title string.
        if ((previousFieldValue & 0x27bL) != 0L) {
            if (bannerGetBannerGetSizeGreaterThan0) {
                bannerImageBindingUtilsString = bannerPath;
            } else {
                bannerImageBindingUtilsString = viewModelTitle;
            }
        }

        if ((previousFieldValue & 0x214L) != 0L) {
            this.bannerContainer.setVisibility(typeGetIsTemplateCDataBindingUtilTernary16Data);
            this.templateAContainer.setVisibility(typeGetIsTemplateBDataBindingUtilTernary4Data);
            this.templateBContainer.setVisibility(isTemplateBVisibilityGone);
            TextViewBindingAdapter.setText(this.bannerLabel, bannerLabelAndroidStringAdSetBannerLabelAndroidStringBanner);
            this.topLayout.setVisibility(typeGetIsTemplateADataBindingUtilTernary8Data);
        }
        // bannerContainer runs previewCommand, titleText and templateAContainer run
        // goodsTypeCommand, subtitleText runs bgSetCommand, arrowIcon runs backCommand,
        // templateBContainer runs boomGoodsCommand, templateBColorContainer runs themeCommand and
        // topLayout runs bannerCommand.
        if ((previousFieldValue & 0x210L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.bannerContainer, previewCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleText, goodsTypeCommand, false);
            ClickBindingAdapter.onClickCommand(this.subtitleText, arrowIconSource, false);
            ClickBindingAdapter.onClickCommand(this.arrowIcon, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.templateAContainer, templateAClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.templateBContainer, templateBClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.templateBColorContainer, templateBColorClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.topLayout, topClickCommand, false);
        }
        if ((previousFieldValue & 0x27bL) != 0L) {
            ImageBindingAdapter.loadImage(this.bannerImage, bannerImageBindingUtilsString, 0, 0, 0, false);
        }
        if ((previousFieldValue & 0x28aL) != 0L) {
            ImageBindingAdapter.loadImage(this.templateAImage, modelInfoImagePath, 0, 0, 0, false);
        }
        // The store template's image path goes to avatarImage, a view held by the base class.
        if ((previousFieldValue & 0x308L) != 0L) {
            ImageBindingAdapter.loadImage(this.avatarImage, storeTemplateImagePath, 0, 0, 0, false);
        }
        // The status bar padding on itemLayout is applied only on a full rebind.
        if ((previousFieldValue & 0x200L) != 0L) {
            // read StatusBarUtils.getStatusHeight()
            ViewBindingAdapter.setPaddingTop(this.itemLayout, StatusBarUtils.getStatusHeight());
        }
    }
}
