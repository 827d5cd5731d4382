package com.melvotec.yiqishun.push.mfr;

import android.content.Intent;
import android.os.Bundle;

import com.melvotec.base.utils.KLog;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.main.MainActivity;
import com.umeng.message.UmengNotifyClickActivity;

import unnamed.ke;
import unnamed.kg;

public class MfrMessageActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);


    }
    
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        KLog.d("MfrMessageActivity",body);
        try {
        ke jsonObject = new kg().a(body).l();

        // the target activity class name comes from the message body
        ke bodyObj = jsonObject.a("body").l();
        String activityStr = bodyObj.a("activity").c();
        Class<?> activity = Class.forName(activityStr);
        Intent intent1 = new Intent(this, activity);
        ke extraObj = jsonObject.a("extra").l();
        String openMsg = extraObj.a("openMsg")==null?"":extraObj.a("openMsg").c();

        intent1.putExtra("openMsg", openMsg);
        startActivity(intent1);
        finish();
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
