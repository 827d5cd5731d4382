/*
 * Abstract binding base for a message item. It keeps the MsgEntity that MsgItemBinding binds, and
 * exposes the delete button, content layout and content text, which MsgItemBinding takes from
 * slots 6, 4 and 5 of its mapped views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.entity.MsgEntity;

public abstract class MsgItemBindingBase extends ViewDataBinding {

    @Bindable
    protected MsgEntity msgEntity;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentText;

    /**
     * The arguments follow the order in which MsgItemBinding passes them: button, then layout,
     * then text.
     */
    protected MsgItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, Button deleteButton, LinearLayout contentLayout, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
    }
}
