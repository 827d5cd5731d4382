package com.melvotec.yiqishun;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.melvotec.yiqishun.app.AppApplication;


import com.melvotec.yiqishun.login.ui.StartActivity;
import com.melvotec.yiqishun.login.ui.WelcomeActivity;
import com.melvotec.yiqishun.login.vm.StartVM;
import com.melvotec.yiqishun.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchGoesThroughTheGuideToTheHomeTab() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        WelcomeActivity welcome = follow(start);
        assertTrue(start.isFinishing());
        ViewPager pager = welcome.findViewById(R.id.viewpage);
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4, false);
        waitFor(() -> welcome.findViewById(R.id.bt_open) != null && welcome.findViewById(R.id.bt_open).isShown());
        View guide = welcome.getWindow().getDecorView();
        waitFor(() -> ((android.widget.ImageView) welcome.findViewById(R.id.image)).getDrawable() != null);
        assertTrue(texts(guide).contains("立即开启"));
        assertTappablesShow(guide);
        screenshot(guide, "guide");
        welcome.findViewById(R.id.bt_open).performClick();
        MainActivity main = follow(welcome);
        assertFalse(ConfigManager.getBoolean("isFirst", true));
        View decor = main.getWindow().getDecorView();
        waitFor(() -> texts(decor).contains("推荐"));
        // nobody has signed in: the recommend feed binds whole for the session's empty user
        // (job 14): the week's goods with their prices, the best sellers
        waitFor(() -> texts(decor).containsAll(java.util.Arrays.asList("每周好物", "¥129", "¥89", "已售860件")));
        assertFalse(texts(decor).toString(), texts(decor).contains("¥null"));
        // the tab bar built from the server's list: each tab shows its name and icon
        LinearLayout tabBar = main.findViewById(R.id.main_tab_ll);
        waitFor(() -> tabBar.getChildCount() == 5 && tabBar.isShown());
        assertTrue(texts(tabBar).toString(), texts(tabBar).containsAll(java.util.Arrays.asList("首页", "店铺", "商学院", "素材", "我的")));
        // (the home page above it is the home jobs' screen)
        assertTappablesShow(tabBar);
        screenshot(decor, "home_server_tabs");
    }

    /** A later launch shows the start page stored by the one before and counts down to the home tab. */
    @Test
    public void laterLaunchShowsTheStoredStartPageThenTheHomeTab() throws Exception {
        // the start page has a video (any file the stand-in serves stands for it)
        String video = backend.baseUrl() + "files/page.html";
        backend.store().config.getAsJsonObject("startPage").addProperty("videoPath", video);
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        // the guide's "open" button marks the first launch done
        WelcomeActivity welcome = follow(first);
        ((ViewPager) welcome.findViewById(R.id.viewpage)).setCurrentItem(4);
        waitFor(() -> welcome.findViewById(R.id.bt_open) != null);
        welcome.findViewById(R.id.bt_open).performClick();
        waitFor(() -> ConfigManager.get("StartPageInfo") != null);
        nextStarted(welcome);
        // StartVM keeps the video in the cache of its application
        android.app.Application app = android.arch.lifecycle.ViewModelProviders.of(first).get(StartVM.class).getApp();
        waitFor(() -> AppApplication.getManager(app).isCached(video));
        backend.store().config.getAsJsonObject("startPage").addProperty("videoPath", "");

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView skip = skipView(start);
        waitFor(() -> "3跳过".equals(skip.getText().toString()));
        assertEquals(View.VISIBLE, skip.getVisibility());
        // the cached copy of the video plays under the countdown
        VideoView player = start.findViewById(R.id.start_video);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(AppApplication.getManager(app).getProxyUrl(video), shadowOf(player).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        assertTappablesShow(start.getWindow().getDecorView());
        screenshot(start.getWindow().getDecorView(), "start_video");
        assertNull(nextStarted(start));
        waitFor(() -> "1跳过".equals(skip.getText().toString()));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(start)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        // tapping the label skips the countdown
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView skipAgain = skipView(again);
        waitFor(() -> skipAgain.getText().toString().endsWith("跳过"));
        skipAgain.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    private static TextView skipView(StartActivity start) {
        android.view.View root = ((android.view.ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0);
        return ((unnamed.ActivityStartBinding) android.databinding.DataBindingUtil.getBinding(root)).skipView;
    }
}
