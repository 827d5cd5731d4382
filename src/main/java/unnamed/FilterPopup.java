/*
 * Price-range filter dropdown. The constructor inflates a layout into a DropdownPopupWindow sized
 * to its content, and showAsDropDown places it under an anchor with a horizontal offset and no
 * vertical offset. The confirm button reads the minimum and maximum price inputs, passes both to
 * the listener when one is set, and closes the popup either way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.widget.popupwindow.BasePopupWindow;
import com.melvotec.base.widget.popupwindow.DropdownPopupWindow;
import com.melvotec.yiqishun.R;

public class FilterPopup {
    private Context context;
    private BasePopupWindow popup;

    private OnFilterConfirmListener listener;

    public FilterPopup(Activity context, OnFilterConfirmListener listener) {
        this.context = context;
        this.listener = listener;
        popup = new DropdownPopupWindow(context, createContentView());
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showAsDropDown(View anchor, int xOff) {
        popup.showAsDropDown(anchor, xOff, 0);
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_goods_faltr, null);
        AbstractPopGoodsFaltrBinding binding = DataBindingUtil.bind(contentView);

        binding.confirmButton.setOnClickListener(v -> onConfirmClick(binding, v));
        return contentView;
    }

    private void onConfirmClick(AbstractPopGoodsFaltrBinding binding, View v) {
        if (listener != null) {
            // A null minimum becomes "0" while a null maximum becomes empty, so the listener sees
            // an open upper bound; an empty field of either kind is passed on as empty text.
            String startPrice = binding.minPriceInput.getText() != null ? binding.minPriceInput.getText().toString() : "0";
            String endPrice = binding.maxPriceInput.getText() != null ? binding.maxPriceInput.getText().toString() : "";
            listener.onConfirm(startPrice, endPrice);
        }
        popup.dismiss();
    }

    public interface OnFilterConfirmListener {
        void onConfirm(String startPrice, String endPrice);
    }

}
