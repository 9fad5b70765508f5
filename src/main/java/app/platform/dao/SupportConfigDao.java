/*
 * Two public mutable fields serve several interfaces, and each method reads them as the type it
 * needs: a returns primary as a Type, b passes its arguments to a primary function, e sets the
 * b0_2 in secondary to true, and m0 caches one factory result per class in a concurrent map.
 */
package app.platform.dao;

import Q.b0_2;


import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import w8.m0_2;

public final class SupportConfigDao implements l5.m_2, o9.e_2, m0_2 {
    public Object primary;
    public Object secondary;

    @Override
    public Type a() {
        return (Type) this.primary;
    }

    @Override
    public void b(boolean z, l5.n_2 payload) {
        ((M6.n_2) this.primary).invoke(Boolean.valueOf(z), payload);
    }

    @Override
    public Object c(o9.u_2 call) {
        Executor executor = (Executor) this.secondary;
        return executor == null ? call : new o9.m_2(executor, call);
    }

    @Override
    public void e() {
        ((b0_2) this.secondary).setValue(Boolean.TRUE);
    }

    @Override
    public s8.a_2 m0(T6.d_2 kClass) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
        Class javaClass = s0.c_2.C(kClass);
        Object cached = cache.get(javaClass);
        if (cached == null) {
            cached = new w8.j_2((s8.a_2) ((M6.k_2) this.primary).invoke(kClass));
            Object previous = cache.putIfAbsent(javaClass, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return ((w8.j_2) cached).a;
    }

    /**
     * Leaves both fields null until the caller assigns them.
     */
    public SupportConfigDao() {
    }

    public SupportConfigDao(M6.k_2 factory) {
        this.primary = factory;
        this.secondary = new ConcurrentHashMap();
    }

    public SupportConfigDao(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

}
