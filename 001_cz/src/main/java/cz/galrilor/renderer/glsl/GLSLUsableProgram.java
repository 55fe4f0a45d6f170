/*
 * Wraps one GL program object: the constructor creates it, addShader attaches shaders, and link
 * links them, stores the info log and caches name-to-location maps of active uniforms and
 * attributes. use links on demand and binds the program, recording it in a static field shared by
 * all instances so repeated binds are skipped. Every uniform setter resolves its location through
 * getUniformLocation, which binds the program first because glUniform calls target whichever
 * program is current. delete releases shaders and program and, when this program was current,
 * switches to the empty program.
 */
package cz.galrilor.renderer.glsl;

import com.altanor.log.Log;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.objects.GLFactory;
import cz.galrilor.renderer.objects.GLObject;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GLSLUsableProgram implements GLSLProgram {
    
    private final static String EMPTY_ERROR_LOG = "Unknown link error, empty log.";
    private final static String EMPTY_SUCCESS_LOG = "Vertex shader(s) linked, fragment shader(s) linked.";
    
    private static final Log logger = new Log(GLSLUsableProgram.class);
    
    /**
     * Kept so delete can detach and delete each attached shader.
     */
    protected Set<GLSLShader> shaders = new HashSet<>();
    
    protected boolean linked = false;
    protected String log;
    
    protected GL2GL3 gl;
    
    public int id = -1;
    
    protected GLObject program;
    
    protected Map<String, Integer> attributes = new HashMap<>();
    protected Map<String, Integer> uniforms = new HashMap<>();
    
    /**
     * Shared by every instance regardless of GL context; use and delete keep it in step with the
     * last glUseProgram issued here.
     */
    protected static GLSLUsableProgram currentlyUsed = null;
    
    public GLSLUsableProgram(GL2GL3 gl) {
        this.gl = gl;
     
        program = GLFactory.getInstance(gl).createProgram(gl);
        id = program.id();
    }
    
    public void addShader(GLSLShader shader) {
        gl.glAttachShader(id, shader.getId());
        shaders.add(shader);
    }
    
    public boolean link() {
        gl.glLinkProgram(id);
        
        log = null;
        
        int[] value = new int[1];
        
        // The reported length counts the terminating null, so 0 means there is no log.
        gl.glGetProgramiv(id, GL2GL3.GL_INFO_LOG_LENGTH, value, 0);
        
        //Log exists
        if (value[0] > 0) {
            byte[] logBytes = new byte[value[0]];
            // GL overwrites value[0] with the number of characters written, excluding the null,
            // which is why the string is built from value[0] after this call.
            gl.glGetProgramInfoLog(id, value[0], value, 0, logBytes, 0);
            log = new String(logBytes, 0, value[0]);
            log = log.trim();
        }
        
        //Link status
        gl.glGetProgramiv(id, GL2GL3.GL_LINK_STATUS, value, 0);
        
        if (value[0] == GL2GL3.GL_FALSE) {
            logger.error(log);
            linked = false;
        } else {
            linked = true;
        }
        
        // Fallback text leaves log non-null after every link attempt.
        if (log == null) {
            log = linked ? EMPTY_SUCCESS_LOG : EMPTY_ERROR_LOG;
        }
        
        //Get uniforms and attributes
        if (linked) {
            //Get uniforms count
            gl.glGetProgramiv(id, GL2GL3.GL_ACTIVE_UNIFORMS, value, 0);
            int count = value[0];
            
            //Get max uniform name length
            gl.glGetProgramiv(id, GL2GL3.GL_ACTIVE_UNIFORM_MAX_LENGTH, value, 0);
            int maxLength = value[0];
            
            int[] length = new int[1];
            int[] size = new int[1];
            int[] type = new int[1];
            // maxLength includes the terminator, so the buffer fits the longest name, while
            // length[0] returned per call excludes it.
            byte[] name = new byte[maxLength];
            
            for (int i = 0; i < count; i++) {
                // Active-uniform indexes are not locations, so each name is looked up again;
                // arrays are commonly reported with a "[0]" suffix, which Uniform.getByGLSLName
                // also accepts.
                gl.glGetActiveUniform(id, i, maxLength, length, 0, size, 0, type, 0, name, 0);
                String nameStr = new String(name, 0, length[0]);
                
                int location = gl.glGetUniformLocation(id, nameStr);
                // Entries from an earlier link are overwritten by name but never removed.
                uniforms.put(nameStr, location);
            }
            
            
            //Get attributes count
            gl.glGetProgramiv(id, GL2GL3.GL_ACTIVE_ATTRIBUTES, value, 0);
            count = value[0];
            
            //Get max attribute name length
            gl.glGetProgramiv(id, GL2GL3.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, value, 0);
            maxLength = value[0];
            
            name = new byte[maxLength];
            
            for (int i = 0; i < count; i++) {
                gl.glGetActiveAttrib(id, i, maxLength, length, 0, size, 0, type, 0, name, 0);
                String nameStr = new String(name, 0, length[0]);
                
                int location = gl.glGetAttribLocation(id, nameStr);
                attributes.put(nameStr, location);
            }
        }
        
        return linked;
    }
    
    @Override
    public boolean use() {
        if (currentlyUsed == this) {
            return true;
        }
        
        // An already linked program skips relinking; a failed link returns false and leaves the
        // previous program bound.
        if (!linked && !link()) {
            return false;
        }        
        
        gl.glUseProgram(program.id());
        currentlyUsed = this;
        
        return true;
    }
    
    @Override
    public Map<String, Integer> getAttributes() {
        return attributes;
    }
    
    @Override
    public int getAttributeLocation(String name) {
        return attributes.getOrDefault(name, -1);
    }
    
    @Override
    public Map<String, Integer> getUniforms() {
        return uniforms;
    }
    
    /**
     * Binds the program first. A cache miss queries GL and stores the result, including -1 for
     * inactive names, and GL silently ignores uniform calls at location -1, so setting an unknown
     * name does nothing.
     */
    @Override
    public int getUniformLocation(String name) {
        use();
        
        Integer location = uniforms.get(name);
        
        if (location == null) {
            location = gl.glGetUniformLocation(program.id(), name);
            uniforms.put(name, location);
        }
        
        return location;
    }
    
    @Override
    public void setUniform(String name, int value) {
        gl.glUniform1i(getUniformLocation(name), value);
    }
    
    @Override
    public void setUniform(String name, float value) {
        gl.glUniform1f(getUniformLocation(name), value);
    }
    
    @Override
    public void setUniform(String name, boolean value) {
        gl.glUniform1i(getUniformLocation(name), value ? 1 : 0);
    }
    
    @Override
    public void setUniform(String name, float x, float y) {
        gl.glUniform2f(getUniformLocation(name), x, y);
    }
    
    @Override
    public void setUniform(String name, float x, float y, float z) {
        gl.glUniform3f(getUniformLocation(name), x, y, z);
    }
    
    @Override
    public void setUniform(String name, float x, float y, float z, float w) {
        gl.glUniform4f(getUniformLocation(name), x, y, z, w);
    }
    
    @Override
    public void setUniformArray(String name, FloatBuffer buffer) {
        // The count comes from capacity, not remaining, so the whole capacity is sent as single
        // floats.
        setUniformArray(name, buffer.capacity(), buffer);
    }
    
    @Override
    public void setUniformArray(String name, int length, FloatBuffer buffer) {
        gl.glUniform1fv(getUniformLocation(name), length, buffer);
    }
    
    @Override
    public void setUniformArray3(String name, FloatBuffer buffer) {
        // Element count is capacity divided by 3, e.g. a 12-float buffer uploads 4 vec3 values;
        // any remainder is dropped.
        setUniformArray3(name, buffer.capacity() / 3, buffer);
    }
    
    @Override
    public void setUniformArray3(String name, int length, FloatBuffer buffer) {
        gl.glUniform3fv(getUniformLocation(name), length, buffer);
    }
    
    /**
     * Sends one 4x4 matrix from offset 0 with transpose false, so the 16 floats must be in
     * column-major order.
     */
    @Override
    public void setUniformMatrix4(String name, float[] values) {
        int location = getUniformLocation(name);
        gl.glUniformMatrix4fv(location, 1, false, values, 0);
    }
    
    /**
     * Forgets the handle and id without any GL call.
     */
    @Override
    public void invalidate() {
        program = null;
        id = -1;
    }
    
    @Override
    public void delete(GL2GL3 gl) {
        // Unbinds before deleting when this program is current. Attached shaders are deleted too,
        // so they cannot be shared with another program.
        if (this == currentlyUsed) {
            gl.glUseProgram(0);
        }
        
        for (GLSLShader shader : shaders) {
            // Detaching first keeps GL from deferring the shader's deletion while it is still
            // attached here.
            gl.glDetachShader(program.id(), shader.getId());
            shader.delete(gl);
        }
        
        linked = false;
        
        gl.glDeleteProgram(program.release());
        
        if (this == currentlyUsed) {
            currentlyUsed = GLSLEmptyProgram.getInstance(gl);
        }
        
        // A different current program returns at once from use because it already equals
        // currentlyUsed; after the fallback above, use is called on the empty program.
        if (currentlyUsed != null) {
            currentlyUsed.use();
        }
    }
    
    /**
     * Null until some program's use succeeds.
     */
    public static GLSLUsableProgram getCurrent() {
        return currentlyUsed;
    }
    
}
