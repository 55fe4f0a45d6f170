/*
 * Keeps the custom labels shown on structures, keyed by their atom, residue, chain or 3D point,
 * plus free texts placed at screen positions. The constructor registers with the
 * StructureController from the global Lookup, so labels are dropped when their structure or their
 * elements are removed. As a workspace listener it flattens everything into StorableCustomLabels
 * on save. On load it rebuilds labels from that form, resolving stored structures through the
 * context.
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

import java.awt.Point;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class CustomLabelingController implements StructureListener, StructureModificationListener, WorkspaceListener
{
    private final static Log log = new Log(CustomLabelingController.class);
    
    /**
     * Identity map: a label is found or removed only with the very same element or point instance
     * used as its key, not with an equal copy.
     */
    private Map<Object, CustomLabel> customLabels;
    /**
     * Point compares by coordinates, so a second text at the same x and y replaces the first.
     */
    private Map<Point, String> customTexts;
    
    public CustomLabelingController()
    {
        customLabels = new IdentityHashMap<>();
        customTexts = new HashMap<>();
        
        StructureController sc = (StructureController)Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);
    }
    
    public void addCustomScreenText(Point p, String text)
    {
        customTexts.put(p, text);
    }
    
    public void removeCustomScreenTexts()
    {
        customTexts.clear();
    }
    
    public Map<Point, String> getCustomScreenTexts()
    {
        // Returns the live map, not a copy; callers' changes affect what this controller holds and
        // saves.
        return customTexts;
    }
    
    public CustomLabel getCustomLabel(Object element)
    {
        if(customLabels.containsKey(element)) return customLabels.get(element);
        return null;
    }
    
    public void addCustomLabel(CustomLabel customLabel)
    {
        // Point labels have no element, so they are keyed by their Vector3f instance; all other
        // labels are keyed by their element, replacing any label already on that same instance.
        if(customLabel instanceof CustomPointLabel)
            customLabels.put(((CustomPointLabel)customLabel).getPoint(), customLabel);
        else
            customLabels.put(customLabel.getElement(), customLabel);
    }
    
    public void removeCustomLabel(AbstractStructureElement element)
    {
        if(customLabels.containsKey(element)) customLabels.remove(element);
    }
    
    public void removeAllLabels()
    {
        customLabels.clear();
    }
    
    public Collection<CustomLabel> getCustomLabels()
    {
        // A live view of the map's values; it reflects later additions and removals.
        return customLabels.values();
    }

    @Override
    public void structureAdded(StructureEvent e){}

    @Override
    public void structureRemoved(StructureEvent e)
    {
        Structure s = e.getStructure();
        // Removal goes through the iterator, because removing from the map while looping over it
        // otherwise throws ConcurrentModificationException.
        Iterator<Map.Entry<Object, CustomLabel>> clIt = customLabels.entrySet().iterator();
        while(clIt.hasNext())
        {
            Map.Entry<Object, CustomLabel> cl = clIt.next();
            // point labels have no element
            if(cl.getValue().getElement() != null && cl.getValue().getElement().getStructure().equals(s))
            {
                clIt.remove();
            }
        }
    }

    @Override
    public void structureChanged(StructureEvent e){}
    
    
    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements){}

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements)
    {
        // Each removed element triggers a full scan of the labels, matched with equals rather than
        // by identity, so the cost grows with removed elements times labels.
        for(StructureElement se : removedElements)
        {
            Iterator<Map.Entry<Object, CustomLabel>> clIt = customLabels.entrySet().iterator();
            while(clIt.hasNext())
            {
                Map.Entry<Object, CustomLabel> cl = clIt.next();
                if(cl.getValue().getElement() != null && cl.getValue().getElement().equals(se))
                {
                    clIt.remove();
                }
            }
        }
    }

    @Override
    public Object save(SaveContext context) throws Exception
    {
        StorableCustomLabels labels = new StorableCustomLabels();
        labels.customLabels = new HashSet<>();
        for(Map.Entry<Object, CustomLabel> cl : customLabels.entrySet())
        {
            Object subject = cl.getKey();
            CustomLabel label = cl.getValue();
            // Element labels also record their structure in its storable form; Vector3f keys come
            // from point labels and store just the point.
            if(subject instanceof StructureElement)
            {
                StorableStructure structure = context.getStorable(label.getElement().getStructure(), StorableStructure.class);
                labels.customLabels.add(new StorableCustomLabel(structure, label.getElement(), label.getText(), label.getFontSize(), label.getColor()));
            }
            else if(subject instanceof Vector3f)
            {
                labels.customLabels.add(new StorableCustomLabel((Vector3f)subject, label.getText(), label.getFontSize(), label.getColor()));
            }
            else
            {
                // Any other key type is logged and left out of the saved data rather than failing
                // the save.
                log.error("Unable to save label subject of type: " + subject.getClass().getName());
            }
        }
        // Copied so later screen-text changes do not alter the saved object.
        labels.customTexts = new HashMap<>(customTexts);
        return labels;
    }

    @Override
    public void load(Object data, LoadContext context) throws Exception
    {
        StorableCustomLabels labels = (StorableCustomLabels)data;
        // Existing labels are cleared first, so loading replaces the current set instead of
        // merging with it.
        removeAllLabels();
        for(StorableCustomLabel label : labels.customLabels)
        {
            if(label.type == CustomLabelType.ATOM)
            {
                Structure structure = context.getObject(label.structure, Structure.class);
                if(structure == null)
                {
                    log.info("Label " + label.text + " not loaded. Missing structure " + label.structure.name);
                    // A label whose structure is not in the loaded workspace is skipped with a log
                    // message, and the rest still load.
                    continue;
                }
                Chain chain = structure.getChain(label.structureChainIdef);
                // StorableCustomLabel stored the atom serial number as a decimal string, so it is
                // parsed back here.
                Atom atom = chain.getAtom(Integer.parseInt(label.structureElementIdef));
                
                addCustomLabel(new CustomLabel(atom, label.text, label.fontSize, label.color));
            }
            else if(label.type == CustomLabelType.RESIDUE)
            {
                Structure structure = context.getObject(label.structure, Structure.class);
                if(structure == null)
                {
                    log.info("Label " + label.text + " not loaded. Missing structure " + label.structure.name);
                    continue;
                }
                Chain chain = structure.getChain(label.structureChainIdef);
                Residue residue = chain.getResidue(label.structureElementIdef);
                
                addCustomLabel(new CustomLabel(residue, label.text, label.fontSize, label.color));
            }
            else if(label.type == CustomLabelType.CHAIN)
            {
                Structure structure = context.getObject(label.structure, Structure.class);
                if(structure == null)
                {
                    log.info("Label " + label.text + " not loaded. Missing structure " + label.structure.name);
                    continue;
                }
                // For chain labels the chain identifier is stored in structureElementIdef, not in
                // structureChainIdef.
                Chain chain = structure.getChain(label.structureElementIdef);
                
                addCustomLabel(new CustomLabel(chain, label.text, label.fontSize, label.color));
            }
            else if(label.type == CustomLabelType.POINT)
            {
                // Point labels are keyed by the loaded Vector3f instance, the same key
                // addCustomLabel would use.
                customLabels.put(label.point, new CustomPointLabel(label.point, label.text, label.fontSize, label.color));
            }
            else
            {
                log.error("Unable to load label subject of type: " + label.type);
            }
        }
        
        // Screen texts are likewise replaced, not merged.
        removeCustomScreenTexts();
        customTexts.putAll(labels.customTexts);
    }

}
