/*
 * Abstract base that keeps the list view and the bindable SemToolVM for SemToolBinding, which
 * fills in both through its constructor and setter.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.vm.SemToolVM;

public abstract class SemToolBaseBinding extends ViewDataBinding {
    @NonNull
    public final LRecyclerView semToolList;
    @Bindable
    protected SemToolVM semTool;

    /**
     * Stores the list passed by the subclass and forwards _localFieldCount to ViewDataBinding
     * unchanged.
     */
    protected SemToolBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LRecyclerView semToolList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.semToolList = semToolList;
    }
}
