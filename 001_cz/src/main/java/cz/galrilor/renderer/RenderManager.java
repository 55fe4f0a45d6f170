/*
 * Keeps a renderable mirror of the loaded structures, their selections and their computed tunnels,
 * and draws them each frame through an OpenGL pipeline. Controller events such as a structure
 * added, a tunnel result added, a selection removed or a coloring change arrive through the
 * listener interfaces and update renderableStructures and renderableTunnels, which map each model
 * object to its renderable. The public activate and deactivate methods attach strategies from the
 * shared renderingStrategies table to those renderables and notify rendering listeners.
 * init(GL2GL3) must run before render, which initialises the chosen pipeline on first use; save
 * and load move transforms, visibility and active rendering types into and out of a workspace.
 */
package cz.galrilor.renderer;

import com.altanor.clipplane.ClipPlane;
import com.altanor.clipplane.ClipPlaneListener;
import com.altanor.clipplane.ClipPlaneManager;
import com.altanor.color.Color;
import com.altanor.color.ColorListener;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.configuration.Configuration;
import com.altanor.configuration.ConfigurationListener;
import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.core.utilities.DebugUtils;
import com.altanor.log.Log;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteListener;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureActivityListener;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.dynamics.DynamicsController;
import com.altanor.structure.dynamics.DynamicsListener;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.StorableTunnel;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLAnimatorControl;
import com.jogamp.opengl.awt.GLJPanel;
import com.jogamp.opengl.util.awt.gl2es2.TextRenderer;

import cz.galrilor.controller.gizmo.GizmoController;
import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionChangeListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionListener;
import cz.galrilor.controller.selection.StorableGlobalSelection;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.controller.settings.SettingsEvent;
import cz.galrilor.controller.settings.SettingsListener;
import cz.galrilor.controller.window.text.WindowTextController;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.pipeline.BasicPipeline;
import cz.galrilor.renderer.pipeline.DepthPeelingPipeline;
import cz.galrilor.renderer.pipeline.Framebuffer;
import cz.galrilor.renderer.pipeline.Pipeline;
import cz.galrilor.renderer.renderable.AxesRenderer;
import cz.galrilor.renderer.renderable.Renderable;
import cz.galrilor.renderer.renderable.RenderableChannelStateListener;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.renderable.RenderableStructureSelection;
import cz.galrilor.renderer.renderable.RenderableTunnel;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.strategy.AbstractRenderingStrategy;
import cz.galrilor.renderer.strategy.EmptyStructureRenderingStrategy;
import cz.galrilor.renderer.strategy.GeneralGizmoStrategy;
import cz.galrilor.renderer.strategy.GizmoStrategy;
import cz.galrilor.renderer.strategy.LabelingStrategy;
import cz.galrilor.renderer.strategy.MeasurementsStrategy;
import cz.galrilor.renderer.strategy.PoreAxisStrategy;
import cz.galrilor.renderer.strategy.RenderingStrategy;
import cz.galrilor.renderer.strategy.TestingSphereStrategy;
import cz.galrilor.renderer.strategy.WindowTextStrategy;
import cz.galrilor.renderer.strategy.deprecated.AtomColorStrategy;
import cz.galrilor.renderer.strategy.selection.SelectionBallAndStickStrategy;
import cz.galrilor.renderer.strategy.selection.SelectionDotStrategy;
import cz.galrilor.renderer.strategy.selection.SelectionRenderingStrategy;
import cz.galrilor.renderer.strategy.selection.SelectionResidueLabelingStrategy;
import cz.galrilor.renderer.strategy.selection.SelectionSpherePatchStrategy;
import cz.galrilor.renderer.strategy.selection.SelectionSphereStrategy;
import cz.galrilor.renderer.strategy.selection.SelectionStickStrategy;
import cz.galrilor.renderer.strategy.selection.TransparentSelectionSurfaceStrategy;
import cz.galrilor.renderer.strategy.structure.AlphaTraceStrategy;
import cz.galrilor.renderer.strategy.structure.BallAndStickAOStrategy;
import cz.galrilor.renderer.strategy.structure.BallAndStickStrategy;
import cz.galrilor.renderer.strategy.structure.CartoonStrategy;
import cz.galrilor.renderer.strategy.structure.CustomLabelingStrategy;
import cz.galrilor.renderer.strategy.structure.DotStrategy;
import cz.galrilor.renderer.strategy.structure.HighlightStrategy;
import cz.galrilor.renderer.strategy.structure.NonBatchedLineStrategy;
import cz.galrilor.renderer.strategy.structure.PointStrategy;
import cz.galrilor.renderer.strategy.structure.SphereAOStrategy;
import cz.galrilor.renderer.strategy.structure.SphereIntersectionStrategy;
import cz.galrilor.renderer.strategy.structure.SpherePatchStrategy;
import cz.galrilor.renderer.strategy.structure.StickAOStrategy;
import cz.galrilor.renderer.strategy.structure.StickStrategy;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;
import cz.galrilor.renderer.strategy.structure.TransparentLevelSetSurfaceStrategy;
import cz.galrilor.renderer.strategy.tunnel.TransparentTunnelDetailedStrategy;
import cz.galrilor.renderer.strategy.tunnel.TransparentTunnelSurfaceStrategy;
import cz.galrilor.renderer.strategy.tunnel.TunnelCenterlineStrategy;
import cz.galrilor.renderer.strategy.tunnel.TunnelDotStrategy;
import cz.galrilor.renderer.strategy.tunnel.TunnelHighlightStrategy;
import cz.galrilor.renderer.strategy.tunnel.TunnelRenderingStrategy;
import cz.galrilor.renderer.strategy.tunnel.TunnelSphereStrategy;
import cz.galrilor.renderer.util.CenteringUtils;
import cz.galrilor.renderer.util.RenderingUtils;
import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.WorkspaceStateListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Point;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.vecmath.Matrix3f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * Main class responsible for rendering scene objects.
 */
@WorkspaceMember(uuid = "b6d81f1e-cdd9-44d2-a391-a7d8d2ecc8ce", dependecies = {"com.altanor.loader.LoaderController", "com.altanor.tunnel.controller.TunnelController", "cz.galrilor.controller.selection.SelectionController"})
public class RenderManager implements StructureListener, StructureActivityListener, StructureModificationListener,
        SelectionListener, SelectionChangeListener, DynamicsListener, TunnelListener, SiteListener, ClipPlaneListener,
        SettingsListener, WorkspaceListener, WorkspaceStateListener, ConfigurationListener, ColorListener {

    // Used only to log the exceptions caught in activeTunnelsChanged.
    private Log log = new Log(RenderManager.class);

    // controllers
    private DisplayManager displayManager;
    private StructureController structureController;
    // These services are looked up in field initialisers, so they are resolved before the
    // constructor body runs and before init() registers listeners on them.
    private SiteController siteController = Lookup.getDefault().lookup(SiteController.class);
    private WindowTextController windowTextController = Lookup.getDefault().lookup(WindowTextController.class);
    private TunnelController tunnelController;
    private SelectionController selectionController;
    private DynamicsController dynamicsController;
    private SettingsController settingsController;
    private GizmoController gizmoController;
    private PickManager pickManager;
    private ClipPlaneManager clipPlaneManager = Lookup.getDefault().lookup(ClipPlaneManager.class);
    private FogManager fogManager;
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
    private TunnelColorController tunnelColorController;
    private StructureColorController structureColorController;
    private SelectionColorController selectionColorController;
    private ScreenshotManager screenshotManager;

    // Both pipelines are created up front but get GL resources only when first made active and
    // then rendered or reshaped; init(GL2GL3) picks which one becomes activePipeline.
    private Pipeline basicPipeline = new BasicPipeline();
    private Pipeline depthPeelingPipeline = new DepthPeelingPipeline();
    // Pipelines whose init has run on the current GL context. render and reshape consult it to
    // initialise on first use, and invalidateAll clears it so the next frame initialises again.
    private Set<Pipeline> initializedPipelines = new HashSet<>();
    // Null until init(GL2GL3) runs. reshape returns early while it is null, whereas render expects
    // it to be set.
    private Pipeline activePipeline;

    // Target passed to the pipeline and bound for the background pass. init(GL2GL3) sets it to the
    // context's default framebuffer, and setFramebuffer can redirect the output.
    private Framebuffer framebuffer;

    // When true, render skips the background pass, so pixels the scene did not cover keep whatever
    // alpha the pipeline left in them.
    private boolean transparent = false; // if the background should be transparent
    // Only stored and returned here; the render path of this class does not read it.
    private RenderingQuality quality = RenderingQuality.NORMAL;

    private Set<StructureRenderingListener> structureRenderingListeners;
    private Set<SelectionRenderingListener> selectionRenderingListeners;
    private Set<TunnelRenderingListener> tunnelRenderingListeners;

    // Single table of strategy instances for structures, selections, tunnels and general overlays.
    // One strategy object is shared by every renderable that activates its type, and the typed
    // getters below filter the table by interface.
    private Map<RenderingType, RenderingStrategy> renderingStrategies;

    // Kept so that invalidateAll can invalidate it; render does not call it.
    private EmptyStructureRenderingStrategy emptyStructureRenderingStrategy;

    // Insertion order is kept, so the pipeline receives structures in the order they were added.
    // Once structureAdded has run, a structure known to structureController has an entry here.
    private Map<Structure, RenderableStructure> renderableStructures;
    // Flat index of the tunnel renderables, kept beside the per-structure lists inside
    // RenderableStructure so a tunnel's renderable can be found without knowing its structure.
    private Map<Tunnel, RenderableTunnel> renderableTunnels;
    // Overlays drawn last in render, in insertion order, with depth testing off and alpha blending
    // on.
    private Set<Renderable> renderables2d;
    // Run at the start of each frame. Being HashSets, these processor sets have no defined order,
    // and adding the same instance twice keeps it once.
    private Set<RenderingPreProcessor> preProcessors = new HashSet<>();
    private Set<RenderingPostProcessor> postProcessors = new HashSet<>();

    // True between fireStructureRenderingStarted and fireStructureRenderingFinished;
    // addStructureRenderingListener reads it to replay the current state to listeners that join
    // late.
    private boolean renderingStarted;
    private boolean gizmoMovementMode;
    private boolean gizmoHighlighted;

    private AxesRenderer axesRenderer = new AxesRenderer();

    // performance
    private Font performanceFont;
    private TextRenderer performanceTextRenderer;
    // -1 until a frame has been drawn. render stores the start time of each frame here at the very
    // end of that frame.
    private long lastFrameTime = -1;
    // Nanoseconds between the starts of the last two frames. On the first frame it equals the raw
    // nanoTime plus one, because of the -1 start value.
    private long frameTimeDelta = 0;
    // Countdown in seconds until the FPS and ms texts are recomputed; renderPerformanceInfo lowers
    // it by each frame delta.
    private float lastPerformanceUpdateTimer = 0;
    private String fpsText = "";
    private String msText = "";
    // Set while a workspace is loading. It is volatile so a write made by the workspace callbacks
    // is seen by refresh on any thread.
    private volatile boolean loading;

    // Only toggled and read through its accessors; changing it requests a repaint.
    private boolean aoInDynamicsEnabled = true;

    // Resolves the controllers from the global Lookup, syncs the default camera's projection with
    // the settings, fills the strategy table and finally subscribes to the controllers through
    // init().
    public RenderManager() {
        // initialize singletons and controllers
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        structureController = Lookup.getDefault().lookup(StructureController.class);
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        dynamicsController = Lookup.getDefault().lookup(DynamicsController.class);
        pickManager = Lookup.getDefault().lookup(PickManager.class);
        settingsController = Lookup.getDefault().lookup(SettingsController.class);
        fogManager = Lookup.getDefault().lookup(FogManager.class);
        gizmoController = Lookup.getDefault().lookup(GizmoController.class);
        tunnelColorController = Lookup.getDefault().lookup(TunnelColorController.class);
        structureColorController = Lookup.getDefault().lookup(StructureColorController.class);
        selectionColorController = Lookup.getDefault().lookup(SelectionColorController.class);
        screenshotManager = Lookup.getDefault().lookup(ScreenshotManager.class);

        // The projection is taken from the settings once here; settingsChanged keeps it in sync
        // afterwards.
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        camera.setOrtho(settingsController.isOrthographicProjectionEnabled());

        // Plain HashSets, so rendering listeners are notified in no defined order.
        structureRenderingListeners = new HashSet<>();
        selectionRenderingListeners = new HashSet<>();
        tunnelRenderingListeners = new HashSet<>();

        renderingStrategies = new HashMap<>();
        renderableStructures = new LinkedHashMap<>();
        renderableTunnels = new LinkedHashMap<>();
        renderables2d = new LinkedHashSet<>();

        // adds rendering strategies for structures
        renderingStrategies.put(StructureRenderingType.STRUCTURE_POINTS, new PointStrategy(10, 0.25f, false));
        // STRUCTURE_POINTS and STRUCTURE_POINTS_NOBONDS use the same strategy class and differ
        // only in the last constructor flag.
        renderingStrategies.put(StructureRenderingType.STRUCTURE_POINTS_NOBONDS, new PointStrategy(10, 0.25f, true));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_DOTS, new DotStrategy(2, 12));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_ATRACE, new AlphaTraceStrategy(20f, 24));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_LINES, new NonBatchedLineStrategy(40));

        // The same array instances go to the sphere, stick and ball-and-stick strategies for
        // structures and for selections. Each HQ sphere value is twice the normal one (15→30,
        // 80→160, 140→280), and each HQ stick value is four times its normal one (10→40, 20→80,
        // 50→200).
        int[] lodDistsSpheres = { 15, 80, 140 };
        int[] lodDistsSpheresHQ = { 30, 160, 280 };
        int[] lodDistsSticks = { 10, 20, 50 };
        int[] lodDistsSticksHQ = { 40, 80, 200 };

        // addRenderableStructure activates STRUCTURE_VDW, backed here by a TestingSphereStrategy,
        // for every new structure.
        renderingStrategies.put(StructureRenderingType.STRUCTURE_VDW, new TestingSphereStrategy(2, 25, false));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_VDW_AO, new SphereAOStrategy(4, lodDistsSpheres,
                lodDistsSpheresHQ, 25, false));
        // The two structure patch types reuse SpherePatchStrategy, with the last flag false for
        // VDW and true for ball-and-stick; the selection patch types below follow the same
        // pattern.
        renderingStrategies.put(StructureRenderingType.STRUCTURE_VDW_PATCH, new SpherePatchStrategy(2, 25, false));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_STICKS, new StickStrategy(3, 2.0f, 25));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_STICKS_AO, new StickAOStrategy(4, lodDistsSticks,
                lodDistsSticksHQ, 2.0f, 25));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_BSTICKS, new BallAndStickStrategy(3, 25, 3, 25));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_BSTICKS_AO, new BallAndStickAOStrategy(4,
                lodDistsSpheres, lodDistsSpheresHQ, 5, 4, lodDistsSticks, lodDistsSticksHQ, 5));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_BSTICKS_PATCH, new SpherePatchStrategy(2, 25, true));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_CARTOON, new CartoonStrategy(10));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_SURFACE, new TransparentLevelSetSurfaceStrategy(200, 70,
                1.4f, 3, true));
        // Label fonts differ: 9 pt plain for structure labels, 14 pt plain for selection residue
        // labels and 11 pt bold for measurements.
        renderingStrategies.put(StructureRenderingType.STRUCTURE_LABELS, new LabelingStrategy(
                new Font("Dialog", Font.PLAIN, 9)));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_CUSTOM_LABELS, new CustomLabelingStrategy("Dialog",
                Font.BOLD));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_SPHERE_COLLISIONS, new SphereIntersectionStrategy());
        renderingStrategies.put(StructureRenderingType.STRUCTURE_PORE_AXIS, new PoreAxisStrategy(8));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_GENERAL_GIZMO, new GeneralGizmoStrategy(10));
        // Both gizmo types are attached to every new structure in addRenderableStructure;
        // showBindingSite and hideBindingSite then toggle STRUCTURE_GIZMO.
        renderingStrategies.put(StructureRenderingType.STRUCTURE_GIZMO, new GizmoStrategy(30, 10));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_HIGHLIGHTED, new HighlightStrategy(2, 25, 1.05f, 0.2f));
        renderingStrategies.put(StructureRenderingType.STRUCTURE_ATOM_COLOR, new AtomColorStrategy(2, 25, false));

        // adds rendering strategies for selections
        renderingStrategies.put(SelectionRenderingType.SELECTION_DOTS, new SelectionDotStrategy());
        renderingStrategies.put(SelectionRenderingType.SELECTION_VDW, new SelectionSphereStrategy(4, lodDistsSpheres,
                lodDistsSpheresHQ, 15, false));
        renderingStrategies.put(SelectionRenderingType.SELECTION_STICKS, new SelectionStickStrategy(4, lodDistsSticks,
                lodDistsSticksHQ, 2.0f, 15));
        renderingStrategies.put(SelectionRenderingType.SELECTION_BSTICKS, new SelectionBallAndStickStrategy(4,
                lodDistsSpheres, lodDistsSpheresHQ, 15, 4, lodDistsSticks, lodDistsSticksHQ, 15));
        renderingStrategies
                .put(SelectionRenderingType.SELECTION_VDW_PATCH, new SelectionSpherePatchStrategy(2, 15, false));
        renderingStrategies
                .put(SelectionRenderingType.SELECTION_BSTICKS_PATCH, new SelectionSpherePatchStrategy(2, 15, true));
        renderingStrategies.put(SelectionRenderingType.SELECTION_SURFACE, new TransparentSelectionSurfaceStrategy(200,
                70, 1.0f, 3, true));
        renderingStrategies.put(SelectionRenderingType.SELECTION_RESIDUE_LABELS, new SelectionResidueLabelingStrategy(
                new Font("Dialog", Font.PLAIN, 14)));

        // adds rendering strategies for tunnels
        renderingStrategies.put(TunnelRenderingType.TUNNEL_DOTS, new TunnelDotStrategy());
        // The centerline class and the surface class are each reused with different constructor
        // arguments. TUNNEL_SPHERES is the type added by default to each new tunnel.
        renderingStrategies.put(TunnelRenderingType.TUNNEL_CENTERLINE, new TunnelCenterlineStrategy(14, false));
        renderingStrategies
                .put(TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE, new TunnelCenterlineStrategy(200, true));
        renderingStrategies.put(TunnelRenderingType.TUNNEL_SPHERES, new TunnelSphereStrategy(2, 25, 0.2f));
        renderingStrategies.put(TunnelRenderingType.TUNNEL_DETAILED_SURFACE, new TransparentTunnelDetailedStrategy(180,
                3, true));
        renderingStrategies.put(TunnelRenderingType.TUNNEL_HIGHLIGHT, new TunnelHighlightStrategy(2, 25));
        renderingStrategies.put(TunnelRenderingType.TUNNEL_POINTS, new TunnelDotStrategy());
        renderingStrategies.put(TunnelRenderingType.TUNNEL_SURFACE, new TransparentTunnelSurfaceStrategy(120, 3, 0.9f, true));
        renderingStrategies.put(TunnelRenderingType.TUNNEL_REDUCED_SURFACE, new TransparentTunnelSurfaceStrategy(60, 1, 0.9f, true));
        renderingStrategies.put(TunnelRenderingType.TUNNEL_SUBDIVISION_SURFACE, new TransparentTunnelSurfaceStrategy(180, 6, 0.9f, true));

        // adds rendering strategies for general rendering types
        renderingStrategies.put(GeneralRenderingType.GENERAL_WINDOWTEXT, new WindowTextStrategy());
        // MeasurementsStrategy receives this manager while the constructor is still running,
        // before init() has registered any listeners.
        renderingStrategies.put(GeneralRenderingType.GENERAL_MEASUREMENT, new MeasurementsStrategy(new Font("Dialog",
                Font.BOLD, 11), this));

        emptyStructureRenderingStrategy = new EmptyStructureRenderingStrategy();

        renderingStarted = false;
        performanceFont = new Font("Monospaced", Font.BOLD, 16);

        // Listeners are registered last, once the maps and strategies above exist, since init()
        // subscribes to all the controllers and registers the screenshot manager as a pre- and
        // post-processor.
        init();
    }

    // Subscribes this manager to each controller whose events change what is drawn, then adds the
    // screenshot manager to both processor sets so it runs before and after every frame.
    private void init() {
        structureController.addStructureListener(this);
        structureController.addStructureActivityListener(this);
        structureController.addStructureModificationListener(this);
        selectionController.addSelectionListener(this);
        selectionController.addSelectionChangeListener(this);
        tunnelController.addTunnelEventListener(this);
        siteController.addSiteListener(this);
        dynamicsController.registerListener(this);
        clipPlaneManager.addClipPlaneListener(this);
        settingsController.addSettingsListener(this);
        configuration.addConfigurationListener(this);
        tunnelColorController.addColorListener(this);
        structureColorController.addColorListener(this);
        selectionColorController.addColorListener(this);
        registerPreProcessor(screenshotManager);
        registerPostProcessor(screenshotManager);
    }

    // Adds a strategy only for a type not yet in the table. A duplicate throws
    // IllegalStateException, so the built-in types set in the constructor cannot be replaced
    // through this method.
    public void registerRenderingStrategy(RenderingType type, AbstractRenderingStrategy strategy) {
        if (renderingStrategies.containsKey(type)) {
            throw new IllegalStateException("Strategy for given type already exists: " + type);
        }
        renderingStrategies.put(type, strategy);
    }

    // Processors are only ever added through this class. render calls preProcess before fog and
    // geometry, and postProcess after the background pass.
    public void registerPreProcessor(RenderingPreProcessor processor) {
        this.preProcessors.add(processor);
    }

    public void registerPostProcessor(RenderingPostProcessor processor) {
        this.postProcessors.add(processor);
    }

    // Initialises the pipeline at the current size of the default GL panel, not at the size given
    // to reshape; reshape follows up with its own width and height.
    private void initPipeline(GL2GL3 gl, Pipeline pipeline) {
        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        GLJPanel panel = dm.getGLPanel(DisplayType.DEFAULT);
        pipeline.init(gl, panel.getWidth(), panel.getHeight());
    }

    // Called with the new drawable size. It does nothing before init(GL2GL3) has chosen a
    // pipeline, and the first call for a pipeline initialises it before resizing.
    public void reshape(GL2GL3 gl, int width, int height) {
        if (activePipeline == null) {
            return;
        }
        if (!initializedPipelines.contains(activePipeline)) {
            initPipeline(gl, activePipeline);
            initializedPipelines.add(activePipeline);
        }
        activePipeline.reshape(gl, width, height);
    }

    public Framebuffer getFramebuffer() {
        return framebuffer;
    }

    public void setFramebuffer(Framebuffer framebuffer) {
        this.framebuffer = framebuffer;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public RenderingQuality getQuality() {
        return quality;
    }

    public void setQuality(RenderingQuality quality) {
        this.quality = quality;
    }

    // Wireframe mode is a static flag on RenderingOptionsPanelController rather than state of this
    // manager; setting it also requests a repaint.
    public boolean debugIsRenderWireframeEnabled() {
        return RenderingOptionsPanelController.isWireframeRenderingEnabled();
    }

    public void debugSetRenderWireframeEnabled(boolean enabled) {
        RenderingOptionsPanelController.setWireframeRenderingEnabled(enabled);
        RenderingRefresher.requestRefresh();
    }

    /**
     * Returns the rendering strategy associated with given rendering type for structures.
     * 
     * @param type structure rendering type
     * @return rendering strategy associated with given structure rendering type or null if such rendering type was not
     * registered for structures
     */
    public StructureRenderingStrategy getStructureRenderingStrategy(RenderingType type) {
        // instanceof is false for null, so an unregistered type and a type registered for another
        // kind of object both yield null. The selection and tunnel getters below behave the same
        // way.
        if (renderingStrategies.get(type) instanceof StructureRenderingStrategy) {
            return (StructureRenderingStrategy) renderingStrategies.get(type);
        } else {
            return null;
        }
    }

    /**
     * Returns the rendering strategy associated with given rendering type for selections.
     * 
     * @param type selection rendering type
     * @return rendering strategy associated with given selection rendering type or null if such rendering type was not
     * registered for structure selections
     */
    public SelectionRenderingStrategy getSelectionRenderingStrategy(RenderingType type) {
        if (renderingStrategies.get(type) instanceof SelectionRenderingStrategy) {
            return (SelectionRenderingStrategy) renderingStrategies.get(type);
        } else {
            return null;
        }
    }

    /**
     * Returns the rendering strategy associated with given rendering type for tunnels.
     * 
     * @param type tunnel rendering type
     * @return rendering strategy associated with given tunnel rendering type or null if such rendering type was not registered
     * for tunnels
     */
    public TunnelRenderingStrategy getTunnelRenderingStrategy(RenderingType type) {
        if (renderingStrategies.get(type) instanceof TunnelRenderingStrategy) {
            return (TunnelRenderingStrategy) renderingStrategies.get(type);
        } else {
            return null;
        }
    }

    /**
     * Returns renderable structure representation for given structure.
     * 
     * @param structure structure of which renderable representation should be returned
     * @return renderable structure representation for given structure
     */
    public RenderableStructure getRenderableStructure(Structure structure) {
        return renderableStructures.get(structure);
    }

    /**
     * Returns renderable structure representations for all structures.
     * 
     * @return renderable structures representations for all structures
     */
    public Collection<RenderableStructure> getRenderableStructures() {
        return renderableStructures.values();
    }

    /**
     * Returns renderable tunnel representation for given tunnel.
     * 
     * @param tunnel computed tunnel of which renderable representation should be returned
     * @return renderable tunnel representation for given tunnel
     */
    public RenderableTunnel getRenderableTunnel(Tunnel tunnel) {
        return renderableTunnels.get(tunnel);
    }

    /**
     * Adds a renderable structure for the given structure and if no other structures were added yet to the manager, the
     * structure is shown without any transformation, otherwise the structure is aligned to centers with the first structure in
     * the internal collection.
     * 
     * @param structure structure for which should be added a renderable structure
     */
    private void addRenderableStructure(Structure structure) {
        RenderableStructure rs = new RenderableStructure(structure);

        // Decide how the new structure should be displayed at application startup - if center at
        // visible scene, or start at [0,0,0]. This decision is inverse of the initial translation
        // of rotation/translation/centering triplet.
        if (!RenderingOptionsPanelController.getCenterWhenLoaded()) {
            // Example: a centering translation of (-10, 4, 2) gives the starting translation (10,
            // -4, -2).
            Vector3f translation = new Vector3f(rs.getCenteringTranslation());
            translation.negate();
            rs.setTranslation(translation);
        }

        // findAny on the values stream. The new structure copies the scene center of whichever
        // existing renderable it returns, and so adopts the scene center already in use.
        RenderableStructure other = renderableStructures.values().stream().findAny().orElse(null);
        if (other != null) {
            // use the scene center of an already present structure
            rs.setSceneCenter(other.getSceneCenter());
        }

        // if the structure is a Calpha structures (alpha trace)
        if (structure.getCAlphaAtoms().size() == structure.getAtomCount()) {
            rs.addRenderingStrategy(StructureRenderingType.STRUCTURE_ATRACE,
                    getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_ATRACE));
        } else {
            rs.addRenderingStrategy(StructureRenderingType.STRUCTURE_LINES,
                    getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_LINES));
            rs.addRenderingStrategy(StructureRenderingType.STRUCTURE_POINTS_NOBONDS,
                    getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_POINTS_NOBONDS));
            rs.addRenderingStrategy(StructureRenderingType.STRUCTURE_HIGHLIGHTED,
                    getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_HIGHLIGHTED));

        }

        // Custom labels are attached to every structure, whichever branch ran above.
        rs.addRenderingStrategy(StructureRenderingType.STRUCTURE_CUSTOM_LABELS,
                getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_CUSTOM_LABELS));

        // add rendering structures selections for already present selections
        for (int i : selectionController.getStructureSelections(structure).keySet()) {
            rs.addRenderableStructureSelection(i, selectionController.getStructureSelections(structure).get(i));

            for (GlobalSelection selection : selectionController.getActiveSelections()) {
                if (!selection.getSelectedElements().isEmpty()) {
                    Structure struct = selection.getSelectedElements().iterator().next().getStructure();
                    // This renderable is not yet in renderableStructures, because it is put there
                    // below. When the selection's first element belongs to the structure being
                    // added, the local rs is used instead of a map lookup.
                    for (RenderableStructureSelection rss : (struct == structure ? rs : getRenderableStructure(struct))
                            .getRenderableStructureSelections().values()) {
                        // adds those strategies, which are present in any of selections
                        for (RenderingType rt : rss.getRenderingTypes()) {
                            // Only SelectionRenderingType entries are copied; any other type on
                            // the renderable selection is skipped.
                            if (rt instanceof SelectionRenderingType) {
                                rs.addSelectionRenderingStrategy(i, rt, getSelectionRenderingStrategy(rt));
                            }
                        }
                    }
                }
            }
        }

        rs.addRenderingStrategy(StructureRenderingType.STRUCTURE_VDW,
                getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_VDW));

        // From here on the renderable can be found through getRenderableStructure and is included
        // in the structures that render hands to the pipeline.
        this.renderableStructures.put(structure, rs);

        rs.addRenderingStrategy(StructureRenderingType.STRUCTURE_GIZMO,
                getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_GIZMO));
        rs.addRenderingStrategy(StructureRenderingType.STRUCTURE_GENERAL_GIZMO,
                getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_GENERAL_GIZMO));
    }

    // Adds an overlay and requests a repaint; a renderable already in the set is not added a
    // second time.
    public void addRenderable2D(Renderable renderable) {
        renderables2d.add(renderable);
        RenderingRefresher.requestRefresh();
    }

    public void removeRenderable2D(Renderable renderable) {
        // A repaint is requested only if the renderable was actually in the set.
        if (renderables2d.remove(renderable)) {
            RenderingRefresher.requestRefresh();
        }
    }

    /**
     * Removes the renderable structure representation of given structure.
     * 
     * @param structure of which renderable representation should be removed
     */
    private void removeRenderableStructure(Structure structure) {
        // remove all channels
        if (tunnelController.getTunnelResults(structure) != null) {
            // A null result list means the structure has no tunnels to remove.
            for (TunnelResult result : tunnelController.getTunnelResults(structure)) {
                for (Tunnel tunnel : result.getTunnels()) {
                    removeRenderableTunnel(structure, tunnel);
                }
            }
        }

        // Both callers first confirm that the structure has a renderable, so rs is non-null here.
        RenderableStructure rs = getRenderableStructure(structure);

        // remove structure from all structure rendering strategies
        for (RenderingStrategy strategy : renderingStrategies.values()) {
            if (strategy instanceof StructureRenderingStrategy) {
                ((StructureRenderingStrategy) strategy).removeStructure(rs);
            }
        }

        // remove gizmo from the rendering strategy
        rs.removeRenderingStrategy(StructureRenderingType.STRUCTURE_GIZMO);

        // The map entry is removed last, after the strategies have been told, so the structure is
        // absent from the list the pipeline gets on the next frame.
        renderableStructures.remove(structure);
    }

    // The tunnel renderable is created by its structure's renderable and indexed here, with
    // TUNNEL_SPHERES as its only type. The structure must already have a renderable.
    private void addRenderableTunnel(Structure structure, Tunnel tunnel) {
        RenderableTunnel rt = getRenderableStructure(structure).addRenderableTunnel(tunnel);
        renderableTunnels.put(tunnel, rt);

        // add default strategy
        rt.addRenderingStrategy(TunnelRenderingType.TUNNEL_SPHERES,
                getTunnelRenderingStrategy(TunnelRenderingType.TUNNEL_SPHERES));
    }

    // Tolerates a structure whose renderable is already gone; the index entry for the tunnel is
    // removed either way.
    private void removeRenderableTunnel(Structure structure, Tunnel tunnel) {
        RenderableStructure rs = getRenderableStructure(structure);
        if (rs != null) {
            rs.removeRenderableTunnel(tunnel);
        }
        renderableTunnels.remove(tunnel);
    }

    // For each tunnel of the result: detaches it from its structure renderable, tells every tunnel
    // strategy to drop its renderable, then removes the index entry. A tunnel with no renderable
    // is only removed from the index.
    private void removeRenderableTunnels(Structure structure, TunnelResult result) {
        for (Tunnel tunnel : result.getTunnels()) {
            RenderableStructure rs = getRenderableStructure(structure);
            if (rs != null) {
                rs.removeRenderableTunnel(tunnel);
            }
            RenderableTunnel rc = renderableTunnels.get(tunnel);
            if (rc != null) {
                for (RenderingStrategy strategy : renderingStrategies.values()) {
                    if (strategy instanceof TunnelRenderingStrategy) {
                        ((TunnelRenderingStrategy) strategy).removeTunnel(rc);
                    }
                }
            }
            renderableTunnels.remove(tunnel);
        }

    }

    /**
     * Activates given rendering type for active structures.
     * 
     * @param renderingType rendering type which should be activated
     */
    public void activateStructureRenderingType(RenderingType renderingType) {
        activateStructureRenderingType(renderingType, true);
    }

    // activeOnly chooses between the active structures and all structures. Each one goes through
    // the per-structure overload, so listener events fire only for structures that are active.
    public void activateStructureRenderingType(RenderingType renderingType, boolean activeOnly) {
        Collection<Structure> structures;

        if (activeOnly) {
            structures = structureController.getActiveStructures();
        } else {
            structures = structureController.getStructures();
        }

        for (Structure structure : structures) {
            activateStructureRenderingType(structure, renderingType);
        }
    }

    /**
     * Activates given rendering type for given structure.
     * 
     * @param structure on which should be rendering type activated
     * @param renderingType rendering type which should be activated
     */
    public void activateStructureRenderingType(Structure structure, RenderingType renderingType) {
        // Structures without a renderable are skipped silently.
        if (getRenderableStructure(structure) == null) {
            return;
        }
        // getStructureRenderingStrategy returns null for a type not registered as a structure
        // strategy, and that null is passed on to the renderable.
        getRenderableStructure(structure).addRenderingStrategy(renderingType,
                getStructureRenderingStrategy(renderingType));
        // Listeners hear of an activation only for active structures, and the event is queued on
        // the AWT event queue (see fireStructureRenderingTypeActivated).
        if (structureController.isActive(structure)) {
            fireStructureRenderingTypeActivated(structure, renderingType);
        }
        RenderingRefresher.requestRefresh();
    }

    /**
     * Deactivates given rendering type for all active structures.
     * 
     * @param renderingType rendering type which should be deactivated
     */
    public void deactivateStructureRenderingType(RenderingType renderingType) {
        deactivateStructureRenderingType(renderingType, true);
    }

    // Unlike the activation variant, this loop updates the renderables directly and fires one
    // deactivation event with a null structure after all of them are done. Every listed structure
    // must have a renderable.
    public void deactivateStructureRenderingType(RenderingType renderingType, boolean activeOnly) {
        Collection<Structure> structures;

        if (activeOnly) {
            structures = structureController.getActiveStructures();
        } else {
            structures = structureController.getStructures();
        }

        for (Structure structure : structures) {
            getRenderableStructure(structure).removeRenderingStrategy(renderingType);
        }
        fireStructureRenderingTypeDeactivated(null, renderingType);

        RenderingRefresher.requestRefresh();
    }

    /**
     * Deactivates given rendering type for given structure.
     * 
     * @param structure on which should be rendering type deactivated
     * @param renderingType rendering type which should be deactivated
     */
    public void deactivateStructureRenderingType(Structure structure, RenderingType renderingType) {
        // Unknown structures are ignored; a known one fires a synchronous deactivation event for
        // that structure.
        if (getRenderableStructure(structure) != null) {
            getRenderableStructure(structure).removeRenderingStrategy(renderingType);
            fireStructureRenderingTypeDeactivated(structure, renderingType);
            RenderingRefresher.requestRefresh();
        }
    }

    // Copies the types first, so the loop does not iterate over a collection that each
    // deactivation may change.
    private void deactivateAllStructureRenderingTypes(Structure structure) {
        RenderableStructure renderable = getRenderableStructure(structure);

        Set<RenderingType> activeRenderingTypes = new HashSet<>(renderable.getRenderingTypes());
        for (RenderingType renderingType : activeRenderingTypes) {
            deactivateStructureRenderingType(structure, renderingType);
        }
    }

    // Moves the site gizmo to the current site's position, marks it active and activates
    // STRUCTURE_GIZMO. It needs both a renderable for the structure and a current site.
    public void showBindingSite(Structure structure) {
        RenderableStructure rs = renderableStructures.get(structure);
        // The position is copied into a new vector, so the gizmo center is not the site's own
        // vector object.
        rs.getActiveSiteGizmo().setCenter(new Vector3f(siteController.getCurrentSite().getPosition()));
        rs.setActiveSiteGizmoActive(true);
        activateStructureRenderingType(structure, StructureRenderingType.STRUCTURE_GIZMO);
    }

    public void hideBindingSite(Structure structure) {
        getRenderableStructure(structure).setActiveSiteGizmoActive(false);
        deactivateStructureRenderingType(structure, StructureRenderingType.STRUCTURE_GIZMO);
    }

    // Unlike showBindingSite and hideBindingSite, this method ignores a structure that has no
    // renderable.
    public void updateBindingSiteGizmoPosition(Structure structure, Vector3f position) {
        if (getRenderableStructure(structure) != null) {
            getRenderableStructure(structure).setActiveSiteGizmoCenter(position);
        }
    }

    /**
     * Activates the given rendering type for all active tunnels.
     * 
     * @param renderingType tunnel rendering type which should be activated
     */
    public void activateTunnelRenderingType(RenderingType renderingType) {
        // Iterates the tunnel controller's active set, so every active tunnel must already have a
        // renderable. Listeners then receive that same active collection.
        for (Tunnel tunnel : tunnelController.getActiveTunnels()) {
            getRenderableTunnel(tunnel).addRenderingStrategy(renderingType,
                    getTunnelRenderingStrategy(renderingType));
        }

        fireTunnelRenderingTypeActivated(tunnelController.getActiveTunnels(), renderingType);

        RenderingRefresher.requestRefresh();
    }

    /**
     * Sets the given rendering type to the all given tunnels, replacing all previous tunnel rendering types.
     * 
     * @param tunnels of which rendering type should be set
     * @param renderingType tunnel rendering type which should be set
     */
    public void setTunnelRenderingType(Collection<Tunnel> tunnels, RenderingType renderingType) {
        // Listeners receive tunnelRenderingTypeSet, an event separate from the activation event
        // used elsewhere.
        for (Tunnel tunnel : tunnels) {
            getRenderableTunnel(tunnel).setRenderingStrategy(renderingType,
                    getTunnelRenderingStrategy(renderingType));
        }

        fireTunnelRenderingTypeSet(tunnels, renderingType);

        RenderingRefresher.requestRefresh();
    }

    /**
     * Activates the given rendering type of the given tunnels.
     * 
     * @param tunnels of which rendering type should be activated
     * @param renderingType tunnel rendering type which should be activated
     */
    public void activateTunnelRenderingType(Collection<Tunnel> tunnels, RenderingType renderingType) {
        for (Tunnel tunnel : tunnels) {
            getRenderableTunnel(tunnel).addRenderingStrategy(renderingType,
                    getTunnelRenderingStrategy(renderingType));
        }

        fireTunnelRenderingTypeActivated(tunnels, renderingType);

        RenderingRefresher.requestRefresh();
    }

    /**
     * Activates the given tunnel rendering type of the given tunnel.
     * 
     * @param tunnel of which rendering type should be activated
     * @param renderingType tunnels rendering type which should be activated
     */
    public void activateTunnelRenderingType(Tunnel tunnel, RenderingType renderingType) {
        // The single tunnel is wrapped in a one-element list, so listeners receive the same
        // collection form as from the batch variant.
        getRenderableTunnel(tunnel).addRenderingStrategy(renderingType, getTunnelRenderingStrategy(renderingType));

        fireTunnelRenderingTypeActivated(Arrays.asList(tunnel), renderingType);

        RenderingRefresher.requestRefresh();
    }

    /**
     * Deactivates the given rendering type for all active tunnels.
     * 
     * @param renderingType tunnel rendering type which should be deactivated
     */
    public void deactivateTunnelRenderingType(RenderingType renderingType) {
        // Active tunnels without a renderable are skipped, yet the deactivation event still lists
        // all active tunnels.
        for (Tunnel tunnel : tunnelController.getActiveTunnels()) {
            if (renderableTunnels.containsKey(tunnel)) {
                getRenderableTunnel(tunnel).removeRenderingStrategy(renderingType);
            }
        }
        fireTunnelRenderingTypeDeactivated(tunnelController.getActiveTunnels(), renderingType);

        RenderingRefresher.requestRefresh();
    }

    /**
     * Deactivates the given rendering type for the given tunnel.
     * 
     * @param tunnel of which rendering type should be deactivated
     * @param renderingType tunnel rendering type which should be deactivated
     */
    public void deactivateTunnelRenderingType(Tunnel tunnel, RenderingType renderingType) {
        // The event carries a singleton set, and it is fired even when the tunnel has no
        // renderable.
        if (renderableTunnels.containsKey(tunnel)) {
            getRenderableTunnel(tunnel).removeRenderingStrategy(renderingType);
        }
        fireTunnelRenderingTypeDeactivated(Collections.singleton(tunnel), renderingType);
        RenderingRefresher.requestRefresh();
    }

    private void deactivateAllTunnelRenderingTypes(Tunnel tunnel) {
        RenderableTunnel renderable = getRenderableTunnel(tunnel);

        Set<RenderingType> activeRenderingTypes = new HashSet<>(renderable.getRenderingTypes());
        for (RenderingType renderingType : activeRenderingTypes) {
            deactivateTunnelRenderingType(tunnel, renderingType);
        }

        RenderingRefresher.requestRefresh();
    }

    /**
     * Checks if the given rendering type is present in any of the rendered structures.
     * 
     * @param type rendering type which should be checked
     * @return true, if the given rendering type is present, false otherwise
     */
    public boolean isStructureRenderingTypePresent(RenderingType type) {
        // Checks every structure, active or not, and stops at the first renderable that has the
        // type; each structure needs a renderable.
        for (Structure structure : structureController.getStructures()) {
            if (getRenderableStructure(structure).isRenderingStrategyActive(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the given channel rendering type is present in any of the active channels.
     * 
     * @param type channel rendering type which should be checked
     * @return true, if the given channel rendering type is present, false otherwise
     */
    public boolean isTunnelRenderingTypePresent(RenderingType type) {
        // Only active tunnels that have a renderable are considered.
        for (Tunnel tunnel : tunnelController.getActiveTunnels()) {
            if (renderableTunnels.containsKey(tunnel) && getRenderableTunnel(tunnel).isRenderingStrategyActive(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the given channel rendering type is present in any of the channels bound to the given structure.
     * 
     * @param structure to which the tunnels are bound
     * @param type channel rendering type which should be checked
     * @return true, if the given channel rendering type is present, false otherwise
     */
    public boolean isTunnelRenderingTypePresentAmongAll(Structure structure, TunnelRenderingType type) {
        // Unlike isTunnelRenderingTypePresent, this walks every result of the structure, inactive
        // tunnels included, and expects each tunnel to have a renderable.
        List<TunnelResult> results = this.tunnelController.getTunnelResults(structure);
        for (TunnelResult tr : results) {
            for (Tunnel tunnel : tr.getTunnels()) {
                if (getRenderableTunnel(tunnel).isRenderingStrategyActive(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Deactivates the given rendering type for the given tunnels.
     * 
     * @param tunnels of which rendering type should be deactivated
     * @param renderingType tunnel rendering type which should be deactivated
     */
    public void deactivateTunnelRenderingType(Collection<Tunnel> tunnels, RenderingType renderingType) {
        // Unlike the single-tunnel variant, each tunnel passed here must have a renderable.
        for (Tunnel tunnel : tunnels) {
            getRenderableTunnel(tunnel).removeRenderingStrategy(renderingType);
        }

        fireTunnelRenderingTypeDeactivated(tunnels, renderingType);
        RenderingRefresher.requestRefresh();
    }

    /**
     * Activates the given selection rendering type for the given selection.
     * 
     * @param selection selection to which the selection rendering type should be applied
     * @param selectionRenderingType selection rendering type which should be activated
     */
    public void activateSelectionRenderingType(GlobalSelection selection, RenderingType selectionRenderingType) {
        // The type is added under the selection's id on every structure renderable, not only on
        // the structures the selection covers.
        for (RenderableStructure rs : renderableStructures.values()) {
            if (rs != null) {
                rs.addSelectionRenderingStrategy(selection.getId(), selectionRenderingType,
                        getSelectionRenderingStrategy(selectionRenderingType));
            }
        }
        RenderingRefresher.requestRefresh();
    }

    /**
     * Deactivates the given selection rendering type for the given selection.
     * 
     * @param selection selection from which the selection rendering type should be removed
     * @param selectionRenderingType selection rendering type which should be deactivated
     */
    public void deactivateSelectionRenderingType(GlobalSelection selection, RenderingType selectionRenderingType) {
        // First drops the renderables of structures the controller no longer knows, so the loop
        // below visits only live structures.
        synchronizeRenderableStructures();
        for (RenderableStructure rs : renderableStructures.values()) {
            rs.removeSelectionRenderingStrategy(selection.getId(), selectionRenderingType);
        }
        RenderingRefresher.requestRefresh();
    }

    // Only changes the renderable's flag; listener events and repaints are left to the
    // active-structure callbacks.
    public void setRenderableStructureActive(Structure structure, boolean active) {
        if (renderableStructures.containsKey(structure)) {
            getRenderableStructure(structure).setActive(active);
        }
    }

    // Unlike setRenderableStructureActive, this requires the structure to have a renderable.
    // Listeners are notified synchronously before the repaint is requested.
    public void setRenderableStructureVisible(Structure structure, boolean visible) {
        getRenderableStructure(structure).setVisible(visible);
        fireStructureVisibilityChanged(structure);
        RenderingRefresher.requestRefresh();
    }

    // Visibility is stored on the GlobalSelection itself rather than on a renderable, so it covers
    // every structure the selection spans.
    public void setRenderableSelectionVisible(GlobalSelection selection, boolean visible) {
        selection.setVisible(visible);
        fireSelectionVisibilityChanged(selection);
        RenderingRefresher.requestRefresh();
    }

    // The lock state is kept by the selection controller; this method adds the listener event and
    // the repaint.
    public void setRenderableSelectionLocked(GlobalSelection selection, boolean locked) {
        selectionController.setSelectionLocked(selection, locked);
        fireSelectionStateChanged(selection);
        RenderingRefresher.requestRefresh();
    }

    public void setRenderableTunnelVisible(Tunnel tunnel, boolean visible) {
        setRenderableTunnelVisibleWithoutRefreshing(tunnel, visible);
        RenderingRefresher.requestRefresh();
    }

    // Lets callers change many tunnels and then request a single repaint.
    public void setRenderableTunnelVisibleWithoutRefreshing(Tunnel tunnel, boolean visible) {
        getRenderableTunnel(tunnel).setVisible(visible);
    }

    public void setRenderableTunnelResultVisible(TunnelResult channelSet, boolean visible) {
        for (Tunnel tunnel : channelSet.getTunnels()) {
            getRenderableTunnel(tunnel).setVisible(visible);
        }
        RenderingRefresher.requestRefresh();
    }

    // The transformation lock is separate from visibility; listeners get a state-changed event.
    public void setRenderableStructureTransformationLocked(Structure structure, boolean locked) {
        getRenderableStructure(structure).setLocked(locked);
        fireStructureStateChanged(structure);
        RenderingRefresher.requestRefresh();
    }

    @Deprecated
    public void setRenderableStructureLocked(Structure structure, boolean locked) {
        // Despite the method name, this sets visibility: locked hides the structure and unlocked
        // shows it again.
        getRenderableStructure(structure).setVisible(!locked);
        if (!locked) {
            // structure changed, so recompute strategies that needs recomputation
            ((NonBatchedLineStrategy) getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_LINES))
                    .structureChanged(new StructureEvent(this, structure));
            ((SphereAOStrategy) getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_VDW_AO))
                    .requestRecomputation(structure);
            ((StickAOStrategy) getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_STICKS_AO))
                    .requestRecomputation(structure);
            ((BallAndStickAOStrategy) getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_BSTICKS_AO))
                    .requestRecomputation(structure);
            // The casts above rely on the exact classes put in the table by the constructor. The
            // surface type is checked with instanceof before refreshSurface is called.
            StructureRenderingStrategy strategy = getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_SURFACE);
            if (strategy instanceof TransparentLevelSetSurfaceStrategy) {
                ((TransparentLevelSetSurfaceStrategy) strategy).refreshSurface(structure);
            }
        }

    }

    // Rotation and translation are stored as given, and the centering translation is left
    // unchanged.
    public void setRenderableStructureTransformation(Structure structure, Matrix4f rotation, Vector3f translation) {
        RenderableStructure renderable = getRenderableStructure(structure);
        renderable.setRotation(rotation);
        renderable.setTranslation(translation);

        RenderingRefresher.requestRefresh();
    }

    public boolean debugIsBasicPipelineSet() {
        return activePipeline == basicPipeline;
    }

    public boolean debugIsDepthPeelingPipelineSet() {
        return activePipeline == depthPeelingPipeline;
    }

    // Types other than BASIC and DEPTH_PEELING leave the active pipeline as it is. A newly chosen
    // pipeline is initialised on its next render or reshape.
    public void debugSetPipeline(Pipeline.Type pipeline) {
        if (pipeline == Pipeline.Type.BASIC) {
            activePipeline = basicPipeline;
        } else if (pipeline == Pipeline.Type.DEPTH_PEELING) {
            activePipeline = depthPeelingPipeline;
        }
        RenderingRefresher.requestRefresh();
    }

    // Called once a GL context exists. It takes the default framebuffer and picks depth peeling on
    // GL4-capable contexts and the basic pipeline otherwise. Initialising the pipeline itself
    // waits for render or reshape.
    public void init(GL2GL3 gl) {

        framebuffer = Framebuffer.getDefault(gl);
        boolean depthPeeling = gl.isGL4();

        // decide on default pipeline
        if (depthPeeling) {
            activePipeline = depthPeelingPipeline;
        } else {
            activePipeline = basicPipeline;
        }
    }

    // Draws one frame in this order: pre-processors, fog, structures through the active pipeline,
    // general strategies, the background behind everything, post-processors, optional performance
    // text, axes, then 2D overlays.
    public void render(GL2GL3 gl) {

        // ensure that the active pipeline is initialized
        if (!initializedPipelines.contains(activePipeline)) {
            initPipeline(gl, activePipeline);
            initializedPipelines.add(activePipeline);
        }

        // frame time
        long time = System.nanoTime();
        // Example: frames starting at 1,000,000,000 ns and 1,016,666,667 ns give a delta of
        // 16,666,667 ns, which is about 60 fps.
        frameTimeDelta = time - lastFrameTime;

        // pre-process
        for (RenderingPreProcessor processor : preProcessors) {
            processor.preProcess(gl);
        }

        // update fog rendering
        fogManager.updateFog(gl);

        // render the structures
        List<? extends Renderable> structures = new ArrayList<>(this.renderableStructures.values());
        // The pipeline gets a copied list, so changes to renderableStructures made while this
        // frame runs do not alter the list being drawn.
        activePipeline.render(gl, framebuffer, structures);

        RenderStateManager renderStateManager = Lookup.getDefault().lookup(RenderStateManager.class);

        // rest of scene objects
        for (GeneralRenderingType type : GeneralRenderingType.values()) {
            // General strategies run in the declaration order of GeneralRenderingType.values(),
            // each inside its own beginRender/endRender pair; a type with no registered strategy
            // is skipped.
            RenderingStrategy strategy = renderingStrategies.get(type);
            if (strategy != null) {
                renderStateManager.beginRender(gl);
                strategy.render(gl);
                renderStateManager.endRender(gl);
            }
        }

        // fill in background only when the background should not be transparent
        if (!transparent) {
            // The background is drawn after the scene into the same framebuffer and blended
            // underneath it (see renderBackgroundAndFog).
            framebuffer.bind(gl);
            renderBackgroundAndFog(gl);
            framebuffer.unbind(gl);
        }

        // post-process
        for (RenderingPostProcessor processor : postProcessors) {
            processor.postProcess(gl);
        }

        // The FPS and ms text appears only while debug mode is enabled.
        if (DebugUtils.isDebugEnabled()) {
            // render performance
            renderPerformanceInfo();
        }

        // render axes
        boolean centerVisible = settingsController.isShowCenterEnabled();
        // The axes renderer receives the setting that says whether the scene center is shown.
        axesRenderer.render(gl, centerVisible);

        // render 2D elements
        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.beginRender(gl);

        // 2D overlays are drawn last, with depth testing off and standard source-alpha blending,
        // so they appear on top of the 3D scene.
        rs.getDepthTest().setEnabled(gl, false);
        rs.getBlend().setEnabled(gl, true);
        rs.getBlend().setFunc(gl, GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);

        for (Renderable renderable : renderables2d) {
            renderable.render(gl);
        }

        rsm.endRender(gl);

        // Stores this frame's start time, so the next frame's delta runs from start to start.
        lastFrameTime = time;
    }

    // Draws a fullscreen quad of the configured color, blended as result = background × (1 −
    // dstAlpha) + scene × dstAlpha. Example: a pixel with alpha 0.25 becomes 75% background and
    // 25% scene; alpha 1 keeps the scene and alpha 0 shows only background.
    private void renderBackgroundAndFog(GL2GL3 gl) {
        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.beginRender(gl);

        rs.setBlendEnabled(gl, true);
        rs.getBlend().setFunc(gl, GL.GL_ONE_MINUS_DST_ALPHA, GL.GL_DST_ALPHA);

        // Depth testing is off, so the quad is not rejected by the depth values the scene left
        // behind.
        rs.setDepthTestEnabled(gl, false);

        // The parameter is cast to Color; configurationChanged requests a repaint whenever this
        // parameter changes.
        Color bgColor = (Color) configuration.getParameter("BACKGROUND_COLOR");
        RenderingUtils.renderFullscreenQuad(gl, bgColor);

        rsm.endRender(gl);
    }

    // Draws the FPS and frame-time text in the top-right corner. The text is recomputed only when
    // the countdown runs out, so the values change once per interval rather than every frame.
    private void renderPerformanceInfo() {
        // A zero delta would mean dividing by zero when computing fps.
        if (frameTimeDelta == 0) {
            return; // cannot get FPS
        }
        // Created on first use and set to null by invalidateAll, so the next call creates it
        // again.
        if (performanceTextRenderer == null) {
            performanceTextRenderer = new TextRenderer(performanceFont, 0.25f);
        }
        GLJPanel panel = displayManager.getGLPanel(DisplayType.DEFAULT);

        // Example with a 0.5 s interval and 16,666,667 ns frames: the timer drops by about 0.0167
        // s per frame, so the texts are recomputed roughly every 30 frames.
        lastPerformanceUpdateTimer -= frameTimeDelta / 1e9f;
        if (lastPerformanceUpdateTimer < 0.0f) {
            lastPerformanceUpdateTimer += settingsController.getPerformanceShowInterval();

            // Example: a delta of 16,666,667 ns gives round(1e9 / 16,666,667) = 60 fps, and
            // toMillis truncates it to 16 ms.
            int fps = Math.round(1e9f / frameTimeDelta);
            int millis = (int) TimeUnit.NANOSECONDS.toMillis(frameTimeDelta);

            fpsText = fps + " fps ";
            msText = millis + "  ms ";
        }

        // TextRenderer places the origin at the bottom left, so y = height − fontSize puts the
        // first line at the top. Example: an 800×600 panel, a 16 pt font and fps text 70 px wide
        // draw at (730, 584), with the ms text below at y = 568.
        performanceTextRenderer.beginRendering(panel.getWidth(), panel.getHeight());
        performanceTextRenderer.setColor(0, 0, 0, 1);
        int rSpace = (int) performanceFont.getStringBounds(fpsText, performanceTextRenderer.getFontRenderContext())
                .getWidth();
        performanceTextRenderer.draw(fpsText, panel.getWidth() - rSpace, panel.getHeight() - performanceFont.getSize());
        rSpace = (int) performanceFont.getStringBounds(msText, performanceTextRenderer.getFontRenderContext())
                .getWidth();
        performanceTextRenderer.draw(msText, panel.getWidth() - rSpace, panel.getHeight() - 2
                * performanceFont.getSize());
        performanceTextRenderer.endRendering();
    }

    /**
     * Applies translation and rotation to <i>structure 2</i> so it will be aligned to <i>structure 1</i> - also places the
     * structure 2 to the center of structure 1.
     */
    public void applyAlignment(Vector3f translationA, Vector3f translationB, Matrix4f rotationB, Structure s1,
            Structure s2) {
        // rs2 receives translationB as its centering translation, a rotation made from rotationB
        // followed by structure 1's rotation, and a translation derived from structure 1's
        // placement. Both structures must have renderables.
        RenderableStructure rs1 = getRenderableStructure(s1);
        RenderableStructure rs2 = getRenderableStructure(s2);

        Vector3f centeringTranslation = new Vector3f(translationB);

        // remove scale component from rotation matrix of the second structure
        Matrix3f rotScale = new Matrix3f();
        rotationB.getRotationScale(rotScale);
        // A negative determinant means rotationB contains a reflection. vecmath's setScale factors
        // out the current scale and multiplies by −1, which in 3×3 flips the sign of the
        // determinant and leaves a proper rotation. A matrix with a positive determinant keeps its
        // scale as given.
        if (rotScale.determinant() < 0) {
            rotScale.setScale(-1.0f);
        }
        Matrix4f rotation = new Matrix4f(rotationB);
        rotation.setRotationScale(rotScale);
        // mul(a, b) sets this matrix to a × b, so the result is the corrected rotationB times
        // structure 1's rotation.
        rotation.mul(rotation, rs1.getRotation());

        // combine translation components: translA + (translACenter - translationA) * inverse(rotA)
        Vector3f comTranslation = new Vector3f();
        // Example with identity rotation on structure 1: centering (2, 0, 0) and translationA (5,
        // 0, 0) give comTranslation (−3, 0, 0), which is then added to structure 1's translation.
        comTranslation.sub(rs1.getCenteringTranslation(), translationA); // translACenter - translationA
        Matrix4f invRotation1 = new Matrix4f(rs1.getRotation());
        // For a pure rotation the transpose is its inverse; it applies the inverse of structure
        // 1's rotation to the offset.
        invRotation1.transpose();
        invRotation1.transform(comTranslation);

        Vector3f translation = new Vector3f(rs1.getTranslation());
        translation.add(comTranslation);

        rs2.setCenteringTranslation(centeringTranslation);
        rs2.setRotation(rotation);
        rs2.setTranslation(translation);
        RenderingRefresher.requestRefresh();

    }

    /**
     * Resets the camera rotation and the transformations of all structures, then centers the largest visible structure.
     */
    public void resetScene() {
        resetScene(true);
    }

    // With centerLargest false, the camera rotation and all structure transforms are reset but
    // nothing is recentered.
    public void resetScene(boolean centerLargest) {

        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        camera.setRotationMatrixToIdentity();

        RenderableStructure largest = null;

        // reset all structure positions
        for (RenderableStructure rs : renderableStructures.values()) {
            // check if should be the structure translated to the initial position after reset or
            // not
            Vector3f translation = new Vector3f();
            // Mirrors addRenderableStructure: the translation is zero when centering on load, and
            // the negated centering translation otherwise.
            if (!RenderingOptionsPanelController.getCenterWhenLoaded()) {
                translation.set(rs.getCenteringTranslation());
                translation.negate();
            }
            rs.setTranslation(translation);

            Matrix4f identity = new Matrix4f();
            identity.setIdentity();
            rs.setRotation(identity);

            // Only visible structures compete. A tie keeps the structure found first, because the
            // comparison is strict.
            if (rs.isVisible()) {
                if (largest == null || largest.getBoundingBox().getRadius() < rs.getBoundingBox().getRadius()) {
                    largest = rs;
                }
            }
        }

        // When no structure is visible, nothing is centered.
        if (centerLargest && largest != null) {
            CenteringUtils.center(largest.getStructure());
        }
    }

    // A repaint is requested only when the projection actually changes.
    public void setOrthoGraphicProjection(boolean ortho) {
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        if (camera.isOrtho() != ortho) {
            camera.setOrtho(ortho);
            RenderingRefresher.requestRefresh();
        }
    }

    // Paints directly through displayManager, except while a workspace is loading or while the
    // animator is running, in which case the animator produces the frames.
    public void refresh() {
        GLAnimatorControl animator = displayManager.getAnimator(DisplayType.DEFAULT);
        if (!loading && !animator.isAnimating()) {
            displayManager.display(DisplayType.DEFAULT);
        }
    }

    public long getLastFrameTime() {
        return lastFrameTime;
    }

    public long getFrameTimeDelta() {
        return frameTimeDelta;
    }

    // Invalidates every initialised pipeline, each strategy, each structure renderable, the axes
    // and the empty-structure strategy, and marks all pipelines uninitialised so render sets them
    // up again.
    public void invalidateAll() {
        for (Pipeline pipeline : initializedPipelines) {
            pipeline.invalidate();
        }
        initializedPipelines.clear();

        for (RenderingStrategy strategy : renderingStrategies.values()) {
            strategy.invalidate();
        }
        for (RenderableStructure rs : renderableStructures.values()) {
            rs.invalidate();
        }
        axesRenderer.invalidate();
        emptyStructureRenderingStrategy.invalidate();
        performanceTextRenderer = null;
    }

    // Removes the renderables of structures the controller no longer reports. It iterates over a
    // copy of the keys because removeRenderableStructure deletes entries from the map.
    private void synchronizeRenderableStructures() {
        Set<Structure> structures = new HashSet<>(renderableStructures.keySet());
        for (Structure structure : structures) {
            if (!structureController.structureExists(structure)) {
                removeRenderableStructure(structure);
            }
        }
    }

    // structure listener ************************************************************************************************

    @Override
    public void structureAdded(StructureEvent e) {
        // refresh() paints directly rather than through RenderingRefresher, and does nothing while
        // a workspace is loading.
        addRenderableStructure(e.getStructure());
        CenteringUtils.center(e.getStructure());
        refresh();
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // Guarded because synchronizeRenderableStructures, run during selection or tunnel removal,
        // may already have removed the renderable.
        if (renderableStructures.containsKey(e.getStructure())) {
            removeRenderableStructure(e.getStructure());
        }

        RenderingRefresher.requestRefresh();
    }

    @Override
    public void structureChanged(StructureEvent e) {
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void activeStructuresAdded(List<Structure> structures) {

        // The first activation marks rendering as started and notifies listeners; later
        // activations skip this step.
        if (!renderingStarted) {
            fireStructureRenderingStarted();
        }

        for (Structure structure : structures) {
            setRenderableStructureActive(structure, true);
        }
        // Expects a non-empty list. The types of its first structure are announced again to
        // listeners with a null structure, one queued event per type.
        for (RenderingType renderingType : getRenderableStructure(structures.get(0)).getRenderingTypes()) {
            fireStructureRenderingTypeActivated(null, renderingType);
        }
    }

    @Override
    public void activeStructuresRemoved(List<Structure> structures) {
        // Listeners hear that the types changed before the renderables are marked inactive.
        fireStructureRenderingTypesChanged();

        for (Structure structure : structures) {
            setRenderableStructureActive(structure, false);
        }
        // With no active structures left, and only if rendering had started, both structure and
        // tunnel listeners are told that rendering finished. Otherwise the types of the first
        // remaining active structure are announced again.
        if (structureController.getActiveStructures().isEmpty()) {
            if (renderingStarted) {
                fireStructureRenderingFinished();
                fireChannelRenderingFinished();
            }
        } else {
            for (RenderingType renderingType : getRenderableStructure(structureController.getFirstActiveStructure())
                    .getRenderingTypes()) {
                fireStructureRenderingTypeActivated(null, renderingType);
            }
        }

        RenderingRefresher.requestRefresh();
    }

    // selection listener ************************************************************************************************

    @Override
    public void selectionAdded(GlobalSelection selection) {
        // Each structure in the selection gets a renderable selection under the selection id, with
        // ball-and-stick and ball-and-stick patch as default types; each such structure must have
        // a renderable.
        for (Structure cs : selection.getStructureSelections().keySet()) {
            getRenderableStructure(cs).addRenderableStructureSelection(selection.getId(),
                    selection.getStructureSelections().get(cs));
            getRenderableStructure(cs).addSelectionRenderingStrategy(selection.getId(),
                    SelectionRenderingType.SELECTION_BSTICKS,
                    getSelectionRenderingStrategy(SelectionRenderingType.SELECTION_BSTICKS));
            getRenderableStructure(cs).addSelectionRenderingStrategy(selection.getId(),
                    SelectionRenderingType.SELECTION_BSTICKS_PATCH,
                    getSelectionRenderingStrategy(SelectionRenderingType.SELECTION_BSTICKS_PATCH));
        }

        RenderingRefresher.requestRefresh();
    }

    @Override
    public void selectionRemoved(GlobalSelection selection) {
        // Stale structures are dropped first, and structures without a renderable are then
        // skipped.
        synchronizeRenderableStructures();

        for (Structure cs : selection.getStructureSelections().keySet()) {
            RenderableStructure rs = getRenderableStructure(cs);
            if (rs != null) {
                rs.removeRenderableStructureSelection(selection.getId());
            }
        }
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void selectionPropertiesChanged(GlobalSelection selection) {
    }

    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
        // Changes to the elements only request a repaint; no renderable is rebuilt here.
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void selectionChanged(GlobalSelection selection) {
        RenderingRefresher.requestRefresh();
    }

    // dynamics listener *************************************************************************************************

    @Override
    public void onDynamicsStateChanged(Structure structure) {
        RenderingRefresher.requestRefresh();
    }

    // channel listener - tunnel ************************************************************************************************

    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        // Each tunnel of the new result gets a renderable with the default spheres strategy; the
        // event's structure must already have a renderable.
        for (Tunnel c : e.getTunnelResult().getTunnels()) {
            addRenderableTunnel(e.getStructure(), c);
        }
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        // Stale structures are dropped first. When the structure has no tunnels left, tunnel
        // listeners are told that rendering finished.
        synchronizeRenderableStructures();
        removeRenderableTunnel(e.getStructure(), e.getTunnel());
        if (!tunnelController.hasTunnels(e.getStructure())) {
            fireChannelRenderingFinished();
        }
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        synchronizeRenderableStructures();
        removeRenderableTunnels(e.getStructure(), e.getTunnelResult());
        if (!tunnelController.hasTunnels(e.getStructure())) {
            fireChannelRenderingFinished();
        }
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // Any exception is logged rather than passed back to the tunnel controller.
        try {
            fireChannelRenderingTypesChangedEvent();

            // Three cases re-announce types: a single tunnel named in the event, a whole result,
            // or every active tunnel when the event names neither. Each tunnel gets one activation
            // event per type, as a one-element list.
            if (tunnelController.hasActiveTunnels()) {
                fireChannelRenderingStarted();
                if (e.getTunnel() != null) {
                    for (RenderingType rt : getRenderableTunnel(e.getTunnel()).getRenderingTypes()) {
                        fireTunnelRenderingTypeActivated(Arrays.asList(e.getTunnel()), rt);
                    }
                } else if (e.getTunnelResult() != null) {
                    for (Tunnel t : e.getTunnelResult().getTunnels()) {
                        for (RenderingType renderingType : getRenderableTunnel(t).getRenderingTypes()) {
                            fireTunnelRenderingTypeActivated(Arrays.asList(t), renderingType);
                        }
                    }
                } else {
                    for (Tunnel t : tunnelController.getActiveTunnels()) {
                        for (RenderingType renderingType : getRenderableTunnel(t).getRenderingTypes()) {
                            fireTunnelRenderingTypeActivated(Arrays.asList(t), renderingType);
                        }
                    }
                }
            } else {
                fireChannelRenderingFinished();
            }

            // change highlighted channel
            if (settingsController.isChannelSelectionHighlightEnabled()) {
                // With highlighting on, active tunnels gain TUNNEL_DOTS and inactive ones lose it.
                // With highlighting off, this method leaves the dots as they are, and
                // settingsChanged removes them.
                for (Tunnel tunnel : renderableTunnels.keySet()) {
                    if (tunnelController.isActive(tunnel)) {
                        getRenderableTunnel(tunnel).addRenderingStrategy(TunnelRenderingType.TUNNEL_DOTS,
                                getTunnelRenderingStrategy(TunnelRenderingType.TUNNEL_DOTS));
                    } else {
                        getRenderableTunnel(tunnel).removeRenderingStrategy(TunnelRenderingType.TUNNEL_DOTS);
                    }
                }
            }

            RenderingRefresher.requestRefresh();

        } catch (Exception ex) {
            log.error(ex);
        }
    }

    // site listener **************************************************************************************************

    @Override
    public void siteAdded(Site site) {
    }

    @Override
    public void siteRemoved(Site site) {
    }

    @Override
    public void currentSiteChanged(Site site) {
        // Of the site events, only a change of the current site requests a repaint.
        RenderingRefresher.requestRefresh();
    }

    // Forwards to the screenshot manager, which render also runs as a pre- and post-processor.
    public void requestScreenshot(File file, int width, int height, boolean transparent, Color background) {
        screenshotManager.requestScreenshot(file, width, height, transparent, background);
    }

    // Creates the tunnel's renderable on demand through the tunnel's own structure, which must
    // have a renderable, before attaching the listener.
    public void addTunnelStateListener(Tunnel tunnel, RenderableChannelStateListener listener) {
        if (getRenderableTunnel(tunnel) == null) {
            addRenderableTunnel(tunnel.getStructure(), tunnel);
        }
        getRenderableTunnel(tunnel).addStateListener(listener);
    }

    // clipping plane listener ****************************************************************************************

    @Override
    public void clipPlaneAdded(ClipPlane cp) {
        // Each clip plane and clip slice change only requests a repaint; a change in a plane's
        // selection state does not.
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void clipPlaneRemoved(ClipPlane cp) {
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void clipPlaneUpdated(ClipPlane cp) {
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void clipSliceAdded(ClipPlane cp1, ClipPlane cp2) {
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void clipSliceRemoved(ClipPlane cp1, ClipPlane cp2) {
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void clipSliceUpdated(ClipPlane cp1, ClipPlane cp2) {
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void clipPlaneSelectionChanged(ClipPlane cp, boolean selected) {
    }

    // settings listener **********************************************************************************************

    @Override
    public void settingsChanged(SettingsEvent e) {
        // projection
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        // The projection is switched only when it differs from the setting.
        if (settingsController.isOrthographicProjectionEnabled() != camera.isOrtho()) {
            camera.setOrtho(settingsController.isOrthographicProjectionEnabled());
        }
        // change highlighted channel
        if (settingsController.isChannelSelectionHighlightEnabled()) {
            // With highlighting on, only active tunnels gain dots and inactive tunnels keep what
            // they had; with it off, TUNNEL_DOTS is removed from every tunnel renderable.
            for (Tunnel channel : renderableTunnels.keySet()) {
                if (tunnelController.isActive(channel)) {
                    getRenderableTunnel(channel).addRenderingStrategy(TunnelRenderingType.TUNNEL_DOTS,
                            getTunnelRenderingStrategy(TunnelRenderingType.TUNNEL_DOTS));
                }
            }
        } else {
            for (RenderableTunnel channel : renderableTunnels.values()) {
                channel.removeRenderingStrategy(TunnelRenderingType.TUNNEL_DOTS);
            }
        }
        RenderingRefresher.requestRefresh();
    }

    // rendering listeners ********************************************************************************************

    public void addStructureRenderingListener(StructureRenderingListener listener) {
        structureRenderingListeners.add(listener);
        // a listener added after rendering started takes the current state
        if (renderingStarted) {
            listener.structureRenderingStarted();
            // Replays the types of the first active structure as one event each with a null
            // structure; this expects an active structure whenever renderingStarted is true.
            for (RenderingType renderingType : getRenderableStructure(structureController.getFirstActiveStructure())
                    .getRenderingTypes()) {
                listener.structureRenderingTypeActivated(new StructureRenderingEvent(this, null, renderingType));
            }
        }
    }

    public void removeStructureRenderingListener(StructureRenderingListener listener) {
        structureRenderingListeners.remove(listener);
    }

    private void fireStructureRenderingStarted() {
        // The flag is set before listeners are called, and fireStructureRenderingFinished clears
        // it in the same way.
        renderingStarted = true;
        if (!structureRenderingListeners.isEmpty()) {
            for (StructureRenderingListener l : structureRenderingListeners) {
                l.structureRenderingStarted();
            }
        }
    }

    private void fireStructureRenderingFinished() {
        renderingStarted = false;
        if (!structureRenderingListeners.isEmpty()) {
            for (StructureRenderingListener l : structureRenderingListeners) {
                l.structureRenderingFinished();
            }
        }
    }

    private void fireStructureRenderingTypeActivated(final Structure structure, final RenderingType renderingType) {
        if (!structureRenderingListeners.isEmpty()) {
            // Activation events are posted to the AWT event queue, while the other structure
            // events here run synchronously on the caller's thread. A deactivation fired just
            // after an activation can therefore reach listeners first.
            EventQueue.invokeLater(new Runnable() {

                @Override
                public void run() {
                    StructureRenderingEvent event = new StructureRenderingEvent(this, structure, renderingType);
                    for (StructureRenderingListener l : structureRenderingListeners) {
                        l.structureRenderingTypeActivated(event);
                    }
                }
            });
        }
    }

    private void fireStructureRenderingTypeDeactivated(Structure structure, RenderingType renderingType) {
        if (!structureRenderingListeners.isEmpty()) {
            StructureRenderingEvent event = new StructureRenderingEvent(this, structure, renderingType);
            for (StructureRenderingListener l : structureRenderingListeners) {
                l.structureRenderingTypeDeactivated(event);
            }
        }
    }

    private void fireStructureRenderingTypesChanged() {
        if (!structureRenderingListeners.isEmpty()) {
            for (StructureRenderingListener l : structureRenderingListeners) {
                l.structureRenderingTypesChanged();
            }
        }
    }

    private void fireStructureStateChanged(Structure structure) {
        if (!structureRenderingListeners.isEmpty()) {
            StructureRenderingEvent event = new StructureRenderingEvent(this, structure, null);
            for (StructureRenderingListener l : structureRenderingListeners) {
                l.structureStateChanged(event);
            }
        }
    }

    // Synchronized on this manager, like fireSelectionVisibilityChanged; the other fire methods
    // are not.
    protected synchronized void fireStructureVisibilityChanged(Structure structure) {
        if (!structureRenderingListeners.isEmpty()) {
            StructureRenderingEvent event = new StructureRenderingEvent(this, structure, null);
            for (StructureRenderingListener l : structureRenderingListeners) {
                l.structureVisibilityChanged(event);
            }
        }
    }

    // selection rendering listeners **********************************************************************************

    public void addSelectionRenderingListener(SelectionRenderingListener listener) {
        selectionRenderingListeners.add(listener);
    }

    public void removeSelectionRenderingListener(SelectionRenderingListener listener) {
        selectionRenderingListeners.remove(listener);
    }

    private void fireSelectionStateChanged(GlobalSelection selection) {
        if (!selectionRenderingListeners.isEmpty()) {
            SelectionRenderingEvent event = new SelectionRenderingEvent(this, selection, null);
            for (SelectionRenderingListener l : selectionRenderingListeners) {
                l.stateChanged(event);
            }
        }
    }

    protected synchronized void fireSelectionVisibilityChanged(GlobalSelection selection) {
        if (!selectionRenderingListeners.isEmpty()) {
            SelectionRenderingEvent event = new SelectionRenderingEvent(this, selection, null);
            for (SelectionRenderingListener l : selectionRenderingListeners) {
                l.visibilityChanged(event);
            }
        }
    }

    // tunnel rendering listeners *************************************************************************************

    public void addTunnelRenderingListener(TunnelRenderingListener listener) {
        tunnelRenderingListeners.add(listener);
        // a listener added after tunnel rendering started takes the current state
        if (tunnelController.hasActiveTunnels()) {
            // The replay depends on hasActiveTunnels rather than on a started flag, and gives a
            // late listener started and types-changed calls without any per-type events.
            listener.tunnelRenderingStarted();
            listener.tunnelRenderingTypesChanged();
        }
    }

    public void removeTunnelRenderingListener(TunnelRenderingListener listener) {
        tunnelRenderingListeners.remove(listener);
    }

    // Tunnel events are dispatched synchronously, and unlike the structure helpers these three do
    // not check for an empty set first.
    private void fireTunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType renderingType) {
        for (TunnelRenderingListener trl : tunnelRenderingListeners) {
            trl.tunnelRenderingTypeActivated(tunnels, renderingType);
        }
    }

    private void fireTunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType renderingType) {
        for (TunnelRenderingListener trl : tunnelRenderingListeners) {
            trl.tunnelRenderingTypeSet(tunnels, renderingType);
        }
    }

    private void fireTunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType renderingType) {
        for (TunnelRenderingListener trl : tunnelRenderingListeners) {
            trl.tunnelRenderingTypeDeactivated(tunnels, renderingType);
        }
    }

    private void fireChannelRenderingTypesChangedEvent() {
        if (!tunnelRenderingListeners.isEmpty()) {
            for (TunnelRenderingListener l : tunnelRenderingListeners) {
                l.tunnelRenderingTypesChanged();
            }
        }
    }

    private void fireChannelRenderingStarted() {
        if (!tunnelRenderingListeners.isEmpty()) {
            for (TunnelRenderingListener l : tunnelRenderingListeners) {
                l.tunnelRenderingStarted();
            }
        }
    }

    private void fireChannelRenderingFinished() {
        if (!tunnelRenderingListeners.isEmpty()) {
            for (TunnelRenderingListener l : tunnelRenderingListeners) {
                l.tunnelRenderingFinished();
            }
        }
    }

    // workspace support
    @Override
    public Object save(SaveContext context) throws Exception {
        // Builds a snapshot: per structure its transforms, visibility, surface opacity and types;
        // per global selection the settings of one renderable selection; per tunnel its types,
        // visibility and opacity. Keys are the storable counterparts supplied by the SaveContext.
        StorableRenderings renderings = new StorableRenderings();
        renderings.structureRenderings = new HashMap<>();
        renderings.selectionRenderings = new HashMap<>();
        for (RenderableStructure rs : renderableStructures.values()) {
            StorableStructureRendering structureRendering = new StorableStructureRendering();
            structureRendering.translation = rs.getTranslation();
            structureRendering.centeringTranslation = rs.getCenteringTranslation();
            structureRendering.rotation = rs.getRotation();
            structureRendering.visible = rs.isVisible();
            structureRendering.surfaceOpacity = rs.getSurfaceOpacity();
            // Types are copied into a new HashSet, so later activation changes do not alter the
            // saved set.
            structureRendering.structureRenderingTypes = new HashSet<>(rs.getRenderingTypes());

            StorableStructure structure = context.getStorable(rs.getStructure(), StorableStructure.class);
            renderings.structureRenderings.put(structure, structureRendering);

            // add selection rendering types
            for (Map.Entry<Integer, RenderableStructureSelection> rss : rs.getRenderableStructureSelections().entrySet()) {
                RenderableStructureSelection renderableSelection = rss.getValue();
                GlobalSelection selection = renderableSelection.getStructureSelection().getGlobalSelection();
                StorableGlobalSelection globalSelection = context.getStorable(selection,
                        StorableGlobalSelection.class);
                // A selection that spans several structures is saved once: the first renderable
                // selection encountered supplies its types, opacity and visibility, and later ones
                // are skipped.
                StorableSelectionRendering selectionRendering = renderings.selectionRenderings.get(globalSelection);
                if (selectionRendering == null) {
                    selectionRendering = new StorableSelectionRendering();
                    selectionRendering.renderingTypes = new HashSet<>(renderableSelection.getRenderingTypes());
                    selectionRendering.surfaceOpacity = renderableSelection.getSurfaceOpacity();
                    selectionRendering.visible = renderableSelection.isVisible();
                    renderings.selectionRenderings.put(globalSelection, selectionRendering);
                }
            }
        }

        renderings.tunnelRenderings = new HashMap<>();
        for (RenderableTunnel rt : renderableTunnels.values()) {
            StorableTunnelRendering tunnelRendering = new StorableTunnelRendering();
            tunnelRendering.channelRenderingTypes = new HashSet<>(rt.getRenderingTypes());
            tunnelRendering.visible = rt.isVisible();
            tunnelRendering.surfaceOpacity = rt.getSurfaceOpacity();

            // Tunnel renderings are keyed by the storable tunnel only, with no separate record of
            // their structure.
            StorableTunnel tunnel = context.getStorable(rt.getTunnel(), StorableTunnel.class);
            renderings.tunnelRenderings.put(tunnel, tunnelRendering);
        }

        return renderings;
    }

    @Override
    public void load(final Object data, final LoadContext context) throws Exception {
        // reset the rotation/translation first, the restored settings are relative to it
        resetScene();

        // data is the StorableRenderings object produced by save.
        final StorableRenderings renderings = (StorableRenderings) data;

        // Restoration runs as a single block through EventQueueUtils.invokeAndWait: structures
        // first, then selections, then tunnels.
        EventQueueUtils.invokeAndWait(() -> {
            for (Map.Entry<StorableStructure, StorableStructureRendering> rendering : renderings.structureRenderings
                    .entrySet()) {
                Structure structure = context.getObject(rendering.getKey(), Structure.class);
                if (structure == null) {
                    // structure was probably deleted during loading
                    continue;
                }
                StorableStructureRendering ssr = rendering.getValue();
                // A structure still present is expected to have a renderable.
                RenderableStructure renderable = getRenderableStructure(structure);
                renderable.setTranslation(ssr.translation);
                renderable.setCenteringTranslation(ssr.centeringTranslation);
                renderable.setRotation(ssr.rotation);
                renderable.setSurfaceOpacity(ssr.surfaceOpacity);

                // Clearing all types first makes the saved set the exact result, instead of a
                // union with the defaults added in addRenderableStructure.
                deactivateAllStructureRenderingTypes(structure);
                for (RenderingType type : ssr.structureRenderingTypes) {
                    activateStructureRenderingType(structure, type);
                }

                setRenderableStructureVisible(structure, ssr.visible);
            }

            // selection renderings
            for (Map.Entry<StorableGlobalSelection, StorableSelectionRendering> selectionRendering : renderings.selectionRenderings
                    .entrySet()) {
                // The selection must resolve and exist. Structures on which it has no renderable
                // selection are skipped.
                GlobalSelection selection = context.getObject(selectionRendering.getKey(), GlobalSelection.class);

                // append selection rendering type
                for (Structure structure : selection.getStructureSelections().keySet()) {
                    RenderableStructure rs = getRenderableStructure(structure);
                    RenderableStructureSelection rss = rs.getRenderableStructureSelections().get(selection.getId());
                    if (rss != null) {
                        StorableSelectionRendering rendering = selectionRendering.getValue();
                        rss.setSurfaceOpacity(rendering.surfaceOpacity);
                        // Types are replaced as a whole, as for structures above, and visibility
                        // is applied through the global selection for each matching structure.
                        rss.removeAllRenderingStrategies();
                        for (RenderingType type : rendering.renderingTypes) {
                            rss.addRenderingStrategy(type, getSelectionRenderingStrategy(type));
                        }
                        setRenderableSelectionVisible(selection, rendering.visible);
                    }
                }
            }

            // channel renderings
            for (Map.Entry<StorableTunnel, StorableTunnelRendering> rendering : renderings.tunnelRenderings.entrySet()) {
                Tunnel tunnel = context.getObject(rendering.getKey(), Tunnel.class);
                if (tunnel == null) {
                    // tunnel was probably deleted during loading
                    continue;
                }
                RenderableTunnel renderable = getRenderableTunnel(tunnel);

                // Tunnel types are cleared before the saved ones are activated, as for structures;
                // each activation notifies tunnel listeners and requests a repaint.
                deactivateAllTunnelRenderingTypes(tunnel);
                StorableTunnelRendering str = rendering.getValue();

                renderable.setSurfaceOpacity(str.surfaceOpacity);
                for (RenderingType type : str.channelRenderingTypes) {
                    activateTunnelRenderingType(tunnel, type);
                }
                setRenderableTunnelVisible(tunnel, str.visible);
            }
        });
    }

    // workspace listener *********************************************************************************************

    @Override
    public void onWorkspaceSaveStarted() {
    }

    @Override
    public void onWorkspaceSaveFinished() {
    }

    @Override
    public void onWorkspaceLoadStarted() {
        // While this is set, refresh() skips direct painting; onWorkspaceLoadFinished clears it
        // and requests one repaint.
        loading = true;
    }

    @Override
    public void onWorkspaceLoadFinished() {
        loading = false;
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void activeTunnelSetsChanged() {
    }

    // configuration listener ****************************************************************************************
    @Override
    public void configurationChanged(String parameterIdentifier) {
        // Only the background color affects this manager's drawing; other configuration changes
        // are ignored.
        if ("BACKGROUND_COLOR".equals(parameterIdentifier)) {
            RenderingRefresher.requestRefresh();
        }

    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
    }

    // colorable listener *********************************************************************************************
    @Override
    public void colorableAdded(Colorable colorable) {
    }

    @Override
    public void colorableRemoved(Colorable colorable) {
    }

    @Override
    public void activeColorableChanged(Colorable colorable) {
    }

    @Override
    public void coloringChanged(ColoringGlobalType globalType) {
        // set structures color info as dirty so the respective strategies will recompute their colors
        for (Structure structure : structureController.getStructures()) {
            if (renderableStructures.containsKey(structure)) {
                renderableStructures.get(structure).setAllColorsDirty(globalType);
            }
        }
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void coloringGroupRegistered() {
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        // Adding or removing elements changes the bounding box and with it the centering
        // translation; recomputeBoundingBox then adjusts the translation by that change.
        recomputeBoundingBox(structure);
        RenderingRefresher.requestRefresh();
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        recomputeBoundingBox(structure);
        RenderingRefresher.requestRefresh();
    }

    // Example with identity rotation: the centering moves from (−5, 0, 0) to (−6, 0, 0), so diff =
    // old − new = (1, 0, 0) and the translation grows by (1, 0, 0). With a rotation, the diff is
    // first transformed by its transpose, the inverse of a pure rotation.
    private void recomputeBoundingBox(Structure structure) {
        RenderableStructure rs = renderableStructures.get(structure);

        Vector3f diffCenteringTranslation = new Vector3f(rs.getCenteringTranslation());
        rs.updateBoundingBox();
        diffCenteringTranslation.sub(rs.getCenteringTranslation());

        Matrix4f rotation = new Matrix4f(rs.getRotation());
        rotation.transpose();
        rotation.transform(diffCenteringTranslation);

        Vector3f translation = new Vector3f(rs.getTranslation());
        translation.add(diffCenteringTranslation);
        rs.setTranslation(translation);
    }

    // Projects through the default camera at the panel's current size, passing the structure's
    // renderable along; the structure needs a renderable.
    public Point projectPointToScreen(Structure structure, Vector3f p) {
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        GLJPanel glJPanel = displayManager.getGLPanel(DisplayType.DEFAULT);
        RenderableStructure rs = getRenderableStructure(structure);
        return camera.projectPointToScreen(p, glJPanel.getWidth(), glJPanel.getHeight(), rs);
    }

    public boolean isAoInDynamicsEnabled() {
        return aoInDynamicsEnabled;
    }

    public void setAoInDynamicsEnabled(boolean aoInDynamicsEnabled) {
        this.aoInDynamicsEnabled = aoInDynamicsEnabled;
        RenderingRefresher.requestRefresh();
    }
}
