package cz.galrilor.renderer.controller;

import com.altanor.log.Log;
import com.jogamp.opengl.awt.GLJPanel;

import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;

import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;

/**
 * Routes key and mouse events from the default display to add-on controllers chosen by the set of
 * shortcut keys currently held down.
 */
public class InteractionManager {

	private Log log = new Log(InteractionManager.class);
	private Keyboard keyboard = new Keyboard();
	private Mouse mouse = new Mouse();

	public InteractionManager() {
		// Runs in the constructor, so controllers indexed through the KeyboardController and
		// MouseController annotations are installed before any add method is called.
		findControllers();
	}

	/**
	 * Adds keyboard listener.
	 * 
	 * @param shortcut
	 *            The add-on event will be processed when this shortcut occurred
	 * @param controller
	 *            Handler for add-on keyboard events
	 */
	public void addKeyboardController(InteractionController.Shortcut shortcut, KeyboardInteractionController controller) {
		// Wraps the single shortcut in an array; registering a shortcut whose key set is already
		// taken throws IllegalArgumentException.
		keyboard.addController(new InteractionController.Shortcut[] { shortcut }, controller);
	}

	/**
	 * Adds keyboard listener.
	 * 
	 * @param shortcuts
	 *            The add-on event will be processed when one of these shortcuts occurred
	 * @param controller
	 *            Handler for add-on keyboard events
	 */
	public void addKeyboardController(InteractionController.Shortcut[] shortcuts, KeyboardInteractionController controller) {
		keyboard.addController(shortcuts, controller);
	}

	/**
	 * Adds keyboard listener.
	 * 
	 * @param shortcut
	 *            The add-on event will be processed when this shortcut occurred
	 * @param factory
	 *            Supplier of handler for add-on keyboard events
	 */
	public void addKeyboardController(InteractionController.Shortcut shortcut, Supplier<KeyboardInteractionController> factory) {
		keyboard.addController(new InteractionController.Shortcut[] { shortcut }, factory);
	}

	/**
	 * Adds keyboard listener.
	 * 
	 * @param shortcuts
	 *            The add-on event will be processed when one of these shortcuts occurred
	 * @param factory
	 *            Supplier of handler for add-on keyboard events
	 */
	public void addKeyboardController(InteractionController.Shortcut[] shortcuts, Supplier<KeyboardInteractionController> factory) {
		keyboard.addController(shortcuts, factory);
	}

	/**
	 * Only the key sets are dropped; a controller that is already installed stays installed until
	 * reinstallController replaces or removes it.
	 */
	public void removeKeyboardController(InteractionController.Shortcut[] shortcuts) {
		keyboard.removeController(shortcuts);
	}

	/**
	 * Adds mouse listener.
	 * 
	 * @param shortcuts
	 *            The add-on event will be processed when one of these shortcuts occurred
	 * @param controller
	 *            Handler for add-on mouse events
	 */
	public void addMouseController(InteractionController.Shortcut[] shortcuts, MouseInteractionController controller) {
		mouse.addController(shortcuts, controller);
	}

	/**
	 * 
	 * Adds mouse listener.
	 * 
	 * @param shortcut
	 *            The add-on event will be processed when this shortcut occurred
	 * @param factory
	 *            Supplier of handler for add-on mouse events
	 */
	public void addMouseController(InteractionController.Shortcut shortcut, Supplier<MouseInteractionController> factory) {
		mouse.addController(new InteractionController.Shortcut[] { shortcut }, factory);
	}

	/**
	 * Adds mouse listener.
	 * 
	 * @param shortcuts
	 *            The add-on event will be processed when one of these shortcuts occurred
	 * @param factory
	 *            Supplier of handler for add-on mouse events
	 */
	public void addMouseController(InteractionController.Shortcut[] shortcuts, Supplier<MouseInteractionController> factory) {
		mouse.addController(shortcuts, factory);
	}

	public void removeMouseController(InteractionController.Shortcut[] shortcuts) {
		mouse.removeController(shortcuts);
	}

	/**
	 * Looks up controllers and installs them for specified shortcuts
	 * 
	 * @see KeyboardController
	 * @see MouseController
	 */
	private void findControllers() {
		// Shared by both lookups, so a class annotated as both a keyboard and a mouse controller
		// is instantiated once and that instance serves both.
		Map<String, InteractionController> instances = new HashMap<>();
		findControllers(KeyboardController.class, KeyboardInteractionController.class, this::shortcuts,
				this::addKeyboardController, instances);
		findControllers(MouseController.class, MouseInteractionController.class, this::shortcuts,
				this::addMouseController, instances);
	}

	/**
	 * An item that fails with InstantiationException is logged and skipped, and the lookup goes
	 * on; an IllegalArgumentException from a duplicate shortcut is not caught here.
	 */
	private <A extends Annotation, C extends InteractionController> void findControllers(Class<A> annotationType,
			Class<C> controllerType, Function<A, InteractionController.Shortcut[]> shortcutsFn,
			BiConsumer<InteractionController.Shortcut[], C> addition, Map<String, InteractionController> instances) {
		ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
		Index<A, C> controllers = Index.load(annotationType, controllerType, cl);
		for (IndexItem<A, C> c : controllers) {
			try {
				log.debug("Adding interaction controller: " + c.className());
				InteractionController.Shortcut[] shortcuts = shortcutsFn.apply(c.annotation());
				// The instance is cached under the implementation class name, and later lookups
				// cast it to the requested controller type.
				C controller = getInstance(instances, controllerType, c.className(), c::instance);
				addition.accept(shortcuts, controller);
			} catch (InstantiationException ex) {
				log.error("Failed to add interaction controller: " + c.className(), ex);
			}
		}
	}

	private InteractionController.Shortcut[] shortcuts(KeyboardController annotation) {
		return Arrays.stream(annotation.value()).map(s -> new InteractionController.Shortcut(s.value()))
				.toArray(InteractionController.Shortcut[]::new);
	}

	private InteractionController.Shortcut[] shortcuts(MouseController annotation) {
		return Arrays.stream(annotation.value()).map(s -> new InteractionController.Shortcut(s.value()))
				.toArray(InteractionController.Shortcut[]::new);
	}

	/**
	 * Returns the instance already cached for the class name, otherwise creates one through the
	 * factory and caches it.
	 */
	private <C extends InteractionController> C getInstance(Map<String, InteractionController> instances,
			Class<C> controllerType, String controllerImplType, Factory<C> factory) throws InstantiationException {
		InteractionController ic = instances.get(controllerImplType);
		if (ic != null) {
			return controllerType.cast(ic);
		}
		C instance = factory.instance();
		instances.put(controllerImplType, instance);
		return instance;
	}
	
	/**
	 * Like Supplier, but it may throw the checked InstantiationException that IndexItem.instance
	 * declares.
	 */
	@FunctionalInterface
	private interface Factory<C> {
		C instance() throws InstantiationException;
	}

	/**
	 * Handler for keyboard events.
	 */
	private static class Keyboard extends AbstractInteractionManager<KeyboardInteractionController> {

		Keyboard() {
			super();
			install(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					handleEvent(KeyboardInteractionController::keyPressed, e);
				}

				@Override
				public void keyReleased(KeyEvent e) {
					handleEvent(KeyboardInteractionController::keyReleased, e);
				}
			}, false);
		}
	}

	/**
	 * Handler for mouse events.
	 */
	private static class Mouse extends AbstractInteractionManager<MouseInteractionController> {

		Mouse() {
			super();
			// keys are tracked even when the display's top component is not activated
			install(null, true);
			GLJPanel panel = dm.getGLPanel(DisplayType.DEFAULT);
			MouseAdapter dml = new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					handleEvent(MouseInteractionController::mouseClicked, e);
				}

				@Override
				public void mouseDragged(MouseEvent e) {
					handleEvent(MouseInteractionController::mouseDragged, e);
				}

				@Override
				public void mouseMoved(MouseEvent e) {
					handleEvent(MouseInteractionController::mouseMoved, e);
				}

				@Override
				public void mousePressed(MouseEvent e) {
					handleEvent(MouseInteractionController::mousePressed, e);
				}

				@Override
				public void mouseReleased(MouseEvent e) {
					handleEvent(MouseInteractionController::mouseReleased, e);
				}

				@Override
				public void mouseWheelMoved(MouseWheelEvent e) {
					handleEvent(MouseInteractionController::mouseWheelMoved, e);
				}
			};
			panel.addMouseListener(dml);
			panel.addMouseMotionListener(dml);
			panel.addMouseWheelListener(dml);
		}
	}

	/**
	 * Holds the shortcut-to-controller maps and the pressed-key state; at most one controller is
	 * installed at a time.
	 */
	private abstract static class AbstractInteractionManager<C extends InteractionController> {

		Log log = new Log(getClass().getName());
		DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
		TopComponent.Registry tcr = Lookup.getDefault().lookup(TopComponent.Registry.class);

		/**
		 * Keys are whole key sets, so a shortcut only matches when exactly those keys are held.
		 * For example {CTRL, SHIFT} does not match while only CTRL is down.
		 */
		Map<Set<Integer>, C> controllers = new HashMap<>();
		Map<Set<Integer>, Supplier<C>> factories = new HashMap<>();
		C installed;
		/**
		 * Union of the keys of every shortcut ever added; removing a controller does not shrink
		 * it.
		 */
		Set<Integer> shortcutKeys = new HashSet<>();
		Set<Integer> pressedKeys = new HashSet<>();
		WindowListener windowActivation = new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {
				// Release events can be lost while another window has focus, so the held keys are
				// dropped to avoid a stuck shortcut.
				log.debug("Clearing pressedKeys on main window activation");
				pressedKeys.clear();
				reinstallController();
			}
		};

		void install(KeyListener kl, boolean inactive) {
			GLJPanel display = dm.getGLPanel(DisplayType.DEFAULT);
			// keep the activation listener on the window that currently holds the display
			display.addHierarchyListener(e -> {
				if ((e.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) != 0) {
					Window changed = SwingUtilities.getWindowAncestor(e.getChangedParent());
					Window parent = SwingUtilities.getWindowAncestor(display);
					// Nothing to move when neither parent lies under a window.
					if (changed == null && parent == null) {
						return;
					}
					if (changed != null) {
						changed.removeWindowListener(windowActivation);
					}
					if (parent != null) {
						// Removing first keeps the listener from being added twice to the same
						// window.
						parent.removeWindowListener(windowActivation);
						parent.addWindowListener(windowActivation);
					}
				}
			});
			// Every key event in the application passes through here, not only those for the
			// display, so the held keys are tracked whichever component has focus.
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
				Window w = SwingUtilities.getWindowAncestor(display);
				if (w == null || !w.isActive()) {
					// window is not focused
					return false;
				}
				if (!inactive) {
					Container topComponent = SwingUtilities.getAncestorOfClass(TopComponent.class, display);
					if (topComponent != tcr.getActivated()) {
						return false;
					}
				}
				handleKeyEvent(e, kl);
				// Always returns false, so normal dispatch to the focused component still takes
				// place.
				return false;
			});
		}

		/**
		 * @see InteractionManager#addKeyboardController(InteractionController.Shortcut[], KeyboardInteractionController)
		 * @see InteractionManager#addMouseController(InteractionController.Shortcut[], MouseInteractionController)
		 */
		void addController(InteractionController.Shortcut[] shortcuts, C controller) {
			if (Arrays.stream(shortcuts).anyMatch(this::hasController)) {
				throw new IllegalArgumentException("Controller with specified shortcut already added");
			}
			Arrays.stream(shortcuts).forEach(s -> {
				controllers.put(s.getKeys(), controller);
				shortcutKeys.addAll(s.getKeys());
			});
			reinstallController();
		}

		/**
		 * @see InteractionManager#addKeyboardController(InteractionController.Shortcut[], Supplier)
		 * @see InteractionManager#addMouseController(InteractionController.Shortcut[], Supplier)
		 */
		void addController(InteractionController.Shortcut[] shortcuts, Supplier<C> factory) {
			if (Arrays.stream(shortcuts).anyMatch(this::hasController)) {
				throw new IllegalArgumentException("Controller with specified shortcut already added");
			}
			Arrays.stream(shortcuts).forEach(s -> {
				factories.put(s.getKeys(), factory);
				shortcutKeys.addAll(s.getKeys());
			});
			reinstallController();
		}

		boolean hasController(InteractionController.Shortcut s) {
			return controllers.containsKey(s.getKeys()) || factories.containsKey(s.getKeys());
		}

		void removeController(InteractionController.Shortcut[] shortcuts) {
			Arrays.stream(shortcuts).forEach(this::removeController);
		}

		void removeController(InteractionController.Shortcut shortcut) {
			controllers.remove(shortcut.getKeys());
			factories.remove(shortcut.getKeys());
		}

		void reinstallController() {
			C controller = controllers.get(pressedKeys);
			if (controller == null) {
				Supplier<C> factory = factories.get(pressedKeys);
				if (factory != null) {
					// The factory is called again on every switch to this key set, so each switch
					// gets a new controller.
					controller = factory.get();
				}
			}
			if (controller != null) {
				// An active controller is never replaced; the switch waits until it reports itself
				// inactive.
				if (installed == null || !installed.isActive()) {
					if (installed != null) {
						uninstallController();
					}
					log.debug("Installing interaction controller: " + controller.getClass().getName());
					installed = controller;
					installed.installed();
				}
			} else if (installed != null && !installed.isActive()) {
				uninstallController();
			}
		}

		void uninstallController() {
			log.debug("Uninstalling interaction controller: " + installed.getClass().getName());
			C uninstalled = installed;
			// Cleared before the callback, so a reinstall triggered from inside the callback sees
			// no installed controller.
			installed = null;
			uninstalled.unistalled();
		}

		/**
		 * Tracks pressed shortcut keys, switches the installed controller when they change and forwards the
		 * event to the given listener.
		 */
		void handleKeyEvent(KeyEvent e, KeyListener kl) {
			int key = e.getKeyCode();
			if (shortcutKeys.contains(key)) {
				boolean changed = false;
				if (e.getID() == KeyEvent.KEY_PRESSED) {
					// The Set ignores auto-repeated presses, so a controller switch happens only
					// when the held key set really changes.
					changed = pressedKeys.add(key);
				} else if (e.getID() == KeyEvent.KEY_RELEASED) {
					changed = pressedKeys.remove(key);
				}
				if (changed) {
					reinstallController();
				}
			}
			if (kl != null) {
				if (e.getID() == KeyEvent.KEY_PRESSED) {
					kl.keyPressed(e);
				} else if (e.getID() == KeyEvent.KEY_RELEASED) {
					kl.keyReleased(e);
				}
			}
		}

		/**
		 * Passes the event to the installed controller and requests a refresh if the controller asks for it.
		 */
		<E> void handleEvent(BiPredicate<C, E> handler, E e) {
			if (installed == null) {
				return;
			}
			boolean wasActive = installed.isActive();
			boolean refresh = handler.test(installed, e);
			// Only the change from active to inactive leads to a reinstall, so the controller that
			// matches the keys still held takes over.
			if (wasActive && !installed.isActive()) {
				reinstallController();
			}
			if (refresh) {
				RenderingRefresher.requestRefresh();
			}
		}
	}
}
