/*
 * Feeds a ViewPager one BusinessSchoolFragment per SelectEntity, building each fragment from the
 * entity's value. Fragments are reused through a cache keyed by position. getItem, getFragment and
 * getOrCreateFragment all resolve to the same cache lookup, so the pager and outside callers
 * receive the same instance for a position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.main.fragment.BusinessSchoolFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessSchoolPagerAdapter extends FragmentPagerAdapter {

    private List<SelectEntity> items=new ArrayList<>();
    private Map<String, BusinessSchoolFragment> fragmentCache = new HashMap<>();

    public BusinessSchoolPagerAdapter(FragmentManager fm, List<SelectEntity> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public void updateItems(List<SelectEntity> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public BusinessSchoolFragment getFragment(int position) {
        return getOrCreateFragment(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * The key is the position as text, so position 2 maps to "2". A cached fragment keeps the
     * value its item had on first request, and the cache is not touched by updateItems.
     */
    public BusinessSchoolFragment getOrCreateFragment(int position) {
        if(fragmentCache.get(position+"")!=null){
            return fragmentCache.get(position+"");
        }else{
            BusinessSchoolFragment businessSchoolFragment = BusinessSchoolFragment.newInstance(items.get(position).getValue());
            fragmentCache.put(position+"",businessSchoolFragment);
            return businessSchoolFragment;
        }
    }



}
