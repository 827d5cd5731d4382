/*
 * Abstract data-binding base for a submit-order header: a subclass hands in the inflated remark
 * edit box and the kefuIcon image view, and two bindable variables hold the status and view model,
 * though only the status gets an abstract setter here.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvotec.yiqishun.order.vm.SubmitOrderViewModel;

public abstract class HeaderSubmitOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final ImageView kefuIcon;

    @Bindable
    protected Integer status;
    @Bindable
    protected SubmitOrderViewModel vm;

    /**
     * Both views are resolved before this call, since the fields are final and assigned only here.
     */
    protected HeaderSubmitOrderBinding(DataBindingComponent bindingComponent, View view, int i, EditText editText, ImageView imageView) {
        super(bindingComponent, view, i);
        this.remarkEdit = editText;
        this.kefuIcon = imageView;
    }

    public abstract void setStatus(@Nullable Integer num);
}
