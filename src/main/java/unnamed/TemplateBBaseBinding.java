/*
 * Declares the view references and the two bindable variables of the template B preview layout,
 * and leaves the binding logic to a subclass. The subclass maps the layout's views, casts each one
 * to the type declared here and passes it to the constructor, which stores it in a final public
 * field. The subclass also implements the two abstract setters. Code that holds this base type can
 * reach the views directly and set tempBInfo and viewModel through those setters without knowing
 * the subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.TempBInfoList;
import com.melvotec.yiqishun.mine_shop.vm.TemplateBPreviewVM;
import com.youth.banner.Banner;

/**
 * Base binding of the template_b_preview_fragment layout: the views TemplateBPreviewBinding passes up and the variables it binds.
 */
public abstract class TemplateBBaseBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only by the constructor, so it points at the same view for
     * the life of the binding. The declared type is what the subclass cast must match; for
     * instance, llSortTwo, ivStoreBg and ivTopIcon are TextViews.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final NiceImageView ivStoreLogo;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final LinearLayout filterButton;
    @NonNull
    public final LinearLayout categoryButton;
    @NonNull
    public final LRecyclerView goodsRecycler;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout rrTop;
    @NonNull
    public final RecyclerView classIconRecycler;
    @NonNull
    public final View bgView;
    @NonNull
    public final LinearLayout llSortOne;
    @NonNull
    public final TextView lineOneText;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvStoreInfo;
    @NonNull
    public final TextView lineFourText;
    @NonNull
    public final TextView tvSortTwoCount;
    @NonNull
    public final TextView llSortTwo;
    @NonNull
    public final TextView ivStoreBg;
    @NonNull
    public final TextView ivTopIcon;
    @NonNull
    public final TextView storeTagText;

    @Bindable
    protected TempBInfoList tempBInfo;
    @Bindable
    protected TemplateBPreviewVM viewModel;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, which keeps that many slots for
     * observed fields. The views are matched by position. Three RelativeLayouts and many TextViews
     * sit side by side, so swapping two views of the same type still compiles but binds the wrong
     * view.
     */
    protected TemplateBBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , Banner banner
            , EditText etSearch
            , NiceImageView ivStoreLogo
            , ImageView ivBanner
            , LinearLayout filterButton
            , LinearLayout categoryButton
            , LRecyclerView goodsRecycler
            , CoordinatorLayout mainContent
            , Button shareButton
            , RelativeLayout rlTitle
            , RelativeLayout headerLayout
            , RelativeLayout rrTop
            , RecyclerView classIconRecycler
            , View bgView
            , LinearLayout llSortOne
            , TextView lineOneText
            , TextView tvStoreName
            , TextView tvStoreInfo
            , TextView lineFourText
            , TextView tvSortTwoCount
            , TextView llSortTwo
            , TextView ivStoreBg
            , TextView ivTopIcon
            , TextView storeTagText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.etSearch = etSearch;
        this.ivStoreLogo = ivStoreLogo;
        this.ivBanner = ivBanner;
        this.filterButton = filterButton;
        this.categoryButton = categoryButton;
        this.goodsRecycler = goodsRecycler;
        this.mainContent = mainContent;
        this.shareButton = shareButton;
        this.rlTitle = rlTitle;
        this.headerLayout = headerLayout;
        this.rrTop = rrTop;
        this.classIconRecycler = classIconRecycler;
        this.bgView = bgView;
        this.llSortOne = llSortOne;
        this.lineOneText = lineOneText;
        this.tvStoreName = tvStoreName;
        this.tvStoreInfo = tvStoreInfo;
        this.lineFourText = lineFourText;
        this.tvSortTwoCount = tvSortTwoCount;
        this.llSortTwo = llSortTwo;
        this.ivStoreBg = ivStoreBg;
        this.ivTopIcon = ivTopIcon;
        this.storeTagText = storeTagText;
    }

    /**
     * Abstract, so each subclass decides how a new value marks its bindings dirty. Null is
     * allowed, as the annotation states.
     */
    public abstract void setTempBInfoList(@Nullable TempBInfoList TempBInfoList);

    /**
     * Same contract for the view model variable.
     */
    public abstract void setTemplateBPreviewVM(@Nullable TemplateBPreviewVM TemplateBPreviewVM);
}
