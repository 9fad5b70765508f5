/*
 * Callback that, when b runs, ends the given WebViewActivity through its companion's
 * finishWithResult, handing back a PlatformResult built from the stored state and message.
 */
package app.connect.ui;

import b.v_2;

import com.ralrizo.connection.platforms.ui.model.PlatformUiState;
import com.ralrizo.connection.webview.model.PlatformResult;
import com.ralrizo.connection.webview.view.WebViewActivity;

public final class WebViewBackCallback extends v_2 {

    public final WebViewActivity activity;
    public final PlatformUiState state;
    public final String message;

    public WebViewBackCallback(WebViewActivity activity, PlatformUiState state, String message) {
        super(true);
        this.activity = activity;
        this.state = state;
        this.message = message;
    }

    @Override
    public final void b() {
        z6.v_2 list = z6.v_2.a;
        // The result carries the state and message captured at construction, the shared z6.v_2.a
        // value, and false for both flag arguments.
        PlatformResult result = new PlatformResult(this.state, list, false, this.message, false);
        WebViewActivity.Companion.finishWithResult(this.activity, result);
    }
}
