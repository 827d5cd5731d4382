/*
 * Feeds a ViewPager with one GrouponOrderListFragment per OrderTableTitle, and getCount follows
 * the size of the titles list. getItem builds each fragment once from its title's index and
 * afterwards reuses it through a cache keyed by position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvotec.yiqishun.entity.OrderTableTitle;
import com.melvotec.yiqishun.sem_tool.fragment.GrouponOrderListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼团单ViewPager的适配器
 */
public class GrouponOrderPagerAdapter extends FragmentPagerAdapter {

    private List<OrderTableTitle> titles;
    /**
     * Keys are the page position as a string, such as "0" or "3", and entries are never removed.
     */
    private Map<String, GrouponOrderListFragment> fragmentCache = new HashMap<>();

    public GrouponOrderPagerAdapter(FragmentManager fm, List<OrderTableTitle> list) {
        super(fm);
        titles = list;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    public GrouponOrderListFragment getFragment(int position) {
        if (fragmentCache.get(position + "") != null) {
            return fragmentCache.get(position + "");
        } else {
            // The fragment is created from getIndex() of the title at this position, not from the
            // position itself.
            GrouponOrderListFragment orderListFragment = GrouponOrderListFragment.newInstance(titles.get(position).getIndex());
            fragmentCache.put(position + "", orderListFragment);
            return orderListFragment;
        }
    }
}
