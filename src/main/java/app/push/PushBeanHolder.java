package app.push;

import com.alibaba.fastjson.TypeReference;
import com.telvozo.property.push.bean.PushBeanAps;

/**
 * fastjson TypeReference for PushBeanAps.
 * Provides the generic type information for JSON parsing.
 */
public class PushBeanHolder extends TypeReference<PushBeanAps> {

    /**
     * The anonymous-style subclass lets fastjson read PushBeanAps as the target type at runtime.
     */
    public final PushManager manager;

    public PushBeanHolder(PushManager manager) {
        this.manager = manager;
    }
}
