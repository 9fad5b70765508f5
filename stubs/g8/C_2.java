package g8;

/** Stand-in for the obfuscated coroutine source held by app.request.RequestSource; no members are called. */
public class C_2 {
}
