/*
 * Holds the message tab screen's views (TabLayout, title bar, two text views and ViewPager) plus
 * the bindable title and MsgVM fields that a subclass sets and reads when binding. The constructor
 * passes the binding component, root and observable-slot count to ViewDataBinding and keeps each
 * view as a final field that callers use directly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.MsgVM;

public abstract class AbstractMsgTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected String title;
    @Bindable
    protected MsgVM msgVm;

    protected AbstractMsgTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout, RelativeLayout titleBar, TextView messageText, TextView rightText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.messageText = messageText;
        this.rightText = rightText;
        this.viewPager = viewPager;
    }

}
