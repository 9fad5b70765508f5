package app.consent2;

/** The activity component's side for OnboardingActivity: OnboardingBaseActivity.inject() casts the component to it. */
public interface OnboardingActivity_GeneratedInjector {
}
