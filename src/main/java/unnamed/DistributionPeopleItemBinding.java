/*
 * Fills one applicant row from a DistributionApplyPeople and shows or hides the LinearLayout at
 * index 4 by the applicant's status. setEntity or setVariable stores the entity, sets bit 0x1 and
 * requests a rebind; the constructor's invalidateAll sets bit 0x2 for the first pass.
 * executeBindings, under mask 0x3, writes the three texts and the layout's visibility together.
 * rejectButton and agreeButton are found by id and exposed, with no listener set in this class.
 */
package unnamed;

import android.databinding.Bindable;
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
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.DistributionApplyPeople;

/**
 * One applicant row of the distribution apply list: name, phone and apply time of the
 * DistributionApplyPeople; the agree and reject buttons show only while the apply waits (status 0)
 * and are wired by DistributionApplyListVM.
 */
public class DistributionPeopleItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two buttons have no binding expression, so they are found by id into slots 5 and 6.
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final TextView rejectButton;
    @NonNull
    public final TextView agreeButton;
    // variables
    @Bindable
    protected DistributionApplyPeople mEntity;

    public DistributionPeopleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five views marked for binding (0 to 4) and the two buttons found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DistributionPeopleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so later changes inside the entity reach the row
        // only when setEntity is called again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Button tags are left untouched; only the five bound views have their tags cleared.
        this.rejectButton = (TextView) bindings[5];
        this.agreeButton = (TextView) bindings[6];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the initial bit, which makes the next pass rewrite every
            // text and the visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity id is accepted; the cast throws ClassCastException if another type is
        // passed under that id.
        if (BR.entity == variableId) {
            setEntity((DistributionApplyPeople) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable DistributionApplyPeople entity) {
        // Null is allowed; the next pass clears the three texts and hides the layout at index 4.
        this.mEntity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once into a local, so one pass uses a single entity throughout.
        DistributionApplyPeople entity = this.mEntity;
        String userName = null;
        String mobile = null;
        String addTime = null;
        // The start value 0 equals View.VISIBLE, but it is only used inside the branch that always
        // assigns it first.
        int buttonsVisibility = 0;
        // Example: an entity with status 1 gives GONE, a null entity also gives GONE, and only
        // status 0 gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                userName = entity.getUserName();
                mobile = entity.getMobile();
                addTime = entity.getAddTime();
            }
            // the buttons only make sense while the apply waits for an answer
            buttonsVisibility = entity != null && entity.getStatus() == 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userName);
            TextViewBindingAdapter.setText(this.mboundView2, mobile);
            TextViewBindingAdapter.setText(this.mboundView3, addTime);
            // Visibility is set on the LinearLayout at index 4, not on the two buttons directly.
            this.mboundView4.setVisibility(buttonsVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
