/*
 * Shows share text with a copy icon appended and a label chosen from shareType, in a centered
 * dialog. The icon is an ImageSpan laid over a placeholder suffix. The two click targets report
 * through the same listener but differ in their argument: the copy view sends null and closes the
 * dialog, while the text view sends an empty Bundle and keeps it open. The static showDialog and
 * hideDialog keep one live instance, cleared by the dismiss listener only when it is still this
 * dialog.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.AbstractDialogShareBinding;

public class ShareTextDialog {
    private static ShareTextDialog instance;

    private Dialog dialog;

    public static void showDialog(Context context, String shareText, int shareType, OnFragmentInteractionListener listener) {
        hideDialog();
        instance = new ShareTextDialog(context, shareText, shareType, listener);
        instance.show();
    }

    public static void hideDialog() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    public ShareTextDialog(Context context, String shareText, int shareType, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_share_text, null);
        AbstractDialogShareBinding binding = DataBindingUtil.bind(layout);

        // The two spaces and "img" form the suffix that the span covers. shareText must be
        // non-null, since its length sets the span range.
        SpannableString spannableString = new SpannableString(shareText + "  img");

        // The 1 is ImageSpan's baseline alignment.
        ImageSpan span = new ImageSpan(context, R.mipmap.ic_copy_text, 1);

        // the trailing "img" placeholder is replaced by the copy icon
        spannableString.setSpan(span, shareText.length() + 2, shareText.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.shareTextView.setText(spannableString);

        String typeName = "";
        // Values 1, 2 and any unlisted value share the first name, 3 and 4 share the second, and 5
        // gets the third.
        switch (shareType) {
            case 1:
                typeName = "微信";
                break;
            case 2:
                typeName = "微信";
                break;
            case 3:
                typeName = "QQ";
                break;
            case 4:
                typeName = "QQ";
                break;
            case 5:
                typeName = "微博";
                break;
            default:
                typeName = "微信";
                break;
        }
        binding.setShareValue(typeName);

        binding.copyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null argument lets the listener tell this copy action apart from the
                // empty-Bundle text tap below.
                listener.onFragmentInteraction(null);
                dismiss();
            }
        });
        binding.shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here.
                listener.onFragmentInteraction(new Bundle());
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // A late dismiss callback from this dialog leaves a newer instance in place.
                if (instance == ShareTextDialog.this) {
                    instance = null;
                }
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

}
