/*
 * Shows a list of ShopPopupLinkEntity choices in an AnchoredPopupWindow and reports the one
 * picked. The constructor builds the whole view at once, bound to the given list, and wraps it in
 * the popup; showAt then displays it at a vertical position. Tapping an item notifies the
 * listener, if one is set, and then closes the popup, while the cancel view closes it with no
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopPopupLinkEntity;

import java.util.List;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

/**
 * 营销工具-选择链接
 */
public class ShopPopupLinkWindow {
    private AnchoredPopupWindow popupWindow;
    private Activity activity;
    private List<ShopPopupLinkEntity> links;
    private OnLinkSelectedListener listener;
    private PopSelectLinkBinding binding;
    private BindingAdapter<ShopPopupLinkEntity> adapter;

    public ShopPopupLinkWindow(Activity activity, List<ShopPopupLinkEntity> links) {
        this.activity = activity;
        this.links = links;
        // createView runs inside this call and must finish first, because the popup is constructed
        // around its view. Until then popupWindow is null, which dismiss() guards against.
        popupWindow = new AnchoredPopupWindow(activity, createView());
    }

    /**
     * y is passed unchanged to AnchoredPopupWindow.show.
     */
    public void showAt(int y) {
        popupWindow.show(y);
    }

    private View createView() {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_select_link, null, false);
        binding = DataBindingUtil.bind(popupView);
        binding.cancelView.setOnClickListener(this::onCancelClick);
        adapter = new BindingAdapter<ShopPopupLinkEntity>() {
            @Override
            public int getItemType(ShopPopupLinkEntity data) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ShopPopupLinkEntity data, int position) {

            }
        };
        // The listener field is read at click time, so setOnLinkSelectedListener may be called
        // after construction.
        adapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position) {
                 selectLink(binding, (ShopPopupLinkEntity) data, position);
            }

            public void selectLink(ViewDataBinding binding, ShopPopupLinkEntity link, int position) {
                if (listener != null) {
                    // The listener runs before dismiss, so the popup is still open during the
                    // callback.
                    listener.onLinkSelected(link);
                }
                dismiss();
            }
        });
        adapter.addItemType(R.layout.item_shop_popup_link, 1, BR.entity);
        adapter.setData(links);
        // Rows are split by a divider in the base line colour, with dp_1 given as its height.
        DividerDecoration decoration = new DividerDecoration.Builder(activity)
                .setColor(activity.getResources().getColor(com.melvotec.base.R.color.line)).setHeight(com.melvotec.base.R.dimen.dp_1).build();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);

        return popupView;
    }

    private void onCancelClick(View view) {
        popupWindow.dismiss();
    }


    public ShopPopupLinkWindow setOnLinkSelectedListener(OnLinkSelectedListener listener) {
        // Returning this lets the call be chained onto the constructor.
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface OnLinkSelectedListener {
        public void onLinkSelected(ShopPopupLinkEntity link);
    }
}
