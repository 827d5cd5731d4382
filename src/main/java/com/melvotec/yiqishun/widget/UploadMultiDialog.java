/*
 * Shows a centred dialog that holds only the ic_upload_multi image, loaded into the layout's image
 * view through Glide. It has no buttons, so it closes by a touch outside, the back key or a
 * dismiss call. The static show method keeps one tracked instance in currentDialog. It closes any
 * earlier instance first, and the dismiss listener clears the field.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvotec.yiqishun.R;

import unnamed.AbstractImageBinding;

public class UploadMultiDialog {

    private Dialog dialog;

    public static void show(Context context) {
        dismissCurrent();
        currentDialog = new UploadMultiDialog(context);
        currentDialog.showDialog();
    }

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    private static UploadMultiDialog currentDialog;

    public UploadMultiDialog(Context context) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_upload_multi, null);
        AbstractImageBinding binding = DataBindingUtil.bind(contentView);
        // DiskCacheStrategy.RESOURCE stores the decoded image on disk, so later openings can skip
        // decoding the resource again.
        Glide.with(context)
                .load(R.mipmap.ic_upload_multi)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(binding.image);

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // The identity check keeps the callback of an earlier instance, which may arrive after
        // show has stored a new one, from clearing that new instance.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (currentDialog == UploadMultiDialog.this) {
                    currentDialog = null;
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

    public void showDialog() {
        dialog.show();
    }
}
