package app.consent3;

/** Stand-in for the support popup's obfuscated effect block: puts the support address the email helper gives into the popup's state. */
public final class E_2 implements M6.n_2 {
    private final app.webview2.EmailHelper emailHelper;
    private final Q.b0_2 supportEmail;

    public E_2(app.webview2.EmailHelper emailHelper, Q.b0_2 supportEmail, Object continuation) {
        this.emailHelper = emailHelper;
        this.supportEmail = supportEmail;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        supportEmail.setValue(emailHelper.getSupportEmail());
        return kotlin.Unit.INSTANCE;
    }
}
