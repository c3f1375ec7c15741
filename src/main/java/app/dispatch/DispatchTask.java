package app.dispatch;

import tasks.Task;

import handlers.TaskHandler;

/**
 * Binds one handler to one task for running later. All three fields are final, so the pairing is
 * fixed once the object is built.
 */
public final class DispatchTask implements Runnable {
    public final int mode;
    public final TaskHandler handler;
    public final Task task;

    /**
     * The third argument becomes mode. Zero and every other value take the same path in run.
     */
    public DispatchTask(TaskHandler handler, Task task, int i) {
        this.mode = i;
        this.handler = handler;
        this.task = task;
    }

    // Every mode forwards the task to the same handler.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                handler.handle(task);
                return;
            default:
                handler.handle(task);
                return;
        }
    }
}
