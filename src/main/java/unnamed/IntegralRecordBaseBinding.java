/*
 * Abstract base for the integral record row binding; it holds the bindable IntegralRecordChild
 * that IntegralRecordBinding stores in setRecord and reads in its binding pass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.mine.entity.IntegralRecordChild;

public abstract class IntegralRecordBaseBinding extends ViewDataBinding {


    @Bindable
    protected IntegralRecordChild record;

    protected IntegralRecordBaseBinding( DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }

}
