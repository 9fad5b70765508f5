package wrappers;

/** Entry point of the view-model factories on the activity component. */
public interface FactoriesEntryPointWrapper {
}
