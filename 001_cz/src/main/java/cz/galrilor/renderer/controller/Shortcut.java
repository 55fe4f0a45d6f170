package cz.galrilor.renderer.controller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Key codes forming a shortcut of an add-on controller.
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Shortcut {
    /**
     * The key codes of a shortcut, all held together; the default empty array matches only when no
     * shortcut key is held.
     */
    int[] value() default {};
}
