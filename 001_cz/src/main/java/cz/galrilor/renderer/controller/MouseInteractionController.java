package cz.galrilor.renderer.controller;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
 * Called only while this controller is the one installed for the held keys; return true to request
 * a refresh.
 */
public interface MouseInteractionController extends InteractionController {

	/**
	 * Mouse clicked event.
	 * 
	 * @param e
	 *            Handled event
	 * @return true to request refresh
	 */
	public boolean mouseClicked(MouseEvent e);

	/**
	 * Mouse pressed event.
	 * 
	 * @param e
	 *            Handled event
	 * @return true to request refresh
	 */
	public boolean mousePressed(MouseEvent e);

	/**
	 * Mouse released event.
	 * 
	 * @param e
	 *            Handled event
	 * @return true to request refresh
	 */
	public boolean mouseReleased(MouseEvent e);

	/**
	 * Mouse dragged event.
	 * 
	 * @param e
	 *            Handled event
	 * @return true to request refresh
	 */
	public boolean mouseDragged(MouseEvent e);

	/**
	 * Mouse moved event.
	 * 
	 * @param e
	 *            Handled event
	 * @return true to request refresh
	 */
	public boolean mouseMoved(MouseEvent e);

	/**
	 * Mouse wheel moved event.
	 * 
	 * @param e
	 *            Handled event
	 * @return true to request refresh
	 */
	public boolean mouseWheelMoved(MouseWheelEvent e);
}
