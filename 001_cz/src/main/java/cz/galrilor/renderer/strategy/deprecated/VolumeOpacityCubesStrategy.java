/*
 * Deprecated structure strategy whose render only prints a notice. Each instance looks up the
 * StructureController from the default Lookup when it is created.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.structure.controller.StructureController;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import org.openide.util.Lookup;

@Deprecated
public class VolumeOpacityCubesStrategy extends StructureRenderingStrategy {

    StructureController structureController = 
            Lookup.getDefault().lookup(StructureController.class);

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }
}
