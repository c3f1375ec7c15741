/*
 * Pairs a Play services Task with its OnCompleteListener as a Runnable, so an executor can later
 * deliver the task to the listener's onComplete when run is called.
 */
package app.dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final OnCompleteListener handler;
    public final Task task;

    /**
     * Stores all three references exactly as given; no argument is checked for null here.
     */
    public DispatchTask(OnCompleteListener handler, Task task, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.task = task;
    }

    // Every mode forwards the task to the same handler.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                handler.onComplete(task);
                return;
            default:
                handler.onComplete(task);
                return;
        }
    }
}
