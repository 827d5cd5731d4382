/*
 * Shows the detail page for one experience goods item, identified by goods, spec and experience
 * ids passed as fragment arguments and copied into the view model before loading. Cover thumbnails
 * open in an image viewer whose overlay layout can save the current image through the view model.
 * Applying runs through address handling: the address dialog reports "choseAddress" to start the
 * application, or "editAddress" to open the address list. An address picked there returns as an
 * AdressEntity event, which reloads the list and shows the dialog again. When the view model
 * publishes an order with an id, a zero experience price submits it directly, and any other price
 * starts payment.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderValue;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.mine.fragment.AdressListFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShareFragment;
import com.melvotec.yiqishun.productexperience.entity.ProductExGoods;
import com.melvotec.yiqishun.productexperience.vm.ProductExDetailVM;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.AddressDialog;
import com.melvotec.yiqishun.widget.DecorationLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventBus;
import unnamed.GlideImageLoader;
import unnamed.ProductExDetailBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

/**
 * 体验商品详情
 */
public class ProductExDetailFragment extends ShareFragment<ProductExDetailBinding, ProductExDetailVM> implements OnFragmentInteractionListener {

    /**
     * Created in initData and passed to the thumbnail adapter and the overlay layout, so it must
     * exist before initThumbnailList runs.
     */
    public ImageWatcherHelper imageWatcher;
    private DecorationLayout decorationLayout;
    /**
     * Last address id picked by the user, either from the address list event or from the dialog's
     * "choseAddress" action. It is passed to the address dialog each time it opens.
     */
    private String addressId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.product_ex_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.productExDetailVM;
    }

    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public String getShareDescribe() {
        return null;
    }

    @Override
    public Bitmap getThumbBitmap() {
        return null;
    }

    @Override
    public String getThumbImageUrl() {
        return null;
    }

    /**
     * The three argument keys must match the ones read back in initData. Any id passed as null is
     * stored as null in the view model.
     */
    public static ProductExDetailFragment newInstance(String goodsId, String specId, String experienceId) {

        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        args.putString("specId", specId);
        args.putString("experienceId", experienceId);
        ProductExDetailFragment fragment = new ProductExDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setLifecycleOwner(this);
        // The overlay and the image viewer refer to each other: the overlay is created first so
        // the viewer can use it as its extra view, then the viewer is handed back to the overlay.
        decorationLayout = new DecorationLayout(getActivity());
        decorationLayout.setSaveLisener(this::saveImage);
        imageWatcher = ImageWatcherHelper.with(getActivity(), new GlideImageLoader())
                .setOtherView(decorationLayout);
        decorationLayout.setImageWatcher(imageWatcher);

        // With no arguments the view model's ids stay unchanged and loadGoods runs with whatever
        // they already hold.
        if (getArguments() != null) {
            viewModel.goodsId = getArguments().getString("goodsId");
            viewModel.specId = getArguments().getString("specId");
            viewModel.experienceId = getArguments().getString("experienceId");
        }

        binding.ivCover.setOnClickListener(view -> {
            // The share popup reads the loaded goods, so taps on the cover are ignored until goods
            // has a value.
            if (viewModel.goods.getValue() != null) showSharePopup();
        });

        initThumbnailList();
        // Draws tvName with a strike-through line and anti-aliasing; setting the flags this way
        // replaces any paint flags that were already set.
        binding.tvName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewModel.loadGoods();
    }

    /**
     * Receives the position of the image being viewed from the overlay's save action and lets the
     * view model save that cover.
     */
    private void saveImage(int position) {
        viewModel.saveCover(getActivity(), position);
    }


    @Override
    public boolean onBackPressed() {
        // Once initData has run the viewer is never null, so back presses are decided by the
        // viewer's handleBackPressed result and the superclass is not asked.
        if (imageWatcher != null)
            return imageWatcher.handleBackPressed();
        else
            return super.onBackPressed();
    }


    private void initThumbnailList() {
        // The thumbnail row scrolls horizontally and uses an adapter built by the view model
        // around the image viewer.
        binding.rvList.setAdapter(viewModel.getCoverAdapter(imageWatcher));
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.goods.observe(this, new Observer<ProductExGoods>() {
            @Override
            public void onChanged(@Nullable ProductExGoods goods) {
                // Parses the text returned by getExperienceRuleUrl as HTML into tvPrice each time
                // goods changes.
                binding.tvPrice.setText(Html.fromHtml(goods.getExperienceRuleUrl()));

            }
        });

        viewModel.addressList.observe(this, new Observer<List<AdressEntity>>() {
            @Override
            public void onChanged(@Nullable List<AdressEntity> adressEntities) {
                // Each new address list opens a fresh address dialog with this fragment as its
                // callback, so the dialog's choices come back through onFragmentInteraction.
                AddressDialog.show(getActivity(), adressEntities, addressId, ProductExDetailFragment.this);
            }
        });

        viewModel.order.observe(this, new Observer<OrderValue>() {
            @Override
            public void onChanged(@Nullable OrderValue value) {
                // Orders with no id are ignored. For example, an order with an id and an
                // experience price of zero goes to submitOrder, while an experience price of 9.9
                // goes to pay.
                if (value != null && !android.text.TextUtils.isEmpty(value.getOrderId())) {
                    if (MathUtil.isZero(viewModel.goods.getValue().getExperiencePrice())) {
                        viewModel.submitOrder();
                    } else
                        viewModel.pay(getActivity());
                }
            }
        });

        // Address entities posted on the event bus, such as a pick made in the address list
        // screen, are handled on the main thread.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(AdressEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddressSelected, ProductExDetailFragment::showAddressError));
    }

    private void onAddressSelected(AdressEntity adressEntity) throws Exception {
        addressId = adressEntity.getAddressId();
        // Reloading the list makes the addressList observer open the address dialog again.
        viewModel.loadAddressList();
    }

    private static void showAddressError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    protected void showSharePopup() {
        // The map keys cover, name, price and qrUrl are the fields passed to makeGoodsView to
        // build the shared goods card, and they need goods to be loaded.
        Map<String, String> productMap = new HashMap<>();
        productMap.put("cover", viewModel.goods.getValue().getImagePath());
        productMap.put("name", viewModel.goods.getValue().getGoodsName());
        productMap.put("price", viewModel.goods.getValue().getGoodsPrice());
        productMap.put("qrUrl", getShareUrl());
        setupSharePopup(makeGoodsView(productMap));
    }

    @Override
    public String getShareUrl() {
        return viewModel.goods.getValue().getExperienceGoodsShareUrl();
    }

    @Override
    public String getShareText() {
        // Uses the share description if it is non-empty, otherwise the goods name, followed by a
        // newline and the share URL. For example, an empty description with a name "Tea" gives
        // "Tea" and then the URL on the next line.
        return (TextUtils.isEmpty(viewModel.goods.getValue().getExperienceShareDescription())
                ? viewModel.goods.getValue().getGoodsName() :
                viewModel.goods.getValue().getExperienceShareDescription()) + "\n" + viewModel.goods.getValue().getExperienceGoodsShareUrl();
    }

    @Override
    public ImageView getQrImageView() {
        return null;
    }

    @Override
    public void onFragmentInteraction(Bundle action) {
        // The bundle's "type" string picks the action; any other type does nothing.
        switch (action.getString("type")) {
            case "editAddress":
                Bundle bundle = new Bundle();
                bundle.putBoolean("select_adress", true);
                // The select_adress flag opens the address list for choosing an address.
                startContainerActivity(AdressListFragment.class.getCanonicalName(), bundle);
                break;

            case "choseAddress":
                addressId = action.getString("addressId");
                // Starts the experience application with the chosen address id.
                viewModel.applyExperience(action.getString("addressId"));
                break;
        }
    }
}
