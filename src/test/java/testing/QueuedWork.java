package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The work a JobIntentService is given: Robolectric's JobScheduler keeps the job but drops its work, so the services
 * named here queue their work as JobIntentService does before Android 8 (a started service, which Robolectric keeps),
 * and it is run as the service runs it: on a thread of its own, while the main thread turns.
 */
public final class QueuedWork {

    private static final List<Intent> work = new ArrayList<>();

    private QueuedWork() {
    }

    /** Forgets the work queued so far; from now on the services' work is kept. */
    @SuppressWarnings("unchecked")
    public static void keep(Class<?>... services) throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) {
            // dropped
        }
        work.clear();
        Constructor<?> startedService = Class.forName("androidx.core.app.JobIntentService$CompatWorkEnqueuer")
                .getDeclaredConstructor(Context.class, ComponentName.class);
        startedService.setAccessible(true);
        for (Class<?> service : services) {
            ComponentName name = new ComponentName(app, service);
            ((Map<Object, Object>) enqueuers()).put(name, startedService.newInstance(app, name));
        }
    }

    /** JobIntentService keeps one enqueuer a service across tests: they are dropped, and the next test makes its own. */
    public static void forget() throws ReflectiveOperationException {
        enqueuers().clear();
    }

    private static Map<?, ?> enqueuers() throws ReflectiveOperationException {
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        return (Map<?, ?>) enqueuers.get(null);
    }

    /** Runs the next work queued for the service; returns it, or null when none is queued. */
    public static Intent run(Class<? extends JobIntentService> type) throws Exception {
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            work.add(started);
        }
        Intent next = null;
        for (Intent queued : work) {
            if (queued.getComponent().getClassName().equals(type.getName())) {
                next = queued;
                break;
            }
        }
        if (next == null) {
            return null;
        }
        work.remove(next);
        JobIntentService service = Robolectric.buildService(type, next).create().get();
        Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        Intent item = next;
        List<Throwable> failed = new ArrayList<>();
        Thread worker = new Thread(() -> {
            try {
                onHandleWork.invoke(service, item);
            } catch (ReflectiveOperationException e) {
                failed.add(e.getCause());
            }
        });
        worker.setDaemon(true);
        worker.start();
        for (int i = 0; i < 200 && worker.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            worker.join(10);
        }
        if (worker.isAlive() || !failed.isEmpty()) {
            throw new AssertionError(type.getSimpleName() + " did not finish its work", failed.isEmpty() ? null : failed.get(0));
        }
        return next;
    }
}
