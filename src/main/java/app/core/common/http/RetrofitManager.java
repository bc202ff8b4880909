package app.core.common.http;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds the one Retrofit instance the app's services are created from. init builds it for the
 * given base URL; nothing connects until a created service call is subscribed.
 */
public class RetrofitManager {

    public Retrofit retrofit;

    private static class InstanceHolder {
        public static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds Retrofit over a new OkHttp client. The timeouts are in seconds. The SSL factory and
     * trust manager are used only when both are given; otherwise the platform defaults apply.
     */
    public synchronized void init(Context context, String baseUrl, int connectTimeout, int readTimeout,
                                  SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(readTimeout, TimeUnit.SECONDS);
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * init must have run first.
     */
    public synchronized <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
