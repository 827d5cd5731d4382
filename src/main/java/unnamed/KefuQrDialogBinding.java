/*
 * Abstract binding for a dialog showing a KefuQRCode: it holds the bindable mKefuQrCode and
 * exposes the open text view. The subclass fills the code through setKefuQrCode and renders it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.home_page.entity.KefuQRCode;

public abstract class KefuQrDialogBinding extends ViewDataBinding {
/**
 * Read by the subclass's executeBindings; setting it directly skips the dirty bit and schedules no
 * rebind.
 */
@Bindable
protected KefuQRCode mKefuQrCode;
        @NonNull
    public final TextView openView;
protected KefuQrDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView openView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.openView = openView;
        }
}
