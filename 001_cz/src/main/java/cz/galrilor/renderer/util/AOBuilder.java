/*
 * Bakes ambient occlusion for a molecule into textures. Each atom, and optionally each bond, gets
 * a square patch of a 1024×1024 texture. Light directions come from the vertices of a unit-sphere
 * mesh and are rendered one at a time. For each direction, the atoms and bond cylinders are drawn
 * into a shared depth texture. A quad per patch is then drawn into one of two ping-pong color
 * textures, while the other, holding the earlier directions' output, is bound for reading. After
 * the last direction, a fix shader copies the result patch by patch into a new linear-filtered
 * texture, and createAOTexture returns these in an AOTexture; it computes the patch counts before
 * the buffer builders run, because those builders place geometry by them.
 */
package cz.galrilor.renderer.util;

import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.core.math.geometry.utilities.BasicShapesGenerator;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.boundingbox.StructureBoundingBox;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.util.GLBuffers;
import com.jogamp.opengl.util.PMVMatrix;

import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.filter.StructureFilterManager;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.objects.GLFactory;
import cz.galrilor.renderer.objects.GLObject;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.state.RenderState;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

import static com.jogamp.opengl.GL2GL3.*;

/**
 * Keeps programs, framebuffer, VAO and five textures across calls once init has run, while vertex
 * and index buffers are rebuilt on each call and deleted at its end. The GL objects belong to the
 * context they were made on, so every call needs that context current. The patch fields are shared
 * state: createAOTexture writes them, and the buffer builders and fix passes read them.
 */
public class AOBuilder {

    /**
     * Used only by checkFramebufferStatus.
     */
    private final Log log = new Log(AOBuilder.class);

    /**
     * Size of AO texture along one axis (default 1024)
     */
    public static final int TEXTURE_SIZE = 1024;

    /**
     * When atom count is less than this, use a high-quality directions mesh
     */
    public static final int QUALITY_THRESHOLD = 2000;
    /**
     * Margin added to the bounding-box half-diagonal in makeAO so that spheres centred near the
     * box corners still lie inside the orthographic volume; a half-diagonal of 5 gives r = 8.
     */
    private static final float MAX_ELEMENT_RADIUS = 3f;

    /**
     * Patches per texture side for atoms: a power of two whose square is at least the structure's
     * atom count, recomputed on every createAOTexture call.
     */
    private int texturePatches;
    /**
     * Edge of one atom patch in 0..1 texture coordinates, always 1 / texturePatches.
     */
    private float texturePatchSize;

    // textures used for updating the map between them
    private int texture1, texture2, framebuffer, depthTexture, vao;
    // buffers for rendering spheres and sphere casting rects
    private int spheresVbo, sphereQuadsVbo, sphereFixQuadsVbo;
    // shaders used during building AO texture
    private GLSLProgram sphereProgramShadow, sphereProgramToTexture, texFixProgram;

    // buffers for rendering cylinders and cylinder casting rects
    private int cylindersVbo, cylinderQuadsVbo, cylinderFixQuadsVbo, cylinderIndicesVbo;
    /**
     * Index count for the cylinder glDrawElements call, equal to bonds.size() × segments × 6, set
     * by initCylinderBuffers.
     */
    private int cylIndexBufferElementCount;
    /**
     * Bond counterparts of texturePatchSize and texturePatches, derived the same way from the
     * deduplicated bond count.
     */
    private float cylTexturePatchSize;
    private int cylTexturePatches;
    // texture for cylinder AO
    private int cylTexture1, cylTexture2;
    // cylinder shaders
    private GLSLProgram cylinderProgramShadow, cylinderTexFixProgram, cylinderProgramToTexture;

    /**
     * Set after the first init; cleared only by invalidateGLResources, which makes the next
     * createAOTexture run init again.
     */
    private boolean validGLResources = false;

    /**
     * Directions for sphere casting (low and high quality).
     */
    private Mesh directionsLQ = BasicShapesGenerator.createUnitSphere(2);
    /**
     * Only the vertex positions of these meshes are used, each one as a light direction; makeAO
     * picks the HQ mesh when there are fewer than QUALITY_THRESHOLD filtered atoms.
     */
    private Mesh directionsHQ = BasicShapesGenerator.createUnitSphere(3);

    /**
     * Creates an ambient occlusion texture that can be then sampled in molecule rendering shaders.
     * The texture fits as many atoms to its pixels as possible.
     * @param gl OpenGL context
     * @param structure structure to calculate AO for
     * @return ambient occlusion texture
     */
    public AOTexture createAOTexture(GL2GL3 gl, RenderableStructure structure) {
        // Spheres only at scale 1. The cylinder radius and segment count are not read when
        // cylinders are off.
        return this.createAOTexture(gl, structure, true, false, 1f, 1f, 0);
    }

    /**
     * Creates an ambient occlusion texture that can be then sampled in molecule rendering shaders.
     * The texture fits as many atoms to its pixels as possible.
     * @param gl OpenGL context
     * @param renderableStructure structure to render
     * @param employSpheres enable occlusion from spheres geometry
     * @param employCylinders enable occlusion from cylinders geometry
     * @param sphereScale sphere scale
     * @param cylinderRadius radius of cylinders
     * @param cylinderSegments number of segments of cylinders
     * @return ambient occlusion texture
     */
    public AOTexture createAOTexture(GL2GL3 gl, RenderableStructure renderableStructure, boolean employSpheres,
                                     boolean employCylinders, float sphereScale, float cylinderRadius, int cylinderSegments) {
        // Rejects the call before any GL state is touched when neither geometry kind is requested.
        if(!employSpheres && !employCylinders) {
            throw new IllegalArgumentException("employSpheres and employCylinders cannot be both false");
        }

        Structure structure = renderableStructure.getStructure();

        StructureFilterManager sfm = Lookup.getDefault().lookup(StructureFilterManager.class);
        // get filtered atoms and bonds
        List<Atom> atoms = sfm.filterAtoms(structure);
        // Each value of the bond filter map is a collection. Flattening into a Set counts a bond
        // found in several collections once, and the set's size drives the bond patch count and
        // all cylinder buffer sizes.
        Set<Bond> bonds = sfm.filterBonds(structure).values().stream()
                .flatMap(bs -> bs.stream())
                .collect(Collectors.toSet());

        RenderStateManager rsm = RenderStateManager.getInstance();

        // store render state
        RenderState rs = rsm.beginRender(gl);
        // Face culling stays off for the whole build; the state saved by beginRender is restored
        // by endRender near the end.
        rs.setCullFaceEnabled(gl, false);

        // makeAO and both fix passes bind the builder's own framebuffer, so the caller's binding
        // is saved here and rebound before endRender.
        int boundFbo = gl.getBoundFramebuffer(GL_FRAMEBUFFER);

        // Lazily creates the reusable GL objects on the first call, or again after
        // invalidateGLResources.
        if(!validGLResources) {
            this.init(gl);
            validGLResources = true;
        }

        // store viewport
        int[] viewport = new int[4];
        // Saved because makeAO switches the viewport to a TEXTURE_SIZE square.
        gl.glGetIntegerv(GL_VIEWPORT, viewport, 0);

        // find appropriate value for texturePatches to best fit
        // "atomCount" atoms in TEXTURE_SIZE x TEXTURE_SIZE texture
        // to be a power of 2
        int acount = structure.getAtomCount();
        // Doubles until exp² covers the structure's full atom count, taken from getAtomCount and
        // not from the filtered list. For 2000 atoms, 32² = 1024 is too small and 64² = 4096 fits,
        // giving 64 patches per side of size 1/64, which is 16 texels at 1024. With zero or one
        // atom, exp stays 1.
        int exp = 1;
        while(exp * exp < acount) {
            exp *= 2;
        }
        texturePatches = exp;
        texturePatchSize = 1.0F / exp;

        // how many patches for bonds?
        exp = 1;
        // Same search over the bond set. For 30 bonds, 4² = 16 is too small and 8² = 64 fits,
        // giving 8 patches of size 1/8.
        while (exp * exp < bonds.size()) {
            exp *= 2;
        }
        cylTexturePatches = exp;
        cylTexturePatchSize = 1.0F / exp;

        // init spheres and cylinders
        if(employSpheres) {
            // Must come after the patch fields above are set, because quad positions are computed
            // from texturePatchSize and texturePatches.
            this.initSphereBuffers(gl, atoms, sphereScale);
        }
        if(employCylinders) {
            this.initCylinderBuffers(gl, bonds, cylinderSegments, cylinderRadius);
            // The to-texture cylinder program gets a radius 1% larger than the drawn cylinders, so
            // 0.2 becomes 0.202.
            this.cylinderProgramToTexture.use();
            this.cylinderProgramToTexture.setUniform("radius", cylinderRadius * 1.01f);
        }

        // generate AO textures
        this.makeAO(gl, atoms, bonds, employSpheres, employCylinders);

        // makeAO leaves its final results in texture2 and cylTexture2. Both outputs start null, so
        // a disabled geometry kind is handed to AOTexture as null.
        GLObject sphereAOTex = null;
        GLObject cylAOTex = null;
        GLFactory factory = GLFactory.getInstance(gl);
        if(employSpheres) {
            // create final texture
            sphereAOTex = factory.genTexture(gl);
            // The returned texture is a new GLFactory object with linear filtering, unlike the
            // nearest-filtered work textures. clearGLResources deletes only buffers, so it does
            // not touch this texture.
            this.initFloatTexture(gl, sphereAOTex.id(), TEXTURE_SIZE, GL_LINEAR);
            // Reads the accumulated texture2 through texFixProgram and writes into the new
            // texture.
            this.fixSphereTexture(gl, texture2, sphereAOTex.id());
        }
        if(employCylinders) {
            // create final texture
            cylAOTex = factory.genTexture(gl);
            this.initFloatTexture(gl, cylAOTex.id(), AOBuilder.TEXTURE_SIZE, GL_LINEAR);
            this.fixCylinderTexture(gl, cylTexture2, cylAOTex.id());
        }

        // restore viewport
        gl.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);

        // Unbinds the VAO and returns the caller's framebuffer before endRender restores the rest
        // of the saved state.
        gl.glBindVertexArray(0);
        gl.glBindFramebuffer(GL_FRAMEBUFFER, boundFbo);
        rsm.endRender(gl);

        // clear temp GL resources
        this.clearGLResources(gl, employSpheres, employCylinders);

        // return AO texture
        return new AOTexture(
                sphereAOTex, texturePatches, texturePatchSize,
                cylAOTex, cylTexturePatches, cylTexturePatchSize
        );
    }

     /**
     * Deletes temporary GL buffers on given context
     * @param gl OpenGL context to delete resources from
     */
    private void clearGLResources(GL2GL3 gl, boolean clearSpheres, boolean clearCylinders) {
        // Textures, framebuffer, VAO and programs are not deleted here; later calls reuse them
        // until invalidateGLResources.
        gl.glBindBuffer(GL_ARRAY_BUFFER, 0);
        if (clearSpheres) {
            // These names come from initSphereBuffers in the same call; the flags passed by
            // createAOTexture match the ones that decided whether each builder ran.
            gl.glDeleteBuffers(3, new int[]{spheresVbo, sphereQuadsVbo, sphereFixQuadsVbo}, 0);
        }
        if (clearCylinders) {
            gl.glDeleteBuffers(4, new int[]{
                    cylindersVbo, cylinderIndicesVbo, cylinderQuadsVbo, cylinderFixQuadsVbo
            }, 0);
        }
    }

     /**
     * Invalidate all GL objects that were not returned in {@code createAOTexture()}.
     * AO texture returned by {@code createAOTexture()} should be deleted separately
     */
    public void invalidateGLResources() {
        // Only clears the flag; no GL object is deleted here, and the next createAOTexture call
        // runs init again on its context.
        this.validGLResources = false;
    }

    /**
     * Builds six programs. For spheres and for cylinders there is a depth program used while only
     * the depth texture is attached, a to-texture program that writes one patch per item, and a
     * fix program. Three of them share the AOtexture vertex shader: the sphere to-texture program
     * and both fix programs.
     */
    private void generateShaders(GL2GL3 gl) {
        // sphere shader
        GLSLProgramGenerator pg = new GLSLProgramGenerator(
                "/resources/shaders/ao/sphere_ortho.vert",
                "/resources/shaders/ao/sphere.frag"
        );
        this.sphereProgramShadow = pg.getProgram(gl);
        // shader to map spheres to texture
        pg = new GLSLProgramGenerator(
                "/resources/shaders/ao/AOtexture.vert",
                "/resources/shaders/ao/AOtexture.frag"
        );
        this.sphereProgramToTexture = pg.getProgram(gl);
        // texture fix shader
        pg = new GLSLProgramGenerator(
                "/resources/shaders/ao/AOtexture.vert",
                "/resources/shaders/ao/texFix.frag"
        );
        this.texFixProgram = pg.getProgram(gl);
        // cylinder shader
        pg = new GLSLProgramGenerator(
                "/resources/shaders/ao/cylinder_ortho.vert",
                "/resources/shaders/ao/cylinder.frag"
        );
        this.cylinderProgramShadow = pg.getProgram(gl);
        // shader to map cylinders to texture
        pg = new GLSLProgramGenerator(
                "/resources/shaders/ao/cylAOtexture.vert",
                "/resources/shaders/ao/cylAOtexture.frag"
        );
        this.cylinderProgramToTexture = pg.getProgram(gl);
        // texture fix shader
        pg = new GLSLProgramGenerator(
                "/resources/shaders/ao/AOtexture.vert",
                "/resources/shaders/ao/cylTexFix.frag"
        );
        this.cylinderTexFixProgram = pg.getProgram(gl);
    }

    private void createTextures(GL2GL3 gl, final int size) {
        // generate textures
        IntBuffer ibuf = IntBuffer.allocate(5);
        // Five names are generated in one call. Each relative get hands out the next one: four
        // float color targets forming two ping-pong pairs, then the depth texture.
        gl.glGenTextures(5, ibuf);
        this.texture1 = ibuf.get();
        this.texture2 = ibuf.get();
        this.cylTexture1 = ibuf.get();
        this.cylTexture2 = ibuf.get();

        gl.glActiveTexture(GL_TEXTURE0);

        // Work textures use nearest filtering; only the final textures made in createAOTexture use
        // linear.
        this.initFloatTexture(gl, this.texture1, size, GL_NEAREST);
        this.initFloatTexture(gl, this.texture2, size, GL_NEAREST);
        this.initFloatTexture(gl, this.cylTexture1, size, GL_NEAREST);
        this.initFloatTexture(gl, this.cylTexture2, size, GL_NEAREST);

        // depth texture
        this.depthTexture = ibuf.get();
        gl.glBindTexture(GL_TEXTURE_2D, depthTexture);
        // Same size as the color targets, with no initial data; it is attached for the depth pass
        // of every direction in makeAO.
        gl.glTexImage2D(GL_TEXTURE_2D, 0, GL_DEPTH_COMPONENT, size, size, 0, GL_DEPTH_COMPONENT,
                GL_UNSIGNED_INT, null);
        gl.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        gl.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
        gl.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_REPEAT);
        gl.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_REPEAT);
    }

    private void initFloatTexture(GL2GL3 gl, int texture, int size, int filter) {
        // Allocates size×size storage with 16 bits per RGB channel and no initial data, with
        // repeat wrapping on both axes; the texture is left bound on the active unit.
        gl.glBindTexture(GL_TEXTURE_2D, texture);
        gl.glTexImage2D(GL_TEXTURE_2D, 0, GL_RGB16, size, size, 0, GL_RGB,
                GL_FLOAT, null);
        gl.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, filter);
        gl.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, filter);
        gl.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_REPEAT);
        gl.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_REPEAT);
    }

    /**
     * Public, and also called lazily from createAOTexture. Creates programs, then the framebuffer
     * and VAO names, then the textures, and leaves framebuffer 0 bound.
     */
    public void init(GL2GL3 gl) {
        // generate shaders
        this.generateShaders(gl);

        // generate reusable buffers
        IntBuffer ibuf = IntBuffer.allocate(1);
        gl.glGenFramebuffers(1, ibuf);
        this.framebuffer = ibuf.get();
        int vaos[] = new int[1];
        gl.glGenVertexArrays(1, vaos, 0);
        this.vao = vaos[0];

        this.createTextures(gl, TEXTURE_SIZE);
        gl.glBindFramebuffer(GL_FRAMEBUFFER, 0); // unbind framebuffer
    }

    /**
     * Generates the ambient occlusion texture in 2 buffers.
     * Texture will be in texture2. texture1 is used as source texture.
     * Texture coordinate patches are set so one patch corresponds to one
     * atom and each coordinate is assigned individually per atom so they
     * can then be interpolated according to closest atoms in a model.
     */
    private void makeAO(GL2GL3 gl, List<Atom> atoms, Set<Bond> bonds, boolean employSpheres, boolean employCylinders) {
        // calculate size of molecule
        // calculate center
        StructureBoundingBox bbox = new StructureBoundingBox(atoms);
        Vector3f center = bbox.getCenter();
        // calculate size
        Vector3f hv = new Vector3f(bbox.getMaxXYZ());
        hv.sub(center);
        // r is the half-diagonal of the atoms' bounding box plus MAX_ELEMENT_RADIUS. The ortho
        // volume spans ±r on every axis around the center, so the box fits at any rotation; a max
        // corner at (4,3,0) from the center gives 5 + 3 = 8.
        float r = MAX_ELEMENT_RADIUS + hv.length();

        // choose directions
        final Mesh directions = atoms.size() < QUALITY_THRESHOLD ? this.directionsHQ : this.directionsLQ;

        // prepare default viewport
        gl.glViewport(0, 0, AOBuilder.TEXTURE_SIZE, AOBuilder.TEXTURE_SIZE);

        // prepare render buffers
        int textureR = texture1;
        // Ping-pong pair: each direction writes W while R, the previous direction's output, is
        // bound for reading, and then the two are swapped. The sphere and cylinder pairs swap
        // together, so they always have the same parity.
        int textureW = texture2;
        int cylTextureR = cylTexture1;
        int cylTextureW = cylTexture2;
        // The framebuffer and VAO stay bound for the whole loop; only the attachments change
        // between passes.
        gl.glBindFramebuffer(GL_FRAMEBUFFER, framebuffer);
        gl.glBindVertexArray(this.vao);

        // to texture program parameters
        this.sphereProgramToTexture.setUniform("addScale", 1f / directions.getVertices().size());
        // Uniform locations are looked up once and reused for every direction. The addScale set
        // just above is 1 over the direction count, so 100 directions give 0.01.
        final int slocSMX = this.sphereProgramToTexture.getUniformLocation("shadowMatrix");
        final int slocSM = this.sphereProgramToTexture.getUniformLocation("shadowMap");
        final int slocST = this.sphereProgramToTexture.getUniformLocation("sourceTexture");

        this.cylinderProgramToTexture.setUniform("addScale", 1f / directions.getVertices().size());
        final int clocSMX = this.cylinderProgramToTexture.getUniformLocation("shadowMatrix");
        final int clocSM = this.cylinderProgramToTexture.getUniformLocation("shadowMap");
        final int clocST = this.cylinderProgramToTexture.getUniformLocation("sourceTexture");

        int i = 0;

        // Depth-test changes go through the same RenderState that createAOTexture began with.
        RenderState rs = RenderStateManager.getInstance().getRenderState();

        float[] dir = new float[3];

        // On the first direction no source texture is bound to unit 1, because neither work
        // texture has been written yet in this call.
        boolean firstPass = true;
        for (Vertex v : directions.getVertices()) {

            // render depth
            gl.glDrawBuffer(GL_NONE);
            // Depth pass: no color buffer is drawn or read, the depth texture is the only
            // attachment, and renderbuffer 0 detaches any color attachment.
            gl.glReadBuffer(GL_NONE);
            gl.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_TEXTURE_2D, depthTexture, 0);
            gl.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_RENDERBUFFER, 0);
            this.checkFramebufferStatus(gl, "383");

            dir[0] = v.x;
            dir[1] = v.y;
            dir[2] = v.z;
            // The unit-sphere vertex itself is the view axis; getShadowMatrices turns it into a
            // rotation and ortho projection around the molecule center.
            PMVMatrix shadow = getShadowMatrices(dir, r, center);

            // render depth
            rs.setDepthTestEnabled(gl, true);
            // Depth is cleared for every direction so that depths from the previous direction do
            // not remain in the map.
            gl.glClear(GL_DEPTH_BUFFER_BIT);

            // multiply projection and modelview
            float[] shadowMatrix = new float[16];
            // Stores P × Mv as a column-major array. The same product feeds this direction's depth
            // draws and the shadowMatrix uniform of both to-texture passes.
            shadow.getMulPMv(new com.jogamp.math.Matrix4f()).get(shadowMatrix, 0);

            // render spheres
            if (employSpheres) {
                // render to shadow map
                sphereProgramShadow.use();
                sphereProgramShadow.setUniformMatrix4("modelView", this.toArray(shadow.getSyncMv().getSyncFloats()));
                sphereProgramShadow.setUniformMatrix4("modelViewProjection", shadowMatrix);
                sphereProgramShadow.setUniformMatrix4("modelViewTranspose", shadow.getMvit().get(new float[16]));
                sphereProgramShadow.setUniformMatrix4("projection", this.toArray(shadow.getSyncP().getSyncFloats()));

                // Sphere vertices are 6 floats (24 bytes): the center at offset 0, then quad
                // corner x, corner y and radius at offset 12. Six vertices per atom form its
                // square.
                gl.glBindBuffer(GL_ARRAY_BUFFER, spheresVbo);
                bindVertexAttribute(gl, sphereProgramShadow, "aoPosition", 3, GL_FLOAT, 24, 0);
                bindVertexAttribute(gl, sphereProgramShadow, "aoTexCoord", 3, GL_FLOAT, 24, 12);
                gl.glDrawArrays(GL_TRIANGLES, 0, atoms.size() * 6);
            }

            // render cylinders
            if (employCylinders) {
                // render to shadow map
                cylinderProgramShadow.use();
                cylinderProgramShadow.setUniformMatrix4("modelViewProjection", shadowMatrix);
                gl.glBindBuffer(GL_ARRAY_BUFFER, cylindersVbo);
                // Cylinder vertices are 11 floats (44 bytes). The depth pass uses only the
                // position at offset 0 and draws through the index buffer.
                bindVertexAttribute(gl, cylinderProgramShadow, "aoPosition", 3, GL_FLOAT, 44, 0);
                gl.glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, cylinderIndicesVbo);
                gl.glDrawElements(GL_TRIANGLES, cylIndexBufferElementCount, GL_UNSIGNED_INT, 0L);
            }

            // disable depth test
            rs.setDepthTestEnabled(gl, false);
            gl.glClear(GL_COLOR_BUFFER_BIT);

            // write to ao map (for spheres)
            if(employSpheres) {
                // Sphere color pass: the depth texture is detached and the write texture becomes
                // color attachment 0 before the status check.
                sphereProgramToTexture.use();
                gl.glUniformMatrix4fv(slocSMX, 1, false, shadowMatrix, 0);
                gl.glUniform1i(slocSM, 0);
                gl.glUniform1i(slocST, 1);
                gl.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, 0);
                gl.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textureW, 0);
                this.checkFramebufferStatus(gl, "441");
                gl.glDrawBuffer(GL_COLOR_ATTACHMENT0);
                // remove previous direction render
                gl.glClearColor(0.5f, 0f, 0f, 1f);
                // Fills the whole write texture with the 0.5 red set just above, including patches
                // that have no atom, before the atom quads are drawn.
                gl.glClear(GL_COLOR_BUFFER_BIT);

                gl.glActiveTexture(GL_TEXTURE1);
                // Unit 1 gets the previous output (nothing on the first pass) and unit 0 the depth
                // texture just rendered, matching sourceTexture = 1 and shadowMap = 0 set above.
                gl.glBindTexture(GL_TEXTURE_2D, firstPass ? 0 : textureR);
                gl.glActiveTexture(GL_TEXTURE0);
                gl.glBindTexture(GL_TEXTURE_2D, depthTexture);

                gl.glBindBuffer(GL_ARRAY_BUFFER, sphereQuadsVbo);
                // Patch quads are 8 floats (32 bytes): the clip-space patch corner and quad corner
                // at offset 0, then the atom center and radius at offset 16.
                bindVertexAttribute(gl, sphereProgramToTexture, "aoPosition", 4, GL_FLOAT, 32, 0);
                bindVertexAttribute(gl, sphereProgramToTexture, "aoTexCoord", 4, GL_FLOAT, 32, 16);
                gl.glDrawArrays(GL_TRIANGLES, 0, atoms.size() * 6);
            }

            // write to ao map (for cylinders)
            if(employCylinders) {
                cylinderProgramToTexture.use();
                gl.glUniformMatrix4fv(clocSMX, 1, false, shadowMatrix, 0);
                gl.glUniform1i(clocSM, 0);
                gl.glUniform1i(clocST, 1);
                gl.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, 0);
                // Same attachment sequence as the sphere pass, but targeting the cylinder write
                // texture.
                gl.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, cylTextureW, 0);
                this.checkFramebufferStatus(gl, "471");
                gl.glDrawBuffer(GL_COLOR_ATTACHMENT0);

                gl.glActiveTexture(GL_TEXTURE1);
                gl.glBindTexture(GL_TEXTURE_2D, firstPass ? 0 : cylTextureR);
                gl.glActiveTexture(GL_TEXTURE0);
                gl.glBindTexture(GL_TEXTURE_2D, this.depthTexture);

                gl.glBindBuffer(GL_ARRAY_BUFFER, this.cylinderQuadsVbo);
                // Bond quads are 10 floats (40 bytes): the patch corner and quad corner at offset
                // 0, the first atom at offset 16, and the second atom at offset 28 under the
                // attribute name aoNormal.
                bindVertexAttribute(gl, cylinderProgramToTexture, "aoTexCoord", 4, GL_FLOAT, 40, 0);
                bindVertexAttribute(gl, cylinderProgramToTexture, "aoPosition", 3, GL_FLOAT, 40, 16);
                bindVertexAttribute(gl, cylinderProgramToTexture, "aoNormal", 3, GL_FLOAT, 40, 28);
                // Six vertices per bond.
                gl.glDrawArrays(GL_TRIANGLES, 0, bonds.size() * 6);
            }

            // swap textures
            int p = textureR;
            // After the swap, R names the texture just written, so the next direction reads it.
            textureR = textureW;
            textureW = p;

            p = cylTextureR;
            cylTextureR = cylTextureW;
            cylTextureW = p;

            firstPass = false;
            i++;
        }

        // Unbinds both units so that no work texture stays bound after the loop.
        gl.glActiveTexture(GL_TEXTURE1);
        gl.glBindTexture(GL_TEXTURE_2D, 0);
        gl.glActiveTexture(GL_TEXTURE0);
        gl.glBindTexture(GL_TEXTURE_2D, 0);

        // After the last swap, textureR holds the final output. If that is texture1, the field
        // names are exchanged so the result always sits in texture2, which createAOTexture reads.
        // With one direction the output is written to texture2 and nothing is exchanged; with two
        // it is written to texture1 and the names are exchanged. The cylinder pair has the same
        // parity and is exchanged with it.
        if (textureW != texture1) {
            // swap texture1 and texture2 (switch texture names)
            int p = texture1;
            texture1 = texture2;
            texture2 = p;

            p = cylTexture1;
            cylTexture1 = cylTexture2;
            cylTexture2 = p;
        }
    }

    private void bindVertexAttribute(GL2GL3 gl, GLSLProgram program, String attribute, int size, int type,
                                     int stride, int offset) {
        // Looks up the location on every call and points it at whatever buffer is bound to
        // GL_ARRAY_BUFFER. Stride and offset are in bytes, and values are not normalized.
        int location = program.getAttributeLocation(attribute);
        gl.glEnableVertexAttribArray(location);
        gl.glVertexAttribPointer(location, size, type, false, stride, offset);
    }

    private float[] toArray(FloatBuffer matrix) {
        float[] array = new float[16];
        // Reads through a read-only view, which has its own position, so the source buffer's
        // position is left unchanged. It needs at least 16 floats remaining.
        matrix.asReadOnlyBuffer().get(array);
        return array;
    }

    /**
     * Fixes the sphere AO texture, reading from textureR and writing to textureW.
     */
    private void fixSphereTexture(GL2GL3 gl, int textureR, int textureW) {
        // Draws one quad for each of the texturePatches² patches, including patches beyond the
        // last atom. It samples textureR on unit 0 and writes into textureW.
        gl.glBindFramebuffer(GL_FRAMEBUFFER, framebuffer);
        texFixProgram.use();
        texFixProgram.setUniform("tex", 0);
        // Two texels as a fraction of a patch. TEXTURE_SIZE / texturePatches is integer division
        // giving texels per patch: 64 patches give 16 texels, and 2 / 16 = 0.125.
        texFixProgram.setUniform("patchTexelSize2", 2f / (TEXTURE_SIZE / texturePatches));
        texFixProgram.setUniform("patchSize", texturePatchSize);
        gl.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, 0);
        gl.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textureW, 0);

        RenderState rs = RenderStateManager.getInstance().getRenderState();
        rs.setDepthTestEnabled(gl, false);
        gl.glActiveTexture(GL_TEXTURE0);
        gl.glBindTexture(GL_TEXTURE_2D, textureR);
        gl.glClearColor(0.25f, 0f, 0f, 1f);
        // Clears the target to 0.25 red before the patch quads are drawn over it.
        gl.glClear(GL_COLOR_BUFFER_BIT);

        gl.glBindBuffer(GL_ARRAY_BUFFER, sphereFixQuadsVbo);
        // Fix quads are 8 floats: the clip-space patch corner and quad corner at offset 0, then
        // the quad corner again and the patch origin (xmin, ymin) at offset 16.
        bindVertexAttribute(gl, texFixProgram, "aoPosition", 4, GL_FLOAT, 32, 0);
        bindVertexAttribute(gl, texFixProgram, "aoTexCoord", 4, GL_FLOAT, 32, 16);
        // Six vertices per patch; 64 patches per side give 24576 vertices.
        final int count = texturePatches * texturePatches * 6;
        gl.glDrawArrays(GL_TRIANGLES, 0, count);

        // Leaves unit 0 unbound. The builder's framebuffer stays bound until createAOTexture
        // rebinds the caller's.
        gl.glBindTexture(GL_TEXTURE_2D, 0);
    }

    /**
     * Fixes the cylinder AO texture, reading from textureR and writing to textureW.
     */
    private void fixCylinderTexture(GL2GL3 gl, int textureR, int textureW) {

        // Same pass as fixSphereTexture, but with the cylinder program, the bond patch count and
        // the cylinder fix quads.
        gl.glBindFramebuffer(GL_FRAMEBUFFER, this.framebuffer);
        cylinderTexFixProgram.use();
        cylinderTexFixProgram.setUniform("tex", 0);
        // With 8 bond patches per side, each patch is 128 texels, so the value is 2 / 128 =
        // 0.015625.
        cylinderTexFixProgram.setUniform("patchTexelSize2", 2f / (AOBuilder.TEXTURE_SIZE / cylTexturePatches));
        cylinderTexFixProgram.setUniform("patchSize", cylTexturePatchSize);
        gl.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, 0);
        // write/read the other texture
        gl.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textureW, 0);
        RenderState rs = RenderStateManager.getInstance().getRenderState();
        rs.setDepthTestEnabled(gl, false);
        gl.glActiveTexture(GL_TEXTURE0);
        gl.glBindTexture(GL_TEXTURE_2D, textureR);
        // glClear uses whatever clear color is current; fixSphereTexture, when it runs just
        // before, leaves it at 0.25.
        gl.glClear(GL_COLOR_BUFFER_BIT);
        gl.glBindBuffer(GL_ARRAY_BUFFER, cylinderFixQuadsVbo);
        bindVertexAttribute(gl, cylinderTexFixProgram, "aoPosition", 4, GL_FLOAT, 32, 0);
        bindVertexAttribute(gl, cylinderTexFixProgram, "aoTexCoord", 4, GL_FLOAT, 32, 16);
        final int count = cylTexturePatches * cylTexturePatches * 6;
        gl.glDrawArrays(GL_TRIANGLES, 0, count);
        gl.glBindTexture(GL_TEXTURE_2D, 0);
    }

    private PMVMatrix getShadowMatrices(float[] vector, float r, Vector3f center) {
        // generate orthogonal vector in vector space
        // find minimum coordinate
        int minComp =
                (Math.abs(vector[0]) < Math.abs(vector[1])) ? 0 : 1;
        // minComp is the axis where the direction's absolute component is smallest, so the unit
        // axis b1 starts from is as far from parallel to the direction as possible. For (0,0,1)
        // the ties resolve to axis 1, so b1 starts as (0,1,0).
        minComp =
                (Math.abs(vector[2]) < Math.abs(vector[minComp])) ? 2 : minComp;

        float[] b1 = new float[3];
        b1[0] = (minComp == 0) ? 1f : 0f;
        b1[1] = (minComp == 1) ? 1f : 0f;
        b1[2] = (minComp == 2) ? 1f : 0f;

        // project base along v
        float dot = vector[0] * b1[0] + vector[1] * b1[1] + vector[2] * b1[2];

        // new base b1
        b1[0] -= dot * vector[0];
        // Subtracting dot × vector removes the part along the direction (Gram–Schmidt). This
        // relies on the direction having unit length.
        b1[1] -= dot * vector[1];
        b1[2] -= dot * vector[2];

        // make second base b2
        float[] b2 = new float[3];
        // b2 = vector × b1 is perpendicular to both; for the direction (0,0,1) and b1 = (0,1,0),
        // it is (-1,0,0).
        b2[0] = vector[1] * b1[2] - vector[2] * b1[1];
        b2[1] = vector[2] * b1[0] - vector[0] * b1[2];
        b2[2] = vector[0] * b1[1] - vector[1] * b1[0];

        // normalize b1 and b2
        float l = (float) Math.sqrt(b1[0] * b1[0] + b1[1] * b1[1] + b1[2] * b1[2]);
        // Both basis vectors are normalized; the lengths are non-zero as long as the direction is
        // not the zero vector.
        b1[0] /= l;
        b1[1] /= l;
        b1[2] /= l;

        l = (float) Math.sqrt(b2[0] * b2[0] + b2[1] * b2[1] + b2[2] * b2[2]);
        b2[0] /= l;
        b2[1] /= l;
        b2[2] /= l;

        float[] m = new float[16];

        // m is column-major, so b1, b2 and the direction become its rows, and the matrix rotates
        // world space so the direction maps to +z. For (0,0,1) the rows are (0,1,0), (-1,0,0) and
        // (0,0,1).
        m[0] = b1[0];
        m[1] = b2[0];
        m[2] = vector[0];
        m[3] = 0f;

        m[4] = b1[1];
        m[5] = b2[1];
        m[6] = vector[1];
        m[7] = 0f;

        m[8] = b1[2];
        m[9] = b2[2];
        m[10] = vector[2];
        m[11] = 0f;

        m[12] = 0f;
        m[13] = 0f;
        m[14] = 0f;
        m[15] = 1f;

        // modelview and projection matrix
        PMVMatrix pmv = new PMVMatrix(PMVMatrix.INVERSE_TRANSPOSED_MODELVIEW);
        // The PMVMatrix is built with inverse-transposed modelview tracking, which makeAO reads
        // through getMvit. The projection is an orthographic cube of half-size r in x, y and
        // depth.
        pmv.glMatrixMode(GL2.GL_PROJECTION);
        pmv.glLoadIdentity();
        pmv.glOrthof(-r, r, -r, r, -r, r);
        pmv.glMatrixMode(GL2.GL_MODELVIEW);
        pmv.glLoadIdentity();
        pmv.glLoadMatrixf(m, 0);
        // The translation is post-multiplied, so vertices are first moved by -center and then
        // rotated. The molecule center lands at the origin of the ortho volume.
        pmv.glTranslatef(-center.x, -center.y, -center.z);
        return pmv;
    }

    /**
     * Create vertex buffer with data for rendering
     */
    private void initSphereBuffers(GL2GL3 gl, List<Atom> atoms, float radiusScale) {
        // buffers for sphere impostors and AO texture creation
        int bufs[] = new int[3];
        // Three new buffer names on each call; clearGLResources deletes them at the end of
        // createAOTexture.
        gl.glGenBuffers(3, bufs, 0);
        this.spheresVbo = bufs[0];
        this.sphereQuadsVbo = bufs[1];
        this.sphereFixQuadsVbo = bufs[2];

        // fill buffer with data (quads)
        int dataCount = atoms.size() * 6 * 6;
        // 36 floats per atom: six vertices of 6 floats. Atoms without a first-snapshot position
        // write nothing, and flip limits the buffer to what was written.
        FloatBuffer data = FloatBuffer.allocate(dataCount);
        for(Atom atom : atoms) {
            Vector3f pos = atom.getFirstSnapshotPosition();
            if(pos == null) {
                continue;
            }

            float r = Chemistry.getElementVDWRadius(atom) * radiusScale;

            // Each vertex is the center xyz, a quad corner (±1, ±1) and the radius. The corners
            // (-1,-1), (1,-1), (1,1) and (-1,-1), (1,1), (-1,1) form two triangles of one square.
            data.put(pos.x);
            data.put(pos.y);
            data.put(pos.z);
            data.put(-1f);
            data.put(-1f);
            data.put(r);

            data.put(pos.x);
            data.put(pos.y);
            data.put(pos.z);
            data.put(1f);
            data.put(-1f);
            data.put(r);

            data.put(pos.x);
            data.put(pos.y);
            data.put(pos.z);
            data.put(1f);
            data.put(1f);
            data.put(r);

            data.put(pos.x);
            data.put(pos.y);
            data.put(pos.z);
            data.put(-1f);
            data.put(-1f);
            data.put(r);

            data.put(pos.x);
            data.put(pos.y);
            data.put(pos.z);
            data.put(1f);
            data.put(1f);
            data.put(r);

            data.put(pos.x);
            data.put(pos.y);
            data.put(pos.z);
            data.put(-1f);
            data.put(1f);
            data.put(r);
        }
        data.flip();

        gl.glBindBuffer(GL_ARRAY_BUFFER, this.spheresVbo);
        gl.glBufferData(GL_ARRAY_BUFFER, dataCount * 4, data, GL_STATIC_DRAW);

        // fill buffer
        dataCount = atoms.size() * 6 * 8;
        // 48 floats per atom for the patch quads. The grid is walked row by row, so atom k goes to
        // row k / texturePatches and column k % texturePatches.
        data = FloatBuffer.allocate(dataCount);
        Atom atom = null; // last atom, null when atoms ran out
        Iterator<Atom> ai = atoms.iterator();
        for (int i = 0; i < this.texturePatches; i++) {
            for (int j = 0; j < this.texturePatches; j++) {
                // When the atoms run out, atom is set to null so that the outer loop stops as
                // well.
                if (!ai.hasNext()) {
                    atom = null;
                    break;
                }
                atom = ai.next();
                Vector3f pos = atom.getFirstSnapshotPosition();

                // An atom without a position still uses up its patch slot, because j advances
                // anyway; the patch index therefore always equals the atom's list index.
                if(pos == null) {
                    continue;
                }

                float r = Chemistry.getElementVDWRadius(atom) * radiusScale;

                // Patch bounds in 0..1 texture space, mapped to clip space by ×2−1. With 64
                // patches, atom 70 lands in row 1, column 6: xmin is 0.09375, ymin is 0.015625,
                // and xmin becomes -0.8125 in clip space.
                float xmin = j * this.texturePatchSize;
                float xmax = xmin + this.texturePatchSize;
                float ymin = i * this.texturePatchSize;
                float ymax = ymin + this.texturePatchSize;

                // Each vertex holds the clip-space patch corner, the quad corner (±1, ±1), the
                // atom center and the radius, in the same two-triangle order as the fix quads.
                data.put(xmax * 2.0F - 1.0F);
                data.put(ymin * 2.0F - 1.0F);
                data.put(1.0F);
                data.put(-1.0F);
                data.put(pos.x);
                data.put(pos.y);
                data.put(pos.z);
                data.put(r);

                data.put(xmin * 2.0F - 1.0F);
                data.put(ymin * 2.0F - 1.0F);
                data.put(-1.0F);
                data.put(-1.0F);
                data.put(pos.x);
                data.put(pos.y);
                data.put(pos.z);
                data.put(r);

                data.put(xmin * 2.0F - 1.0F);
                data.put(ymax * 2.0F - 1.0F);
                data.put(-1.0F);
                data.put(1.0F);
                data.put(pos.x);
                data.put(pos.y);
                data.put(pos.z);
                data.put(r);

                data.put(xmax * 2.0F - 1.0F);
                data.put(ymin * 2.0F - 1.0F);
                data.put(1.0F);
                data.put(-1.0F);
                data.put(pos.x);
                data.put(pos.y);
                data.put(pos.z);
                data.put(r);

                data.put(xmin * 2.0F - 1.0F);
                data.put(ymax * 2.0F - 1.0F);
                data.put(-1.0F);
                data.put(1.0F);
                data.put(pos.x);
                data.put(pos.y);
                data.put(pos.z);
                data.put(r);

                data.put(xmax * 2.0F - 1.0F);
                data.put(ymax * 2.0F - 1.0F);
                data.put(1.0F);
                data.put(1.0F);
                data.put(pos.x);
                data.put(pos.y);
                data.put(pos.z);
                data.put(r);
            }
            // atom is null here only when the iterator was exhausted in the row just processed.
            if (atom == null) {
                break;
            }
        }
        data.flip();

        gl.glBindBuffer(GL_ARRAY_BUFFER, this.sphereQuadsVbo);
        gl.glBufferData(GL_ARRAY_BUFFER, dataCount * 4, data, GL_STATIC_DRAW);

        // generate buffer for fixing (texArray has texturePatches * texturePatches
        // members, each uses 2 triangles with 3 vertices with 8 elements each)
        dataCount = texturePatches * texturePatches * 6 * 8;
        // One quad for every one of the texturePatches² patches, however many atoms were placed.
        data = GLBuffers.newDirectFloatBuffer(dataCount * 4);
        for (int i = 0; i < texturePatches; i++) {
            for (int j = 0; j < texturePatches; j++) {
                float xmin = j * texturePatchSize;
                float xmax = xmin + texturePatchSize;
                float ymin = i * texturePatchSize;
                float ymax = ymin + texturePatchSize;

                // first triangle
                data.put(xmax * 2f - 1f);
                data.put(ymin * 2f - 1f);
                data.put(1f);
                data.put(-1f);
                data.put(1f);
                data.put(-1f);
                // All six vertices carry the patch origin (xmin, ymin) in texture space, and the
                // quad corner is stored twice in each vertex.
                data.put(xmin);
                data.put(ymin);

                data.put(xmin * 2f - 1f);
                data.put(ymin * 2f - 1f);
                data.put(-1f);
                data.put(-1f);
                data.put(-1f);
                data.put(-1f);
                data.put(xmin);
                data.put(ymin);

                data.put(xmin * 2f - 1f);
                data.put(ymax * 2f - 1f);
                data.put(-1f);
                data.put(1f);
                data.put(-1f);
                data.put(1f);
                data.put(xmin);
                data.put(ymin);
                // second triangle
                data.put(xmax * 2f - 1f);
                data.put(ymin * 2f - 1f);
                data.put(1f);
                data.put(-1f);
                data.put(1f);
                data.put(-1f);
                data.put(xmin);
                data.put(ymin);

                data.put(xmin * 2f - 1f);
                data.put(ymax * 2f - 1f);
                data.put(-1f);
                data.put(1f);
                data.put(-1f);
                data.put(1f);
                data.put(xmin);
                data.put(ymin);

                data.put(xmax * 2f - 1f);
                data.put(ymax * 2f - 1f);
                data.put(1f);
                data.put(1f);
                data.put(1f);
                data.put(1f);
                data.put(xmin);
                data.put(ymin);
            }
        }
        data.flip();

        gl.glBindBuffer(GL_ARRAY_BUFFER, sphereFixQuadsVbo);
        gl.glBufferData(GL_ARRAY_BUFFER, dataCount * 4, data, GL_STATIC_DRAW);
    }

    /**
     * Create vertex buffers with data for rendering cylinders and AO texture creation
     */
    private void initCylinderBuffers(GL2GL3 gl, Set<Bond> bonds, int cylinderSegments, float cylinderRadius) {
        // buffers for cylinders and AO texture creation
        int bufs[] = new int[4];
        // Four new buffer names on each call; clearGLResources deletes them at the end of
        // createAOTexture.
        gl.glGenBuffers(4, bufs, 0);

        this.cylindersVbo = bufs[0];
        this.cylinderIndicesVbo = bufs[1];
        this.cylinderQuadsVbo = bufs[2];
        this.cylinderFixQuadsVbo = bufs[3];

        // fill cylinders buffer
        int dataCount = bonds.size() * cylinderSegments * 2 * 11;
        // 22 floats per segment: two vertices of 11 floats, one at each atom of the bond.
        FloatBuffer data = Buffers.newDirectFloatBuffer(dataCount);
        // x and y are the patch column and row of the current bond. They advance only for bonds
        // where both atoms have positions, so a skipped bond takes no patch.
        int x = 0, y = 0;
        for (Bond b : bonds) {
            Vector3f a1 = b.getFirstAtom().getFirstSnapshotPosition();
            Vector3f a2 = b.getSecondAtom().getFirstSnapshotPosition();
            if(a1 == null || a2 == null) {
                // bond without coordinates cannot be rendered
                continue;
            }
            Vector3f v = new Vector3f(a2.x - a1.x, a2.y - a1.y, a2.z - a1.z);
            Vector3f vn = new Vector3f(v);
            vn.normalize();

            Vector3f base0 = new Vector3f();
            // Picks a vector perpendicular to the axis. Both choices have zero dot product with
            // vn, and the branch drops the smaller of |x| and |y| so the result is not near zero;
            // vn = (0,0,1) gives base0 = (-1,0,0).
            if(Math.abs(vn.x) < Math.abs(vn.y)) {
                base0.x = 0;
                base0.y = vn.z;
                base0.z = -vn.y;
            } else {
                base0.x = -vn.z;
                base0.y = 0;
                base0.z = vn.x;
            }
            base0.normalize();

            Vector3f base1 = new Vector3f();
            // vn and base0 are orthogonal unit vectors, so base1 is a unit vector too and
            // completes the frame around the axis.
            base1.cross(vn, base0);

            // texture coordinates of the patch
            float baseU = x * cylTexturePatchSize;
            // Every vertex of the bond carries its patch origin; with 8 patches, patch column 3,
            // row 1 gives (0.375, 0.125).
            float baseV = y * cylTexturePatchSize;

            // prepare vertices
            for(int vi = 0; vi < cylinderSegments; vi++) {
                // Angle of the segment as a fraction of a full turn. With 8 segments, vi = 2 is a
                // quarter turn, so cos is 0, sin is 1 and off equals base1.
                float p = ((float) vi) / cylinderSegments;
                double angle = p * Math.PI * 2;
                float f0 = (float) Math.cos(angle);
                float f1 = (float) Math.sin(angle);

                // off is the radial unit vector for this angle. Each vertex stores its surface
                // position (3), off as a normal (3), the patch origin (2), cos and sin (2), and 0
                // or 1 marking which end of the axis it sits at.
                Vector3f off = new Vector3f(
                        base0.x * f0 + base1.x * f1,
                        base0.y * f0 + base1.y * f1,
                        base0.z * f0 + base1.z * f1
                );

                // first vertex
                data.put(a1.x + off.x * cylinderRadius);
                data.put(a1.y + off.y * cylinderRadius);
                data.put(a1.z + off.z * cylinderRadius);
                // store normal directions
                data.put(off.x);
                data.put(off.y);
                data.put(off.z);
                // tex coords
                data.put(baseU);
                data.put(baseV);
                // direction
                data.put(f0);
                data.put(f1);
                // actual coordinate 0
                data.put(0f);

                // second vertex
                data.put(a2.x + off.x * cylinderRadius);
                data.put(a2.y + off.y * cylinderRadius);
                data.put(a2.z + off.z * cylinderRadius);
                // store normal directions
                data.put(off.x);
                data.put(off.y);
                data.put(off.z);
                // tex coords
                data.put(baseU);
                data.put(baseV);
                // direction
                data.put(f0);
                data.put(f1);
                // actual coordinate 1
                data.put(1f);
            }

            // Row-major patch advance, matching the x, y walk in the quad loop below.
            x++;
            if(x >= cylTexturePatches) {
                x = 0;
                y++;
            }
        }
        data.flip();

        gl.glBindBuffer(GL_ARRAY_BUFFER, cylindersVbo);
        gl.glBufferData(GL_ARRAY_BUFFER, dataCount * 4, data, GL_STATIC_DRAW);

        // create indices buffer
        dataCount = bonds.size() * cylinderSegments * 6;
        // Six indices per segment. Bond i's vertices start at i × segments × 2, with even indices
        // at the first atom and odd indices at the second.
        IntBuffer idata = Buffers.newDirectIntBuffer(dataCount);
        for(int i = 0; i < bonds.size(); i++) {
            int basei = i * cylinderSegments * 2;
            for(int j = 0; j < cylinderSegments; j++) {
                // first triangle
                idata.put(basei + j * 2);
                idata.put(basei + j * 2 + 1);
                // (j + 1) % segments wraps the last segment to the first, closing the tube. With 8
                // segments and j = 7, the triangles from basei are (14, 15, 1) and (14, 1, 0).
                idata.put(basei + ((j + 1) % cylinderSegments) * 2 + 1);
                // second triangle
                idata.put(basei + j * 2);
                idata.put(basei + ((j + 1) % cylinderSegments) * 2 + 1);
                idata.put(basei + ((j + 1) % cylinderSegments) * 2);
            }
        }
        idata.flip();

        gl.glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, cylinderIndicesVbo);
        gl.glBufferData(GL_ELEMENT_ARRAY_BUFFER, dataCount * 4, idata, GL_STATIC_DRAW);
        // Read by the glDrawElements call in makeAO's cylinder depth pass.
        this.cylIndexBufferElementCount = dataCount;

        // generate data
        // texture coordinates, two positions
        dataCount = bonds.size() * 6 * 10;
        // 60 floats per bond: six vertices of 10 floats each, holding the clip-space patch corner,
        // the quad corner, the first atom and the second atom.
        data = Buffers.newDirectFloatBuffer(dataCount);
        x = 0;
        y = 0;
        for (Bond b : bonds) {
            Vector3f a1 = b.getFirstAtom().getFirstSnapshotPosition();
            Vector3f a2 = b.getSecondAtom().getFirstSnapshotPosition();
            // skip bonds with null atom positions
            if(a1 == null || a2 == null) {
                // bond without coordinates cannot be rendered
                continue;
            }

            // Repeats the cylinder loop's x, y walk with the same skips, so each bond's quad
            // covers the patch whose origin its cylinder vertices carry.
            float xmin = x * cylTexturePatchSize;
            float xmax = xmin + cylTexturePatchSize;
            float ymin = y * cylTexturePatchSize;
            float ymax = ymin + cylTexturePatchSize;

            // first triangle
            data.put(xmax * 2F - 1F);
            data.put(ymin * 2F - 1F);
            data.put(1F);
            data.put(-1F);
            data.put(a1.x);
            data.put(a1.y);
            data.put(a1.z);
            data.put(a2.x);
            data.put(a2.y);
            data.put(a2.z);

            data.put(xmin * 2F - 1F);
            data.put(ymin * 2F - 1F);
            data.put(-1F);
            data.put(-1F);
            data.put(a1.x);
            data.put(a1.y);
            data.put(a1.z);
            data.put(a2.x);
            data.put(a2.y);
            data.put(a2.z);

            data.put(xmin * 2F - 1F);
            data.put(ymax * 2F - 1F);
            data.put(-1F);
            data.put(1F);
            data.put(a1.x);
            data.put(a1.y);
            data.put(a1.z);
            data.put(a2.x);
            data.put(a2.y);
            data.put(a2.z);

            // second triangle
            data.put(xmax * 2F - 1F);
            data.put(ymin * 2F - 1F);
            data.put(1F);
            data.put(-1F);
            data.put(a1.x);
            data.put(a1.y);
            data.put(a1.z);
            data.put(a2.x);
            data.put(a2.y);
            data.put(a2.z);

            data.put(xmin * 2F - 1F);
            data.put(ymax * 2F - 1F);
            data.put(-1F);
            data.put(1F);
            data.put(a1.x);
            data.put(a1.y);
            data.put(a1.z);
            data.put(a2.x);
            data.put(a2.y);
            data.put(a2.z);

            data.put(xmax * 2F - 1F);
            data.put(ymax * 2F - 1F);
            data.put(1F);
            data.put(1F);
            data.put(a1.x);
            data.put(a1.y);
            data.put(a1.z);
            data.put(a2.x);
            data.put(a2.y);
            data.put(a2.z);

             x++;
            if(x >= cylTexturePatches) {
                x = 0;
                y++;
            }
        }
        data.flip();

        gl.glBindBuffer(GL_ARRAY_BUFFER, cylinderQuadsVbo);
        gl.glBufferData(GL_ARRAY_BUFFER, dataCount * 4, data, GL_STATIC_DRAW);

        // generate buffer for fixing (texArray has texturePatches * texturePatches
        // members, each uses 2 triangles with 3 vertices with 8 elements each)
        dataCount = this.cylTexturePatches * this.cylTexturePatches * 6 * 8;
        // One fix quad for each of the cylTexturePatches² patches, with the same layout as the
        // sphere fix quads.
        data = GLBuffers.newDirectFloatBuffer(dataCount * 4);
        for (int i = 0; i < this.cylTexturePatches; i++) {
            for (int j = 0; j < this.cylTexturePatches; j++) {
                float xmin = j * cylTexturePatchSize;
                float xmax = xmin + cylTexturePatchSize;
                float ymin = i * cylTexturePatchSize;
                float ymax = ymin + cylTexturePatchSize;

                // first triangle
                data.put(xmax * 2f - 1f);
                data.put(ymin * 2f - 1f);
                data.put(1f);
                data.put(-1f);
                data.put(1f);
                data.put(-1f);
                data.put(xmin);
                data.put(ymin);

                data.put(xmin * 2f - 1f);
                data.put(ymin * 2f - 1f);
                data.put(-1f);
                data.put(-1f);
                data.put(-1f);
                data.put(-1f);
                data.put(xmin);
                data.put(ymin);

                data.put(xmin * 2f - 1f);
                data.put(ymax * 2f - 1f);
                data.put(-1f);
                data.put(1f);
                data.put(-1f);
                data.put(1f);
                data.put(xmin);
                data.put(ymin);
                // second triangle
                data.put(xmax * 2f - 1f);
                data.put(ymin * 2f - 1f);
                data.put(1f);
                data.put(-1f);
                data.put(1f);
                data.put(-1f);
                data.put(xmin);
                data.put(ymin);

                data.put(xmin * 2f - 1f);
                data.put(ymax * 2f - 1f);
                data.put(-1f);
                data.put(1f);
                data.put(-1f);
                data.put(1f);
                data.put(xmin);
                data.put(ymin);

                data.put(xmax * 2f - 1f);
                data.put(ymax * 2f - 1f);
                data.put(1f);
                data.put(1f);
                data.put(1f);
                data.put(1f);
                data.put(xmin);
                data.put(ymin);
            }
        }
        data.flip();

        gl.glBindBuffer(GL_ARRAY_BUFFER, cylinderFixQuadsVbo);
        gl.glBufferData(GL_ARRAY_BUFFER, dataCount * 4, data, GL_STATIC_DRAW);
    }

    /**
     * Check framebuffer status and if it is not complete, log an error message.
     */
    private void checkFramebufferStatus(GL2GL3 gl, String part) {
        // Only logs when the framebuffer is incomplete; the caller keeps drawing either way.
        int status = gl.glCheckFramebufferStatus(GL_FRAMEBUFFER);
        if(status != GL_FRAMEBUFFER_COMPLETE) {
            this.log.error(String.format("[%s] Framebuffer not complete: %s", part,
                    GLUtils.getFramebufferStatusString(status)));
        }
    }
}
