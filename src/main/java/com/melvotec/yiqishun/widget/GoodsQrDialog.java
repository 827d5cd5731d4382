/*
 * Shows a centered dialog with a goods QR code and share details, and can save that content to an
 * image file. The constructor binds the shareInfo map into the layout, renders the "goodsQr" entry
 * as a square QR bitmap, and wires the save action. Save captures saveLayout through
 * saveViewAsImage, reports the outcome with a toast, and closes the dialog. The static showDialog
 * and hideDialog keep one live instance, and the dismiss listener clears it only if it is still
 * this dialog.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.AppStorage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Date;
import java.util.Map;

import unnamed.ShareQrBinding;

public class GoodsQrDialog {
    private static GoodsQrDialog instance;

    private Dialog dialog;

    public static void showDialog(Context context, Map<String, String> shareInfo) {
        hideDialog();
        instance = new GoodsQrDialog(context, shareInfo);
        instance.show();
    }

    public static void hideDialog() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    public GoodsQrDialog(Context context, Map<String, String> shareInfo) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_goods_share_qr, null);
        ShareQrBinding binding = DataBindingUtil.bind(layout);
        binding.setShareInfo(shareInfo);

        int width = context.getResources().getDimensionPixelSize(R.dimen.dp_65);
        // The QR image is dp_65 wide and high. It is built from shareInfo.get("goodsQr"), so the
        // map must contain that key.
        Bitmap bmp = CodeUtils.createImage(shareInfo.get("goodsQr"), width, width, null);

        binding.qrImage.setImageBitmap(bmp);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing.
        binding.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the save link while the bitmap is captured so it does not appear in the
                // saved image, then shows it again before closing.
                binding.saveText.setVisibility(View.INVISIBLE);
                String path = saveViewAsImage(binding.saveLayout);
                // saveViewAsImage returns "" on any exception, which this branch reports as the
                // failure toast.
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showShort("保存失败");
                } else {
                    ToastUtils.showShort("保存成功");
                }
                binding.saveText.setVisibility(View.VISIBLE);
                dismiss();
            }
        });

        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // A late dismiss callback must not clear a newer instance that showDialog has
                // already stored.
                if (instance == GoodsQrDialog.this) {
                    instance = null;
                }
            }
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The file is named by the current time in milliseconds under AppStorage.IMAGE_DIR, so two
     * saves in the same millisecond share a name. Any exception returns "", which the caller
     * reports as failure. The bitmap is recycled after saving and must not be reused.
     */
    public String saveViewAsImage(View view) {
        try {
            Bitmap bitmap = ImageUtils.getViewBitmap(view);
            String filePath = AppStorage.IMAGE_DIR + new Date().getTime() + ".png";
            ImageUtils.saveImageToSD(Utils.getContext(), filePath, bitmap, 100, true);
            bitmap.recycle();
            return filePath;
        } catch (Exception e) {
            return "";
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
