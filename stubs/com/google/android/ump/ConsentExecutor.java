// Stand-in for the consent SDK's executor (UMP internals, not served): runs the task at once.
package com.google.android.ump;

public class ConsentExecutor {
    public void execute(Runnable task) {
        task.run();
    }
}
