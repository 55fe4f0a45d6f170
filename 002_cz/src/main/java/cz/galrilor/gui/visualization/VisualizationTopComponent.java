/*
 * Embeds the default OpenGL panel from the display manager in a window that cannot be closed,
 * attaches the OpenGL event manager as its GL listener, starts the matching animator and then
 * schedules a background task that pauses that animator once it reports started. A right-click on
 * the panel opens a popup with two items: one centers the view on the highlighted atom, the other
 * on the active selections, and each is enabled only when its target exists. Resizing the window
 * copies its size onto the panel. Activating the window clears the keyboard focus owner. The
 * display manager, render, selection and highlight services come from the global Lookup, and the
 * constructor dereferences the display manager at once.
 */
package cz.galrilor.gui.visualization;

import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GLAnimatorControl;
import com.jogamp.opengl.awt.GLJPanel;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.display.OpenGLEventManager;
import cz.galrilor.renderer.util.CenteringUtils;
import cz.galrilor.renderer.util.HighlightManager;

import java.awt.KeyboardFocusManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.swing.BoxLayout;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.windows.TopComponent;

/**
 * Top component which displays the main structure visualization part.
 *
 */
@TopComponent.Description(
    preferredID = "VisualizationTopComponent",
iconBase = "resources/visualization.png",
persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class VisualizationTopComponent extends TopComponent {

    /**
     * Field initializers run before the constructor body, so these services are looked up before
     * initComponents and before the panel exists.
     */
    private StructureController structureController =
            Lookup.getDefault().lookup(StructureController.class);
    private SelectionController selectionController =
            Lookup.getDefault().lookup(SelectionController.class);
    private RenderManager rm =
            Lookup.getDefault().lookup(RenderManager.class);
    private DisplayManager dm;
    private OpenGLEventManager ogm;
    private GLJPanel glJPanel;
    private GLAnimatorControl glAnimatorControl;
    private JPopupMenu contextMenu = null;
    private JPopupMenu tunnelContextMenu = null;
    /**
     * Read on every right-click to enable or disable "Center & Zoom", and again when that item
     * runs.
     */
    private HighlightManager highlightManager =
            Lookup.getDefault().lookup(HighlightManager.class);
    private JMenuItem centerMenuItem = null;
    private JMenuItem centerSelectionMenuItem = null;
    private boolean ctrlDown = false;
    private boolean shiftDown = false;

    public VisualizationTopComponent() {
        // Installs the resize listener and the horizontal BoxLayout before the GL panel is added,
        // so the panel is laid out by that layout.
        initComponents();
        setName(Bundle.CTL_VisualizationTopComponent());
        setToolTipText(Bundle.HINT_VisualizationTopComponent());
        // Sets the NetBeans client property that keeps the user from closing this window.
        putClientProperty(TopComponent.PROP_CLOSING_DISABLED, Boolean.TRUE);
        dm = Lookup.getDefault().lookup(DisplayManager.class);
        ogm = Lookup.getDefault().lookup(OpenGLEventManager.class);

        // The panel and the animator are both requested for DisplayType.DEFAULT, so the animator
        // drives the same display that is shown here.
        glJPanel = dm.getGLPanel(DisplayType.DEFAULT);
        this.add(glJPanel);
        // The OpenGL event manager receives this panel's GL callbacks, so it does the drawing for
        // this view.
        glJPanel.addGLEventListener(ogm);
        // Initial size only; later size changes arrive through formComponentResized.
        glJPanel.setSize(getSize());
        glAnimatorControl = dm.getAnimator(DisplayType.DEFAULT);
        glAnimatorControl.start();
        // With JOGL, an interval of 1 updates the FPS counter every frame, and a null stream means
        // the value is not printed.
        glAnimatorControl.setUpdateFPSFrames(1, null);
        // The animator's start can take effect asynchronously, so Pause polls for isStarted before
        // pausing instead of pausing at once.
        VisualizationTopComponent.Pause.schedule(glAnimatorControl);

        // Must come after glJPanel is assigned, because the mouse listener is attached to that
        // panel.
        initContextMenu();
    }

    private void initContextMenu() {
        contextMenu = new JPopupMenu();
        tunnelContextMenu = new JPopupMenu();
        JMenuItem graphMenuItem = new JMenuItem("Show graph");
        tunnelContextMenu.add(graphMenuItem);
        centerMenuItem = new JMenuItem("Center & Zoom");
        // Centers on the highlighted atom, then hides the popup.
        centerMenuItem.addActionListener(e -> {
            centerHighlighted();
            contextMenu.setVisible(false);
        });
        contextMenu.add(centerMenuItem);
        centerSelectionMenuItem = new JMenuItem("Center Selection");
        centerSelectionMenuItem.addActionListener(e -> {
            // With no active selections the item does nothing and the popup is left as it is.
            if (!selectionController.getActiveSelections().isEmpty()) {
                CenteringUtils.centerSelections(selectionController.getActiveSelections());
                contextMenu.setVisible(false);
            }
        });
        contextMenu.add(centerSelectionMenuItem);

        glJPanel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // Any click, left or right, first hides an already open popup, so a plain click
                // dismisses it.
                if (contextMenu != null) {
                    contextMenu.setVisible(false);
                }
                if (e.getButton() == MouseEvent.BUTTON3) {
                    // The enabled state is recomputed on each right-click from the current
                    // highlight and selections.
                    centerMenuItem.setEnabled(highlightManager.getHighlightedAtom() != null);
                    // A single empty selection disables centering for all of them, e.g. active
                    // selections of 12 and 0 atoms leave the item disabled; an empty list of
                    // selections disables it too.
                    boolean emptySelectionExists = false;
                    for (GlobalSelection currentSelection : selectionController.getActiveSelections()) {
                        if (currentSelection.getAtomCount() == 0) {
                            emptySelectionExists = true;
                        }
                    }
                    centerSelectionMenuItem.setEnabled(!emptySelectionExists
                            && !selectionController.getActiveSelections().isEmpty());
                    // Shown at the click position reported by the panel event.
                    contextMenu.show(VisualizationTopComponent.this, e.getX(), e.getY());
                }
            }
        });
    }

    /**
     * Does nothing when no atom is highlighted; otherwise wraps the one atom in a set, since the
     * centering helper takes a set of structure elements.
     */
    private void centerHighlighted() {
        if (highlightManager.getHighlightedAtom() == null) {
            return;
        }

        Atom atom = highlightManager.getHighlightedAtom();

        CenteringUtils.centerStructureElements(new HashSet<>(Arrays.asList(atom)));
    }

    @Override
    protected void componentActivated() {
        // Clear the keyboard focus owner when the component is activated.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().clearFocusOwner();
        super.componentActivated();
    }

    /**
     * Task that pauses the animator once it has started, retrying a limited number of times.
     */
    private static class Pause implements Runnable {

        /**
         * Milliseconds between checks; the first check runs 100 ms after schedule, and up to five
         * retries follow, so the last check is about 600 ms in, after which the task stops without
         * pausing.
         */
        private static final int DELAY = 100;
        private static final int MAX_ATTEMPTS = 5;
        /**
         * One worker thread shared by all Pause tasks, so checks run one after another.
         */
        private static RequestProcessor rp = new RequestProcessor("CA-Animator-Pause", 1);
        private final GLAnimatorControl animator;
        /**
         * Per instance; the task reschedules itself, so the count carries over between runs.
         */
        private int attempts = 0;

        public Pause(GLAnimatorControl animator) {
            this.animator = animator;
        }

        /**
         * Pauses as soon as the animator reports started, otherwise retries while attempts remain.
         */
        public void run() {
            if (animator.isStarted()) {
                animator.pause();
            } else if (attempts < MAX_ATTEMPTS) {
                attempts++;
                rp.schedule(this, DELAY, TimeUnit.MILLISECONDS);
            }
        }

        static void schedule(GLAnimatorControl animator) {
            VisualizationTopComponent.Pause ap = new VisualizationTopComponent.Pause(animator);
            rp.schedule(ap, DELAY, TimeUnit.MILLISECONDS);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Resize events keep the GL panel the same size as this window.
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    }

    /**
     * Reads glJPanel, which is assigned only after initComponents returns.
     */
    private void formComponentResized(ComponentEvent evt) {
        glJPanel.setSize(getSize());
    }

    /**
     * Stores a version marker with the window's persisted state.
     */
    void writeProperties(Properties p) {
        p.setProperty("version", "1.0");
    }

    void readProperties(Properties p) {
        String version = p.getProperty("version");
    }
}
