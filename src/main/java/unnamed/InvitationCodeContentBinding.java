/*
 * Abstract base holding five bound views and a @Bindable InvitationCodeVM slot.
 * InvitationCodeContentTitleBinding supplies the views, writes the code into contentText and
 * implements the binding logic.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.model.InvitationCodeVM;

public abstract class InvitationCodeContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final TextView saveText;
    // variables
    @Bindable
    protected InvitationCodeVM viewModel;

    /**
     * The subclass passes 2 as _localFieldCount, one slot each for the text field and the dark
     * title flag it observes; views are stored in argument order.
     */
    protected InvitationCodeContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout titleLayout
            , RelativeLayout titleBar
            , TextView contentText
            , ImageView qrImage
            , TextView saveText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.titleBar = titleBar;
        this.contentText = contentText;
        this.qrImage = qrImage;
        this.saveText = saveText;
    }
}
