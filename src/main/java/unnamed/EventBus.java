/*
 * Process-wide publish/subscribe hub. post pushes any object into one serialized PublishSubject,
 * and toObservable filters that stream by type. postSticky also keeps the latest event per exact
 * class in a map. toObservableSticky then prepends that stored event to the live stream, so a late
 * subscriber still sees it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * One process-wide event bus on RxJava. Sticky events are kept per class until removed, and a
 * sticky subscriber first receives the stored event, then the live ones.
 */
public class EventBus {
    /**
     * volatile so the double-checked lock in getDefault never hands out a partly built instance.
     */
    private static volatile EventBus defaultInstance;

    private final Subject<Object> bus;
    private final Map<Class<?>, Object> stickyEvents;

    private EventBus() {
        // toSerialized lets several threads call post at once while subscribers still receive one
        // event at a time.
        bus = PublishSubject.create().toSerialized();
        stickyEvents = new ConcurrentHashMap<>();
    }

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType passes events that are instances of eventType, subclasses included; only events
        // posted after subscription arrive.
        return bus.ofType(eventType);
    }

    public void postSticky(Object event) {
        // Keyed by the exact runtime class, replacing any earlier sticky event of that class; a
        // null event throws NullPointerException at getClass.
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        Observable<T> observable = bus.ofType(eventType);
        // Looked up when the Observable is built, not when it is subscribed, and by exact class,
        // so a sticky event of a subclass is not found here.
        final Object event = stickyEvents.get(eventType);
        if (event != null) {
            return observable.startWith(eventType.cast(event));
        }
        return observable;
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        // Returns the removed event, or null when none was stored for that exact class.
        return eventType.cast(stickyEvents.remove(eventType));
    }
}
