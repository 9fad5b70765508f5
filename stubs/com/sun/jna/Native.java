package com.sun.jna;

/**
 * Stand-in for JNA's Native: a() is its dispose(), which unloads the native libraries it loaded;
 * the stand-in loads none, so there is nothing to unload.
 */
public final class Native {
    public static void a() {
    }
}
