/*
 * Event passed to StructureRenderingListener methods, carrying the structure concerned and a
 * rendering type alongside the source inherited from EventObject.
 */
package cz.galrilor.renderer;

import com.altanor.structure.Structure;

import java.util.EventObject;

/**Event describing the structure rendering types
 * */
public class StructureRenderingEvent extends EventObject{
    private RenderingType renderingType;
    private Structure structure;
    
    /**
     * EventObject rejects a null source with IllegalArgumentException, while structure and
     * renderingType are stored unchecked and may be null.
     */
    public StructureRenderingEvent(Object source, Structure structure, RenderingType renderingType){
        super(source);
        this.structure = structure;
        this.renderingType = renderingType;
    }

    public Structure getStructure(){
        return structure;
    }

    public RenderingType getRenderingType(){
        return renderingType;
    }
}
