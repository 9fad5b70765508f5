package androidx.lifecycle;

/** Stand-in for an obfuscated ViewModelProvider.Factory type that app.lifecycle.DefaultLinkResolver.obtainViewModel is handed: a factory (b0_2). */
public interface S_2 extends b0_2 {
}
