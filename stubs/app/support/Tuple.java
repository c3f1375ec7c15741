// Stand-in for two gms API internals that the build merged under the name Tuple (play-services-base, not served under usable names): a holder whose third slot maps each tracked task source to its flag, and (kind 11) the listener that drops a finished task's source (second) from its holder's (first) map.
package app.support;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class Tuple implements OnCompleteListener {
    public final Object first;
    public final Object second;
    public final Map third = Collections.synchronizedMap(new WeakHashMap());
    public final int kind;

    public Tuple(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 11) {
            ((Tuple) first).third.remove(second);
        }
    }
}
