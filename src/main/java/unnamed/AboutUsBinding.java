/*
 * Holds the views and the bound view model for an about-us layout, and leaves the binding logic to
 * a subclass. The constructor passes the root and the count of observed fields to ViewDataBinding
 * and keeps the five views it is given. aboutUsViewModel is marked @Bindable, so it can be set
 * through the layout's data binding variable.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine.vm.AboutUsVM;

public abstract class AboutUsBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView logoImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView copyrightText;
    @Bindable
    protected AboutUsVM aboutUsViewModel;

    protected AboutUsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NiceImageView logoImage, ImageView arrowImage, RelativeLayout headerLayout, TextView versionText, TextView copyrightText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.versionText = versionText;
        this.copyrightText = copyrightText;
    }
}
