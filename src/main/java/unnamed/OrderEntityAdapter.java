/*
 * Binds the order list. Each OrderEntity picks one of two registered layouts by its many-goods
 * flag, shows a finish marker when its status equals 50, and gets a row of action buttons built by
 * OrderButtonFactory from its button data. A button tap either opens a dialog (cancel reason,
 * payment, confirm receipt, refuse) or goes straight to the OrderActionListener, and the dialogs
 * report back the same way once confirmed, always by adapter position. Multi-goods rows also host
 * a nested four-column image grid whose taps open that order's detail screen.
 */
package unnamed;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.R;
import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.ButtonChange;
import com.melvotec.yiqishun.entity.OrderEntity;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.order.activity.OrderDitailActivity;
import com.melvotec.yiqishun.order.fragment.OrderDetailFragment;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.CancelOrderDialog;
import com.melvotec.yiqishun.widget.MessageDialog;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;

public class OrderEntityAdapter extends BindingAdapter<OrderEntity> {

    /**
     * Dialogs and navigation all use this activity; the pay popup callbacks cast it to
     * BaseMVVMActivity, so payment flows need that type.
     */
    private Activity activity;
    /**
     * Holds the most recently shown pay popup for getPayDialog; null until the first payment tap.
     */
    private PayWayPopup payDialog;
    /**
     * Created on the first bindButtons call and reused for every row afterwards.
     */
    private OrderButtonFactory buttonHelper;
    /**
     * Optional: every forward checks it for null, so taps are dropped when no listener is set.
     */
    private OrderActionListener listener;
    /**
     * One decoration instance is shared by every nested image grid.
     */
    private GridItemDecoration itemDecoration;
    /**
     * Passed to show() on the pay and cancel-reason dialogs; this class only stores it.
     */
    private int selectedIndex;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public OrderEntityAdapter(Activity activity) {
        this.activity = activity;
        // Must run before any row is bound, so that item types 0 and 1 already map to their
        // layouts.
        registerLayouts();
        itemDecoration = new GridItemDecoration.Builder(activity)
                .setColor(activity.getResources().getColor(com.melvotec.yiqishun.R.color.transparent))
                .setHorizontal(R.dimen.dp_5).setVertical(R.dimen.dp_5)
                .build();
    }

    @Override
    public int getItemType(OrderEntity item) {
        // The many-goods flag doubles as the item type: 0 selects the single-goods layout and 1
        // the multi-goods layout.
        return item.getIsManyGoods();
    }

    @Override
    public void onBindItem(ViewDataBinding binding, final OrderEntity data, final int position) {
        if (binding instanceof OrderItemOneBinding) {
            // Rows are recycled, so the marker must be hidden explicitly for every other status,
            // not only shown for 50.
            if (data.getOrderStatus() == 50) {
                ((OrderItemOneBinding) binding).imgFinish.setVisibility(View.VISIBLE);
            } else {
                ((OrderItemOneBinding) binding).imgFinish.setVisibility(View.GONE);
            }
            bindButtons(((OrderItemOneBinding) binding).llBottom, data, position);
        } else if (binding instanceof OrderItemMoreBinding) {
            if (data.getOrderStatus() == 50) {
                ((OrderItemMoreBinding) binding).imgFinish.setVisibility(View.VISIBLE);
            } else {
                ((OrderItemMoreBinding) binding).imgFinish.setVisibility(View.GONE);
            }
            final OrderItemMoreBinding moreBinding = (OrderItemMoreBinding) binding;
            bindButtons(moreBinding.llBottom, data, position);
            // A fresh four-column layout manager on every bind; six images, for example, fill one
            // row of four and a second row of two.
            moreBinding.topLayout.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            // Built anew for each bind. Every image uses item type 1, and onBindItem is empty
            // because the imgUrl binding variable alone fills each cell.
            BindingAdapter imageAdapter = new BindingAdapter() {
                @Override
                public int getItemType(Object o) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, Object o, int position) {
                }
            };
            // Touches on the image grid are handled by the whole order item
            moreBinding.topLayout.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Hands the grid's touch events to the row's root view, so that touching among
                    // the images acts like touching the row, and reports whatever the root
                    // returns.
                    return moreBinding.getRoot().onTouchEvent(event);
                }
            });
            imageAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding viewDataBinding, Object o, int position) {
                    // Captures this row's order, so any image opens that order's detail with its
                    // id and number.
                    openOrderDetail(data.getOrderId(), data.getOrderNo());
                }
            });
            // Removing before adding keeps a recycled grid from collecting one extra copy of the
            // spacing on each bind.
            moreBinding.topLayout.recyclerView.removeItemDecoration(itemDecoration);
            moreBinding.topLayout.recyclerView.addItemDecoration(itemDecoration);
            imageAdapter.addItemType(com.melvotec.yiqishun.R.layout.img_order_list, 1, BR.imgUrl);
            imageAdapter.setData(data.getImgList());
            moreBinding.topLayout.recyclerView.setAdapter(new LRecyclerViewAdapter(imageAdapter));
            // The image list is fixed for the row, so the wrapper's pull-to-refresh and load-more
            // are turned off.
            moreBinding.topLayout.recyclerView.setPullRefreshEnabled(false);
            moreBinding.topLayout.recyclerView.setLoadMoreEnabled(false);
        }
    }

    private void showConfirmDialog(String msg, final int position) {
        new MessageDialog(activity, msg)
                .setSureListener(new MessageDialog.SureListener() {
                    @Override
                    public void onSure(MessageDialog dialog) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirmRequested(position);
                        }
                    }
                }).show();
    }

    private void showPayDialog(final int position, String money) {
        // Reads the order id from the current data list by position, so the position must still be
        // valid when the pay button is tapped; the new popup replaces any earlier one in
        // payDialog.
        payDialog = new PayWayPopup(activity, money, getData().get(position).getOrderId()).setPayWayListener(new PayWayPopup.PayWayListener() {
            @Override
            public void onPositiveClick() {
                ((BaseMVVMActivity) activity).startActivity(MainActivity.class);
                // Finishing after starting the main screen removes the list from the back stack.
                activity.finish();
            }

            @Override
            public void onOfflineTransferRequested(String scanCode) {
                // Posts the scan code on the default EventBus, with "1" as the second argument and
                // an empty third; this adapter does not handle the event itself.
                EventBus.getDefault().post(new ButtonChange(scanCode, "1", ""));
            }

            // Does nothing; onPopupClosed below is empty as well.
            @Override
            public void onRepay(String orderId) {
            }

            @Override
            public void onViewDetail(String orderId) {
                Bundle bundle = new Bundle();
                // Passes only the order id, under the orderId key, and then finishes this
                // activity.
                bundle.putString("orderId", orderId);
                ((BaseMVVMActivity) activity).startActivity(OrderDitailActivity.class, bundle);
                activity.finish();
            }

            @Override
            public void onPopupClosed() {
            }
        }).show(selectedIndex);
    }

    private void showReasonDialog(final int position) {
        new CancelReasonDialog(activity)
                .setListener(new CancelReasonDialog.OnSureListener() {
                    @Override
                    public void onSure(String res) {
                        if (listener != null) {
                            // Forwards the reason the dialog returns, together with the row
                            // position.
                            listener.onReasonSubmitted(position, res);
                        }
                    }
                }).show(selectedIndex);
    }

    private void bindButtons(LinearLayout buttonContainer, final OrderEntity data, final int position) {
        // Rows whose layout has no button container are left without buttons.
        if (buttonContainer == null) {
            return;
        }
        if (buttonHelper == null) {
            buttonHelper = new OrderButtonFactory();
        }
        // Each row's callbacks capture its own data and position, so a tap always refers to the
        // row as it was bound.
        buttonHelper.buildButtons(activity, buttonContainer, data.getButton(), new ButtonActionCallback() {
            @Override
            public void onCancel() {
                showReasonDialog(position);
            }

            @Override
            public void onPay() {
                showPayDialog(position, data.getTotalPrice());
            }

            @Override
            public void onConfirmReceipt() {
                showConfirmDialog(Utils.getContext().getString(com.melvotec.yiqishun.R.string.confirm_goods), position);
            }

            @Override
            public void onApplyInvoice() {
                if (listener != null) {
                    listener.onApplyInvoiceRequested(position);
                }
            }

            @Override
            public void onInvoiceDetail() {
                // These overrides run the base callback's own handling first and then forward to
                // the listener.
                super.onInvoiceDetail();
                if (listener != null) {
                    listener.onInvoiceDetailRequested(position);
                }
            }

            @Override
            public void onRemittanceDetail() {
                super.onRemittanceDetail();
                if (listener != null) {
                    listener.onRemittanceDetailRequested();
                }
            }

            @Override
            public void onDeliverGoods() {
                super.onDeliverGoods();
                if (listener != null) {
                    listener.onDeliverGoodsRequested(position);
                }
            }

            @Override
            public void onAgree() {
                if (listener != null) {
                    // Approval is sent as isCheck 1 with an empty remark; refusal below sends 0
                    // and the remark entered in CancelOrderDialog, read from the bundle's value
                    // key.
                    listener.onApplyRequested(position, 1, "");
                }
            }

            @Override
            public void onRefuse() {
                CancelOrderDialog.show(activity, new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle bundle) {
                        if (listener != null) {
                            listener.onApplyRequested(position, 0, bundle.getString("value"));
                        }
                    }
                });
            }
        });

    }

    private void registerLayouts() {
        addItemType(com.melvotec.yiqishun.R.layout.item_order_one_goods, 0, BR.orderEntity);
        addItemType(com.melvotec.yiqishun.R.layout.item_order_more_goods, 1, BR.orderEntity);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public PayWayPopup getPayDialog() {
        return payDialog;
    }

    public interface OrderActionListener {
        void onConfirmRequested(int position);

        void onApplyRequested(int position, int isCheck, String remark);

        void onReasonSubmitted(int position, String reason);

        void onApplyInvoiceRequested(int position);

        void onInvoiceDetailRequested(int position);

        void onDeliverGoodsRequested(int position);

        void onRemittanceDetailRequested();
    }

    private void openOrderDetail(String orderId, String orderNum) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderNum", orderNum);
        // Two activity bases can start the container screen; with any other activity the tap does
        // nothing.
        if (activity instanceof BaseMVVMActivity) {
            ((BaseMVVMActivity) activity).startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle);
        } else if (activity instanceof ContainerActivity) {
            ((ContainerActivity) activity).startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle);
        }
    }

}
