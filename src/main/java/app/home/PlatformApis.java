/*
 * Static wrappers around Android framework calls, most of them fixing arguments so callers need
 * not pass them. Most of these APIs exist only from API 33, and EditorBoundsInfo from API 34, so
 * callers must check the device version before calling.
 */
package app.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.location.Geocoder;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.location.GeocodeCallback;

import java.io.Serializable;
import java.util.HashMap;

public abstract class PlatformApis {

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // Zero requests no extra PackageManager flags.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic direction) {
        // Passes useFallbackLineSpacing true and a null metrics object, so a new Metrics is
        // returned when the text fits on one plain line and null otherwise.
        return BoringLayout.isBoring(
                text,
                paint,
                direction,
                true,
                null);
    }

    public static BoringLayout newBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment alignment,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // Spacing multiplier 1.0 and addition 0.0 leave line height unchanged, and
        // useFallbackLineSpacing is true as in isBoring.
        return new BoringLayout(
                text,
                paint,
                width,
                alignment,
                1.0f,
                0.0f,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // Throws ClassCastException for any object that is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static Serializable getDeepLinkParams(Intent intent) {
        // Returns null when the extra is absent or not a HashMap.
        return intent.getSerializableExtra("deep_link_params", HashMap.class);
    }

    public static void reverseGeocode(
            Geocoder geocoder, double latitude, double longitude, GeocodeCallback callback) {
        // Asks for at most one address; results arrive on the callback rather than as a return
        // value.
        geocoder.getFromLocation(latitude, longitude, 1, callback);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void disableAlgorithmicDarkening(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(false);
    }

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher, androidx.appcompat.widget.g1_2 callback) {
        // Priority 1000000 is above the default of 0, so this callback runs ahead of
        // default-priority ones.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
