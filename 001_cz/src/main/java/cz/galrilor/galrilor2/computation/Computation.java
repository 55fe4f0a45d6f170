package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.api.Galrilor2Params;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Producer;
import cz.galrilor.galrilor2.computation.exceptions.StartingPointOutsideStructureException;

/**
 * This abstract class is parent of every computation of Galrilor2
 */
public abstract class Computation {

    ///// DATA SECTION /////
    
    protected Producer   producer;
    protected Galrilor2Params params;

    ///// METHODS SECTION /////
    

    /**
     * Creates new Computation
     */
    public Computation() {
        // Default params, so getParams does not return null unless a subclass overwrites the
        // field.
        params = new Galrilor2Params();
    }


    /**
     * Gets producer
     * @return producer
     */
    public Producer getProducer() {
        return producer;
    }
    
    /**
     * Sets producer
     * @param val 
     */
    public void setProducer( Producer val  ) {
        // Producer is null until set here, and a null argument is stored as is.
        producer = val;
    }
    
    
    /**
     * Computes tunnels
     * @return Computed result
     * @throws cz.galrilor.galrilor2.computation.exceptions.StartingPointOutsideStructureException 
     */
    public abstract Galrilor2TunnelResult compute() throws StartingPointOutsideStructureException;

    /**
     * @return the params
     */
    public Galrilor2Params getParams() {
        return params;
    }

    /**
     * @param params the params to set
     */
    public void setParams(Galrilor2Params params) {
        // A null argument is ignored and the current params are kept, which preserves the non-null
        // default from the constructor.
        if(params != null ) {
            this.params = params;
        }
    }

}
