/*
 * Implements the three request entry points of its remote-interface superclass on one asynchronous
 * path. The callback overload of a wraps the request with mRetryTimes and a false flag and hands
 * it to asyncSend. b wraps it with a true flag, sends it with a ResponseCallback2 that feeds an
 * AsyncResponse, and returns that response. The plain a overload runs sendSync, which calls b and
 * then copies the AsyncResponse's body, status, headers and description into one NetworkResponse.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import anet.channel.bytes.ByteArray;
import anet.channel.util.ALog;
import anet.channel.util.StringUtils;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;

import java.io.ByteArrayOutputStream;

public abstract class NetworkDelegate extends anetwork.channel.aidl.h.a {

    /**
     * Retry count passed into every wrapped request; it is 1 by default and public, so it can be
     * changed before sending.
     */
    public int mRetryTimes = 1;

    public NetworkDelegate(Context context) {
        // NetworkInitializer.init runs at construction, before this object can send any request.
        NetworkInitializer.init(context);
    }

    @Override
    public NetworkResponse a(ParcelableRequest parcelableRequest) throws RemoteException {
        return sendSync(parcelableRequest);
    }

    @Override
    public anetwork.channel.aidl.e a(ParcelableRequest request, anetwork.channel.aidl.g callback) throws RemoteException {
        try {
            // Any failure while wrapping or sending is logged with the request's m field and
            // rethrown as a RemoteException that carries only the message, matching what the
            // override declares.
            anetwork.channel.entity.h internalReq = new anetwork.channel.entity.h(request, mRetryTimes, false);
            return asyncSend(internalReq, callback);
        } catch (Exception e) {
            ALog.e("anet.UnifiedNetworkDelegate", "asyncSend failed", request.m, e, new Object[0]);
            throw new RemoteException(e.getMessage());
        }
    }

    private anetwork.channel.aidl.e asyncSend(anetwork.channel.entity.h request, anetwork.channel.aidl.g callback) throws RemoteException {
        // CancelHandler runs the request with an adapter built from the caller's callback, and its
        // execute result is wrapped in a FutureResponse for the caller.
        CancelHandler cancelHandler = new CancelHandler(request, new anetwork.channel.entity.d(callback, request));
        return new FutureResponse(cancelHandler.execute());
    }

    @Override
    public anetwork.channel.aidl.a b(ParcelableRequest request) throws RemoteException {
        try {
            anetwork.channel.entity.h internalReq = new anetwork.channel.entity.h(request, mRetryTimes, true);
            AsyncResponse asyncResponse = new AsyncResponse(internalReq);
            anetwork.channel.aidl.e future = asyncSend(internalReq, new ResponseCallback2(asyncResponse, null, null));
            // The future is attached after sending, so the returned AsyncResponse holds both the
            // response and its future.
            asyncResponse.setFuture(future);
            return asyncResponse;
        } catch (Exception e) {
            ALog.e("anet.UnifiedNetworkDelegate", "asyncSend failed", request.m, e, new Object[0]);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     *  同步请求 发出网络请求，对Resposne 进行处理包装成一个 NetworkResponse
     */
    private NetworkResponse sendSync(ParcelableRequest request) {
        NetworkResponse response = new NetworkResponse();

        try {
            // b in this class returns an AsyncResponse, which this cast relies on.
            AsyncResponse asyncResponse = (AsyncResponse) b(request);
            // Stream exchanged to bytes
            anetwork.channel.aidl.f stream = asyncResponse.getBody();
            if (stream != null) {
                // The output buffer starts at stream.d() when that is positive, otherwise at 1024
                // bytes. Reading goes through a 2048-byte buffer until stream.a returns -1.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream(
                        stream.d() > 0 ? stream.d() : 1024);
                ByteArray bytes2 = anet.channel.bytes.a.a_2.a.a(2048);
                int temp = 0;
                while ((temp = stream.a(bytes2.getBuffer())) != -1) {
                    bytes.write(bytes2.getBuffer(), 0, temp);
                }
                response.a(bytes.toByteArray());
            }
            int statusCode = asyncResponse.getStatusCode();
            // A negative status code passes null bytes to response.a; otherwise the headers are
            // passed instead.
            if (statusCode < 0) {
                response.a((byte[]) null);
            } else {
                response.a(asyncResponse.getHeaders());
            }
            response.a(statusCode);
            response.a(asyncResponse.getDesc());
        } catch (RemoteException e) {
            // A RemoteException yields status -103 and, when it has a message, joins response.a()
            // and that message with "|". Any other exception yields status -201 with no detail.
            response.a(-103);
            String errorDetail = e.getMessage();
            if (!TextUtils.isEmpty(errorDetail)) {
                response.a(StringUtils.concatString(response.a(), "|", errorDetail));
            }
        } catch (Exception e) {
            response.a(-201);
        }
        return response;
    }
}
