package o9;

/** Stand-in for Retrofit's obfuscated Callback: the outcome of a call, a response or a failure. */
public interface f_2 {
    void onFailure(c_2 call, Throwable t);

    void onResponse(c_2 call, N_2 response);
}
