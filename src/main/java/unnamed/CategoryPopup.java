/*
 * Shows a dropdown with two vertical lists of goods categories and reports choices through
 * CategorySelectListener. The constructor inflates the content view and builds both adapters
 * before wrapping the view in a DropdownPopupWindow, so the refresh methods can be called once
 * construction returns. Tapping a primary item reports its class id and moves the selection flag
 * to it, and the popup stays open. Tapping a secondary item reports the whole category, moves its
 * flag and closes the popup.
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

import com.melvotec.base.widget.popupwindow.BasePopupWindow;
import com.melvotec.base.widget.popupwindow.DropdownPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类下拉弹窗
 */
public class CategoryPopup {

    private BasePopupWindow popupWindow;

    private Context context;

    private CategorySelectListener listener;

    /**
     * Stays an empty list when the constructor gets null, so the first setData call in
     * initRecyclerViews never receives null.
     */
    private List<GoodsCategory> primaryItems = new ArrayList<>();

    private List<GoodsCategory> secondaryItems = new ArrayList<>();

    private BindingAdapter<GoodsCategory> primaryAdapter;

    private BindingAdapter<GoodsCategory> secondaryAdapter;

    public CategoryPopup(Activity activity, List<GoodsCategory> primaryItems, List<GoodsCategory> secondaryItems, CategorySelectListener listener) {
        this.context = activity;
        this.listener = listener;

        if (primaryItems != null) {
            this.primaryItems = primaryItems;
        }

        if (secondaryItems != null) {
            this.secondaryItems = secondaryItems;
        }

        // createContentView runs before popupWindow exists. It is what assigns both adapter
        // fields.
        popupWindow = new DropdownPopupWindow(activity, createContentView());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }



    public void showBelow(View root) {
        popupWindow.showAsDropDown(root);
    }

    public void refreshPrimaryList(List<GoodsCategory> items) {
        // Usable right after construction, because primaryAdapter is created inside the
        // constructor's call to createContentView.
        primaryAdapter.setData(items);
    }

    public void refreshSecondaryList(List<GoodsCategory> items) {
        secondaryAdapter.setData(items);
    }

    private View createContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_category, null,false);
        initRecyclerViews(view);
        return view;
    }


    private void initRecyclerViews(View view) {
        // Binds the inflated layout to its generated binding class so primaryList and
        // secondaryList can be reached as fields.
        PopCategoryBinding viewBinding = DataBindingUtil.bind(view);

        primaryAdapter = new BindingAdapter<GoodsCategory>() {
            @Override
            public void onBindItem(ViewDataBinding binding, GoodsCategory item, int position) {
            }

            @Override
            public int getItemType(GoodsCategory item) {
                // Every item reports type 1, which matches the single layout registered with
                // addItemType below.
                return 1;
            }
        };
        primaryAdapter.setOnClickListener(this::onPrimaryItemClick);
        primaryAdapter.addItemType(R.layout.item_category, 1, BR.entity);
        primaryAdapter.setData(primaryItems);
        viewBinding.primaryList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        viewBinding.primaryList.setAdapter(primaryAdapter);


        secondaryAdapter = new BindingAdapter<GoodsCategory>() {
            @Override
            public void onBindItem(ViewDataBinding binding, GoodsCategory item, int position) {
            }

            @Override
            public int getItemType(GoodsCategory item) {
                return 1;
            }
        };
        secondaryAdapter.setOnClickListener(this::onSecondaryItemClick);
        secondaryAdapter.addItemType(R.layout.item_secend_category, 1, BR.entity);
        secondaryAdapter.setData(secondaryItems);
        viewBinding.secondaryList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        viewBinding.secondaryList.setAdapter(secondaryAdapter);
    }

    private void onPrimaryItemClick(ViewDataBinding binding, GoodsCategory item, int position) {
        // There is no null check, so the listener given to the constructor must be non-null. It is
        // called before the selection flag moves.
        listener.onCategoryNameSelected(item.getGoodsClassId());

        // Clears only the first selected item found, which keeps at most one item selected as long
        // as that already held. If the tapped item was the selected one, it is cleared and then
        // set again.
        for (GoodsCategory primaryItem : primaryAdapter.getData()) {
            if (primaryItem.isSelected()) {
                primaryItem.setSelected(false);
                break;
            }
        }
        item.setSelected(true);
    }

    private void onSecondaryItemClick(ViewDataBinding binding, GoodsCategory item, int position) {
        listener.onCategorySelected(item);

        for (GoodsCategory secondaryItem : secondaryAdapter.getData()) {
            if (secondaryItem.isSelected()) {
                secondaryItem.setSelected(false);
                break;
            }
        }
        item.setSelected(true);

        // Only a secondary pick closes the popup; a primary pick leaves it open.
        popupWindow.dismiss();
    }


    public interface CategorySelectListener {
        void onCategorySelected(GoodsCategory category);

        /**
         * Receives the value of getGoodsClassId, not a display name.
         */
        void onCategoryNameSelected(String name);
    }



}
