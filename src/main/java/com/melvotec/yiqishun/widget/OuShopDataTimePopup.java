/*
 * Opens a dropdown of time options under an anchor view and highlights the option whose type
 * matches the current selection. The constructor builds the view, and that step creates the
 * adapter through getAdapter, so the adapter exists from then on. setTimeList feeds it rows, and
 * showAt opens the popup and sets which type to highlight. Tapping a row passes the item to
 * OnTimeSelectListener and closes the popup. The highlight only moves on the next showAt, because
 * a tap does not change selectedType.
 */
package com.melvotec.yiqishun.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.widget.popupwindow.BasePopupWindow;
import com.melvotec.base.widget.popupwindow.DropdownPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OuShopDataTime;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.OuShopDataTimeBinding;
import unnamed.PopOuShopDataBinding;

public class OuShopDataTimePopup {

    private Context context;

    private BindingAdapter<OuShopDataTime> adapter;
    private BasePopupWindow popup;
    /**
     * The rows currently shown. setTimeList replaces the whole list rather than appending to it.
     */
    private List<OuShopDataTime> timeList = new ArrayList<>();
    private OnTimeSelectListener listener;

    /**
     * Type value of the highlighted row; showAt sets it on each opening.
     */
    private int selectedType;

    public OuShopDataTimePopup(Activity activity, OnTimeSelectListener listener) {

        this.context = activity;
        this.listener = listener;
        popup = new DropdownPopupWindow(activity, createView());
        // Fixes the popup at 83 dp, converted to pixels for this screen's density.
        popup.setWidth(DensityUtil.dp2px(activity, 83));
    }

    public void showAt(View anchor, int type) {
        popup.showAsDropDown(anchor, 0, 0);
        // Set after the popup opens, so the rebind below is what repaints the highlight for the
        // new type.
        selectedType = type;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setTimeList(List<OuShopDataTime> list) {
        // A null list is ignored and the rows already loaded stay as they are.
        if (list == null) {
            return;
        }

        timeList = list;
        getAdapter().setData(timeList);
    }

    private View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_ou_shop_data, null);

        final PopOuShopDataBinding binding = DataBindingUtil.bind(view);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(getAdapter());

        return view;
    }

    /**
     * Creates the adapter once, on first call, and returns the same instance afterwards.
     * createView relies on this to attach the adapter before any data arrives.
     */
    public BindingAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<OuShopDataTime>() {
                @Override
                public int getItemType(OuShopDataTime item) {
                    // Single row type; it must equal the type 1 registered in addItemType below.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, OuShopDataTime item, int position) {

                    // Compares types, not positions. Example: with rows of types 1, 2 and 3 and
                    // selectedType 2, only the second row gets white text on the red background.
                    // Both branches set both colors because reused rows keep their old ones
                    // otherwise.
                    if (item.getType() == selectedType) {
                        OuShopDataTimeBinding btinding = (OuShopDataTimeBinding) binding;
                        btinding.tagText.setTextColor(Color.WHITE);
                        btinding.tagText.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTieRed));
                    } else {
                        OuShopDataTimeBinding btinding = (OuShopDataTimeBinding) binding;
                        btinding.tagText.setTextColor(ContextCompat.getColor(context, R.color.colorTieRed));
                        btinding.tagText.setBackgroundColor(Color.WHITE);

                    }

                }
            };

            adapter.setOnClickListener((BindingAdapter.OnItemClickListener<OuShopDataTime>) this::onItemClick);
            adapter.addItemType(R.layout.item_ou_shop_home_time, 1, BR.timetype);
        }

        return adapter;
    }

    /**
     * Reports the tapped item before closing. selectedType is left as it was, and the caller
     * decides the next highlight through showAt.
     */
    private void onItemClick(ViewDataBinding v, OuShopDataTime item, int position) {

        if (listener != null) {
            listener.onTimeSelected(item);
        }
        popup.dismiss();
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(OuShopDataTime item);
    }
}
