/*
 * Holds typed references to the eight views of a material list item and a bindable MaterialEntity
 * slot. A subclass resolves the views, passes them up in constructor order and implements
 * setMaterial, which decides how the entity reaches the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.MaterialEntity;

/**
 * Base binding of the item_material layout: the views MaterialItemBinding passes up and the variables it binds.
 */
public abstract class MaterialItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView storeOwnerView;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final LinearLayout hourHeader;
    @NonNull
    public final RecyclerView picRecycler;
    @NonNull
    public final RelativeLayout goodsLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView hourLine;

    @Bindable
    protected MaterialEntity material;

    /**
     * Two ImageViews, two LinearLayouts and two TextViews share types, so the caller must keep
     * this argument order or fields receive the wrong views without a compile error.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected MaterialItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView storeOwnerView
            , ImageView timeIcon
            , LinearLayout shareButton
            , LinearLayout hourHeader
            , RecyclerView picRecycler
            , RelativeLayout goodsLayout
            , TextView descriptionText
            , TextView hourLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.storeOwnerView = storeOwnerView;
        this.timeIcon = timeIcon;
        this.shareButton = shareButton;
        this.hourHeader = hourHeader;
        this.picRecycler = picRecycler;
        this.goodsLayout = goodsLayout;
        this.descriptionText = descriptionText;
        this.hourLine = hourLine;
    }

    public abstract void setMaterial(@Nullable MaterialEntity Material);
}
