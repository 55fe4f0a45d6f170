/*
 * Shows the residue sequence of every loaded structure as a pair of panels: a header in the scroll
 * pane's row header and a sequence row in its viewport. Both panels are kept in maps keyed by
 * structure. A new structure's panels are built by a background task, which attaches them on the
 * event thread and only then puts them into the maps. Removal, reordering and visibility events
 * change the containers directly. Selection events mark or unmark residues in the matching
 * sequence panel, and picks from any panel are forwarded to the listeners registered on this
 * component.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.controller.StructuresEvent;
import com.altanor.structure.controller.StructuresOrderListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionActivityListener;
import cz.galrilor.controller.selection.SelectionChangeListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.gui.structure.StructureTopComponent;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.StructureRenderingEvent;
import cz.galrilor.renderer.StructureRenderingListener;

import java.awt.Color;
import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Top component which displays sequence.
 */
@TopComponent.Description(
        preferredID = SequenceTopComponent.ID,
        iconBase = "resources/sequence.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS
)
public final class SequenceTopComponent extends TopComponent implements
        StructureListener, StructureModificationListener,
        SelectionChangeListener, SelectionActivityListener,
        StructureRenderingListener, StructuresOrderListener {

    /**
     * Preferred window ID handed to the window system through the Description annotation on this
     * class.
     */
    public static final String ID = "SequenceTopComponent";
    /** Structure provider */
    private StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    /** Provider for structure elements selection. */
    private SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    /** Render manager. */
    private RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
    /** Map of residue sequence panels. */
    private Map<Structure, FastSequencePanel> sequencePanels = new HashMap<Structure, FastSequencePanel>();
    /** Map of chain headers. */
    private Map<Structure, SequenceHeaderPanel> headerPanels = new HashMap<Structure, SequenceHeaderPanel>();
    /** Panel containing headers for current chains. */
    private JPanel headersPanel;
    /** Listeners that have listen to residue picking. */
    private List<SequencePickListener> pickListeners = new ArrayList<SequencePickListener>();
    
    /** Creates new form SequenceTopComponent */
    public SequenceTopComponent() {
        // Must run first: it creates sequencesScrollPane and sequencesPanel, which the lines below
        // dereference, so moving it later would throw NullPointerException.
        initComponents();
        setName(Bundle.CTL_SequenceTopComponent());
        setToolTipText(Bundle.HINT_SequenceTopComponent());
        // NetBeans window-system client property that stops this window from being maximized.
        putClientProperty("netbeans.winsys.tc.maximization_disabled", Boolean.TRUE);

        // Holds one SequenceHeaderPanel per structure, stacked top to bottom. As the row header it
        // scrolls vertically with the sequences but stays in place horizontally.
        headersPanel = new JPanel();
        headersPanel.setBackground(Color.WHITE);
        headersPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 0));
        headersPanel.setLayout(new BoxLayout(headersPanel, BoxLayout.PAGE_AXIS));
        sequencesScrollPane.setRowHeaderView(headersPanel);
        // SIMPLE_SCROLL_MODE repaints the whole viewport on every scroll instead of copying
        // pixels.
        sequencesScrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
        // keep chain headers in sync with the horizontal scroll position
        sequencesScrollPane.getViewport().addChangeListener(e -> {
            for (SequenceHeaderPanel hp : headerPanels.values()) {
                // Every header gets the same left edge of the visible view in pixels; for example,
                // after scrolling 300 px to the right each header receives 300.
                int left = sequencesScrollPane.getViewport().getViewPosition().x;
                hp.refreshChain(left);
            }
        });
        // Listeners are registered before refresh() scans the structures already loaded, and
        // selection marks are applied last, once panels can exist.
        init();
        refresh();
        refreshSelection();
    }

    /**
     * Registers this component with the structure, selection and render providers, which then
     * drive the listener methods below.
     */
    private void init() {
        // add listeners
        structureController.addStructureListener(this);
        structureController.addStructureModificationListener(this);
        structureController.addStructuresOrderChangedListener(this);
        // new selection methods
        selectionController.addSelectionActivityListener(this);
        selectionController.addSelectionChangeListener(this);
        // structure rendering
        renderManager.addStructureRenderingListener(this);
    }

    /** add components according to actual structure state */
    private void refresh() {
        // containsKey only sees finished builds, because addSequence puts a structure into the
        // maps at the end of its background task.
        for (Structure structure : structureController.getStructures()) {
            if (!sequencePanels.containsKey(structure)) {
                addSequence(structure);
            }
        }
    }

    /**
     * Refresh header and sequence panels of particular structure.
     *
     * @param structure structure to refresh
     */
    private void refreshSequence(Structure structure) {
        // Either lookup is null while the structure's build is still running; in that case that
        // half is skipped.
        SequenceHeaderPanel header = headerPanels.get(structure);
        if (header != null) {
            header.refresh();
        }

        FastSequencePanel panel = sequencePanels.get(structure);
        if (panel != null) {
            // Selection marks are reapplied after the panel's own refresh.
            panel.refresh();
            panel.refreshSelection();
        }
    }

    /** refresh selections */
    private void refreshSelection() {
        // With no structures loaded there is nothing to mark, so the method returns at once.
        if (structureController.isEmpty()) {
            return;
        }

        // refresh
        for (FastSequencePanel sequencePanel : sequencePanels.values()) {
            sequencePanel.refreshSelection();
        }
    }

    /**
     * Refresh colors of current sequence.
     *
     * @param structure
     */
    public void refreshSequenceColors(Structure structure) {
        // Precondition: the structure's build has finished. Otherwise get returns null and the
        // call throws NullPointerException.
        sequencePanels.get(structure).refreshColors();
    }

    /**
     * Add header and sequence panels for a structure, built in a background task.
     *
     * @param structure structure to add
     */
    private void addSequence(Structure structure) {
        // A new single-thread, interruptible processor is created for each call, so builds for
        // different structures can run at the same time.
        RequestProcessor rp = new RequestProcessor("CA-Sequence-Tasks", 1, true);
        // The progress handle is started inside the task and finished by the task listener below.
        ProgressHandle ph = ProgressHandleFactory.createHandle("Building sequence for " + structure.getName() + "...");
        Runnable r = () -> {
            ph.start();
            // Both panels are constructed on the background thread; they are attached to the Swing
            // tree only inside the invokeAndWait block.
            FastSequencePanel sequencePanel = new FastSequencePanel(structure);
            SequenceHeaderPanel headerPanel = new SequenceHeaderPanel(sequencePanel);

            // Initial visibility comes from the render manager, so a structure that is currently
            // hidden also starts with hidden panels.
            boolean visible = renderManager.getRenderableStructure(structure).isVisible();

            // One listener is shared by the header and the sequence panel. It forwards their chain
            // and residue picks to this component's own pickListeners.
            SequencePickListener listener = new SequencePickListener() {
                @Override
                public void chainPicked(Chain chain) {
                    fireChainPicked(chain);
                }

                @Override
                public void residuePicked(Residue residue) {
                    fireResiduePicked(residue);
                }
            };

            headerPanel.setVisible(visible);
            headerPanel.addSequencePickListener(listener);

            sequencePanel.setVisible(visible);
            sequencePanel.addSequencePickListener(listener);
            try {
                // Swing components may only be changed on the event thread; invokeAndWait blocks
                // this task until both panels are attached. The maps are filled in the same step
                // on the event thread, so the containers and the maps list the same panels.
                EventQueue.invokeAndWait(() -> {
                    headersPanel.add(headerPanel);
                    sequencesPanel.add(sequencePanel);
                    headerPanels.put(structure, headerPanel);
                    sequencePanels.put(structure, sequencePanel);
                });
            } catch (InterruptedException ex) {
            } catch (InvocationTargetException ex) {
                // InvocationTargetException wraps an exception thrown inside the event-thread
                // block; it is rethrown unchecked, so the task ends with that error.
                throw new RuntimeException(ex);
            }
        };

        // The listener is attached before schedule(0) starts the task, so the finish callback is
        // registered before the task can run.
        RequestProcessor.Task task = rp.create(r);
        // Runs when the task ends: it closes the progress indicator, then relayouts and refreshes
        // on the event thread, where the new panels are already in the maps.
        task.addTaskListener((t) -> {
            ph.finish();
            EventQueue.invokeLater(() -> {
                headersPanel.revalidate();
                headersPanel.repaint();
                sequencesPanel.revalidate();
                sequencesPanel.repaint();
                headerPanels.get(structure).refresh();
                sequencePanels.get(structure).refreshSelection();

                // Looks up the structure window by its ID and enables closing of this structure's
                // panel only once its sequence has been built. The cast assumes that window
                // exists.
                StructureTopComponent stc = (StructureTopComponent) WindowManager.getDefault().findTopComponent("StructureTopComponent");
                stc.getStructurePanel(structure).setCloseEnabled(true);
            });
        });
        task.schedule(0);
    }

    /**
     * Allow sequence panel to react on user selection.
     *
     * @param enabled determine if sequence can react on selection
     */
    public void setSelectionEnabled(boolean enabled) {
        // Only panels whose build has finished are in the maps, so a structure still being built
        // is not affected.
        for (SequenceHeaderPanel p : headerPanels.values()) {
            p.setSelectionEnabled(enabled);
        }
        for (FastSequencePanel p : sequencePanels.values()) {
            p.setSelectionEnabled(enabled);
        }
    }

    /**
     * Add sequence pick listener.
     *
     * @param l pick listener
     */
    public void addSequencePickListener(SequencePickListener l) {
        // A plain list: a listener added twice is notified twice, and remove drops only its first
        // occurrence.
        pickListeners.add(l);
    }

    /**
     * Remove sequence pick listener.
     *
     * @param l pick listener
     */
    public void removeSequencePickListener(SequencePickListener l) {
        pickListeners.remove(l);
    }

    /**
     * Notify all listeners about chain picking.
     *
     * @param chain
     */
    private void fireChainPicked(Chain chain) {
        // Listeners are called in the order they were added, on whatever thread the panel fired
        // the pick.
        for (SequencePickListener l : pickListeners) {
            l.chainPicked(chain);
        }
    }

    /**
     * Notify all listeners about residue picking.
     *
     * @param residue
     */
    private void fireResiduePicked(Residue residue) {
        for (SequencePickListener l : pickListeners) {
            l.residuePicked(residue);
        }
    }
    
    // STRUCTURE LISTENER
    
    @Override
    public void structureAdded(StructureEvent e) {
        // Only starts the background build; the panels appear in the component later.
        addSequence(e.getStructure());
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // The panels are removed from both maps and from both containers, then each container
        // relayouts.
        Structure structure = e.getStructure();
        
        // remove header
        SequenceHeaderPanel hp = headerPanels.remove(structure);
        headersPanel.remove(hp);
        headersPanel.revalidate();
        headersPanel.repaint();
        
        // remove panel
        FastSequencePanel sp = sequencePanels.remove(structure);
        sequencesPanel.remove(sp);
        sequencesPanel.revalidate();
        sequencesPanel.repaint();
    }

    @Override
    public void structureChanged(StructureEvent e) {
        // Any change reported for the structure rebuilds its header and sequence and reapplies
        // selection marks.
        refreshSequence(e.getStructure());
    }
    
    // STRUCTURE MODIFICATION LISTENER
    
    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        // The element list is not inspected; the whole structure's panels are refreshed.
        refreshSequence(structure);
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        refreshSequence(structure);
    }
    
    // SELECTION CHANGE LISTENER
    
    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
        // Dispatches on element type: an atom gives its residue a partial or full mark, a residue
        // gets a full mark, a chain fully marks all its residues, and a structure fully marks only
        // the residues reported as selected.
        for (StructureElement element : elements) {
            if (element instanceof Atom) {
                Atom a = (Atom) element;
                // Elements whose structure has no built panel yet are skipped. Their marks are set
                // later by refreshSelection, which the build's finish callback calls.
                if (sequencePanels.get(a.getStructure()) == null) {
                    continue;
                }
                // A full mark is used only when the controller reports the atom's residue itself
                // as selected; otherwise the residue gets a partial mark.
                if (selectionController.isSelected(a.getResidue())) {
                    sequencePanels.get(a.getStructure()).markResidueCompletely(a.getResidue());
                } else {
                    sequencePanels.get(a.getStructure()).markResidue(a.getResidue());
                }
            } else if (element instanceof Residue) {
                Residue r = (Residue) element;
                if (sequencePanels.get(r.getStructure()) == null) {
                    continue;
                }
                sequencePanels.get(r.getStructure()).markResidueCompletely(r);
            } else if (element instanceof Chain) {
                Chain m = (Chain) element;
                if (sequencePanels.get(m.getStructure()) == null) {
                    continue;
                }
                for (Residue r : m.getResidues()) {
                    sequencePanels.get(m.getStructure()).markResidueCompletely(r);
                }
            } else if (element instanceof Structure) {
                Structure s = (Structure) element;
                if (sequencePanels.get(s) == null) {
                    continue;
                }
                for (Residue r : s.getResidues()) {
                    if (selectionController.isSelected(r)) {
                        sequencePanels.get(s).markResidueCompletely(r);
                    }
                }
            }
        }
        // All panels are repainted once after the loop, not once for each element.
        for (FastSequencePanel p : sequencePanels.values()) {
            p.repaint();
        }
    }
    
    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
        for (StructureElement element : elements) {
            // A null element triggers a full reload of marks for every panel; the loop then goes
            // on with the remaining elements.
            if (element == null) {
                refreshSelection();
            } else if (element instanceof Atom) {
                Atom a = (Atom) element;
                if (sequencePanels.get(a.getStructure()) == null) {
                    continue;
                }
                // The residue keeps a partial mark while it still has selected children, and loses
                // its mark when none remain.
                if (selectionController.hasSelectedChildren(a.getResidue())) {
                    sequencePanels.get(a.getStructure()).markResidue(a.getResidue());
                } else {
                    sequencePanels.get(a.getStructure()).unmarkResidue(a.getResidue());
                }
            } else if (element instanceof Residue) {
                Residue r = (Residue) element;
                if (sequencePanels.get(r.getStructure()) == null) {
                    continue;
                }
                sequencePanels.get(r.getStructure()).unmarkResidue(r);
            } else if (element instanceof Chain) {
                Chain m = (Chain) element;
                if (sequencePanels.get(m.getStructure()) == null) {
                    continue;
                }
                // Each residue is judged on its own: if it is no longer selected it is unmarked,
                // if it is selected with selected children it is marked fully, and otherwise it
                // gets a partial mark.
                for (Residue r : m.getResidues()) {
                    if (!selectionController.isSelected(r)) {
                        sequencePanels.get(m.getStructure()).unmarkResidue(r);
                    } else if (selectionController.hasSelectedChildren(r)) {
                        sequencePanels.get(m.getStructure()).markResidueCompletely(r);
                    } else {
                       sequencePanels.get(m.getStructure()).markResidue(r);
                    }
                }
            } else if (element instanceof Structure) {
                Structure s = (Structure) element;
                if (sequencePanels.get(s) == null) {
                    continue;
                }
                // The panel takes all its marks again from the active selections.
                sequencePanels.get(s).refreshSelection();
            }
        }
        for (FastSequencePanel p : sequencePanels.values()) {
            p.repaint();
        }
    }
    
    @Override
    public void selectionChanged(GlobalSelection selection) {
        // Any selection change reloads the marks of every built panel.
        refreshSelection();
    }
    
    // SELECTION ACTIVITY LISTENER
    
    @Override
    public void activeSelectionsAdded(Collection<GlobalSelection> selections) {
        // Adding or removing active selections changes which residues count as selected, so all
        // marks are reloaded.
        refreshSelection();
    }

    @Override
    public void activeSelectionsRemoved(Collection<GlobalSelection> selections) {
        refreshSelection();
    }
    
    // STRUCTURE RENDERING LISTENER
    
    @Override
    public void structureRenderingStarted() {
        // nothing to do
    }
    
    @Override
    public void structureRenderingFinished() {
        // nothing to do
    }
    
    @Override
    public void structureRenderingTypeActivated(StructureRenderingEvent e) {
        // nothing to do
    }
    
    @Override
    public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
        // nothing to do
    }
    
    @Override
    public void structureRenderingTypesChanged() {
        // nothing to do
    }
    
    @Override
    public void structureVisibilityChanged(StructureRenderingEvent e) {
        // The render event only names the structure; visibility is read from the render manager.
        // The event is ignored until both panels exist.
        Structure structure = e.getStructure();
        SequenceHeaderPanel hp = headerPanels.get(structure);
        FastSequencePanel sp = sequencePanels.get(structure);
        if (hp != null && sp != null) {
            boolean visible = renderManager.getRenderableStructure(structure).isVisible();
            hp.setVisible(visible);
            sp.setVisible(visible);
        }
    }
    
    @Override
    public void  structureStateChanged(StructureRenderingEvent e) {
        // nothing to do
    }
    
    // ORDER LISTENER
    
    @Override
    public void structuresOrderChanged(StructuresEvent e) {
        // Rebuilds both containers in the order given by the event. Panels not named by the event
        // are appended afterward in HashMap order. Example: with panels for A, B and C and an
        // event listing C and A, the rows become C, A, B.
        headersPanel.removeAll();
        sequencesPanel.removeAll();
        Set<Structure> added = new HashSet<>();
        for (Structure s : e.getStructures()) {
            headersPanel.add(headerPanels.get(s));
            sequencesPanel.add(sequencePanels.get(s));
            added.add(s);
        }
        
        for (Map.Entry<Structure, FastSequencePanel> sp : sequencePanels.entrySet()) {
            Structure s = sp.getKey();
            if (!added.contains(s)) {
                headersPanel.add(headerPanels.get(s));
                sequencesPanel.add(sp.getValue());
            }
        }
        
        headersPanel.revalidate();
        headersPanel.repaint();
        sequencesPanel.revalidate();
        sequencesPanel.repaint();
    }
    
    /**
     * Builds the scroll pane, whose viewport shows sequencesPanel with rows stacked by a vertical
     * BoxLayout. GroupLayout lets the scroll pane stretch to fill the component, with a preferred
     * size of 400 by 109.
     */
    private void initComponents() {
        sequencesScrollPane = new JScrollPane();
        sequencesPanel = new JPanel();

        sequencesScrollPane.setBorder(null);
        sequencesScrollPane.setViewportBorder(null);

        sequencesPanel.setBackground(new Color(254, 254, 254));
        sequencesPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 2));
        sequencesPanel.setLayout(new BoxLayout(sequencesPanel, BoxLayout.Y_AXIS));
        sequencesScrollPane.setViewportView(sequencesPanel);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(sequencesScrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(sequencesScrollPane, GroupLayout.DEFAULT_SIZE, 109, Short.MAX_VALUE)
        );
    }

    /**
     * The only state written to the window system's persistence is a version entry; no structures
     * or layout are saved.
     */
    void writeProperties(java.util.Properties properties) {
        properties.setProperty("version", "1.0");
    }

    void readProperties(java.util.Properties properties) {
        properties.getProperty("version");
    }
    
    
    // Variables declaration - do not modify
    private JPanel sequencesPanel;
    /**
     * Both fields are created in initComponents, which the constructor calls before anything else
     * uses them.
     */
    private JScrollPane sequencesScrollPane;
    // End of variables declaration
    
}
