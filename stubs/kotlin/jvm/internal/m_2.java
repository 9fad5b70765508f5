package kotlin.jvm.internal;

/** Stand-in for an obfuscated Kotlin lambda base kept by app.layout.MeasureDelegate; no members are called. */
public abstract class m_2 {
}
