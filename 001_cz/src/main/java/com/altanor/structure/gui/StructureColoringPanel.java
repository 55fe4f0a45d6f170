/*
 * Coloring panel for structures. colorablesModel mirrors the colorables added or removed through
 * the color controller. When exactly one structure is active it becomes the selection, and the
 * panel refreshes whenever elements are added or removed. Current settings are applied to either
 * the active structures or all of them. After a workspace loads, the GUI is restored from an
 * active profile and a coloring change is fired. The constructor hooks the panel to the structure
 * controller for activity and modification events and to the workspace controller for load and
 * save events.
 */
package com.altanor.structure.gui;

import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.gui.DefaultColoringPanel;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.controller.StructureActivityListener;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureModificationListener;

import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.WorkspaceStateListener;

import java.util.List;

import org.openide.util.Lookup;

public final class StructureColoringPanel extends DefaultColoringPanel implements StructureActivityListener,
        StructureModificationListener, WorkspaceStateListener {

    private StructureController structureController;

    public StructureColoringPanel(ColorController controller) {
        super("Structures", controller, 1, ColoringGlobalType.STRUCTURE);

        structureController = Lookup.getDefault().lookup(StructureController.class);
        init();
    }

    private void init() {
        structureController.addStructureActivityListener(this);
        structureController.addStructureModificationListener(this);

        WorkspaceController wc = Lookup.getDefault().lookup(WorkspaceController.class);
        wc.addWorkspaceStateListener(this);
    }

    @Override
    public String getColorableName() {
        // Null when nothing is selected. Otherwise the cast assumes the model holds Structure
        // items.
        Structure s = (Structure) colorablesModel.getSelectedItem();
        if (s != null) {
            return s.getName();
        }
        return null;
    }

    @Override
    protected void resetColoring() {
        // Custom coloring is cleared on each active profile before the base reset runs. Every
        // active profile is cast to StructureColorProfile.
        for (ColorProfile colorProfile : colorController.getActiveColorProfiles()) {
            ((StructureColorProfile) colorProfile).resetCustomColoring();
        }

        super.resetColoring();
    }

    @Override
    public void activeStructuresAdded(List<Structure> structures) {
        //If only one structure is active, select it
        if (structureController.getActiveStructureCount() == 1) {
            colorablesModel.setSelectedItem(structureController.getFirstActiveStructure());
        }
    }

    @Override
    public void activeStructuresRemoved(List<Structure> structures) {
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        refresh();
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        refresh();
    }

    @Override
    public void colorableRemoved(Colorable colorable) {
        // The combo model is updated before the base class handles the removal.
        colorablesModel.removeElement((Structure) colorable);
        super.colorableRemoved(colorable);
    }

    @Override
    public void colorableAdded(Colorable colorable) {
        // The added colorable is cast to Structure, the only kind this panel lists.
        colorablesModel.addElement((Structure) colorable);
        super.colorableAdded(colorable);
    }

    @Override
    protected void applyCurrentSettingsToAll(boolean activeOnly) {

        // true covers only the active structures, and false covers every structure the controller
        // holds.
        if (activeOnly) {
            for (Structure structure : structureController.getActiveStructures()) {
                colorController.applyCurrentSettingsToColorable(structure);
            }
        } else {
            for (Structure structure : structureController.getStructures()) {
                colorController.applyCurrentSettingsToColorable(structure);
            }
        }
    }

    @Override
    public void onWorkspaceLoadFinished() {
        // Only the first profile returned by iteration sets the GUI. Without active profiles,
        // nothing changes and no event is fired.
        if (colorController.hasActiveColorProfiles()) {
            loadGUIFromProfile(colorController.getActiveColorProfiles().iterator().next());
            // Lets listeners react to the coloring that was just restored from the workspace.
            colorController.fireColoringChanged();
        }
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
}
