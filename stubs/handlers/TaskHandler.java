// Stand-in for the gms tasks library's internal listener hook (not served under this name): told
// of a task that has finished.
package handlers;

import com.google.android.gms.tasks.Task;

public interface TaskHandler {
    void handle(Task task);
}
