/*
 * Wraps MessageApi for the unread count, the paged message list, deleting a message and marking
 * one read. Each call sends an encrypted RequestBody through BaseRepository.request with an
 * untyped callback.
 */
package com.melvotec.yiqishun.mine.model;

import com.melvotec.base.mvvm.BaseRepository;
import com.melvotec.yiqishun.entity.RequestBody;

import unnamed.ApiClient;
import unnamed.MessageApi;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCallback;

public class MessageModel extends BaseRepository {
    public Disposable getMessages(ResultCallback callback) {
        RequestBody body = new RequestBody();
        return request(ApiClient.getInstance().createService(MessageApi.class)
                .getUnreadMessageCount(body.getEncryRequestBody()), callback);
    }

    /**
     * The argument order is size then page, while the body gets page and size as strings.
     */
    public Disposable getMessagePage(int size, int page, ResultCallback callback) {
        RequestBody body = new RequestBody();
        body.addPramers("page", "" + page);
        body.addPramers("size", "" + size);
        return request(ApiClient.getInstance().createService(MessageApi.class)
                .getMessageList(body.getEncryRequestBody()), callback);
    }

    /**
     * id is unboxed, so it must not be null, and messageId is added as an int. readMessage builds
     * the same body for updateUserMessageStatus.
     */
    public Disposable deleteMessage(Integer id, ResultCallback callback) {
        RequestBody body = new RequestBody();
        body.addPramers("messageId", id.intValue());
        return request(ApiClient.getInstance().createService(MessageApi.class)
                .deleteUserMessage(body.getEncryRequestBody()), callback);
    }

    public Disposable readMessage(Integer id, ResultCallback callback) {
        RequestBody body = new RequestBody();
        body.addPramers("messageId", id.intValue());
        return request(ApiClient.getInstance().createService(MessageApi.class)
                .updateUserMessageStatus(body.getEncryRequestBody()), callback);
    }
}
