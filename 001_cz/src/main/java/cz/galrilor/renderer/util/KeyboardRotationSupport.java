/*
 * Turns the arrow keys, optionally slowed by Shift, into a continuous rotation that
 * AutoRotationManager runs through start and stop callbacks supplied by the caller. keyPressed and
 * keyReleased keep the set of held keys and restart the rotation with a recomputed axis whenever
 * an arrow or Shift changes while at least one arrow is held. Any other release of a tracked key
 * calls the stopper.
 */
package cz.galrilor.renderer.util;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.controller.InteractionController;

import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.vecmath.AxisAngle4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class KeyboardRotationSupport {

	public static final Set<Integer> ROTATION_KEYS;
	public static final Set<Integer> KEYS;

	static {
		ROTATION_KEYS = Collections.unmodifiableSet(InteractionController.keySet(KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_DOWN));
		Set<Integer> keys = new HashSet<Integer>();
		keys.addAll(ROTATION_KEYS);
		keys.add(KeyEvent.VK_SHIFT);
		KEYS = Collections.unmodifiableSet(keys);
	}
	private AutoRotationManager arm = Lookup.getDefault().lookup(AutoRotationManager.class);
	private RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
	/**
	 * Receives the shared AutoRotationManager and the axis-angle to apply; what starting means is
	 * up to the caller.
	 */
	private BiConsumer<AutoRotationManager, AxisAngle4f> starter;
	private Consumer<AutoRotationManager> stopper;
	/**
	 * Angle passed to the starter; with Shift held it becomes 3 * 0.1 = 0.3.
	 */
	private static final float KEY_ROTATION_ANGLE_PER_SECOND = 3f;
	private static final float KEY_SLOWDOWN_FACTOR = 0.1f;   // when shift is pressed
	private Set<Integer> pressedKeys = new HashSet<Integer>();

	public KeyboardRotationSupport(BiConsumer<AutoRotationManager, AxisAngle4f> starter, Consumer<AutoRotationManager> stopper) {
		this.starter = starter;
		this.stopper = stopper;
	}

	/**
	 * Returns true only when a newly held arrow or Shift leaves at least one arrow down. A
	 * repeated press of a key already held does not restart the rotation, because add returns
	 * false.
	 */
	public boolean keyPressed(int key) {
		if (!KEYS.contains(key)) {
			return false;
		}
		boolean changed = pressedKeys.add(key);
		if (changed && (ROTATION_KEYS.contains(key) || key == KeyEvent.VK_SHIFT) && ROTATION_KEYS.stream().anyMatch(pressedKeys::contains)) {
			restartKeyRotation();
			return true;
		}
		return false;
	}

	public boolean keyReleased(int key) {
		if (!KEYS.contains(key)) {
			return false;
		}
		// Any release of a tracked key that does not restart the rotation falls through to the
		// stopper, including Shift released with no arrow held.
		boolean changed = pressedKeys.remove(key);
		// for shift start/stop rotation
		if (changed && (ROTATION_KEYS.contains(key) || key == KeyEvent.VK_SHIFT) && ROTATION_KEYS.stream().anyMatch(pressedKeys::contains)) {
			restartKeyRotation();
			return true;
		}
		stopper.accept(arm);
		return false;
	}

	/**
	 * Builds the axis from the held arrows. LEFT sets y to -1 and RIGHT sets y to 1, with RIGHT
	 * winning if both are held; UP sets x to -1 and DOWN sets x to 1. The axis is then negated and
	 * normalized. For example, RIGHT with UP gives (-1, 1, 0), negated to (1, -1, 0) and
	 * normalized to about (0.707, -0.707, 0). It is called only when an arrow is held, so the axis
	 * is never zero.
	 */
	private void restartKeyRotation() {

		Vector3f axis = new Vector3f();
		if (pressedKeys.contains(KeyEvent.VK_LEFT)) {
			axis.y = -1;
		}
		if (pressedKeys.contains(KeyEvent.VK_RIGHT)) {
			axis.y = 1;
		}
		if (pressedKeys.contains(KeyEvent.VK_UP)) {
			axis.x = -1;
		}
		if (pressedKeys.contains(KeyEvent.VK_DOWN)) {
			axis.x = 1;
		}
		axis.negate();
		axis.normalize();


		float factor = pressedKeys.contains(KeyEvent.VK_SHIFT) ? KEY_SLOWDOWN_FACTOR : 1;

		AxisAngle4f xyRotation = new AxisAngle4f(axis, factor * KEY_ROTATION_ANGLE_PER_SECOND);
		starter.accept(arm, xyRotation);
	}
}
