/*
 * Wraps ExtensionApi for listing promoted users and profit logs, withdrawal records, details and
 * submission, bank info, and creating or editing promoter accounts. Each method builds a new
 * RequestBody, adds its fields and passes the API observable with the callback to
 * BaseRepository.request. Most calls send getEncryRequestBody. getSpreadUser and updateSpreadInfo
 * switch to getRequestBody when a user id is given. No state is kept between calls.
 */
package com.melvotec.yiqishun.mine.model;

import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.ExtensionPeopleInfo;
import com.melvotec.yiqishun.entity.RequestBody;
import com.melvotec.yiqishun.mine.entity.BankInfo;
import com.melvotec.yiqishun.mine.entity.CashOutDetail;
import com.melvotec.yiqishun.mine.entity.CashOutEntity;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;
import com.melvotec.yiqishun.mine.entity.ExtensionType;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ExtensionApi;
import io.reactivex.disposables.Disposable;
import unnamed.CipherUtils;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;

public class ExtensionModel extends BaseRepository {

    /**
     * Sends an empty body and receives a list of ExtensionType.
     */
    public Disposable getExtensionTypes(ResultCallback<List<ExtensionType>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getMyExtensionTypes(body.getEncryRequestBody()), callback);
    }

    /**
     * page and size are turned into strings, so page 2 and size 20 become "2" and "20". level is
     * sent under the key spreadLevel.
     */
    public Disposable getExtensionPeople(int page, int size, String level, ResultCallback<List<ExtensionPeople>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        body.addPramers("spreadLevel", level);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getMyExtensionList(body.getEncryRequestBody()), callback);
    }

    public Disposable getProfitInfo(ResultCallback<ProfitInfo> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getProfitInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * Uses the same paging as getExtensionPeople, but filters by type and sends the request to
     * getExtensionProfitLog.
     */
    public Disposable getExtensionPeopleByType(int page, int size, String type, ResultCallback<List<ExtensionPeople>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        body.addPramers("type", type);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getExtensionProfitLog(body.getEncryRequestBody()), callback);
    }

    /**
     * operateType, the paging values and type come from the caller, and every call goes to
     * getProfitMoneyLog.
     */
    public Disposable getCashOutRecords(String operateType, int page, int size, String type, ResultCallback<List<CashOutEntity>> callback) {
        RequestBody body = new RequestBody();
        // "from" is always "1".
        body.addPramers("operateType", operateType);
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        body.addPramers("type", type);
        body.addPramers("from", "1");
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getProfitMoneyLog(body.getEncryRequestBody()), callback);
    }

    /**
     * Sends withdrawId together with operateType to load one withdrawal's detail.
     */
    public Disposable getCashOutDetail(String withdrawId, String operateType, ResultCallback<CashOutDetail> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("withdrawId", withdrawId);
        body.addPramers("operateType", operateType);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getWithdrawalsInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * The caller's map becomes the body data, so its keys are exactly the fields the withdraw
     * endpoint receives. MineModel.submitCashOutInfo calls the same endpoint.
     */
    public Disposable submitWithdraw(HashMap<String, String> params, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.setData(params);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .withdraw(body.getEncryRequestBody()), callback);
    }

    /**
     * The type argument is sent under the key operateType.
     */
    public Disposable getBankInfo(String type, ResultCallback<BankInfo> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("operateType", type);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getDefaultBankInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * With a non-empty uid, the body carries userId and goes out through getRequestBody. With a
     * null or empty uid, it is the empty body from getEncryRequestBody.
     */
    public Disposable getSpreadUser(String uid, ResultCallback<JsonObject> callback) {
        RequestBody body = new RequestBody();
        JsonObject requestBody;
        if (!TextUtils.isEmpty(uid)) {
            body.addPramers("userId", uid);
            requestBody = body.getRequestBody();
        } else {
            requestBody = body.getEncryRequestBody();
        }

        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getSpreadLevel(requestBody), callback);
    }

    /**
     * contactUser, mobile, spreadLevel, companyName and accId are added unconditionally, even when
     * null. nickName, trueName, card and companyAddress are added only when non-empty.
     */
    public Disposable updateSpreadInfo(String id, String pwd, String contactUser, String phone, String wxName, int level, String companyName, String trueName, String idCardNo, String companyAddress, String accId, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("contactUser", contactUser);
        body.addPramers("mobile", phone);
        // level goes in as an int, unlike the string paging fields elsewhere in this class.
        body.addPramers("spreadLevel", level);
        body.addPramers("companyName", companyName);
        body.addPramers("accId", accId);
        if (!TextUtils.isEmpty(wxName)) {
            body.addPramers("nickName", wxName);
        }
        if (!TextUtils.isEmpty(trueName)) {
            body.addPramers("trueName", trueName);
        }
        if (!TextUtils.isEmpty(idCardNo)) {
            body.addPramers("card", idCardNo);
        }
        if (!TextUtils.isEmpty(companyAddress)) {
            body.addPramers("companyAddress", companyAddress);
        }
        // The password is passed through CipherUtils.encrypt before being added; an empty pwd
        // sends no password key.
        if (!TextUtils.isEmpty(pwd)) {
            body.addPramers("password", CipherUtils.encrypt(pwd));
        }
        JsonObject requestBody;
        // An empty id means the request carries no userId and uses getEncryRequestBody. Otherwise
        // userId is appended last and the body goes out through getRequestBody. Both cases call
        // createUser.
        if (TextUtils.isEmpty(id)) {
            requestBody = body.getEncryRequestBody();
        } else {
            body.addPramers("userId", id);
            requestBody = body.getRequestBody();
        }
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .createUser(requestBody), callback);
    }

    /**
     * The id is sent as logId.
     */
    public Disposable getExtensionLogDetail(String id, ResultCallback<ExtensionPeopleInfo> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("logId", id);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                        .getMyExtensionInfo(body.getEncryRequestBody()),
                callback);
    }

    /**
     * status is passed through unchanged, with logId, to examineUser.
     */
    public Disposable updateLogStatus(String id, String status, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("logId", id);
        body.addPramers("status", status);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .examineUser(body.getEncryRequestBody()), callback);
    }

    /**
     * Sends an empty body, and the reply is delivered as a String.
     */
    public Disposable getSpreadStatus(ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getWithdrawalsRemindInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * Uses the same string paging as the other list calls, with withdrawStatus fixed to "1" and
     * the caller's source, and sends it to getExtensionProfitLogNew.
     */
    public Disposable getWithdrawableExtensionPeople(int page, int size, String source, ResultCallback<List<ExtensionPeople>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        body.addPramers("source", source);
        body.addPramers("withdrawStatus", "1");
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getExtensionProfitLogNew(body.getEncryRequestBody()), callback);

    }
}
