package Z5;

/** Stand-in for Dagger's internal provider type; hands on to javax.inject.Provider. */
public interface c_2<T> extends javax.inject.Provider<T> {
}
