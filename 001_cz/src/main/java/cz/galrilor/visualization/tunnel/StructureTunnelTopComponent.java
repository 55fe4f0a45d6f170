/*
 * Base panel offering a structure combo box and a tunnel combo box, filled from the structure and
 * tunnel controllers and kept in step with the controller's active tunnel. It registers itself for
 * workspace, structure and tunnel events. Structure events reload both lists, while tunnel result
 * events rebuild only the tunnel list. The tunnel list holds every tunnel of every result of the
 * selected structure, and subclasses enable or disable their GUI by whether it is empty. A
 * listener on the structure model rebuilds the tunnel list on any change there unless notify is
 * off.
 */
package cz.galrilor.visualization.tunnel;

import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.gui.undertesting.AbstractTopComponent;
import cz.galrilor.visualization.IAbstractVisType;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.WorkspaceStateListener;

import java.awt.Dimension;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.openide.util.Lookup;

public abstract class StructureTunnelTopComponent<T extends StructureTunnelController> extends AbstractTopComponent<T> implements StructureListener, TunnelListener, StructureTunnelListener<AbstractVisDataset>, WorkspaceStateListener {

    protected final TunnelController tunnelController;

    protected final StructureController structureController;
    
    /**
     * Filled by refreshComboBoxes from whatever structure is selected in structureComboBoxModel.
     */
    protected final DefaultComboBoxModel<Tunnel> tunnelComboBoxModel = new DefaultComboBoxModel<>();
    
    protected final DefaultComboBoxModel<Structure> structureComboBoxModel = new DefaultComboBoxModel<>();
    
    /**
     * Gates the structure model listener; cleared while a structure selection must not trigger a
     * tunnel list rebuild.
     */
    protected boolean notify = true;
    
    /**
     * Nothing here fills the combo boxes; they stay empty until refreshComboBoxes runs.
     */
    public StructureTunnelTopComponent(Class<? extends T> controllerClass, String name, String toolTipText) throws IllegalArgumentException, IllegalStateException {
        super(controllerClass, name, toolTipText, true);
        
        WorkspaceController wc = (WorkspaceController) Lookup.getDefault().lookup(WorkspaceController.class);
        wc.addWorkspaceStateListener(this);
        
        // DefaultComboBoxModel reports a new selection as contentsChanged, so picking a structure
        // rebuilds the tunnel list. refreshComboBoxes edits this model itself and so re-enters
        // here once per element change.
        structureComboBoxModel.addListDataListener(new ListDataListener() {

            @Override
            public void intervalAdded(ListDataEvent e) {
                if (notify) {
                    refreshComboBoxes(false);
                }
            }

            @Override
            public void intervalRemoved(ListDataEvent e) {
                if (notify) {
                    refreshComboBoxes(false);
                }
            }

            @Override
            public void contentsChanged(ListDataEvent e) {
                if (notify) {
                    refreshComboBoxes(false);                    
                }
            }
            
        });
        
        //register this component as structure listener
        structureController = (StructureController) Lookup.getDefault().lookup(StructureController.class);
        structureController.addStructureListener(this);
        
        //register this component as tunnel listener
        tunnelController = (TunnelController) Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
        
    }

    private void initComponents() {

        setMaximumSize(new Dimension(360, Integer.MAX_VALUE));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 397, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 278, Short.MAX_VALUE)
        );
    }
    
    /**
     * When refreshStructures is true, reloads the structure list first, restoring the old
     * selection if it is still present. If it is gone, the first structure added stays selected,
     * because DefaultComboBoxModel selects the first element added to an empty model. Example:
     * with A and B, B selected, removing A reloads [B] and keeps B. Removing B reloads [A] and
     * selects A.
     */
    protected void refreshComboBoxes(boolean refreshStructures) {
        //refresh structure combo box
        if (refreshStructures) {
            Object selectedStructure = structureComboBoxModel.getSelectedItem();
            // This clears the selection, which is why it is saved above.
            structureComboBoxModel.removeAllElements();
            structureController.getStructures().stream()
                    .forEach(structure -> {
                        structureComboBoxModel.addElement(structure);
                    });
            if (selectedStructure != null && structureComboBoxModel.getIndexOf(selectedStructure) >= 0) {
                structureComboBoxModel.setSelectedItem(selectedStructure);
            }
        }
        //set values of tunnel combo box
        tunnelComboBoxModel.removeAllElements();
        // Read after the structure list is settled, so the tunnels match the visible selection. It
        // is null when no structures exist, leaving the tunnel list empty and the GUI disabled.
        Structure structure = (Structure) structureComboBoxModel.getSelectedItem();
        if (structure != null) {
            tunnelController.getTunnelResults(structure).stream().forEach(tunnelResult -> {
                tunnelResult.getTunnels().stream().forEach(tunnel -> {
                    tunnelComboBoxModel.addElement(tunnel);
                });
            });
        }
        //according to elements count, disable/enable GUI
        if (tunnelComboBoxModel.getSize() > 0) {
            setGUIEnabled(true);
        } else {
            setGUIEnabled(false);
        }
        //synchronize selection with the active tunnel
        syncTunnel();
    }
    
    /**
     * Moves both selections onto the controller's active tunnel when one is set and not already
     * selected. With no active tunnel the current selections stay.
     */
    private void syncTunnel() {
        if ((controller).getActiveTunnel() != null) {
            // A null tunnel selection counts as different. With notify on, selecting the structure
            // first rebuilds the tunnel list, so the tunnel can then be selected from it.
            if (!(controller).getActiveTunnel().equals(tunnelComboBoxModel.getSelectedItem())) {
                //setting active structure if different active
                structureComboBoxModel.setSelectedItem(controller.getActiveTunnel().getStructure());
                //setting active tunnel
                tunnelComboBoxModel.setSelectedItem(controller.getActiveTunnel());
            }
        }    
    }

    protected abstract void setGUIEnabled(boolean enabled);

    
    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        // Tunnel result changes never alter the structure list, so only the tunnel list is
        // rebuilt.
        refreshComboBoxes(false);
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        refreshComboBoxes(false);
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        refreshComboBoxes(false);
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        //do nothing
    }

    @Override
    public void activeTunnelSetsChanged() {
        //do nothing
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
        //do nothing
    }

    @Override
    public void structureAdded(StructureEvent e) {
        // The list is then reloaded from the controller, so it ends up matching the controller's
        // structures rather than this single addition.
        structureComboBoxModel.addElement(e.getStructure());
        refreshComboBoxes(true);
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        structureComboBoxModel.removeElement(e.getStructure());
        refreshComboBoxes(true);
    }

    @Override
    public void structureChanged(StructureEvent e) {
        //do nothing
    }

    @Override
    public void onDatasetReplaced(IAbstractVisType visType, AbstractVisDataset dataset) {
        //do nothing
    }

    @Override
    public void onWorkspaceSaveStarted() {
        //do nothing
    }

    @Override
    public void onWorkspaceSaveFinished() {
        //do nothing
    }

    @Override
    public void onWorkspaceLoadStarted() {
        //do nothing
    }

    @Override
    public void onWorkspaceLoadFinished() {
        // With notify off, changing the structure selection does not rebuild the tunnel list. The
        // tunnel list is rebuilt afterwards for the selected structure.
        notify = false;
        // DefaultComboBoxModel accepts a selection that is not in its list, so both selections are
        // set here without rebuilding in between.
        syncTunnel();
        notify = true;
        // This clears the tunnel selection and refills the list. The syncTunnel call at its end
        // then selects the active tunnel again from the filled list.
        refreshComboBoxes(false);
    }

    @Override
    public void onActiveTunnelChanged(Tunnel activeTunnel) {
        //do nothing
    }
}
