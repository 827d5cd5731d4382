/*
 * Abstract base for the register layout binding. It keeps the four views given by a subclass
 * constructor in public final fields and holds the RegisterViewModel variable for a subclass to
 * set and bind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RegisterBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected com.melvotec.yiqishun.login.vm.RegisterViewModel mRegisterViewModel;

    protected RegisterBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRecommend
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvRecommend
        , android.widget.TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRecommend = etRecommend;
        this.layoutRoot = layoutRoot;
        this.tvRecommend = tvRecommend;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public final android.widget.EditText etRecommend;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvRecommend;
    @NonNull
    public final android.widget.TextView tvSubmit;
}
