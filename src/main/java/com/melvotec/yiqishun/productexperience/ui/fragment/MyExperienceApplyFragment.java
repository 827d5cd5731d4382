/*
 * Hosts a tabbed ViewPager of application lists, one ExperienceApplyListFragment per status, with
 * a count in each tab title. Counts come either from the experienceApplyCount argument or from a
 * request through the view model. The view model publishes them as couponTypes, and showTabs
 * builds the pages on the first call and afterwards only rewrites the titles. Statuses the view
 * model reports in changedStatuses are posted on the EventBus as a StringListHolder. Any
 * ExApplyCountBean event on the bus starts a new count request.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.MineCouponType;
import com.melvotec.yiqishun.productexperience.entity.ExApplyCountBean;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyCountBean;
import com.melvotec.yiqishun.productexperience.vm.MyExperienceApplyListVM;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AbstractMyExperienceTabBinding;
import unnamed.EventBus;
import unnamed.FragmentListAdapter;
import unnamed.StringListHolder;

/**
 * 我的体验申请：全部/申请中/申请成功/申请失败/体验结束 五个列表，tab 标题带数量。
 * 参数 currentItem 为初始 tab，experienceApplyCount 为已有的数量（没有则请求）。
 */
public class MyExperienceApplyFragment extends BaseFragment<AbstractMyExperienceTabBinding, MyExperienceApplyListVM> {

    /**
     * Filled only once, in the first showTabs call; titles staying null marks that this has not
     * happened yet.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private String[] titles;
    private int currentItem;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_experience_apply;
    }

    @Override
    public int initVariableId() {
        return BR.myExperienceApplyListVM;
    }

    @Override
    public void initData() {
        super.initData();
        ExperienceApplyCountBean applyCount = null;
        if (getArguments() != null) {
            // Initial tab index, defaulting to 0. It is applied only when the tabs are first
            // built.
            currentItem = getArguments().getInt("currentItem", 0);
            applyCount = (ExperienceApplyCountBean) getArguments().getSerializable("experienceApplyCount");
        }
        // A count passed in by the caller goes to the view model directly. Only without one are
        // the counts requested.
        if (applyCount != null) {
            viewModel.updateCounts(applyCount);
        } else {
            viewModel.loadApplyCounts();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.couponTypes.observe(this, new Observer<List<MineCouponType>>() {
            @Override
            public void onChanged(@Nullable List<MineCouponType> types) {
                showTabs(types);
            }
        });
        // 数量有变化的列表重新加载
        viewModel.changedStatuses.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> statuses) {
                EventBus.getDefault().post(new StringListHolder(statuses));
            }
        });
        // 列表下拉刷新时重新获取数量
        viewModel.addSubscribe(EventBus.getDefault().toObservable(ExApplyCountBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> viewModel.loadApplyCounts(), MyExperienceApplyFragment::showError));
    }

    private void showTabs(List<MineCouponType> types) {
        if (types == null) {
            return;
        }
        // Null only until the first non-null list arrives, so this branch runs once for this
        // fragment instance.
        if (titles == null) {
            // 首次：建立列表页
            titles = new String[types.size()];
            for (int i = 0; i < types.size(); i++) {
                titles[i] = tabTitle(types.get(i));
                pages.add(ExperienceApplyListFragment.newInstance(types.get(i).getStatus()));
            }
            binding.viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), pages, titles));
            // The limit equals the tab count, so with 5 tabs every page stays alive while the user
            // swipes and none is recreated.
            binding.viewPager.setOffscreenPageLimit(types.size());
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.setCurrentTab(currentItem);
        } else {
            // 之后只更新标题中的数量
            for (int i = 0; i < types.size() && i < titles.length; i++) {
                // The loop stops at the shorter of types and titles, so a later list of a
                // different length never indexes past titles; extra types get no tab.
                titles[i] = tabTitle(types.get(i));
                // Only the existing title view's text changes; the adapter and its pages are left
                // as they are.
                binding.tabLayout.getTitleView(i).setText(titles[i]);
            }
        }
    }

    private static String tabTitle(MineCouponType type) {
        // For example, name "All" with count 12 gives "All(12)".
        return type.getName() + "(" + type.getCount() + ")";
    }

    /**
     * Error handler for the EventBus subscription, which shows the throwable's message as a short
     * toast. The throws clause lets it serve as a method reference where an RxJava Consumer is
     * expected.
     */
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
