/*
 * Builds coroutine dispatchers from the executors that a Firebase component container provides,
 * and kind picks the executor. There are four shared instances, for kinds 0 to 3. For each, create
 * looks up the executor qualified by Lightweight, Background, Blocking or UiThread and wraps it in
 * an ExecutorCoroutineDispatcherImpl. A component registered with one of these factories therefore
 * gets its dispatcher from the container each time it is created.
 */
package app.executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.components.ComponentContainer;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements ComponentFactory {

    public static final ExecutorFactory lightweightExecutorFactory = new ExecutorFactory(0);

    public static final ExecutorFactory backgroundExecutorFactory = new ExecutorFactory(1);

    public static final ExecutorFactory blockingExecutorFactory = new ExecutorFactory(2);

    public static final ExecutorFactory uiExecutorFactory = new ExecutorFactory(3);

    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Any kind other than 0, 1 or 2 takes the default branch, so kind 3 and any unexpected
        // value both yield a dispatcher over the UiThread executor.
        switch (kind) {
            case 0 -> {
                Object obj = container.get(new Qualified(Lightweight.class, Executor.class));
                // Throws if the container returned null, so the cast and the dispatcher never see
                // a null executor; the string is only the message text.
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorCoroutineDispatcherImpl(executor);
            }
            case 1 -> {
                Object obj = container.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorCoroutineDispatcherImpl(executor);
            }
            case 2 -> {
                Object obj = container.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorCoroutineDispatcherImpl(executor);
            }
            default -> {
                Object obj = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) obj;
                return new ExecutorCoroutineDispatcherImpl(executor);
            }
        }
    }
}
