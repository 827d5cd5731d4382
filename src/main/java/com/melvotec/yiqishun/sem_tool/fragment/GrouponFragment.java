/*
 * Hosts the group-buying screen with two tabs, goods (index 0) and orders (index 2), switched by
 * two text buttons. Tab fragments are kept in tabFragments, keyed by index, and added to
 * R.id.framelayout with the index as their tag. This lets switchTab hide every known tab and then
 * show or create only the selected one, and lets initData re-attach tabs that the fragment manager
 * restored. Results delivered to this fragment are passed on to the goods tab.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.GrouponVM;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseGrouponItemBinding;

/**
 * 团购
 */
public class GrouponFragment extends BaseFragment<BaseGrouponItemBinding, GrouponVM> implements View.OnClickListener {


    /**
     * Only indexes 0 and 2 ever get a fragment.
     */
    private Map<Integer, Fragment> tabFragments = new HashMap<>();

    private FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        // getFragmentManager() returns the manager that holds this fragment itself, not a child
        // manager, so the tabs are added alongside it.
        fragmentManager = getFragmentManager();
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvGoods.setOnClickListener(this);
        binding.tvOrder.setOnClickListener(this);
        // After re-creation the manager has already restored the tab fragments; reuse them.
        for (int key : new int[]{0, 2}) {
            Fragment restored = fragmentManager.findFragmentByTag(String.valueOf(key));
            if (restored != null) {
                tabFragments.put(key, restored);
            }
        }
        switchTab();

    }

    public void switchTab() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    /*隐藏当前的fragment，add下一个到Activity中*/
        for (Integer key : tabFragments.keySet()) {
            // Hiding every tab first leaves at most one visible once the selected tab is shown.
            fragmentTransaction.hide(tabFragments.get(key));
        }
        // A missing tab is created here. Any index other than 0 or 2 leaves showItem null, so
        // nothing is added and every tab stays hidden.
        if (tabFragments.get(viewModel.tabIndex.get()) == null) {
            BaseFragment showItem = null;
            switch (viewModel.tabIndex.get()) {
                case 0:
                    showItem = GrouponGoodsListFragment.newInstance();
                    break;

                case 2:
                    showItem = GrouponOrderContainerFragment.newInstance();
                    break;

                default:
                    break;
            }
            if (showItem != null) {
                // The tag is the index as a string, which is what initData looks up after
                // re-creation.
                fragmentTransaction.add(R.id.framelayout, showItem, String.valueOf(viewModel.tabIndex.get()));
                tabFragments.put(viewModel.tabIndex.get(), showItem);
            }

        } else {
            fragmentTransaction.show(tabFragments.get(viewModel.tabIndex.get()));
        }

        // commit() runs the transaction asynchronously, so a newly added tab is attached later,
        // not on return.
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goods:
                // Tapping the tab already shown does nothing; otherwise the index and title change
                // before the switch.
                if (viewModel.tabIndex.get() != 0) {
                    viewModel.tabIndex.set(0);
                    viewModel.title.set(getString(R.string.groupon));
                    switchTab();
                }
                break;
            case R.id.tv_order:
                if (viewModel.tabIndex.get() != 2) {
                    viewModel.tabIndex.set(2);
                    viewModel.title.set(getString(R.string.groupon_order));
                    switchTab();
                }
                break;
        }
    }

    @Override
    protected void onFragmentResult(int type, Bundle data) {
        super.onFragmentResult(type, data);
        // Only the goods tab receives results; if it has not been created yet, the result is
        // dropped.
        if (tabFragments.get(0) != null && tabFragments.get(0) instanceof GrouponGoodsListFragment) {
            ((GrouponGoodsListFragment) tabFragments.get(0)).onFragmentResult(type, data);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_groupon;
    }

    // ViewModel 对应的 BR 变量 id
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
