package com.melvotec.yiqishun;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.melvotec.yiqishun.login.ui.StartActivity;
import com.melvotec.yiqishun.login.ui.WelcomeActivity;
import com.melvotec.yiqishun.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    /** The server's bottom tabs (appSet/getAppBottomTab) as the main screen reads them. */
    private static JsonArray serverTabs() {
        JsonArray tabs = new JsonArray();
        String[] names = {"首页", "店铺", "商学院", "素材", "我的"};
        for (int i = 0; i < names.length; i++) {
            JsonObject tab = new JsonObject();
            tab.addProperty("id", i + 1);
            tab.addProperty("sort", i + 1);
            tab.addProperty("name", names[i]);
            tab.addProperty("w_color", "#666666");
            tab.addProperty("y_color", "#F43F3B");
            tab.addProperty("w_icon", backend.baseUrl() + "files/icon.png");
            tab.addProperty("y_icon", backend.baseUrl() + "files/logo.png");
            tabs.add(tab);
        }
        return tabs;
    }

    @Test
    public void firstLaunchGoesThroughTheGuideToTheHomeTab() throws Exception {
        JsonObject bottomTab = backend.store().config.getAsJsonObject("bottomTab");
        JsonArray saved = bottomTab.getAsJsonArray("list");
        bottomTab.add("list", serverTabs());
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            WelcomeActivity welcome = follow(start);
            assertTrue(start.isFinishing());
            ViewPager pager = welcome.findViewById(R.id.viewpage);
            assertEquals(5, pager.getAdapter().getCount());
            pager.setCurrentItem(4, false);
            waitFor(() -> welcome.findViewById(R.id.bt_open) != null && welcome.findViewById(R.id.bt_open).isShown());
            View guide = welcome.getWindow().getDecorView();
            assertTrue(texts(guide).contains("立即开启"));
            assertTappablesShow(guide);
            screenshot(guide, "guide");
            welcome.findViewById(R.id.bt_open).performClick();
            MainActivity main = follow(welcome);
            assertFalse(ConfigManager.getBoolean("isFirst", true));
            View decor = main.getWindow().getDecorView();
            waitFor(() -> texts(decor).contains("推荐"));
            // the tab bar built from the server's list: each tab shows its name and icon
            LinearLayout tabBar = main.findViewById(R.id.main_tab_ll);
            waitFor(() -> tabBar.getChildCount() == 5 && tabBar.isShown());
            assertTrue(texts(tabBar).toString(), texts(tabBar).containsAll(java.util.Arrays.asList("首页", "店铺", "商学院", "素材", "我的")));
            // (the home page above it is the home jobs' screen)
            assertTappablesShow(tabBar);
            screenshot(decor, "home_server_tabs");
        } finally {
            bottomTab.add("list", saved);
        }
    }

    /** A later launch shows the start page stored by the one before and counts down to the home tab. */
    @Test
    public void laterLaunchShowsTheStoredStartPageThenTheHomeTab() throws Exception {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        // the guide's "open" button marks the first launch done
        WelcomeActivity welcome = follow(first);
        ((ViewPager) welcome.findViewById(R.id.viewpage)).setCurrentItem(4);
        waitFor(() -> welcome.findViewById(R.id.bt_open) != null);
        welcome.findViewById(R.id.bt_open).performClick();
        waitFor(() -> ConfigManager.get("StartPageInfo") != null);
        nextStarted(welcome);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView skip = skipView(start);
        waitFor(() -> "3跳过".equals(skip.getText().toString()));
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTappablesShow(start.getWindow().getDecorView());
        screenshot(start.getWindow().getDecorView(), "start");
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
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0);
        return (TextView) root.getChildAt(1);
    }
}
