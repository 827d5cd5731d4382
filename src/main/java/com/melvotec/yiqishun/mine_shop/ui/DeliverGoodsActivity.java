/*
 * Shipping screen for a store order. It copies the storeId and orderId extras into the view model
 * and shows the goods list. Tapping goodsText opens a DeliverDialog for the tracking number, but
 * only if some goods are selected. The dialog's action button requests storage and camera
 * permissions and launches ScanActivity under request code 1112. onActivityResult writes the
 * scanned text back into the open dialog and into expressCode. Confirming the dialog with a
 * non-empty number sets expressCode and calls deliver.
 */
package com.melvotec.yiqishun.mine_shop.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.DeliverGoodsVM;
import com.melvotec.yiqishun.scan.ScanActivity;
import com.melvotec.yiqishun.widget.DeliverDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import unnamed.DeliverGoodsBinding;

/**
 * Description:发货，物流单号手动输入或者扫描物流二维码
 */
public class DeliverGoodsActivity extends BaseMVVMActivity<DeliverGoodsBinding, DeliverGoodsVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_deliver_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark status-bar theme is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    /**
     * Kept so that onActivityResult can fill the scanned number into the dialog that is currently
     * open. It is null until the first tap and is replaced on each tap.
     */
    DeliverDialog permissionDialog;

    private void requestPermissions() {
        RxPermissions rxPermissions=new RxPermissions(this);
        // RxPermissions emits a single Boolean that is true only when all three permissions are
        // granted. Stream errors go to showError.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .subscribe(this::launchScanner,DeliverGoodsActivity::showError);
    }

    private void launchScanner(Boolean granted) throws Exception {
        if (granted) {
            // 1112 must match the request code checked in onActivityResult.
            startActivityForResult(ScanActivity.class, 1112);
        } else {
            ToastUtils.showLong("为了正常使用，请允许权限");
        }
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids are assigned before the adapter is attached and before reloadGoods is called.
        viewModel.storeId=getIntent().getStringExtra("storeId");
        viewModel.orderId=getIntent().getStringExtra("orderId");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(viewModel.getAdapter());
        viewModel.reloadGoods();
        binding.goodsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buildDeliverParams is called only to count entries here. An empty result means
                // no goods are selected.
                if(viewModel.buildDeliverParams().size()==0){
                    ToastUtils.showShort("请选择发货商品");
                    return;
                }
                permissionDialog=new DeliverDialog(DeliverGoodsActivity.this,"发货")
                        .setConfirmListener(new DeliverDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(DeliverDialog dialog, String input1, String input2) {
                                // Only input1, the tracking number, is required. input2 is not
                                // read.
                                if(StringUtils.isEmpty(input1)){
                                    ToastUtils.showShort("请填写物流单号");
                                    return;
                                }
                                dialog.dismiss();
                                // The confirmed dialog text replaces any expressCode stored
                                // earlier by a scan.
                                viewModel.expressCode=input1;
                                viewModel.deliver();
                            }
                        });
                permissionDialog.setActionListener(new DeliverDialog.OnActionListener() {
                    @Override
                    public void onAction(DeliverDialog dialog) {
                        requestPermissions();
                    }
                });
                permissionDialog.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. result_type 1 carries the text in result_string, 2 shows a
        // failure toast, and any other value is ignored.
        if (requestCode == 1112 && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            if (extras.getInt("result_type") == 1) {
                String result = extras.getString("result_string");
                if (permissionDialog != null) {
                    permissionDialog.setInputText(result);
                }
                // Stored even when no dialog exists, but confirming a dialog later overwrites it
                // with the dialog's input.
                viewModel.expressCode = result;
            } else if (extras.getInt("result_type") == 2) {
                ToastUtils.showShort("扫码失败");
            }
        }
    }
}
