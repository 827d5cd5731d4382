/*
 * Shows a cancelable list of plain strings in an anchored popup and reports the tapped row's
 * position to an OnFilterSelectListener. The constructor builds the view and the adapter from the
 * given items. setAnimStyle opens the popup, and setListener supplies the callback. Because the
 * listener is read only when a row is tapped, calling setListener after setAnimStyle, as the
 * chained returns allow, still takes effect.
 */
package com.melvotec.yiqishun.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

import java.util.List;

import unnamed.BindingAdapter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import unnamed.OnFilterSelectListener;
import unnamed.PopSelectBinding;

public class SelectPopup {

    private PopSelectBinding binding;
    private List<String> items;
    private OnFilterSelectListener listener;
    private AnchoredPopupWindow popup;
    private Activity activity;

    public SelectPopup(Activity activity, List<String> items) {
        this.activity = activity;
        // The list is handed to the adapter in createView during construction; later changes to it
        // are not re-sent to the adapter here.
        this.items = items;
        // createView runs first, so binding and the list exist before the popup window wraps the
        // view.
        popup = new AnchoredPopupWindow(activity, createView());
    }

    /**
     * Shows the popup at the view with the given id and returns this, so setListener can be
     * chained.
     */
    public SelectPopup setAnimStyle(int animStyle) {
        popup.show(animStyle);
        return this;
    }

    private View createView() {

        View v = LayoutInflater.from(activity).inflate(R.layout.pop_select, null);
        binding = DataBindingUtil.bind(v);

        binding.cancelView.setOnClickListener(this::onCancelClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        BindingAdapter adapter = new BindingAdapter<String>() {
            @Override
            public int getItemType(String item) {
                // Every row uses the single type 1 that addItemType registers below.
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, String item, int position) {

            }
        };
        // Uses item_select_text for every row, bound to the BR.textStr variable.
        adapter.addItemType(R.layout.item_select_text, 1, BR.textStr);
        // Draws a line-colored divider between rows, with the given height and left and right
        // padding.
        DividerDecoration decoration = new DividerDecoration
                .Builder(activity)
                .setColor(activity.getResources().getColor(R.color.line))
                .setHeight(R.dimen.dp_1)
                .setRightPadding(R.dimen.dp_12)
                .setLeftPadding(R.dimen.dp_12)
                .build();
        adapter.setData(items);
        adapter.setOnClickListener((BindingAdapter.OnItemClickListener<String>) this::onItemClick);

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);

        return v;
    }

    private void onCancelClick(View v) {
        popup.dismiss();
    }

    private void onItemClick(ViewDataBinding b, String item, int position) {

        if (listener != null) {
            // Reports the position rather than the string, so the listener maps it back to its own
            // copy of the items.
            listener.onFilterSelected(position);
        }
        popup.dismiss();
    }

    /**
     * Returns this so it can be chained after setAnimStyle.
     */
    public SelectPopup setListener(OnFilterSelectListener listener) {
        this.listener = listener;
        return this;
    }
}
