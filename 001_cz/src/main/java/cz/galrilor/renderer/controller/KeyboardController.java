/*
 * Marks keyboard controllers that InteractionManager loads from the SezPoz index and registers for
 * the listed shortcuts.
 */
package cz.galrilor.renderer.controller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.java.sezpoz.Indexable;

/**
 * Add-on controller for keyboard events.
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@Indexable(type = cz.galrilor.renderer.controller.KeyboardInteractionController.class)
public @interface KeyboardController {
    /**
     * The controller installs only while exactly one entry's key set is held.
     */
    Shortcut[] value();
}
