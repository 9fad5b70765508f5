package feature;

/** The component's entry point under a second name; the same interface as DeepLinkActivityInjector. */
public interface FeatureEntryPoint extends app.deeplink.DeepLinkActivityInjector {
}
