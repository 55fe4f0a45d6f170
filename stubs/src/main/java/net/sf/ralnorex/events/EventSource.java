package net.sf.ralnorex.events;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the net.sf.ralnorex host library: listeners of one kind of event.
 */
public class EventSource<E extends EventObject> {

    private final List<Consumer<? super E>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Consumer<? super E> listener) {
        listeners.add(listener);
    }

    public void removeListener(Consumer<? super E> listener) {
        listeners.remove(listener);
    }

    public void fire(E event) {
        listeners.forEach(l -> l.accept(event));
    }
}
