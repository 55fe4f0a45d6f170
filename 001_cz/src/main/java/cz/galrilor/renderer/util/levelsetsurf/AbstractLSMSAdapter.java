package cz.galrilor.renderer.util.levelsetsurf;

import com.altanor.structure.primary.Chain;

import cz.galrilor.renderer.buffer.ColoredVertexBuffer;

import java.util.List;

import javax.vecmath.Vector4f;

/**
 * Abstract class implementing some methods from LSMSAdapter interface. 
 * 
 * @param <D> Data type
 * @param <B> Geometry buffer type
 */
public abstract class AbstractLSMSAdapter<D, B extends ColoredVertexBuffer> implements LSMSAdapter<D,B> {
    /**
     * Optional adapter parts return null by default, which the interface treats as not provided;
     * subclasses override what they support.
     */
    @Override
    public Chain getChain(D data) {
        return null;
    }

    @Override
    public List<Vector4f> getMaskSphereList(D data) {
        return null;
    }

    @Override
    public Integer getSubdivision(D data) {
        return null;
    }
}
