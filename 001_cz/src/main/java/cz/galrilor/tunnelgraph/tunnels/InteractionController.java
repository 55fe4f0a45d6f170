/*
 * Maps clicks in 2D charts and in the 3D plot back to simulation frames. Datasets are registered
 * per structure. When a click exactly matches a visible data item on an axis that plots the
 * configured selection parameter, and that parameter is SNAPSHOT, the dynamics controller jumps to
 * the matching frame. Two maps link structures to their datasets and datasets back to their
 * structure, while a single Calculator3D is bound to one structure at a time. Both click handlers
 * act only when exactly one structure is active. On construction the instance subscribes to
 * structure events, so removing a structure drops its 2D registrations.
 */
package cz.galrilor.tunnelgraph.tunnels;

import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.dynamics.DynamicsController;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.calculators3d.Calculator3D;
import cz.galrilor.tunnelgraph.series.XYZSeries;
import cz.galrilor.tunnelgraph.settings.TunnelGraphSettingsController;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.jfree.data.xy.XYSeries;
import org.openide.util.Lookup;

public class InteractionController implements StructureListener {

    /**
     * Created lazily by getInstance; the constructor is public, so other instances can exist, and
     * each one subscribes to structure events on its own.
     */
    private static InteractionController instance;

    private final StructureController structureController = Lookup.getDefault().lookup(StructureController.class);

    private final TunnelGraphSettingsController settingsController = Lookup.getDefault().lookup(
            TunnelGraphSettingsController.class);

    private final DynamicsController dynamicsController = Lookup.getDefault().lookup(DynamicsController.class);

    /**
     * Forward index from a structure to the datasets registered for it; register and
     * structureRemoved update it together with dataMap2D.
     */
    private Map<Structure, Set<TunnelDataSet>> structureMap2D = new HashMap<Structure, Set<TunnelDataSet>>();

    /**
     * Reverse index that remove uses to find the structure a dataset was registered for.
     */
    private Map<TunnelDataSet, Structure> dataMap2D = new HashMap<TunnelDataSet, Structure>();

    /**
     * Set together with structure3D by setCalculator3D and cleared together by removeCalculator3D;
     * pointSelected3D reads it only after structure3D has matched the active structure.
     */
    private Calculator3D calc3D;

    private Structure structure3D;

    private static final Log log = new Log(InteractionController.class.getName());

    public InteractionController() {
        init();
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static InteractionController getInstance() {
        if (instance == null) {
            instance = new InteractionController();
        }
        return instance;
    }

    public void register(TunnelDataSet dataset, Structure structure) {
        if (dataset == null) {
            throw new IllegalArgumentException("Dataset cannot be null.");
        }
        if (structure == null) {
            throw new IllegalArgumentException("Structure cannot be null.");
        }
        // The structure must already be known to the structure controller, otherwise registration
        // is rejected before either map changes.
        if (!structureController.getStructures().contains(structure)) {
            throw new IllegalArgumentException("Given structure is not in the structure controller!");
        }
        log.debug("New 2D registration: " + dataset.toString() + ", " + structure.getName());

        // Registering the same dataset again for the same structure keeps it once, since the
        // per-structure collection is a set.
        Set<TunnelDataSet> data = structureMap2D.get(structure);
        if (data == null) {
            data = new HashSet<TunnelDataSet>();
            structureMap2D.put(structure, data);
        }
        data.add(dataset);
        dataMap2D.put(dataset, structure);
    }

    public void remove(TunnelDataSet dataset) {
        if (dataset == null) {
            throw new IllegalArgumentException("Dataset cannot be null.");
        }
        log.debug("Dataset removing: " + dataset.toString());

        // Only the per-structure set is updated, and a dataset that was never registered is
        // ignored.
        Structure mol = dataMap2D.get(dataset);
        if (mol != null) {
            Set<TunnelDataSet> data = structureMap2D.get(mol);
            data.remove(dataset);
        }
    }

    public void setCalculator3D(Calculator3D calc3D, Structure molecule) {
        log.debug("Calculator 3D set: " + calc3D.toString() + ", " + molecule + ".");
        
        this.calc3D = calc3D;
        this.structure3D = molecule;
    }

    public void removeCalculator3D() {
        log.debug("Calculator 3D removed.");
        
        calc3D = null;
        structure3D = null;
    }

    /**
     * Takes the clicked chart coordinates and returns silently when no 2D selection parameter is
     * configured or when zero or several structures are active.
     */
    public void pointSelected2D(double x, double y) {
        Param selectionParam = settingsController.getSelectAction2D();
        if (selectionParam == null) {
            log.debug("Point selected in 2D but no param for select action.");
            return;
        }
        Set<Structure> molecules = structureController.getActiveStructures();
        if (molecules.size() != 1) {
            log.debug("Point selected in 2D but no active molecule or selected more than one molecule.");
            return;
        }

        Structure mol = molecules.iterator().next();

        boolean found = false;

        // A structure with no registrations gets an empty set, so the loop below finds nothing and
        // only the final debug message is logged.
        Set<TunnelDataSet> data = structureMap2D.get(mol);
        if (data == null) {
            data = new HashSet<TunnelDataSet>();
        }
        for (TunnelDataSet dataset : data) {
            // Only datasets that plot the selection parameter on one of their two axes can lead
            // back to a frame.
            if (!selectionParam.equals(dataset.getFirstParam()) && !selectionParam.equals(dataset.getSecondParam())) {
                // data uninteresting
                continue;
            }

            // checked data
            for (int i = 0; i < dataset.getSeriesCount(); i++) {
                XYSeries series = dataset.getSeriesCollection().getSeries(i);
                if (!dataset.isVisible(series.getKey())) {
                    continue;
                }

                // XYSeries.indexOf returns a negative value when no item has exactly this x, so
                // the click must hit the stored x value exactly.
                int id = series.indexOf(x);
                if (id >= 0) {
                    // exact match with at least one from x coordinates. this
                    // does
                    // not check that the contained (sub)array only contains
                    // number x!
                    Object o = series.getY(id);
                    // y is boxed to a Double here, so this is an exact Double equality. The break
                    // leaves only this dataset's series loop, so a matching item in another
                    // dataset can trigger goToPoint again.
                    if (o.equals(y)) {
                        // exact 2D match
                        found = true;

                        goToPoint(dataset, series, id);

                        break;
                    }

                }
            }
        }

        if (!found) {
            log.debug("No item in manager coresponding with selected point in 2D wasn't found.");
        }

    }

    /**
     * Turns the matched item into a frame: the value on whichever axis carries SNAPSHOT is rounded
     * and lowered by one, so an x of 5.0 selects frame 4. If both axes are SNAPSHOT, the y value
     * wins because it is read last. The casts require the series to hold Double values.
     */
    private void goToPoint(TunnelDataSet dataset, XYSeries series, int itemIndex) {
        // selection in SNAPSHOT
        if (settingsController.getSelectAction2D().equals(Param.SNAPSHOT)) {
            int snapshot = -1;
            if (dataset.getFirstParam().equals(Param.SNAPSHOT)) {
                snapshot = (int) Math.round((Double) series.getX(itemIndex));
            }
            if (dataset.getSecondParam().equals(Param.SNAPSHOT)) {
                snapshot = (int) Math.round((Double) series.getY(itemIndex));
            }

            if (snapshot >= 0) {
                dynamicsController.setCurentFrame(snapshot - 1);
            }
        }
    }

    /**
     * Uses the same guards as the 2D path, plus the active structure must be the one bound to the
     * 3D calculator.
     */
    public void pointSelected3D(double x, double y) {
        Param selectionParam = settingsController.getSelectAction3D();
        if (selectionParam == null) {
            log.debug("Point in 3D selected but no param for select action.");
            return;
        }
        Set<Structure> molecules = structureController.getActiveStructures();
        if (molecules.size() != 1) {
            log.debug("Point in 3D selected but no active molecule or selected more than one molecule.");
            return;
        }

        Structure mol = molecules.iterator().next();

        // With no calculator set, structure3D is null and this comparison fails, so calc3D is
        // never read while null.
        if (!mol.equals(structure3D)) {
            log.debug("Selected molecule doesn't match with molecule assigned to 3d calculator.");
            return;
        }

        XYZSeries series = calc3D.getXYZSeries();

        // The XYZ series is searched with both coordinates, and a negative result means no point
        // matched.
        int index = series.indexOf(x, y);
        if (index >= 0) {
            goToPoint(calc3D, index);
        } else {
            log.debug("No item in manager coresponding with selected point in 3D wasn't found.");
        }
    }

    /**
     * Mirrors the 2D goToPoint, reading the SNAPSHOT value from the calculator's own series and
     * applying the same minus-one shift.
     */
    private void goToPoint(Calculator3D calc, int index) {
        // selection in SNAPSHOT
        if (settingsController.getSelectAction3D().equals(Param.SNAPSHOT)) {
            int snapshot = -1;
            if (calc.getFirstParam().equals(Param.SNAPSHOT)) {
                snapshot = (int) Math.round((Double) calc.getXYZSeries().getX(index));
            }
            if (calc.getSecondParam().equals(Param.SNAPSHOT)) {
                snapshot = (int) Math.round((Double) calc.getXYZSeries().getY(index));
            }

            if (snapshot >= 0) {
                dynamicsController.setCurentFrame(snapshot - 1);
            }
        }
    }

    public void structureAdded(StructureEvent e) {
        // nop
    }

    public void structureRemoved(StructureEvent e) {
        // With nothing registered there is nothing to clean up.
        if (structureMap2D.isEmpty()) {
            return;
        }
        // removes the calculations if the molecule is removed, so the
        // data are not left without the molecule.
        log.debug("Structure was removed. Removing associated datasets.");
        
        Structure mol = e.getStructure();

        // Removing the whole set first and then each dataset's reverse entry leaves no link to the
        // removed structure; the 3D calculator binding is not touched here.
        Set<TunnelDataSet> data = structureMap2D.remove(mol);
        if (data != null) {
            for (TunnelDataSet dataset : data) {
                dataMap2D.remove(dataset);
                log.info("Dataset autoremove: " + dataset + ".");
            }
        }
    }

    public void structureChanged(StructureEvent e) {
        // nop
    }

    private void init() {
        // registers the current controller to the molecules controller
        structureController.addStructureListener(this);
    }

}
