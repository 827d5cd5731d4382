/*
 * Shows one order's details in a single recycler list whose rows are the ordered goods, with one
 * header and one footer. initView reads the fragment arguments into the view model, builds the
 * goods adapter, the button factory and the scroll listener, and then asks the view model for the
 * order. Each new order value from viewModel.orderDetail rebuilds the list wrapper with either a
 * group header or a status header, plus a pay footer. It then fills the bottom action bar from the
 * order's button rules string. Pay, cancel, audit, receipt and invoice actions are sent to the
 * view model, and payDialog is released when the view or the fragment is destroyed.
 */
package com.melvotec.yiqishun.order.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;
import com.melvotec.yiqishun.entity.ButtonChange;
import com.melvotec.yiqishun.entity.GrouponUser;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine_shop.ui.DeliverGoodsActivity;
import com.melvotec.yiqishun.order.activity.AfterSaleStateActivity;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.CancelOrderDialog;
import com.melvotec.yiqishun.widget.MessageDialog;

import java.util.List;

import unnamed.BindingAdapter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import unnamed.EventBus;
import unnamed.OrderButtonFactory;
import unnamed.ButtonActionCallback;
import unnamed.CancelReasonDialog;
import unnamed.GrouponUsersDialog;
import unnamed.HeaderUnpayOrderBinding;
import unnamed.OrderDetailLayoutBinding;
import unnamed.OrderDetailListBinding;
import unnamed.OrderGoodsAdapter;
import unnamed.PayWayPopup;

/**
 * des: 订单详情
 */
public class OrderDetailFragment extends BaseFragment<OrderDetailLayoutBinding, OrderDetailViewModel> {

    /**
     * Pixel height of the current status header, set by addStatusHeader; the scroll listener
     * compares dy against it. It stays 0 until a status header has been built.
     */
    private int headerHeight;
    private static final int COLLAPSED = 1, EXPANDED = 2;
    /**
     * Tracks which background the title bar shows, so the scroll listener only swaps the drawable
     * when dy crosses headerHeight, not on every scroll event.
     */
    private int headerState = COLLAPSED;
    private OrderGoodsAdapter goodsAdapter;
    /**
     * Binding of whichever header was built last; the order observer pushes each new OrderDetail
     * into it.
     */
    private ViewDataBinding headerBinding;
    /**
     * Holds only the most recent pay popup, because each showPayDialog call replaces it; the
     * destroy callbacks release this one.
     */
    private PayWayPopup payDialog;
    /**
     * Created in initView, before any order arrives, because showOrderActions uses it on every
     * order update.
     */
    private OrderButtonFactory buttonFactory;

    /**
     * Puts the three values in the arguments that initView reads. It does not set isGroupOrder, so
     * fragments built here take the false default and use the status header path.
     */
    public static OrderDetailFragment newInstance(String orderId, String orderNum, int openStoreStatus) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderNum", orderNum);
        bundle.putInt("openStoreStatus", openStoreStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderDetail.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onOrderDetail(((OrderDetail) o));
            }

            // Runs on every order value and builds a fresh LRecyclerViewAdapter around the same
            // goodsAdapter, so headers and footers from the last update are dropped, not stacked.
            // showCountDown, set in initView, picks the header type.
            public void onOrderDetail(@Nullable OrderDetail orderDetail) {
                goodsAdapter.setData(orderDetail.getGoodsInfo());
                com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter headerAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(goodsAdapter);

                // 判断集单和普单
                if (viewModel.showCountDown.get()) {
                    // 集单
                    addGroupHeader(headerAdapter);
                } else {
                    // 普单
                    addStatusHeader(headerAdapter, orderDetail);
                }

                // The footer is inflated and bound again on each update, then given the same order
                // and view model as the header.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fooder_pay_order, null, false);
                ViewDataBinding footerBinding = DataBindingUtil.bind(view);
                headerAdapter.addFooterView(view);
                binding.lrecyclerview.setAdapter(headerAdapter);
                // headerBinding is null when no header has been built yet, for example when
                // addStatusHeader meets a status it has no case for.
                if (headerBinding != null) headerBinding.setVariable(BR.orderDetail, orderDetail);
                footerBinding.setVariable(BR.orderDetail, orderDetail);
                footerBinding.setVariable(BR.viewModel, viewModel);
                showOrderActions(orderDetail.getButton());
            }
        });
        viewModel.groupUsers.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onGrouponUsers(((List<GrouponUser>) o));
            }

            // The posted list is not used; the adapter is filled from viewModel.getShownUsers().
            public void onGrouponUsers(@Nullable List<GrouponUser> users) {
                getGrouponAdapter().setData(viewModel.getShownUsers());
                getGrouponAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Skips the reload when the id matches the one already loaded. orderId must be non-null
     * because equals is called on it.
     */
    public void loadOrder(String orderId, String orderNum) {
        // 如果是同一笔订单，不重新加载数据
        if (orderId.equals(viewModel.orderId)) return;
        // 否则重新加载数据
        viewModel.orderId = orderId;
        viewModel.refreshOrderDetail();
    }

    @Override
    public void initView() {
        super.initView();
        // The group flag is read from an isGroupOrder argument, which defaults to false.
        if (getArguments() != null) {
            viewModel.orderId = getArguments().getString("orderId");
            viewModel.openStoreStatus = getArguments().getInt("openStoreStatus", 0);
            viewModel.showCountDown.set(getArguments().getBoolean("isGroupOrder", false));
            viewModel.orderNum = getArguments().getString("orderNum");
        }
        // The dark status bar style is applied only for group orders and only on Lollipop or
        // later.
        if (viewModel.showCountDown.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }

        buttonFactory = new OrderButtonFactory();

        // initGoodsAdapter must run before the wrapper adapter below is built, since that wrapper
        // takes goodsAdapter.
        bindClickListeners();
        initGoodsAdapter();

        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.dp_5)
                .setPadding(R.dimen.dp_6)
                .setColorResource(R.color.bg_main)
                .build();

        binding.lrecyclerview.addItemDecoration(divider);
        binding.lrecyclerview.setNestedScrollingEnabled(false);
        binding.lrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Until the first order arrives, the list shows the goods adapter with no header or
        // footer; the order observer replaces this wrapper.
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter headerAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(goodsAdapter);
        binding.lrecyclerview.setAdapter(headerAdapter);
        binding.lrecyclerview.setPullRefreshEnabled(false);
        viewModel.refreshOrderDetail();
        // loadSemInfo is requested only for group orders; ordinary orders just load the order
        // detail.
        if (viewModel.showCountDown.get())
            viewModel.loadSemInfo();
        // Only ordinary orders track scrolling, because only addStatusHeader sets headerHeight.
        if (!viewModel.showCountDown.get()) {
            // 添加滚动监听
            binding.lrecyclerview.setLScrollListener(new LRecyclerView.LScrollListener() {
                @Override
                public void onScrolled(int dx, int dy) {
                    // Example: with headerHeight at the pixel size of dp_110, a dy above it while
                    // collapsed switches to bg_title. A dy below it while expanded switches back.
                    // A dy exactly equal to it changes nothing.
                    if (dy > headerHeight && headerState == COLLAPSED) {
                        headerState = EXPANDED;
                        binding.headerRight.setBackground(getResources().getDrawable(R.mipmap.bg_title));
                    } else if (dy < headerHeight && headerState == EXPANDED) {
                        binding.headerRight.setBackground(getResources().getDrawable(R.drawable.bg_order_header));
                        headerState = COLLAPSED;
                    }
                }

                @Override
                public void onScrollUp() {

                }

                @Override
                public void onScrollStateChanged(int i) {

                }

                @Override
                public void onScrollDown() {

                }
            });
        }
    }

    private void initGoodsAdapter() {
        goodsAdapter = new OrderGoodsAdapter(getActivity(), viewModel);
        goodsAdapter.setListener(new OrderGoodsAdapter.OrderGoodsActionListener() {
            @Override
            public void onViewLogistics(OrderGoodsInfo info, int position) {
                // The goods position and order id go in the bundle. The full goods list is sent as
                // a sticky event, so the logistics screen can pick it up after it starts and
                // registers.
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("orderId", viewModel.orderId);

                startContainerActivity(DeliveryTruckFragment.class.getCanonicalName(), bundle);
                EventBus.getDefault().postSticky(viewModel.orderDetail.getValue().getGoodsInfo());
            }

            @Override
            public void onApplyAfterSale(OrderGoodsInfo info, int position) {
                // Passes the goods item and the receiver phone, receiver name and order id from
                // the loaded order. This needs orderDetail to hold a value.
                Bundle bundle = new Bundle();
                bundle.putSerializable("OrderGoodsInfo", info);
                bundle.putString("phone",viewModel.orderDetail.getValue().getReceiverTelephone());
                bundle.putString("name", viewModel.orderDetail.getValue().getReceiverName());
                bundle.putString("orderId", "" + viewModel.orderDetail.getValue().getOrderId());
                startContainerActivity(AfterSaleFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void onAfterSaleDetail(OrderGoodsInfo info, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", "" + info.getGoods_id());
                bundle.putString("orderId", "" + viewModel.orderDetail.getValue().getOrderId());

                // Goods id, order id and goods_gsp_ids are passed to the after-sale state screen,
                // which runs inside AfterSaleStateActivity.
                bundle.putString("goods_gsp_ids", info.getGoods_gsp_ids());
                Intent intent = new Intent(getContext(), AfterSaleStateActivity.class);
                startFragmentInActivity(intent, bundle, AfterSaleStateFragment.class.getCanonicalName());
            }

            @Override
            public void onItemClick(OrderGoodsInfo info, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsID", "" + info.getGoods_id());
                startContainerActivity(GoodsDetailFragment.class.getCanonicalName(), bundle);
            }
        });
        // Every goods row uses one item type, 1, bound to BR.orderDetailGoods.
        goodsAdapter.addItemType(R.layout.item_order_detail_goods, 1, BR.orderDetailGoods);
    }

    /**
     * The group header puts a four-column grid of groupon users inside the list header. It is
     * wired only when the inflated binding is an OrderDetailListBinding.
     */
    private void addGroupHeader(com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter adapter) {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_group_order_detail, null, false);
        headerBinding = DataBindingUtil.bind(header);
        headerBinding.setVariable(BR.viewModel, viewModel);
        if (headerBinding instanceof OrderDetailListBinding) {
            ((OrderDetailListBinding) headerBinding).orderList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            ((OrderDetailListBinding) headerBinding).orderList.setAdapter(getGrouponAdapter());
        }
        adapter.addHeaderView(header);
    }

    /**
     * Built once, when first needed, and reused on every header rebuild. Every user maps to item
     * type 1, and data reaches each row only through the BR.entity variable, since onBindItem is
     * empty.
     */
    public BindingAdapter getGrouponAdapter() {
        if (grouponAdapter == null) {
            grouponAdapter = new BindingAdapter<GrouponUser>() {
                @Override
                public int getItemType(GrouponUser grouponUser) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, GrouponUser o, int position) {

                }
            };
            grouponAdapter.addItemType(R.layout.item_groupon_user, 1, BR.entity);
            grouponAdapter.setOnClickListener(this::onGrouponItemClick);
        }
        return grouponAdapter;
    }

    BindingAdapter grouponAdapter;

    /**
     * Only a click on the item at position 3 opens the dialog. The first dialog argument is the
     * group size minus the users loaded so far; for example, group size 10 with 6 users gives 4.
     */
    private void onGrouponItemClick(ViewDataBinding binding, Object o, int position) {
        if (position != 3) return;
        new GrouponUsersDialog(getActivity(), viewModel.groupOrder.get().getGroupNum() - viewModel.groupUsers.getValue().size(),
                viewModel.groupUsers.getValue()).show();
    }

    /**
     * Chooses the header layout and its height from the order status code, and sets the status
     * text. A status with no case leaves headerView null, so no header is added and headerHeight
     * keeps its last value.
     */
    private void addStatusHeader(com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter headerAdapter, OrderDetail orderDetail) {
        View headerView = null;
        switch (orderDetail.getOrderStatus()) {
            case 10: // 待付款
                viewModel.statusText.set("待付款");
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_unpay_order, null, false);
                headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_110);
                break;
            case 15: // 审核
                viewModel.statusText.set("线下支付");
                // Status 15 reuses the paid-order header: it replaces the pay state text and hides
                // tv_state. INVISIBLE keeps that view's space in the layout.
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_pay_order, null, false);
                ((TextView) headerView.findViewById(R.id.tv_pay_state)).setText(getString(R.string.finance_check));
                headerView.findViewById(R.id.tv_state).setVisibility(View.INVISIBLE);
                headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_160);
                break;
            case 20: // 待发货
                viewModel.statusText.set("待发货");
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_pay_order, null, false);
                headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_160);
                break;
            case 21: // 取消审核
                // A storeId above 1 uses header_cancel_check at dp_110. A storeId of 1 or less
                // uses header_plat_cancel_check at dp_160.
                if (orderDetail.getStoreId() > 1) {
                    viewModel.statusText.set("取消审核");
                    headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_cancel_check, null, false);
                    headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_110);
                } else {
                    viewModel.statusText.set("取消审核");
                    headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_plat_cancel_check, null, false);
                    headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_160);
                }
                break;
            case 30: // 待收货
                viewModel.statusText.set("待收货");
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_send_order, null, false);
                headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_140);
                break;
            case 0: // 取消
                viewModel.statusText.set("已取消");
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_cancel_order, null, false);
                headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_110);
                break;
            case 50: // 完成
                viewModel.statusText.set("已完成");
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_finish_order, null, false);
                headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_150);
                break;

        }
        if (headerView == null) return;
        headerBinding = DataBindingUtil.bind(headerView);
        headerBinding.setVariable(BR.viewModel, viewModel);
        // Only the unpaid header has a pay button, wired to open the pay popup. An order source of
        // 2 also hides the countdown text.
        if (headerBinding instanceof HeaderUnpayOrderBinding) {
            ((HeaderUnpayOrderBinding) headerBinding).payButton.setOnClickListener(this::onPayClick);
            if (viewModel.orderDetail.getValue().getOrderSource() == 2) {
                ((HeaderUnpayOrderBinding) headerBinding).countdownText.setVisibility(View.GONE);
            }
        }
        headerAdapter.addHeaderView(headerView);
    }

    private void onPayClick(View view) {
        showPayDialog();
    }

    private void onCallClick(View view) {
        dialPhone();
    }

    private void bindClickListeners() {
        // 拨打电话
        binding.connectServer.setOnClickListener(this::onCallClick);
        // Both contact views dial the same number through dialPhone.
        binding.connectSer.setOnClickListener(this::onServiceCallClick);
    }

    private void onServiceCallClick(View v) {
        dialPhone();
    }

    private void showPayDialog() {
        // The popup is given the order total and id. Both the detail and offline-transfer
        // callbacks post a ButtonChange for the order. The first opens the order detail and the
        // second reloads this order.
        payDialog = new PayWayPopup(getActivity(), viewModel.orderDetail.getValue().getTotalPrice(), viewModel.orderId)
                .setPayWayListener(new PayWayPopup.PayWayListener() {
                    @Override
                    public void onPositiveClick() {
                        viewModel.goMainPage();
                    }

                    @Override
                    public void onViewDetail(String orderId) {
                        EventBus.getDefault().post(new ButtonChange(orderId, "1", ""));
                        viewModel.openOrderDetail();
                    }

                    @Override
                    public void onOfflineTransferRequested(String orderId) {
                        EventBus.getDefault().post(new ButtonChange(orderId, "1", ""));
                        viewModel.refreshOrderDetail();
                    }

                    @Override
                    public void onRepay(String orderId) {
                    }

                    @Override
                    public void onPopupClosed() { }
                })
                .setPayCallback(new PayWayPopup.PayCallback() {
                    @Override
                    public void onPayFinished(boolean offline, String orderId) {
                        // An offline payment result takes no action here.
                        if (offline) {
                        } else {
                            // A payment that is not offline reloads the user store only when
                            // openStoreStatus is 1.
                            if (viewModel.openStoreStatus == 1) {
                                viewModel.loadUserStore();
                            }
                        }
                    }

                    @Override
                    public void onPayCancelled() {
                    }
                });

        // The popup is shown against R.id.root_view.
        payDialog.show(R.id.root_view);
    }

    /**
     * 跳转打电话界面
     */
    private void dialPhone() {
        // Dials only after an order has loaded; before that a tap does nothing. ACTION_DIAL opens
        // the dialer with the number filled in and does not place the call.
        OrderDetail orderDetail = viewModel.orderDetail.getValue();
        if (orderDetail != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests of the last pay popup.
        if (payDialog != null) {
            payDialog.cancelRequests();
        }
    }

    /**
     * Builds the action buttons into llContent from the order's button rules string. Each button
     * is dp_85 by dp_34 with a dp_3 left margin, and every action is sent to the callback below.
     */
    private void showOrderActions(String rules) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_85),
                getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_34)
        );
        layoutParams.setMargins(getActivity().getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0, 0);
        buttonFactory.buildButtons(getActivity(), binding.llContent, layoutParams, rules, new ButtonActionCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
                // The reason typed in the dialog is sent with the cancel request for the current
                // order id.
                new CancelReasonDialog(getActivity()).setListener(new CancelReasonDialog.OnSureListener() {
                    @Override
                    public void onSure(String text) {
                        viewModel.cancelOrder(viewModel.orderId, text);
                    }
                }).show(R.id.root_view);
            }

            @Override
            public void onPay() {
                super.onPay();
                showPayDialog();
            }

            @Override
            public void onConfirmReceipt() {
                super.onConfirmReceipt();
                // Receipt is confirmed only after the user agrees in the dialog, which is then
                // dismissed.
                new MessageDialog(getActivity(), "确认已收货？")
                        .setSureListener(new MessageDialog.SureListener() {
                            @Override
                            public void onSure(MessageDialog dialog) {
                                viewModel.confirmReceipt(viewModel.orderId);
                                dialog.dismiss();
                            }
                        }).show();
            }

            @Override
            public void onApplyInvoice() {
                super.onApplyInvoice();
                // 申请开票
                viewModel.openApplyBill();
            }

            @Override
            public void onInvoiceDetail() {
                super.onInvoiceDetail();
                // 开票查看
                viewModel.openBillDetail();
            }

            @Override
            public void onRemittanceDetail() {
                super.onRemittanceDetail();
                viewModel.showDetailDialog(getActivity());
            }

            @Override
            public void onDeliverGoods() {
                super.onDeliverGoods();
                Bundle bundle = new Bundle();
                // The store id comes from the signed-in user's session, and the order id from the
                // loaded order.
                bundle.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
                bundle.putString("orderId", "" + viewModel.orderDetail.getValue().getOrderId());
                startActivity(DeliverGoodsActivity.class, bundle);
            }

            @Override
            public void onAgree() {
                // Approval sends result 1 with an empty reason.
                super.onAgree();
                // 审核通过
                viewModel.auditOrder(viewModel.orderId, 1, "");
            }

            @Override
            public void onRefuse() {
                // Refusal sends result 0, with the reason taken from the dialog bundle's value
                // entry.
                CancelOrderDialog.show(getActivity(), new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle bundle) {
                        viewModel.auditOrder(viewModel.orderId, 0, bundle.getString("value"));
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the pay popup along with the view.
        if (payDialog != null) {
            payDialog.dismissPopup();
        }
    }
}
