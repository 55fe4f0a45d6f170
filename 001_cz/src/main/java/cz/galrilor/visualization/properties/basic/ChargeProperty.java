/*
 * Gives each residue a quantitative charge of -1, 0 or 1 taken from its residue type, colored
 * through the negative, neutral and positive defaults. It also holds a helper that sums atom
 * partial charges weighted by inverse distance from a point.
 */
package cz.galrilor.visualization.properties.basic;

import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.visualization.DefaultColors;
import cz.galrilor.visualization.data.interfaces.IResidueDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;

import javax.vecmath.Vector3f;

public class ChargeProperty extends QuantitativeProperty<IResidueDataItem> {


    public ChargeProperty() {
        super(PropertyID.PARTIAL_CHARGE, DefaultColors.CHARGE_NEGATIVE, DefaultColors.CHARGE_NEUTRAL, DefaultColors.CHARGE_POSITIVE);
    }

    @Override
    public double computeValue(IResidueDataItem dataItem) {
        ResidueType rt = dataItem.getResidue().getType();
        if (rt != null){
            // NEGATIVE maps to -1, POSITIVE maps to 1, and any other charge maps to 0.
            return rt.getCharge() == ResidueType.Charge.NEGATIVE ? -1 : rt.getCharge() == ResidueType.Charge.POSITIVE ? 1 : 0;
            
        }
        // A residue without a type counts as 0, the same as a neutral one.
        return 0;
    }

    // Sum of atom partial charges weighted by inverse distance from the given point
     private float computeCharge(Vector3f point, Residue residue) {
        float charge = 0;
        Vector3f direction = new Vector3f();
        for (Atom atom : residue.getAtoms()) {
            direction.set(atom.getPosition().x - point.x, atom.getPosition().y - point.y, atom.getPosition().z - point.z);
            float distance = direction.length();
            // The check applies to each atom in turn, so a residue with a single atom always
            // returns 0.
            if (residue.getAtoms().size() > 1) {
                charge += atom.getPartialCharge() / distance;
            }
        }
        return charge;
    }
}
