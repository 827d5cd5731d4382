/*
 * Drives the app under Robolectric through events that come from outside its own screens: push
 * messages and their taps, answers from WeChat and Alipay, calls from web page scripts through the
 * JS bridge, share requests and the attribution report sent at sign-in. Each test signs in through
 * inherited helpers and plays the outside party by building the Intents, SDK responses or bridge
 * calls it would deliver. It then checks the backend's store, the next started Intent, the web
 * view's last evaluated script, toasts or the windows on screen. The field earlierWindows is the
 * only instance state: pageCalls sets it so that payPopup looks only at windows opened by that
 * call.
 */
package com.melvotec.yiqishun;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.fragment.MsgFragment;
import com.melvotec.yiqishun.push.mfr.MfrMessageActivity;
import com.melvotec.yiqishun.qiyu.QiYuNotifiActivity;
import com.melvotec.yiqishun.app.AppApplication;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.JsBridge;
import com.melvotec.yiqishun.web.WebActivity;
import com.melvotec.yiqishun.wxapi.WXEntryActivity;
import com.melvotec.yiqishun.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs outside the screens: push, WeChat, Alipay, the JS bridge, web pages, share, attribution. */
public class OutsideJobsTest extends AppTest {

    private static Context app() {
        // Robolectric's application context, through which shadows of the package manager,
        // notification manager and content resolver are reached.
        return RuntimeEnvironment.getApplication();
    }

    private static JsonObject user(String phone) {
        // Finds a user record in the backend store by its "mobile" field; records without that
        // field are skipped, so get() is never called on a missing member.
        return backend.store().first("users", u -> u.has("mobile") && phone.equals(u.get("mobile").getAsString()));
    }

    /** The fragment a ContainerActivity shows. */
    private static Fragment hosted(Activity activity) {
        // Assumes the activity is a FragmentActivity. The first fragment in the support manager's
        // list is taken as the hosted page.
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // Null when nothing has been added yet, so an instanceof check on the result simply fails
        // instead of throwing.
        return fragments.isEmpty() ? null : fragments.get(0);
    }

    /** The message page lists the stand-in's messages (the seed's system notice). */
    private static void assertShowsMessages(Activity page) {
        // The page counts as the message list only if the hosted fragment is a MsgFragment and,
        // after waiting, the decor view's texts include the system-notice label the backend seeds.
        assertTrue(hosted(page) instanceof MsgFragment);
        View decor = page.getWindow().getDecorView();
        waitFor(() -> texts(decor).contains("系统通知"));
    }

    private static String waitForDeviceToken() {
        // Registration with the push SDK finishes asynchronously, so the test waits until
        // UserSession holds a token; the value returned is then never null.
        waitFor(() -> UserSession.getInstance().getDeviceToken() != null);
        return UserSession.getInstance().getDeviceToken();
    }

    @Test
    public void pushRegistrationTokenIsSentAtLogin() throws Exception {
        // The token the app keeps must equal the push SDK's registration id, and signing in must
        // copy it onto the user's record as deviceTokens. waitFor is needed because the upload
        // completes after signIn returns.
        String token = waitForDeviceToken();
        assertEquals(PushAgent.getInstance(app()).getRegistrationId(), token);
        signIn("13800000001");
        waitFor(() -> user("13800000001").has("deviceTokens"));
        assertEquals(token, user("13800000001").get("deviceTokens").getAsString());
    }

    @Test
    public void loginReportsTheDeviceForAttribution() throws Exception {
        // The count taken before sign-in is the index the new report is expected at, since new
        // reports are appended. get(before) therefore reads the report made by this sign-in rather
        // than one left by an earlier sign-in.
        int before = backend.store().all("adReports").size();
        signIn("13800000003");
        waitFor(() -> backend.store().all("adReports").size() > before);
        JsonObject report = backend.store().all("adReports").get(before);
        assertEquals("13800000003", report.get("mobile").getAsString());
        assertEquals("0", report.get("os").getAsString());
        assertFalse(report.get("ua").getAsString().isEmpty());
    }

    @Test
    public void pushNotificationTapOpensMessages() throws Exception {
        waitForDeviceToken();
        follow(signIn("13800000001"));
        // The message page needs the signed-in user's id, so the push is only delivered once the
        // user info carries one.
        waitFor(() -> UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        UMessage msg = new UMessage();
        msg.title = "订单已发货";
        msg.text = "您的订单已发货";
        msg.sound = "default";
        // A custom action on open leaves the tap to the app's own click handler, which the test
        // calls below and expects to open the message page.
        msg.after_open = UMessage.NOTIFICATION_GO_CUSTOM;
        PushAgent agent = PushAgent.getInstance(app());
        // Calling the message handler directly plays the push SDK delivering the message. The app
        // must then create the "oushop" channel and post a notification on it with the message
        // title.
        agent.getMessageHandler().handleMessage(app(), msg);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("oushop"));
        // get(0) takes the first notification posted, which is the one just handled since
        // Robolectric resets shadow state between tests.
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("oushop", shown.getChannelId());
        assertEquals("订单已发货", shown.extras.getString(Notification.EXTRA_TITLE));

        // The click handler is given the application context, not an activity.
        agent.getNotificationClickHandler().handleMessage(app(), msg);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; without
        // it the platform refuses the start.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The captured Intent is launched for real, to check it really reaches the message list
        // and not only names the right class.
        assertShowsMessages(Robolectric.buildActivity(ContainerActivity.class, next).setup().get());
    }

    @Test
    public void vendorPushTapOpensTheNamedActivityWithMessages() throws Exception {
        // the Meizu channel's messages reach the app's receiver
        Intent meizu = new Intent("com.meizu.flyme.push.intent.MESSAGE").addCategory(app().getPackageName());
        // Broadcasts are matched on the vendor action plus the app's package as category; get(0)
        // needs at least one receiver declared for that pair.
        assertEquals(com.melvotec.yiqishun.push.mfr.MfrMzMessageReceiver.class.getName(),
                app().getPackageManager().queryBroadcastReceivers(meizu, 0).get(0).activityInfo.name);
        signIn("13800000001");
        Intent tap = new Intent(app(), MfrMessageActivity.class);
        // The body's body.activity names the class to open, and each entry under extra (here
        // openMsg = "1") must arrive as a string extra on that activity's Intent.
        tap.putExtra("body", "{\"body\":{\"activity\":\"" + MainActivity.class.getName() + "\"},\"extra\":{\"openMsg\":\"1\"}}");
        MfrMessageActivity mfr = Robolectric.buildActivity(MfrMessageActivity.class, tap).setup().get();
        // MfrMessageActivity only forwards the tap, so it must finish during setup.
        assertTrue(mfr.isFinishing());
        MainActivity main = follow(mfr);
        assertEquals("1", main.getIntent().getStringExtra("openMsg"));
        // MainActivity opened with openMsg goes on to open the message page, which needs the user
        // id to be known first.
        waitFor(() -> UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        assertShowsMessages(follow(main));
    }

    @Test
    public void vendorPushWithABadBodyOpensTheMainScreen() throws Exception {
        // Three bad bodies: text that is not JSON, a body naming a class that does not exist, and
        // an empty object. Each must fall back to MainActivity without openMsg; the body is the
        // assertion message, so a failure names the input that broke it.
        for (String body : new String[]{"not json", "{\"body\":{\"activity\":\"no.such.Activity\"},\"extra\":{}}", "{}"}) {
            Intent tap = new Intent(app(), MfrMessageActivity.class).putExtra("body", body);
            MfrMessageActivity mfr = Robolectric.buildActivity(MfrMessageActivity.class, tap).setup().get();
            Intent next = nextStarted(mfr);
            assertEquals(body, MainActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(next.hasExtra("openMsg"));
        }
    }

    @Test
    public void customerServiceNotificationOpensMessages() throws Exception {
        follow(signIn("13800000001"));
        waitFor(() -> UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        // the service took the signed-in user, so its messages reach this user
        waitFor(() -> "13800000001".equals(unnamed.ConfigManager.get("qiyuUserId")));
        // a tap on its status-bar notification opens the entrance the app gave the service
        Class<? extends Activity> entrance = UserSession.chatUiConfig.statusBarNotificationConfig.notificationEntrance;
        // The entrance is built directly, as a tap on the service's status-bar notification would.
        // It must be a QiYuNotifiActivity that finishes at once and forwards to the message list.
        QiYuNotifiActivity qiyu = (QiYuNotifiActivity) Robolectric.buildActivity(entrance).setup().get();
        assertTrue(qiyu.isFinishing());
        Activity messages = follow(qiyu);
        assertShowsMessages(messages);
        screenshot(messages.getWindow().getDecorView(), "113_messages");
    }

    /** The Intent WeChat sends back to an entry activity with its response, as its SDK checks it. */
    private static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into the extras, the form in which the entry
        // activity receives them.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        // The same content, sdk version and package values feed both the plain extras and the
        // checksum call, which is why they sit in locals and are passed once to each.
        return new Intent(app(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    /** The document the stand-in serves at this URL. */
    private static String fetch(String url) throws Exception {
        // Reads the whole response through a plain URL connection, outside the WebView, so the
        // test sees the document the page loads; try-with-resources closes the stream even when
        // reading fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Opens a page in WebActivity through the app's class route, as a server jump does. */
    private static WebActivity openWeb(String url, String title) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("title", title);
        // Goes through AppApplication.openPage with the class name and a string map, the route
        // server-driven jumps use.
        AppApplication.getInstance().openPage(WebActivity.class.getName(), params);
        // next is assumed non-null, so openPage must start WebActivity before it returns; the
        // captured Intent is then launched to get the real page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WebActivity.class, next).setup().get();
    }

    private static WebView webView(View view) {
        // Depth-first search: a group's children are tried in index order and the first WebView
        // met is returned; null when the tree holds none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** What the page's script does: window.android.callAndroid(json). */
    private void pageCalls(Activity page, String json) {
        // Windows open before the call are recorded first, so payPopup can later subtract them and
        // see only what this call opened.
        earlierWindows = windows();
        // The object the page registered under the name "android", the same one a page script
        // reaches as window.android.
        JsBridge bridge = (JsBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("android");
        bridge.callAndroid(json);
        // Idling the main looper runs any work the call posted to the UI thread before the test
        // checks its results.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Root views of every window shown now (popups included). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            // WindowManagerGlobal is not public API, so its singleton and its mViews list are
            // reached by reflection.
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied, so a caller's reversal or removal never touches the framework's
            // own list.
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test outright instead of returning an empty list
            // that would hide the problem.
            throw new AssertionError(e);
        }
    }

    /** The view with this id in the window shown last that holds one, or null. */
    private static View shown(int id) {
        List<View> windows = windows();
        // Reversed so the window added last is searched first; views that are not shown are
        // skipped, so a dismissed popup still listed does not match.
        java.util.Collections.reverse(windows);
        for (View root : windows) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** WeChat's content provider: the SDK hands some requests (mini programs) over as queries. */
    private static class WeChatProvider extends android.content.ContentProvider {
        /**
         * Selection arguments of each query, keyed by the URI's path; a second query on the same
         * path replaces the first's arguments.
         */
        final Map<String, List<String>> queries = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each query is recorded and answered with an empty one-column cursor; the other
            // operations return null or zero.
            queries.put(uri.getPath(), java.util.Arrays.asList(args));
            return new android.database.MatrixCursor(new String[]{"result"});
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A phone with WeChat on it: the SDK checks the package's signing certificate. */
    private static WeChatProvider installWeChat() throws Exception {
        // The SDK's expected signature is read from its own constant by reflection, so the fake
        // package is signed exactly as the SDK checks it.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) cert.get(null))};
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        // A launcher activity for the package, so a query for WeChat's main launcher entry
        // resolves.
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = "com.tencent.mm";
        launcher.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        launcher.activityInfo.applicationInfo = wechat.applicationInfo;
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"), launcher);
        WeChatProvider provider = new WeChatProvider();
        // Registered under the authority the SDK queries for mini-program launches; the provider
        // is returned so tests can read what was asked.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", provider);
        return provider;
    }

    /** The last request the app handed to WeChat, or null. */
    private static Intent toWeChat() {
        Intent next;
        // Drains the queue of started Intents, dropping those not addressed to the WeChat package.
        // A WeChat request after the returned one stays queued, and each request is returned once
        // only, so every call needs a new request.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                return next;
            }
        }
        return null;
    }

    /** Windows shown before the page's call; popups of earlier tests may still be listed. */
    private List<View> earlierWindows = new ArrayList<>();

    /** The pay-way popup the page's call opened, or null. */
    private unnamed.PopSelectPayWayBinding payPopup() {
        List<View> windows = windows();
        // removeAll matches the same root views recorded before the call, leaving only windows the
        // call opened.
        windows.removeAll(earlierWindows);
        for (View root : windows) {
            unnamed.PopSelectPayWayBinding b = payPopup(root);
            // A popup still listed but dismissed is not shown, so it is passed over.
            if (b != null && b.getRoot().isShown()) {
                return b;
            }
        }
        return null;
    }

    private static unnamed.PopSelectPayWayBinding payPopup(View view) {
        // Only a binding's root view yields a binding here. The first root whose binding is a
        // PopSelectPayWayBinding is returned, and other views are searched through their children
        // in index order.
        if (android.databinding.DataBindingUtil.getBinding(view) instanceof unnamed.PopSelectPayWayBinding) {
            return android.databinding.DataBindingUtil.getBinding(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unnamed.PopSelectPayWayBinding b = payPopup(((ViewGroup) view).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Waits until the app has asked the WeChat SDK to open WeChat (no WeChat here: the SDK logs the refusal). */
    private static void waitForWeChatRequest() {
        // The SDK logs under this tag, and a message starting with "sendReq" shows the app got as
        // far as handing the request to the SDK.
        waitFor(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    private static String lastJs(Activity page) {
        // The script the shadow last saw the page run; it stays null until the app answers the
        // page.
        return shadowOf(webView(page.getWindow().getDecorView())).getLastEvaluatedJavascript();
    }

    /**
     * jumpName picks the bridge action and jumpValue carries prices and order number as strings;
     * "9.90" must come back unchanged in the popup and in the payment record.
     */
    private static final String PAY_JSON = "{\"jumpName\":\"pay\",\"jumpValue\":{\"productPrice\":\"9.90\",\"orderNo\":\"H5-7001\",\"totalPrice\":\"9.90\"}}";

    @Test
    public void pagePaysWithWeChatAndHearsTheResult() throws Exception {
        signIn("13800000001");
        WebActivity page = openWeb(backend.baseUrl() + "files/page.html", "活动");
        pageCalls(page, PAY_JSON);
        // The popup opens asynchronously, so the test waits until its first pay-way row is shown.
        // For a page payment the second row is visible and the third hidden.
        waitFor(() -> payPopup() != null && payPopup().payType1View.isShown());
        assertEquals("9.90", payPopup().amountText.getText().toString());
        assertEquals(View.VISIBLE, payPopup().payType2View.getVisibility());
        assertEquals(View.GONE, payPopup().payType3View.getVisibility());
        screenshot(payPopup().getRoot().getRootView(), "118_pay_popup");
        // Index the payment made by the click is expected at, as with the reports above.
        int before = backend.store().all("payments").size();
        payPopup().payType1View.performClick();
        waitFor(() -> backend.store().all("payments").size() > before);
        JsonObject payment = backend.store().all("payments").get(before);
        assertEquals("web", payment.get("kind").getAsString());
        assertEquals("9.90", payment.get("amount").getAsString());
        // The first row creates a payment with channel "1" and ends in a request to WeChat.
        assertEquals("1", payment.get("channel").getAsString());
        waitForWeChatRequest();

        // WeChat finishes the payment: its server notifies the backend, its app answers the entry activity.
        assertTrue(backend.markPaid(payment.get("paymentId").getAsString()));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The prepay id sent back is the backend's payment id, which the entry activity uses to
        // identify the payment.
        resp.prepayId = payment.get("paymentId").getAsString();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).setup().get();
        assertTrue(entry.isFinishing());
        waitFor(() -> lastJs(page) != null);
        // The app answers the page by running mobileCallback with "1" for a paid order.
        assertEquals("mobileCallback(\"1\")", lastJs(page));
    }

    @Test
    public void pagePaymentCancelledInWeChatOrAlipayAnswersZero() throws Exception {
        signIn("13800000001");
        WebActivity page = openWeb(backend.baseUrl() + "files/page.html", "活动");
        pageCalls(page, PAY_JSON);
        waitFor(() -> payPopup() != null && payPopup().payType1View.isShown());
        int before = backend.store().all("payments").size();
        payPopup().payType1View.performClick();
        waitForWeChatRequest();
        PayResp resp = new PayResp();
        // A cancellation answered to the entry activity must reach the page as "0".
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).setup();
        waitFor(() -> lastJs(page) != null);
        assertEquals("mobileCallback(\"0\")", lastJs(page));
    }

    @Test
    public void pagePaysWithAlipayWhichAnswersCancelled() throws Exception {
        signIn("13800000001");
        WebActivity page = openWeb(backend.baseUrl() + "files/page.html", "活动");
        pageCalls(page, PAY_JSON);
        waitFor(() -> payPopup() != null && payPopup().payType2View.isShown());
        int before = backend.store().all("payments").size();
        // The second row creates a payment with channel "2". Its outcome here is unsuccessful: the
        // page is told "0", the payment_fail toast shows and the record keeps status 0.
        payPopup().payType2View.performClick();
        waitFor(() -> lastJs(page) != null);
        assertEquals("mobileCallback(\"0\")", lastJs(page));
        assertEquals(app().getString(R.string.payment_fail), ShadowToast.getTextOfLatestToast());
        JsonObject payment = backend.store().all("payments").get(before);
        assertEquals("web", payment.get("kind").getAsString());
        assertEquals("2", payment.get("channel").getAsString());
        assertEquals(0, payment.get("status").getAsInt());
    }

    private static Activity openCashOut() {
        // ContainerActivity chooses its fragment from the "fragment" extra, given as the class's
        // canonical name.
        Intent open = new Intent(app(), ContainerActivity.class)
                .putExtra("fragment", com.melvotec.yiqishun.mine.fragment.MineCashOutFragment.class.getCanonicalName());
        return Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
    }

    /** What WeChat answers the app after the user's choice on its authorisation screen. */
    private static WXEntryActivity weChatAnswers(int errCode, String code, String state) {
        // The state is passed back as given; callers pass the view model's requestState or an
        // arbitrary "s".
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        return Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
    }

    @Test
    public void weChatAuthorisationBringsTheAccountToTheWithdrawal() throws Exception {
        // wxApiHost is static, so pointing it at the backend sends the code exchange and user-info
        // calls to the test store; the finally block restores the public host so later tests do
        // not inherit it.
        WXEntryActivity.wxApiHost = backend.baseUrl();
        try {
            signIn("13800000003");
            Activity page = openCashOut();
            Fragment cashOut = hosted(page);
            com.melvotec.yiqishun.mine.vm.MineCashOutVM vm = android.arch.lifecycle.ViewModelProviders.of(cashOut)
                    .get(com.melvotec.yiqishun.mine.vm.MineCashOutVM.class);
            waitFor(() -> vm.cashOutInfo.getValue() != null);
            // Method 1 chooses WeChat. The rule box must be ticked before submitting, and the
            // submit must leave the request state the authorisation answer has to carry.
            vm.payMethod.set(1);
            vm.toggleAgreementCommand.execute();
            vm.submitCommand.execute();
            assertFalse(vm.requestState.isEmpty());

            WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wxcode-3001", vm.requestState);
            waitFor(entry::isFinishing);
            // The backend records each exchanged code in wxTokens; the account with the same
            // openid supplies the nickname the latest dialog must show.
            JsonObject token = backend.store().first("wxTokens", t -> "wxcode-3001".equals(t.get("code").getAsString()));
            JsonObject account = backend.store().first("wxAccounts", a -> a.get("openid").equals(token.get("openid")));
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains(account.get("nickname").getAsString()));
        } finally {
            WXEntryActivity.wxApiHost = "https://api.weixin.qq.com/";
        }
    }

    @Test
    public void weChatAuthorisationRefusedCancelledOrWithAUsedCode() throws Exception {
        WXEntryActivity.wxApiHost = backend.baseUrl();
        try {
            signIn("13800000003");
            // A refusal and a cancellation each finish the entry screen at once, with their own
            // toast.
            assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null, "s").isFinishing());
            assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
            assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null, "s").isFinishing());
            assertEquals("已取消", ShadowToast.getTextOfLatestToast());
            List<com.melvotec.yiqishun.entity.WxUserInfo> infos = new ArrayList<>();
            // Collects every WxUserInfo the app posts on the bus, one per successful answer.
            unnamed.EventBus.getDefault().toObservable(com.melvotec.yiqishun.entity.WxUserInfo.class).subscribe(infos::add);
            WXEntryActivity first = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wxcode-3002", "s");
            waitFor(() -> infos.size() == 1);
            // The same code answered a second time still produces an event, so infos grows to two.
            WXEntryActivity again = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wxcode-3002", "s");
            waitFor(() -> infos.size() == 2);
            // The stand-in takes a code once; the second answer carries no account, so nothing can be bound.
            assertEquals(1, backend.store().where("wxTokens", t -> "wxcode-3002".equals(t.get("code").getAsString())).size());
            assertNotNull(infos.get(0).getOpenid());
            assertEquals(null, infos.get(1).getOpenid());
        } finally {
            WXEntryActivity.wxApiHost = "https://api.weixin.qq.com/";
        }
    }

    /** The system destroys the entry screen once it finishes: the account must have come back before that. */
    @Test
    public void weChatAuthorisationArrivesBeforeTheEntryScreenCloses() throws Exception {
        WXEntryActivity.wxApiHost = backend.baseUrl();
        try {
            signIn("13800000003");
            List<com.melvotec.yiqishun.entity.WxUserInfo> infos = new ArrayList<>();
            unnamed.EventBus.getDefault().toObservable(com.melvotec.yiqishun.entity.WxUserInfo.class).subscribe(infos::add);
            com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = "wxcode-3003";
            resp.state = "s";
            org.robolectric.android.controller.ActivityController<WXEntryActivity> entry =
                    Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup();
            waitFor(() -> entry.get().isFinishing());
            // Destroying the screen right after it finishes shows the account still arrives once
            // the screen is gone.
            entry.pause().stop().destroy();
            waitFor(() -> infos.size() == 1);
            assertNotNull(infos.get(0).getOpenid());
        } finally {
            WXEntryActivity.wxApiHost = "https://api.weixin.qq.com/";
        }
    }

    /**
     * Page on the backend used by the bridge tests.
     */
    private static final String PAGE = "files/page.html";

    @Test
    public void pageOpensAWeChatMiniProgram() throws Exception {
        // WeChat must look installed, or the SDK does not hand the request over.
        WeChatProvider wechat = installWeChat();
        signIn("13800000001");
        WebActivity page = openWeb(backend.baseUrl() + PAGE, "直播");
        pageCalls(page, "{\"jumpName\":\"jumpMiniProgram\",\"jumpValue\":{\"userName\":\"gh_live01\",\"path\":\"pages/live?room_id=7\"}}");
        assertNotNull(toWeChat());
        // The SDK's query arguments come in order: the app id string, the mini program's user
        // name, then its path, both taken from jumpValue.
        List<String> asked = wechat.queries.get("/launchWXMiniprogram");
        assertEquals("YOUR_WX_APPID", asked.get(0));
        assertEquals("gh_live01", asked.get(1));
        assertEquals("pages/live?room_id=7", asked.get(2));

        com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Resp resp = new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"room\":7}";
        // WeChat's answer after the mini program; the entry activity must finish and log the
        // extMsg under its tag.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
        assertTrue(entry.isFinishing());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("---WXEntryActivity---").stream().anyMatch(l -> l.msg.equals("{\"room\":7}")));
    }

    @Test
    public void pageBridgeRunsNativeActions() throws Exception {
        MainActivity main = follow(signIn("13800000002"));
        WebActivity page = openWeb(backend.baseUrl() + PAGE, "店铺");
        // Binding of the activity's layout root, the first child of the content view, which holds
        // the title bar.
        unnamed.ActivityWebBinding bar = android.databinding.DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));

        // hideBar "1" hides the bar's root layout but leaves actionText visible; hideBar "0"
        // brings the bar back.
        pageCalls(page, "{\"jumpName\":\"appBarControl\",\"jumpValue\":{\"hideBar\":\"1\"}}");
        assertEquals(View.GONE, bar.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, bar.actionText.getVisibility());
        look(page.getWindow().getDecorView(), "118_page_without_bar");
        pageCalls(page, "{\"jumpName\":\"appBarControl\",\"jumpValue\":{\"hideBar\":\"0\"}}");
        assertEquals(View.VISIBLE, bar.rootLayout.getVisibility());

        JsonObject owner = user("13800000002");
        // Changing the record returned by the store changes what the backend serves, so
        // refreshUserInfo must reload the user and show the new name.
        owner.addProperty("userName", "店主新名");
        pageCalls(page, "{\"jumpName\":\"refreshUserInfo\",\"jumpValue\":{}}");
        waitFor(() -> UserSession.getInstance().getUserInfo().getValue() != null
                && "店主新名".equals(UserSession.getInstance().getUserInfo().getValue().getUserName()));

        // A fragment class name as jumpName opens ContainerActivity with that fragment, and
        // jumpValue arrives as the "bundle" extra.
        pageCalls(page, "{\"jumpName\":\"" + MsgFragment.class.getName() + "\",\"jumpValue\":{\"from\":\"h5\"}}");
        Intent next = nextStarted(page);
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MsgFragment.class.getName(), next.getStringExtra("fragment"));
        assertEquals("h5", next.getBundleExtra("bundle").getString("from"));

        // my_shop with isFlutter "1" opens a flutter_boost page named my_shop, given the app's
        // token and the user's storeId as params.
        pageCalls(page, "{\"jumpName\":\"my_shop\",\"jumpValue\":{\"isFlutter\":\"1\"}}");
        next = nextStarted(page);
        assertEquals("my_shop", next.getStringExtra(com.idlefish.flutterboost.containers.BoostFlutterActivity.EXTRA_URL));
        Map<?, ?> params = (Map<?, ?>) next.getSerializableExtra(com.idlefish.flutterboost.containers.BoostFlutterActivity.EXTRA_PARAMS);
        assertEquals(unnamed.ConfigManager.getString("token"), params.get("token"));
        assertEquals(owner.get("storeId").getAsString(), params.get("storeId"));

        // The shop fragment's name is not opened in a container; instead MainActivity is brought
        // forward and shows OuShopHomeFragment.
        pageCalls(page, "{\"jumpName\":\"com.melvotec.yiqishun.mine_shop.ui.fragment.MineShopFragment\",\"jumpValue\":{}}");
        assertEquals(MainActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.melvotec.yiqishun.mine_shop.ui.fragment.OuShopHomeFragment && f.isVisible()));
    }

    @Test
    public void pageBridgeIgnoresEmptyOrMalformedCalls() throws Exception {
        signIn("13800000001");
        WebActivity page = openWeb(backend.baseUrl() + PAGE, "活动");
        // Cleared so only starts caused by the calls below can be seen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Empty text, non-JSON, an unknown activity, an unknown fragment and an empty jumpName;
        // none may start anything or close the page.
        for (String json : new String[]{"", "not json", "{\"jumpName\":\"no.such.PageActivity\",\"jumpValue\":{}}",
                "{\"jumpName\":\"no.such.PageFragment\",\"jumpValue\":{}}", "{\"jumpName\":\"\"}"}) {
            pageCalls(page, json);
        }
        assertEquals(null, nextStarted(page));
        assertFalse(page.isFinishing());
    }

    @Test
    public void couponPageGetsTheUserIdAndTheDocumentTitle() throws Exception {
        MainActivity main = follow(signIn("13800000001"));
        waitFor(() -> UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        String url = backend.baseUrl() + "files/couponActivityPage.html";
        WebActivity page = openWeb(url, "");
        WebView web = webView(page.getWindow().getDecorView());
        // The coupon page gets the signed-in user's id appended as a userId query parameter.
        assertEquals(url + "?userId=10001", shadowOf(web).getLastLoadedUrl());

        // The engine reads the served document's title and hands it to the chrome client.
        String html = fetch(shadowOf(web).getLastLoadedUrl());
        // "<title>" is 7 characters, so for "<title>Coupons</title>" the indexes are 0 and 14 and
        // the substring runs from 7 to 14, giving "Coupons".
        String title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, title);
        unnamed.ActivityWebBinding bar = android.databinding.DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(title, bar.subtitleText.getText().toString());
        look(page.getWindow().getDecorView(), "119_web_page");

        // A title given by the caller stays; a page without its own title (the URL) is not shown.
        WebActivity titled = openWeb(backend.baseUrl() + PAGE, "活动规则");
        WebView web2 = webView(titled.getWindow().getDecorView());
        shadowOf(web2).getWebChromeClient().onReceivedTitle(web2, "说明");
        unnamed.ActivityWebBinding bar2 = android.databinding.DataBindingUtil.getBinding(((ViewGroup) titled.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("活动规则", bar2.subtitleText.getText().toString());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, url);
        assertEquals(title, bar.subtitleText.getText().toString());
    }

    @Test
    public void invitationPosterIsSharedToWeChatOrQq() throws Exception {
        installWeChat();
        follow(signIn("13800000003"));
        waitFor(() -> UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        Intent open = new Intent(app(), ContainerActivity.class)
                .putExtra("fragment", com.melvotec.yiqishun.mine.fragment.InvitationFragment.class.getCanonicalName());
        Activity page = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        // tv_save opens the share popup each time; its chat, circle and link buttons are looked up
        // in the newest shown window.
        page.findViewById(R.id.tv_save).performClick();
        waitFor(() -> shown(R.id.chat) != null);
        look(shown(R.id.chat).getRootView(), "120_share_popup");
        shown(R.id.chat).performClick();
        Intent req = toWeChat();
        // chat sends an image message to a WeChat chat; circle sends it to the timeline. toWeChat
        // consumes each request, so the second check sees only the new one.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals(com.tencent.mm.opensdk.modelmsg.WXMediaMessage.IMediaObject.TYPE_IMAGE, req.getIntExtra("_wxapi_sendmessagetowx_req_media_type", -1));

        page.findViewById(R.id.tv_save).performClick();
        waitFor(() -> shown(R.id.circle) != null);
        shown(R.id.circle).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toWeChat().getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        page.findViewById(R.id.tv_save).performClick();
        waitFor(() -> shown(R.id.link) != null);
        shown(R.id.link).performClick();
        // The link button aims at QQ, which is not installed here, so the qq_install toast shows
        // after the main looper runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.qq_install), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayAuthorisationAnsweredCancelledBindsNoAccount() throws Exception {
        signIn("13800000003");
        Fragment cashOut = hosted(openCashOut());
        com.melvotec.yiqishun.mine.vm.MineCashOutVM vm = android.arch.lifecycle.ViewModelProviders.of(cashOut)
                .get(com.melvotec.yiqishun.mine.vm.MineCashOutVM.class);
        waitFor(() -> vm.cashOutInfo.getValue() != null);
        // Method 2 chooses Alipay; its authorisation fails here, so the toast shows and the user
        // gets no aliLoginId.
        vm.payMethod.set(2);
        vm.toggleAgreementCommand.execute();
        vm.submitCommand.execute();
        waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user("13800000003").has("aliLoginId"));

        // Without the rule box ticked nothing is asked of Alipay or WeChat.
        vm.toggleAgreementCommand.execute();
        vm.submitCommand.execute();
        assertEquals("请先勾选同意《提现规则》", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolTabPageRoutesThroughTheBridge() throws Exception {
        installWeChat();
        MainActivity main = follow(signIn("13800000001"));
        // the server's third bottom tab, 商学院
        android.view.ViewGroup tabs = main.findViewById(R.id.main_tab_ll);
        // The tabs come from the server and need time to appear; index 2 is the third of five.
        waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(2).performClick();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.melvotec.yiqishun.web.WebFragment && f.isVisible()));
        // The tab's WebFragment must load the same backend page, and its bridge routes calls as
        // WebActivity's does.
        WebView web = webView(main.findViewById(R.id.ll_view));
        assertEquals(backend.baseUrl() + PAGE, shadowOf(web).getLastLoadedUrl());
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("android");

        bridge.callAndroid("{\"jumpName\":\"" + MsgFragment.class.getName() + "\",\"jumpValue\":{}}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MsgFragment.class.getName(), nextStarted(main).getStringExtra("fragment"));
        // Even with an empty jumpValue the mini-program call still reaches WeChat.
        bridge.callAndroid("{\"jumpName\":\"jumpMiniProgram\",\"jumpValue\":{}}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(toWeChat());
    }
}
