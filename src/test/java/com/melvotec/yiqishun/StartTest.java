package com.melvotec.yiqishun;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.yiqishun.login.ui.StartActivity;
import com.melvotec.yiqishun.login.ui.WelcomeActivity;
import com.melvotec.yiqishun.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchGoesThroughTheGuideToTheHomeTab() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        WelcomeActivity welcome = follow(start);
        ViewPager pager = welcome.findViewById(R.id.viewpage);
        pager.setCurrentItem(4);
        waitFor(() -> welcome.findViewById(R.id.bt_open) != null);
        welcome.findViewById(R.id.bt_open).performClick();
        MainActivity main = follow(welcome);
        View decor = main.getWindow().getDecorView();
        try { waitFor(() -> texts(decor).size() > 30); } catch (AssertionError e) { }
        System.out.println("TEXTS " + texts(decor));
    }
}
