/*
 * Declares two static q_2 values made by ProfileComposables.createUnsafeLazy, each from a
 * DefaultValueProvider with its own kind, 19 and 20.
 */
package coroutine;

import app.home.DefaultValueProvider;
import app.profile.ProfileComposables;

import y6.q_2;

public abstract class CacheHolders {
    public static final q_2 memoryCache = ProfileComposables.createUnsafeLazy(new DefaultValueProvider(19));
    public static final q_2 diskCache = ProfileComposables.createUnsafeLazy(new DefaultValueProvider(20));
}
