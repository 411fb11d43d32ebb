/*
 * addCompleteListener calls the listener at once on the calling thread, because the outcome is
 * fixed when the task is built.
 */
package tasks;

/** A finished task. */
public class PendingTask {
    public final boolean successful;
    public final Object result;

    public PendingTask(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public void addCompleteListener(OnCompleteListener listener) {
        listener.onComplete(this);
    }
}
