package cz.galrilor.core.undertesting;

import java.util.EventListener;

/**
 * Base interface of event listeners used by notification broadcasters.
 */
public interface GenericEventListener extends EventListener {

}
