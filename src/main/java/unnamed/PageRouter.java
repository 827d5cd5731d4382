/*
 * Maps a page url to a screen, starts it and returns whether a page was opened. The part of the
 * url before '?' is the page name. Names in flutterPages open a Flutter Boost activity, with
 * crypto and session values added to params. Names that match one of the native prefixes open an
 * app activity, a fragment host, a web view or the SMS app. Two helpers share the launch step: one
 * copies params as separate extras and the other passes one bundle. Both start for result with a
 * slide animation when the context is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.melvotec.base.http.LogoutEvent;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.mine.fragment.CashOutChoseFragment;
import com.melvotec.yiqishun.mine.fragment.ProfitDetailFragment;
import com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity;
import com.melvotec.yiqishun.mine_shop.ui.ShopManageActivity;
import com.melvotec.yiqishun.mine_shop.ui.UpLoadGoodsActivity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.EditSpecPriceFragment;
import com.melvotec.yiqishun.mine_shop.ui.fragment.SelfGoodsAgreementFragment;
import com.melvotec.yiqishun.mission.ui.fragment.MissionProfitFragment;
import com.melvotec.yiqishun.order.activity.OrderActivity;
import com.melvotec.yiqishun.pointmarket.ui.RechargeFragment;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class PageRouter {
    public static String loginPage = "login" ;
    public static String registerMerchantPage = "register_merchant" ;
    public static String shopHomePage = "shop_home" ;

    /**
     * Flutter route names keyed by page name. Every entry maps to itself, so the lookup only
     * checks membership and passes the same name on as the Flutter url. These names must match
     * exactly, unlike the prefix match used for native pages.
     */
    public static final Map<String, String> flutterPages = new HashMap<String, String>() {
        {
            put(loginPage, loginPage);
            put("upper_platform_goods", "upper_platform_goods");
            put("my_shop", "my_shop");
            put("member_manager", "member_manager");

            put("member_integral", "member_integral");
            put("integral_manage", "integral_manage");

            put("finance_manage", "finance_manage");
            put("finance_list", "finance_list");
            put("extension_list", "extension_list");

            put("integral_goods", "integral_goods");
            put("integral_add_goods", "integral_add_goods");

            put(registerMerchantPage, registerMerchantPage);
            put(shopHomePage, shopHomePage);

        }
    };

    /**
     * Raw-typed entry used by the Flutter Boost router, whose params hold objects rather than
     * strings; it always uses request code 0.
     */
    public static boolean openPageByUrl(Context context, String url, Map params) {
        return openPageByUrlForResult(context, url, params, 0) ;
    }
    public static boolean openPageByUrlForResult(Context context, String url, Map<String,String> params, int requestCode) {
        boolean canOpen = false;
        // The page name is everything before the first '?', e.g. "native_order?id=7" gives
        // "native_order"; a url without '?' is used whole.
        String pageName = url.split("\\?")[0];
        KLog.d("BoostLifecycleListener-params", params);
        KLog.d("openPageByUrl", pageName);
        try {
            // The native branches below use startsWith and are tried in order, so the first
            // matching prefix wins, e.g. "native_web_help" opens the web page.
            if (flutterPages.containsKey(pageName)) {
                // These four values are written into the caller's own map before it reaches the
                // Flutter page, so the caller sees them afterwards; a null params map throws here
                // and the method returns false.
                params.put("key", CryptoConfig.key);
                params.put("iv", CryptoConfig.iv);
                params.put("token", ConfigManager.get("token"));
                params.put("base_url" , Utils.getContext().getString(R.string.base_url)) ;
                Intent intent = BoostFlutterActivity.withNewEngine().url(flutterPages.get(pageName)).params(params).backgroundMode(BoostFlutterActivity.BackgroundMode.opaque).build(context);

                // From an Activity the Flutter page is started for result with a slide-left
                // animation; from any other context it is started plainly, with no result and no
                // animation.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                    ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                } else {
                    context.startActivity(intent);
                }
                canOpen = true;
            } else if (pageName.startsWith("native_web")) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", params.get("title"));
                intent.putExtra("url", params.get("url"));
                context.startActivity(intent);
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                }
                canOpen = true;
            } else if (pageName.startsWith("native_login")) {
                // Logout is signalled through the default EventBus with the given message, and
                // canOpen stays false, so callers get false even though the request was handled.
                EventBus.getDefault().post(new LogoutEvent(params.get("message")));
            } else if (pageName.startsWith("native_shop_set")) {
                Intent intent = new Intent(context, ShopManageActivity.class);
                startIntentWithParams(context, params, requestCode, intent);
                canOpen = true;
            }else if (pageName.startsWith("native_upload")) {
                // Upload opens only when the session records a signed agreement; otherwise the
                // agreement fragment is shown with UserSession.agreementContent. Both paths report
                // true.
                if(UserSession.agreementSigned){
                    Intent intent = new Intent(context, UpLoadGoodsActivity.class);
                    startIntentWithParams(context, params, requestCode, intent);
                }else{
                    // the upload agreement has to be shown first
                    Bundle bundle = new Bundle();
                    bundle.putString("agreement" , UserSession.agreementContent);
                    Intent intent = new Intent(context , ContainerActivity.class);
                    intent.putExtra("fragment" , SelfGoodsAgreementFragment.class.getCanonicalName());
                    startIntentWithBundle(context, requestCode, intent, bundle);
                }
                canOpen = true;
            }else if (pageName.startsWith("native_goods_detail")) {
                final Intent intent = new Intent(context, GoodsDetailActivity.class);
                startIntentWithParams(context, params, requestCode, intent);
                canOpen = true;
            }else if (pageName.startsWith("native_order")) {
                final Intent intent = new Intent(context, OrderActivity.class);
                startIntentWithParams(context, params, requestCode, intent);
                canOpen = true;
            }else if (pageName.startsWith("native_my_shop")) {
                final Intent intent = new Intent(context, ShopGoodsActivity.class);
                startIntentWithParams(context, params, requestCode, intent);
                canOpen = true;
            }else if(pageName.startsWith("native_cash_out")){
                final Intent intent = new Intent(context , ContainerActivity.class) ;
                intent.putExtra("fragment" , CashOutChoseFragment.class.getCanonicalName()) ;
                Bundle bundle = new Bundle();
                bundle.putString("storeAmount" , params.get("storeAmount"));
                bundle.putString("taskAmount" , params.get("taskAmount"));
                startIntentWithBundle(context, requestCode, intent, bundle);
                canOpen = true ;
            }else if(pageName.startsWith("native_profit_list")){
                Intent intent = new Intent(context , ContainerActivity.class) ;
                intent.putExtra("fragment" , ProfitDetailFragment.class.getCanonicalName()) ;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShopDatail" , true);
                startIntentWithBundle(context, requestCode, intent, bundle);
                canOpen = true ;
            }else if(pageName.startsWith("native_extension_list")){
                Intent intent = new Intent(context , ContainerActivity.class) ;
                intent.putExtra("fragment" , MissionProfitFragment.class.getCanonicalName()) ;
                startIntentWithBundle(context, requestCode, intent, new Bundle());
                canOpen = true ;
            }else if(pageName.startsWith("edit_spec_price")){
                Intent intent = new Intent(context , ContainerActivity.class) ;
                intent.putExtra("fragment" , EditSpecPriceFragment.class.getCanonicalName()) ;
                Bundle bundle = new Bundle();
                // String concatenation turns a missing entry into the text "null" rather than a
                // null extra.
                bundle.putString("goodsId" , ""+params.get("goodsId"));
                bundle.putString("defaultDifPrice" , ""+params.get("defaultDifPrice"));
                startIntentWithBundle(context, requestCode, intent, bundle);
                canOpen = true ;
            }else if(pageName.startsWith("recharge_fragment")) {
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", RechargeFragment.class.getCanonicalName());
                startIntentWithBundle(context, requestCode, intent, new Bundle());
                canOpen = true;
            }else if(pageName.startsWith("send_extension_sms")) {
                // Opens the SMS app addressed to params' phone with msg prefilled; no request code
                // or animation applies here.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+params.get("phone")));
                intent.putExtra("sms_body",params.get("msg"));
                context.startActivity(intent);
                canOpen = true;
            }
            // True only when a page was started; native_login and unknown names return false.
            return canOpen;
        } catch (Throwable e) {
            // canOpen is set to true only after a page has started, so any throwable, such as a
            // missing params map or a failed startActivity, ends in false.
            return canOpen;
        }
    }

    /**
     * Puts the given bundle under the single extra "bundle". requestCode takes effect only when
     * the context is an Activity, and only then is the slide-right transition applied after the
     * start.
     */
    private static void startIntentWithBundle(Context context, int requestCode, Intent intent, Bundle bundle) {
        if(bundle!=null){
            intent.putExtra("bundle",bundle);
        }
        boolean isActivity = context instanceof Activity ;
        if(isActivity)
            ((Activity)context).startActivityForResult(intent, requestCode) ;
        else context.startActivity(intent) ;

        if(isActivity)
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
    }

    /**
     * Copies each non-null entry as its own extra. Boolean values stay booleans and all others are
     * stored as strings via toString, e.g. {id=12, edit=true} gives id "12" and edit true. Null
     * values are skipped, and the launch then follows the same rules as startIntentWithBundle.
     */
    private static void startIntentWithParams(Context context, Map<String, String> params, int requestCode, Intent intent) {
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    if (value instanceof Boolean) {
                        intent.putExtra(key, (boolean) value);
                        continue;
                    }
                    intent.putExtra(key, value.toString());
                }
            }
        }
        boolean isActivity = context instanceof Activity ;
        if(isActivity)
            ((Activity)context).startActivityForResult(intent, requestCode) ;
        else context.startActivity(intent) ;

        if(isActivity)
            ((Activity)context).overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
    }


}
