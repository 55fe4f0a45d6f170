/*
 * Tunnel rendering strategy that builds a flat-colour shader program and holds HEALPix maps per
 * tunnel; its render call only writes a notice to standard error and draws nothing.
 * generateShaders needs a non-null context and must run before the stored colour uniform location
 * means anything.
 */
package cz.galrilor.asymmetric.renderer;

import com.altanor.tunnel.model.Tunnel;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.tunnel.TunnelRenderingStrategy;

import healpix.essentials.HealpixMapFloat;

import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Point3f;

@Deprecated
public class TunnelHealPixStrategy extends TunnelRenderingStrategy {

    /**
     * One array of HEALPix maps per tunnel; clear empties the whole map.
     */
    protected Map<Tunnel, HealpixMapFloat[]> healpixes = new HashMap<Tunnel, HealpixMapFloat[]>();

    int uniformColorLocation;

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator(
                "/resources/shaders/basic.vert",
                "/resources/shaders/basicColor.frag"
        );
        GLSLProgram program = pg.getDebugProgram(gl, "HealPix: basic");
        // The location is cached in a field at shader generation time, so it is only valid after
        // generateShaders has run.
        uniformColorLocation = program.getUniformLocation("color");

        return program;
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("TunnelAsymmetricStrategy not ported to modern GL yet");
    }

    private void renderPoint(GL2 gl, Point3f point) {
        // The dot is drawn at size 10 in immediate mode, and the size is reset to 1 afterwards so
        // later point drawing is not enlarged.
        gl.glPointSize(10);
        gl.glBegin(GL2.GL_POINTS);
        gl.glVertex3f(point.x, point.y, point.z);
        gl.glEnd();
        gl.glPointSize(1);
    }

    public void clear() {
        healpixes.clear();
    }
}
