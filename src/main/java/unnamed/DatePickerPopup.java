/*
 * Shows a fixed-height dropdown with two vertical lists of SelectEntity items for picking a date
 * range. The constructor inflates the content view and builds both adapters. It then sets
 * autoDismiss to false, a wrap-content width and a fixed height on the DropdownPopupWindow. A
 * primary tap only moves the selection flag. A secondary tap may move its flag and report the item
 * through DateSelectListener, and it always closes the popup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.R;
import com.melvotec.base.widget.popupwindow.BasePopupWindow;
import com.melvotec.base.widget.popupwindow.DropdownPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期时间段选择弹窗
 */
public class DatePickerPopup {
    private BasePopupWindow popupWindow;

    private Context context;

    private DateSelectListener listener;

    /**
     * Replaced by the constructor argument unless that is null, so the first setData call always
     * gets a list.
     */
    private List<SelectEntity> primaryItems = new ArrayList<>();

    private List<SelectEntity> secondaryItems = new ArrayList<>();

    private BindingAdapter<SelectEntity> primaryAdapter;

    private BindingAdapter<SelectEntity> secondaryAdapter;

    public DatePickerPopup(Activity activity, List<SelectEntity> primaryItems, List<SelectEntity> secondaryItems, DateSelectListener listener) {
        this.context = activity;
        this.listener = listener;

        if (primaryItems != null) {
            this.primaryItems = primaryItems;
        }

        if (secondaryItems != null) {
            this.secondaryItems = secondaryItems;
        }

        popupWindow = new DropdownPopupWindow(activity, createContentView());
        popupWindow.autoDismiss = false;
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is fixed to dp_210. The plain R in this file is com.melvotec.base.R.
        popupWindow.setHeight(activity.getResources().getDimensionPixelSize(R.dimen.dp_210));
    }

    public void showBelow(View root) {
        popupWindow.showAsDropDown(root);
    }

    private View createContentView() {
        View view = LayoutInflater.from(context).inflate(com.melvotec.yiqishun.R.layout.pop_date_picker, null,false);
        initRecyclerViews(view);
        return view;
    }

    private void initRecyclerViews(View view) {
        // Binds the inflated view to its generated binding so the two lists can be reached as
        // fields.
        PopDatePickerBinding viewBinding = DataBindingUtil.bind(view);

        primaryAdapter = new BindingAdapter<SelectEntity>() {
            @Override
            public void onBindItem(ViewDataBinding binding, SelectEntity item, int position) {
            }

            @Override
            public int getItemType(SelectEntity item) {
                return 1;
            }
        };
        primaryAdapter.setOnClickListener(this::onPrimaryItemClick);
        // Both lists register the same item_date layout as type 1, so rows in the two columns
        // share one layout and bind the item to the same entity variable.
        primaryAdapter.addItemType(com.melvotec.yiqishun.R.layout.item_date, 1, BR.entity);
        primaryAdapter.setData(primaryItems);
        viewBinding.primaryList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        viewBinding.primaryList.setAdapter(primaryAdapter);


        secondaryAdapter = new BindingAdapter<SelectEntity>() {
            @Override
            public void onBindItem(ViewDataBinding binding, SelectEntity item, int position) {
            }

            @Override
            public int getItemType(SelectEntity item) {
                return 1;
            }
        };
        secondaryAdapter.setOnClickListener(this::onSecondaryItemClick);
        secondaryAdapter.addItemType(com.melvotec.yiqishun.R.layout.item_date, 1, BR.entity);
        secondaryAdapter.setData(secondaryItems);
        viewBinding.secondaryList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        viewBinding.secondaryList.setAdapter(secondaryAdapter);
    }

    private void onPrimaryItemClick(ViewDataBinding binding, SelectEntity item, int position) {
        // Clears the first selected item found, then selects the tapped one. A tap on the item
        // that is already selected clears it and reselects it, so it ends up selected.
        for (SelectEntity primaryItem : primaryAdapter.getData()) {
            if (primaryItem.isSelected()) {
                primaryItem.setSelected(false);
                break;
            }
        }
        item.setSelected(true);
    }

    private void onSecondaryItemClick(ViewDataBinding binding, SelectEntity item, int position) {
        // Selecting and reporting happen inside the loop, at the first item that already carries
        // the selected flag. If no item carries it, the tapped item stays unselected and the
        // listener is not called.
        for (SelectEntity secondaryItem : secondaryAdapter.getData()) {
            if (secondaryItem.isSelected()) {
                secondaryItem.setSelected(false);
                item.setSelected(true);
                if (listener != null) {
                    listener.onDateSelected(item);
                }
                break;
            }
        }
        // Outside the loop, so every secondary tap closes the popup whether or not anything was
        // reported.
        popupWindow.dismiss();
    }


    public interface DateSelectListener {
        /**
         * Receives the same SelectEntity instance held in the secondary list, already flagged as
         * selected.
         */
        void onDateSelected(SelectEntity timeRange);
    }



}
