/*
 * Tracks which atom or tunnel sphere lies under the mouse in the default 3D view, so it can be
 * highlighted and described in a tooltip. updateHighlight picks at a screen point through
 * PickManager, stores the hit in atom, or in tunnel plus tunnelSphere, and reports whether a
 * redraw is needed. preProcess repeats that pick at the current pointer position, without a
 * tooltip, on each rendering pass while the animator runs. Settings events toggle enabled.
 * getHighlightedAtoms widens the one stored atom to its residue or chain according to the current
 * pick mode.
 */
package cz.galrilor.renderer.util;

import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.model.Tunnel;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLAnimatorControl;
import com.jogamp.opengl.awt.GLJPanel;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.controller.settings.SettingsEvent;
import cz.galrilor.controller.settings.SettingsListener;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingPreProcessor;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.pick.PickMode;
import cz.galrilor.renderer.pick.PickResult;

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import org.openide.util.Lookup;

public class HighlightManager implements RenderingPreProcessor, SettingsListener {

	/**
	 * The collaborating services are looked up once, when the object is created.
	 */
	private DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
	private RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
	private PickManager pm = Lookup.getDefault().lookup(PickManager.class);
	private SettingsController sc = Lookup.getDefault().lookup(SettingsController.class);
	private boolean enabled;
	/**
	 * Pick mode seen on the previous update; a change from it forces a refresh even when the same
	 * atom is picked.
	 */
	private PickMode mode;
	private Atom atom = null;
	private Tunnel tunnel = null;
	/**
	 * -1 means no tunnel sphere is highlighted.
	 */
	private int tunnelSphere = -1;
	/**
	 * One-element list that getHighlightedAtoms reuses for single-atom results. The constructor
	 * seeds it with null so that set(0, ...) has a slot to write. Callers get this same list back,
	 * and the next call overwrites its content.
	 */
	private List<Atom> singleAtom = new ArrayList<Atom>();

	public HighlightManager() {
		this.enabled = sc.isSelectionHighlightingEnabled();
		this.mode = pm.getPickMode();
		this.singleAtom.add(null);
		this.sc.addSettingsListener(this);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Atom getHighlightedAtom() {
		return atom;
	}

	/**
	 * Returns an empty list when nothing is highlighted. Otherwise the atoms are chosen by the
	 * pick mode current now, not by the stored mode. SECONDARY_STRUCTURE returns the residue's
	 * atoms, as RESIDUE does. Any mode without a case, ATOM included, returns the shared
	 * singleAtom list.
	 */
	public List<Atom> getHighlightedAtoms() {
		if (atom == null) {
			return Collections.emptyList();
		}
		final List<Atom> atoms;
		// we utilize last selected pick mode here

		switch (pm.getPickMode()) {
			case NONE:
				atoms = Collections.emptyList();
				break;
			case RESIDUE:
				atoms = atom.getResidue().getAtoms();
				break;
			case CHAIN:
				atoms = atom.getChain().getAtoms();
				break;
			case SECONDARY_STRUCTURE:
				atoms = atom.getResidue().getAtoms();
				break;
			default:
				singleAtom.set(0, atom);
				atoms = singleAtom;
				break;
		}

		return atoms;
	}

	public Tunnel getHighlightedTunnel() {
		return tunnel;
	}

	public int getHighlightedTunnelSphere() {
		return tunnelSphere;
	}

	public boolean updateHighlight(int x, int y) {
		return updateHighlight(x, y, true);
	}

	/**
	 * Returns true when the picked atom differs from the previous one or the pick mode changed,
	 * and always when a tunnel is hit. Picking the same atom twice in the same mode therefore
	 * returns false. Prior state is cleared before the new hit is stored, so a miss leaves atom
	 * and tunnel null and tunnelSphere at -1.
	 */
	private boolean updateHighlight(int x, int y, boolean toolTip) {
		if (!enabled) {
			return false;
		}
		final GLJPanel panel = dm.getGLPanel(DisplayType.DEFAULT);

		final PickMode mode = pm.getPickMode();
		final PickResult pickResult = pm.doScreenPick(x, y, panel.getWidth(), panel.getHeight(), rm.getRenderableStructures(), false);
		final Atom pickedAtom = pickResult.getType() == PickResult.ATOM ? (Atom) pickResult.getItem() : null;
		// Computed before atom is cleared below, so it compares against the previous highlight.
		boolean refresh = pickedAtom != atom || mode != this.mode;
		String toolTipText = null;
		this.mode = mode;
		atom = null;
		tunnel = null;
		tunnelSphere = -1;
		// show highlights and tooltip

		if (pickResult.getType() == PickResult.TUNNEL) {
			tunnel = (Tunnel) pickResult.getItem();
			tunnelSphere = pickResult.getIndex();
			toolTipText = ((Tunnel) pickResult.getItem()).getTooltipText(pickResult.getIndex());
			refresh = true;
		} else if (pickResult.getType() == PickResult.ATOM) {
			atom = pickedAtom;
			if (mode == PickMode.ATOM) {
				toolTipText = atom.getToolTipText();
			} else if (mode == PickMode.RESIDUE) {
				toolTipText = atom.getResidue().getToolTipText();
			} else if (mode == PickMode.CHAIN) {
				toolTipText = atom.getChain().getToolTipText();
			} else if (mode == PickMode.SECONDARY_STRUCTURE) {
				toolTipText = atom.getResidue().getToolTipText();
			}
		}
		// A tooltip is shown only when one was requested and text was found. Otherwise any
		// existing tooltip is removed, so the preProcess path always clears it.
		if (toolTip && toolTipText != null) {
			updateToolTip(panel, x, y, toolTipText);
		} else if (panel.getToolTipText() != null) {
			panel.setToolTipText(null);
		}

		return refresh;
	}

	@Override
	public void preProcess(GL2GL3 gl) {


		final GLAnimatorControl animator = dm.getAnimator(DisplayType.DEFAULT);
		// Returns early while the animator is stopped, so in that state the highlight changes only
		// through the public updateHighlight.
		if (!enabled || !animator.isAnimating()) {
			return;
		}

		// MouseInfo gives screen coordinates. They are converted into panel space, and the pick
		// runs only when the pointer is inside the panel, because it may be anywhere on screen.
		final Point c = MouseInfo.getPointerInfo().getLocation();
		final GLJPanel panel = dm.getGLPanel(DisplayType.DEFAULT);
		SwingUtilities.convertPointFromScreen(c, panel);
		if (0 <= c.x && c.x < panel.getWidth() && 0 <= c.y && c.y < panel.getHeight()) {
			updateHighlight(c.x, c.y, false);
		}
	}

	@Override
	public void settingsChanged(SettingsEvent e) {

		// Acts only when the setting actually flips, so unrelated settings events cause no
		// refresh.
		if (this.enabled != sc.isSelectionHighlightingEnabled()) {
			this.enabled = sc.isSelectionHighlightingEnabled();
			// force refresh to clear selection
			RenderingRefresher.requestRefresh();

		}
	}

	/**
	 * The synthetic event uses id 0, no modifiers, a click count of 0 and System.nanoTime() as its
	 * timestamp; only its source and position (x, y) are meaningful to the tooltip manager.
	 */
	private void updateToolTip(JComponent c, int x, int y, String text) {
		c.setToolTipText(text);
		// emulate mouse press to force tooltip
		final MouseEvent fakePress = new MouseEvent(c, 0, System.nanoTime(), 0, x, y, 0, false);
		ToolTipManager.sharedInstance().mousePressed(fakePress);
	}
}
