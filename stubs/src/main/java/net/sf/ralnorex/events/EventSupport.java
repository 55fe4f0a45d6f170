package net.sf.ralnorex.events;

import java.util.EventObject;

/**
 * Stand-in for the net.sf.ralnorex host library: something that hands out event sources.
 */
public interface EventSupport {

    <E extends EventObject> EventSource<E> getEventSource(Class<E> eventClass);
}
