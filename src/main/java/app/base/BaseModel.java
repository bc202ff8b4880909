/*
 * Gives each model its runtime class name as tag and the provider's API object.
 */
package app.base;

import app.service.ApiProvider;
import app.net.api.PropertyApi;

public class BaseModel {
    public String tag = this.getClass().getSimpleName();

    public PropertyApi model = ApiProvider.getInstance().getApi();
}
