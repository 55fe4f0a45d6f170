package cz.galrilor.renderer.glsl;

import com.altanor.core.utilities.DebugUtils;
import com.altanor.log.Log;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLException;

import java.io.UncheckedIOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Class for creating a new GLSL program.
 */
public class GLSLProgramGenerator {

    public static final String SHADER_INCLUDE_PATH = "/resources/shaders/include/";
    public static final String SHADER_LIB_PATH = "/resources/shaders/lib/";
    private static final String SHADER_LIB_INDEX = "glsl.index";

    private static final String COMMON_GLSL_EXT = ".glsl";
    private static final String FRAGMENT_SHADER_EXT = ".frag";
    private static final String VERTEX_SHADER_EXT = ".vert";
    private static final String GEOMETRY_SHADER_EXT = ".geom";
    private static Set<GLSLShader> libShaders;
    private static Set<DebugGLSLShader> libDebugShaders;

    private static final Log logger = new Log(GLSLProgramGenerator.class);

    private Set<String> vertexShaderPaths = new HashSet();
    private Set<String> fragmentShaderPaths = new HashSet();
    private Set<String> geometryShaderPaths = new HashSet();

    private Set<String> vertexShaderSources = new HashSet();
    private Set<String> fragmentShaderSources = new HashSet();
    private Set<String> geometryShaderSources = new HashSet();

    private StringBuilder params = new StringBuilder();
    private GLSLUsableProgram program;

    public GLSLProgramGenerator() {
    }

    /**
     * Constructor with vertex, fragment and geometry shader.
     *
     * @param vertexShaderPath Path to a vertex shader resource.
     * @param fragmentShaderPath Path to a fragment shader resource.
     * @param geometryShaderPath Path to a geometry shader resource.
     */
    public GLSLProgramGenerator(String vertexShaderPath, String fragmentShaderPath, String geometryShaderPath) {
        vertexShaderPaths.add(vertexShaderPath);
        fragmentShaderPaths.add(fragmentShaderPath);
        geometryShaderPaths.add(geometryShaderPath);
    }

    /**
     * Constructor with vertex and fragment shader.
     *
     * @param vertexShaderPath Path to a vertex shader resource.
     * @param fragmentShaderPath Path to a fragment shader resource.
     */
    public GLSLProgramGenerator(String vertexShaderPath, String fragmentShaderPath) {
        vertexShaderPaths.add(vertexShaderPath);
        fragmentShaderPaths.add(fragmentShaderPath);
    }

    /**
     * Constructor with vertex shader and fragment shader list.
     *
     * @param vertexShaderPath Path to a vertex shader resource.
     * @param fragmentShaderPaths Array with shader resource path strings.
     */
    public GLSLProgramGenerator(String vertexShaderPath, String[] fragmentShaderPaths) {
        this(new String[]{vertexShaderPath}, fragmentShaderPaths);
    }

    /**
     * Constructor with vertex shader list and fragment shader list.
     *
     * @param vertexShaderPaths Array with shader resource path strings.
     * @param fragmentShaderPaths Array with shader resource path strings.
     */
    public GLSLProgramGenerator(String[] vertexShaderPaths, String[] fragmentShaderPaths) {
        this(Arrays.asList(vertexShaderPaths), Arrays.asList(fragmentShaderPaths));
    }

    /**
     * Constructor with vertex shader list and fragment shader list.
     *
     * @param vertexShaderPaths List with shader resource path strings.
     * @param fragmentShaderPaths List with shader resource path strings.
     */
    public GLSLProgramGenerator(List<String> vertexShaderPaths, List<String> fragmentShaderPaths) {
        this.vertexShaderPaths.addAll(vertexShaderPaths);
        this.fragmentShaderPaths.addAll(fragmentShaderPaths);
    }

    /**
     * Initialize a shader library from path.
     *
     * @param gl GL object.
     * @param path Path to library index file.
     * @return Set with all shaders in a library.
     */
    private static Set<GLSLShader> initLibrary(GL2GL3 gl, String path) {
        Set<GLSLShader> shaders = new HashSet();

        // A missing index resource is not an error: the result is then an empty set and nothing is
        // logged.
        InputStream is = GLSLProgramGenerator.class.getResourceAsStream(path + SHADER_LIB_INDEX);
        if (is != null) {
            try {
                List<String> filenames = IOUtils.readLines(is, StandardCharsets.US_ASCII);
                for (String filename : filenames) {
                    String shaderPath = path + filename;

                    // A .glsl file is compiled three times, as a fragment, a geometry and a vertex
                    // shader, so it must compile in all three stages or newShaderFromResource
                    // throws.
                    if (filename.endsWith(COMMON_GLSL_EXT)) {
                        GLSLShader fs = newFragmentShaderFromResource(gl, shaderPath);
                        GLSLShader gs = newGeometryShaderFromResource(gl, shaderPath);
                        GLSLShader vs = newVertexShaderFromResource(gl, shaderPath);
                        shaders.add(fs);
                        shaders.add(gs);
                        shaders.add(vs);
                    } else if (filename.endsWith(FRAGMENT_SHADER_EXT)) {
                        GLSLShader shader = newFragmentShaderFromResource(gl, shaderPath);
                        shaders.add(shader);
                    } else if (filename.endsWith(VERTEX_SHADER_EXT)) {
                        GLSLShader shader = newVertexShaderFromResource(gl, shaderPath);
                        shaders.add(shader);
                    } else if (filename.endsWith(GEOMETRY_SHADER_EXT)) {
                        GLSLShader shader = newGeometryShaderFromResource(gl, shaderPath);
                        shaders.add(shader);
                    }
                }
            } catch (UncheckedIOException ex) {
                logger.error("Error initializing GLSL library. " + ex.getMessage());
            }
        }
        return shaders;
    }

    /**
     * Initialize a debug shader library from path.
     *
     * @param gl GL object.
     * @param path Path to library index file.
     * @return Set with all shaders in a library.
     */
    private static Set<DebugGLSLShader> initDebugLibrary(GL2GL3 gl, String path) {
        Set<DebugGLSLShader> shaders = new HashSet();

        // Same scheme as initLibrary, but it builds DebugGLSLShader instances for the debug
        // program.
        InputStream is = GLSLProgramGenerator.class.getResourceAsStream(path + SHADER_LIB_INDEX);
        if (is != null) {
            try {
                List<String> filenames = IOUtils.readLines(is, StandardCharsets.US_ASCII);
                for (String filename : filenames) {
                    String shaderPath = path + filename;

                    if (filename.endsWith(COMMON_GLSL_EXT)) {
                        DebugGLSLShader fs = newDebugFragmentShaderFromResource(gl, shaderPath);
                        DebugGLSLShader gs = newDebugGeometryShaderFromResource(gl, shaderPath);
                        DebugGLSLShader vs = newDebugVertexShaderFromResource(gl, shaderPath);
                        shaders.add(fs);
                        shaders.add(gs);
                        shaders.add(vs);
                    } else if (filename.endsWith(FRAGMENT_SHADER_EXT)) {
                        DebugGLSLShader shader = newDebugFragmentShaderFromResource(gl, shaderPath);
                        shaders.add(shader);
                    } else if (filename.endsWith(VERTEX_SHADER_EXT)) {
                        DebugGLSLShader shader = newDebugVertexShaderFromResource(gl, shaderPath);
                        shaders.add(shader);
                    } else if (filename.endsWith(GEOMETRY_SHADER_EXT)) {
                        DebugGLSLShader shader = newDebugGeometryShaderFromResource(gl, shaderPath);
                        shaders.add(shader);
                    }
                }
            } catch (UncheckedIOException ex) {
                logger.error("Error initializing debug GLSL library. " + ex.getMessage());
            }
        }
        return shaders;
    }

    /**
     * Add shader param to the program.
     *
     * @param name Name of the param
     * @param value Value of the param.
     * @return Current generator.
     */
    public GLSLProgramGenerator addParameter(String name, String value) {
        // Each parameter becomes one preprocessor line; for name "N" and value "4" the text added
        // is "#define N 4" followed by a newline.
        params.append("#define ").append(name).append(" ").append(value).append("\n");
        return this;
    }

    /**
     * Add fragment shader source code string to the generator. This shader will
     * be included in the final program.
     *
     * @param source Shader source code.
     * @return Current generator.
     */
    public GLSLProgramGenerator addFragmentShader(String source) {
        fragmentShaderSources.add(source);
        return this;
    }

    /**
     * Add geometry shader source code string to the generator. This shader will
     * be included in the final program.
     *
     * @param path Shader source code.
     * @return Current generator.
     */
    public GLSLProgramGenerator addGeometryShader(String path) {
        geometryShaderSources.add(path);
        return this;
    }

    /**
     * Add vertex shader source code string to the generator. This shader will be
     * included in the final program.
     *
     * @param source Shader source code.
     * @return Current generator.
     */
    public GLSLProgramGenerator addVertexShader(String source) {
        vertexShaderSources.add(source);
        return this;
    }

    /**
     * Add fragment shader to the generator. This shader will be included in the
     * final program.
     *
     * @param path Path to a shader resource.
     * @return Current generator.
     */
    public GLSLProgramGenerator addFragmentShaderResource(String path) {
        fragmentShaderPaths.add(path);
        return this;
    }

    /**
     * Add geometry shader to the generator. This shader will be included in the
     * final program.
     *
     * @param path Path to a shader resource.
     * @return Current generator.
     */
    public GLSLProgramGenerator addGeometryShaderResource(String path) {
        geometryShaderPaths.add(path);
        return this;
    }

    /**
     * Add vertex shader to the generator. This shader will be included in the
     * final program.
     *
     * @param path Path to a shader resource.
     * @return Current generator.
     */
    public GLSLProgramGenerator addVertexShaderResource(String path) {
        vertexShaderPaths.add(path);
        return this;
    }

    /**
     * Create new usable program. If debug is on, creates a debug program.
     * Otherwise creates a release program.
     *
     * @param gl GL object.
     * @return A usable GLSL program.
     */
    public GLSLProgram getProgram(GL2GL3 gl) {
        if (DebugUtils.isDebugEnabled()) {
            return getDebugProgram(gl);
        } else {
            return getReleaseProgram(gl);
        }
    }

    /**
     * Return release program with default name.
     *
     * @param gl GL object.
     * @return A usable GLSL program.
     */
    private GLSLProgram getReleaseProgram(GL2GL3 gl) {
        // The library is loaded once per class, not per generator, and is shared by every program
        // built afterwards until invalidate() clears it.
        if (libShaders == null) {
            libShaders = initLibrary(gl, SHADER_LIB_PATH);
        }

        // The release program is built and linked only on the first call; later calls return the
        // same cached instance, so parameters or shaders added after that point have no effect on
        // it.
        if (program == null) {
            program = new GLSLUsableProgram(gl);

            // add shader lib
            for (GLSLShader shader : libShaders) {
                program.addShader(shader);
            }
            // Every shader in this program gets the same parameter block, in the order
            // addParameter() was called.
            String strParams = params.toString();

            // add vertex shaders
            for (String source : vertexShaderSources) {
                GLSLShader shader = newVertexShader(gl, source, strParams);
                program.addShader(shader);
            }
            for (String path : vertexShaderPaths) {
                GLSLShader shader = newVertexShaderFromResource(gl, path, strParams);
                program.addShader(shader);
            }

            // add geometry shaders
            for (String source : geometryShaderSources) {
                GLSLShader shader = newGeometryShader(gl, source, strParams);
                program.addShader(shader);
            }
            for (String path : geometryShaderPaths) {
                GLSLShader shader = newGeometryShaderFromResource(gl, path, strParams);
                program.addShader(shader);
            }

            // add fragment shaders
            for (String source : fragmentShaderSources) {
                GLSLShader shader = newFragmentShader(gl, source, strParams);
                program.addShader(shader);
            }
            for (String path : fragmentShaderPaths) {
                GLSLShader shader = newFragmentShaderFromResource(gl, path, strParams);
                program.addShader(shader);
            }

            // Link failure throws instead of returning, so callers never receive an unlinked
            // program from this path.
            if (!program.link()) {
                throw new GLException(getLinkErrorMessage());
            }
        }

        return program;
    }

    /**
     * Return debug program with default name.
     *
     * @param gl GL object.
     * @return A usable GLSL program.
     */
    private DebugGLSLProgram getDebugProgram(GL2GL3 gl) {
        // Unlike the release path, a new debug program is built and linked on every call, with
        // nothing cached on the generator.
        DebugGLSLProgram debugProgram = new DebugGLSLProgram(gl);
        return initDebugProgram(gl, debugProgram);
    }

    /**
     * Return debug program with custom name.
     *
     * @param gl GL object.
     * @param name Program's name.
     * @return A usable GLSL program.
     */
    public DebugGLSLProgram getDebugProgram(GL2GL3 gl, String name) {
        DebugGLSLProgram debugProgram = new DebugGLSLProgram(gl, name);
        return initDebugProgram(gl, debugProgram);
    }

    /**
     * Link a debug program
     *
     * @param gl GL object.
     * @param program Program to initialize.
     * @return A usable GLSL program.
     */
    private DebugGLSLProgram initDebugProgram(GL2GL3 gl, DebugGLSLProgram program) {
        // The debug library is cached apart from the release library, so each is loaded the first
        // time its own mode asks for it.
        if (libDebugShaders == null) {
            libDebugShaders = initDebugLibrary(gl, SHADER_LIB_PATH);
        }

        // add shader lib
        for (DebugGLSLShader shader : libDebugShaders) {
            program.addShader(shader);
        }
        String strParams = params.toString();

        // add vertex shaders
        for (String source : vertexShaderSources) {
            // Shaders added on top of the debug library are plain GLSLShader objects; only the
            // library entries are DebugGLSLShader.
            GLSLShader shader = newVertexShader(gl, source, strParams);
            program.addShader(shader);
        }
        for (String path : vertexShaderPaths) {
            GLSLShader shader = newVertexShaderFromResource(gl, path, strParams);
            program.addShader(shader);
        }

        // add geometry shaders
        for (String source : geometryShaderSources) {
            GLSLShader shader = newGeometryShader(gl, source, strParams);
            program.addShader(shader);
        }
        for (String path : geometryShaderPaths) {
            GLSLShader shader = newGeometryShaderFromResource(gl, path, strParams);
            program.addShader(shader);
        }

        // add fragment shaders
        for (String source : fragmentShaderSources) {
            GLSLShader shader = newFragmentShader(gl, source, strParams);
            program.addShader(shader);
        }
        for (String path : fragmentShaderPaths) {
            GLSLShader shader = newFragmentShaderFromResource(gl, path, strParams);
            program.addShader(shader);
        }

        if (!program.link()) {
            throw new GLException(getLinkErrorMessage());
        }

        return program;
    }

    /**
     * Return empty program object. This is a singleton instance.
     *
     * @param gl GL object.
     * @return A GLSL program singleton instance.
     */
    public static GLSLProgram getEmptyProgram(GL2GL3 gl) {
        return GLSLEmptyProgram.getInstance(gl);
    }

    /**
     * Create a new shader from type and source.
     *
     * @param gl GL object.
     * @param type Shader type.
     * @param source Shader source code.
     * @param params Params to add to the shader.
     * @return A GLSL shader with custom source an type.
     */
    private static GLSLShader newShader(GL2GL3 gl, GLSLShader.Type type, String source, String params) {
        GLSLShader shader = new GLSLShader(gl, type);
        boolean success = shader.attachSource(source, params);
        if (!success) {
            throw new GLException("Error attaching shader source. " + shader.getLog());
        }
        return shader;
    }

    /**
     * Create a new shader from type and path to shader resource.
     *
     * @param gl GL object.
     * @param type Shader type.
     * @param path Path to shader resource.
     * @param params Additional params to add to shader.
     * @return A GLSL shader with custom source and type.
     */
    private static GLSLShader newShaderFromResource(GL2GL3 gl, GLSLShader.Type type, String path, String params) {
        GLSLShader shader = new GLSLShader(gl, type);
        boolean success = shader.attachSourceFromResource(path, params);
        if (!success) {
            throw new GLException("Error attaching shader source. " + shader.getLog());
        }
        return shader;
    }

    /**
     * Create a new fragment shader from shader source code.
     *
     * @param gl GL object.
     * @param source Shader source code.
     * @param params Additional params to add to shader.
     * @return Fragment GLSL shader.
     */
    private static GLSLShader newFragmentShader(GL2GL3 gl, String source, String params) {
        return newShader(gl, GLSLShader.Type.FRAGMENT, source, params);
    }

    /**
     * Create a new fragment shader from path to shader resource file.
     *
     * @param gl GL object.
     * @param path Path to the shader resource file.
     * @return Fragment GLSL shader.
     */
    private static GLSLShader newFragmentShaderFromResource(GL2GL3 gl, String path) {
        return newFragmentShaderFromResource(gl, path, "");
    }

    /**
     * Create a new fragment shader from path to shader resource file.
     *
     * @param gl GL object.
     * @param path Path to the shader resource file.
     * @param params Additional params to add to shader.
     * @return Fragment GLSL shader.
     */
    private static GLSLShader newFragmentShaderFromResource(GL2GL3 gl, String path, String params) {
        return newShaderFromResource(gl, GLSLShader.Type.FRAGMENT, path, params);
    }

    /**
     * Create a new vertex shader from shader source code.
     *
     * @param gl GL object.
     * @param source Shader source code.
     * @param params Additional params to add to shader.
     * @return Vertex GLSL shader.
     */
    private static GLSLShader newVertexShader(GL2GL3 gl, String source, String params) {
        return newShader(gl, GLSLShader.Type.VERTEX, source, params);
    }

    /**
     * Create a new vertex shader from path to shader resource file.
     *
     * @param gl GL object.
     * @param path Path to the shader resource file.
     * @return Vertex GLSL shader.
     */
    private static GLSLShader newVertexShaderFromResource(GL2GL3 gl, String path) {
        return newVertexShaderFromResource(gl, path, "");
    }

    /**
     * Create a new vertex shader from path to shader resource file.
     *
     * @param gl GL object.
     * @param path Path to the shader resource file.
     * @param params Additional params to add to shader.
     * @return Vertex GLSL shader.
     */
    private static GLSLShader newVertexShaderFromResource(GL2GL3 gl, String path, String params) {
        return newShaderFromResource(gl, GLSLShader.Type.VERTEX, path, params);
    }

    private static DebugGLSLShader newDebugShader(GL2GL3 gl, GLSLShader.Type type, String source, String params) {
        DebugGLSLShader shader = new DebugGLSLShader(gl, type);
        boolean success = shader.attachSource(source, params);
        if (!success) {
            throw new GLException("Error attaching shader source. " + shader.getLog());
        }
        return shader;
    }

    private static DebugGLSLShader newDebugShaderFromResource(GL2GL3 gl, GLSLShader.Type type, String path, String params) {
        DebugGLSLShader shader = new DebugGLSLShader(gl, type);
        boolean success = shader.attachSourceFromResource(path, params);
        if (!success) {
            throw new GLException("Error attaching shader source. " + shader.getLog());
        }
        return shader;
    }

    private static DebugGLSLShader newDebugFragmentShader(GL2GL3 gl, String source, String params) {
        return newDebugShader(gl, GLSLShader.Type.FRAGMENT, source, params);
    }

    private static DebugGLSLShader newDebugFragmentShaderFromResource(GL2GL3 gl, String path) {
        return newDebugFragmentShaderFromResource(gl, path, "");
    }

    private static DebugGLSLShader newDebugFragmentShaderFromResource(GL2GL3 gl, String path, String params) {
        return newDebugShaderFromResource(gl, GLSLShader.Type.FRAGMENT, path, params);
    }

    private static GLSLShader newGeometryShader(GL2GL3 gl, String source, String params) {
        return newShader(gl, GLSLShader.Type.GEOMETRY, source, params);
    }

    private static GLSLShader newGeometryShaderFromResource(GL2GL3 gl, String path) {
        return newGeometryShaderFromResource(gl, path, "");
    }

    private static GLSLShader newGeometryShaderFromResource(GL2GL3 gl, String path, String params) {
        return newShaderFromResource(gl, GLSLShader.Type.GEOMETRY, path, params);
    }

    private static DebugGLSLShader newDebugGeometryShader(GL2GL3 gl, String source, String params) {
        return newDebugShader(gl, GLSLShader.Type.GEOMETRY, source, params);
    }

    private static DebugGLSLShader newDebugGeometryShaderFromResource(GL2GL3 gl, String path) {
        return newDebugGeometryShaderFromResource(gl, path, "");
    }

    private static DebugGLSLShader newDebugGeometryShaderFromResource(GL2GL3 gl, String path, String params) {
        return newDebugShaderFromResource(gl, GLSLShader.Type.GEOMETRY, path, params);
    }

    private static DebugGLSLShader newDebugVertexShader(GL2GL3 gl, String source, String params) {
        return newDebugShader(gl, GLSLShader.Type.VERTEX, source, params);
    }

    private static DebugGLSLShader newDebugVertexShaderFromResource(GL2GL3 gl, String path) {
        return newDebugVertexShaderFromResource(gl, path, "");
    }

    private static DebugGLSLShader newDebugVertexShaderFromResource(GL2GL3 gl, String path, String params) {
        return newDebugShaderFromResource(gl, GLSLShader.Type.VERTEX, path, params);
    }

    /**
     * Marks the cached library shaders as unusable and drops both caches, so the next program
     * rebuilds them; programs already built keep their shaders.
     */
    public static void invalidate() {
        if (libShaders != null) {
            for (GLSLShader shader : libShaders) {
                shader.invalidate();
            }
        }
        if (libDebugShaders != null) {
            for (GLSLShader shader : libDebugShaders) {
                shader.invalidate();
            }
        }
        libShaders = null;
        libDebugShaders = null;
    }

    /**
     * Only resource paths are listed; shaders added as source strings do not show up in the
     * message.
     */
    private String getLinkErrorMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("Error linking a GPU program.\n");
        sb.append("Vertex shaders: ");
        sb.append(StringUtils.join(vertexShaderPaths, ", "));
        sb.append("\n");
        sb.append("Geometry shaders: ");
        sb.append(StringUtils.join(geometryShaderPaths, ", "));
        sb.append("\n");
        sb.append("Fragment shaders: ");
        sb.append(StringUtils.join(fragmentShaderPaths, ", "));
        return sb.toString();
    }

}
