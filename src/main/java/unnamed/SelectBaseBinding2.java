package unnamed;

import android.databinding.Bindable;
import android.view.View;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class SelectBaseBinding2 extends android.databinding.ViewDataBinding {
    @Bindable
    protected SelectEntity selectEntity;
    protected SelectBaseBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
