/*
 * Labels connected true voxels of a MacroGrid with the classic two-pass method. The first pass
 * walks x, y, z in order and gives each true voxel a label from its already visited neighbours at
 * x-1, y-1 and z-1. When those neighbours disagree, their equivalence classes are merged in
 * LabelService. The second pass replaces every stored label with its class representative, and
 * resolveLabels then renumbers the classes by area. compute must run before getLabelCount or
 * getLabel.
 */
package cz.galrilor.asymmetric.labeling;

import cz.galrilor.asymmetric.macrogrid.MacroGrid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Labeling {

    /**
     * Tracks label equivalence. Each label maps to its current class, and classes lists only the
     * live classes, so its size is the component count.
     */
    private static class LabelService {

        private int nextLabelId = 1;
        private List<LabelClass> classes = new ArrayList<LabelClass>();
        private Map<Label,LabelClass> labels = new HashMap<Label, LabelClass>();

        public Label createLabel() {
            Label label = new Label(nextLabelId);            
            LabelClass c = new LabelClass(label);
            classes.add(c);
            labels.put(label, c);
            nextLabelId++;
            return label;
        }

        /**
         * Returns l1 unchanged when both labels are equal. Otherwise l2's class receives l1's, and
         * the merged representative is returned.
         */
        public Label getOrMergeLabel(Label l1, Label l2) {
            Label label;          
            if(l1.equals(l2)) {
                label = l1; // equal
            } else {
                label = mergeLabels(l2, l1);
            }
            return label;
        }

        /**
         * Moves every label of c2 into c1 and repoints their map entries, so later lookups reach
         * c1. Removing c2 keeps the class count right. The result is c1's first label after the
         * merge, which may come from c2.
         */
        public Label mergeLabels(Label l1, Label l2) {
            LabelClass c1 = labels.get(l1);
            LabelClass c2 = labels.get(l2);
            if(!c1.equals(c2)) {
                c1.merge(c2);
                for(Label l:c2) labels.put(l, c1);
                classes.remove(c2);
            }
            return c1.first();
        }

        public Label mergeLabels(Label l1, Label l2, Label l3) {            
            return mergeLabels(mergeLabels(l1, l2), l3);            
        }

        public int getLabelCount() {
            return classes.size();
        }

        public Label getRepresentant(Label l) {
            return labels.get(l).first();
        }

        /**
         * Clears the label map, so getRepresentant stops working afterwards; this must therefore
         * follow the second pass. Sorting by area, largest first, and numbering from 1 gives the
         * biggest component id 1. Because voxels already hold the representatives, setting their
         * ids relabels the whole grid.
         */
        public void resolveLabels() {
            labels.clear();
            //sort classes by area, largest first
            Collections.sort(classes, new Comparator<LabelClass>() {
                @Override
                public int compare(LabelClass o1, LabelClass o2) {
                    int a1 = o1.getArea();
                    int a2 = o2.getArea();
                    if(a1>a2) return -1;
                    if(a1==a2) return 0;
                    return 1;
                }
            });
            //set the label ids
            int id = 1;
            for(LabelClass l:classes) {
                l.resolve(id);
                id++;
            }
        }

    }

    private Label[][][] labeling;
    private LabelService labelService;

    public void compute(MacroGrid grid) {
        //traditional 2 pass labeling with a lut
        //equivalent class is a set of equivalent labels,
        //1 pass assign temporary labels to voxels and create equivalence classes
        //2pass assign final labels
        labelService = new LabelService();
        // Every cell starts null, and only true voxels receive a label, so null marks background
        // for getLabel.
        labeling = new Label[grid.getVoxelsCount().x][grid.getVoxelsCount().y][grid.getVoxelsCount().z];
        //1st pass
        for(int x = 0;x<grid.getVoxelsCount().x;x++) {
            for(int y = 0;y<grid.getVoxelsCount().y;y++) {
                for(int z = 0;z<grid.getVoxelsCount().z;z++) {
                    boolean value = grid.getVoxel(x,y,z);

                    if(value) { //for all voxels where the value of the voxel is true
                        //compute the voxel labeling and label the voxel
                        labeling[x][y][z] = computeLabel(
                                x>0?labeling[x-1][y][z]:null,
                                y>0?labeling[x][y-1][z]:null,
                                z>0?labeling[x][y][z-1]:null);
                        // Called once for each true voxel, on the label that voxel received.
                        labeling[x][y][z].increment();
                    } //else nothing to do there    
                }
            }
        }
        //2nd pass

        for(int x = 0;x<grid.getVoxelsCount().x;x++) {
            for(int y = 0;y<grid.getVoxelsCount().y;y++) {
                for(int z = 0;z<grid.getVoxelsCount().z;z++) {
                    if(labeling[x][y][z]!=null) {
                        labeling[x][y][z] = labelService.getRepresentant(labeling[x][y][z]);
                    }
                }
            }            
        }

        //update labels
        labelService.resolveLabels();
    }

    /**
     * Picks a voxel's label from up to three backward neighbours. With none present it creates a
     * new label, with one it reuses that label, and with two or three it merges them unless all
     * are equal. For example, a left neighbour A and a lower neighbour B yield getOrMergeLabel(A,
     * B), which joins both classes.
     */
    private Label computeLabel(Label l1, Label l2, Label l3) {
        Label label;
        if(l1!=null && l2!=null && l3!=null) {
            // When two labels match and one differs, mergeLabels still runs. There, merging a
            // class into itself is skipped.
            if(l3.equals(l2) && l2.equals(l1)) { //equalls all
                label = l3;
            } else {
                label = labelService.mergeLabels(l1, l2, l3);
            }
        } else if(l1!=null && l2!=null && l3==null) { //l1 or l2, merge l1 l2
            label = labelService.getOrMergeLabel(l1, l2);
        } else if(l1!=null && l2==null && l3!=null) { //l1 or l3, merge l1 l3
            label = labelService.getOrMergeLabel(l1, l3);
        } else if(l1==null && l2!=null && l3!=null) { //l2 l3
            label = labelService.getOrMergeLabel(l2, l3);
        } else if(l1!=null && l2==null && l3==null) { //l1
            label = l1;
        } else if(l1==null && l2!=null && l3==null) { //l2
            label = l2;
        } else if(l1==null && l2==null && l3!=null) { //l3
            label = l3;
        } else { //create label
            label = labelService.createLabel();
        }
        
        return label;
    }

    /**
     * Get label count
     * @return label count
     */
    public int getLabelCount() {
        return labelService.getLabelCount();
    }

    public Label getLabel(int x, int y, int z) {
        return labeling[x][y][z];
    }

}
