/*
 * Runnable base carrying a mutable submission time and blocking flag for scheduled work.
 */
package dispatch;

public abstract class Task2 implements Runnable {
    public boolean blocking;
    public long submissionTime;

    public Task2(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
