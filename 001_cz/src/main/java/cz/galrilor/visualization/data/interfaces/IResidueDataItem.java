package cz.galrilor.visualization.data.interfaces;

import com.altanor.structure.primary.Residue;

/**
 * The interface marking the data items which have some residue links.
 */
public interface IResidueDataItem extends IDataItem {

    /**
     * The method returns the reference to the residue.
     *
     * @return the residue reference
     */
    Residue getResidue();
}
