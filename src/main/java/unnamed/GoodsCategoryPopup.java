/*
 * A dropdown list of goods categories. Clicking a row passes that category to the listener and
 * closes the popup. getAdapter creates the adapter on first use and returns the same instance
 * afterwards, so the content view built in the constructor and later setCategories calls share one
 * list. showAll picks between a full-width popup and a 150 dp wide one.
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

import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.widget.popupwindow.BasePopupWindow;
import com.melvotec.base.widget.popupwindow.DropdownPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;

import java.util.ArrayList;
import java.util.List;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

public class GoodsCategoryPopup {

    private Context context;
    private GoodsCategoryListener listener;
    /**
     * Set in the constructor. It is the popup that show and onCategoryClick both act on.
     */
    private BasePopupWindow popup;
    private BindingAdapter<GoodsCategory> adapter;
    private List<GoodsCategory> categories = new ArrayList<>();

    public GoodsCategoryPopup(Activity activity, boolean showAll, GoodsCategoryListener listener) {
        context = activity;
        this.listener = listener;
        // createContentView inflates with context, so context has to be set before this line.
        popup = new DropdownPopupWindow(activity, createContentView());
        if (showAll) {
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popup.setWidth(DensityUtil.dp2px(activity, 150));
        }
    }

    public void show(View v) {
        // Anchored directly below v with no offset.
        popup.showAsDropDown(v, 0, 0);
    }

    public void setCategories(List<GoodsCategory> categories) {
        // A null list is ignored, so the rows already shown stay in place.
        if (categories == null) {
            return;
        }
        this.categories = categories;
        getAdapter().setData(this.categories);
    }

    private View createContentView() {
        View v = LayoutInflater.from(context).inflate(R.layout.pop_goods_type, null);
        GoodsTypePopupBinding binding = DataBindingUtil.bind(v);
        // The divider takes its color and height from resources in the base module rather than
        // this app's own.
        DividerDecoration decoration = new DividerDecoration.Builder(context)
                .setColor(context.getResources().getColor(com.melvotec.base.R.color.line))
                .setHeight(com.melvotec.base.R.dimen.dp_1).build();
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(getAdapter());
        return v;
    }

    /**
     * The adapter is built on the first call, so the constructor's call and any later one return
     * the same instance with its click handler and row layout attached once.
     */
    public BindingAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<GoodsCategory>() {
                @Override
                public int getItemType(GoodsCategory category) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, GoodsCategory category, int position) {

                }
            };
            adapter.setOnClickListener((binding, category, pos) -> {
                onCategoryClick(binding, category, pos);
            });
            // View type 1 must match what getItemType returns.
            adapter.addItemType(R.layout.item_goods_type_text, 1, BR.entity);
        }
        return adapter;
    }

    private void onCategoryClick(ViewDataBinding binding, GoodsCategory category, int index) {
        if (listener != null) {
            listener.onCategorySelected(category);
        }
        // The popup closes even when there is no listener.
        popup.dismiss();
    }

    public interface GoodsCategoryListener {
        void onCategorySelected(GoodsCategory category);
    }
}
