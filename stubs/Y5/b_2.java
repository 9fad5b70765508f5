package Y5;

/** Stand-in for Hilt's GeneratedComponentManager; hands on to dagger.hilt.internal.GeneratedComponentManager. */
public interface b_2<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
}
