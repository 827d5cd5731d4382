/*
 * Shows a full-width dialog at the bottom of the screen for setting how one goods item is marked
 * up when listed, and reports the choice through an OnFragmentInteractionListener. The static
 * open() closes any dialog it opened before, builds a new one and shows it, so at most one tracked
 * dialog is up; close() and the dismiss listener release that reference. The constructor binds the
 * layout and maps the incoming rateMode onto the two modes this dialog offers. It also keeps the
 * price labels in step with the typed markup, and starts a goods query whose result decides
 * whether the custom-price button shows. Confirming sends rateMode and addMoney in a Bundle, while
 * the store button opens EditSpecPriceFragment in ContainerActivity instead.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.ui.fragment.EditSpecPriceFragment;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.GoodsAddSingleBaseBinding;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCallback;
import unnamed.ShopRepository;

/**
 * 上架设置dialog
 */

public class AddGoodsDialog {
    /**
     * Dialog last built by open(). The dismiss listener compares against it by identity, so a late
     * dismiss of an older dialog leaves a newer one in place.
     */
    private static AddGoodsDialog instance;
    private ObservableField<String> addMoney = new ObservableField<>("");
    private GoodsAddSingleBaseBinding binding;
    private Dialog dialog;
    private String goodsId;
    /**
     * Selected mode: 0 adds a fixed amount and 2 adds nothing. The disposables field on the same
     * line is created lazily by addListener and holds the goods query subscription.
     */
    private ObservableInt payMode = new ObservableInt(2);    CompositeDisposable disposables;

    public AddGoodsDialog(Context context, String goodsId, String buyPrice, String recomPrice, int rateMode, String rateAddMoney, int type, OnFragmentInteractionListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_add_goods, null);
        binding = DataBindingUtil.bind(layout);
        // Both 0 and 1 collapse to 0 because this dialog offers only the add and no-add choices.
        // For example, rateMode 1 opens with the add option selected, and any other value, say 2
        // or 5, opens with no markup.
        if (rateMode == 0 || rateMode == 1) {
            payMode.set(0);
        } else {
            payMode.set(2);
        }
        binding.setSalesType(payMode);
        binding.setGoodsName(addMoney);
        binding.setType(type);
        this.goodsId = goodsId;
        binding.buyPriceText.setText(buyPrice);
        binding.recomPriceText.setText(recomPrice);
        // Shows the result of MathUtil.subtract(recomPrice, buyPrice) formatted into the
        // earn_money string. This label is fixed for the dialog's life, unlike earnText, which the
        // watcher below updates.
        binding.earnMoneyText.setText(String.format(Utils.getContext().getString(R.string.earn_money), MathUtil.subtract(recomPrice, buyPrice)));
        InputFilter[] filters = {new DecimalInputFilter()};
        binding.goodsNameEdit.setFilters(filters);
        binding.goodsNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With non-empty input, the sales price becomes MathUtil.add(buyPrice, input) and
                // the earnings label shows the input itself. Cleared input falls back to the bare
                // purchase price and zero earnings.
                if (editable != null) {
                    String rate = editable.toString();
                    if (!StringUtils.isEmpty(rate)) {
                        binding.salesPriceText.setText(MathUtil.add(buyPrice, rate));
                        binding.earnText.setText(String.format(Utils.getContext().getString(R.string.earn_money), rate));
                    } else {
                        binding.salesPriceText.setText(buyPrice);
                        binding.earnText.setText(String.format(Utils.getContext().getString(R.string.earn_money), "0"));

                    }
                } else {
                    binding.salesPriceText.setText(Utils.getContext().getString(R.string.cny)+buyPrice);

                }
            }
        });
        // Null or empty rateAddMoney is stored as "0", so confirming without edits never sends an
        // empty addMoney.
        this.addMoney.set(TextUtils.isEmpty(rateAddMoney) ? "0" : rateAddMoney);
        // salesOnIcon selects mode 2 (no markup) and salesOffIcon selects mode 0 (fixed amount).
        // payMode is observable, so the bound layout reflects the switch without further calls.
        binding.salesOnIcon.setOnClickListener(v -> selectNoneMode(v));
        binding.salesOffIcon.setOnClickListener(v -> selectAddMode(v));
        binding.submitLabel.setOnClickListener(v -> onConfirmClicked(listener, v));
        binding.storeButton.setOnClickListener(v -> openEditSpec(context, goodsId, v));
        dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        // Android delivers this callback after dismiss() returns, by which time open() may already
        // have stored a newer dialog; the identity check keeps that one. Clearing disposables
        // disposes the goods query subscription made in loadEditVisibility.
        dialog.setOnDismissListener(d -> {
            if (disposables != null) {
                disposables.clear();
            }
            if (instance == this) {
                instance = null;
            }
        });
        Window window = dialog.getWindow();
        // Full width and bottom gravity make the dialog sit as a sheet along the lower edge of the
        // screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Runs last, once binding exists, because its callback writes to binding.storeButton.
        loadEditVisibility();
    }

    public static void open(Context context, String goodsId, String buyPrice, String recomPrice, int rateMode, String rateAddMoney, int type, OnFragmentInteractionListener listener) {
        // The previous dialog is dismissed before instance is overwritten with the new one.
        AddGoodsDialog.close();
        instance = new AddGoodsDialog(context, goodsId, buyPrice, recomPrice, rateMode, rateAddMoney, type, listener);
        instance.showDialog();
    }

    public static void close() {
        if (instance != null) {
            instance.dismissDialog();
        }
        AddGoodsDialog.instance = null;
    }

    private void selectNoneMode(View view) {
        payMode.set(2);
    }

    private void selectAddMode(View view) {
        payMode.set(0);
    }

    /**
     * Nothing is validated: the current mode is sent with whatever addMoney holds, so mode 2 goes
     * out with any amount still stored there. A null listener skips the report, and the dialog
     * closes either way.
     */
    private void onConfirmClicked(OnFragmentInteractionListener listener, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("rateMode", payMode.get());
        bundle.putString("addMoney", addMoney.get());
        if (listener != null)
            listener.onFragmentInteraction(bundle);
        dismissDialog();
    }

    /**
     * 跳转自定义差价
     */
    private void openEditSpec(Context context, String goodsId, View v) {
        // ContainerActivity is told which fragment to host by its canonical class name, with the
        // fragment's arguments nested under "bundle"; defaultDifPrice is sent empty.
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", EditSpecPriceFragment.class.getCanonicalName());
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("defaultDifPrice", "");
        intent.putExtra("bundle", bundle);
        // NEW_TASK lets startActivity succeed when context is not an Activity, which Android
        // otherwise rejects.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        dismissDialog();
        dismissDialog();
    }

    /**
     * Queries the goods by goodsId and shows the custom-price button only when the result is the
     * string "1". Any other string hides the button, and an error leaves the layout's default
     * visibility.
     */
    private void loadEditVisibility() {
        addListener(new ShopRepository().queryGoods(goodsId, new ResultCallback() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(Object data) {
                setEditVisible((String) data);
            }

            public void setEditVisible(String visible) {
                if ("1".equals(visible)) {
                    binding.storeButton.setVisibility(View.VISIBLE);
                } else {
                    binding.storeButton.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * The CompositeDisposable is created on first use. Everything added here is disposed together
     * by the dismiss listener.
     */
    public void addListener(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
