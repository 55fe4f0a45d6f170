/*
 * Provides a Swing coloring panel for selections, built on the default coloring panel. A single
 * active selection becomes the panel's selected colorable. Element changes in any selection
 * trigger a refresh, and added or removed colorables update the colorables model before the base
 * class handles them. After a workspace load, the panel fills its controls from one active profile
 * and fires a coloring change.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.ColorController;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.gui.DefaultColoringPanel;
import com.altanor.structure.StructureElement;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionActivityListener;
import cz.galrilor.controller.selection.SelectionChangeListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.WorkspaceStateListener;

import java.util.Collection;

import org.openide.util.Lookup;

public class SelectionColoringPanel extends DefaultColoringPanel
        implements SelectionActivityListener, SelectionChangeListener, WorkspaceStateListener {

    private SelectionController selectionController;

    public SelectionColoringPanel(ColorController colorController) {
        super("Selections", colorController, 2, ColoringGlobalType.SELECTION);
        this.selectionController = Lookup.getDefault().lookup(SelectionController.class);

        // Listeners are registered only after selectionController is set, because init uses it.
        init();
    }

    private void init() {
        selectionController.addSelectionActivityListener(this);
        selectionController.addSelectionChangeListener(this);

        WorkspaceController wc = Lookup.getDefault().lookup(WorkspaceController.class);
        wc.addWorkspaceStateListener(this);
    }


    @Override
    protected String getColorableName() {
        // A name is shown only for exactly one active selection; with none or several, null is
        // returned.
        if(selectionController.getActiveSelectionCount() == 1) {
            return selectionController.getFirstActiveSelection().getName();
        }
        return null;
    }

    @Override
    protected void applyCurrentSettingsToAll(boolean activeOnly) {
        // activeOnly picks the active selections instead of all of them; each one receives the
        // current settings through the color controller.
        if(activeOnly) {
            for (GlobalSelection selection : selectionController.getActiveSelections()) {
                colorController.applyCurrentSettingsToColorable(selection);
            }
        } else {
            for (GlobalSelection selection : selectionController.getSelections()) {
                colorController.applyCurrentSettingsToColorable(selection);
            }
        }
    }

    @Override
    public void activeSelectionsAdded(Collection<GlobalSelection> selections) {
        // Follows the new active selection only when exactly one is active; with several, the
        // selected item stays as it was.
        if(selectionController.getActiveSelectionCount() == 1) {
            colorablesModel.setSelectedItem(selectionController.getFirstActiveSelection());
        }
    }

    @Override
    public void activeSelectionsRemoved(Collection<GlobalSelection> selections) {

    }

    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
        refresh();
    }

    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
        refresh();
    }

    @Override
    public void selectionChanged(GlobalSelection selection) {
        refresh();
    }

    @Override
    public void colorableRemoved(Colorable colorable) {
        colorablesModel.removeElement(colorable);
        super.colorableRemoved(colorable);
    }

    @Override
    public void colorableAdded(Colorable colorable) {
        // The cast assumes every colorable reported to this panel is a GlobalSelection.
        colorablesModel.addElement((GlobalSelection)colorable);
        super.colorableAdded(colorable);
    }

    @Override
    public void onWorkspaceSaveStarted() {

    }

    @Override
    public void onWorkspaceLoadStarted() {

    }

    @Override
    public void onWorkspaceLoadFinished() {
        // With no active profiles nothing happens. Otherwise the controls load from whichever
        // active profile the set iterates first.
        if(colorController.hasActiveColorProfiles()) {
            loadGUIFromProfile(colorController.getActiveColorProfiles().iterator().next());
            colorController.fireColoringChanged();
        }
    }

    @Override
    public void onWorkspaceSaveFinished() {

    }

}
