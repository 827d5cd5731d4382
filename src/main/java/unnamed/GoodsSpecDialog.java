/*
 * Builds, entirely in code, a bottom popup for choosing one spec per group of a goods item.
 * Construction first sorts the detail's spec options into groups under their titles, then creates
 * the views, and then marks which tags the inventory allows. Each tag click from SpecAdapter
 * updates selectedIds, recomputes the usable tags and refreshes the shown names, price and image.
 * The chosen ids, joined in group order, form the key looked up in the inventory list. Tag state
 * lives on the GoodsDetail.Model objects themselves: 1 is chosen, 0 is free and -1 is unusable.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.UsableSpecUtils;
import com.melvotec.yiqishun.entity.CartEntity;
import com.melvotec.yiqishun.entity.GoodsDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Spec (SKU) chooser shown at the bottom of the screen: the goods image and price, one tag row per
 * spec group, and a confirm button. Only combinations present in the goods' inventory can be
 * picked. Confirming with every group chosen reports the matching inventory entry to the
 * SpecSelectListener and closes the popup.
 */
public class GoodsSpecDialog {
    private Activity activity;
    private GoodsDetail detail;
    private String defaultImage;
    private AnchoredPopupWindow popup;
    private SpecSelectListener listener;

    /**
     * Keyed by group index as a string ("0", "1", …). LinkedHashMap keeps insertion order, which
     * selectedGsp relies on to join the ids in group order.
     */
    private final Map<String, List<GoodsDetail.Model>> groups = new LinkedHashMap<>();
    /**
     * Same keys as groups; the value is the chosen spec id of that group, or "" while nothing is
     * chosen.
     */
    private final Map<String, String> selectedIds = new LinkedHashMap<>();
    private List<GoodsDetail.Model> groupTitles = new ArrayList<>();
    private SpecAdapter specAdapter;
    private ImageView goodsImage;
    private TextView priceText;
    private TextView specText;
    private String imagePath;

    public interface SpecSelectListener {
        void onSelect(String specId, String specName, String salePrice, String originalPrice, String imagePath, String inventory);
    }

    /**
     * Opens with the cart line's current spec (cartGsp) chosen and its price shown.
     */
    public GoodsSpecDialog(Activity activity, CartEntity cartEntity, GoodsDetail detail, String imagePath) {
        // The cart line's price is shown first. preselect runs only after the full constructor,
        // because it needs specText, priceText and the adapter to exist.
        this(activity, detail, imagePath, cartEntity != null ? cartEntity.getPrice() : null);
        if (cartEntity != null && !TextUtils.isEmpty(cartEntity.getCartGsp())) {
            preselect(cartEntity.getCartGsp());
        }
    }

    public GoodsSpecDialog(Activity activity, GoodsDetail detail, String imagePath, String price) {
        this.activity = activity;
        this.detail = detail;
        // Only the first of a comma-separated list is used; for example "a.jpg,b.jpg" gives
        // "a.jpg".
        this.defaultImage = imagePath != null && imagePath.contains(",") ? imagePath.split(",")[0] : imagePath;
        this.imagePath = defaultImage;
        // The order matters: the adapter created in createContentView is built from groups and
        // groupTitles, setPrice needs priceText from that view, and updateUsableStates notifies
        // the adapter only once it exists.
        buildGroups();
        popup = new AnchoredPopupWindow(activity, createContentView());
        setPrice(price);
        updateUsableStates();
    }

    public GoodsSpecDialog setSpecSelectListener(SpecSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(int anchorViewId) {
        if (popup != null) {
            // The null check makes show and dismiss no-ops after release.
            popup.show(anchorViewId);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Closes the popup and drops the activity, so a kept reference does not leak it.
     */
    public void release() {
        dismiss();
        popup = null;
        listener = null;
        activity = null;
    }

    private void buildGroups() {
        // If either list is missing, no groups are built and groupTitles stays empty.
        List<GoodsDetail.Model> titles = detail.getSpecsInfo();
        List<GoodsDetail.Model> options = detail.getGoodsSpecsInfo();
        if (titles == null || options == null) {
            return;
        }
        groupTitles = titles;
        for (int i = 0; i < titles.size(); i++) {
            List<GoodsDetail.Model> group = new ArrayList<>();
            String children = titles.get(i).getChildrenId();
            // childrenId is a comma list of option ids; for example "3,5" yields the options with
            // specId 3 and 5, in that order. Empty ids and ids with no matching option are
            // skipped, and the first matching option wins.
            for (String id : children == null ? new String[0] : children.split(",")) {
                for (GoodsDetail.Model model : options) {
                    if (!TextUtils.isEmpty(id) && id.equals(model.getSpecId())) {
                        // Every grouped tag starts free (state 0) before the inventory check runs.
                        model.setState(0);
                        group.add(model);
                        break;
                    }
                }
            }
            groups.put(i + "", group);
            selectedIds.put(i + "", "");
        }
    }

    /**
     * gsp is the inventory spec id, the chosen ids joined with "_" (e.g. "12_34_").
     */
    private void preselect(String gsp) {
        // split drops trailing empty strings, so "12_34_" gives ["12", "34"]; ids[i] is matched
        // only within group i.
        String[] ids = gsp.split("_");
        for (int i = 0; i < ids.length && i < groups.size(); i++) {
            for (GoodsDetail.Model model : groups.get(i + "")) {
                if (model.getSpecId() != null && model.getSpecId().equals(ids[i])) {
                    model.setState(1);
                    selectedIds.put(i + "", model.getSpecId());
                }
            }
        }
        // Recomputing usable states and refreshing the text happen once, after all groups are set.
        updateUsableStates();
        showSelection();
    }

    private View createContentView() {
        int padding = dp(15);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        goodsImage = new ImageView(activity);
        goodsImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is a fixed 90dp square; the info column gets weight 1, so it takes the width
        // left beside the image and the close button.
        header.addView(goodsImage, new LinearLayout.LayoutParams(dp(90), dp(90)));
        LinearLayout info = new LinearLayout(activity);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setPadding(padding, 0, 0, 0);
        priceText = new TextView(activity);
        priceText.setTextColor(activity.getResources().getColor(R.color.red_text));
        priceText.setTextSize(18);
        specText = new TextView(activity);
        info.addView(priceText);
        info.addView(specText);
        header.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(22);
        close.setOnClickListener(v -> dismiss());
        header.addView(close);
        root.addView(header);

        RecyclerView specList = new RecyclerView(activity);
        specList.setLayoutManager(new LinearLayoutManager(activity));
        specAdapter = new SpecAdapter(activity, groups, groupTitles);
        specAdapter.setOnTagClickListener(this::onSpecClick);
        specList.setAdapter(specAdapter);
        root.addView(specList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView confirm = new TextView(activity);
        confirm.setText(R.string.sure);
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(activity.getResources().getColor(R.color.red_text));
        confirm.setOnClickListener(v -> confirm());
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        confirmParams.topMargin = padding;
        root.addView(confirm, confirmParams);

        // Shows the default image before any spec is chosen.
        loadImage();
        return root;
    }

    private void onSpecClick(int group, int position, GoodsDetail.Model model) {
        // SpecAdapter has already toggled the tag: state 1 is now chosen, anything else cleared.
        selectedIds.put(group + "", model.getState() == 1 ? model.getSpecId() : "");
        updateUsableStates();
        showSelection();
    }

    /**
     * Tags that no inventory entry combines with the current choice are marked -1 (not usable).
     */
    private void updateUsableStates() {
        if (detail.getGoodsInventoryDetail() == null || groups.isEmpty()) {
            return;
        }
        // The result is a string of usable spec ids, given the inventory entries and the current
        // choices.
        String usable = UsableSpecUtils.getUsableSpecIds(new ArrayList<>(detail.getGoodsInventoryDetail()), selectedIds);
        for (List<GoodsDetail.Model> group : groups.values()) {
            for (GoodsDetail.Model model : group) {
                if (containsId(usable, model.getSpecId())) {
                    // A tag that becomes usable again goes back to free, but one already chosen
                    // (state 1) keeps its state.
                    if (model.getState() == -1) {
                        model.setState(0);
                    }
                } else {
                    model.setState(-1);
                }
            }
        }
        if (specAdapter != null) {
            specAdapter.notifyDataSetChanged();
        }
    }

    private static boolean containsId(String ids, String id) {
        // Matches the id only when it is not adjacent to a letter or digit. For "12_34", id "12"
        // matches, while "2" does not, because a "1" precedes it. Pattern.quote makes any regex
        // characters in the id literal.
        return Pattern.compile("(?<![A-Za-z0-9])" + Pattern.quote(id) + "(?![A-Za-z0-9])").matcher(ids).find();
    }

    private void showSelection() {
        // Resetting first means that clearing every spec with an image brings back the default
        // picture. When several chosen specs have images, the last group's image wins.
        imagePath = defaultImage;
        StringBuilder names = new StringBuilder();
        for (String key : groups.keySet()) {
            for (GoodsDetail.Model model : groups.get(key)) {
                if (model.getSpecId() != null && model.getSpecId().equals(selectedIds.get(key))) {
                    if (names.length() > 0) {
                        // The names are joined with a full-width comma, matching the text passed
                        // to the listener on confirm.
                        names.append("，");
                    }
                    names.append(model.getName());
                    if (!TextUtils.isEmpty(model.getSpecImage())) {
                        imagePath = model.getSpecImage();
                    }
                }
            }
        }
        specText.setText(names.toString());
        GoodsDetail.Compose compose = selectedCompose();
        // The price changes only once a full combination matches an inventory entry; otherwise the
        // last price stays.
        if (compose != null) {
            setPrice(compose.getPrice());
        }
        loadImage();
    }

    private String selectedGsp() {
        StringBuilder gsp = new StringBuilder();
        // Any unchosen group makes this return null. Otherwise each id is followed by "_": "12"
        // and "34" give "12_34_", the form compared with the inventory specId.
        for (String id : selectedIds.values()) {
            if (TextUtils.isEmpty(id)) {
                return null;
            }
            gsp.append(id).append("_");
        }
        return gsp.toString();
    }

    private GoodsDetail.Compose selectedCompose() {
        String gsp = selectedGsp();
        if (gsp == null || detail.getGoodsInventoryDetail() == null) {
            return null;
        }
        for (GoodsDetail.Compose compose : detail.getGoodsInventoryDetail()) {
            if (gsp.equals(compose.getSpecId())) {
                return compose;
            }
        }
        return null;
    }

    private void confirm() {
        for (String key : selectedIds.keySet()) {
            if (TextUtils.isEmpty(selectedIds.get(key))) {
                // The string key is parsed back to its index to name the first unchosen group's
                // title.
                ToastUtils.showShort("请选择：" + groupTitles.get(Integer.parseInt(key)).getName());
                return;
            }
        }
        GoodsDetail.Compose compose = selectedCompose();
        // Every group is chosen here, so a null result means no inventory entry has this
        // combination.
        if (compose == null) {
            ToastUtils.showShort("该型号库存不足");
            return;
        }
        if (listener != null) {
            // The price, original price and count come from the inventory entry, while the name
            // and image come from the current display.
            listener.onSelect(compose.getSpecId(), specText.getText().toString(), compose.getPrice(),
                    compose.getUnProcessedPrice(), imagePath, compose.getCount());
        }
        dismiss();
    }

    private void setPrice(String price) {
        // A null or empty price clears the text; otherwise the currency string resource is put in
        // front of it.
        priceText.setText(TextUtils.isEmpty(price) ? "" : activity.getString(R.string.cny) + price);
    }

    private void loadImage() {
        // With no path, the previously loaded image stays.
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(activity).load(imagePath).into(goodsImage);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to the nearest pixel; at density 1.5, dp(15) is 15 × 1.5
        // + 0.5 = 23.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
