/*
 * Initialises push messaging, records the device token, and decides how pushed notifications look
 * and what a tap does. init runs these steps in order: configure the SDK with the app key and
 * secret, attach the handlers, register the device, then register the phone-maker channels in the
 * main process only. Successful registration stores the token in UserSession. Taps on a
 * notification go through AppApplication.openPage to the message fragment, so the application
 * instance must already exist.
 */
package com.melvotec.yiqishun.app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.melvotec.base.utils.KLog;
import com.melvotec.yiqishun.utils.UserSession;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import unnamed.ThirdPartyKey;

public class PushInitializer {

	/**
	 * 友盟日志TAG
	 */
	private static final String TAG = "a";

	public static void init(Context context) {
		// 初始化友盟SDK
		UMConfigure.init(context, ThirdPartyKey.UMENG_APP_KEY.getValue(), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, ThirdPartyKey.UMENG_PUSH_SECRET.getValue());

		// 获取到消息推送代理示例
		PushAgent pushAgent = PushAgent.getInstance(context);

		// 设置消息回调
		setupMessageHandlers(context);

		pushAgent.register(new IUmengRegisterCallback() {
			@Override
			public void onSuccess(String deviceToken) {
				// 注册成功会返回deviceToken deviceToken是推送消息的唯一标志
				KLog.i("PushAgent", "注册成功：deviceToken：-------->  " + deviceToken);
				// The token is kept in UserSession; on failure nothing is stored and the error is
				// only logged.
				UserSession.getInstance().setDeviceToken(deviceToken);
			}

			@Override
			public void onFailure(String code, String desc) {
				Log.e(TAG, "register failure：--> code:" + code + ",desc:" + desc);
			}
		});

		// Vendor channels are registered from the main process only, so other processes stop after
		// SDK registration.
		if (isMainProcess(context)) {
			registerVendorChannels(context);
		}


	}

	private static void registerVendorChannels(Context context) {
		// 小米通道
		MiPushRegistar.register(context, ThirdPartyKey.XIAOMI_ID.getValue(), ThirdPartyKey.XIAOMI_APPKEY.getValue());
		// 华为通道注册
		HuaWeiRegister.register((Application) context.getApplicationContext());
		// 魅族推送通道
		MeizuRegister.register(context, ThirdPartyKey.MEIZU_ID.getValue(), ThirdPartyKey.MEIZU_APPKEY.getValue());
		// OPPO推送通道
		OppoRegister.register(context, ThirdPartyKey.OPPO_APPKEY.getValue(), ThirdPartyKey.OPPO_APPSECRET.getValue());
	}

	/**
	 * 判断是否是主进程
	 *
	 */
	public static boolean isMainProcess(Context context) {
		return UMUtils.isMainProgress(context);
	}

	/**
	 * 设置通知的展示与点击处理
	 */
	private static void setupMessageHandlers(final Context context) {
		PushAgent pushAgent = PushAgent.getInstance(context);

		pushAgent.setDisplayNotificationNumber(0);

		// 友盟消息通知消息处理回调
		UmengMessageHandler messageHandler = new UmengMessageHandler() {
			@Override
			public Notification getNotification(Context context, UMessage msg) {
				// Only messages that carry a sound get this custom notification; all others fall
				// back to the SDK default.
				if (!TextUtils.isEmpty(msg.sound)) {
					Uri soundUri = Uri.parse("android.resource://" + AppApplication.getInstance().getPackageName() + "/raw/umeng_push_notification_default_sound");
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						// On Android O and later a notification can post only to an existing
						// channel, and a channel's sound is fixed when it is first created, so the
						// sound is set here.
						NotificationChannel channel = new NotificationChannel("oushop", "oushop_noti",
								NotificationManager.IMPORTANCE_DEFAULT);
						channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
						NotificationManager notificationManager = (NotificationManager) AppApplication.getInstance().getSystemService(AppApplication.getInstance().NOTIFICATION_SERVICE);
						if (notificationManager != null) {
							notificationManager.createNotificationChannel(channel);
						}
					}
					// The builder uses the same channel id, and setSound covers devices below O,
					// where channels do not exist.
					NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "oushop");

					builder.setSmallIcon(getSmallIconId(context, msg))
							.setLargeIcon(getLargeIcon(context, msg))
							.setTicker(msg.ticker)
							.setContentTitle(msg.title)
							.setContentText(msg.text)
							.setSound(Uri.parse("android.resource://" + AppApplication.getInstance().getPackageName() + "/raw/umeng_push_notification_default_sound"))
							.setAutoCancel(true);
					if (msg.extra != null && !TextUtils.isEmpty(msg.extra.get("storeLevel"))) {
					}
					return builder.build();
				}
				return super.getNotification(context, msg);
			}
		};
		pushAgent.setMessageHandler(messageHandler);

		UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
			@Override
			public void dealWithCustomAction(Context context, UMessage msg) {
				// A custom action and a normal app launch both open the message fragment; its name
				// ends in Fragment, so openPage starts it inside ContainerActivity.
				AppApplication.getInstance().openPage("com.melvotec.yiqishun.mine.fragment.MsgFragment", new HashMap<>());
			}

			@Override
			public void launchApp(Context context, UMessage msg) {
				// The SDK's own launch runs first, then the message fragment opens on top of it.
				super.launchApp(context, msg);
				AppApplication.getInstance().openPage("com.melvotec.yiqishun.mine.fragment.MsgFragment", new HashMap<>());
			}

			@Override
			public void openUrl(Context context, UMessage msg) {
				// URL and activity taps keep the SDK's default behaviour.
				super.openUrl(context, msg);
			}

			@Override
			public void openActivity(Context context, UMessage msg) {
				super.openActivity(context, msg);
			}
		};
		pushAgent.setNotificationClickHandler(notificationClickHandler);
	}

}
