/*
 * Backs the invoice request form. loadBillTypes fetches saved invoice profiles keyed by title
 * type. fillBillFields copies the profile that matches the current personal/company and
 * general/special choice into the bindable fields, and it reruns whenever those choices change.
 * loadAreaList caches each area level's list by code and publishes it on areaListLiveData, while
 * setAreaList builds the displayed area text. submitBill validates by delivery mode and title
 * type, then saves the invoice, posts a ButtonChange event, closes the screen and opens the bill
 * detail screen with the order id.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.entity.BillEntity;
import com.melvotec.yiqishun.entity.ButtonChange;
import com.melvotec.yiqishun.mine.model.AddressModel;
import com.melvotec.yiqishun.order.fragment.BillDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.BindingCommand;
import unnamed.InvoiceRepository;

/**
 * 申请开票
 */
public class ApplyBillVM extends BaseViewModel<InvoiceRepository> {
    public ObservableField<String> billId=new ObservableField<>("");
    public String orderId="";
    public ObservableField<String> invoiceType = new ObservableField<>("增值税普通发票");//开具发票类型
    public ObservableField<String> billPayer=new ObservableField<>("个人");//开票人类型
    public ObservableBoolean isPersonal=new ObservableBoolean(true);

    public ObservableBoolean isCompanySpecial=new ObservableBoolean(false);//是否增值税专票
    public ObservableField<String> taxCode=new ObservableField<>();//纳税人识别号
    public ObservableField<String> companyAddress=new ObservableField<>();//注册地址
    public ObservableField<String> companyPhone=new ObservableField<>();//注册电话
    public ObservableField<String> bankName=new ObservableField<>();//开户银行
    public ObservableField<String> bankAccount=new ObservableField<>();//银行账户
    public ObservableField<String> companyName=new ObservableField<>();//公司名称

    public List<AdressCity> areaList=new ArrayList<>();
    public ObservableField<String> receiverAreaInfo = new ObservableField<String>();
    public ObservableField<String> receiverArea = new ObservableField<String>();
    public ObservableField<String> receiverName = new ObservableField<String>();
    public ObservableField<String> email = new ObservableField<String>();
    public ObservableField<String> receiverPhone = new ObservableField<String>();
    /**
     * This stays null until loadBillTypes succeeds. fillBillFields does nothing while it is null
     * or empty.
     */
    Map<String,BillEntity> billMap;
    public Map<String,List<AdressCity>> areaCache = new ConcurrentHashMap<>();
    public MutableLiveData<List<AdressCity>> areaListLiveData = new MutableLiveData<>();
    public AddressModel addressModel;
    /**
     * mode picks which delivery fields submitBill checks. 0 requires receiver name, phone and
     * address, 1 requires an email, and any other value skips both groups.
     */
    public ObservableInt mode=new ObservableInt(0);

    public BindingCommand submitCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            submitBill();
        }
    });

    public void setMode(int mode){
        this.mode.set(mode);
    }


    public ApplyBillVM(@NonNull Application application) {
        super(application);
        model=new InvoiceRepository();
    }
    public void loadBillTypes(){
        showDialog();
        addSubscribe(model.getBillMap(new ResultCallback<Map<String, BillEntity>>() {
            @Override
            public void onSuccess(Map<String, BillEntity> stringBillEntityMap) {
                dismissDialog();
                billMap=stringBillEntityMap;
                fillBillFields();
            }
        }));
    }

    final void fillBillFields() {
        // Three keys can be looked up: personalInvoice when isPersonal is set, otherwise
        // companySpecialInvoice or companyGeneralInvoice depending on isCompanySpecial. A missing
        // profile falls back to a new BillEntity, so values from the previous choice are
        // overwritten rather than kept.
        if (billMap==null||billMap.size()==0){
            return;
        }
        BillEntity entity;
        if (isPersonal.get()){
            entity= billMap.get("personalInvoice");
        }else{
            if (isCompanySpecial.get()){
                entity=billMap.get("companySpecialInvoice");
            }else{
                entity=billMap.get("companyGeneralInvoice");
            }
        }
        if (entity==null){
            entity=new BillEntity();
        }
        companyName.set(entity.getInvoiceCName());
        taxCode.set(entity.getTaxCode());
        companyAddress.set(entity.getInvoiceCAddress());
        companyPhone.set(entity.getTelephone());
        bankName.set(entity.getBank());
        bankAccount.set(entity.getBankCode());

        receiverName.set(entity.getReceiverName());
        receiverPhone.set(entity.getReceiverTelephone());
        receiverArea.set(entity.getReceiverArea());
        receiverAreaInfo.set(entity.getReceiverAreaInfo());
    }

    /**
     * 选择开票类型
     */
    public void selectInvoiceType(int position) {
        // Position 0 clears the special flag and any other position sets it. The label comes from
        // the repository's list at the same index, so position must lie within that list.
        if (position==0){
            isCompanySpecial.set(false);
        }else {
            isCompanySpecial.set(true);
        }
        invoiceType.set(model.getInvoiceTypes().get(position));
        fillBillFields();
    }

    /**
     * 选择开票人类型
     */
    public void selectBillPayer(int position) {
        // Position 0 marks the payer as personal and forces invoice type 0, which also refills the
        // fields. Position 1 marks company and refills using the current invoice type. Any other
        // position changes only the label.
        billPayer.set(model.getTitleTypes().get(position));
        if (position==0){
            isPersonal.set(true);
            selectInvoiceType(0);
        }else if (position==1){
            isPersonal.set(false);
            fillBillFields();
        }
    }

    public void setAreaList(List<AdressCity> areaList){
        // Stores the chosen levels and joins their names with no separator into receiverArea; for
        // example, levels A, B and C display as "ABC".
        this.areaList=areaList;
        String receiverAreaName="";
        for (AdressCity area:
                this.areaList){
            receiverAreaName+=area.getAreaName();
        }
        receiverArea.set(receiverAreaName);

    }
    public void loadAreaList(final String areaCode) {
        // A cached code is answered at once, with no dialog or request. Otherwise the fetched list
        // is published and then cached, so the next call with the same code is served locally.
        if (areaCache.containsKey(areaCode)){
            areaListLiveData.setValue(areaCache.get(areaCode));
            return;
        }
        if (addressModel == null) {
            addressModel = new AddressModel();
        }
        //获取地区列表
        showDialog();
        addSubscribe(addressModel.getAreaCities(areaCode,new ResultCallback<List<AdressCity>>() {
            @Override
            public void onSuccess(List<AdressCity> adressCities) {
                dismissDialog();
                areaListLiveData.setValue(adressCities);
                areaCache.put(areaCode,adressCities);
            }
        }));
    }

    /**
     * 提交开票信息
     */
    public void submitBill(){
        //验证数据
        if (this.mode.get()==0){
            if (TextUtils.isEmpty(receiverName.get())){
                ToastUtils.showShort("请填写联系人");
                return;
            }
            if (!StringUtils.isPhone(receiverPhone.get())){
                ToastUtils.showShort("请填写收票人手机号");
                return;
            }

            if (TextUtils.isEmpty(receiverArea.get())||TextUtils.isEmpty(receiverAreaInfo.get())){
                ToastUtils.showShort("请选择地址");
                return;
            }
        }else if (this.mode.get()==1){
            if (TextUtils.isEmpty(this.email.get())){
                ToastUtils.showShort("请填写邮箱地址");
                return;
            }
        }
        // The title type comes from the label text. Only the exact personal label sends "0";
        // anything else sends "1" and requires a company name and tax code.
        String billPayerType="0";
        if (!billPayer.get().equals("个人")){
            //开票人类型为公司
            billPayerType="1";
            if (TextUtils.isEmpty(companyName.get())){
                ToastUtils.showShort("请填写公司名称");
                return;
            }

            if (TextUtils.isEmpty(taxCode.get())){
                ToastUtils.showShort("请填写单位税号");
                return;
            }
        }
        // The four registration fields are required only for the special invoice. For other types
        // they are blanked, so values from a special profile filled earlier are not submitted.
        if(isCompanySpecial.get()){
            if (TextUtils.isEmpty(companyAddress.get())){
                ToastUtils.showShort("请填写单位地址");
                return;
            }
            if (TextUtils.isEmpty(companyPhone.get())){
                ToastUtils.showShort("请填写单位电话");
                return;
            }
            if (TextUtils.isEmpty(bankName.get())){
                ToastUtils.showShort("请填写单位开户行");
                return;
            }
            if (TextUtils.isEmpty(bankAccount.get())){
                ToastUtils.showShort("请填写单位开户行账号");
                return;
            }
        }else{
            companyAddress.set("");
            companyPhone.set("");
            bankName.set("");
            bankAccount.set("");
        }
        showDialog();
        // Every field is sent whatever the mode, including receiver or email values that this mode
        // did not validate.
        addSubscribe(model.saveInvoiceInfo(orderId, receiverArea.get(),
                receiverAreaInfo.get(), receiverPhone.get(),
                receiverName.get(),
                billPayerType, invoiceType.get(), taxCode.get(), companyName.get(),
                companyAddress.get(), companyPhone.get(), bankName.get(), bankAccount.get(),
                this.mode.get(),
                this.email.get(),
                new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                EventBus.getDefault().post(new ButtonChange(orderId, "3", "7"));
                // The screen is finished before the detail screen starts, and the order id is
                // passed to it under the key param1.
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("param1", orderId);
                startContainerActivity(BillDetailFragment.class.getCanonicalName(), bundle);
            }
        }));

    }

}
