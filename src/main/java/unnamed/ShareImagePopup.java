/*
 * Poster share sheet for a product. The constructor stores price, title, link and image data, then
 * builds an AnchoredPopupWindow around a bound layout that shows the original price, the price and
 * the title and lets the user type an extra amount. A TextWatcher on that input recomputes the
 * total and the earnings text, and two image toggles switch shareMode between 2 and 0. Each share
 * button goes to onClick, which maps the view id to a target code and reports the text, code and
 * mode to the listener; shareTo then shares to WeChat or QQ for codes 1 to 4.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.melvotec.base.R;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.widget.DecimalInputFilter;

public class ShareImagePopup implements View.OnClickListener {

    private Activity activity;

    private AnchoredPopupWindow popup;

    private BaseProductExGoodsBinding binding;

    private OnPosterActionListener listener;

    private RequestOptions glideOptions = new RequestOptions();
    private ImageView imageView;
    // 2: image radio selected, 0: text radio selected
    private ObservableInt shareMode = new ObservableInt(2);

    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    private String shareImageUrl;

    private ShareHelper shareHelper;

    private String originalPrice;
    private String content;
    private String price;
    private String title;

    private boolean hideQrButton;

    /**
     * imageView is used only by the WeChat shares and shareImageUrl only by the QQ shares in
     * shareTo.
     */
    public ShareImagePopup(Activity activity,
                           String shareTitle,
                           String shareDesc,
                           String originalPrice,
                           String content,
                           String price,
                           String title,
                           String shareUrl,
                           ImageView imageView,
                           String shareImageUrl,
                           boolean hiddenQrBtn) {
        this.shareDesc = shareDesc;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        this.imageView = imageView;
        this.shareImageUrl = shareImageUrl;
        this.activity = activity;
        this.originalPrice = originalPrice;
        this.content = content;
        this.price = price;
        this.title = title;
        this.hideQrButton = hiddenQrBtn;
        setupPopup();
    }

    private void setupPopup() {
        // The Glide options are configured after the content view is built; nothing in
        // createContentView reads them.
        popup = new AnchoredPopupWindow(activity, createContentView());
        glideOptions.placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder);
    }

    @SuppressLint("WrongConstant")
    public void show(int position) {
        // The second call sets state-unchanged together with adjust-resize, so the window resizes
        // for the soft keyboard instead of keeping its size and letting the keyboard cover the
        // input.
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.show(position);
    }

    public ShareImagePopup setOnPosterActionListener(OnPosterActionListener listener) {
        this.listener = listener;
        return this;
    }

    private View createContentView() {
        View view = LayoutInflater.from(activity).inflate(com.melvotec.yiqishun.R.layout.pop_upload_goods_share, null);
        binding = DataBindingUtil.bind(view);
        // shareMode is an ObservableInt bound as rateMode, so the toggle listeners below update
        // the layout just by setting it.
        binding.setVariable(BR.rateMode, shareMode);
        binding.originalPriceText.setText(Utils.getContext().getString(com.melvotec.yiqishun.R.string.original_price) + "：" + originalPrice);
        binding.priceText.setText(Utils.getContext().getString(com.melvotec.yiqishun.R.string.cny) + price);
        binding.titleText.setText(title);
        InputFilter[] filters = new InputFilter[]{new DecimalInputFilter()};
        binding.contentEdit.setFilters(filters);
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input shows the original price as the total and earnings of "0". Otherwise
                // the total is MathUtil.add(originalPrice, num), and the earnings text shows the
                // typed amount unchanged.
                if (editable != null) {
                    String num = editable.toString();
                    if (StringUtils.isEmpty(num)){
                        binding.totalPriceText.setText(Utils.getContext().getString(com.melvotec.yiqishun.R.string.cny) + originalPrice );
                        binding.earnText.setText(String.format(Utils.getContext().getString(com.melvotec.yiqishun.R.string.earn_money),"0"));

                    }else {
                        binding.totalPriceText.setText(Utils.getContext().getString(com.melvotec.yiqishun.R.string.cny) + MathUtil.add(originalPrice , num));
                        binding.earnText.setText(String.format(Utils.getContext().getString(com.melvotec.yiqishun.R.string.earn_money),num));

                    }
                } else {
                    // A null Editable updates only the total and leaves the earnings text as it
                    // was.
                    binding.totalPriceText.setText(Utils.getContext().getString(com.melvotec.yiqishun.R.string.cny) + originalPrice);
                }
            }
        });
        // Set after the watcher is attached, so the initial content already fills the total and
        // earnings texts.
        binding.contentEdit.setText(content);
        // Only the view is hidden; the qrButton listener below is still attached.
        if (hideQrButton) {
            binding.qrButton.setVisibility(View.GONE);
        }
        binding.ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMode.set(2);
            }
        });
        binding.ivFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMode.set(0);
            }
        });
        // All eight share buttons use this one handler, and onClick tells them apart by view id.
        binding.chatButton.setOnClickListener(this);
        binding.circleButton.setOnClickListener(this);
        binding.linkButton.setOnClickListener(this);
        binding.phoneNumButton.setOnClickListener(this);
        binding.qqButton.setOnClickListener(this);
        binding.qqZoneButton.setOnClickListener(this);
        binding.qrButton.setOnClickListener(this);
        binding.weiboButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Without a listener a tap does nothing and the sheet stays open.
        if (listener == null) {
            return;
        }
        String content = binding.contentEdit.getText() == null ? "" :
                binding.contentEdit.getText().toString();
        // from stays 0 when the tapped view's id matches none of the cases below.
        int from = 0;
        switch (view.getId()) {
            case com.melvotec.yiqishun.R.id.chat:
                from = 1;
                break;
            case com.melvotec.yiqishun.R.id.circle:
                from = 2;
                break;
            case com.melvotec.yiqishun.R.id.qq:
                from = 3;
                break;
            case com.melvotec.yiqishun.R.id.qq_k:
                from = 4;
                break;
            case com.melvotec.yiqishun.R.id.weibo:
                from = 5;
                break;
            case com.melvotec.yiqishun.R.id.phone_num:
                from = 6;
                break;
            case com.melvotec.yiqishun.R.id.link:
                from = 7;
                break;
            case com.melvotec.yiqishun.R.id.qr:
                from = 8;
                break;
        }
        // Sends the current input text rather than the constructor's content, along with the
        // current mode, 2 or 0.
        listener.onAction(content, from, shareMode.get());
        dismissPopup();
    }

    /**
     * Closes the popup first. Codes 1 and 2, the chat and circle codes from onClick, share a
     * webpage to WeChat with scene 1 or 2, and codes 3 and 4 go to QQ with type 1 or 2. Any other
     * code, including 5 to 8, only closes the popup.
     */
    public void shareTo(int to) {
        popup.dismiss();
        switch (to) {
            case 1:
                getShareHelper().shareWebpageToWeChat(1, shareUrl
                        , shareTitle, shareDesc, null, imageView);
                break;
            case 2:
                getShareHelper().shareWebpageToWeChat(2, shareUrl
                        , shareTitle, shareDesc, null, imageView);
                break;
            case 3:
                getShareHelper().shareToQq(activity, 1, shareTitle, shareDesc, shareUrl,
                        shareImageUrl);
                break;
            case 4:
                getShareHelper().shareToQq(activity, 2, shareTitle, shareDesc, shareUrl,
                        shareImageUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the helper on the first share only, so a sheet that is just shown and dismissed never
     * creates one.
     */
    private ShareHelper getShareHelper() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        return shareHelper;
    }

    public void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public interface OnPosterActionListener {
        /**
         * from is 0 to 8 as assigned in onClick, and shareMode is 2 or 0 from the two toggles.
         */
        void onAction(String content, int from, int shareMode);
    }

}
