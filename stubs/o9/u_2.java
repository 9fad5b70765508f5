package o9;

/** Stand-in for Retrofit's obfuscated Call; hands on to retrofit2.Call. */
public interface u_2 extends retrofit2.Call<Object> {
}
