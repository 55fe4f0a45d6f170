package cz.galrilor.gui.structure.sequence;

import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

/**
 * Interface mediating picking between a panel and specialized classes representing
 *   residues and chains (ResidueSymbol, ChainSymbol).
 */
public interface SequencePickListener {

    /**
     * Forwards information about chain picking.
     * @param chain
     */
    public void chainPicked(Chain chain);

    /**
     * Forwards information about residue picking.
     * @param residue
     */
    public void residuePicked(Residue residue);
}
