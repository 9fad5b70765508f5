package N;

/** Stand-in for Material3's obfuscated sheet value, which a confirm-change predicate receives (LambdaDispatcher2 kind 0). */
public final class i1_2 {
}
