/*
 * Binds a task money entity to a row of five text views for source, status, money, mobile and add
 * time. setTaskMoney stores the entity, marks bit 0x1 and requests a rebind, and invalidateAll
 * marks bit 0x2. On either bit, executeBindings reads all five getters and writes each string as
 * it is into its view. The entity is not observed, so a change inside it shows only after
 * setTaskMoney is called again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mission.entity.TaskMoneyEntity;

public class TaskMoneyItemBinding extends TaskMoneyBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all six views, the root included, are found by binding tags in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView sourceView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView moneyView;
    @NonNull
    private final TextView mobileView;
    @NonNull
    private final TextView addTimeView;

    private long mDirtyFlags = -1;

    public TaskMoneyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private TaskMoneyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.sourceView = ((TextView) bindings[1]);
        this.sourceView.setTag(null);
        this.statusView = ((TextView) bindings[2]);
        this.statusView.setTag(null);
        this.moneyView = ((TextView) bindings[3]);
        this.moneyView.setTag(null);
        this.mobileView = ((TextView) bindings[4]);
        this.mobileView.setTag(null);
        this.addTimeView = ((TextView) bindings[5]);
        this.addTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses bit 0x2, which the 0x3 mask in executeBindings covers together
            // with the setter bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true until the next executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.taskMoneyEntity is accepted; other ids return false, and a value of another type
        // throws ClassCastException at the cast.
        if (BR.taskMoneyEntity == variableId) {
            setTaskMoney((TaskMoneyEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskMoney(@Nullable TaskMoneyEntity taskMoney) {
        this.taskMoney = taskMoney;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskMoneyEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means an entity set while the views are written gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskMoneyAddTime = null;
        String taskMoneyMobile = null;
        String taskMoneyStatus = null;
        String taskMoneyMoney = null;
        String taskMoneySource = null;
        TaskMoneyEntity taskMoney = this.taskMoney;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves all five strings null, so every view is cleared.
            if (taskMoney != null) {
                // read taskMoney.addTime
                taskMoneyAddTime = taskMoney.getAddTime();

                // read taskMoney.mobile
                taskMoneyMobile = taskMoney.getMobile();

                // read taskMoney.status
                taskMoneyStatus = taskMoney.getStatus();

                // read taskMoney.money
                taskMoneyMoney = taskMoney.getMoney();

                // read taskMoney.source
                taskMoneySource = taskMoney.getSource();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips a view whose current text already matches, so
            // an unchanged value does not reset it.
            TextViewBindingAdapter.setText(this.sourceView, taskMoneySource);
            TextViewBindingAdapter.setText(this.statusView, taskMoneyStatus);
            TextViewBindingAdapter.setText(this.moneyView, taskMoneyMoney);
            TextViewBindingAdapter.setText(this.mobileView, taskMoneyMobile);
            TextViewBindingAdapter.setText(this.addTimeView, taskMoneyAddTime);
        }
    }
}
