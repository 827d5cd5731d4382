/*
 * Wraps the address endpoints of AddressApi. Each method builds a fresh RequestBody, adds its
 * parameters and encrypts it with getEncryRequestBody. It then hands the observable and the
 * caller's callback to BaseRepository.request and returns the Disposable so the caller can cancel.
 * The methods share no state, so they can be called in any order.
 */
package com.melvotec.yiqishun.mine.model;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.mine.entity.AdressEntity;

import java.util.List;

import unnamed.AddressApi;
import unnamed.ApiClient;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCallback;

public class AddressModel extends BaseRepository {
    /**
     * No parameters are added, so the server call takes only the empty body.
     */
    public Disposable getAddress(ResultCallback<AdressEntity> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(AddressApi.class)
                .getDefaultAddress(body.getEncryRequestBody()), callback);
    }


    public Disposable getAddressList(ResultCallback<List<AdressEntity>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(AddressApi.class)
                .getAddressList(body.getEncryRequestBody()), callback);
    }

    /**
     * addressId is left out of the body when it is null or empty, so the same endpoint receives an
     * address either with an id or without one.
     */
    public Disposable saveAddress(String addressId, String trueName, String idCard, String areaInfo,
                                      String phone, String areaId, String defaultValue, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        if (!TextUtils.isEmpty(addressId)) {
            body.addPramers("addressId", addressId);
        }
        body.addPramers("trueName", trueName);
        // A null or empty idCard is sent as "", so this key is always present. The other fields
        // are passed as given, even when null.
        body.addPramers("idCard", TextUtils.isEmpty(idCard) ? "" : idCard);
        body.addPramers("areaInfo", areaInfo);
        body.addPramers("telephone", phone);
        body.addPramers("areaId", areaId);
        body.addPramers("defaultVal", defaultValue);

        return request(ApiClient.getInstance().createService(AddressApi.class)
                .updateAddress(body.getEncryRequestBody()), callback);
    }

    public Disposable deleteAddress(String addressId, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("addressId", addressId);
        return request(ApiClient.getInstance().createService(AddressApi.class)
                .deleteAddress(body.getEncryRequestBody()), callback);
    }

    /**
     * Fetches the area list for the given areaId.
     */
    public Disposable getAreaCities(String areaId, ResultCallback<List<AdressCity>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("areaId", areaId);
        return request(ApiClient.getInstance().createService(AddressApi.class)
                .getAreaInfo(body.getEncryRequestBody()),callback);
    }
}
