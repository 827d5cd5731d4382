package com.melvotec.yiqishun.login.ui;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.app.AppApplication;
import com.melvotec.yiqishun.login.entity.StartPageInfo;
import com.melvotec.yiqishun.login.vm.StartVM;
import com.mobile.auth.gatewayauth.CarrierLogin;

import unnamed.ActivityStartBinding;
import unnamed.ConfigManager;
import unnamed.VideoCache;

/**
 * Des:启动页。第一次启动进入引导页；未登录时先走运营商一键登录，成功进入首页；否则显示上次保存的启动页广告（图片，或已缓存的视频）并倒计时，结束或跳过后进入首页
 */
public class StartActivity extends BaseMVVMActivity<ActivityStartBinding, StartVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (viewModel.firstLaunch.get()) {
            startActivity(new Intent(this, WelcomeActivity.class));
            return;
        }
        if (TextUtils.isEmpty(ConfigManager.getString("token"))) {
            // Not signed in: the carrier's one-key login comes first (StartVM opens MainActivity on
            // success); when it gives no token or the backend refuses it, the start page goes on.
            viewModel.loginResult.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean loggedIn) {
                    if (!Boolean.TRUE.equals(loggedIn)) {
                        showStartPage();
                    }
                }
            });
            CarrierLogin.requestToken(this, new CarrierLogin.Listener() {
                @Override
                public void onToken(String token) {
                    viewModel.requestOneKeyLogin(token);
                }

                @Override
                public void onFailure(String message) {
                    showStartPage();
                }
            });
            return;
        }
        showStartPage();
    }

    private void showStartPage() {
        // The page shown is the one stored by an earlier loadStartPage; the one StartVM fetches now
        // is kept for the next launch. Without one there is nothing to wait for.
        StartPageInfo pageInfo = storedStartPage();
        if (pageInfo == null) {
            viewModel.skipCommand.execute();
            return;
        }
        if (!TextUtils.isEmpty(pageInfo.getAdImage())) {
            Glide.with(this).load(pageInfo.getAdImage()).into(binding.adImage);
        }
        // A video page plays the copy StartVM cached on an earlier launch.
        VideoCache cache = AppApplication.getManager(viewModel.getApp());
        if (cache.isCached(pageInfo.getVideoPath())) {
            VideoView video = findViewById(R.id.start_video);
            video.setVisibility(View.VISIBLE);
            video.setVideoPath(cache.getProxyUrl(pageInfo.getVideoPath()));
            video.start();
        }
        viewModel.startSkipCountdown(pageInfo.getAdvertTime());
    }

    /**
     * ConfigManager gives back the StartPageInfo put in this process, or its JSON form (a map)
     * after a restart.
     */
    private StartPageInfo storedStartPage() {
        Object stored = ConfigManager.get("StartPageInfo");
        if (stored == null || stored instanceof StartPageInfo) {
            return (StartPageInfo) stored;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(stored), StartPageInfo.class);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // StartVM moves on (AppManager) from this top activity; Back must not come back here.
        finish();
    }
}
