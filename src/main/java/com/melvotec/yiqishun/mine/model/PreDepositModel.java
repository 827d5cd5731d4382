package com.melvotec.yiqishun.mine.model;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.PreDepositEntity;
import com.melvotec.yiqishun.entity.RequestBody;

import unnamed.ApiClient;
import unnamed.MineApi;
import unnamed.ObservableTask;
import unnamed.ResultCallback;

public class PreDepositModel extends BaseRepository {
    /**
     * Sends an empty encrypted body to createWxRecharge and delivers the result as a
     * PreDepositEntity.
     */
    public ObservableTask getPreDeposit(ResultCallback<PreDepositEntity> callback){
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(MineApi.class)
                .createWxRecharge(body.getEncryRequestBody()),callback);
    }
}
