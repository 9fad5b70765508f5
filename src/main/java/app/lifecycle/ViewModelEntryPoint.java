package app.lifecycle;

/** Entry point through which the view-model factory reaches the view-model providers. */
public interface ViewModelEntryPoint {
}
