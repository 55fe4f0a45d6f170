/*
 * Keeps the user's custom labels and free screen texts in memory, drops labels when their
 * structure or element is removed, and writes and restores both collections with the workspace.
 * Labels live in one identity map keyed by the labelled element or, for point labels, by their
 * Vector3f; screen texts live in a map keyed by screen Point. The constructor registers this
 * object with the StructureController, whose structureRemoved and structureElementsRemoved
 * callbacks prune the label map. save turns each entry into a StorableCustomLabel inside a
 * StorableCustomLabels, and load rebuilds labels from that form, replacing whatever was held
 * before.
 */
package cz.galrilor.controller.labeling;

import com.altanor.log.Log;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.awt.Point;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * Manages custom labels. Those are labels put by user on a program display canvas.
 */
@WorkspaceMember(uuid = "97bf339c-4fbc-476a-9eb9-88b702636584", dependecies = {"com.altanor.loader.LoaderController"})
public class CustomLabelingController implements StructureListener, StructureModificationListener, WorkspaceListener {

    private static final Log log = new Log(CustomLabelingController.class);

    // Keys are compared by reference, so a point label is found only with the very Vector3f
    // instance it was stored under, and a second label put for the same element replaces the
    // first.
    private Map<Object, CustomLabel> customLabels = new IdentityHashMap<Object, CustomLabel>();
    // Screen-space texts, kept apart from the label map and left untouched by structure removal
    // callbacks.
    private Map<Point, String> customTexts = new HashMap<Point, String>();

    // Registration needs a StructureController in the default Lookup; the lookup result is used
    // without a null check.
    public CustomLabelingController() {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);
    }

    /**
     * Add custom text to the 2D screen space.
     */
    public void addCustomScreenText(Point p, String text) {
        // Keys compare by coordinates, so adding a text at an already used point replaces the
        // earlier text.
        customTexts.put(p, text);
    }

    /**
     * Remove all texts from the 2D screen space.
     */
    public void removeCustomScreenTexts() {
        customTexts.clear();
    }

    /**
     * Get map of all custom texts positioned in the 2D screen space.
     * @return map, where the keys are 2D positions of the texts in the screen space and the values are texts.
     */
    public Map<Point, String> getCustomScreenTexts() {
        // The live map is returned, so changes made by the caller change the controller's texts
        // and what save writes.
        return customTexts;
    }

    /**
     * Get label associated with given structural item. It can be 3D point, so it need not inherit from the
     * {@link AbstractStructureElement} class.
     * @param element structural item .
     * @return associated custom label.
     */
    public CustomLabel getCustomLabel(Object element) {
        // Returns null both for an unknown key and for an element that has no label.
        if (customLabels.containsKey(element)) {
            return customLabels.get(element);
        }
        return null;
    }

    /**
     * Set the custom label for its structural item, or for its 3D point in case of a point label.
     * @param customLabel custom label.
     */
    public void addCustomLabel(CustomLabel customLabel) {
        // Point labels carry a null element, so they are keyed by their point; every other label
        // is keyed by its element.
        if (customLabel instanceof CustomPointLabel) {
            customLabels.put(((CustomPointLabel) customLabel).getPoint(), customLabel);
        } else {
            customLabels.put(customLabel.getElement(), customLabel);
        }
    }

    /**
     * Remove label from the structural item.
     * @param element atom, residue or chain.
     */
    public void removeCustomLabel(AbstractStructureElement element) {
        if (customLabels.containsKey(element)) {
            customLabels.remove(element);
        }
    }

    /**
     * Remove all labels from all structure items.
     */
    public void removeAllLabels() {
        customLabels.clear();
    }

    // A live view of the map values, so later additions and removals in the map show in it.
    public Collection<CustomLabel> getCustomLabels() {
        return customLabels.values();
    }


    @Override
    public void structureAdded(StructureEvent e) {
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        Structure s = e.getStructure();
        // Removal goes through the iterator, since removing from the map by other means while
        // looping over its entry set would throw ConcurrentModificationException.
        Iterator<Entry<Object, CustomLabel>> clIt = customLabels.entrySet().iterator();
        while (clIt.hasNext()) {
            // Point labels have a null element and are always kept; others are dropped when their
            // element's structure equals the removed one.
            Entry<Object, CustomLabel> cl = clIt.next();
            // point labels have no element
            if (cl.getValue().getElement() != null && cl.getValue().getElement().getStructure().equals(s)) {
                clIt.remove();
            }
        }
    }

    @Override
    public void structureChanged(StructureEvent e) {
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        // Each removed element triggers a full scan of the labels, so cost grows with removed
        // elements times labels; only a label whose own element equals a removed element is
        // dropped, not labels of its atoms or residues unless those are in the list too.
        for (StructureElement se : removedElements) {
            Iterator<Entry<Object, CustomLabel>> clIt = customLabels.entrySet().iterator();
            while (clIt.hasNext()) {
                Entry<Object, CustomLabel> cl = clIt.next();
                if (cl.getValue().getElement() != null && cl.getValue().getElement().equals(se)) {
                    clIt.remove();
                }
            }
        }
    }

    @Override
    public Object save(SaveContext context) throws Exception {
        // StorableCustomLabel does not override equals or hashCode, so each label added here stays
        // a separate member of the set.
        StorableCustomLabels labels = new StorableCustomLabels();
        labels.customLabels = new HashSet<StorableCustomLabel>();
        for (Entry<Object, CustomLabel> cl : customLabels.entrySet()) {
            Object subject = cl.getKey();
            CustomLabel label = cl.getValue();
            // For element labels the key and label.getElement() are the same object, so the
            // element's structure is swapped for its storable form taken from the context.
            if (subject instanceof StructureElement) {
                StorableStructure structure = context.getStorable(
                        label.getElement().getStructure(), StorableStructure.class);
                labels.customLabels.add(new StorableCustomLabel(structure, label.getElement(), label.getText(), label.getFontSize(), label.getColor()));
            } else if (subject instanceof Vector3f) {
                labels.customLabels.add(new StorableCustomLabel((Vector3f) subject, label.getText(), label.getFontSize(), label.getColor()));
            } else {
                // An unexpected key type is logged and left out of the saved data rather than
                // failing the whole save.
                log.error("Unable to save label subject of type: " + subject.getClass().getName());
            }
        }
        // A copy, so texts added or cleared after saving do not alter the returned data; the Point
        // keys themselves are shared.
        labels.customTexts = new HashMap<Point, String>(customTexts);
        return labels;
    }

    @Override
    public void load(Object data, LoadContext context) throws Exception {
        StorableCustomLabels labels = (StorableCustomLabels) data;
        // Existing labels are cleared first, so after loading only the saved labels remain.
        removeAllLabels();
        for (StorableCustomLabel label : labels.customLabels) {
            if (label.type == CustomLabelType.ATOM) {
                // Each element type resolves its structure from the context and skips the label
                // with an info log when that structure was not restored.
                Structure structure = context.getObject(label.structure, Structure.class);
                if (structure == null) {
                    log.info("Label " + label.text + " not loaded. Missing structure " + label.structure.name);
                    continue;
                }
                Chain chain = structure.getChain(label.structureChainIdef);
                // The atom serial was stored as a decimal string, e.g. serial 42 as "42", and is
                // parsed back here; a non-numeric value makes parseInt throw, which ends the whole
                // load.
                Atom atom = chain.getAtom(Integer.parseInt(label.structureElementIdef));
                addCustomLabel(new CustomLabel(atom, label.text, label.fontSize, label.color));
            } else if (label.type == CustomLabelType.RESIDUE) {
                Structure structure = context.getObject(label.structure, Structure.class);
                if (structure == null) {
                    log.info("Label " + label.text + " not loaded. Missing structure " + label.structure.name);
                    continue;
                }
                Chain chain = structure.getChain(label.structureChainIdef);
                Residue residue = chain.getResidue(label.structureElementIdef);
                addCustomLabel(new CustomLabel(residue, label.text, label.fontSize, label.color));
            } else if (label.type == CustomLabelType.CHAIN) {
                Structure structure = context.getObject(label.structure, Structure.class);
                if (structure == null) {
                    log.info("Label " + label.text + " not loaded. Missing structure " + label.structure.name);
                    continue;
                }
                // Chain labels keep the chain identifier in structureElementIdef, not
                // structureChainIdef, matching how StorableCustomLabel fills them.
                Chain chain = structure.getChain(label.structureElementIdef);
                addCustomLabel(new CustomLabel(chain, label.text, label.fontSize, label.color));
            } else if (label.type == CustomLabelType.POINT) {
                // Stored directly under the loaded Vector3f, which is also what getPoint returns,
                // so the identity key matches the label's point just as addCustomLabel would set
                // it.
                customLabels.put(label.point, new CustomPointLabel(label.point, label.text, label.fontSize, label.color));
            } else {
                log.error("Unable to load label subject of type: " + label.type);
            }
        }
        // Screen texts are replaced wholesale by the saved map.
        removeCustomScreenTexts();
        customTexts.putAll(labels.customTexts);
    }
}
