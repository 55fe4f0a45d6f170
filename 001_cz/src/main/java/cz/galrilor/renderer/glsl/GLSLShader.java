package cz.galrilor.renderer.glsl;

import com.altanor.log.Log;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL3ES3;
import com.jogamp.opengl.GLException;

import cz.galrilor.renderer.objects.GLFactory;
import cz.galrilor.renderer.objects.GLObject;
import cz.galrilor.renderer.util.GLUtils;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.openide.util.Lookup;

/**
 * GLSL shader class. Supports loading of shaders from resources or from an
 * instance of String. All shaders should be loaded from a resource.
 */
public class GLSLShader {

    /**
     * Shader type enum.
     */
    public enum Type {
        VERTEX(GL2GL3.GL_VERTEX_SHADER, "Vertex shader"),
        TESS_CONTROL(GL3ES3.GL_TESS_CONTROL_SHADER, "Tesselation control shader"),
        TESS_EVALUATION(GL3ES3.GL_TESS_EVALUATION_SHADER, "Tesselation evaluation shader"),
        GEOMETRY(GL3ES3.GL_GEOMETRY_SHADER, "Geometry shader"),
        FRAGMENT(GL2GL3.GL_FRAGMENT_SHADER, "Fragment shader"),
        COMPUTE(GL3ES3.GL_COMPUTE_SHADER, "Compute shader");

        /**
         * OpenGL shader type.
         */
        private int glType;

        /**
         * Shader type in English.
         */
        private String name;

        Type(int glType, String name) {
            this.glType = glType;
            this.name = name;
        }

        public int getGLType() {
            return glType;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }

    }

    protected static final String EMPTY_ERROR_LOG = "%s, unknown compile error, empty log.";
    protected static final String EMPTY_SUCCESS_LOG = "%s was successfully compiled to run on hardware.";

    public static final Pattern VERSION_PATTERN = Pattern.compile("#version\\s+(?<number>\\d+)\\s+(?<type>(?:core|compatibility|es)?)");
    public static final Pattern INCLUDE_PATTERN = Pattern.compile("#pragma\\s+include\\s*\\(\\s*\"(?<path>.+)\"\\s*\\)");

    private static final Log logger = new Log(GLSLShader.class);

    /**
     * Shader type.
     */
    protected Type type;

    /**
     * OpenGL shader ID.
     */
    protected int id = -1;

    protected GLObject shader;

    /**
     * OpenGL object.
     */
    protected GL2GL3 gl;

    /**
     * Source code of the shader.
     */
    protected String source;

    /**
     * Additional parameters added to the shader.
     */
    protected String params;

    /**
     * Compilation log.
     */
    protected String log;

    /**
     * Create a new shader with a custom type. An error is logged if the shader
     * cannot be created.
     *
     * @param gl OpenGL object.
     * @param type Shader type.
     */
    public GLSLShader(GL2GL3 gl, Type type) throws GLException {
        this.gl = gl;
        this.type = type;

        // The shader object comes from GLFactory; a negative id only logs an error, and later GL
        // calls then go to that invalid id.
        shader = GLFactory.getInstance(gl).createShader(gl, type.getGLType());
        id = shader.id();

        if (id < 0) {
            logger.error("Can not create shader, type: " + type);
        }
    }

    /**
     * Return shader type.
     *
     * @return Shader type.
     */
    public Type getType() {
        return type;
    }

    /**
     * Return shader ID.
     *
     * @return Shader ID.
     */
    public int getId() {
        return id;
    }

    /**
     * Return shader source.
     *
     * @return A source string.
     */
    public String getSource() {
        return source;
    }

    /**
     * Get additional parameters.
     *
     * @return Additional parameters in a string.
     */
    public String getParams() {
        return params;
    }

    /**
     * Get compile log.
     *
     * @return Log string.
     */
    public String getLog() {
        return log;
    }

    /**
     * Only the reference is dropped; the GL object is not deleted, and a later delete() call does
     * nothing.
     */
    public void invalidate() {
        this.shader = null;
    }

    /**
     * Delete the OpenGL shader object.
     *
     * @param gl OpenGL object.
     */
    public void delete(GL2GL3 gl) {
        if (id >= 0 && shader != null) {
            gl.glDeleteShader(shader.release());
        }
    }

    /**
     * Load a source code from resource and compile it.
     *
     * @param filename Resource path.
     * @param params Additional parameters added to the shader.
     * @return true if and only if the source was loaded and compiled.
     */
    public boolean attachSourceFromResource(String filename, String params) {
        try {
            URL url = getResource(filename);
            if (url == null) {
                logger.error("Shader resource not found: " + filename);
                return false;
            }
            String code = IOUtils.toString(url, StandardCharsets.US_ASCII);
            // An empty resource counts as failure without any log message, and the source, params
            // and log fields stay as they were.
            if (code.isEmpty()) {
                return false;
            }
            return attachSource(code, params);
        } catch (IOException ex) {
            logger.error("Error reading resource, " + ex.getMessage());
            return false;
        }
    }

    /**
     * Attach a source code string, resolve its includes and compile the shader.
     *
     * @param source Source string.
     * @param params Additional parameters added to the shader.
     * @return true if and only if the source code was successfully compiled.
     */
    public boolean attachSource(String source, String params) {
        this.source = source;
        this.params = params;

        StringBuilder shaderSource = new StringBuilder();

        // Patterns are matched against text with comments blanked out to the same length, so a
        // #version or include inside a comment is ignored, yet match offsets still index into the
        // original source.
        String sourceNoComments = GLUtils.replaceGLSLCommentsWithSpaces(source);
        Matcher matcher = VERSION_PATTERN.matcher(sourceNoComments);

        int versionEnd;

        if (matcher.find()) {
            versionEnd = matcher.end();
            int version = Integer.parseInt(matcher.group("number"));
            int glslVersion = GLUtils.getGLSLVersion(gl);
            if (glslVersion < version) {
                logger.error("GLSL version not supported: " + version);
            }
            // The declared version is replaced by the context's GLSL version; for "#version 330
            // core" on a context reporting 450 the first line becomes "#version 450 core". A
            // declared version higher than supported is only logged.
            shaderSource.append("#version ").append(glslVersion).append(" ").append(matcher.group("type")).append("\n");
        } else {
            versionEnd = 0;
            logger.warn("GLSL version not specified in a shader:\n" + source);
        }

        // Parameters go right after #version, because GLSL requires #version to come before any
        // other statement.
        shaderSource.append(params);
        shaderSource.append("\n");

        if (type == Type.VERTEX) {
            // Vertex shaders always get this block, so a vertex source must not declare
            // g_MaxClipPlanes or gl_ClipDistance itself.
            shaderSource.append("const int g_MaxClipPlanes = 6;\n");
            shaderSource.append("out float gl_ClipDistance[g_MaxClipPlanes];\n");
            shaderSource.append("\n");
        }

        matcher = INCLUDE_PATTERN.matcher(sourceNoComments);

        // All text before the end of the last include directive is dropped; code placed between
        // #version and that include is lost, so includes must come first.
        int lastIncludeEnd = versionEnd;
        while (matcher.find()) {
            lastIncludeEnd = matcher.end();
            String includePath = matcher.group("path");
            // Relative include paths resolve under SHADER_INCLUDE_PATH; paths that start with "/"
            // are used as given. Include files are inserted as they are, without resolving nested
            // includes.
            if (!includePath.startsWith("/")) {
                includePath = GLSLProgramGenerator.SHADER_INCLUDE_PATH + includePath;
            }

            URL includeUrl = getResource(includePath);
            if (includeUrl == null) {
                // A missing include fails the attach before anything reaches GL, and no message is
                // logged.
                return false;
            }

            try {
                String include = IOUtils.toString(includeUrl, StandardCharsets.US_ASCII);
                shaderSource.append(include);
                shaderSource.append("\n");
            } catch (IOException ex) {
                logger.error("Error reading shader include " + includeUrl + "." + ex.getMessage());
                return false;
            }
        }

        shaderSource.append(source.substring(lastIncludeEnd));

        String[] sources = new String[]{shaderSource.toString()};
        int[] length = new int[]{sources[0].length()};

        gl.glShaderSource(id, sources.length, sources, length, 0);
        gl.glCompileShader(id);

        // Cleared so that a message from an earlier compile of this object is not reported again.
        log = null;

        int[] value = new int[1];

        gl.glGetShaderiv(id, GL2GL3.GL_INFO_LOG_LENGTH, value, 0);
        if (value[0] > 0) {
            byte[] logBytes = new byte[value[0]];
            gl.glGetShaderInfoLog(id, value[0], value, 0, logBytes, 0);
            // The returned length goes back into value[0], so the string holds only the bytes
            // written; trim removes the trailing terminator and whitespace.
            log = new String(logBytes, 0, value[0]);
            log = log.trim();
        }

        gl.glGetShaderiv(id, GL2GL3.GL_COMPILE_STATUS, value, 0);

        boolean compiled;

        if (value[0] == 0) {
            logger.error(log);
            compiled = false;
        } else {
            compiled = true;
        }

        // An empty driver log is replaced by a readable status, so getLog() is never null after a
        // compile.
        if (log == null) {
            if (compiled) {
                log = String.format(EMPTY_SUCCESS_LOG, type.getName());
            } else {
                log = String.format(EMPTY_ERROR_LOG, type.getName());
            }
        }

        return compiled;
    }

    protected URL getResource(String path) {
        URL url = getClass().getResource(path);
        // Falls back to the global NetBeans Lookup class loader, whose getResource expects a path
        // without the leading slash.
        if (url == null) {
            ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
            if (cl != null) {
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                url = cl.getResource(path);
            }
        }
        return url;
    }

}
