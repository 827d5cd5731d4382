/*
 * Abstract binding for a sharing layout. It holds a bindable map of strings and exposes the QR
 * image, the save layout, the price text and the save text. setShareInfo is abstract, so callers
 * holding this type can supply the map, and the subclass decides how it is shown.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;

import java.util.Map;

public abstract class ShareQrBinding extends ViewDataBinding {
/**
 * Keys read by the subclass include goodsPrice, goodsCover, goodsCurrentPrice, goodsName, shopImg
 * and shopName.
 */
@Bindable
protected Map<String, String> mShareInfo;
        @NonNull
    public final NiceImageView qrImage;
    @NonNull
    public final LinearLayout saveLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView saveText;
protected ShareQrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NiceImageView qrImage
        , LinearLayout saveLayout
        , TextView priceView
        , TextView saveText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.qrImage = qrImage;
            this.saveLayout = saveLayout;
            this.priceView = priceView;
            this.saveText = saveText;
        }
    /**
     * Implementations must store the map and schedule a rebind for the views to change.
     */
    public abstract void setShareInfo(@Nullable Map<String, String> ShareInfo);
}
