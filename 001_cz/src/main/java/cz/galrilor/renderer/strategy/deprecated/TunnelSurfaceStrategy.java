/*
 * Deprecated tunnel strategy that builds a level-set surface for each tunnel through an
 * LSMSurfaceManager, which uses a TunnelIDAnalyzer as its adapter. setTunnel makes the given
 * tunnel the manager's current id and recolors its surface when the tunnel's colour flags are
 * dirty. recolor then clears both flags. invalidateGeomBuffers releases the GL buffers of every
 * surface the manager holds. The shader program is loaded from the coloredSurface shader pair, but
 * render only prints a notice and draws nothing.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.ColoringGlobalType;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.color.strategy.TunnelStructureColoringStrategy;
import com.altanor.tunnel.model.Tunnel;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.renderer.buffer.ColoredVertexBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableTunnel;
import cz.galrilor.renderer.strategy.tunnel.TunnelRenderingStrategy;
import cz.galrilor.renderer.util.levelsetsurf.LSMSurfaceManager;
import cz.galrilor.renderer.util.levelsetsurf.TunnelIDAnalyzer;
import cz.galrilor.renderer.util.levelsetsurf.TunnelSurfaceBuffer;

@Deprecated
public class TunnelSurfaceStrategy extends TunnelRenderingStrategy {
    
    /**
     * The protected constructor leaves this null. setTunnel, recolor, getGeomBuffer,
     * invalidateGeomBuffers and removeTunnel all dereference it, so it must be assigned before any
     * of them is called.
     */
    protected LSMSurfaceManager<Tunnel, TunnelSurfaceBuffer> surfaceManager;
    
    private boolean outerSurface;
    
    public TunnelSurfaceStrategy(int subdivision, int smoothness, float probeSize, 
                            boolean outerSurface) {
        
        // Stores the outerSurface flag and registers the SURFACE colouring group for the TUNNEL
        // global type before the manager is built.
        this(outerSurface);
        // The last argument is a quarter of subdivision, rounded down by integer division; for
        // example, a subdivision of 10 passes 2.
        surfaceManager = new LSMSurfaceManager<>(LevelSetSurfaceMode.STRUCTURE, subdivision, smoothness, subdivision / 4);
        TunnelIDAnalyzer tunnelIDAnalyzer = new TunnelIDAnalyzer();
        // The probe size is written straight into the analyzer's field before the analyzer is
        // attached to the manager.
        tunnelIDAnalyzer.probeSize = probeSize;
        surfaceManager.setAdapter(tunnelIDAnalyzer);

        registerColorable(TunnelColoringGroup.SURFACE, ColoringGlobalType.TUNNEL);
    }
    
    public LSMSurfaceManager<Tunnel, TunnelSurfaceBuffer> getSurfaceManager() {
        return surfaceManager;
    }
    
    protected TunnelSurfaceStrategy(boolean outerSurface) {
        this.outerSurface = outerSurface;
        registerColorable(TunnelColoringGroup.SURFACE, ColoringGlobalType.TUNNEL);
    }
    
    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // Nothing in this class assigns geomBuffer, so GL buffers are generated only when another
        // class has set one.
        if(geomBuffer != null)
            geomBuffer.generateGLBuffers(gl);
    }
    
    /**
     * Surfaces are looked up per tunnel in the manager.
     */
    public GeomBuffer getGeomBuffer(Tunnel tunnel) {
        return surfaceManager.getSurface(tunnel);
    }
    
    @Override
    public void setTunnel(RenderableTunnel renderableTunnel) {
        super.setTunnel(renderableTunnel);
        // Runs after the base class has stored the tunnel, so the manager's current id follows the
        // tunnel being rendered.
        surfaceManager.setCurrentId(renderableTunnel.getTunnel());
        
        // Because && binds tighter than ||, this recolors when the TUNNEL flag is dirty, or when
        // the STRUCTURE flag is dirty and the profile uses a TunnelStructureColoringStrategy.
        if(renderableTunnel.isColorDirty(ColoringGlobalType.TUNNEL, this) ||
                renderableTunnel.isColorDirty(ColoringGlobalType.STRUCTURE, this) &&
                colorProfile.getColoringStrategy() instanceof TunnelStructureColoringStrategy)
            recolor(renderableTunnel);
    }
    
    public void recolor(RenderableTunnel renderableTunnel) {
        surfaceManager.recolor(renderableTunnel.getTunnel());
        // Both flags are cleared for this strategy, so the next setTunnel skips recoloring until
        // something marks the tunnel dirty again.
        renderableTunnel.setColorDirty(ColoringGlobalType.TUNNEL, this, false);
        renderableTunnel.setColorDirty(ColoringGlobalType.STRUCTURE, this, false);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) throw new IllegalStateException("gl is null");
        
        GLSLProgramGenerator pg =
                new GLSLProgramGenerator("/resources/shaders/coloredSurface.vert",
                "/resources/shaders/coloredSurface.frag");
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }

    @Override
    public void invalidateGeomBuffers() {
        // Entries may be null and are skipped. Only the GL-side buffers are invalidated; the
        // surfaces stay in the manager.
        for (ColoredVertexBuffer buffers : surfaceManager.getAllBuffers()) {
            if (buffers == null) continue;
            buffers.invalidateGLBuffers();
        }
    }
    
    @Override
    public void removeTunnel(RenderableTunnel renderableTunnel) {
        // Removing a tunnel asks the manager to refresh that tunnel's surface rather than drop it.
        surfaceManager.refreshSurface(renderableTunnel.getTunnel());
    }

}
