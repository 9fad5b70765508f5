package W5;

/** Stand-in for a Hilt entry-point marker that the application's component implements; no members are called. */
public interface i {
}
