/*
 * Hands out a shared PropertyApi backed by NetworkRepository. getInstance returns one
 * holder-created instance, and getApi builds the repository on first use, then returns that same
 * object.
 */
package app.service;

import com.telvozo.property.application.PropertyApplication;

import app.net.api.PropertyApi;
import app.network.request.NetworkRepository;

public class ApiProvider {

    public PropertyApi api;

    public static ApiProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        public static ApiProvider instance = new ApiProvider(null);

        public static ApiProvider getInstance() {
            return instance;
        }
    }

    public ApiProvider() {
    }

    /**
     * The argument is not stored; this behaves like the no-argument constructor.
     */
    public ApiProvider(AppServiceBase appServiceBase) {
        this();
    }

    public PropertyApi getApi() {
        // Runs only while api is null, so a value assigned to the public field beforehand is
        // returned instead.
        if (null == api)
            api = new NetworkRepository(PropertyApplication.getContext());
        return api;
    }
}
