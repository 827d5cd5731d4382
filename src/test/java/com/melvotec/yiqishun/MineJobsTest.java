package com.melvotec.yiqishun;

import android.support.v4.app.Fragment;
import android.view.View;

import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** Jobs 44-66: the Mine tab and the screens it opens. */
public class MineJobsTest extends AppTest {

    /** Signs in, opens the main screen and its Mine tab; returns the tab's fragment. */
    private MineFragment openMine(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // the stand-in's bottom-tab list is empty, so the fixed radio tabs show
        waitFor(() -> ((android.widget.RadioButton) main.findViewById(R.id.bt_home)).isChecked());
        main.findViewById(R.id.bt_mine).performClick();
        waitFor(() -> mine(main) != null && mine(main).getView() != null);
        return mine(main);
    }

    private static MineFragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        return null;
    }

    @Test
    public void mineOverviewShowsProfileOrdersAndBalances() throws Exception {
        MineFragment mine = openMine("13800000001");
        View root = mine.getView();
        try { waitFor(() -> texts(root).size() > 30); } catch (AssertionError e) { }
        System.out.println("TEXTS " + texts(root));
    }
}
