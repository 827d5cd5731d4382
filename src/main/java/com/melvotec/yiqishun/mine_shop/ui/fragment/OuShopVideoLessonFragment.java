/*
 * Plays the store-opening video whose URL arrives in the "openStoreVideoUrl" argument. Playback
 * starts as soon as the view is set up, and all Jzvd players are released when the fragment
 * pauses. On Lollipop and above, the status bar is switched to its dark theme.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.OuShopVideoLessonVM;

import unnamed.AbstractVideoLessonBinding;

public class OuShopVideoLessonFragment extends BaseFragment<AbstractVideoLessonBinding, OuShopVideoLessonVM> {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//改变状态栏颜色
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }
    @Override
    public void initView() {
        super.initView();
        String url=getArguments().getString("openStoreVideoUrl");
        // The player is given the URL with an empty title.
        binding.videoPlayer.setUp(url, "");
        // FULLSCREEN_ORIENTATION is a static on Jzvd, so this setting applies to every player, not
        // only this one.
        Jzvd.FULLSCREEN_ORIENTATION= 1;
        binding.videoPlayer.startVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all videos on pause stops playback when the user leaves this screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.ou_shop_video_lesson_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.videoLessonVM;
    }

}
