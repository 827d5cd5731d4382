/*
 * Binds a MissionEntity to a mission list row. setMissionEntity stores the entity, raises bit 0x1
 * and schedules a rebind; executeBindings then copies title, detail, money, progress and two
 * visibilities from it in one pass. No observable is registered here, so the row updates only when
 * setMissionEntity or invalidateAll is called, not on changes inside the entity. Bit 0x2 comes
 * from invalidateAll, and every view update is gated by mask 0x3.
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
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mission.entity.MissionEntity;

public class MissionItemBinding extends MissionItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with this id at slot 6, from which the constructor hands it to
        // the base class as goText.
        sViewsWithIds.put(R.id.item_mission_list_tv_go, 6);
    }

    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout taskTypeLayout;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView progressText;

    public MissionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means this binding observes no fields, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.taskTypeLayout = (LinearLayout) bindings[2];
        this.taskTypeLayout.setTag(null);
        this.moneyText = (TextView) bindings[3];
        this.moneyText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.progressText = (TextView) bindings[5];
        this.progressText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are filled even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits, and 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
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
        // Any other id returns false, marking the variable as unknown to this layout.
        if (BR.missionEntity == variableId) {
            setMissionEntity((MissionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMissionEntity(@Nullable MissionEntity MissionEntity) {
        // There is no updateRegistration call, so replacing the entity is the only data-driven
        // trigger for a rebind.
        this.mMissionEntity = MissionEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.missionEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a bit raised during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailValue = null;
        MissionEntity missionEntity = this.mMissionEntity;
        String progressTextStringIsTaskStatus1111020 = null;
        String detail = null;
        int mTaskId = 0;
        String title = null;
        boolean booleanMTaskId3 = false;
        String money = null;
        String stringMoneyMissionEntityMoney = null;
        boolean booleanMTaskId1 = false;
        boolean booleanIsTaskStatus1 = false;
        int mTaskStatus = 0;
        int progressTextVISIBLEAndroidVisibilityGONE = 0;
        int taskTypeLayoutVISIBLEAndroidVisibilityGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entity the defaults remain: taskId and status are 0, and title,
                // detail and money are null.
                if (missionEntity != null) {
                    // read missionEntity.detail
                    detail = missionEntity.getDetail();
                    // read missionEntity.taskId
                    mTaskId = missionEntity.getTaskId();
                    // read missionEntity.status
                    mTaskStatus = missionEntity.getStatus();
                    // read missionEntity.title
                    title = missionEntity.getTitle();
                    // read missionEntity.money
                    money = missionEntity.getMoney();
                }


                // read missionEntity.taskId != 3
                booleanMTaskId3 = (mTaskId) != (3);
                // read missionEntity.taskId == 1
                booleanMTaskId1 = (mTaskId) == (1);
                // read missionEntity.status == 1
                booleanIsTaskStatus1 = (mTaskStatus) == (1);


                // read ("+") + (missionEntity.money)
                stringMoneyMissionEntityMoney = ("+") + (money);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanMTaskId3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanMTaskId1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanIsTaskStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // Worked cases: taskId 3 with status 1 shows the progress text "1/1" and hides the
                // task-type layout. taskId 1 shows the layout and hides the progress text. Any
                // other taskId, including 0 from a null entity, hides both. Money "5" is shown as
                // "+5".
                detailValue = detail;
                // read missionEntity.status == 1 ? "1/1" : "0/1"
                progressTextStringIsTaskStatus1111020 = ((booleanIsTaskStatus1) ? "1/1" : "0/1");

                // read missionEntity.taskId != 3 ? View.GONE : View.VISIBLE
                progressTextVISIBLEAndroidVisibilityGONE = ((booleanMTaskId3) ? (View.GONE) : (View.VISIBLE));
                // read missionEntity.taskId == 1 ? View.VISIBLE : View.GONE
                taskTypeLayoutVISIBLEAndroidVisibilityGONE = ((booleanMTaskId1) ? (View.VISIBLE) : (View.GONE));
        }
        // All six views update together, since each dirty bit (0x1 or 0x2) affects all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, detailValue);
            TextViewBindingAdapter.setText(this.moneyText, stringMoneyMissionEntityMoney);
            this.progressText.setVisibility(progressTextVISIBLEAndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.progressText, progressTextStringIsTaskStatus1111020);
            this.taskTypeLayout.setVisibility(taskTypeLayoutVISIBLEAndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
