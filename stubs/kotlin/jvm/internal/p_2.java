package kotlin.jvm.internal;

/** Stand-in for the obfuscated one-receiver property reference: the value on a receiver, the property's name, its owner and JVM getter signature. */
public abstract class p_2 {
    public abstract Object get(Object receiver);

    public abstract String getName();

    public abstract kotlin.reflect.KDeclarationContainer getOwner();

    public abstract String getSignature();
}
