package app.net;

/** Missing call type that app.net.CancelHandler cancels on timeout. */
public interface NetworkCall {
    void cancel();
}
