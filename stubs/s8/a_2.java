package s8;

/** Stand-in for kotlinx.serialization's obfuscated KSerializer; hands on to kotlinx.serialization.KSerializer. */
public interface a_2 extends kotlinx.serialization.KSerializer<Object> {
}
