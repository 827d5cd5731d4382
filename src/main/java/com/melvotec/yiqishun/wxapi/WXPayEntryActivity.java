/*
 * Receives WeChat payment results, rebroadcasts each one on the EventBus as an OrderBus flag, and
 * then closes itself. Only ERR_OK yields true; a user cancel and every other error code yield
 * false. Responses that are not payment results post nothing before the activity finishes.
 */
package com.melvotec.yiqishun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_wx);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid));
        // handleIntent parses the intent WeChat started this activity with and calls onResp on
        // this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity may be reused for a new result, so the intent is replaced before it is
        // handled again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp){
        if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
            if(resp.errCode==BaseResp.ErrCode.ERR_OK){
                EventBus.getDefault().post(new OrderBus(true));
            }else if(resp.errCode==BaseResp.ErrCode.ERR_USER_CANCEL){
                EventBus.getDefault().post(new OrderBus(false));
            }else{
                EventBus.getDefault().post(new OrderBus(false));
            }
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
