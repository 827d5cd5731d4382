/*
 * Builds a bottom-anchored pricing dialog for one goods item and reports the chosen pricing back
 * through an OnFragmentInteractionListener as a Bundle. The constructor inflates the layout and
 * binds three observables into it: rateMode, addMoney and baseMoney. It then wires the click
 * handlers and starts a ShopRepository.queryGoods request, whose result decides whether the two
 * spec-price buttons are visible. The confirm and navigation handlers read the shared observables
 * and end by calling dismiss. Dismissing clears the CompositeDisposable that holds the request,
 * both in dismiss and in the dialog's dismiss listener.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.ui.fragment.EditSpecPriceFragment;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.GoodsAddMultiBaseBinding;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCallback;
import unnamed.ShopRepository;

/**
 * Bottom dialog for setting a goods share price. The static showDialog and hideDialog keep at most one
 * instance: show dismisses the previous one before building the next.
 */
public class AddGoodsShareDialog {
    /**
     * The single live dialog. showDialog replaces it, and hideDialog or the dismiss listener nulls
     * it.
     */
    private static AddGoodsShareDialog instance;

    private Dialog dialog;
    private GoodsAddMultiBaseBinding binding;
    private String goodsId;
    /**
     * Holds only 0 or 2 after construction. It is bound to the layout as salesType, the two rate
     * icons set it, and confirmRate sends its current value.
     */
    private ObservableInt rateMode = new ObservableInt(2);
    /**
     * Bound to the layout as buyPrice. confirmRate sends whatever it holds at click time.
     */
    private ObservableField<String> addMoney = new ObservableField<>("");
    /**
     * Bound to the layout as recomPrice. Only confirmAddMoney reads it.
     */
    private ObservableField<String> baseMoney = new ObservableField<>("");
    /**
     * Created lazily by addListener, so it stays null until the first request is registered.
     */
    CompositeDisposable listeners;

    public static void showDialog(Context context,
                            String goodsId,
                            String basePrice,
                            String sellPrice,
                            int _rateMode,
                            String addMoney,
                            int shareType,
                            OnFragmentInteractionListener listener,
                            int singleGoods,
                            String baseMoney
    ) {
        // Dismisses any earlier dialog before replacing the static reference, so the earlier
        // window is not left on screen with no reference to close it.
        hideDialog();
        instance = new AddGoodsShareDialog(context, goodsId, basePrice, sellPrice, _rateMode, addMoney, shareType, listener, singleGoods, baseMoney);
        instance.show();
    }

    public static void hideDialog() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    public AddGoodsShareDialog(Context context,
                               String goodsId,
                               String basePrice,
                               String sellPrice,
                               int _rateMode,
                               String _addMoney,
                               int shareType,
                               OnFragmentInteractionListener listener,
                               int singleGoods,
                               String _baseMoney
    ) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_add_goods_share, null);
        binding = DataBindingUtil.bind(layout);
        // modes 0 and 1 both start as mode 0, anything else as mode 2
        if (_rateMode == 0 || _rateMode == 1) {
            rateMode.set(0);
        } else {
            rateMode.set(2);
        }
        binding.setSalesType(rateMode);
        binding.setBuyPrice(addMoney);
        binding.setRecomPrice(baseMoney);
        binding.setType(shareType);
        binding.setCount(singleGoods);

        this.goodsId = goodsId;
        binding.basePriceText.setText(basePrice);
        binding.sellPriceText.setText(sellPrice);
        // Fills the earn_money format string with MathUtil.subtract(sellPrice, basePrice),
        // computed once here and never refreshed.
        binding.earnText.setText(String.format(Utils.getContext().getString(R.string.earn_money), MathUtil.subtract(sellPrice, basePrice)));
        // One filter array is shared by buyPriceEdit and recomPriceEdit, so both fields accept the
        // same input.
        InputFilter[] filters = {new DecimalInputFilter()};
        binding.buyPriceEdit.setFilters(filters);
        // Only afterTextChanged does work. It recomputes finalPriceText and addEarnText from
        // basePrice after every edit of buyPriceEdit.
        binding.buyPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String text = editable.toString();
                    if (!StringUtils.isEmpty(text)) {
                        // With text "5", finalPriceText shows MathUtil.add(basePrice, "5") and
                        // addEarnText shows the earn_money string filled with "5".
                        binding.finalPriceText.setText(MathUtil.add(basePrice, text));
                        binding.addEarnText.setText(String.format(Utils.getContext().getString(R.string.earn_money), text));
                    } else {
                        // An emptied field falls back to the bare basePrice and a "0" earning.
                        binding.finalPriceText.setText(basePrice);
                        binding.addEarnText.setText(String.format(Utils.getContext().getString(R.string.earn_money), "0"));
                    }
                } else {
                    // This branch alone prefixes the cny string to basePrice, and it leaves
                    // addEarnText unchanged.
                    binding.finalPriceText.setText(Utils.getContext().getString(R.string.cny) + basePrice);
                }
            }
        });
        // recomPriceEdit gets the same filter but no watcher, so editing it updates no derived
        // text here.
        binding.recomPriceEdit.setFilters(filters);

        // TextUtils.isEmpty treats null and "" alike, so either becomes "0" before it reaches the
        // layout and the confirm handlers.
        this.addMoney.set(TextUtils.isEmpty(_addMoney) ? "0" : _addMoney);
        this.baseMoney.set(TextUtils.isEmpty(_baseMoney) ? "0" : _baseMoney);

        binding.salesOnIcon.setOnClickListener(this::onSpecialRateClick);
        binding.salesOffIcon.setOnClickListener(this::onStandardRateClick);
        binding.confirmRateButton.setOnClickListener(v -> confirmRate(listener, v));
        binding.confirmAddMoneyButton.setOnClickListener(v -> confirmAddMoney(basePrice, listener, v));
        binding.openSpecPriceButton.setOnClickListener(v -> openEditSpecPrice(context, goodsId, v));
        binding.openDiffPriceButton.setOnClickListener(v -> openEditDiffPrice(context, goodsId, v));

        // Anchored to the bottom at full width with wrap-content height. A touch outside dismisses
        // it, which runs the same dismiss listener as the buttons do.
        dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        // The instance == this check keeps a dismiss callback from this dialog from nulling a
        // newer instance that showDialog has already stored.
        dialog.setOnDismissListener(d -> {
            if (listeners != null) listeners.clear();
            if (instance == this) instance = null;
        });
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        // Runs last because its callback writes to binding views, which must already be bound.
        loadShareButtons();
    }

    private void onSpecialRateClick(View v) {
        rateMode.set(2);
    }

    private void onStandardRateClick(View v) {
        rateMode.set(0);
    }

    /**
     * Sends rateMode (0 or 2) and addMoney under the keys "rateMode" and "addMoney". A null
     * listener skips the report, but the dialog still closes.
     */
    private void confirmRate(OnFragmentInteractionListener listener, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("rateMode", rateMode.get());
        bundle.putString("addMoney", addMoney.get());
        if (listener != null) {
            listener.onFragmentInteraction(bundle);
        }
        dismiss();
    }

    /**
     * Always reports rateMode 0. addMoney is MathUtil.subtract(baseMoney, basePrice), with the
     * recommended price first.
     */
    private void confirmAddMoney(String basePrice, OnFragmentInteractionListener listener, View v) {
        String baseMoney = this.baseMoney.get();
        Bundle bundle = new Bundle();
        bundle.putInt("rateMode", 0);
        bundle.putString("addMoney", MathUtil.subtract(this.baseMoney.get(), basePrice));
        if (listener != null) {
            listener.onFragmentInteraction(bundle);
        }
        dismiss();
    }

    /**
     * Opens EditSpecPriceFragment inside ContainerActivity with the goodsId and an empty
     * defaultDifPrice, then closes this dialog.
     */
    private void openEditSpecPrice(Context context, String goodsId, View v) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", EditSpecPriceFragment.class.getCanonicalName());
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("defaultDifPrice", "");
        intent.putExtra("bundle", bundle);
        // Context here may not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dismiss();
    }

    /**
     * Same launch as openEditSpecPrice, plus "type" set to 1 in the bundle.
     */
    private void openEditDiffPrice(Context context, String goodsId, View v) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", EditSpecPriceFragment.class.getCanonicalName());
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("defaultDifPrice", "");
        bundle.putInt("type", 1);
        intent.putExtra("bundle", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dismiss();
    }

    /**
     * onError does nothing, so on failure the two buttons keep whatever visibility the layout
     * gives them.
     */
    private void loadShareButtons() {
        ShopRepository repository = new ShopRepository();
        addListener(repository.queryGoods(goodsId, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                updateButtonVisibility(result);
            }

            @Override
            public void onError(String msg) {

            }
        }));
    }

    /**
     * Only the exact string "1" shows both buttons. Any other value, including null, hides them
     * with GONE.
     */
    private void updateButtonVisibility(String result) {
        if ("1".equals(result)) {
            binding.openSpecPriceButton.setVisibility(View.VISIBLE);
            binding.openDiffPriceButton.setVisibility(View.VISIBLE);
        } else {
            binding.openSpecPriceButton.setVisibility(View.GONE);
            binding.openDiffPriceButton.setVisibility(View.GONE);
        }
    }

    /**
     * Collects request Disposables so that dismiss can clear them together.
     */
    public void addListener(Disposable observableTask) {
        if (listeners == null) listeners = new CompositeDisposable();
        listeners.add(observableTask);
    }

    /**
     * Clears the pending requests before closing the window. The dismiss listener clears them
     * again, which does nothing on an already empty container.
     */
    public void dismiss() {
        if (listeners != null) listeners.clear();
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
