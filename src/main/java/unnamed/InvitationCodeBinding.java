/*
 * Abstract base that holds seven bound views and a @Bindable InvitationCodeVM slot. A subclass
 * finds the views with mapBindings, passes them to this constructor and supplies executeBindings
 * and the setters.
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

public abstract class InvitationCodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout qrLayout;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    protected InvitationCodeVM viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * InvitationCodeTitleBinding passes 2. The views are stored as given, so the subclass call
     * must pass them in this order.
     */
    protected InvitationCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , LinearLayout qrLayout
            , LinearLayout codeLayout
            , RelativeLayout titleBar
            , ImageView qrImage
            , TextView saveText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.qrLayout = qrLayout;
        this.codeLayout = codeLayout;
        this.titleBar = titleBar;
        this.qrImage = qrImage;
        this.saveText = saveText;
        this.titleText = titleText;
    }
}
