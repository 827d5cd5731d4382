/*
 * Runs a paged shopping-cart list: cart rows, one hint row and recommended goods appended after
 * the last cart page, with selection, quantity and spec edits, deletion and checkout.
 * createHeaderAdapter builds the one BindingAdapter that every other method reads, so it must run
 * before any load or command. Server calls go through CartRequest with ResultCallback. Each
 * successful row change ends in updateTotal, which recomputes the checked total and the button
 * label. Checkout hands the chosen lines to the order page through a sticky EventBus post, and any
 * CartEntity posted on the bus reloads from page 1.
 */
package com.melvotec.yiqishun.shopping_cart.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;
import com.melvotec.yiqishun.entity.BuyEntity;
import com.melvotec.yiqishun.entity.CartEntity;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.order.fragment.SubmitOrderFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.CartItemBaseBinding;
import unnamed.ItemCartRecommendGoodBinding;
import unnamed.CartRequest;
import unnamed.EventBus;
import unnamed.GoodsSpecDialog;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The generic argument types the inherited model field, which the constructor fills with a
 * CartRequest used for every server call below.
 */
public class ShoppingCartViewModel extends BaseViewModel<CartRequest> {


    /**
     * Holds the most recent spec dialog; showSpecDialog replaces it each time it opens one.
     */
    public GoodsSpecDialog skuDialog;

    public ObservableBoolean showBack = new ObservableBoolean(false);
    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * Bound label of the bottom button; updateTotal and editCommand rewrite it to the delete
     * label, the plain checkout label or the checkout label plus a count.
     */
    public ObservableField checkoutText = new ObservableField("去结算");

    /**
     * True only while every row with a cart id is checked; new pages loaded while it is set arrive
     * already checked.
     */
    public ObservableBoolean selectAll = new ObservableBoolean(false);
    /**
     * Set to the size of the most recently received page, not a running total over all pages.
     */
    public MutableLiveData<Integer> cartCount = new MutableLiveData();
    public int pageNum = 1;
    public int pageSize = 10;
    public int recommendPageNum=1;
    public int recommendPageSize=10;

    public ObservableField<String> totalPrice = new ObservableField<>("0.00");

    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter headerAdapter = null;
    BindingAdapter<CartEntity> cartAdapter;

    /**
     * Goods details keyed by goods id, filled on the first spec request so later taps on the same
     * goods skip the network call.
     */
    Map<String, GoodsDetail> goodsCache = new HashMap<>();

    //购物车刷新通知事件
    public MutableLiveData<String> cartChangedEvent = new MutableLiveData<>();
    /**
     * Becomes true once the cart pages are used up and recommended goods start loading.
     */
    public MutableLiveData<Boolean> noMore = new MutableLiveData<>();


    public ShoppingCartViewModel(@NonNull Application application) {
        super(application);
        model = new CartRequest();
    }

    //加载更多
    public void loadMore() {
        // loadCartList appends this page; on failure its error branch steps pageNum back so the
        // same page is asked again.
        pageNum++;
        loadCartList();
    }

    public void refresh() {
        pageNum = 1;
        // noMore is cleared here and set again when the recommended goods are requested.
        noMore.setValue(false);
        loadCartList();
    }

    //结算
    public String checkout() {
        //部分商品不可售
        int number = 0;
        String msg = "";
        List<BuyEntity> buyEntityList = new ArrayList<>();
        // Only checked rows whose isExist is 0 are considered; rows with isExist 1 are skipped
        // silently.
        for (CartEntity ce : cartAdapter.getData()) {
            if (ce.isChecked() && ce.getIsExist() == 0) {
                // Rows with buyStatus 0 become numbered lines, e.g. two such rows give
                // "\n1、A\n2、B". Any such line blocks checkout, and the message is returned in
                // place of navigating.
                if (ce.getBuyStatus() == 0) {
                    number++;
                    msg += "\n" + number + "、" + ce.getGoodsName();
                    continue;
                }
                BuyEntity buyEntity = new BuyEntity();
                buyEntity.setGoodsId(ce.getGoodsId());
                buyEntity.setImagePath(ce.getImagePath());
                buyEntity.setGoodsName(ce.getGoodsName());
                buyEntity.setBuyNum(ce.getCount());
                buyEntity.setLimitNum("" + ce.getLimitBuy());
                buyEntity.setGoodsCurrentPrice(ce.getPrice());
                buyEntity.setSpecId(ce.getCartGsp());
                buyEntity.setTypeStr(ce.getSpecInfo());
                buyEntity.setStartBuy(ce.getStartBuy());
                buyEntityList.add(buyEntity);
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        // The order page gets the lines as a sticky EventBus event. The bundle only carries param1. An empty
        // string is returned both after navigating and when nothing valid was selected.
        if (buyEntityList.size() > 0) {
            EventBus.getDefault().postSticky(buyEntityList);
            Bundle data = new Bundle();
            data.putBoolean("param1", true);
            startContainerActivity(SubmitOrderFragment.class.getCanonicalName(), data);
        } else
            ToastUtils.showShort("请选择有效商品");
        return "";
    }

    final void updateTotal() {
        // Money is summed as strings through MathUtil. Example: checked rows at "12.5" x "2" and
        // "3" x "1" give 28, shown as "28.00".
        String total = "0.00";
        int count = 0;
        for (CartEntity ce : cartAdapter.getData()) {
            if (ce.isChecked()) {
                count++;
                total = MathUtil.add(MathUtil.multiply(ce.getPrice(), ce.getCount()), total);
            }
        }
        // Edit mode always shows the delete label. Otherwise the checked count is appended, e.g. 3
        // checked rows give the label followed by "(3)".
        if (editMode.get()) {
            checkoutText.set("删除");
        } else {
            if (count == 0) {
                checkoutText.set("去结算");
            } else {
                checkoutText.set("去结算" + "(" + count + ")");
            }
        }
        totalPrice.set(MathUtil.setScale(2, total));
    }

    public List<CartEntity> getCheckedItems() {
        List<CartEntity> checkOutList = new ArrayList<>();
        for (CartEntity ce : cartAdapter.getData()) {
            if (ce.isChecked()) {
                checkOutList.add(ce);
            }
        }
        return checkOutList;
    }

    public void deleteChecked() {
        ArrayList<CartEntity> checkedItems = new ArrayList<>();
        // Ids are joined with a trailing comma, e.g. "a,b,", which is cut back to "a,b" before the
        // request.
        String cartIds = "";
        for (CartEntity ce : cartAdapter.getData()) {
            if (ce.isChecked()) {
                cartIds += ce.getCartId() + ",";
                checkedItems.add(ce);
            }
        }
        if (TextUtils.isEmpty(cartIds) || ",".equals(cartIds)) {
            ToastUtils.showShort("请选择删除的商品");
            return;
        }
        showDialog();
        // Quantity "0" and an empty spec are passed together with the joined ids for this delete
        // call.
        this.addSubscribe((model).updateCart(null, cartIds.substring(0, cartIds.length() - 1), "0", "", new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                int size = cartAdapter.getData().size();
                // After each removal both i and size step back, so the row that slid into index i
                // is checked too. Example: rows [A*, B*, C] remove A at 0, then B at 0, and keep
                // C.
                for (int i = 0; i < size; i++) {
                    CartEntity ce = cartAdapter.getData().get(i);
                    if (ce.isChecked()) {
                        cartAdapter.getData().remove(ce);
                        cartAdapter.notifyItemRemoved(i);
                        cartAdapter.notifyItemRangeChanged(i, cartAdapter.getData().size() - i);
                        size--;
                        i--;
                    }
                }
                // Observers of cartChangedEvent are told only after rows are gone from the
                // adapter.
                cartChangedEvent.setValue("change");
            }
        }));
    }


    private void loadCartList() {
        // Only the first page shows the loading dialog; dismissDialog runs in onSuccess for every
        // page.
        if (pageNum == 1) {
            showDialog();
        }
        // The answer is placed by the page it was asked for: a load-more started meanwhile must not
        // turn a first page into an appended one.
        final int page = pageNum;
        this.addSubscribe((model).getCartList(page, pageSize, new ResultCallback<List<CartEntity>>() {

            @Override
            public void onSuccess(List<CartEntity> value) {
                cartCount.setValue(value.size());
                // Keeps "select all" true across paging by checking the new rows before they are
                // added.
                if (selectAll.get() && value != null) {
                    for (CartEntity d : value) {
                        d.setChecked(true);
                    }
                }
                if (page == 1) {
                    cartAdapter.setData(value);
                } else {
                    cartAdapter.addData(value);
                }
                // A short page means the cart is used up. With no recommended row yet,
                // recommendations start at page 1 (which adds the hint row); otherwise the next
                // recommend page is fetched.
                if (value.size() < pageSize) {
                    if (findRecommendPosition() == 0) {
                        resetRecommendPage();
                    } else {
                        recommendPageNum++;
                        loadRecommend();
                    }
                }
                updateTotal();
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Rolls back only when this failed load is still the latest one and not the first
                // page. Example: pageNum 3 fails and returns to 2, so the next loadMore asks for 3
                // again.
                if (page > 1 && page == pageNum) {
                    pageNum--;
                }
            }
        }));
    }

    public void resetRecommendPage(){
        recommendPageNum=1;
        loadRecommend();
    }

    //加载推荐商品
    private void loadRecommend() {
        // Set on every recommend load, including later pages, so the list keeps showing no further
        // cart items.
        noMore.setValue(true);
        final int recommendPage = recommendPageNum;
        this.addSubscribe(model.getAllCartList(recommendPage, recommendPageSize, new ResultCallback<List<CartEntity>>() {
            @Override
            public void onSuccess(List<CartEntity> value) {
                // The blank entity has neither goods id nor cart id, so it becomes the type-2 hint
                // row above the recommended goods. Only the first recommend page adds it.
                if (recommendPage == 1) {
                    value.add(0, new CartEntity());
                }
                cartAdapter.addData(value);
            }
        }));
    }


    /**
     * Returns i + 3 for the first row without a cart id (the hint row or a recommended good), else
     * 0. Any such row therefore gives a nonzero result, which loadCartList uses to tell whether
     * recommendations are already shown.
     */
    public int findRecommendPosition() {
        for (int i = 0; i < cartAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(cartAdapter.getData().get(i).getCartId())) {
                return i + 3;
            }
        }
        return 0;
    }

    public int getCartItemCount() {
        return cartAdapter.getItemCount();
    }

    /**
     * 更新购物车商品
     *
     * @param ce       商品
     * @param quantity 数量
     */
    public void updateCartItem(CartEntity ce, String quantity, int position, String price, String cartGsp, String specInfo, String imagePath, EditText countEdit) {
        // Fields are written to the entity only in onSuccess, so on failure it still holds the
        // last confirmed count.
        showDialog();
        this.addSubscribe(model.updateCart(ce.getGoodsId(), ce.getCartId(), quantity, cartGsp, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                ce.setCount(quantity);
                // A non-empty price marks a spec change from the spec dialog. Count edits pass
                // null price and update only the count.
                if (!TextUtils.isEmpty(price)) {
                    ce.setImagePath(imagePath);
                    ce.setPrice(price);
                    ce.setCartGsp(cartGsp);
                    ce.setSpecInfo(specInfo);
                }
                cartAdapter.notifyItemChanged(position);
                updateTotal();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Only the typed-in path passes the EditText. Its text is restored to the
                // confirmed count, because the field already shows the rejected value.
                if (countEdit != null) {
                    countEdit.setText(ce.getCount());
                }
            }
        }));
    }


    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter createHeaderAdapter(Activity activity, int anchorViewId) {
        // cartAdapter is assigned only here; every method that reads it needs this method to have
        // run first.
        cartAdapter = new BindingAdapter<CartEntity>() {

            @Override
            public int getItemType(CartEntity item) {
                // Both ids empty marks the blank entity that loadRecommend inserts as the hint
                // row. A goods id without a cart id marks a recommended good, and everything else
                // is a real cart row.
                if (TextUtils.isEmpty(item.getGoodsId()) && TextUtils.isEmpty(item.getCartId())) {
                    return 2;
                }
                if (TextUtils.isEmpty(item.getCartId())) {
                    return 3;
                }
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, final CartEntity ce, final int position) {
                if (binding instanceof CartItemBaseBinding) {
                    // Rows with isExist 1 cannot change quantity; the same flag blocks
                    // openGoodsDetail and checkout for them.
                    if (ce.getIsExist() == 1) {
                        ((CartItemBaseBinding) binding).countEdit.setEnabled(false);
                        ((CartItemBaseBinding) binding).cutButton.setEnabled(false);
                        ((CartItemBaseBinding) binding).addButton.setEnabled(false);
                    } else {
                        ((CartItemBaseBinding) binding).countEdit.setEnabled(true);
                        ((CartItemBaseBinding) binding).cutButton.setEnabled(true);
                        ((CartItemBaseBinding) binding).addButton.setEnabled(true);
                    }
                    ((CartItemBaseBinding) binding).countEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            // Validation runs when the field loses focus. Each rejection restores
                            // the last confirmed count and sends nothing to the server.
                            if (!hasFocus) {
                                String quantity = ((CartItemBaseBinding) binding).countEdit.getText().toString();
                                if ("0".equals(quantity) || TextUtils.isEmpty(quantity)) {
                                    ToastUtils.showShort("购买量不能为0");
                                    ((CartItemBaseBinding) binding).countEdit.setText(ce.getCount());
                                    return;
                                }
                                if (Integer.valueOf(quantity) < ce.getStartBuy()) {
                                    ToastUtils.showShort("最少购买量" + ce.getStartBuy());
                                    ((CartItemBaseBinding) binding).countEdit.setText(ce.getCount());
                                    return;
                                }
                                // A limitBuy above 1 acts as the step size. Example: limitBuy 5
                                // rejects 12 (12 % 5 = 2) and accepts 15.
                                if (ce.getLimitBuy() > 1 &&
                                        Integer.valueOf(quantity) % ce.getLimitBuy() != 0) {
                                    ToastUtils.showShort("购买量需为" + ce.getLimitBuy() + "的倍数");
                                    ((CartItemBaseBinding) binding).countEdit.setText(ce.getCount());
                                    return;
                                }
                                updateCartItem(ce, quantity, position, null, ce.getCartGsp(), null, null, ((CartItemBaseBinding) binding).countEdit);
                            }
                        }
                    });
                    // Width is forced to wrap_content on every bind, so the clickable spec label
                    // covers only its text.
                    ViewGroup.LayoutParams lp = ((CartItemBaseBinding) binding).specText.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ((CartItemBaseBinding) binding).specText.setLayoutParams(lp);
                    ((CartItemBaseBinding) binding).specText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showGoodsSpec(activity, anchorViewId, position);
                        }
                    });
                    // The checkbox image is redrawn from the entity on each bind, so
                    // notifyDataSetChanged is enough to update it after select-all.
                    if (ce.isChecked()) {
                        ((CartItemBaseBinding) binding).checkBox.setImageResource(R.drawable.selected);
                    } else {
                        ((CartItemBaseBinding) binding).checkBox.setImageResource(R.drawable.un_selected);
                    }
                    ((CartItemBaseBinding) binding).goodsImage.setOnClickListener(view -> onGoodsClick(ce, view));
                    ((CartItemBaseBinding) binding).goodsNameText.setOnClickListener(view -> onGoodsNameClick(ce, view));
                    ((CartItemBaseBinding) binding).cutButton.setOnClickListener(view -> onCutClick(ce, position, view));
                    ((CartItemBaseBinding) binding).addButton.setOnClickListener(view -> onAddClick(ce, position, view));
                    ((CartItemBaseBinding) binding).checkRow.setOnClickListener(view -> onCheckRowClick(ce, binding, view));
                } else if (binding instanceof ItemCartRecommendGoodBinding) {
                    //推荐商品点击打开详情
                    cartAdapter.setOnClickListener(new OnItemClickListener() {
                        // Registered as the adapter-wide item click listener. Clicks open details
                        // only for recommended goods, whose rows have a goods id and no cart id.
                        @Override
                        public void onItemClick(ViewDataBinding binding, Object data, int position) {
                            handleItemClick(binding, (CartEntity) data, position);
                        }

                        public void handleItemClick(ViewDataBinding binding, CartEntity data, int position) {
                            if (TextUtils.isEmpty(data.getCartId()) && !TextUtils.isEmpty(data.getGoodsId())) {
                                openGoodsDetail(data);
                            }
                        }
                    });
                }

            }

            private void onGoodsClick(CartEntity item, View view) {
                openGoodsDetail(item);
            }

            private void onGoodsNameClick(CartEntity item, View view) {
                openGoodsDetail(item);
            }

            private void onCutClick(CartEntity item, int position, View view) {
                //减
                int startBuy = item.getStartBuy() > item.getLimitBuy() ? item.getStartBuy() : item.getLimitBuy();//最小购买量
                // At the floor nothing is sent; the toast appears only when the floor is above 1.
                if (Integer.valueOf(item.getCount()) == startBuy) {
                    if (startBuy > 1) {
                        ToastUtils.showShort("最低购买量为" + startBuy);
                    }
                    return;
                }
                String quantity = MathUtil.subtract(item.getCount(), "" + item.getLimitBuy());
                if (Integer.valueOf(quantity) < startBuy) {
                    if (startBuy > 1) {
                        ToastUtils.showShort("最低购买量为" + startBuy);
                    }
                    quantity = "" + startBuy;
                }
                updateCartItem(item, quantity, position, null, item.getCartGsp(), null, null, null);
            }

            private void onAddClick(CartEntity item, int position, View view) {
                //增加
                String quantity = MathUtil.add(item.getCount(), "" + item.getLimitBuy());
                updateCartItem(item, quantity, position, null, item.getCartGsp(), null, null, null);
            }


            private void onCheckRowClick(CartEntity item, ViewDataBinding binding, View view) {
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // Rows without a cart id (the hint and recommended goods) are ignored, so
                    // select-all turns on once every real cart row is checked.
                    boolean checkAll = true;
                    for (CartEntity ce : cartAdapter.getData()) {
                        if (!ce.isChecked() && !TextUtils.isEmpty(ce.getCartId())) {
                            checkAll = false;
                            break;
                        }
                    }
                    selectAll.set(checkAll);
                    ((CartItemBaseBinding) binding).checkBox.setImageResource(R.drawable.selected);
                } else {
                    selectAll.set(false);
                    ((CartItemBaseBinding) binding).checkBox.setImageResource(R.drawable.un_selected);
                }
                updateTotal();
            }
        };
        // Layout and variable are registered per type returned by getItemType, all bound through
        // BR.good.
        cartAdapter.addItemType(R.layout.item_cart, 1, BR.good);
        cartAdapter.addItemType(R.layout.item_cart_hint, 2, BR.good);
        cartAdapter.addItemType(R.layout.item_cart_recommend_good, 3, BR.good);

        headerAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(cartAdapter);
        // Adds a plain coloured header view of dp_15 height above the list inside the wrapping
        // adapter.
        TextView header = new TextView(Utils.getContext());
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                Utils.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15)));
        header.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.bg_main));
        headerAdapter.addHeaderView((header));
        return headerAdapter;
    }

    public void showGoodsSpec(Activity activity, int anchorViewId, int position) {
        // The position comes from the bind callback and indexes the cart data directly.
        CartEntity ce = cartAdapter.getData().get(position);
        //先从缓存取数据
        if (goodsCache.get(ce.getGoodsId()) != null) {
            showSpecDialog(anchorViewId, position, ce, activity, goodsCache.get(ce.getGoodsId()));
        } else {
            showDialog();
            this.addSubscribe((model).getGoodsDetail(ce.getGoodsId(), new ResultCallback<GoodsDetail>() {
                @Override
                public void onSuccess(GoodsDetail detail) {
                    // The detail is cached before the dialog opens, so later taps on the same
                    // goods reuse it with no request.
                    goodsCache.put(ce.getGoodsId(), detail);
                    showSpecDialog(anchorViewId, position, ce, activity, detail);
                    dismissDialog();
                }
            }));
        }


    }

    final void showSpecDialog(int anchorViewId, int position, CartEntity ce, Activity activity, GoodsDetail detail) {
        skuDialog = new GoodsSpecDialog(activity, ce, detail, ce.getImagePath());
        skuDialog.setSpecSelectListener(new GoodsSpecDialog.SpecSelectListener() {
            @Override
            public void onSelect(String gsp, String specInfo, String price, String marketPrice, String imagePath, String stock) {
                // Sends the current count with the chosen spec's price, spec id, spec text and
                // image. The price is non-empty here, so updateCartItem writes all four fields on
                // success.
                updateCartItem(ce, ce.getCount(), position, price, gsp, specInfo, imagePath, null);
            }
        });
        skuDialog.show(anchorViewId);
    }


    public void openGoodsDetail(CartEntity item) {
        // Only rows with isExist 0 open the detail page, which gets the goods id under "goodsID".
        if (item.getIsExist() == 0) {
            Bundle data = new Bundle();
            data.putString("goodsID", item.getGoodsId());
            startContainerActivity(GoodsDetailFragment.class.getCanonicalName(), data);
        }
    }

    public BindingCommand editCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            editMode.set(!editMode.get());
            // Leaving edit mode recomputes the label from the checked rows; entering it only
            // switches to the delete label.
            if (!editMode.get()) {
                updateTotal();
            } else {
                checkoutText.set("删除");
            }
        }
    });
    public BindingCommand selectAllCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            selectAll.set(!selectAll.get());
            if (selectAll.get()) {
                // Only rows with a cart id are toggled, so the hint row and recommended goods keep
                // their checked state.
                for (CartEntity cartEntity : cartAdapter.getData()) {
                    if (!TextUtils.isEmpty(cartEntity.getCartId())) {
                        cartEntity.setChecked(true);
                    }
                }
            } else {
                for (CartEntity ce : cartAdapter.getData()) {
                    if (!TextUtils.isEmpty(ce.getCartId())) {
                        ce.setChecked(false);
                    }
                }
            }

            // A full rebind is needed because every visible checkbox image may change.
            cartAdapter.notifyDataSetChanged();
            updateTotal();
        }
    });

    /**
     * 注册事件
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any CartEntity posted on the bus reloads the cart from page 1 on the main thread; stream
        // errors are shown as a toast.
        addSubscribe(EventBus.getDefault().toObservable(CartEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onCartEvent((CartEntity) o);
                    }

                    public void onCartEvent(CartEntity event) throws Exception {
                        refresh();
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onCartError((Throwable) o);
                    }

                    public void onCartError(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    public BindingCommand emptyHintSource = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Posts a ChangeMainTable event with the value "page_choice" on the bus.
            unnamed.EventBus.getDefault().post(new com.melvotec.yiqishun.entity.ChangeMainTable("page_choice"));
        }
    });

    /**
     * Bound visibility flag for the empty-cart hint; no method here changes it.
     */
    public ObservableBoolean emptyHintVisible = new ObservableBoolean(false);
}
