package T6;

/** Stand-in for the obfuscated KType; hands on to kotlin.reflect.KType. */
public interface v_2 extends kotlin.reflect.KType {
}
