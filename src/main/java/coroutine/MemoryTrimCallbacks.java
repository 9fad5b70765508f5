/*
 * Shrinks the memory cache of an s_2 loader in answer to system memory callbacks, and holds that
 * loader only through a WeakReference. When the loader has been collected, any callback calls
 * unregister. unregister runs its body at most once: it removes the callbacks from context if a
 * context was set and clears the reference. All methods are synchronized on this instance, so
 * unregister cannot interleave with a trim.
 */
package coroutine;

import W2.h_2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import c3.o_2;
import c3.s_2;

import java.lang.ref.WeakReference;

import app.imagecache.d_2;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    /**
     * Held weakly so that these callbacks, while registered with a Context, do not keep the loader
     * reachable.
     */
    public final WeakReference cacheRef;
    public Context context;
    public boolean unregistered;

    public MemoryTrimCallbacks(s_2 imageLoader) {
        this.cacheRef = new WeakReference(imageLoader);
    }

    public final synchronized void unregister() {
        if (this.unregistered) {
            return;
        }
        this.unregistered = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        this.cacheRef.clear();
    }

    @Override 
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        s_2 imageLoader = (s_2) this.cacheRef.get();
        if (imageLoader == null) {
            unregister();
        }
    }

    @Override 
    public final synchronized void onLowMemory() {
        // Level 80 is at least 40, so low memory always takes the branch that clears the cache
        // completely.
        onTrimMemory(80);
    }

    @Override 
    public final synchronized void onTrimMemory(int level) {
        s_2 imageLoader = (s_2) this.cacheRef.get();
        if (imageLoader == null) {
            unregister();
            return;
        }
        o_2 loaderImpl = imageLoader.a;
        // Severe trim levels clear the cache completely, milder ones halve it.
        if (level >= 40) {
            // At level 40 and above, memoryCache.a is cleared and in memoryCache.b the field b is
            // set to 0 and a is cleared, all inside one block synchronized on memoryCache.c.
            d_2 memoryCache = (d_2) loaderImpl.c.getValue();
            if (memoryCache != null) {
                synchronized (memoryCache.c) {
                    memoryCache.a.clear();
                    h_2 weakCache = memoryCache.b;
                    weakCache.b = 0;
                    weakCache.a.clear();
                }
            }
        } else if (level >= 10) {
            d_2 memoryCache = (d_2) loaderImpl.c.getValue();
            if (memoryCache != null) {
                long size;
                // The size is read and t is called under two separate locks on memoryCache.c.
                synchronized (memoryCache.c) {
                    size = memoryCache.a.getSize();
                }
                long halfSize = size / 2;
                synchronized (memoryCache.c) {
                    memoryCache.a.t(halfSize);
                }
            }
        }
    }
}
