/*
 * Shows the coloring controls for global selections. It listens to selection activity, selection
 * content changes and workspace state. These events keep the list of colorables in step, refresh
 * the view and reload the controls once a workspace has loaded.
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

public class SelectionColoringPanel extends DefaultColoringPanel implements SelectionActivityListener, SelectionChangeListener, WorkspaceStateListener {
	
	private SelectionController selectionController;

	/**
	 * The name "Selections", the integer and the SELECTION global type are passed straight to the
	 * base panel.
	 */
	public SelectionColoringPanel(ColorController controller) {
		super("Selections", controller,
				2,
				ColoringGlobalType.SELECTION);
		
		this.selectionController = Lookup.getDefault()
				.lookup(SelectionController.class);
		
		init();
	}

	/**
	 * Registers for activity changes, content changes and workspace state, each handled by the
	 * overrides below.
	 */
	private void init() {
		selectionController.addSelectionActivityListener(this);
		selectionController.addSelectionChangeListener(this);
		
		WorkspaceController wc = Lookup.getDefault().lookup(WorkspaceController.class);
		wc.addWorkspaceStateListener(this);
	}	
	
	@Override
	protected String getColorableName() {
		// A name is given only when exactly one selection is active. Zero or several active
		// selections return null.
		if (selectionController.getActiveSelectionCount() == 1) {
			return selectionController.getFirstActiveSelection().getName();
		} else {
			return null;
		}
	}
	
	@Override
	protected void applyCurrentSettingsToAll(boolean activeOnly) {
		if (activeOnly) {
			// apply only to active items
			for (GlobalSelection selection : selectionController.getActiveSelections()) {
				colorController.applyCurrentSettingsToColorable(selection);
			}
		} else {
			// apply to all items
			for (GlobalSelection selection : selectionController.getSelections()) {
				colorController.applyCurrentSettingsToColorable(selection);
			}
		}
	}

	@Override
	public void activeSelectionsAdded(Collection<GlobalSelection> selections) {
		// The colorable list follows the new active selection only when exactly one selection ends
		// up active. Adding a second active selection leaves the list unchanged.
		if (selectionController.getActiveSelectionCount() == 1) {
			colorablesModel.setSelectedItem(selectionController.getFirstActiveSelection());
		}
	}

	@Override
	public void activeSelectionsRemoved(Collection<GlobalSelection> selections) {
	}

	@Override
	public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
		// Adding or removing elements, or any other change to a selection, just refreshes the
		// panel.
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
		// The model entry is removed before the base panel handles the removal.
		colorablesModel.removeElement(colorable);
		super.colorableRemoved(colorable);
	}
	
	@Override
	public void colorableAdded(Colorable colorable) {
		// This cast holds only because this controller adds GlobalSelections alone as colorables.
		colorablesModel.addElement((GlobalSelection) colorable);
		super.colorableAdded(colorable);
	}

	@Override
	public void onWorkspaceLoadFinished() {
		// After a load, the controls show the first active profile's settings. With several active
		// profiles, the set's iteration order decides which one. The change event then redraws
		// with the loaded state.
		if (colorController.hasActiveColorProfiles()) {
			loadGUIFromProfile(colorController.getActiveColorProfiles().iterator().next());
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
