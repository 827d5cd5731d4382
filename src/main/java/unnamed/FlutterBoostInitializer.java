package unnamed;

import android.app.Application;
import android.content.Context;

import com.melvotec.base.utils.KLog;
import com.melvotec.yiqishun.R;

import io.flutter.embedding.android.FlutterView;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Map;

public class FlutterBoostInitializer {
    public static void initFlutterBoost(final Application application) {
        final PageNavigator navigator = new PageNavigator() {
            @Override
            public void navigate(Context context, String s, Map<String, Object> map, int i, Map<String, Object> map1) {
                // The Flutter side's page request is forwarded to PageRouter.openPageByUrl, with
                // the first map also passed as its params.
                PageRouter.openPageByUrl(context, com.idlefish.flutterboost.i.a(s, map), map);
            }
        };

        com.idlefish.flutterboost.e.a  listener = new com.idlefish.flutterboost.e.a() {
            @Override
            public void a() {
                KLog.d("BoostLifecycleListener", "beforeCreateEngine");
            }

            @Override
            public void b() {
                KLog.d("BoostLifecycleListener", "onEngineCreated");
            }
        };
        com.idlefish.flutterboost.h config = new com.idlefish.flutterboost.h() {
            @Override
            public void a(Context context, String s, Map<String, Object> map, int i, Map<String, Object> map1) {
                navigator.navigate(context,s,map,i,map1);
            }

            @Override
            public void a(RouteContext routeContext, Map<String, Object> map, Map<String, Object> map1) {
                super.a(routeContext, map, map1);
                // The superclass behaviour runs first, then the transition is replaced with the
                // slide-right pair that native pages use in PageRouter.
                routeContext.getHost().getActivity().overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
            }

            @Override
            public Application a() {
                return application;
            }

            @Override
            public int b() {
                return com.idlefish.flutterboost.e.b.a;
            }

            @Override
            public boolean d() {
                return false;
            }

            @Override
            public String e() {
                // This must stay equal to PageRouter.shopHomePage and be one of its flutterPages
                // keys.
                return "shop_home";
            }

            @Override
            public FlutterView.RenderMode c() {
                return FlutterView.RenderMode.texture;
            }

        };
        // The listener is assigned before the configuration is handed over on the next line.
        config.a = listener;
        com.idlefish.flutterboost.e.a().a(config);
        // Plugins are registered on the object returned after configuration, so this must follow
        // the line above.
        GeneratedPluginRegistrant.registerWith(com.idlefish.flutterboost.e.a().g());
    }

}
