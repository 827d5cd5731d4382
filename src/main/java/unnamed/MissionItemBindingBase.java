package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.mission.entity.MissionEntity;

/**
 * Base for mission rows. It holds the bound mission and the go button that subclasses pass in.
 */
public abstract class MissionItemBindingBase extends ViewDataBinding {

    @Bindable
    protected MissionEntity mMissionEntity;
    @NonNull
    public final TextView goText;

    /**
     * goText comes from the subclass's bindings array.
     */
    protected MissionItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView goText) {
        super(bindingComponent, root, localFieldCount);
        this.goText = goText;
    }
}
