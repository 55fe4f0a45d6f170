/*
 * Keeps the tunnel coloring panel's list of colorable tunnels in step with the tunnel controller,
 * and its settings in step with the color controller. Tunnel events add or remove tunnels from the
 * list model, and a change of active tunnels selects a tunnel only when exactly one is active.
 * Coloring changes and a finished workspace load reload the GUI from a stored color profile. The
 * constructor registers the panel as a tunnel listener and a workspace state listener, so both
 * controllers must be in the default Lookup before the panel is built.
 */
package com.altanor.tunnel.gui;

import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.ColoringGroup;
import com.altanor.color.gui.DefaultColoringPanel;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.WorkspaceStateListener;

import java.util.Optional;
import java.util.Set;

import org.openide.util.Lookup;

public final class TunnelColoringPanel extends DefaultColoringPanel implements TunnelListener, WorkspaceStateListener {

    private TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);

    public TunnelColoringPanel(ColorController controller) {
        super("Tunnels", controller, 3, ColoringGlobalType.TUNNEL);
        init();
    }

    private void init() {
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
        WorkspaceController wc = Lookup.getDefault().lookup(WorkspaceController.class);
        wc.addWorkspaceStateListener(this);
    }

    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        // Every tunnel of the added result is appended to the list model, one element per tunnel.
        for (Tunnel tunnel : e.getTunnelResult().getTunnels()) {
            colorablesModel.addElement(tunnel);
        }
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        for (Tunnel tunnel : e.getTunnelResult().getTunnels()) {
            colorablesModel.removeElement(tunnel);
        }
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        colorablesModel.removeElement(e.getTunnel());
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // With zero or several active tunnels the list selection is left as it was, but refresh
        // still runs.
        if (tunnelController.getActiveTunnelCount() == 1) {
            colorablesModel.setSelectedItem(tunnelController.getFirstActiveTunnel());
        }
        refresh();
    }

    @Override
    public void activeTunnelSetsChanged() {
        // for tunnel coloring no effect here
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
        // the coloring GUI needs no update here
    }

    @Override
    public void coloringChanged(ColoringGlobalType type) {
        // The active colorable is cast to Tunnel, so this panel only expects tunnels here; with
        // none active, nothing is reloaded and the superclass is not called.
        Tunnel t = (Tunnel) colorController.getActiveColorable();
        if (t == null) {
            return;
        }

        ColoringStrategy cs = getCurrentColoringStrategy();
        Set<ColoringGroup> groups = getSelectedColoringGroups();

        // Looks for any profile of this tunnel that belongs to a selected coloring group but uses
        // a different strategy object than the panel's current one (compared with !=). If one is
        // found, the GUI is switched to that profile before the superclass handles the change.
        Optional<ColorProfile> changedStrategy = colorController.getColorProfiles(t).stream()
                .filter(cp -> groups.contains(cp.getColoringGroup()))
                .filter(cp -> cp.getColoringStrategy() != cs)
                .findAny();

        if (changedStrategy.isPresent()) {
            loadGUIFromProfile(changedStrategy.get());
        }
        super.coloringChanged(type);
    }

    @Override
    protected String getColorableName() {
        // A name is given only when exactly one tunnel is active; with zero or several, null is
        // returned.
        if (tunnelController.getActiveTunnelCount() == 1) {
            return tunnelController.getFirstActiveTunnel().getName();
        }
        return null;
    }

    @Override
    protected void applyCurrentSettingsToAll(boolean activeOnly) {
        // When activeOnly is set, only the active tunnels get the settings; otherwise every tunnel
        // of every result does.
        if (activeOnly) {
            for (Tunnel selection : tunnelController.getActiveTunnels()) {
                colorController.applyCurrentSettingsToColorable(selection);
            }
        } else {
            for (TunnelResult results : tunnelController.getTunnelResults()) {
                for (Tunnel tunnel : results.getTunnels()) {
                    colorController.applyCurrentSettingsToColorable(tunnel);
                }
            }
        }
    }

    @Override
    public void onWorkspaceLoadFinished() {
        // Only the first profile returned by the collection's iterator is loaded into the GUI.
        // Firing the change afterwards lets listeners redraw with the restored coloring.
        if (colorController.hasActiveColorProfiles()) {
            loadGUIFromProfile(colorController.getActiveColorProfiles().iterator().next());
            colorController.fireColoringChanged();
        }
    }

    @Override
    public void onWorkspaceSaveStarted() {
        // nothing
    }

    @Override
    public void onWorkspaceSaveFinished() {
        // nothing
    }

    @Override
    public void onWorkspaceLoadStarted() {
        // nothing
    }

}
