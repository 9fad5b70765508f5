package app.manage.platform;

/** The component's entry point under a second name; the same interface as ManagePlatformActivityInjector. */
public interface ManagePlatformEntryPoint extends ManagePlatformActivityInjector {
}
