/*
 * Fragment pager over lists supplied by the caller: the page count follows fragments, and each tab
 * title is read from titles at the same position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvotec.yiqishun.entity.MsgTableTitle;

import java.util.List;

public class MsgTabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<MsgTableTitle> titles;

    public MsgTabPagerAdapter(FragmentManager fm, List<Fragment> fragments,
            List<MsgTableTitle> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as fragments, or this lookup throws
        // IndexOutOfBoundsException.
        return titles.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

}
