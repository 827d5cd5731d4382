/*
 * Holds the views a message-list binding exposes, the empty-state view and the LRecyclerView, with
 * the bindable title and MsgVM fields that a subclass fills through its setters; the constructor
 * forwards the observable-slot count to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine.vm.MsgVM;

public abstract class AbstractMsgListBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final LRecyclerView recyclerView;
    @Bindable
    protected String title;
    @Bindable
    protected MsgVM msgVm;

    protected AbstractMsgListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View emptyView, LRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
