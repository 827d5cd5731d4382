/*
 * Goods share screen: it loads one goods detail, shows it on a poster, lets the user set a markup
 * price, and shares through eight targets in a horizontal list. initView registers the fragment
 * with Aria, loads the detail from the "goodsId" argument, builds the target list and asks for
 * storage permission. Tapping a target first checks that the text or image option is expanded. It
 * then optionally downloads the banner images, refreshes the goods status and adds the goods to
 * the store if needed. Next it copies text and/or saves the poster and opens WeChat, QQ or Sina.
 * Observers redraw the QR code when shareUrl changes and reload the detail on spec-price events.
 * The share getters read viewModel.goodsDetail with no null check, so they depend on the detail
 * having loaded.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.arialyy.annotations.DownloadGroup;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.mine_shop.vm.GoodsShareVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.ShareUtils;
import com.melvotec.yiqishun.utils.SharePlatform;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.AddGoodsShareDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.GoodsShareBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GoodsShareFragment extends ShareFragment<GoodsShareBinding,GoodsShareVM> {
    /**
     * The eight share targets, in a fixed order. onPlatformSelected maps list positions 0 to 7
     * onto actions, so reordering this list changes what each item does.
     */
    private List<SelectEntity> selectList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.goods_share_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.goodsShareVM;
    }

    @Override
    public String getShareUrl() {
        // No null check here: calling this before loadDetail has filled goodsDetail throws.
        return viewModel.goodsDetail.get().getGoodsInfoShareUrl();
    }


    @Override
    public String getShareText() {
        // Share text and share description are the same string, built from the four poster text
        // views.
        return buildShareText();
    }

    @Override
    public String getShareTitle() {
        return viewModel.goodsDetail.get().getGoodsName();
    }

    @Override
    public String getShareDescribe() {
        return buildShareText();
    }

    @Override
    public String getThumbImageUrl() {
        // goodsBanner holds comma-separated image URLs, and the first is the thumbnail. For
        // example, "a.jpg,b.jpg" gives "a.jpg", and a value with no comma is returned whole.
        return viewModel.goodsDetail.get().getGoodsBanner().split(",")[0];
    }

    @Override
    public Bitmap getThumbBitmap() {
        return null;
    }

    @Override
    public ImageView getQrImageView() {
        return null;
    }
    /**
     * Both storage permissions are requested together, and RxPermissions then emits a single
     * Boolean that is true only when every requested permission is granted. A stream error is
     * shown as a short toast of its message.
     */
    private void requestStoragePermission() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onStoragePermissionResult,
                        GoodsShareFragment::showPermissionError);
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {
        // Only a refusal gives feedback. Nothing here blocks or retries the share actions that
        // save images later.
        if (!granted) {
            ToastUtils.showLong(getString(R.string.allow_permission));
        }
    }

    private static void showPermissionError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void initView() {
        super.initView();
        // Registers with Aria so that the group-download completion callback
        // (onDownloadGroupComplete, via the listener proxy) reaches this fragment.
        Aria.download(this).register();
        // The detail is loaded only when the arguments carry a non-null "goodsId". Without it,
        // goodsDetail stays unset and the click handlers below return early or skip their
        // detail-dependent steps.
        if (getArguments() != null && getArguments().getString("goodsId") != null) {
            viewModel.goodsNo = getArguments().getString("goodsId");
            viewModel.loadDetail();
        }
        // getValue() is dereferenced directly, so this expects the session's user info to be
        // loaded already.
        viewModel.shareType.set(UserSession.getInstance().getUserInfo().getValue().getStoreLevel());
        binding.tvPriceSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the goods detail has arrived.
                if (viewModel.goodsDetail.get() == null) {
                    return;
                }
                // In rate mode 2, an empty string is passed as the price difference instead of the
                // current differentPrice value.
                AddGoodsShareDialog.showDialog(getActivity(), viewModel.goodsDetail.get().getGoodsId(), viewModel.goodsDetail.get().getUnProcessedPrice(),viewModel.goodsDetail.get().getRecommendSellPrice(), viewModel.rateMode.get(), viewModel.rateMode.get() == 2 ? "" : viewModel.differentPrice.get(), 1, new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle bundle) {
                        // Rate mode 2 resets to the recommended sell price, and the difference
                        // becomes recommended minus unprocessed: for 120 and 100 that is 20. Any
                        // other mode adds the entered "addMoney" to the unprocessed price: 100 +
                        // 15 gives 115 with a difference of 15. The prices and rateMode are all
                        // set before addToStore runs.
                        if(bundle.getInt("rateMode") == 2) {
                            viewModel.recommendPrice.set(viewModel.goodsDetail.get().getRecommendSellPrice());
                            viewModel.differentPrice.set(MathUtil.subtract(viewModel.goodsDetail.get().getRecommendSellPrice(), viewModel.goodsDetail.get().getUnProcessedPrice()));
                        }else{
                            viewModel.recommendPrice.set(MathUtil.add(viewModel.goodsDetail.get().getUnProcessedPrice(),bundle.getString("addMoney")));
                            viewModel.differentPrice.set(bundle.getString("addMoney"));
                        }
                        viewModel.rateMode.set(bundle.getInt("rateMode"));
                        viewModel.addToStore();
                    }
                }, viewModel.goodsDetail.get().getGoodsStoreId(),viewModel.recommendPrice.get());
            }
        });
        // Double-brace initialisation creates an anonymous ArrayList subclass that is filled at
        // construction time. Item positions here are the indexes onPlatformSelected switches on.
        selectList = new ArrayList<SelectEntity>() {{
            add(new SelectEntity("微信", R.mipmap.chat_big));
            add(new SelectEntity("朋友圈", R.mipmap.chat_f_big));
            add(new SelectEntity("QQ好友", R.mipmap.qq_big));
            add(new SelectEntity("QQ空间", R.mipmap.qq_f_big));
            add(new SelectEntity("微博", R.mipmap.share_weibo));
            add(new SelectEntity("手机联系人", R.mipmap.share_phone));
            add(new SelectEntity("复制链接", R.mipmap.share_link));
            add(new SelectEntity("保存至相册", R.mipmap.ic_save_photo));
        }};
        // Horizontal, non-reversed row of share targets.
        binding.platformRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        binding.platformRecycler.setAdapter(createPlatformAdapter());
        requestStoragePermission();
    }

    private BindingAdapter<SelectEntity> platformAdapter;
    private BindingAdapter<SelectEntity> createPlatformAdapter()
    {
        platformAdapter = new BindingAdapter<SelectEntity>() {
            @Override
            public int getItemType(SelectEntity item) {
                // Every item uses view type 1, which matches the single addItemType registration
                // below.
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, SelectEntity p, int position) {

            }

        };
        platformAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position) {
                // At least one of the two options (rate, difference) must be expanded before any
                // target works. Otherwise a toast asks the user to pick one and nothing is shared.
                if(!viewModel.rateExpanded.get() && !viewModel.differenceExpanded.get()) {
                    ToastUtils.showShort("至少选中一个选项");
                    return;
                }
                onPlatformSelected(position);
            }
        });
        platformAdapter.setData(selectList);
        platformAdapter.addItemType(R.layout.item_goods_share_plat,1, BR.entity);
        return platformAdapter;
    }

    private String buildShareText(){
        // Joins the displayed name, market price, price and share URL with newlines, so the text
        // always matches what the poster currently shows.
        return binding.tvShareName.getText().toString()+"\n"+binding.tvMarketPrice.getText().toString()+"\n"+binding.tvPriceSub.getText().toString()+"\n"+binding.tvShareUrl.getText().toString();
    }

    @Override
    protected void copyToClipboard(String url) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty or null url falls back to the full share text, which is what every caller in
        // this class relies on by passing "".
        ClipData clipData=ClipData.newPlainText("偶的店",TextUtils.isEmpty(url)?buildShareText():url);
        cm.setPrimaryClip(clipData);
    }

    private void saveImage(){
        // saveViewImage renders posterLayout to a file; an empty returned path is treated as
        // failure.
        String path = getShareSender().saveViewImage(binding.posterLayout,true);
        if(TextUtils.isEmpty(path)){
            ToastUtils.showShort("保存失败");
        }else{
            ToastUtils.showShort("保存成功");
        }
        // Asks the media scanner to index the saved file so gallery apps can see it; the
        // completion listener does nothing.
        MediaScannerConnection.scanFile(getActivity(), new String[]{path}, new String[]{"image/jpeg","image/png"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) { }
        });
    }
    private void onPlatformSelected(int position) {
        // With checkedFlag set and the detail loaded, every banner image is downloaded as one Aria
        // group.
        if (viewModel.goodsDetail.get() != null) {
            if(viewModel.checkedFlag.get()){
                downloadImages(viewModel.goodsDetail.get().getGoodsId(),viewModel.goodsDetail.get().getGoodsBanner());
            }
        }
        // These store steps run on every tap, before the target-specific action below.
        viewModel.loadGoodsStatus();
        if (viewModel.goodsDetail.get() != null) {
            // An isAddStore of 0 means the goods is not yet in the store, so it is added first.
            if(viewModel.goodsDetail.get().getIsAddStore() == 0){
                viewModel.addToStore();
            }
        }
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Rate expanded only copies the text; difference expanded only saves the poster.
                // The click handler guarantees at least one is expanded, so the else branch means
                // both are expanded and does both.
                if(viewModel.rateExpanded.get() && !viewModel.differenceExpanded.get()){//shareText
                    copyToClipboard("");
                } else if(!viewModel.rateExpanded.get() && viewModel.differenceExpanded.get()){//shareImage
                    saveImage();
                } else {//shareImageAndText
                    copyToClipboard("");
                    saveImage();
                }
                // Positions 0 and 1 open WeChat, 2 and 3 open QQ, and 4 opens Sina. For example,
                // position 3 satisfies 1 < 3 < 4 and opens QQ.
                if(position <2){
                    ShareUtils.share(getActivity(), SharePlatform.WECHAT);
                }else if(position > 1 && position < 4){
                    ShareUtils.share(getActivity(), SharePlatform.QQ);
                }else{
                    ShareUtils.share(getActivity(), SharePlatform.SINA);
                }
                break;
            // Position 5 sends by SMS through the inherited shareBySms.
            case 5:
                shareBySms();
                break;
            // Position 6 copies the share text, since an empty url falls back to it.
            case 6:
                copyToClipboard("");
                break;
            // Position 7 saves the poster like saveImage does, but without the media-scan request.
            case 7:
                String imagePath = getShareSender().saveViewImage(binding.posterLayout,true);
                if(TextUtils.isEmpty(imagePath)){
                    ToastUtils.showShort("保存失败");
                }else{
                    ToastUtils.showShort("保存成功");
                }
                break;
        }
    }

    private void downloadImages(String name,String urls) {
        // Splits the banner string on commas into one URL per sub-task, for example "a.jpg,b.jpg"
        // into two downloads.
        List<String> urlList = Arrays.asList(urls.split(","));
        // Files go to AppStorage.downloadPath. unknownSize lets the group start without knowing
        // file sizes first, and ignoreFilePathOccupy lets it proceed when a target path is already
        // used by another task.
        Aria.download(this)
                .loadGroup(urlList)
                .ignoreFilePathOccupy()
                .setDirPath(AppStorage.downloadPath)
                .unknownSize()
                .create();
    }

    /**
     * 下载组任务完成回调，通知媒体库扫描各子任务下载的图片。
     *
     * @param task 已完成的组任务
     */
    @DownloadGroup.onTaskComplete
    protected void onDownloadGroupComplete(DownloadGroupTask task) {
        // One path slot per sub-task. Each finished file is handed to the media scanner on its
        // own, so every downloaded image becomes visible in the gallery.
        String[] paths = new String[task.getEntity().getSubEntities().size()];
        for (int i = 0; i< task.getEntity().getSubEntities().size(); i++) {
            paths[i] = task.getEntity().getSubEntities().get(i).getFilePath();
            MediaScannerConnection.scanFile(getActivity(), new String[]{paths[i]}, new String[]{"image/jpeg","image/png"}, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) { }
            });
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each new share URL is rendered as a square QR code whose side is the dp_40 dimension in
        // pixels, with no logo.
        viewModel.shareUrl.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object shareUrl) {
                showQrCode((String)shareUrl);
            }
            public void showQrCode(@Nullable String shareUrl) {
                int qrcodeSize = getResources().getDimensionPixelSize(R.dimen.dp_40);
                Bitmap bitmap = CodeUtils.createImage(shareUrl, qrcodeSize, qrcodeSize, null);
                binding.qrCodeImage.setImageBitmap(bitmap);
            }
        });
        // Spec-price events from the bus are handled on the main thread, and the subscription is
        // handed to the view model's addSubscribe.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(SpecChangePriceEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSpecChanged, GoodsShareFragment::showSpecChangeError));
    }

    public void onSpecChanged(SpecChangePriceEntity specChangePriceEntity) throws Exception {
        // The event's contents are ignored; any spec change simply reloads the whole detail.
        viewModel.loadDetail();
    }


    private static void showSpecChangeError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

}
