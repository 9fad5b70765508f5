package X3;

/**
 * Stand-in for the support popup's obfuscated content lambda, run on the stand-in composer: the
 * support address, whose click opens an email to it with the support details, and "Close", which
 * runs onDismiss.
 */
public final class j_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final kotlin.jvm.functions.Function0<?> onDismiss;
    private final Object analytics;
    private final Object source;
    private final app.webview2.EmailHelper emailHelper;
    private final android.content.Context context;
    private final Q.b0_2 supportEmail;

    public j_2(kotlin.jvm.functions.Function0<?> onDismiss, Object analytics, Object source, app.webview2.EmailHelper emailHelper,
            android.content.Context context, Q.b0_2 supportEmail) {
        this.onDismiss = onDismiss;
        this.analytics = analytics;
        this.source = source;
        this.emailHelper = emailHelper;
        this.context = context;
        this.supportEmail = supportEmail;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Q.r_2 impl = (Q.r_2) composer;
        String email = String.valueOf(supportEmail.getValue());
        impl.emitText(email);
        impl.emitClick(email, () -> {
            context.startActivity(app.webview2.EmailHelper.Companion.createEmailIntent(email, "",
                    app.webview2.EmailHelper.Companion.buildSupportDetails(emailHelper)));
            return kotlin.Unit.INSTANCE;
        });
        impl.emitClick("Close", onDismiss);
        return kotlin.Unit.INSTANCE;
    }
}
