/*
 * Purchase sheet for a goods detail screen: it inflates a layout, binds it to a
 * GoodsDetailViewModel and shows it in an AnchoredPopupWindow. Buttons dismiss the sheet and call
 * the view model's buy or cart action, or step the purchase quantity. Taps in the spec list go to
 * onSpecSelected, which records the choice, picks the preview image and re-enables or disables
 * each spec option from inventory data. goodsDetail must hold a value before any spec or quantity
 * handler runs, because each reads it without a null check.
 */
package unnamed;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.UsableSpecUtils;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;
import com.melvotec.yiqishun.entity.GoodsDetail;

import java.util.List;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

public class BuyPopup {

    private Activity activity;

    private AnchoredPopupWindow popup;
    private AbstractGoodsDetailBinding binding;

    private GoodsDetailViewModel viewModel;

    public BuyPopup(Activity activity, GoodsDetailViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
        // createContentView assigns binding and wires listeners that reach popup only when
        // clicked, so building the content before popup exists is fine.
        popup = new AnchoredPopupWindow(activity, createContentView());
    }

    /**
     * The same two buttons serve both modes: purchase mode shows the cart button and gives the buy
     * button one label, while the other mode hides the cart button and uses a different label.
     */
    public void updateBuyState(int type, boolean purchase) {
        popup.show(type);
        if (purchase) {
            binding.stockText.setText("立即购买");
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.stockText.setText("确定购买");
            binding.titleText.setVisibility(View.GONE);
        }
    }

    private View createContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_buy, null);
        binding = DataBindingUtil.bind(view);
        binding.setVariable(BR.viewModel, viewModel);

        binding.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });

        binding.stockText.setOnClickListener(v -> onBuyNowClick(v));
        binding.titleText.setOnClickListener(v -> onCartClick(v));
        binding.backIcon.setOnClickListener(v -> onDecreaseClick(v));
        binding.cartIcon.setOnClickListener(v -> onIncreaseClick(v));

        SpecAdapter adapter = new SpecAdapter(activity, viewModel.specOptionsMap, viewModel.specList);
        // The lambda captures this adapter so onSpecSelected can refresh the list after changing
        // option states.
        adapter.setOnTagClickListener((cate, position, item) -> onSpecSelected(adapter, cate, position, item));
        DividerDecoration decor = new DividerDecoration.Builder(activity)
                .setColor(activity.getResources().getColor(R.color.transparent))
                .setHeight(com.melvotec.base.R.dimen.dp_12)
                .build();
        binding.goodsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.goodsList.addItemDecoration(decor);
        binding.goodsList.setAdapter(adapter);
        return view;
    }

    private void onBuyNowClick(View view) {
        popup.dismiss();
        viewModel.buyNow();
    }

    private void onCartClick(View view) {
        popup.dismiss();
        viewModel.addToCart();
    }

    private void onDecreaseClick(View view) {
        decreaseCount();
    }

    private void onIncreaseClick(View view) {
        increaseCount();
    }

    private void onSpecSelected(SpecAdapter adapter, int category, int position, GoodsDetail.Model item) {
        // Any state other than 1 records -1 for the category, clearing its selection instead of
        // selecting the tapped option.
        if (item.getState() != 1) {
            viewModel.selectSpec(category, -1);
        } else {
            viewModel.selectSpec(category, position);
        }
        // The image starts as the first comma-separated banner entry, for example "a.jpg" from
        // "a.jpg,b.jpg". Each category with a selection whose option has its own image then
        // overrides it, so the last such key in iteration order wins.
        String img = viewModel.goodsDetail.getValue().getGoodsBanner().split(",")[0];
        for (String key : viewModel.selectedSpecIndexes.keySet()) {
            if (viewModel.selectedSpecIndexes.get(key) != -1) {
                if (!TextUtils.isEmpty(viewModel.specOptionsMap.get(key).get(viewModel.selectedSpecIndexes.get(key)).getSpecImage())) {
                    img = viewModel.specOptionsMap.get(key).get(viewModel.selectedSpecIndexes.get(key)).getSpecImage();
                }
            }
        }
        viewModel.imagePath.set(img);


        List list = viewModel.goodsDetail.getValue().getGoodsInventoryDetail();
        Log.d("aaaa", list != null ? list.size() + "" : "0");
        Log.d("aaaa", (System.currentTimeMillis() + ""));
        // A leading comma is added to usableIds and each id is wrapped in commas, so a match needs
        // the id delimited on both sides: ",3,12," contains ",12," but not ",2,".
        String usableIds = UsableSpecUtils.getUsableSpecIds(list, viewModel.selectedSpecIds);
        for (GoodsDetail.Model it : viewModel.goodsDetail.getValue().getGoodsSpecsInfo()) {
            if (("," + usableIds).contains("," + it.getSpecId() + ",")) {
                // An option returning to the usable set goes from -1 to 0; one already at 1 keeps
                // its selected state.
                if (it.getState() == -1) {
                    it.setState(0);
                }
            } else {
                it.setState(-1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void decreaseCount() {
        String num = viewModel.buyNumber.get();
        int startBuyNumber;
        int goodsStartBuy = viewModel.goodsDetail.getValue().getStartBuy();
        int goodslimitBuy = viewModel.goodsDetail.getValue().getLimitBuy();
        // The floor is the larger of startBuy and limitBuy; for example, startBuy 5 and limitBuy
        // 10 give 10.
        int minGoodsNum = goodsStartBuy > goodslimitBuy ? goodsStartBuy : goodslimitBuy;
        if (TextUtils.isEmpty(num)) {
            startBuyNumber = minGoodsNum;
            viewModel.buyNumber.set(startBuyNumber + "");
        } else {
            // Integer.valueOf throws NumberFormatException if the stored count is not plain
            // digits.
            startBuyNumber = Integer.valueOf(num);
            if (startBuyNumber == minGoodsNum) {
                ToastUtils.showShort("最低购买量：" + minGoodsNum);
                return;
            }
            // The step is limitBuy. With a floor of 10 and limitBuy 10, a count of 25 becomes 15,
            // while 12 becomes 2, which the next check raises back to 10 with a toast.
            if (startBuyNumber > minGoodsNum) {
                startBuyNumber -= viewModel.goodsDetail.getValue().getLimitBuy();
            }
            if (startBuyNumber < minGoodsNum) {
                ToastUtils.showShort("最低购买量：" + minGoodsNum);
                startBuyNumber = minGoodsNum;
            }
            viewModel.buyNumber.set(startBuyNumber + "");
        }
    }

    private void increaseCount() {
        String num = viewModel.buyNumber.get();
        int nums = TextUtils.isEmpty(num) ? 0 : Integer.valueOf(num);
        // Adds limitBuy with no upper bound. An empty count starts from 0, so with limitBuy 10 the
        // first tap gives 10 even when startBuy is higher.
        nums += viewModel.goodsDetail.getValue().getLimitBuy();
        viewModel.buyNumber.set(nums + "");
    }

    public void dismissPopup() {
        if (popup != null)
            popup.dismiss();
    }
}
