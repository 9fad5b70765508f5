/*
 * Holds two untyped references, delegate and state, whose meaning is fixed by the constructor used
 * and by the interface method later called; each method casts them to the types it needs, so a
 * mismatched pairing fails with a ClassCastException at the first cast. The action-mode methods
 * forward to a delegate callback and refresh window insets on the state object, and b also tears
 * down the mode's UI. c memoizes a factory's results per class and type-argument list in a
 * concurrent cache. onResponse and onFailure hand call results to an executor, and escapeAll
 * builds an instance from quoted, escaped strings.
 */
package app.platform.dao;

import Q.L0_2;

import R.J_2;

import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import adapters.InsertDao;
import adapters.OrderQueryAdapter;
import app.ui.permissions.CallbackRunnable;

import com.ralrizo.platform.core.database.AppDatabase_Impl;

import h.D_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import l.a_2;
import l.b_2;

import o9.N_2;

import w8.K;
import w8.Z_2;
import w8.a0_2;

public final class ActionModeCallbackWrapper implements J_2, a_2, o9.f_2, a0_2 {
    /**
     * Object that calls are forwarded to: an action-mode callback, a factory, a call callback or a
     * database, depending on the constructor; only the cast in each method checks its type.
     */
    public final Object delegate;
    /**
     * Companion object the methods read or update: a D_2 for the action-mode methods, a
     * ConcurrentHashMap for c, an L0_2 for d, an o9.m_2 for the call callbacks, or an InsertDao
     * for the database constructor.
     */
    public final Object state;

    /**
     * Quotes and escapes each string into one shared buffer and keeps the raw strings alongside
     * the encoded forms. Each value is bracketed by code 34, the ASCII double quote. Characters
     * below 0x80 go through the replacement table, where a null entry means the character is
     * copied as is, and U+2028 and U+2029 become six-character escapes. An IOException from the
     * buffer is rethrown as an AssertionError.
     */
    public static ActionModeCallbackWrapper escapeAll(String... strArr) {
        try {
            // keeps the IOException handler below valid
            if (false) {
                throw (IOException) null;
            }
            R8.k_2[] encoded = new R8.k_2[strArr.length];
            R8.h_2 buffer = new R8.h_2();
            for (int index = 0; index < strArr.length; index++) {
                String value = strArr[index];
                String[] replacements = E3.a_2.e;
                buffer.p0(34);
                int length = value.length();
                // last marks where the pending unescaped run starts: for a, U+2028, b, the escape
                // at pos 1 first copies [0,1) as "a", then writes the escape and sets last to 2,
                // and the tail "b" is copied after the loop.
                int last = 0;
                for (int pos = 0; pos < length; pos++) {
                    char ch = value.charAt(pos);
                    String replacement;
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < pos) {
                        buffer.t0(last, pos, value);
                    }
                    buffer.u0(replacement);
                    last = pos + 1;
                }
                if (last < length) {
                    buffer.t0(last, length, value);
                }
                buffer.p0(34);
                buffer.V();
                encoded[index] = buffer.c0(buffer.b);
            }
            // A clone of the array is kept, so later writes to the caller's array do not change
            // the wrapper.
            return new ActionModeCallbackWrapper((String[]) strArr.clone(), a.a_2.L(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean a(b_2 mode, Menu menu) {
        ViewGroup viewGroup = ((D_2) this.state).M;
        ViewCompat.requestApplyInsets(viewGroup);
        return ((a_2) this.delegate).a(mode, menu);
    }

    @Override
    public void b(b_2 mode) {
        ((a_2) this.delegate).b(mode);
        final D_2 appCompatDelegateImpl = (D_2) this.state;
        if (appCompatDelegateImpl.I != null) {
            appCompatDelegateImpl.p.getDecorView().removeCallbacks(appCompatDelegateImpl.J);
        }
        if (appCompatDelegateImpl.H != null) {
            ViewPropertyAnimatorCompat animator = appCompatDelegateImpl.K;
            if (animator != null) {
                animator.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(appCompatDelegateImpl.H);
            fadeOut.alpha(0.0f);
            appCompatDelegateImpl.K = fadeOut;
            fadeOut.setListener(new h.v_2(this, 2));
        }
        ((h.o_2) appCompatDelegateImpl.z).onSupportActionModeFinished(appCompatDelegateImpl.G);
        // G is cleared only after listener z has received it; after that, insets are requested
        // again and H() runs.
        appCompatDelegateImpl.G = null;
        ViewGroup viewGroup = appCompatDelegateImpl.M;
        ViewCompat.requestApplyInsets(viewGroup);
        appCompatDelegateImpl.H();
    }

    @Override
    public Object c(T6.d_2 kClass, ArrayList arrayList) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.state;
        Class javaClass = s0.c_2.C(kClass);
        Object entry = cache.get(javaClass);
        if (entry == null) {
            entry = new Z_2();
            Object previous = cache.putIfAbsent(javaClass, entry);
            if (previous != null) {
                entry = previous;
            }
        }
        Z_2 parametrized = (Z_2) entry;
        ArrayList keys = new ArrayList<>(z6.p_2.z(arrayList, 10));
        for (T6.v_2 type : (ArrayList<T6.v_2>) arrayList) {
            keys.add(new K(type));
        }
        ConcurrentHashMap results = parametrized.a;
        Object result = results.get(keys);
        if (result == null) {
            Object outcome;
            // A throw from the factory is turned into a value by m5.g_2.k and cached like a
            // success, so the same key does not call the factory again.
            try {
                outcome = (s8.a_2) ((M6.n_2) this.delegate).invoke(kClass, arrayList);
            } catch (Throwable e) {
                outcome = m5.g_2.k(e);
            }
            y6.o_2 wrapped = new y6.o_2(outcome);
            result = results.putIfAbsent(keys, wrapped);
            if (result == null) {
                result = wrapped;
            }
        }
        return ((y6.o_2) result).a;
    }

    @Override
    public List d(Integer num) {
        List list = ((J_2) this.delegate).d(null);
        L0_2 stateHolder = (L0_2) this.state;
        int index = stateHolder.v;
        if (index < 0) {
            return list;
        }
        return z6.n_2.d0((Collection) com.sun.jna.n_2.m(stateHolder, num, index, stateHolder.D(stateHolder.b, index)), (Iterable) list);
    }

    @Override
    public boolean h(b_2 mode, MenuItem menuItem) {
        return ((a_2) this.delegate).h(mode, menuItem);
    }

    @Override
    public boolean i(b_2 mode, androidx.appcompat.view.menu.l_2 menu) {
        return ((a_2) this.delegate).i(mode, menu);
    }

    public ActionModeCallbackWrapper(Object obj, Object obj2) {
        this.delegate = obj;
        this.state = obj2;
    }

    /**
     * Fills the same fields with the arguments in reverse order; the boolean only selects this
     * overload and is never read.
     */
    public ActionModeCallbackWrapper(Object obj, Object obj2, boolean z) {
        this.state = obj;
        this.delegate = obj2;
    }

    public ActionModeCallbackWrapper(M6.n_2 factory) {
        this.delegate = factory;
        this.state = new ConcurrentHashMap();
    }

    public ActionModeCallbackWrapper(AppDatabase_Impl appDatabase_Impl) {
        this.delegate = appDatabase_Impl;
        this.state = new InsertDao(appDatabase_Impl, 20);
        new OrderQueryAdapter(appDatabase_Impl, 27);
        new OrderQueryAdapter(appDatabase_Impl, 28);
        new DeleteQueryStatement(appDatabase_Impl, 6);
    }

    @Override
    public void onFailure(o9.c_2 call, Throwable th) {
        o9.m_2 executorCall = (o9.m_2) this.state;
        executorCall.a.execute(new CallbackRunnable(this, 9, (o9.f_2) this.delegate, th));
    }

    @Override
    public void onResponse(o9.c_2 call, N_2 response) {
        o9.m_2 executorCall = (o9.m_2) this.state;
        executorCall.a.execute(new CallbackRunnable(this, 8, (o9.f_2) this.delegate, response));
    }
}
