/*
 * Configures and starts Flutter Boost for the given Application. A native router hands every
 * Flutter page request to PageRouter.openPageByUrl, after Utils.assembleUrl combines the url with
 * urlParams. The Platform subclass sends openContainer through that router and supplies the
 * application, the engine start trigger, the initial route, the render mode and a close animation.
 * The logging lifecycle listener is attached to the config before init. The generated plugins are
 * registered on the engine provider only after init has set up the instance.
 */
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
        final com.idlefish.flutterboost.interfaces.INativeRouter router = new com.idlefish.flutterboost.interfaces.INativeRouter() {
            @Override
            public void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts) {
                // The Flutter side's page request is forwarded to PageRouter.openPageByUrl, with
                // urlParams also passed as its params.
                PageRouter.openPageByUrl(context, com.idlefish.flutterboost.Utils.assembleUrl(url, urlParams), urlParams);
            }
        };

        com.idlefish.flutterboost.FlutterBoost.BoostLifecycleListener  listener = new com.idlefish.flutterboost.FlutterBoost.BoostLifecycleListener() {
            @Override
            public void beforeCreateEngine() {
                KLog.d("BoostLifecycleListener", "beforeCreateEngine");
            }

            @Override
            public void onEngineCreated() {
                KLog.d("BoostLifecycleListener", "onEngineCreated");
            }
        };
        com.idlefish.flutterboost.Platform config = new com.idlefish.flutterboost.Platform() {
            @Override
            public void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts) {
                router.openContainer(context, url, urlParams, requestCode, exts);
            }

            @Override
            public void closeContainer(com.idlefish.flutterboost.interfaces.IContainerRecord routeContext, Map<String, Object> result, Map<String, Object> exts) {
                super.closeContainer(routeContext, result, exts);
                // The base close runs first, and the host activity's pending transition is then
                // replaced by the slide-right pair that PageRouter's native routes also use.
                routeContext.getHost().getActivity().overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
            }

            @Override
            public Application getApplication() {
                return application;
            }

            @Override
            public int whenEngineStart() {
                // Engine start is tied to the ANY_ACTIVITY_CREATED option of the config builder.
                return com.idlefish.flutterboost.FlutterBoost.ConfigBuilder.ANY_ACTIVITY_CREATED;
            }

            @Override
            public boolean isDebug() {
                return false;
            }

            @Override
            public String initialRoute() {
                // Same route name as PageRouter.shopHomePage, which is also one of its Flutter
                // pages.
                return "shop_home";
            }

            @Override
            public FlutterView.RenderMode renderMode() {
                return FlutterView.RenderMode.texture;
            }

        };
        config.lifecycleListener = listener;
        com.idlefish.flutterboost.FlutterBoost.instance().init(config);
        GeneratedPluginRegistrant.registerWith(com.idlefish.flutterboost.FlutterBoost.instance().engineProvider());
    }

}
