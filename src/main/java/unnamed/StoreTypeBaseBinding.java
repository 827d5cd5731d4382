/*
 * Abstract data-binding base for a store-type tile. It exposes the icon, the outer container, the
 * inner content layout, the shadow wrapper and the name TextView, and holds the @Bindable
 * storeType variable that StoreTypeBinding binds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.MineStoreType;
import com.lihang.ShadowLayout;

public abstract class StoreTypeBaseBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView functionIcon;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView functionName;

    @Bindable
    protected MineStoreType storeType;

    /**
     * All five views come from the subclass's mapBindings result; localFieldCount sets how many
     * observable slots may be registered.
     */
    protected StoreTypeBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , NiceImageView functionIcon, LinearLayout containerLayout, LinearLayout contentLayout, ShadowLayout shadowLayout, TextView functionName) {
        super(bindingComponent, root, localFieldCount);
        this.functionIcon = functionIcon;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.shadowLayout = shadowLayout;
        this.functionName = functionName;
    }
}
