/*
 * Base adapter for keyboard and mouse controllers: each event handler returns false through noop
 * and leaves state untouched, so a subclass overrides only the events it handles. Three helpers
 * keep the returned boolean and the active flag consistent. doContinue marks the controller active
 * and reports the event handled. finish clears active but still reports it handled. noop reports
 * it unhandled and leaves active as it was.
 */
package cz.galrilor.renderer.controller;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

public abstract class AbstractInteractionController implements KeyboardInteractionController, MouseInteractionController {

    /**
     * Starts false, so a new controller reports isActive false until some handler calls
     * doContinue.
     */
    private boolean active = false;

    @Override
    public boolean isActive() {
        return active;
    }

    protected boolean doContinue() {
        this.active = true;
        return true;
    }

    protected boolean noop() {
        return false;
    }

    protected boolean finish() {
        this.active = false;
        return true;
    }

    @Override
    public void installed() {
    }

    @Override
    public void unistalled() {
    }

    @Override
    public boolean keyPressed(KeyEvent e) {
        return noop();
    }

    @Override
    public boolean keyReleased(KeyEvent e) {
        return noop();
    }

    @Override
    public boolean mouseClicked(MouseEvent e) {
        return noop();
    }

    @Override
    public boolean mousePressed(MouseEvent e) {
        return noop();
    }

    @Override
    public boolean mouseReleased(MouseEvent e) {
        return noop();
    }

    @Override
    public boolean mouseDragged(MouseEvent e) {
        return noop();
    }

    @Override
    public boolean mouseMoved(MouseEvent e) {
        return noop();
    }

    @Override
    public boolean mouseWheelMoved(MouseWheelEvent e) {
        return noop();
    }

}
