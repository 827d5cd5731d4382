/*
 * Abstract data-binding base that holds the bindable MineCashDetail in mCashDetail;
 * CashDetailBinding extends it, writes the field, and turns it into the name and amount text.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.mine.entity.MineCashDetail;

public abstract class CashDetailBaseBinding extends ViewDataBinding {
    protected CashDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected MineCashDetail mCashDetail;

}
