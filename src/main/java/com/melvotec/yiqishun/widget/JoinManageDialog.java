/*
 * Shows a centered two-button dialog for a BaseFragment. Open launches OuShopGoodsManageFragment
 * through the fragment's startContainerActivity with "pos" set to 1, then closes the dialog.
 * Cancel only closes it. The static showDialog and hideDialog keep one live instance, and the
 * dismiss listener nulls it only if it is still this dialog.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopGoodsManageFragment;

import unnamed.AbstractTwoButtonBinding;

public class JoinManageDialog {
    private static JoinManageDialog instance;

    private Dialog dialog;

    public static void showDialog(BaseFragment fragment) {
        hideDialog();
        instance = new JoinManageDialog(fragment);
        instance.show();
    }

    public static void hideDialog() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    public JoinManageDialog(BaseFragment fragment) {
        // Both the inflater and the dialog use fragment.getActivity(), so the fragment must be
        // attached when this is built.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_join_manage, null);
        AbstractTwoButtonBinding binding = DataBindingUtil.bind(layout);
        dialog = new Dialog(fragment.getActivity(), R.style.MyDialog);
        dialog.setContentView(layout);
        // An outside touch dismisses it and runs the same instance cleanup as the buttons do.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The guard keeps a late dismiss callback from clearing a newer instance that
                // showDialog has already stored.
                if (instance == JoinManageDialog.this) {
                    instance = null;
                }
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        binding.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes 1 under "pos" to the started fragment, unchanged from what is written
                // here.
                bundle.putInt("pos", 1);
                fragment.startContainerActivity(OuShopGoodsManageFragment.class.getCanonicalName(), bundle);
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
