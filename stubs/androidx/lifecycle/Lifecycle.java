package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for androidx.lifecycle's Lifecycle with its registry: the owner's state (created, started,
 * resumed) and the observers told of each event. An observer added late is first brought up to
 * the current state.
 */
public class Lifecycle {

    /** A lifecycle event; ON_ANY matches every event. */
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    /** States in order: nothing yet, created, started, resumed. */
    private static final int INITIALIZED = 0;
    private static final int CREATED = 1;
    private static final int STARTED = 2;
    private static final int RESUMED = 3;

    private final LifecycleOwner owner;
    private final List<GeneratedAdapter> observers = new ArrayList<>();
    private int state = INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer (addObserver); it gets the events that lead up to the current state at once. */
    public void addObserver(LifecycleObserver observer) {
        GeneratedAdapter adapter = adapterFor(observer);
        observers.add(adapter);
        Event[] upEvents = {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME};
        for (int reached = CREATED; reached <= state; reached++) {
            send(adapter, upEvents[reached - 1]);
        }
    }

    /** Moves to the state the event leads to and tells every observer. */
    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                state = STARTED;
                break;
            case ON_RESUME:
                state = RESUMED;
                break;
            case ON_DESTROY:
                state = INITIALIZED;
                break;
            default:
                throw new IllegalArgumentException("Not a state change: " + event);
        }
        for (GeneratedAdapter adapter : new ArrayList<>(observers)) {
            send(adapter, event);
        }
    }

    private void send(GeneratedAdapter adapter, Event event) {
        adapter.callMethods(owner, event, false, null);
        adapter.callMethods(owner, event, true, null);
    }

    /**
     * The observer's generated adapter (the class named after it with "_LifecycleAdapter"), else
     * one that calls its methods annotated with {@link OnLifecycleEvent} by reflection.
     */
    private static GeneratedAdapter adapterFor(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> generated = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            Constructor<?> constructor = generated.getConstructor(type);
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return (source, event, onAny, logger) -> callAnnotated(observer, event, onAny);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the lifecycle adapter of " + type.getName(), e);
        }
    }

    private static void callAnnotated(LifecycleObserver observer, Event event, boolean onAny) {
        for (Method method : observer.getClass().getMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null || (annotation.value() == Event.ON_ANY) != onAny
                    || (!onAny && annotation.value() != event)) {
                continue;
            }
            try {
                // Methods are called with no arguments. androidx also passes the owner, and for
                // ON_ANY the owner and the event, so here such methods throw
                // IllegalArgumentException.
                method.invoke(observer);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
