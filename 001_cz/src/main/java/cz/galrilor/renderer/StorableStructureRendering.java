/*
 * Plain record of one structure's saved display state, holding two translations, a rotation
 * matrix, the active rendering types, visibility and surface opacity.
 */
package cz.galrilor.renderer;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

/**Class for storing renderings for structures
 * */
public class StorableStructureRendering{
    public static final String UUID = "91c56969-f37d-4404-86c4-a1979d01d98f";
    
    /**
     * Kept apart from centeringTranslation, so the two offsets are saved and restored as separate
     * vectors rather than as one sum.
     */
    @XStreamAlias("translation")
    public Vector3f translation;
    
    @XStreamAlias("centeringTranslation")
    public Vector3f centeringTranslation;
    
    /**
     * The rotation is stored as a full 4x4 vecmath matrix, not as angles.
     */
    @XStreamAlias("rotation")
    public Matrix4f rotation;
    
    @XStreamAlias("structureRenderingTypes")
    public Set<RenderingType> structureRenderingTypes;
    
    @XStreamAlias("visible")
    public boolean visible;
    
    @XStreamAlias("surfaceOpacity")
    public float surfaceOpacity;
}
