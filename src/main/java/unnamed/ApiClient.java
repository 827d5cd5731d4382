/*
 * Builds one shared OkHttp client and Retrofit instance and hands out Retrofit service proxies
 * from them. getInstance triggers the holder's static initializer, which runs the private
 * constructor once. That constructor writes both static fields, so createService relies on it
 * having run first. Requests pass through the cookie jar and then the header, token and logging
 * interceptors in the order they were added. Relative endpoint paths resolve against
 * AppStorage.BASE_URL.
 */
package unnamed;

import android.content.Context;

import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.utils.AppStorage;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    /**
     * Read when the class is initialized, so Utils must already hold a context before the first
     * getInstance call.
     */
    private static Context appContext = Utils.getContext();

    private ApiClient() {
        this(null);
    }

    private ApiClient(Map<String, String> headersMap) {
        SslUtil.SslConfig sslConfig = SslUtil.createSslConfig();
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new AppCookieJar(new SharedCookieStore(appContext)))
                .addInterceptor(new HeaderInterceptor(headersMap))
                .addInterceptor(new TokenInterceptor(appContext))
                .sslSocketFactory(sslConfig.socketFactory,sslConfig.trustManager)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(6, 15, TimeUnit.SECONDS))
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppStorage.BASE_URL)
                .build();
    }

    private static class InstanceHolder {
        private static ApiClient INSTANCE = new ApiClient();
    }

    public static ApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public <T> T createService(Class<T> service) {
        if (service != null) {
            return retrofit.create(service);
        } else {
            throw new RuntimeException("Api service is null!");
        }
    }
}
