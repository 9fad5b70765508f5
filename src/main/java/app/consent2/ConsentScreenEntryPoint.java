package app.consent2;

/** The component's entry point under a second name; the same interface as DataCollectionConsentActivity_GeneratedInjector. */
public interface ConsentScreenEntryPoint extends DataCollectionConsentActivity_GeneratedInjector {
}
