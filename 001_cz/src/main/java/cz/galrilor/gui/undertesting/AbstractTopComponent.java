package cz.galrilor.gui.undertesting;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;

/**
 * A window that works with one controller from the global Lookup.
 *
 * @param <T> type of the controller
 */
public abstract class AbstractTopComponent<T> extends TopComponent {

    protected final T controller;

    /**
     * @param controllerClass class of the controller, looked up in the global Lookup
     * @param name window name
     * @param toolTipText window tool tip
     * @param closingEnabled whether the user may close the window
     * @throws IllegalStateException when no controller of the class is registered
     */
    public AbstractTopComponent(Class<? extends T> controllerClass, String name, String toolTipText,
            boolean closingEnabled) throws IllegalArgumentException, IllegalStateException {
        if (controllerClass == null) {
            throw new IllegalArgumentException("No controller class given");
        }
        // Looked up once, when the window is built. The field is final, so a controller registered
        // later is never picked up.
        controller = Lookup.getDefault().lookup(controllerClass);
        if (controller == null) {
            throw new IllegalStateException("Controller " + controllerClass.getName() + " is not registered");
        }
        setName(name);
        setToolTipText(toolTipText);
        // The client property is the inverse of the argument: closingEnabled false disables
        // closing.
        putClientProperty(TopComponent.PROP_CLOSING_DISABLED, !closingEnabled);
    }
}
