package x6;

/** Stand-in for the obfuscated provider type that generated factories hold; hands on to javax.inject.Provider. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
