package app.consent2;

/** The activity component's side for DataCollectionConsentActivity: DataConsentBaseActivity.inject() casts the component to it. */
public interface DataCollectionConsentActivity_GeneratedInjector {
}
