/*
 * Opens the screen that a tapped push notification points to. The push SDK's base activity calls
 * onMessage with the delivered intent, and the handler turns the JSON in that intent into an
 * explicit Intent for the named activity, then finishes itself.
 */
package com.melvotec.yiqishun.push.mfr;

import android.content.Intent;
import android.os.Bundle;

import com.melvotec.base.utils.KLog;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.main.MainActivity;
import com.umeng.message.UmengNotifyClickActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MfrMessageActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);


    }
    
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The "body" extra is a JSON string. Its own "body" object names the target class, and its
        // "extra" object may carry openMsg.
        String body = intent.getStringExtra("body");
        KLog.d("MfrMessageActivity",body);
        try {
        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();

        // the target activity class name comes from the message body
        JsonObject bodyObj = jsonObject.get("body").getAsJsonObject();
        String activityStr = bodyObj.get("activity").getAsString();
        // Class.forName needs a fully qualified name such as
        // com.melvotec.yiqishun.main.MainActivity; an unknown name throws and takes the fallback
        // below.
        Class<?> activity = Class.forName(activityStr);
        Intent intent1 = new Intent(this, activity);
        JsonObject extraObj = jsonObject.get("extra").getAsJsonObject();
        // A missing openMsg key becomes an empty string.
        String openMsg = extraObj.get("openMsg")==null?"":extraObj.get("openMsg").getAsString();

        intent1.putExtra("openMsg", openMsg);
        startActivity(intent1);
        finish();
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
