/*
 * A dropdown that lists the names of the given SelectEntity items. A tap passes the tapped row's
 * position, which matches that item's index in the constructor's list, to the listener and then
 * closes the popup. The names are copied once in the constructor, so the rows do not change after
 * it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.widget.popupwindow.BasePopupWindow;
import com.melvotec.base.widget.popupwindow.DropdownPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

public class ProfitDetailPopup {

    private Context context;
    private OnFilterSelectListener listener;
    private BasePopupWindow popup;
    /**
     * Filled before the popup is built, because initRecyclerView hands this list to the adapter.
     */
    private List<String> names = new ArrayList<>();

    public ProfitDetailPopup(Activity activity, List<SelectEntity> selectEntities,
                             OnFilterSelectListener listener) {
        context = activity;
        this.listener = listener;
        for (SelectEntity s : selectEntities) {
            names.add(s.getName());
        }
        popup = new DropdownPopupWindow(activity, createContentView());
    }

    public void show(View v, int index) {
        // The popup appears directly below v with no offset.
        popup.showAsDropDown(v, 0, 0);
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_profit_detail, null);
        initRecyclerView(contentView);
        return contentView;
    }

    private void initRecyclerView(View contentView) {
        ProfitDetailPopupBinding binding = DataBindingUtil.bind(contentView);
        // Only the RecyclerView keeps a reference to this adapter, so the rows cannot be changed
        // after construction.
        BindingAdapter<String> adapter = new BindingAdapter<String>() {
            @Override
            public int getItemType(String s) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, String t, int position) {

            }
        };
        adapter.setOnClickListener((itemBinding, t, pos) -> {
            onItemClick(itemBinding, t, pos);
        });
        // View type 1 must match what getItemType returns, or the items have no layout to bind to.
        adapter.addItemType(R.layout.item_text, 1, BR.textStr);
        // The rows show the names in the same order as selectEntities, so a row position maps
        // straight back to an item there.
        adapter.setData(names);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(ViewDataBinding binding, String name, int position) {
        // The listener is called with no null check, so the constructor needs a non-null one.
        listener.onFilterSelected(position);
        popup.dismiss();
    }
}
