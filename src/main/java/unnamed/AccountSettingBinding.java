/*
 * Holds the views and two bindable variables, a UserInfo and an AccountSettingVM, for an
 * account-settings layout, and leaves the binding logic to a subclass. The constructor hands the
 * root and the observed-field count to ViewDataBinding and keeps the six views. The index mapping
 * in AccountSettingBindingImpl decides which layout view lands in which field, not the field
 * names.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.vm.AccountSettingVM;

public abstract class AccountSettingBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView avatarImage;
    @NonNull
    public final LinearLayout nameRow;
    @NonNull
    public final LinearLayout vipRow;
    @NonNull
    public final RelativeLayout headerRow;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @Bindable
    protected UserInfo userInfo;
    @Bindable
    protected AccountSettingVM accountSetting;

    protected AccountSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NiceImageView avatarImage, LinearLayout nameRow, LinearLayout vipRow, RelativeLayout headerRow, TextView nameText, TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameRow = nameRow;
        this.vipRow = vipRow;
        this.headerRow = headerRow;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
