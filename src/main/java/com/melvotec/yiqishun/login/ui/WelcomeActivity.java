/*
 * Shows the first-launch guide as pages in a ViewPager backed by WelcomePagerAdapter. Tapping a
 * page's open button stores isFirst as false, opens MainActivity and finishes this activity.
 */
package com.melvotec.yiqishun.login.ui;

import android.content.Intent;
import android.os.Bundle;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.login.vm.WelcomeVM;
import com.melvotec.yiqishun.main.MainActivity;

import unnamed.ConfigManager;
import unnamed.WelcomePagerAdapter;
import unnamed.WelcomeViewPagerBinding;

/**
 * Des:欢迎界面（第一次启动的引导页）
 */
public class WelcomeActivity extends BaseMVVMActivity<WelcomeViewPagerBinding, WelcomeVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        WelcomePagerAdapter adapter = new WelcomePagerAdapter(this);
        // The tapped position is ignored, so every page's open button leads to the same place.
        adapter.setOnOpenClickListener(new WelcomePagerAdapter.OnOpenClickListener() {
            @Override
            public void onOpenClick(int position) {
                // The guide shows once: StartVM reads isFirst on the next launch.
                ConfigManager.put("isFirst", false);
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // Finishing removes the guide from the back stack, so Back from MainActivity
                // doesn't return to it.
                finish();
            }
        });
        // The adapter gets its listener before the pager gets the adapter, so no page can be shown
        // without a working open button.
        binding.viewPager.setAdapter(adapter);
    }
}
