package app.consent2;

/** The component's entry point under a second name; the same interface as OnboardingActivity_GeneratedInjector. */
public interface ConsentEntryPoint extends OnboardingActivity_GeneratedInjector {
}
