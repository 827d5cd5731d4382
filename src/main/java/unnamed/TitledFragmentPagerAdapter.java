/*
 * Feeds a ViewPager a fixed list of fragments and a parallel title array: position i shows
 * fragments.get(i) under titles[i]. The page count comes only from the fragment list, so titles
 * needs at least that many entries, or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so later changes to the caller's list change what getItem and getCount
     * return.
     */
    private List<Fragment> fragments;
    private String[] titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments,
                                      String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
