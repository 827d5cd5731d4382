/*
 * A region picker popup that builds an address one level at a time. A horizontal title strip shows
 * the path chosen so far, which can end in a "请选择" entry whose areaId is "0", and a vertical list
 * shows the options passed to updateCityList. Both adapters' click handlers read and change the
 * shared cities list and selectedIndex. Each selection is reported through onAreaSelected as an
 * area id, with "0" for the top level. An empty option list closes the popup and passes the path
 * to onCitiesChanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.ViewUtil;
import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.AdressCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择弹窗
 */
public class CitySelectPopup {

    private Context context;
    private AnchoredPopupWindow popup;
    private BindingAdapter<AdressCity> titleAdapter;
    /**
     * Created on the first updateCityList call, together with the vertical layout manager and its
     * click handler.
     */
    private BindingAdapter<AdressCity> cityAdapter;
    private AddressPopupBinding addressBinding;
    private CitySelectListener listener;
    /**
     * The chosen path. The constructor and setCities keep the caller's list itself, so later adds
     * and removes here change that list too.
     */
    private List<AdressCity> cities = new ArrayList<>();
    /**
     * Index of the highlighted title. A city click writes the pick at this index and then advances
     * it.
     */
    private int selectedIndex = 0;
    /**
     * True after setCities adopts a non-empty list, and false once a city click cuts the path.
     * updateCityList checks it before appending the "请选择" entry.
     */
    private boolean hasPlaceholder = false;

    public CitySelectPopup(Activity activity, List<AdressCity> cities,
                           CitySelectListener listener) {
        context = activity;
        this.cities = cities;
        this.listener = listener;
        // createContentView reads context and cities, so both must be assigned first.
        popup = new AnchoredPopupWindow(activity, createContentView());
        // 450 dp is converted to pixels for the current screen density.
        popup.setHeight(DensityUtil.dp2px(activity, 450));
    }

    public void setCities(int level, List<AdressCity> list) {
        if (!popup.isShowing()) {
            // level is passed to AnchoredPopupWindow.show, and only when the popup is not already
            // showing.
            popup.show(level);
        }
        // An empty or null list leaves cities as it was and reports "0".
        if (list == null || list.size() <= 0) {
            hasPlaceholder = false;
            if (listener != null) {
                listener.onAreaSelected("0");
            }
        } else {
            cities = list;
            hasPlaceholder = true;
            // The last entry is highlighted and the entry before it is reported. For a list of 3,
            // selectedIndex is 2 and the id of cities[1] goes out; for a list of 1, selectedIndex
            // is 0 and "0" goes out.
            selectedIndex = cities.size() - 1;
            titleAdapter.setData(cities);
            if (listener != null) {
                if (selectedIndex == 0) {
                    listener.onAreaSelected("0");
                } else {
                    listener.onAreaSelected(cities.get(selectedIndex - 1).getAreaId());
                }
            }
        }
    }

    /**
     * 创建弹窗布局
     */
    private View createContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_adress, null);
        initTitleAdapter();
        addressBinding = DataBindingUtil.bind(contentView);
        addressBinding.titleRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter.setData(cities);
        addressBinding.titleRecycler.setAdapter(titleAdapter);
        return contentView;
    }

    /**
     * 初始化标题列表适配器
     */
    private void initTitleAdapter() {
        titleAdapter = new BindingAdapter<AdressCity>() {
            @Override
            public int getItemType(AdressCity adressCity) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, AdressCity t, int position) {
                if (binding instanceof CityNameBindingBase) {
                    // Only the title at selectedIndex gets the citiy_bottom drawable. The else
                    // branch clears it, so a recycled view does not keep an old highlight.
                    if (position == selectedIndex) {
                        ViewUtil.setTextViewCompoundDrawables(((CityNameBindingBase) binding).areaNameText,
                                null, null, null, context.getResources().
                                        getDrawable(R.mipmap.citiy_bottom));
                    } else {
                        ViewUtil.setTextViewCompoundDrawables(((CityNameBindingBase) binding).areaNameText,
                                null, null, null, null);
                    }
                }
            }
        };
        titleAdapter.setOnClickListener((binding, adressCity, pos) -> {
            onTitleClick(binding, adressCity, pos);
        });
        titleAdapter.addItemType(R.layout.item_select_city_title, 1, BR.citiy);
    }

    /**
     * 标题项点击事件
     */
    private void onTitleClick(ViewDataBinding binding, AdressCity adressCity, int i) {
        selectedIndex = i;
        // A full rebind is needed because both the old and the new highlighted rows change.
        titleAdapter.notifyDataSetChanged();
        // Title 0 has no parent and reports "0". Any other title reports the entry before it;
        // clicking index 2 sends the id of cities[1].
        if (i == 0) {
            if (listener != null) {
                listener.onAreaSelected("0");
            }
        } else {
            if (listener != null) {
                listener.onAreaSelected(cities.get(i - 1).getAreaId());
            }
        }
    }

    /**
     * 更新城市列表
     */
    public void updateCityList(List<AdressCity> list) {
        if (list == null || list.size() == 0) {
            // The method does not return here. It still goes on to hand the same empty or null
            // list to the city adapter below.
            popup.dismiss();
            if (listener != null) {
                listener.onCitiesChanged(cities);
            }
        } else {
            // An empty path gets a "请选择" title so there is something to highlight for the first
            // level.
            if (cities.size() == 0) {
                cities.add(new AdressCity("请选择", "0"));
                titleAdapter.setData(cities);
            } else if (!cities.get(cities.size() - 1).getAreaId().equals("0")) {
                if (!hasPlaceholder) {
                    cities.add(new AdressCity("请选择", "0"));
                }
                titleAdapter.setData(cities);
            }
        }
        if (cityAdapter == null) {
            cityAdapter = new BindingAdapter<AdressCity>() {
                @Override
                public int getItemType(AdressCity adressCity) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, AdressCity t, int position) {

                }
            };
            cityAdapter.addItemType(R.layout.item_select_city_citiy, 1, BR.citiy);
            addressBinding.cityRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            cityAdapter.setData(list);
            addressBinding.cityRecycler.setAdapter(cityAdapter);
            cityAdapter.setOnClickListener((binding, adressCity, pos) -> {
                onCityClick(binding, adressCity, pos);
            });
        } else {
            cityAdapter.setData(list);
        }
    }

    /**
     * 城市项点击事件
     *
     * @param binding    view
     * @param adressCity 点击项
     * @param index      position
     */
    private void onCityClick(ViewDataBinding binding, AdressCity adressCity, int index) {
        // The trailing "请选择" entry is dropped first, so it is not counted as a chosen level.
        if (cities.get(cities.size() - 1).getAreaId().equals("0")) {
            cities.remove(cities.size() - 1);
        }
        // When the path already reaches the current level, every entry from selectedIndex on is
        // replaced by the pick. For [A, B, C] with selectedIndex 1, clicking D leaves [A, D].
        if (cities.size() > selectedIndex) {
            List<AdressCity> removeCitys = new ArrayList<>();
            for (int i = selectedIndex; i < cities.size(); i++) {
                removeCitys.add(cities.get(i));
            }
            cities.removeAll(removeCitys);
            cities.add(selectedIndex, adressCity);
            hasPlaceholder = false;
        } else {
            // List.add needs selectedIndex to be no greater than the size, so this branch expects
            // the path to end exactly at the current level.
            cities.add(selectedIndex, adressCity);
        }
        titleAdapter.setData(cities);
        // Advancing means the next city click fills the following level. No "请选择" entry is added
        // here; updateCityList adds one when the next options arrive.
        selectedIndex++;
        if (listener != null) {
            listener.onAreaSelected(adressCity.getAreaId());
        }
    }

    public interface CitySelectListener {
        void onCitiesChanged(List<AdressCity> cities);

        void onAreaSelected(String areaId);
    }
}
