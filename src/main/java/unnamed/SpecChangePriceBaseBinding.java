/*
 * Abstract base for the spec rate price row; it holds the bindable SpecChangePriceEntity and the
 * rate EditText that SpecRatePriceBinding passes in and binds in both directions.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.melvotec.yiqishun.entity.SpecChangePriceEntity;

public abstract class SpecChangePriceBaseBinding extends ViewDataBinding {


    @Bindable
    protected SpecChangePriceEntity entity;
    @NonNull
    public final EditText rateEditText;

    protected SpecChangePriceBaseBinding( DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText rateEditText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.rateEditText = rateEditText;

    }

}
