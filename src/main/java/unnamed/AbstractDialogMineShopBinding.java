/*
 * Base binding for the shop dialog layout. It holds final references to two image views, a linear
 * layout and a description text view, which a subclass constructor passes in after looking them
 * up. It also holds a bindable store type, whose function description a subclass writes into the
 * description text view.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.MineStoreType;

public abstract class AbstractDialogMineShopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    
    @NonNull
    public final ImageView rightImage;
    
    @NonNull
    public final LinearLayout shopLayout;
    
    @NonNull
    public final TextView descriptionText;
    
    /**
     * Assigned only through the subclass setter, which also marks it dirty; executeBindings reads
     * it, and a null value sends a null description to the text view.
     */
    @Bindable
    protected MineStoreType storeType;
    
    protected AbstractDialogMineShopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        , LinearLayout shopLayout
        , TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.shopLayout = shopLayout;
        this.descriptionText = descriptionText;
    }
}
