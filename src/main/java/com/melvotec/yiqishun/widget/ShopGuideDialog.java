/*
 * Shows a full-screen guide that steps through a list of highlight entries. Each entry is a map
 * whose keys "left", "top", "right", "bottom" and "resId" are passed with the entry's position to
 * holeLayout.showGuide. Each tap on the image moves to the next entry. After the last entry, the
 * listener is notified and the dialog closes. The dialog cannot be cancelled, so the steps end
 * only through taps or a dismiss call. dismiss itself clears currentDialog, because no dismiss
 * listener is registered.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import java.util.List;
import java.util.Map;

import unnamed.AbstractHoleImageBinding;

public class ShopGuideDialog {

    private Dialog dialog;
    /**
     * Position of the guide entry currently shown. It starts at 0 because the constructor shows
     * the first entry straight away.
     */
    private int index = 0;

    public static void show(Context context, final List<Map<String, Integer>> guides, final OnFragmentInteractionListener listener) {
        dismissCurrent();
        currentDialog = new ShopGuideDialog(context, guides, listener);
        currentDialog.showDialog();
    }

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    private static ShopGuideDialog currentDialog;

    public ShopGuideDialog(Context context, final List<Map<String, Integer>> guides, final OnFragmentInteractionListener listener) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_shop_guide, null);
        AbstractHoleImageBinding binding = DataBindingUtil.bind(contentView);
        // guides.get(0) is read unconditionally, so the list must hold at least one entry.
        binding.holeLayout.showGuide(guides.get(0).get("left"),
                guides.get(0).get("top"),
                guides.get(0).get("right"),
                guides.get(0).get("bottom"),
                guides.get(0).get("resId"),0);
        // 点击切换到下一张引导图，全部展示完后回调并关闭
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with three entries: taps move index to 1 and then 2, showing each entry.
                // The third tap makes it 3, which equals size, so the listener runs and the dialog
                // closes.
                index++;
                if (index < guides.size()) {
                    binding.holeLayout.showGuide(guides.get(index).get("left"),
                            guides.get(index).get("top"),
                            guides.get(index).get("right"),
                            guides.get(index).get("bottom"),
                            guides.get(index).get("resId"),index);
                } else {
                    listener.onFragmentInteraction(null);
                    ShopGuideDialog.this.dismiss();
                }

            }
        });

        dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(contentView);
        // Together with setCancelable(false), this blocks both outside touches and the back key,
        // so only finishing the guide or a dismiss call closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);


    }

    /**
     * The field is cleared here only if it still points at this instance, so dismissing an older
     * guide leaves a newer one tracked.
     */
    public void dismiss() {
        dialog.dismiss();
        if (currentDialog == this) {
            currentDialog = null;
        }
    }

    public void showDialog() {
        dialog.show();
    }
}
