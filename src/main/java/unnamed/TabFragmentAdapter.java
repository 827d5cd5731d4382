/*
 * Shows a fixed list of fragments with parallel titles; the page count follows the fragment list,
 * so titles needs at least as many entries or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public TabFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position){

        return titles[position];
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
