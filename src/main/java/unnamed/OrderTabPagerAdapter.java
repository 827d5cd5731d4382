/*
 * Supplies one OrderListFragment per tab title, created from the title's index and the three
 * filter values captured at construction. Each fragment is cached under its position as a string
 * key, such as "2" for the third tab, so getFragment returns the same instance that the pager
 * shows.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvotec.yiqishun.entity.OrderTableTitle;
import com.melvotec.yiqishun.order.fragment.OrderListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTabPagerAdapter extends FragmentPagerAdapter {

    private List<OrderTableTitle> tabTitles;
    private Map<String, OrderListFragment> fragmentCache = new HashMap<>();
    /**
     * Public and writable, but read only when a tab's fragment is first created; changing them
     * later does not affect tabs already cached.
     */
    public boolean showAll = false;
    public boolean showExpired = false;
    public String orderType;

    public OrderTabPagerAdapter(FragmentManager fm, List<OrderTableTitle> tabTitles, boolean showAll, boolean showExpired, String orderType) {
        super(fm);
        this.showAll = showAll;
        this.showExpired = showExpired;
        this.tabTitles = tabTitles;
        this.orderType = orderType;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    // Fragments are cached per position so each tab is created once
    public OrderListFragment getFragment(int position) {
        if (fragmentCache.get(position + "") != null) {
            return fragmentCache.get(position + "");
        } else {
            OrderListFragment fragment = OrderListFragment.newInstance(tabTitles.get(position).getIndex(), showAll, showExpired, orderType);
            fragmentCache.put(position + "", fragment);
            return fragment;
        }
    }


}
