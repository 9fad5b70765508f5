package screens;

/** The component's entry point under a second name; the same interface as ContactUsActivityInjector. */
public interface ScreenEntryPoint extends app.contactus.ContactUsActivityInjector {
}
