package N6;

/** Stand-in for the obfuscated read-only marker of Kotlin collection types; hands on to Kotlin's KMappedMarker. */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
