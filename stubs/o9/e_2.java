package o9;

import java.lang.reflect.Type;

/** Stand-in for Retrofit's obfuscated CallAdapter (SupportConfigDao): a is the response type, c adapts a call. */
public interface e_2 {
    Type a();

    Object c(u_2 call);
}
