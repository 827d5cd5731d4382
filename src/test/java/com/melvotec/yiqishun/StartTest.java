package com.melvotec.yiqishun;

import com.melvotec.yiqishun.login.ui.StartActivity;
import com.melvotec.yiqishun.login.ui.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchOpensTheGuide() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(WelcomeActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }
}
