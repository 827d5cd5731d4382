package com.melvotec.yiqishun.mine.model;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.PreDepositEntity;
import com.melvotec.yiqishun.entity.RequestBody;

import unnamed.ApiClient;
import unnamed.MineApi;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCallback;

public class PreDepositModel extends BaseRepository {
    /**
     * Sends an empty encrypted body to getRechargeList (充值列表) and delivers the result as a
     * PreDepositEntity.
     */
    public Disposable getPreDeposit(ResultCallback<PreDepositEntity> callback){
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(MineApi.class)
                .getRechargeList(body.getEncryRequestBody()),callback);
    }
}
