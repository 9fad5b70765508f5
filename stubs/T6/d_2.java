package T6;

/** Stand-in for the obfuscated KClass type; hands on to kotlin.reflect.KClass. */
public interface d_2 extends kotlin.reflect.KClass<Object> {
}
