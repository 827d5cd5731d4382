/*
 * Hosts three child fragments behind a radio group and shows one at a time. The keys "1", "2" and
 * "3" serve both as keys in the fragments map and as fragment tags in the child manager, so
 * restored fragments can be found again by tag. initData rebuilds the map from the tags, installs
 * the listener and then checks the first button, which makes the listener open tab "1". A
 * CheckExpTab event with tab 1 stores a page index and checks the second button. The show list
 * fragment then opens at that page, but only if it is being created for the first time.
 */
package com.melvotec.yiqishun.productexperience.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.CheckExpTab;
import com.melvotec.yiqishun.productexperience.ui.fragment.ExperienceShowListFragment;
import com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceFragment;
import com.melvotec.yiqishun.productexperience.ui.fragment.ProductExpCommandFragment;
import com.melvotec.yiqishun.productexperience.vm.ProductExperienceVM;

import java.util.HashMap;
import java.util.Map;

import unnamed.ProductExperienceBaseBinding;
import unnamed.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 体验模块首页
 */
public class ProductExperienceHomeFragment extends BaseFragment<ProductExperienceBaseBinding, ProductExperienceVM> {
    private FragmentManager fragmentManager;
    /**
     * Holds the fragment of each tab visited so far. switchTab hides every entry here, so a
     * fragment missing from the map would stay visible over the others.
     */
    private Map<String, Fragment> fragments = new HashMap<>();
    /**
     * The page the show list opens on. It is read only when tab "2" is first created, and is then
     * reset to 0.
     */
    private int listTabIndex = 0;

    @Override
    public void initData() {
        super.initData();
        // The child manager ties the tab fragments to this fragment, and it holds the tags that
        // the loop below looks up after re-creation.
        fragmentManager = getChildFragmentManager();
        // After re-creation the child manager has already restored the tab fragments; reuse them.
        for (String key : new String[]{"1", "2", "3"}) {
            Fragment restored = fragmentManager.findFragmentByTag(key);
            if (restored != null) {
                fragments.put(key, restored);
            }
        }
        // The listener must be in place before the first button is checked. Otherwise checking it
        // would not call switchTab("1") and nothing would be shown.
        setupTabListener();
        ((RadioButton) binding.rgTabs.getChildAt(0)).setChecked(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Events are moved to the main thread because the handler changes radio buttons. The
        // subscription is handed to the view model's addSubscribe.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(CheckExpTab.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTabEvent, ProductExperienceHomeFragment::showError));
    }

    private void onTabEvent(CheckExpTab it) throws Exception {
        // Only tab 1 is handled. Checking the second button fires the listener, which calls
        // switchTab("2"). If that button is already checked, the radio group reports no change and
        // nothing happens.
        if (it.getTab() == 1) {
            listTabIndex = it.getIndex();
            ((RadioButton) binding.rgTabs.getChildAt(1)).setChecked(true);
        }
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void setupTabListener() {
        binding.rgTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.product_exp_home_rb_com:
                        //商品测评
                        switchTab("1");
                        break;
                    case R.id.product_exp_home_rb_post:
                        //体验秀
                        switchTab("2");
                        break;
                    case R.id.product_exp_home_rb_mine:
                        //我的体验
                        switchTab("3");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 切换fragment
     */
    public void switchTab(String tab) {
        // Every known fragment is hidden first. The requested one is then shown, or added and
        // recorded if this is its first visit, all in one transaction.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String key : fragments.keySet()) {
            transaction.hide(fragments.get(key));
        }

        if (fragments.get(tab) == null) {
            //add fragment
            BaseFragment fragment = null;
            if ("1".equals(tab)) {
                fragment = ProductExpCommandFragment.newInstance();
            } else if ("2".equals(tab)) {
                //体验秀
                if (listTabIndex == 0) {
                    fragment = ExperienceShowListFragment.newInstance(0);
                } else {
                    fragment = ExperienceShowListFragment.newInstance(1);
                }
                // The reset means a later first-time creation of tab "2" opens page 0 unless a new
                // event has set the index again.
                listTabIndex = 0;
            } else if ("3".equals(tab)) {
                //我的体验
                fragment = MyExperienceFragment.newInstance();
            }

            // A key other than "1", "2" or "3" leaves fragment null. The transaction then only
            // hides the existing fragments.
            if (fragment != null) {
                transaction.add(R.id.framelayout, fragment, tab);
                fragments.put(tab, fragment);
            }
        } else {
            transaction.show(fragments.get(tab));
        }
        // commitAllowingStateLoss does not throw when called after the state has been saved. A
        // switch made at that point may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.product_experience_home_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.productExpHomeVM;
    }
}
