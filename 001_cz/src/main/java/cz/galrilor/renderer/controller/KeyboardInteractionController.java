package cz.galrilor.renderer.controller;

import java.awt.event.KeyEvent;

/**
 * The boolean results are passed to InteractionManager, which requests a refresh when a handler
 * returns true.
 */
public interface KeyboardInteractionController extends InteractionController {

	/**
	 * Key pressed event.
	 * 
	 * @param e
	 *            Handled event
	 * @return true to request refresh
	 */
	public boolean keyPressed(KeyEvent e);

	/**
	 * Key released event.
	 * 
	 * @param e
	 *            Handled event
	 * @return true to request refresh
	 */
	public boolean keyReleased(KeyEvent e);
}
