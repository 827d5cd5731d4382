/*
 * Abstract base for a record-screen binding, holding a LotteryRecordVM, an included empty-state
 * binding and the record list.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.vm.LotteryRecordVM;

public abstract class LotteryRecordDataBinding extends ViewDataBinding {
    @NonNull
    public final EmptyDataBinding emptyDataBinding;
    @NonNull
    public final LRecyclerView recordList;
    @Bindable
    protected LotteryRecordVM viewModel;

    protected LotteryRecordDataBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                                       EmptyDataBinding emptyDataBinding,
                                       LRecyclerView recordList) {
        super(bindingComponent, view, localFieldCount);
        this.emptyDataBinding = emptyDataBinding;
        // Registers the included binding as contained in this one, so the library links it to this
        // binding as its parent.
        setContainedBinding(this.emptyDataBinding);
        this.recordList = recordList;
    }
}
