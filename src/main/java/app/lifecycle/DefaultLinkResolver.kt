/*
 * Bundles several callbacks behind one class whose constructor int picks how the kind-dependent
 * members behave: preference summaries, finalization and toString. The other members are fixed
 * answers or no-ops, except d, which opens a link in another activity. The companion holds
 * stateless helpers for curve interpolation, view model provider setup and back stack entries with
 * fresh ids.
 */
package app.lifecycle

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.view.menu.l_2
import androidx.appcompat.view.menu.w_2
import androidx.core.view.y_2
import androidx.customview.widget.c_2
import androidx.customview.widget.d_2
import androidx.lifecycle.S_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.k_2
import androidx.lifecycle.p_2
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import c2.n_2
import c2.u_2
import com.sun.jna.Native
import java.io.Serializable
import java.util.Arrays
import java.util.UUID

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour
 * of the members that differ between instances.
 */
class DefaultLinkResolver(private val kind: Int) : X2.e_2, w_2, y_2, c_2, d_2, C6.g_2, f6.b_2, h.b_2, j2.e_2 {

    companion object {
        var instance: DefaultLinkResolver? = null
        var fallbackInstance: DefaultLinkResolver? = null

        /**
         * Piecewise-linear lookup of |x| in the sorted [xs] table, mapped onto [ys] and
         * given the sign of x. Values past the last entry are scaled proportionally.
         */
        fun interpolate(x: Float, xs: FloatArray, ys: FloatArray): Float {
            // The magnitude is looked up and the sign restored last, so f(-x) = -f(x) and the
            // tables need only non-negative entries.
            val absx: Float = Math.abs(x)
            val sign: Float = Math.signum(x)
            // xs must be sorted ascending for binarySearch, and ys needs an entry for every index
            // of xs; an exact hit returns its ys value directly.
            val i: Int = Arrays.binarySearch(xs, absx)
            if (i >= 0) {
                return sign * ys[i]
            }
            // Decodes binarySearch's -(insertion point)-1: i2 is the first entry above absx and
            // iPlus1 the one below it. For xs=[0,10,20], ys=[0,100,400] and x=-15: i=-3, i2=2,
            // iPlus1=1.
            val i2: Int = -(i + 1)
            val iPlus1: Int = i2 - 1
            // Past the last entry, the line from the origin through the last point is extended
            // using the signed x, so x=30 gives 400/20*30 = 600.
            if (iPlus1 >= xs.size - 1) {
                val x1: Float = xs[xs.size - 1]
                val y1: Float = ys[xs.size - 1]
                return if (x1 == 0f) 0f else y1 / x1 * x
            }
            val x1: Float
            val x2: Float
            val y1: Float
            val y2: Float
            // Below the first entry, the segment starts at the origin.
            if (iPlus1 == -1) {
                x1 = 0f
                y1 = 0f
                x2 = xs[0]
                y2 = ys[0]
            } else {
                x1 = xs[iPlus1]
                y1 = ys[iPlus1]
                x2 = xs[i2]
                y2 = ys[i2]
            }
            // Equal neighbours give t=0 instead of a division by zero. Continuing x=-15: t=0.5, so
            // the result is -(300*0.5+100) = -250.
            val t: Float = Math.max(0f, Math.min(1f, if (x1 == x2) 0f else (absx - x1) / (x2 - x1)))
            return ((y2 - y1) * t + y1) * sign
        }

        fun obtainViewModel(owner: g0_2, factory: S_2?, flags: Int): e0_2 {
            // Flag bit value 2 swaps the caller's factory for the owner's default when the owner
            // is a k_2, and for Y1.b_2.a otherwise. With the bit clear, the given factory must be
            // non-null or !! throws.
            val resolvedFactory: b0_2? = if ((flags and 2) != 0) {
                if (owner is k_2) b0_2.of(owner.defaultViewModelProviderFactory)
                else Y1.b_2.a
            } else factory
            val extras: W1.b_2 = if (owner is k_2) owner.defaultViewModelCreationExtras
                                 else W1.a_2.b
            return e0_2(owner.viewModelStore, resolvedFactory!!, extras)
        }

        fun createBackStackEntry(
            context: Context?,
            destination: u_2,
            args: Bundle?,
            hostLifecycleState: p_2,
            navViewModel: n_2?
        ): c2.h_2 {
            // A new random id on each call keeps entries with the same destination and arguments
            // distinct.
            val id = UUID.randomUUID().toString()
            return c2.h_2(context, destination, args, hostLifecycleState, navViewModel, id, null)
        }
    }

    override fun a(): Boolean = true

    override fun b(first: Int, second: Int, third: Int, flag: Boolean) {}

    override fun c(code: Int, data: Serializable?) {}

    override fun d(view: View, url: String) {
        val uri = Uri.parse(url)
        // Only a missing or empty scheme is replaced by https; any other scheme is kept.
        val uri2 = if (TextUtils.isEmpty(uri.getScheme())) {
            uri.buildUpon().scheme("https").build()
        } else uri
        val context = view.getContext()
        val intent = Intent(Intent.ACTION_VIEW, uri2)
        intent.putExtra("com.android.browser.application_id", context.getPackageName())
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("LinkResolverDef", "Actvity was not found for the link: '$url'")
        }
    }

    override fun e(menu: l_2): Boolean = false

    override fun f(first: Int, second: Int, third: Int, fourth: Int) {}

    @Throws(Throwable::class)
    fun finalize() {
        // Only kind 21 does anything at finalization.
        when (kind) {
            21 -> Native.a()
            else -> {}
        }
    }

    fun provideSummary(preference: Preference): CharSequence? {
        // Kind 23 casts to EditTextPreference and any other kind to ListPreference, so passing the
        // other type throws ClassCastException. Empty or null text shows the fallback string
        // resource.
        return when (kind) {
            23 -> {
                val editTextPreference = preference as EditTextPreference
                if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(2131821014) else editTextPreference.text
            }
            else -> {
                val listPreference = preference as ListPreference
                if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(2131821014) else listPreference.entry
            }
        }
    }

    override fun o() {}

    override fun onCloseMenu(menu: l_2, allMenusAreClosing: Boolean) {}

    override fun shutdown() {}

    override fun toString(): String {
        // Kind 18 reports a fixed label; every other kind uses the default object string.
        return when (kind) {
            18 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }
}
