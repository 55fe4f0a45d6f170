/*
 * Base panel that lets the user pick a structure and then one of its tunnels through two combo box
 * models, kept in line with the structure controller, the tunnel controller and the workspace.
 * Structure events rebuild both lists, while tunnel events rebuild only the tunnel list. Any
 * change to the structure model, including its selection, rebuilds the tunnel list while notify is
 * true. After each rebuild the controller's active tunnel, if set, is selected, and subclasses
 * enable or disable their GUI depending on whether any tunnel is listed.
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
import com.altanor.tunnel.model.TunnelResult;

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

public abstract class StructureTunnelTopComponent<T extends StructureTunnelController> extends AbstractTopComponent<T>
        implements StructureListener, TunnelListener, StructureTunnelListener<AbstractVisDataset>, WorkspaceStateListener {

    protected final TunnelController tunnelController;
    protected final StructureController structureController;

    /**
     * Holds every tunnel of every result of the selected structure and is rebuilt from scratch by
     * refreshComboBoxes.
     */
    protected final DefaultComboBoxModel<Tunnel> tunnelComboBoxModel = new DefaultComboBoxModel<>();
    protected final DefaultComboBoxModel<Structure> structureComboBoxModel = new DefaultComboBoxModel<>();

    /**
     * Gates the structure model listener; it is cleared only around the selection sync after a
     * workspace load.
     */
    protected boolean notify = true;

    public StructureTunnelTopComponent(Class<? extends T> controllerClass, String name, String toolTipText) throws
            IllegalArgumentException, IllegalStateException {
        super(controllerClass, name, toolTipText, true);

        final WorkspaceController wc = Lookup.getDefault().lookup(WorkspaceController.class);
        wc.addWorkspaceStateListener(this);

        // Any change to the structure list or to its selection rebuilds the tunnel list, so
        // choosing a structure in the UI shows its tunnels.
        structureComboBoxModel.addListDataListener(new ListDataListener() {
            @Override
            public void intervalAdded(ListDataEvent e) {
                if (notify) {
                    StructureTunnelTopComponent.this.refreshComboBoxes(false);
                }
            }

            @Override
            public void intervalRemoved(ListDataEvent e) {
                if (notify) {
                    StructureTunnelTopComponent.this.refreshComboBoxes(false);
                }
            }

            @Override
            public void contentsChanged(ListDataEvent e) {
                if (notify) {
                    StructureTunnelTopComponent.this.refreshComboBoxes(false);
                }
            }
        });

        structureController = Lookup.getDefault().lookup(StructureController.class);

        structureController.addStructureListener(this);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);

    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Width is capped at 360 pixels while height is unbounded; the layout adds only empty gaps
        // with a preferred size of 397 by 278.
        setMaximumSize(new java.awt.Dimension(360, Integer.MAX_VALUE));

        GroupLayout jPanel3Layout = new GroupLayout(this);
        setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 397, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 278, Short.MAX_VALUE)
        );
    }

    protected void refreshComboBoxes(boolean refreshStructures) {
        if (refreshStructures) {
            // The selection is saved because removeAllElements clears it; it is restored only if
            // the same structure is listed again, otherwise the model keeps the first added
            // element selected.
            Object selectedStructure = structureComboBoxModel.getSelectedItem();
            structureComboBoxModel.removeAllElements();
            // The removal and each addElement fire list events, and with notify on each one
            // rebuilds the tunnel list; the final rebuild below still runs after them.
            structureController.getStructures().stream().forEach((Structure element) -> {
                structureComboBoxModel.addElement(element);
            });
            if (selectedStructure != null && structureComboBoxModel.getIndexOf(selectedStructure) >= 0) {
                structureComboBoxModel.setSelectedItem(selectedStructure);
            }
        }
        tunnelComboBoxModel.removeAllElements();
        Structure structure = (Structure) structureComboBoxModel.getSelectedItem();
        if (structure != null) {
            // With no structure selected the tunnel list stays empty and the GUI is disabled.
            tunnelController.getTunnelResults(structure).stream().forEach((TunnelResult tunnelResult) -> {
                tunnelResult.getTunnels().stream().forEach((Tunnel tunnel) -> {
                    tunnelComboBoxModel.addElement(tunnel);
                });
            });
        }
        if (tunnelComboBoxModel.getSize() > 0) {
            setGUIEnabled(true);
        } else {
            setGUIEnabled(false);
        }
        syncTunnel();
    }

    /**
     * Does nothing when no tunnel is active or when the active tunnel is already selected.
     */
    private void syncTunnel() {

        // Selects the controller's active tunnel (and its structure) in the combo boxes
        if (controller.getActiveTunnel() != null && !controller.getActiveTunnel()
                .equals(tunnelComboBoxModel.getSelectedItem())) {
            // Changing the structure selection fires the structure model listener, which with
            // notify on rebuilds the tunnel list for that structure before the tunnel itself is
            // selected.
            structureComboBoxModel.setSelectedItem(controller.getActiveTunnel().getStructure());
            tunnelComboBoxModel.setSelectedItem(controller.getActiveTunnel());
        }
    }

    protected abstract void setGUIEnabled(boolean enabled);

    /**
     * TUNNEL CONTROLLER LISTENER
     *
     */
    @Override
    public void tunnelResultAdded(TunnelEvent e) {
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
    }

    @Override
    public void activeTunnelSetsChanged() {
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
    }

    /**
     * STRUCTURE CONTROLLER LISTENER
     *
     */
    @Override
    public void structureAdded(StructureEvent e) {
        // addElement itself fires the listener, which rebuilds the tunnels;
        // refreshComboBoxes(true) then replaces the model's contents with the controller's
        // structure list.
        structureComboBoxModel.addElement(e.getStructure());
        refreshComboBoxes(true);
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // As with adding, the model is then rebuilt from the controller's list, keeping whatever
        // selection survives the removal if it is still listed.
        structureComboBoxModel.removeElement(e.getStructure());
        refreshComboBoxes(true);
    }

    @Override
    public void structureChanged(StructureEvent e) {
    }

    @Override
    public void onWorkspaceSaveStarted() {
    }

    @Override
    public void onWorkspaceSaveFinished() {
    }

    @Override
    public void onWorkspaceLoadStarted() {
    }

    @Override
    public void onWorkspaceLoadFinished() {
        // With notify off, the selection changes made by syncTunnel do not rebuild the tunnel
        // list. The tunnel list is rebuilt afterwards for the selected structure.
        notify = false;
        syncTunnel();
        notify = true;
        // notify is back on before this rebuild, which lists the tunnels of whatever structure
        // syncTunnel selected and updates the GUI state.
        refreshComboBoxes(false);
    }


    @Override
    public void onActiveTunnelChanged(Tunnel tunnel) {
    }

    @Override
    public void onDatasetReplaced(IAbstractVisType visType, AbstractVisDataset dataset) {
    }

}
