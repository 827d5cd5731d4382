/*
 * Base for the binding of the goods-type edit dialog. It keeps three EditTexts (name, count,
 * price) and three TextViews (cancel, delete, confirm) as final public fields. The UploadGoodsType
 * being edited is held in mGoodsType, which implementations fill through setGoodsType.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.UploadGoodsType;

/**
 * 提交编辑商品类型数据
 * */
public abstract class AbstractGoodsTypeBinding extends ViewDataBinding {

    @Bindable
    protected UploadGoodsType mGoodsType;
    @NonNull
    public final EditText countEdit;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final TextView sureView;

    /**
     * Callers pass views in parameter order (name, count, price, cancel, delete, sure), which
     * differs from the order the fields are declared in.
     */
    protected AbstractGoodsTypeBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, EditText nameEdit, EditText countEdit, EditText priceEdit,
        TextView cancelView, TextView deleteButton, TextView sureView) {
        super(bindingComponent, root_, localFieldCount);
        this.nameEdit = nameEdit;
        this.countEdit = countEdit;
        this.priceEdit = priceEdit;
        this.cancelView = cancelView;
        this.deleteButton = deleteButton;
        this.sureView = sureView;
    }
    /**
     * The implementation in DialogUploadGoodsTypeMultiBindingImpl accepts null and then shows an
     * empty add form with the delete button hidden.
     */
    public abstract void setGoodsType(@Nullable UploadGoodsType GoodsType);

}
