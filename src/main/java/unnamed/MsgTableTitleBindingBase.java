/*
 * Abstract binding base holding only the MsgTableTitle that MsgTableTitleItemBinding sets through
 * setMsgTableTitle and reads when refreshing its title and selection state.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.MsgTableTitle;

public abstract class MsgTableTitleBindingBase extends ViewDataBinding {

    @Bindable
    protected MsgTableTitle msgTableTitle;

    protected MsgTableTitleBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
