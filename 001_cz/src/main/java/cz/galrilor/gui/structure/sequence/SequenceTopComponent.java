/*
 * Shows one header panel and one sequence panel for each open structure, stacked in two vertical
 * containers inside a scroll pane. The headers sit in the row header, so they scroll vertically
 * with the sequences but stay in place horizontally. Panels are built on a background task and
 * then added, on the event thread, to both the containers and the two structure-keyed maps; those
 * maps are the shared state every callback reads. Structure, selection, rendering and ordering
 * events refresh, mark, hide or reorder the panels. Chain and residue picks from any panel are
 * forwarded to the pick listeners registered here.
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
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * A component for viewing and selecting amino-acid sequences of the opened structures.
 */
@TopComponent.Description(
        preferredID = SequenceTopComponent.ID,
        iconBase = "resources/sequence.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS
)
public final class SequenceTopComponent extends TopComponent
        implements StructureListener, StructureModificationListener, SelectionChangeListener, SelectionActivityListener, StructureRenderingListener, StructuresOrderListener {

    /**
     * Used as the preferredID in the TopComponent.Description annotation, so the window system
     * registers this component under this string.
     */
    public static final String ID = "SequenceTopComponent";

    private StructureController structureController;
    private SelectionController selectionController;
    private RenderManager renderManager;

    /**
     * Both maps are filled together in addSequence's event-thread step and emptied together in
     * structureRemoved. A structure whose panels are still being built has no entry yet, which is
     * why most callbacks test for null.
     */
    private Map<Structure, FastSequencePanel> sequencePanels = new HashMap<>();
    private Map<Structure, SequenceHeaderPanel> headerPanels = new HashMap<>();

    /**
     * Row header of the scroll pane; it must hold the header panels in the same order as
     * sequencesPanel holds the sequence panels so each header lines up with its row.
     */
    private JPanel headersPanel;

    /**
     * Receives every chain and residue pick forwarded from all panels, in the order the listeners
     * were added; the same listener may be added twice and is then called twice.
     */
    private List<SequencePickListener> pickListeners = new ArrayList<>();

    public SequenceTopComponent() {
        // All three services come from the default Lookup; init registers this component on each
        // of them, so each must be available at this point.
        this.structureController = (StructureController) Lookup.getDefault().lookup(StructureController.class);
        this.selectionController = (SelectionController) Lookup.getDefault().lookup(SelectionController.class);
        this.renderManager = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);

        // Must run before the lines below, because they use sequencesScrollPane, which
        // initComponents creates.
        initComponents();

        setName(Bundle.CTL_SequenceTopComponent());
        setToolTipText(Bundle.HINT_SequenceTopComponent());
        putClientProperty("netbeans.winsys.tc.maximization_disabled", Boolean.TRUE);

        headersPanel = new JPanel();
        headersPanel.setBackground(Color.WHITE);
        headersPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 0));
        headersPanel.setLayout(new BoxLayout(headersPanel, BoxLayout.PAGE_AXIS));

        sequencesScrollPane.setRowHeaderView(headersPanel);
        // Simple scroll mode repaints the whole viewport on each scroll, so the header panels'
        // chain refresh and the sequence view stay consistent.
        sequencesScrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);

        // On every viewport move, each header receives the current horizontal offset of the view,
        // for example 120 after scrolling 120 pixels right, so it can update for the left edge now
        // shown.
        sequencesScrollPane.getViewport().addChangeListener((ChangeEvent e) -> {
            for (SequenceHeaderPanel hp : headerPanels.values()) {
                int left = sequencesScrollPane.getViewport().getViewPosition().x;
                hp.refreshChain(left);
            }
        });

        // Listeners are registered before refresh queues panel builds for already open structures,
        // so structures added meanwhile still get a build. The builds finish asynchronously, and
        // each panel gets its selection marks in addSequence's completion step.
        init();
        refresh();
        refreshSelection();
    }
    
    private void init() {
        structureController.addStructureListener(this);
        structureController.addStructureModificationListener(this);
        structureController.addStructuresOrderChangedListener(this);
        selectionController.addSelectionActivityListener(this);
        selectionController.addSelectionChangeListener(this);
        renderManager.addStructureRenderingListener(this);
    }
    
    /**
     * Starts a build only for structures that do not yet have a sequence panel in the map.
     */
    private void refresh() {
        for (Structure structure : structureController.getStructures()) {
            if (!sequencePanels.containsKey(structure)) {
                addSequence(structure);
            }
        }
    }
    
    /**
     * Refreshes the header and sequence panels, then reapplies selection marks after the sequence
     * refresh. Missing panels are skipped, so events for a structure still being built do nothing.
     */
    private void refreshSequence(Structure structure) {
        SequenceHeaderPanel header = headerPanels.get(structure);
        if (header != null) {
            header.refresh();
        }

        FastSequencePanel panel = sequencePanels.get(structure);
        if (panel != null) {
            panel.refresh();
            panel.refreshSelection();
        }
    }

    /**
     * Each sequence panel rebuilds its marks itself; nothing is done while the controller holds no
     * structures.
     */
    private void refreshSelection() {
        if (!structureController.isEmpty()) {
            for (FastSequencePanel sequencePanel : sequencePanels.values()) {
                sequencePanel.refreshSelection();
            }
        }
    }

    /**
     * Looks up the structure's sequence panel and asks it to recompute its colours.
     */
    public void refreshSequenceColors(Structure structure) {
        sequencePanels.get(structure).refreshColors();
    }

    private void addSequence(final Structure structure) {
        // A new processor is created on each call, with one thread that can be interrupted, so
        // each structure's build runs on its own processor.
        RequestProcessor rp = new RequestProcessor("CA-Sequence-Tasks", 1, true);
        // The handle is started inside the task and finished by the task listener, so progress
        // shows for as long as the panels are being built.
        final ProgressHandle ph = ProgressHandleFactory.createHandle("Building sequence for " + structure.getName() + "...");

        Runnable r = () -> {
            ph.start();

            final FastSequencePanel sequencePanel = new FastSequencePanel(structure);
            final SequenceHeaderPanel headerPanel = new SequenceHeaderPanel(sequencePanel);
            
            // Sets the initial visibility from the render manager; structureVisibilityChanged
            // keeps it in step afterwards.
            boolean visible = renderManager.getRenderableStructure(structure).isVisible();
            
            // One listener shared by both panels passes their picks on to this component's own
            // listeners.
            final SequencePickListener listener = new SequencePickListener() {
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
                // The panels are added to the containers on the event thread and the caller waits
                // for that to finish. The maps are filled in the same step on the event thread, so
                // the containers and the maps list the same panels.
                EventQueue.invokeAndWait(() -> {
                    headersPanel.add(headerPanel);
                    sequencesPanel.add(sequencePanel);
                    headerPanels.put(structure, headerPanel);
                    sequencePanels.put(structure, sequencePanel);
                });
            } catch (InterruptedException e) {
            } catch (InvocationTargetException ex) {
                // A failure inside the event-thread step is rethrown unchecked, so the task ends
                // with that exception.
                throw new RuntimeException(ex);
            }
        };

        // The task listener runs when the build ends. It queues a second event-thread step that
        // relayouts both containers, refreshes the new header, applies the current selection to
        // the new sequence panel and enables closing of the structure's panel. Because it is
        // queued after the invokeAndWait that filled the maps, the maps already hold this
        // structure's panels when the build has completed normally.
        RequestProcessor.Task task = rp.create(r);
        task.addTaskListener((Task t) -> {
            ph.finish();
            EventQueue.invokeLater(() -> {
                headersPanel.revalidate();
                headersPanel.repaint();                
                sequencesPanel.revalidate();
                sequencesPanel.repaint();
                headerPanels.get(structure).refresh();
                sequencePanels.get(structure).refreshSelection();

                // Finds the structure view by its window-system ID and casts it to
                // StructureTopComponent.
                StructureTopComponent stc = (StructureTopComponent) WindowManager.getDefault().findTopComponent("StructureTopComponent");
                stc.getStructurePanel(structure).setCloseEnabled(true);
            });
        });
        // A delay of zero starts the build as soon as the processor's thread is free.
        task.schedule(0);
    }

    /**
     * Applies the same enabled flag to every header and sequence panel currently in the maps;
     * panels still being built are not affected.
     */
    public void setSelectionEnabled(boolean enabled) {
        for (SequenceHeaderPanel p : headerPanels.values()) {
            p.setSelectionEnabled(enabled);
        }
        
        for (FastSequencePanel p : sequencePanels.values()) {
            p.setSelectionEnabled(enabled);
        }
    }

    public void addSequencePickListener(SequencePickListener l) {
        pickListeners.add(l);
    }

    public void removeSequencePickListener(SequencePickListener l) {
        pickListeners.remove(l);
    }

    /**
     * Runs on whatever thread the panel reports the pick from, and calls the listeners in the
     * order they were added.
     */
    private void fireChainPicked(Chain chain) {
        for (SequencePickListener l : pickListeners) {
            l.chainPicked(chain);
        }
    }

    private void fireResiduePicked(Residue residue) {
        for (SequencePickListener l : pickListeners) {
            l.residuePicked(residue);
        }
    }

    /**
     * Creates and lays out the scroll pane and the panel holding the sequences.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        sequencesScrollPane = new javax.swing.JScrollPane();
        sequencesPanel = new javax.swing.JPanel();

        sequencesScrollPane.setBorder(null);
        sequencesScrollPane.setViewportBorder(null);

        sequencesPanel.setBackground(new java.awt.Color(254, 254, 254));
        sequencesPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 0, 2, 2));
        // Stacks the sequence panels top to bottom in the order they are added, matching
        // headersPanel's page-axis stacking, so row i of both containers belongs to the same
        // structure.
        sequencesPanel.setLayout(new javax.swing.BoxLayout(sequencesPanel, javax.swing.BoxLayout.Y_AXIS));
        sequencesScrollPane.setViewportView(sequencesPanel);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane fills the whole component in both directions, with preferred sizes of
        // 400 wide and 109 high.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(sequencesScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(sequencesScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 109, Short.MAX_VALUE)
        );
    }    
    
    @Override
    public void structureAdded(StructureEvent e) {
        // Only schedules the build; the panels appear later, when addSequence's event-thread steps
        // run.
        addSequence(e.getStructure());
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        Structure structure = e.getStructure();
        
        // Each panel is removed from both its map and its container, and both containers are laid
        // out again so the remaining rows close the gap.
        SequenceHeaderPanel hp = headerPanels.remove(structure);
        headersPanel.remove(hp);
        headersPanel.revalidate();
        headersPanel.repaint();
        
        FastSequencePanel sp = sequencePanels.remove(structure);
        sequencesPanel.remove(sp);
        sequencesPanel.revalidate();
        sequencesPanel.repaint();
    }

    @Override
    public void structureChanged(StructureEvent e) {
        refreshSequence(e.getStructure());
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        refreshSequence(structure);
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        refreshSequence(structure);
    }

    /**
     * Marks newly selected elements in their structure's panel. An atom fully marks its residue if
     * selectionController reports the whole residue selected, and otherwise marks it partly. A
     * residue is fully marked, every residue of a chain is fully marked, and for a structure only
     * the residues reported selected are fully marked. Elements of structures without a panel are
     * skipped. Every panel is repainted once after the loop.
     */
    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
        for (StructureElement element : elements) {
            if (element instanceof Atom) {
                Atom a = (Atom) element;
                if (sequencePanels.get(a.getStructure()) == null) {
                    continue;
                }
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

        for (FastSequencePanel p : sequencePanels.values()) {
            p.repaint();
        }
    }

    /**
     * Updates marks for deselected elements. An atom leaves a partial mark if its residue still
     * has selected children, and otherwise unmarks the residue. A residue is unmarked outright.
     * For a chain, each unselected residue is unmarked, and each still selected residue is marked
     * fully if it has selected children or partly if it has none.
     */
    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
        //A null element means the whole selection has changed => refresh everything
        for (StructureElement element : elements) {
            if (element == null) {
                refreshSelection();
            } else if (element instanceof Atom) {
                Atom a = (Atom) element;
                if (sequencePanels.get(a.getStructure()) == null) {
                    continue;
                }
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
                for (Residue r : m.getResidues()) {
                    if (!selectionController.isSelected(r)) {
                        sequencePanels.get(m.getStructure()).unmarkResidue(r);
                    } else {
                        if (selectionController.hasSelectedChildren(r)) {
                            sequencePanels.get(m.getStructure()).markResidueCompletely(r);
                        } else {
                            sequencePanels.get(m.getStructure()).markResidue(r);
                        }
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

        // Repaints all panels once, after every element has been handled, rather than after each
        // mark.
        for (FastSequencePanel p : sequencePanels.values()) {
            p.repaint();
        }
    }

    /**
     * This event and the two active-selection events below all rebuild the marks of every panel
     * from scratch.
     */
    @Override
    public void selectionChanged(GlobalSelection selection) {
        refreshSelection();
    }

    @Override
    public void activeSelectionsAdded(Collection<GlobalSelection> selections) {
        refreshSelection();
    }

    @Override
    public void activeSelectionsRemoved(Collection<GlobalSelection> selections) {
        refreshSelection();
    }

    /**
     * Only visibility changes affect this view; the other rendering callbacks are left empty.
     */
    @Override
    public void structureRenderingStarted() {
    }

    @Override
    public void structureRenderingFinished() {
    }

    @Override
    public void structureRenderingTypeActivated(StructureRenderingEvent e) {
    }

    @Override
    public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
    }

    @Override
    public void structureRenderingTypesChanged() {
    }

    /**
     * Reads visibility from the render manager rather than from the event, and does nothing until
     * both panels for the structure exist.
     */
    @Override
    public void structureVisibilityChanged(StructureRenderingEvent e) {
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
    public void structureStateChanged(StructureRenderingEvent e) {
    }

    /**
     * Empties both containers and adds the panels back in the order the event lists the
     * structures. The set records which structures have already been placed.
     */
    @Override
    public void structuresOrderChanged(StructuresEvent e) {
        headersPanel.removeAll();
        sequencesPanel.removeAll();

        Set<Structure> added = new HashSet<>();

        for (Structure s : e.getStructures()) {
            headersPanel.add(headerPanels.get(s));
            sequencesPanel.add(sequencePanels.get(s));
            added.add(s);
        }

        // Structures that have panels but are not in the event are appended after the listed ones,
        // in the map's iteration order, so no built panel is lost from view.
        for (Map.Entry<Structure, FastSequencePanel> sp : sequencePanels.entrySet()) {
            Structure s = sp.getKey();
            if (!added.contains(s)) {
                headersPanel.add(headerPanels.get(s));
                sequencesPanel.add(sp.getValue());
            }
        }

        // After removeAll and add, both containers must be laid out and repainted again for the
        // new order to show.
        headersPanel.revalidate();
        headersPanel.repaint();
        sequencesPanel.revalidate();
        sequencesPanel.repaint();
    }

    /**
     * Stores only a version entry; no view state is written.
     */
    void writeProperties(java.util.Properties p) {
        p.setProperty("version", "1.0");
    }

    void readProperties(java.util.Properties p) {
        String version = p.getProperty("version");
    }

    /**
     * Both are created in initComponents; sequencesPanel is the scroll pane's viewport view, and
     * headersPanel is its row header.
     */
    private javax.swing.JPanel sequencesPanel;
    private javax.swing.JScrollPane sequencesScrollPane;
}
