/*
 * Holds the topology path and trajectory list entered in a wizard step, and keeps the previous
 * value of each so callers can compare the old selection with the new one. isValid turns the
 * current values into a pass or fail result and, as a side effect, picks the status text that
 * getMessage returns. The message therefore only stays current if isValid is called after each
 * change; before the first check it holds the empty-selection prompt.
 */
package com.altanor.loader.gui.dynamics;

import java.io.File;
import java.util.stream.IntStream;

import javax.swing.ListModel;

public class DynamicsPropertiesSupport {

    /**
     * Property names for the two inputs; nothing in this class reads them.
     */
    public static final String TOPOLOGY = "topology";
    public static final String TRAJECTORIES = "trajectories";

    /**
     * Prompt used while either input is missing; it is also the starting message.
     */
    private static final String EMPTY_INFO = "Select files(s)";
    private static final String VALID_INFO = "";
    private static final String TOPOLOGY_ERROR = "Specified topology is not a file or is not readable.";
    private static final String TRAJECTORIES_INFO = "Select trajectory file(s).";
    
    private String topology = "";
    /**
     * Overwritten on every setTopology call, even when the new value equals the old one.
     */
    private String oldToplogy = "";
    
    private String[] trajectories = new String[0];
    private String[] oldTrajectories = new String[0];
    
    private String message = EMPTY_INFO;
    
    public String getTopology() {
        return topology;
    }

    public void setTopology(String topology) {
        this.oldToplogy = this.topology;
        this.topology = topology;
    }

    public String getOldToplogy() {
        return oldToplogy;
    }
    
    public String[] getTrajectories() {
        return trajectories;
    }

    /**
     * Copies the model's entries in index order into a fresh array, so later edits to the list
     * model do not change the stored trajectories. The array that was current becomes the old
     * value.
     */
    public void setTrajectories(ListModel<String> model) {
        String[] newTrajectories = IntStream.range(0, model.getSize())
                .mapToObj(model::getElementAt)
                .toArray(String[]::new);
        this.oldTrajectories = trajectories;
        this.trajectories = newTrajectories;
    }
    
    public String[] getOldTrajectories() {
        return oldTrajectories;
    }
    
    public String getMessage() {
        return message;
    }
    
    /**
     * Empty when the topology is "" or no trajectories are stored; e.g. a topology path with a
     * model of size 0 still counts as empty.
     */
    public boolean isEmpty() {
        return topology.isEmpty() || trajectories.length == 0;
    }
    
    /**
     * The message comes from the first failing check: emptiness, then whether the topology names a
     * readable regular file. A relative path is resolved against the working directory.
     */
    public boolean isValid() {
        if (isEmpty()) {
            message = EMPTY_INFO;
            return false;
        }
        
        File topologyFile = new File(topology);
        boolean topologyValid = topologyFile.isFile() && topologyFile.canRead();
        boolean trajectoriesValid = trajectories.length > 0;
        
        if (!topologyValid) {
            message = TOPOLOGY_ERROR;
        } else if (!trajectoriesValid) {
            message = TRAJECTORIES_INFO;
        } else {
            message = VALID_INFO;
        }
        
        return topologyValid && trajectoriesValid;
    }
}
