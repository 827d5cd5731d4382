/*
 * Backs a goods detail screen with data-bound fields and click commands. loadGoodsDetail fetches
 * the goods and fills the banner, price, buy-number hints, video and merchant-service flags and
 * the spec option maps, then starts the store manage-info and recommended-goods loads. Spec
 * choices go through selectSpec, which builds a combined spec id and looks up the matching
 * inventory entry to set the price. addToCart and buyNow both go through isBuyInputValid first.
 * Most commands read goodsDetail.getValue(), so they rely on the detail having loaded, and the
 * adapters should be created before results arrive.
 */
package com.melvotec.yiqishun.commodity.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsCommentFragment;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;
import com.melvotec.yiqishun.entity.BuyEntity;
import com.melvotec.yiqishun.entity.CartEntity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsComment;
import com.melvotec.yiqishun.entity.GoodsDetail;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.model.GoodsModel;
import com.melvotec.yiqishun.order.fragment.EvaluateDetailFragment;
import com.melvotec.yiqishun.order.fragment.SubmitOrderFragment;
import com.melvotec.yiqishun.shopping_cart.ShoppingCartFragment;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.CartBindingBase;
import unnamed.CartRequest;
import unnamed.EventBus;
import unnamed.GoodsDetailRepository;
import unnamed.GoodsService;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class GoodsDetailViewModel extends BaseViewModel<GoodsDetailRepository> {

  /**
   * This class only ever sets it to true, and only when both the video URL and its thumbnail are
   * non-empty.
   */
  public ObservableBoolean hasVideo = new ObservableBoolean(false);//是否含有视频

  public BindingAdapter<CartEntity> recommendAdapter;
  public BindingAdapter<GoodsComment> commentAdapter;
  public ObservableBoolean isLoading = new ObservableBoolean(false);
  /**
   * The video tab starts selected.
   */
  public ObservableBoolean isVideoShown = new ObservableBoolean(true);

  /**
   * whether to display merchant services
   */
  public ObservableBoolean hasMerchantService = new ObservableBoolean(false);
  /**
   * Set to true once the detail result carries a non-null spec group list.
   */
  public ObservableBoolean hasSpecs = new ObservableBoolean(false);
  public String keyword = "";

  public MutableLiveData<GoodsDetail> goodsDetail = new MutableLiveData<>();
  /**
   * Spec groups from the detail result; a group's position i is stored as the string key "i" in
   * the three spec maps below.
   */
  public List<GoodsDetail.Model> specList;

  /**
   * Holds the last tab passed to selectTab, for observers of the LiveData.
   */
  public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

  public void selectTab(int tab) {
    selectedTab.setValue(tab);
  }

  public ObservableInt quantity = new ObservableInt(1);

  public ObservableField<String> selectedSpecText = new ObservableField<>();

  /**
   * Filled from the detail result and opened by openWeb in a WebActivity.
   */
  public ObservableField<String> parityUrl = new ObservableField<>();

  /**
   * Used both for adding to the cart and for refreshing the cart count.
   */
  private CartRequest detailRepo;
  private GoodsModel favoriteRepo;

  /**
   * Per spec group key, the option models resolved from that group's childrenId list, in
   * childrenId order. Insertion order matters because selectSpec joins ids in key order to match
   * inventory spec ids.
   */
  public Map<String, List<GoodsDetail.Model>> specOptionsMap = new LinkedHashMap<>();
  /**
   * Selected option position per group key; -1 means nothing chosen, and isBuyInputValid rejects
   * any -1 left here.
   */
  public Map<String, Integer> selectedSpecIndexes = new LinkedHashMap<>();
  /**
   * Chosen option specId per group key, or "" when the group is cleared.
   */
  public Map<String, String> selectedSpecIds = new LinkedHashMap<>();

  /**
   * Kept as a string for binding and parsed with Integer.valueOf in isBuyInputValid.
   */
  public ObservableField<String> buyNumber = new ObservableField<>("1");

  public ObservableField<String> limitHint = new ObservableField<>();
  public ObservableField<String> cartCount = new ObservableField<>("0");

  /**
   * Starts true; addToCart sets it true and loadCartCount sets it false when the count is empty or
   * "0".
   */
  public ObservableBoolean hasCartItems = new ObservableBoolean(true);

  public ObservableBoolean isFreePrice = new ObservableBoolean(false);//是否免费
  public ObservableField<String> startBuyHint = new ObservableField<>("");
  /**
   * Null until createRecommendAdapter runs; loadRecommendGoods reads its header views, so the
   * adapter must exist before recommendations return.
   */
  public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter recommendHeaderAdapter = null;

  public ObservableField<GoodsManageEntity> goodsManage = new ObservableField<>();

  public ObservableField<String> imagePath = new ObservableField<>();
  public ObservableField<String> goodsPrice = new ObservableField<>();
  /**
   * Joined spec ids, each followed by "_", for example "12_34_"; compared with the inventory
   * entries' specId and sent with add-to-cart and buy-now.
   */
  public ObservableField<String> specId = new ObservableField<>("");
  /**
   * Passed to fetchGoodsDetail, so it must be set before loadGoodsDetail is called.
   */
  public ObservableBoolean isFlashSale = new ObservableBoolean(false);

  /**
   * Inventory entry that matched the last spec selection; it keeps its old value when no entry
   * matches.
   */
  public ObservableField<GoodsDetail.Compose> selectedCompose = new ObservableField<>();

  public String firstBanner = "";//第一幅商品banner

  public int pageNum = 1;
  public int pageSize = 10;

  public ObservableInt canBuy = new ObservableInt(1);//商品是否可以购买
  public ObservableInt displayStatus = new ObservableInt(1);
  public ObservableInt tabPosition = new ObservableInt(0);
  /**
   * 当前滚动到的区块：1 商品，2 评价，3 详情
   */
  public ObservableInt currentTab = new ObservableInt(1);

  /**
   * Guards reloadRecommendGoods against overlapping requests.
   */
  boolean isRequesting = false;

  /**
   * model is the repository field inherited from BaseViewModel; the other two repositories serve
   * cart and favorite calls.
   */
  public GoodsDetailViewModel(@NonNull Application application) {
    super(application);
    model = new GoodsDetailRepository();
    detailRepo = new CartRequest();
    favoriteRepo = new GoodsModel();
  }

  /**
   * Fetches goods-manage info for the current user's store into goodsManage. Both outcomes dismiss
   * the dialog, which makes this the point where the dialog opened by loadGoodsDetail closes.
   */
  public void loadGoodsManage() {
    ShopRepository shopRepository = new ShopRepository();
    addSubscribe(
        shopRepository.getGoodsManageInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
            new ResultCallback<GoodsManageEntity>() {
              @Override
              public void onSuccess(GoodsManageEntity result) {
                dismissDialog();
                goodsManage.set(result);
              }

              @Override
              public void onError(String message) {
                super.onError(message);
                dismissDialog();
              }
            }));
  }

  /**
   * Shows a dialog and fetches the detail for the user's store; both success and error go on to
   * loadGoodsManage, which dismisses that dialog.
   */
  public void loadGoodsDetail(String goodsId, final int type) {
    showDialog();
    addSubscribe(
        model.fetchGoodsDetail(goodsId, type,
            UserSession.getInstance().getUserInfo().getValue().getStoreId(), isFlashSale.get(),
            new ResultCallback<GoodsDetail>() {
              @Override
              public void onSuccess(GoodsDetail result) {
                canBuy.set(result.getIsCanBuy());
                loadGoodsManage();
                // The banner field is a comma-separated URL list; split returns the whole string
                // when there is no comma, so the first entry is always present.
                String[] imgUrls = result.getGoodsBanner().split(",");
                firstBanner = imgUrls[0];
                imagePath.set(firstBanner);
                goodsPrice.set(result.getUnProcessedPrice());

                if (result.getStartBuy() > 1) {//当起订量大于1时，提示文字
                  startBuyHint.set("(最少购买量：" + result.getStartBuy() + ")");
                }
                // The initial quantity is the larger of startBuy and limitBuy: startBuy 3 and
                // limitBuy 5 give "5", while startBuy 10 and limitBuy 5 give "10".
                if (result.getStartBuy() > result.getLimitBuy()) {
                  buyNumber.set("" + result.getStartBuy());
                } else {
                  buyNumber.set("" + result.getLimitBuy());
                }

                if (result.getLimitBuy() > 1) {//当购买量限制大于1时，提示文字
                  limitHint.set("购买量需为" + result.getLimitBuy() + "的倍数");
                }
                if (!TextUtils.isEmpty(result.getVideo()) && !TextUtils.isEmpty(
                    result.getVideoThumbnail())) {
                  hasVideo.set(true);//展示视频
                }
                // Set before updateFavoriteIcon and reloadRecommendGoods, since both read
                // goodsDetail.getValue().
                goodsDetail.setValue(result);
                // If createCommentAdapter has not run yet, the comments from this result are not
                // shown.
                if (commentAdapter != null) {
                  commentAdapter.setData(result.getGoodsCommentList());
                }

                //商户服务条款
                if (result.getMerchantServiceInfo() != null
                    && result.getMerchantServiceInfo().size() > 0) {
                  hasMerchantService.set(true);
                }
                parityUrl.set(result.getParityUrl());
                updateFavoriteIcon();
                // models is the flat list of all spec options; specList holds the groups whose
                // childrenId refer into it.
                List<GoodsDetail.Model> models = result.getGoodsSpecsInfo();
                specList = result.getSpecsInfo();
                // Called before the early return so that goods without specs still load
                // recommendations.
                reloadRecommendGoods();
                if (specList == null) {
                  return;
                }
                hasSpecs.set(true);
                // For each group i, marks key "i" unselected and resolves its comma-separated
                // childrenId against models by specId. For example, "5,7" yields the models with
                // specId 5 and 7 in that order. Empty ids and ids with no match are skipped, and a
                // reload overwrites the same keys.
                for (int i = 0; i < specList.size(); i++) {
                  selectedSpecIndexes.put(i + "", -1);
                  selectedSpecIds.put(i + "", "");
                  List<GoodsDetail.Model> models1 = new ArrayList<>();
                  String[] indexes = specList.get(i).getChildrenId().split(",");
                  for (int j = 0; j < indexes.length; j++) {
                    for (GoodsDetail.Model model : models) {
                      if (!TextUtils.isEmpty(indexes[j]) && indexes[j].equals(
                          model.getSpecId())) {
                        models1.add(model);
                        break;
                      }
                    }
                  }
                  specOptionsMap.put(i + "", models1);
                }
              }

              @Override
              public void onError(String message) {
                super.onError(message);
                loadGoodsManage();
              }
            }));
  }

  /**
   * Bound command that sets isVideoShown to true.
   */
  public BindingCommand showSpecsCommand = new BindingCommand<>(new ActionCallback() {
    @Override
    public void call() {
      isVideoShown.set(true);
    }
  });

  /**
   * Bound command that sets isVideoShown to false.
   */
  public BindingCommand hideSpecsCommand = new BindingCommand<>(new ActionCallback() {
    @Override
    public void call() {
      isVideoShown.set(false);
    }
  });

  /**
   * After validation, sends the goods id, quantity string and joined spec id. On success it
   * refreshes the count and posts an empty CartEntity on the EventBus for other subscribers.
   */
  public void addToCart() {
    if (!isBuyInputValid()) {
      return;
    }
    showDialog();
    addSubscribe(detailRepo.addToCart(goodsDetail.getValue().getGoodsId(),
        buyNumber.get(), specId.get(), new ResultCallback<String>() {
          @Override
          public void onSuccess(String cartId) {
            // The dialog shown above is dismissed in loadCartCount's success handler.
            loadCartCount();
            ToastUtils.showShort("添加成功");
            hasCartItems.set(true);
            EventBus.getDefault().post(new CartEntity());
          }
        }));
  }

  /**
   * Opens the comment list for the loaded goods id under the "goodsId" key.
   */
  public BindingCommand commentCommand = new BindingCommand<>(new ActionCallback() {
    @Override
    public void call() {
      Bundle data = new Bundle();
      data.putString("goodsId", goodsDetail.getValue().getGoodsId());
      startContainerActivity(GoodsCommentFragment.class.getCanonicalName(), data);
    }
  });

  /**
   * Same as addGoodsToStore with no completion listener.
   */
  public void addToStore(String feeRate, int type) {
    addGoodsToStore(feeRate, type, null);
  }


  /**
   * Adds the goods to the user's store and updates the cached detail in place. Type 2 takes the
   * recommended sell price as the current price. Any other type stores feeRate as the price
   * difference and sets the current price to MathUtil.add(feeRate, unprocessed price).
   */
  public void addGoodsToStore(String feeRate, final int type, final OnAddedListener listener) {
    showDialog();
    GoodsService service = new GoodsService();
    service.addGoods(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
        goodsDetail.getValue().getGoodsId(), feeRate, type, new ResultCallback<String>() {
          @Override
          public void onSuccess(String result) {
            goodsDetail.getValue().setIsAddStore(1);
            if (type == 2) {
              goodsDetail.getValue()
                  .setGoodsCurrentPrice(goodsDetail.getValue().getRecommendSellPrice());
            } else {
              goodsDetail.getValue().setDifferentPrice(feeRate);
              goodsDetail.getValue().setGoodsCurrentPrice(
                  MathUtil.add(feeRate, goodsDetail.getValue().getUnProcessedPrice()));
            }

            // Posts an entity carrying only the goods id and isAddStore 1, so that subscribers
            // elsewhere can mark this goods as added.
            GoodEntity entity = new GoodEntity();
            entity.setIsAddStore(1);
            entity.setGoodsId(goodsDetail.getValue().getGoodsId());
            EventBus.getDefault().post(entity);
            dismissDialog();
            if (listener != null) {
              listener.onAdded();
            }
          }
        });
  }

  /**
   * Opens the order-submission screen, then posts a one-item list as a sticky EventBus event.
   * Sticky delivery lets a subscriber that registers after the screen starts still receive the
   * list.
   */
  public void buyNow() {
    if (!isBuyInputValid()) {
      return;
    }
    startContainerActivity(SubmitOrderFragment.class.getCanonicalName());

    List<BuyEntity> buyItems = new ArrayList<>();
    BuyEntity cartEntity = new BuyEntity();
    cartEntity.setGoodsId(goodsDetail.getValue().getGoodsId());
    cartEntity.setImagePath(imagePath.get());
    cartEntity.setGoodsName(goodsDetail.getValue().getGoodsName());
    cartEntity.setBuyNum(buyNumber.get());
    cartEntity.setLimitNum(goodsDetail.getValue().getLimitBuy() + "");
    // goodsPrice reflects the inventory entry picked in selectSpec, or the base unprocessed price
    // when no spec was matched.
    cartEntity.setGoodsCurrentPrice(goodsPrice.get());
    cartEntity.setSpecId(specId.get());
    cartEntity.setTypeStr(selectedSpecText.get());
    cartEntity.setStartBuy(goodsDetail.getValue().getStartBuy());
    cartEntity.setOpenStoreStatus(goodsDetail.getValue().getOpenStoreStatus());
    buyItems.add(cartEntity);
    EventBus.getDefault().postSticky(buyItems);
  }

  /**
   * Checks in order: detail loaded, every spec group chosen, price present and not "0", quantity
   * entered, quantity at least startBuy, and quantity a multiple of limitBuy. The first failure
   * shows a toast and returns false. For example, with limitBuy 5, "12" fails because 12 % 5 = 2,
   * while "15" passes.
   */
  public boolean isBuyInputValid() {
    if (goodsDetail.getValue() == null) {
      ToastUtils.showShort("商品信息异常");
      return false;
    }
    Set<String> keys = selectedSpecIndexes.keySet();
    for (String k : keys) {
      if (selectedSpecIndexes.get(k) == -1) {
        // The map key is the group position as a string, so Integer.valueOf(k) indexes back into
        // specList for the group name.
        ToastUtils.showShort("请选择：" + specList.get(Integer.valueOf(k)).getName());
        return false;
      }
    }
    // An empty or "0" price is treated as the chosen model being out of stock.
    if (TextUtils.isEmpty(goodsPrice.get()) || "0".equals(goodsPrice.get())) {
      ToastUtils.showShort("该型号库存不足");
      return false;
    }
    if (TextUtils.isEmpty(buyNumber.get())) {
      ToastUtils.showShort("请输入购买数量");
      return false;
    }

    if (Integer.valueOf(buyNumber.get()) < goodsDetail.getValue().getStartBuy()) {
      ToastUtils.showShort("最少购买量" + goodsDetail.getValue().getStartBuy());
      return false;
    }

    if ((Integer.valueOf(buyNumber.get()) % goodsDetail.getValue()
        .getLimitBuy()) != 0) {
      ToastUtils.showShort("购买量需为" + goodsDetail.getValue().getLimitBuy() + "的倍数");
      return false;
    }
    return true;
  }

  /**
   * Calls detailRepo.clearCart and shows its string result as cartCount; it also dismisses the
   * dialog opened by addToCart. It only ever clears hasCartItems and never sets it.
   */
  public void loadCartCount() {
    addSubscribe(detailRepo.clearCart(new ResultCallback<String>() {
      @Override
      public void onSuccess(String result) {
        dismissDialog();
        cartCount.set(result);
        if (TextUtils.isEmpty(result) || "0".equals(result)) {
          hasCartItems.set(false);
        }
      }
    }));
  }

  /**
   * Records itemIndex for group specIndex (-1 clears it), then walks every group in key order to
   * rebuild the label and the joined id. For example, group "0" at option "红"/12 and group "1" at
   * "XL"/34 give text "红，XL" and specId "12_34_". That id is then looked up in the inventory list.
   */
  public void selectSpec(int specIndex, int itemIndex) {
    String text = "";
    String specIds = "";
    for (String k : specOptionsMap.keySet()) {
      if (k.equals(specIndex + "")) {
        selectedSpecIndexes.put(k, itemIndex);
        if (itemIndex == -1) {
          selectedSpecIds.put(k, "");
        } else {
          selectedSpecIds.put(k,
              specOptionsMap.get(k).get(selectedSpecIndexes.get(k)).getSpecId());
        }
      }

      // Unselected groups are left out of both strings, so a partial selection yields a shorter id
      // that normally matches no inventory entry.
      if (-1 != selectedSpecIndexes.get(k)) {
        text += specOptionsMap.get(k).get(selectedSpecIndexes.get(k)).getName() + "，";
        specIds += specOptionsMap.get(k).get(selectedSpecIndexes.get(k)).getSpecId() + "_";
      }
    }

    specId.set(specIds);
    // When no entry matches, goodsPrice, selectedCompose and isFreePrice keep their previous
    // values.
    for (GoodsDetail.Compose c : goodsDetail.getValue().getGoodsInventoryDetail()) {
      if (c.getSpecId().equals(specIds)) {
        selectedCompose.set(c);
        if (MathUtil.isZero(c.getUnProcessedPrice())) {
          isFreePrice.set(true);
        } else {
          isFreePrice.set(false);
        }
        goodsPrice.set(c.getUnProcessedPrice());
        break;
      }
    }

    // Only the trailing "，" of the label is removed; specId keeps its trailing "_" because the
    // inventory ids are compared in that form.
    if (text.endsWith("，")) {
      text = text.substring(0, text.length() - 1);
    }
    selectedSpecText.set(text);
  }

  public ObservableInt favoriteIcon = new ObservableInt(R.mipmap.collection);

  /**
   * Toggles the favorite state based on isFavorite: "0" collects and anything else cancels. Goods
   * with openStoreStatus 1 cannot be favorited, and the cached flag and icon change only after the
   * server succeeds.
   */
  public BindingCommand favoriteCommand = new BindingCommand<>(new ActionCallback() {
    @Override
    public void call() {
      if (goodsDetail.getValue() == null) {
        return;
      }
      if (goodsDetail.getValue().getOpenStoreStatus() == 1) {//开通店铺不能收藏
        ToastUtils.showShort(Utils.getContext().getString(R.string.open_goods_hint));
        return;
      }
      showDialog();
      if ("0".equals(goodsDetail.getValue().getIsFavorite())) {
        addSubscribe(favoriteRepo.collectGoods(
            goodsDetail.getValue().getGoodsId(), new ResultCallback<String>() {
              @Override
              public void onSuccess(String result) {
                dismissDialog();
                goodsDetail.getValue().setIsFavorite("1");
                favoriteIcon.set(R.mipmap.collected);
              }
            }));
      } else {
        addSubscribe(favoriteRepo.cancelCollectGoods(
            goodsDetail.getValue().getGoodsId(), new ResultCallback<String>() {
              @Override
              public void onSuccess(String result) {
                dismissDialog();
                goodsDetail.getValue().setIsFavorite("0");
                favoriteIcon.set(R.mipmap.collection);
              }
            }));
      }
    }
  });

  /**
   * Any isFavorite value other than "0", null included, shows the collected icon.
   */
  final void updateFavoriteIcon() {
    if ("0".equals(goodsDetail.getValue().getIsFavorite())) {
      favoriteIcon.set(R.mipmap.collection);
    } else {
      favoriteIcon.set(R.mipmap.collected);
    }
  }

  /**
   * Opens the shopping cart with showBack set so that the cart screen can offer a back action.
   */
  public BindingCommand cartCommand = new BindingCommand<>(new ActionCallback() {
    @Override
    public void call() {
      Bundle data = new Bundle();
      data.putBoolean("showBack", true);
      startContainerActivity(ShoppingCartFragment.class.getCanonicalName(), data);
    }
  });

  public BindingCommand openWebCommand = new BindingCommand<>(() -> openWeb());

  /**
   * Opens the parity URL from the detail result in a WebActivity under the "url" key.
   */
  private void openWeb() {
    Bundle data = new Bundle();
    data.putString("url", parityUrl.get());
    startActivity(WebActivity.class, data);
  }

  /**
   * pageNum is reset to 1 on every reload. isRequesting is cleared when the request finishes or
   * cannot start, so a reload is skipped only while one is in flight.
   */
  public void reloadRecommendGoods() {
    if (isRequesting) {
      return;
    }
    isRequesting = true;
    pageNum = 1;
    loadRecommendGoods();
  }

  /**
   * Requests one page of recommended goods for the loaded goods id. On success it adds the hint
   * header once and replaces the adapter data with the page. An empty or null page leaves the old
   * list in place, and every exit clears isRequesting.
   */
  private void loadRecommendGoods() {
    if (goodsDetail.getValue() == null || TextUtils.isEmpty(goodsDetail.getValue().getGoodsId())) {
      isRequesting = false;
      return;
    }
    CartRequest cartRequest = new CartRequest();
    addSubscribe(
        cartRequest.getCartListByGoods(goodsDetail.getValue().getGoodsId(), pageNum,
            pageSize, new ResultCallback<List<CartEntity>>() {
              @Override
              public void onSuccess(List<CartEntity> result) {
                isRequesting = false;
                if (result == null || result.size() == 0) {
                  return;
                }
                // The header is added only when none exists, so repeated reloads do not stack hint
                // headers.
                if (recommendHeaderAdapter.getHeaderViews().size() == 0) {
                  View headerView = LayoutInflater.from(Utils.getContext())
                      .inflate(R.layout.item_goods_detail_hint, null);
                  recommendHeaderAdapter.addHeaderView(headerView);
                }
                recommendAdapter.setData(result);
              }

              @Override
              public void onError(String message) {
                super.onError(message);
                isRequesting = false;
              }
            }));
  }

  /**
   * Builds the recommendation adapter with a single item type bound through BR.good, wrapped in an
   * LRecyclerViewAdapter so that a header can be added. The click listener is installed from
   * onBindItem, so clicks work only once an item whose binding is a CartBindingBase has been
   * bound.
   */
  public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter createRecommendAdapter() {

    recommendAdapter = new BindingAdapter<CartEntity>() {
      @Override
      public void onBindItem(ViewDataBinding binding, CartEntity item, int type) {
        if (binding instanceof CartBindingBase) {
          recommendAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position) {
              handleClick(binding, (CartEntity) data, position);
            }

            public void handleClick(ViewDataBinding binding, CartEntity data, int position) {
              // Only entries with no cart id but with a goods id are treated as goods and opened.
              if (TextUtils.isEmpty(data.getCartId()) && !TextUtils.isEmpty(
                  data.getGoodsId())) {//商品
                openGoodsDetail(data);
              }
            }
          });
        }
      }

      @Override
      public int getItemType(CartEntity item) {
        return 1;
      }
    };
    recommendAdapter.addItemType(R.layout.item_recommend_good_detail, 1, BR.good);

    recommendHeaderAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(recommendAdapter);
    return recommendHeaderAdapter;
  }

  /**
   * Builds the comment adapter with a single item type bound through BR.goodsComment; a tap opens
   * the evaluation detail for that comment's id.
   */
  public BindingAdapter<GoodsComment> createCommentAdapter() {

    commentAdapter = new BindingAdapter<GoodsComment>() {
      @Override
      public int getItemType(GoodsComment item) {
        return 1;
      }

      @Override
      public void onBindItem(ViewDataBinding binding, GoodsComment item, int type) {

      }
    };
    commentAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(ViewDataBinding binding, Object data, int position) {
        Bundle extras = new Bundle();
        extras.putString("evaluateId", "" + ((GoodsComment) data).getGoodsCommentId());
        startContainerActivity(EvaluateDetailFragment.class.getCanonicalName(), extras);
      }
    });
    commentAdapter.addItemType(R.layout.item_goods_detail_comment, 1, BR.goodsComment);

    return commentAdapter;
  }

  /**
   * Opens another goods detail only when isExist is 0; this screen reads the key "goodsID" in that
   * spelling.
   */
  public void openGoodsDetail(CartEntity data) {
    if (data.getIsExist() == 0) {
      Bundle extras = new Bundle();
      extras.putString("goodsID", data.getGoodsId());
      startContainerActivity(GoodsDetailFragment.class.getCanonicalName(), extras);
    }
  }

  /**
   * Loads the URL through Glide and writes the result as a PNG named by the current time in
   * milliseconds under AppStorage.IMAGE_DIR, with quality 100. Both listener methods return false,
   * so Glide continues its normal handling after the toast.
   */
  public void saveImage(final Activity context, String url) {
    final String savePath = AppStorage.IMAGE_DIR + (new Date().getTime()) + ".png";
    Glide.with(context).load(url).addListener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model,
          Target<Drawable> target, boolean isFirstResource) {
        ToastUtils.showShort("保存失败");
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
          DataSource dataSource, boolean isFirstResource) {
        try {
          KLog.d("currentThread" + Thread.currentThread().toString());
          ImageUtils.saveImageToSD(context, savePath,
              ImageUtils.drawableToBitmap(resource), 100, true);
          ToastUtils.showShort("保存成功");
        } catch (IOException e) {
          ToastUtils.showShort("保存失败");
          e.printStackTrace();
        }
        return false;
      }
    }).submit();
  }


  /**
   * Called after addGoodsToStore succeeds, once the cached detail has been updated and the dialog
   * dismissed.
   */
  public interface OnAddedListener {

    void onAdded();
  }

    /**
     * 标题栏返回
     */
    public BindingCommand backgroundSource = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 标题栏返回
     */
    public BindingCommand headerImage = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
