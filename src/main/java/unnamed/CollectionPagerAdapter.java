/*
 * Two-page fragment adapter for the collection lists: position 0 gives a CollectionFragment and
 * any other position a CollectionArticleFragment, each created once and then reused from a cache.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.mine.fragment.CollectionArticleFragment;
import com.melvotec.yiqishun.mine.fragment.CollectionFragment;

import java.util.HashMap;
import java.util.Map;

public class CollectionPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keys are positions turned into strings, e.g. "0" and "1"; getFragment fills it lazily.
     */
    private Map<String, Fragment> fragmentCache = new HashMap<>();

    public CollectionPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    public Fragment getFragment(int i) {
        if (fragmentCache.get(i + "") != null) {
            return fragmentCache.get(i + "");
        }
        BaseFragment fg;
        if (i == 0) {
            fg = CollectionFragment.newInstance();
        } else {
            fg = CollectionArticleFragment.newInstance();
        }
        fragmentCache.put(i + "", fg);
        return fg;
    }

    @Override
    public int getCount() {
        // Fixed at two, so getItem is only asked for positions 0 and 1.
        return 2;
    }
}
