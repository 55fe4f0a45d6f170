/*
 * Shows a warning dialog once, when coloring switches to selection mode and the active colorable
 * has a color profile whose strategy is the Coulombic one. The constructor registers the instance
 * with the selection color controller from the default Lookup. Only coloringChanged reacts; the
 * other listener callbacks are empty. Registration's run method just looks the class up in the
 * default Lookup.
 */
package cz.galrilor.controller.selection;

import com.altanor.color.ColorListener;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.gui.dialog.Dialogs;

import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.selection.color.SelectionCoulombicColoringStrategy;

import org.openide.util.Lookup;

public class SelectionCoulombicColoringWarningManager implements ColorListener {
	
	private static final String WARNING = "Only charges of selected atoms are considered when coloring selection surfaces by electrostatic potential.";
	
	private SelectionColorController colorController = Lookup.getDefault().lookup(SelectionColorController.class);
	
	/**
	 * Set after the dialog is shown and never reset, so each instance warns at most once.
	 */
	private boolean warned = false;
	
	public SelectionCoulombicColoringWarningManager() {
		colorController.addColorListener(this);
	}

	@Override
	public void colorableAdded(Colorable colorable) { }

	@Override
	public void colorableRemoved(Colorable colorable) { }

	@Override
	public void activeColorableChanged(Colorable colorable) { }

	@Override
	public void coloringChanged(ColoringGlobalType type) {
		if(warned) {
			return;
		}
		
		if(type == ColoringGlobalType.SELECTION) {
			// The cast assumes that in SELECTION coloring the active colorable is a
			// GlobalSelection.
			GlobalSelection gs = (GlobalSelection) colorController.getActiveColorable();
			
			// True when at least one profile of the selection uses the Coulombic strategy.
			boolean colored = colorController.getColorProfiles(gs).stream()
				.filter(cp -> cp.getColoringStrategy() instanceof SelectionCoulombicColoringStrategy)
				.count() > 0;
			
			if(colored) {
				Dialogs.showWarningDialog(WARNING, "Electrostatic Potential Coloring");
				warned = true;
			}
		}
		
	}

	@Override
	public void coloringGroupRegistered() { }
	
	public static class Registration implements Runnable {
        @Override
        public void run() {
            Lookup.getDefault().lookup(SelectionCoulombicColoringWarningManager.class);
        }
	}
}
