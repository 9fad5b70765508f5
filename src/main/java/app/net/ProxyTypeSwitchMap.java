/*
 * Maps each java.net.Proxy.Type ordinal to a case number: DIRECT to 1, HTTP to 2, other types stay
 * 0. Guarded stores skip constants missing at run time.
 */
package app.net;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {

    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
