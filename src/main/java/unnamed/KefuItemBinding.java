/*
 * Abstract base for the row binding: it holds the bindable KefuItem field that KefuChatItemBinding
 * assigns and reads, and passes construction straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.KefuItem;

public abstract class KefuItemBinding extends ViewDataBinding {

    protected KefuItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected KefuItem kefuItem;
}
