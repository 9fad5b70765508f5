package Y5;

/** Stand-in for Hilt's GeneratedComponent marker; hands on to dagger.hilt.internal.GeneratedComponent. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
