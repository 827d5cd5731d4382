package com.melvotec.yiqishun;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.yiqishun.login.ui.StartActivity;
import com.melvotec.yiqishun.login.ui.WelcomeActivity;
import com.melvotec.yiqishun.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/**
 * The README's start command (mvn -q test -Dtest=RunApp): the app from its launcher, against the backend
 * stand-in, on to the home tab; prints what the screen shows and writes target/screenshots/home.png.
 */
public class RunApp extends AppTest {

    @Test
    public void run() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        WelcomeActivity welcome = follow(start);
        ((ViewPager) welcome.findViewById(R.id.viewpage)).setCurrentItem(4);
        waitFor(() -> welcome.findViewById(R.id.bt_open) != null);
        welcome.findViewById(R.id.bt_open).performClick();
        MainActivity main = follow(welcome);
        View screen = main.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("推荐"));
        System.out.println("On screen: " + texts(screen));
        // the tab bar built from the server's tabs
        assertTappablesShow(main.findViewById(R.id.main_tab_ll));
        File file = screenshot(screen, "home");
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
