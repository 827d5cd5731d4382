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
import unnamed.ObservableTask;
import unnamed.PasswordUtils;
import unnamed.RequestParams;
import unnamed.ResultCallback;

/**
 * Most calls send the encrypted body. getSpreadUser and updateSpreadInfo switch to getRequestBody
 * when a user id is given.
 */
public class ExtensionModel extends BaseRepository {

    public ObservableTask getExtensionTypes(ResultCallback<List<ExtensionType>> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getMyExtensionTypes(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getExtensionPeople(int page, int size, String level, ResultCallback<List<ExtensionPeople>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        body.addPramers("spreadLevel", level);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getMyExtensionList(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getProfitInfo(ResultCallback<ProfitInfo> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getProfitInfo(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getExtensionPeopleByType(int page, int size, String level, ResultCallback<List<ExtensionPeople>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        // The level argument goes out under "type" here, not under "spreadLevel" as in
        // getExtensionPeople.
        body.addPramers("type", level);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getExtensionProfitLog(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getCashOutRecords(String type, int page, int size, String source, ResultCallback<List<CashOutEntity>> callback) {
        RequestBody body = new RequestBody();
        // The type argument is sent as operateType and source as "type"; "from" is always "1".
        body.addPramers("operateType", type);
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        body.addPramers("type", source);
        body.addPramers("from", "1");
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getProfitMoneyLog(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getCashOutDetail(String recordId, String type, ResultCallback<CashOutDetail> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("withdrawId", recordId);
        body.addPramers("operateType", type);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getWithdrawalsInfo(body.getEncryRequestBody()), callback);
    }

    /**
     * The caller's map becomes the whole payload; no keys are added or checked here.
     */
    public ObservableTask submitWithdraw(HashMap<String, String> params, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.setData(params);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .withdraw(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getBankInfo(String type, ResultCallback<BankInfo> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("operateType", type);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getDefaultBankInfo(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getSpreadUser(String uid, ResultCallback<RequestParams> callback) {
        RequestBody body = new RequestBody();
        RequestParams requestBody;
        // With a non-empty uid the body carries userId and uses getRequestBody; without one, it is
        // empty and uses getEncryRequestBody.
        if (!TextUtils.isEmpty(uid)) {
            body.addPramers("userId", uid);
            requestBody = body.getRequestBody();
        } else {
            requestBody = body.getEncryRequestBody();
        }

        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getSpreadLevel(requestBody), callback);
    }

    public ObservableTask updateSpreadInfo(String id, String pwd, String contactUser, String phone, String wxName, int level, String extensionCompany, String userName, String idCardNo, String company, String selectExtensionPartner, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("contactUser", contactUser);
        body.addPramers("mobile", phone);
        // Level is added as an int, whereas page and size elsewhere are turned into strings first.
        body.addPramers("spreadLevel", level);
        body.addPramers("companyName", extensionCompany);
        body.addPramers("accId", selectExtensionPartner);
        // Optional fields are added only when non-empty, so blanks leave the key out; the five
        // fields above are always added, even when null.
        if (!TextUtils.isEmpty(wxName)) {
            body.addPramers("nickName", wxName);
        }
        if (!TextUtils.isEmpty(userName)) {
            body.addPramers("trueName", userName);
        }
        if (!TextUtils.isEmpty(idCardNo)) {
            body.addPramers("card", idCardNo);
        }
        if (!TextUtils.isEmpty(company)) {
            body.addPramers("companyAddress", company);
        }
        // The password is passed through PasswordUtils.encrypt before being added; an empty pwd
        // sends no password key.
        if (!TextUtils.isEmpty(pwd)) {
            body.addPramers("password", PasswordUtils.encrypt(pwd));
        }
        RequestParams requestBody;
        // userId is added last and only for a non-empty id, which also selects getRequestBody over
        // getEncryRequestBody.
        if (TextUtils.isEmpty(id)) {
            requestBody = body.getEncryRequestBody();
        } else {
            body.addPramers("userId", id);
            requestBody = body.getRequestBody();
        }
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .createUser(requestBody), callback);
    }

    public ObservableTask getExtensionLogDetail(String id, ResultCallback<ExtensionPeopleInfo> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("logId", id);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                        .getMyExtensionInfo(body.getEncryRequestBody()),
                callback);
    }

    public ObservableTask updateLogStatus(String id, String status, ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("logId", id);
        body.addPramers("status", status);
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .examineUser(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getSpreadStatus(ResultCallback<String> callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getWithdrawalsRemindInfo(body.getEncryRequestBody()), callback);
    }

    public ObservableTask getWithdrawableExtensionPeople(int page, int size, String source, ResultCallback<List<ExtensionPeople>> callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        body.addPramers("source", source);
        // Only entries with withdrawStatus "1" are requested, further narrowed by source.
        body.addPramers("withdrawStatus", "1");
        return request(ApiClient.getInstance().createService(ExtensionApi.class)
                .getExtensionProfitLogNew(body.getEncryRequestBody()), callback);

    }
}
