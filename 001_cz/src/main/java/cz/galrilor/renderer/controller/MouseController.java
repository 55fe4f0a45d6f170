/*
 * Marks mouse controllers that InteractionManager loads from the SezPoz index; display panel mouse
 * events go to the installed one.
 */
package cz.galrilor.renderer.controller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.java.sezpoz.Indexable;

/**
 * Add-on controller for mouse events.
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@Indexable(type = cz.galrilor.renderer.controller.MouseInteractionController.class)
public @interface MouseController {
    /**
     * Held keys count even when the display's top component is not activated.
     */
    Shortcut[] value();
}
