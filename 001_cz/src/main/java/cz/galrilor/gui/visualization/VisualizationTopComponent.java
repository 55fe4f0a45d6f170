/*
 * Hosts the shared default OpenGL panel in a docked window that the user cannot close, routes the
 * panel's GL callbacks to the OpenGL event manager, and resizes the panel to the window on every
 * resize. The constructor sets up the layout, then adds the panel, starts the default animator and
 * hands it to a background task that pauses it once it reports started. A right click on the panel
 * opens a popup whose items centre the view on the highlighted atom or on the active selections.
 * Each item is enabled only when its target exists.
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

@TopComponent.Description(preferredID = "VisualizationTopComponent", iconBase = "resources/visualization.png", persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class VisualizationTopComponent extends TopComponent {

    private StructureController structureController = (StructureController) Lookup.getDefault().lookup(StructureController.class);
    /**
     * Read both when the popup opens, to set the item state, and again when Center Selection runs.
     */
    private SelectionController selectionController = (SelectionController) Lookup.getDefault().lookup(SelectionController.class);
    private RenderManager rm = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
    private DisplayManager dm;
    private OpenGLEventManager ogm;
    private GLJPanel glJPanel;
    private GLAnimatorControl glAnimatorControl;
    private JPopupMenu contextMenu = null;
    private JPopupMenu tunnelContextMenu = null;
    /**
     * Read when the popup opens and again in centerHighlighted, so the item acts on whichever atom
     * is highlighted at the moment it is clicked.
     */
    private HighlightManager highlightManager = (HighlightManager) Lookup.getDefault().lookup(HighlightManager.class);
    private JMenuItem centerMenuItem = null;
    private JMenuItem centerSelectionMenuItem = null;

    private boolean ctrlDown = false;
    private boolean shiftDown = false;

    public VisualizationTopComponent() {
        // Must run before the panel is added so that the horizontal BoxLayout places it; its
        // resize listener reads glJPanel, which is only assigned below.
        initComponents();
        setName(Bundle.CTL_VisualizationTopComponent());
        setToolTipText(Bundle.HINT_VisualizationTopComponent());

        // Tells the window system to refuse closing this component.
        putClientProperty( TopComponent.PROP_CLOSING_DISABLED, Boolean.TRUE );

        dm = (DisplayManager) Lookup.getDefault().lookup(DisplayManager.class);
        ogm = (OpenGLEventManager) Lookup.getDefault().lookup(OpenGLEventManager.class);

        glJPanel = dm.getGLPanel(DisplayType.DEFAULT);
        add(glJPanel);

        // Sends the panel's init, display and reshape callbacks to the shared event manager.
        glJPanel.addGLEventListener(ogm);
        // Initial size only; later sizes come from the resize listener.
        glJPanel.setSize(getSize());

        // animation -------------------------------------------
        glAnimatorControl = dm.getAnimator(DisplayType.DEFAULT);
        // The animator starts running here and is paused shortly after by Pause, so it is left
        // paused once startup completes; the FPS counter updates every frame and prints nowhere.
        glAnimatorControl.start();
        glAnimatorControl.setUpdateFPSFrames(1, null);
        // First check comes 100 ms later; if the animator is not yet started it retries every 100
        // ms, up to six checks in all, and then stops trying.
        Pause.schedule(glAnimatorControl);

        initContextMenu();
    }

    private void initContextMenu() {
        contextMenu = new JPopupMenu();

        tunnelContextMenu = new JPopupMenu();
        JMenuItem graphMenuItem = new JMenuItem("Show graph");
        tunnelContextMenu.add(graphMenuItem);

        centerMenuItem = new JMenuItem("Center & Zoom");
        // The popup is hidden after centering, even when no atom was highlighted and nothing
        // moved.
        centerMenuItem.addActionListener(e -> {
            centerHighlighted();
            contextMenu.setVisible(false);
        });
        contextMenu.add(centerMenuItem);

        centerSelectionMenuItem = new JMenuItem("Center Selection");
        centerSelectionMenuItem.addActionListener(e -> {
            // With no active selections the click does nothing and the popup stays open.
            if (!selectionController.getActiveSelections().isEmpty()) {
                CenteringUtils.centerSelections(selectionController.getActiveSelections());
                contextMenu.setVisible(false);
            }
        });
        contextMenu.add(centerSelectionMenuItem);

        // add mouselistener for context menu
        glJPanel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Any click first hides an open popup, so a left click dismisses it.
                if (contextMenu != null) {
                    contextMenu.setVisible(false);
                }

                if (e.getButton() == MouseEvent.BUTTON3) {
                    centerMenuItem.setEnabled(highlightManager.getHighlightedAtom() != null);

                    // A single empty selection disables the item: selections with 5 and 0 atoms
                    // leave it disabled.
                    boolean emptySelectionExists = false;
                    for (GlobalSelection currentSelection : selectionController.getActiveSelections()) {
                        if (currentSelection.getAtomCount() == 0) {
                            emptySelectionExists = true;
                        }
                    }

                    centerSelectionMenuItem.setEnabled(!emptySelectionExists && !selectionController.getActiveSelections().isEmpty());

                    // The popup is anchored to this component at the click position reported by
                    // the panel.
                    contextMenu.show(VisualizationTopComponent.this, e.getX(), e.getY());
                }
            }
        });
    }

    /**
     * Wraps the one highlighted atom in a set because the centering utility takes a collection;
     * with nothing highlighted it returns without centering.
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
        // Clearing the focus owner on activation keeps keyboard focus off any child component.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().clearFocusOwner();
        super.componentActivated();
    }

    /**
     * Pauses the GL animator once it has started, retrying a few times on a
     * background request processor so that the GUI is not blocked.
     */
    private static class Pause implements Runnable {

        private static final int DELAY = 100;
        private static final int MAX_ATTEMPTS = 5;

        /**
         * Static, so all Pause instances share this single-threaded processor and their checks run
         * one at a time.
         */
        private static RequestProcessor rp = new RequestProcessor("CA-Animator-Pause", 1);

        private final GLAnimatorControl animator;
        /**
         * Counts reschedules, not checks, so the limit of five allows six checks in total.
         */
        private int attempts = 0;

        public Pause(GLAnimatorControl animator) {
            this.animator = animator;
        }

        @Override
        public void run() {
            if (animator.isStarted()) {
                animator.pause();
            } else if (attempts < MAX_ATTEMPTS) {
                attempts++;
                rp.schedule(this, DELAY, TimeUnit.MILLISECONDS);
            }
        }

        /**
         * Does not check immediately; the first check runs DELAY ms later on the processor thread.
         */
        static void schedule(GLAnimatorControl animator) {
            VisualizationTopComponent.Pause ap = new Pause(animator);
            rp.schedule(ap, DELAY, TimeUnit.MILLISECONDS);
        }
    }

    private void initComponents() {

        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    }

    private void formComponentResized(ComponentEvent evt) {
        // Keeps the GL panel the same size as the component whenever the component is resized.
        glJPanel.setSize(getSize());
    }

    void writeProperties(Properties p) {
        // Written into the window system's stored state, which is kept for this component because
        // it is declared PERSISTENCE_ALWAYS.
        p.setProperty("version", "1.0");
    }

    void readProperties(Properties p) {
        p.getProperty("version");
    }
}
