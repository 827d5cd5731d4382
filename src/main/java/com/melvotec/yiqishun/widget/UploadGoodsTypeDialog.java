/*
 * Shows a bottom sheet for editing one spec entry of a multi-spec product, found by its position
 * pos in the caller's list. The entry is bound into the layout, and the price field takes the
 * money filter. Save checks the name, price and stock fields, then sends an "edit" Bundle carrying
 * the position and a new UploadGoodsType built from the typed text. Delete sends a "del" Bundle
 * with the position. Both close the sheet afterwards. currentDialog is cleared inside dismiss,
 * because no dismiss listener is set.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.UploadGoodsType;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.AbstractGoodsTypeBinding;

/**
 * 多规格商品规格编辑弹出框
 */
public class UploadGoodsTypeDialog {
    private Dialog dialog;
    private final AbstractGoodsTypeBinding binding;

    public static void show(Context context, UploadGoodsType value, int pos, final OnFragmentInteractionListener listener) {
        dismissCurrent();
        currentDialog = new UploadGoodsTypeDialog(context, value, pos, listener);
        currentDialog.showDialog();
    }

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    private static UploadGoodsTypeDialog currentDialog;

    public UploadGoodsTypeDialog(Context context, UploadGoodsType value, int pos, final OnFragmentInteractionListener listener) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_upload_goods_type_multi, null);
        binding = DataBindingUtil.bind(contentView);
        // Supplies the existing entry to the layout's binding expressions, so the fields show its
        // current values.
        binding.setGoodsType(value);
        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
        InputFilter[] filters = {decimalInputFilter};
        // setFilters replaces the field's existing filters, so only the money filter applies. It
        // limits input to two decimal places and values up to Integer.MAX_VALUE.
        binding.priceEdit.setFilters(filters);
        binding.cancelView.setOnClickListener(this::onCancelClick);
        // pos is captured here and handed back unchanged, so the caller can tell which list item
        // to update or remove.
        binding.sureView.setOnClickListener(view -> onSaveClick(pos, listener, view));
        binding.deleteButton.setOnClickListener(view -> onDeleteClick(pos, listener, view));

        dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);


    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The fields are checked in order: name, then price, then stock. Only the first empty one is
     * reported with a long toast, and the sheet stays open until all three have text.
     */
    private void onSaveClick(int pos, OnFragmentInteractionListener listener, View v) {
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
            ToastUtils.showLong("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(binding.priceEdit.getText().toString())) {
            ToastUtils.showLong("请输入商品价格");
            return;
        }
        if (TextUtils.isEmpty(binding.countEdit.getText().toString())) {
            ToastUtils.showLong("请输入商品库存");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "edit");
        bundle.putInt("pos", pos);
        // The constructor takes name, stock and price in that order, which differs from the order
        // in which the fields are checked.
        bundle.putSerializable("value", new UploadGoodsType(binding.nameEdit.getText().toString(),binding.countEdit.getText().toString(),binding.priceEdit.getText().toString()));
        listener.onFragmentInteraction(bundle);
        dismiss();
    }

    /**
     * Delete asks for no confirmation: the "del" Bundle goes out at once and the sheet closes.
     */
    private void onDeleteClick(int pos, OnFragmentInteractionListener listener, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putString("type", "del");
        listener.onFragmentInteraction(bundle);
        dismiss();
    }


    /**
     * This runs only for the cancel, save and delete paths. A touch outside or the back key closes
     * the sheet without reaching it, so currentDialog keeps this instance until the next
     * dismissCurrent, which dismisses it again.
     */
    public void dismiss() {
        if (currentDialog == this) {
            currentDialog = null;
        }
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
