/*
 * Shows a popup where the user picks one cancellation reason from a list, then reports the chosen
 * reason's name through OnSureListener. Callers create it with an Activity and optionally their
 * own reasons, chain the text setters and setListener, then call show. Each show inflates a fresh
 * popup from the current field values. Reason rows are drawn by a data-bound adapter. Selection
 * lives in each SelectEntity's selected flag and in the selectedReason field, which the confirm
 * button reads.
 */
package unnamed;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

public class CancelReasonDialog {

    private Activity activity;
    private AnchoredPopupWindow popupWindow;
    /**
     * Default heading above the reason list; setting it to an empty string hides that heading in
     * createPopup.
     */
    private String reasonTitle = "请选择取消订单的原因";
    private List<SelectEntity> reasons;
    private String title = "取消订单";
    private String confirmText = "确定取消";
    private String cancelText = "暂不取消";
    /**
     * Reason reported on confirm; both constructors set it to the first list entry, so confirming
     * before any tap still has a value.
     */
    private SelectEntity selectedReason;
    private OnSureListener listener;
    private boolean autoDismiss = false;

    public CancelReasonDialog(Activity activity) {
        this.activity = activity;

        // buildReasons also sets selectedReason to its first entry, which starts out flagged
        // selected.
        reasons = buildReasons();
    }

    public CancelReasonDialog(Activity activity, List<SelectEntity> reasons) {
        this.activity = activity;

        this.reasons = reasons;
        // The caller's list must be non-empty, since get(0) throws on an empty list; its first
        // entry becomes the confirm result even if that entry's own selected flag is false.
        this.selectedReason = this.reasons.get(0);
    }

    public CancelReasonDialog setReasonTitle(String reasonTitle) {
        // Setters return this so calls can be chained; the values take effect only at the next
        // show, because createPopup reads them then.
        this.reasonTitle = reasonTitle;
        return this;
    }

    public CancelReasonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CancelReasonDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CancelReasonDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    /**
     * Builds a new popup and binding on every call, so texts changed after a show appear only on
     * the next show.
     */
    private void createPopup() {

        View view = LayoutInflater.from(activity).inflate(R.layout.pop_cancel_order, null);

        popupWindow = new AnchoredPopupWindow(activity, view);

        PopCancelOrderBinding popupBinding = DataBindingUtil.bind(view);

        // Every reason row reports type 1, which matches the single item layout registered under
        // type 1 below.
        BindingAdapter<SelectEntity> adapter = new BindingAdapter<SelectEntity>() {
            @Override
            public int getItemType(SelectEntity selectEntity) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding viewDataBinding, SelectEntity selectEntity, int i) {

            }
        };

        popupBinding.tvTitle.setText(title);
        popupBinding.tvConfirm.setText(confirmText);
        popupBinding.tvCancel.setText(cancelText);
        popupBinding.tvReasonTitle.setText(reasonTitle);

        if (TextUtils.isEmpty(reasonTitle)) {
            popupBinding.tvReasonTitle.setVisibility(View.GONE);
        }

        popupBinding.btnClose.setOnClickListener(v -> onCloseClick(v));

        popupBinding.tvCancel.setOnClickListener(v -> onNotCancelClick(v));

        popupBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));

        // Registers item_select for type 1, the only value getItemType returns, binding each
        // SelectEntity to the layout's selectEntity variable.
        adapter.addItemType(R.layout.item_select, 1, BR.selectEntity);

        adapter.setData(reasons);

        adapter.setOnClickListener(((adapterPosition, item, viewType) -> onItemSelected(adapterPosition, item, viewType)));

        //装饰分割线
        DividerDecoration decoration = new DividerDecoration.Builder(activity)
                .setColor(activity.getResources().getColor(com.melvotec.base.R.color.line))
                .setHeight(com.melvotec.base.R.dimen.dp_1)
                .build();

        // A vertical LinearLayoutManager lists the reasons in list order, with the divider drawn
        // between rows.
        popupBinding.rvReasons.setLayoutManager(new LinearLayoutManager(activity));
        popupBinding.rvReasons.addItemDecoration(decoration);
        popupBinding.rvReasons.setAdapter(adapter);
    }

    private void onCloseClick(View v) {
        popupWindow.dismiss();
    }

    private void onNotCancelClick(View v) {
        popupWindow.dismiss();
    }

    /**
     * Dismisses first, then passes only the selected reason's name to the listener; with no
     * listener set, the choice is dropped.
     */
    private void onConfirmClick(View v) {
        popupWindow.dismiss();
        if (listener != null) {
            listener.onSure(selectedReason.getName());
        }
    }

    /**
     * Tapping the already-selected row returns early. Otherwise the loop finds the first entry
     * flagged selected, clears it, flags the tapped item and stores it in selectedReason. For
     * example, with the default list, tapping the third reason unflags the first and makes the
     * third the confirm result.
     */
    private void onItemSelected(ViewDataBinding adapterPosition, SelectEntity item, int viewType) {
        if (item.selected) {
            return;
        }
        for (SelectEntity reason : reasons) {
            if (reason.selected) {
                reason.setSelected(false);
                item.setSelected(true);
                selectedReason = item;
                break;
            }
        }
    }

    /**
     * Builds five default reasons with only the first flagged selected, and makes that first
     * reason the initial selectedReason.
     */
    private List<SelectEntity> buildReasons() {
        List<SelectEntity> data = new ArrayList<>();
        data.add(new SelectEntity("我不想买了", true));
        data.add(new SelectEntity("信息填写错误，重新拍", false));
        data.add(new SelectEntity("卖家缺货", false));
        data.add(new SelectEntity("线下交易", false));
        data.add(new SelectEntity("其他原因", false));
        this.selectedReason = data.get(0);
        return data;
    }

    /**
     * gravity is handed to AnchoredPopupWindow.show, after the popup is rebuilt from the current
     * fields.
     */
    public CancelReasonDialog show(int gravity) {
        createPopup();

        this.popupWindow.show(gravity);
        return this;
    }

    public CancelReasonDialog setListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSureListener {
        void onSure(String reason);
    }

}
