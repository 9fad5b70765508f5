package app.registry2;

/** Missing load-state type saved by app.registry2.LoadContinuation; no members are called. */
public class LoadState {
}
