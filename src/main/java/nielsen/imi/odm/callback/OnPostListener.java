package nielsen.imi.odm.callback;

/**
 * Told when a posting of the collected meter data starts, fails or gets the server's reply.
 */
public interface OnPostListener {
    void onPostingStart();

    void onPostingError(String msg);

    void onPostingResponseReceive(String msg);
}
