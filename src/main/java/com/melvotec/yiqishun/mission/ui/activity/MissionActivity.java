/*
 * Lists missions and turns each row's button into that mission's next step. initView builds the
 * recycler with a lazily created adapter and starts the mission and mission-money loads; initData
 * then pushes every missionList update into that adapter. Task 1 either reports it is done or
 * posts a ChangeMainTable event and closes. Tasks 2 and 3 first need a store id on the session
 * user, and without one a join-shop dialog leads to the same exit. The screen slides up on entry
 * and back down in finish.
 */
package com.melvotec.yiqishun.mission.ui.activity;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopInvitationFragment;
import com.melvotec.yiqishun.mission.entity.MissionEntity;
import com.melvotec.yiqishun.mission.ui.fragment.MissionSaleFragment;
import com.melvotec.yiqishun.mission.vm.MissionViewModel;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.JoinShopDialog;

import java.util.List;

import unnamed.MissionItemBindingBase;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.MissionBinding;

public class MissionActivity extends BaseMVVMActivity<MissionBinding, MissionViewModel> {
    private BindingAdapter<MissionEntity> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry animation slides up from the bottom while the screen below stays still;
        // finish() applies the mirror animation.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_no);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mission;
    }

    @Override
    public int initVariableId() {
        return BR.missionViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        binding.missionRecycler.setLayoutManager(new LinearLayoutManager(this));
        // This call creates the adapter field, which the observer in initData uses directly, so
        // the field must be set before the first list arrives.
        binding.missionRecycler.setAdapter(getAdapter());
        viewModel.loadMissions();
        viewModel.loadMissionMoney();
    }

    /**
     * Builds the adapter once and caches it in the field, so later calls return the same instance.
     */
    private BindingAdapter<MissionEntity> getAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<MissionEntity>() {
                @Override
                public void onBindItem(ViewDataBinding binding, MissionEntity entity, int position) {
                    // The label follows taskId: task 1 depends on status, where 1 means already
                    // done. Tasks 2 and 3 have fixed labels, and any other taskId leaves the text
                    // as it was.
                    if (entity.getTaskId() == 1) {
                        if (entity.getStatus() == 1) {
                            ((MissionItemBindingBase) binding).goText.setText("已开店");
                        } else {
                            ((MissionItemBindingBase) binding).goText.setText("去开店");
                        }
                    } else if (entity.getTaskId() == 2) {
                        ((MissionItemBindingBase) binding).goText.setText("去邀请");
                    } else if (entity.getTaskId() == 3) {
                        ((MissionItemBindingBase) binding).goText.setText("查看商品");
                    }

                    ((MissionItemBindingBase) binding).goText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Task 1 skips the store check. A finished task 1 only shows a toast.
                            // An unfinished one posts ChangeMainTable("page_choice") on the
                            // EventBus and closes this activity.
                            if (entity.getTaskId() == 1) {
                                if (entity.getStatus() == 1) {
                                    //已经开店
                                    ToastUtils.showLong("您已经完成开店任务");
                                } else {
                                    //去开店
                                    EventBus.getDefault().post(new ChangeMainTable("page_choice"));
                                    MissionActivity.this.finish();
                                }
                            } else {
                                //其他任务跳转
                                if (TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getValue().getStoreId())) {
                                    JoinShopDialog.show(MissionActivity.this, MissionActivity.this.getString(R.string.open_store_dialog_tip_b), new OnFragmentInteractionListener() {
                                        @Override
                                        public void onFragmentInteraction(Bundle bundle) {
                                            EventBus.getDefault().post(new ChangeMainTable("page_choice"));
                                            MissionActivity.this.finish();
                                        }
                                    });
                                } else {
                                    // With a store present, task 2 opens ShopInvitationFragment
                                    // and task 3 opens MissionSaleFragment in a container
                                    // activity; any other taskId does nothing on click.
                                    if (entity.getTaskId() == 2) {
                                        MissionActivity.this.startContainerActivity(ShopInvitationFragment.class.getCanonicalName());
                                    } else if (entity.getTaskId() == 3) {
                                        MissionActivity.this.startContainerActivity(MissionSaleFragment.class.getCanonicalName());
                                    }
                                }

                            }

                        }
                    });
                }

                @Override
                public int getItemType(MissionEntity item) {
                    // Every row reports type 1, the only type registered with addItemType below.
                    return 1;
                }
            };
            // Rows of type 1 inflate item_mission_list and receive their MissionEntity through the
            // missionEntity binding variable.
            adapter.addItemType(R.layout.item_mission_list, 1, BR.missionEntity);
        }
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.missionList.observe(this, new Observer<List<MissionEntity>>() {
            @Override
            public void onChanged(@Nullable List<MissionEntity> missionEntities) {
                adapter.setData(missionEntities);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the slide-down exit replaces the default animation on every
        // path that closes through finish().
        overridePendingTransition(R.anim.anim_no, R.anim.slide_bottom__out);
    }
}
