/*
 * Supplies a ViewPager with one ShopTemplateCPageFragment per ClassIcon. getFragment creates pages
 * lazily, both for getItem and for outside callers, and keeps them in a map keyed by position, so
 * a position yields the same instance for the life of the adapter. Each page is built from its
 * icon's class id and the adapter's templateType.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvotec.yiqishun.entity.ClassIcon;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopTemplateCPageFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTemplatePagerAdapter extends FragmentPagerAdapter {
    private List<ClassIcon> classIcons;
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int templateType;
    /**
     * Keyed by the position as text, so position 2 is stored under "2". Nothing is ever removed,
     * so after classIcons changes, positions already visited keep their old fragments.
     */
    private Map<String,ShopTemplateCPageFragment>fragmentCache=new HashMap<>();

    public ShopTemplatePagerAdapter(FragmentManager fm,List<ClassIcon>classIcons) {
        super(fm);
        this.classIcons=classIcons;
    }

    public ShopTemplatePagerAdapter(FragmentManager fm, List<ClassIcon> classIcons,
                                    int templateType) {
        super(fm);
        this.classIcons=classIcons;
        this.templateType=templateType;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        // Read on every call, so classIcons must be non-null and its size is the page count.
        return classIcons.size();
    }

    public ShopTemplateCPageFragment getFragment(int position){
        // A cached null counts as missing, so a new fragment is created and stored for that
        // position.
        if (fragmentCache.get(position+"")!=null){
            return fragmentCache.get(position+"");
        }else {
            ShopTemplateCPageFragment fragment=ShopTemplateCPageFragment.newInstance(classIcons.get(position).getClassId(),templateType);
            fragmentCache.put(position+"",fragment);
            return fragment;
        }
    }
}
