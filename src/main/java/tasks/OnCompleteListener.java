/*
 * Callback that receives a PendingTask once it has finished.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(PendingTask task);
}
