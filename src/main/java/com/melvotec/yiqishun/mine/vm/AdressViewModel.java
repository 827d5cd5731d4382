/*
 * Backs both the address list and the address edit form. loadAddressList publishes the user's
 * addresses to addressListLive. openEditor launches AdreesEditFragment with a title and, when
 * editing, the address entity. fillForm copies an entity into the form fields and rebuilds the
 * chosen province, city and area chain. saveAddress validates the form and sends it through
 * AddressModel, and deleteAddress removes the entity last given to fillForm. Region lists come
 * from loadCities, which caches each child list in cityCache by its parent id.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.mine.fragment.AdreesEditFragment;
import com.melvotec.yiqishun.mine.model.AddressModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BindingCommand;

public class AdressViewModel  extends BaseViewModel<AddressModel> {
    public ObservableField<String> title=new ObservableField<>("收货地址");

    public AdressViewModel(@NonNull Application application) {
        super(application);
        model= new AddressModel();
    }
    public MutableLiveData<List<AdressEntity>> addressListLive=new MutableLiveData<>();
    public MutableLiveData<AdressEntity> selectedAddress =new MutableLiveData<>();
    public ObservableBoolean isNewAddress=new ObservableBoolean(true);
    public MutableLiveData<List<AdressCity>> cityListLive=new MutableLiveData<>();
    public List<AdressCity> selectedCities=new ArrayList<>();
    //用户真实姓名
    public ObservableField<String> trueName=new ObservableField<>();

    //身份证号码
    public ObservableField<String> idCard=new ObservableField<>();

    //收货人的手机号码
    public ObservableField<String> telephone=new ObservableField<>();
    //城市的名称
    public ObservableField<String> cityName=new ObservableField<>();
    //收货地址详情
    public ObservableField<String> areaInfo=new ObservableField<>();
    //是否设置成默认地址
    public ObservableField<Integer> defaultFlag=new ObservableField<>(0);

    public ObservableBoolean isLoading=new ObservableBoolean(false);

    /**
     * Keeps the caller's list itself as selectedCities and joins the non-empty area names with no
     * separator, so province A and city B give "AB".
     */
    public void updateCityName(List<AdressCity> list){
        this.selectedCities=list;
        String name="";
        for (AdressCity item:selectedCities){
            name+= TextUtils.isEmpty(item.getAreaName())?"":item.getAreaName();
        }
        cityName.set(name);
    }
    public void fillForm(AdressEntity item){
        selectedAddress.setValue(item);
        // isNewAddress starts true and is cleared only here when the entity has an id, so an
        // entity without one leaves the form in create mode.
        if(!TextUtils.isEmpty(item.getAddressId())){
            isNewAddress.set(false);
        }

        trueName.set(item.getTrueName());
        idCard.set(item.getIdCard());
        cityName.set(item.getCicity());
        telephone.set(item.getTelephone());
        areaInfo.set(item.getAreaInfo());
        defaultFlag.set(item.getDefaultVal());

        // Rebuilds the region chain in province, city, area order, so the last element is the
        // deepest level present. Each id's child list is also fetched into cityCache without
        // touching cityListLive, so later loadCities calls for these ids are answered from the
        // cache.
        selectedCities.clear();
        if(item.getArea()!=null){
            String provinceId=item.getArea().get("provinceId");
            if(provinceId!=null){
                loadCities(provinceId,false);
                selectedCities.add(new AdressCity(item.getArea().get("province"),provinceId));
            }
            String cityId=item.getArea().get("cityId");
            if(cityId!=null){
                loadCities(cityId,false);
                selectedCities.add(new AdressCity(item.getArea().get("city"),cityId));

            }
            String areaId=item.getArea().get("areaId");
            if(areaId!=null){
                loadCities(areaId,false);

                selectedCities.add(new AdressCity(item.getArea().get("area"),areaId));

            }
        }
    }
    public BindingCommand<Boolean> defaultSwitchCommand = new BindingCommand<>((isDefault)->{
        setDefaultFlag(isDefault);
    });
    /**
     * The switch state becomes the integer flag sent on save: true gives 1 and false gives 0.
     */
    private void setDefaultFlag(Boolean isDefault) {
        if (isDefault){
            defaultFlag.set(1);
        } else {
            defaultFlag.set(0);
        }
    }

    public BindingCommand addCommand = new BindingCommand<>(() -> {
        openAddAddress();
    });

    private void openAddAddress(){
        openEditor("新增地址",null);
    }
    public void openEditor(String title,AdressEntity entity){
        Bundle bundle=new Bundle();
        bundle.putString("title",title);

        // The entity is added only when present, so addCommand, which passes null, opens the
        // editor with nothing to prefill.
        if(entity!=null){
            bundle.putSerializable("adress",entity);
        }
        startContainerActivity(AdreesEditFragment.class.getCanonicalName(),bundle);
    }

    public BindingCommand saveCommand = new BindingCommand<>(() -> {
        onSaveClicked();
    });

    private void onSaveClicked() {
        saveAddress();
    }

    public void saveAddress(){
        // The checks run in a fixed order and stop at the first failure with a single toast: name,
        // phone format, region, detail address, then the optional ID number.
        if(TextUtils.isEmpty(trueName.get())){
            ToastUtils.showShort("请输入名称");
            return;
        }
        if(!StringUtils.isPhone(telephone.get())){
            ToastUtils.showShort("电话格式不正确");
            return;
        }
        if(TextUtils.isEmpty(cityName.get())||selectedCities.isEmpty()){
            ToastUtils.showShort("请选择城市");
            return;
        }
        if(TextUtils.isEmpty(areaInfo.get())){
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        // An empty ID number passes. A non-empty one must be 15 or 18 characters long, and its
        // content is not checked.
        if(!TextUtils.isEmpty(idCard.get())&&(idCard.get().length()!=15&&idCard.get().length()!=18)){
            ToastUtils.showShort("身份证号格式错误");
            return;
        }

        // Editing needs fillForm to have set selectedAddress; a new address is sent with an empty
        // id.
        String addressId=!isNewAddress.get()?selectedAddress.getValue().getAddressId():"";

        showDialog();
        // Only the last selected region's id is sent, which for a province, city and area chain is
        // the area id. The default flag is sent as the string "0" or "1".
        addSubscribe(model.saveAddress(addressId,
                trueName.get(),
                idCard.get(),
                areaInfo.get(),
                telephone.get(),
                selectedCities.get(selectedCities.size()-1).getAreaId(),
                ""+defaultFlag.get(),
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        dismissDialog();
                        isNewAddress.set(false);
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                })
        );
    }

    public void deleteAddress(){
        showDialog();
        // Uses the address last passed to fillForm, so selectedAddress must be set before this
        // call.
        addSubscribe(model.deleteAddress(selectedAddress.getValue().getAddressId(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String o) {
                dismissDialog();
                ToastUtils.showShort("删除成功");
                finish();
            }
        }));
    }

    public boolean selectMode=false;
    public Map<String,List<AdressCity>> cityCache=new ConcurrentHashMap<>();
    /**
     * updateLive decides whether the list goes to cityListLive for the picker or is only cached. A
     * cached id returns at once without showing the dialog; an uncached id shows the dialog until
     * its response arrives.
     */
    public void loadCities(String parentId,boolean updateLive){

        if(cityCache.containsKey(parentId)){
            if(updateLive){
                cityListLive.setValue(cityCache.get(parentId));
            }
            return;
        }
        showDialog();
        addSubscribe(model.getAreaCities(parentId, new ResultCallback<List<AdressCity>>() {
            @Override
            public void onSuccess(List<AdressCity> data) {
                if(updateLive){
                    cityListLive.setValue(data);
                }
                // The result is cached whether or not it was published, so a prefetch from
                // fillForm later serves loadSubCities for the same id.
                cityCache.put(parentId,data);
                dismissDialog();
            }
        }));
    }

    public void loadSubCities(String provinceId) {
        loadCities(provinceId,true);
    }
    List<AdressEntity> addresses;

    public void loadAddressList(){
        showDialog();
        addSubscribe(model.getAddressList(new ResultCallback<List<AdressEntity>>() {
            @Override
            public void onSuccess(List<AdressEntity> data) {
                dismissDialog();
                addresses=data;
                addressListLive.setValue(addresses);
            }
        }));
    }
}
