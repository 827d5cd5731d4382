/*
 * Keeps the share popup's price and title texts, content input, two images and share-target
 * buttons as fields, so callers can reach them without looking views up, and holds one bindable
 * status value. The subclass passes every view into the constructor, which stores each one exactly
 * once. The status is written only through the abstract setStatus.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding of the pop_upload_goods_share layout: the views ProductExGoodsBinding passes up and the variables it binds.
 */
public abstract class BaseProductExGoodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView earnText;
    @NonNull
    public final LinearLayout chatButton;
    @NonNull
    public final LinearLayout circleButton;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final LinearLayout linkButton;
    @NonNull
    public final LinearLayout addStoreLayout;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final LinearLayout phoneNumButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout qqButton;
    @NonNull
    public final LinearLayout qqZoneButton;
    @NonNull
    public final LinearLayout qrButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final TextView addStoreText;
    @NonNull
    public final LinearLayout weiboButton;

    @Bindable
    protected ObservableInt status;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views follow in a fixed order that the
     * subclass's super call must match, because several share a type and a swapped pair would
     * still compile.
     */
    protected BaseProductExGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView earnText
            , LinearLayout chatButton
            , LinearLayout circleButton
            , EditText contentEdit
            , LinearLayout linkButton
            , LinearLayout addStoreLayout
            , TextView originalPriceText
            , LinearLayout phoneNumButton
            , TextView priceText
            , LinearLayout qqButton
            , LinearLayout qqZoneButton
            , LinearLayout qrButton
            , TextView titleText
            , TextView totalPriceText
            , ImageView ivFirst
            , ImageView ivSecond
            , TextView addStoreText
            , LinearLayout weiboButton
    ) {
        // ViewDataBinding is set up before anything else; the final view fields are then each
        // assigned once below.
        super(bindingComponent, root, localFieldCount);
        this.earnText = earnText;
        this.chatButton = chatButton;
        this.circleButton = circleButton;
        this.contentEdit = contentEdit;
        this.linkButton = linkButton;
        this.addStoreLayout = addStoreLayout;
        this.originalPriceText = originalPriceText;
        this.phoneNumButton = phoneNumButton;
        this.priceText = priceText;
        this.qqButton = qqButton;
        this.qqZoneButton = qqZoneButton;
        this.qrButton = qrButton;
        this.titleText = titleText;
        this.totalPriceText = totalPriceText;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.addStoreText = addStoreText;
        this.weiboButton = weiboButton;
    }

    /**
     * The argument may be null; how a null status is bound is left to the subclass.
     */
    public abstract void setStatus(@Nullable ObservableInt Status);
}
