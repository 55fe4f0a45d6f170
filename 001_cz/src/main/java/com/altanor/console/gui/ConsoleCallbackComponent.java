/*
 * Declares colored-text output callbacks that implementations provide for printing, printing lines
 * and finishing.
 */
package com.altanor.console.gui;

import com.altanor.color.Color;

/**
 * Console callback
 */
public interface ConsoleCallbackComponent {

    void print(String text, Color color);

    void println(String text, Color color);

    void finish(String text, Color color);

    /**
     * The boolean's effect is left to each implementation.
     */
    void println(String text, Color color, boolean flag);

}
