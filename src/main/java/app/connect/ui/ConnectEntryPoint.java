package app.connect.ui;

/** The component's entry point under a second name; the same interface as WebViewActivityInjector. */
public interface ConnectEntryPoint extends WebViewActivityInjector {
}
