/*
 * Abstract base for the prize-setting binding. It holds the submit text, prize list and root
 * layout views passed in by the subclass constructor, plus the bindable view model that the
 * subclass assigns in setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.sem_tool.vm.LotteryPrizeSettingVM;

public abstract class LotteryPrizeSettingDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView submitText;
    @NonNull
    public final RecyclerView prizeList;
    @Bindable
    protected LotteryPrizeSettingVM viewModel;
    @NonNull
    public final LinearLayout rootLayout;


    protected LotteryPrizeSettingDataBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                                             TextView submitText,
                                             RecyclerView prizeList,
                                             LinearLayout rootLayout) {
        // localFieldCount is the number of observable slots the subclass registers;
        // LotteryPrizeSettingBinding passes 4.
        super(bindingComponent, view, localFieldCount);

        this.submitText = submitText;
        this.prizeList = prizeList;
        this.rootLayout = rootLayout;

    }
}
