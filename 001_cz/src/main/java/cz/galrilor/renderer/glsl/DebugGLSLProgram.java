/*
 * Wraps a GLSL program so a shader debugger can list it, swap shader sources at run time and
 * relink it. The outer class names each instance after the class that created it, registers with
 * the ShaderDebuggerController on first use and notifies it after pending sources are applied. The
 * inner implementation sorts shaders by stage, queues new sources and logs link, use and uniform
 * failures. Sources given to setShaderSource take effect only when use() next runs.
 */
package cz.galrilor.renderer.glsl;

import com.altanor.core.utilities.CodeUtils;
import com.altanor.core.utilities.DebugUtils;
import com.altanor.log.Log;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.controller.ShaderDebuggerController;
import cz.galrilor.renderer.effect.Effect;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.openide.util.Lookup;

public class DebugGLSLProgram extends GLSLProgramAdapter<DebugGLSLProgram.DebugGLSLProgramImpl> {
	
	private static final Log log = new Log(DebugGLSLProgram.class);
	
	protected static class DebugGLSLProgramImpl extends GLSLUsableProgram {
		
		private String name;
		
		private Set<GLSLShader> fragmentShaders = new LinkedHashSet<>();
		private Set<GLSLShader> geometryShaders = new LinkedHashSet<>();
		private Set<GLSLShader> vertexShaders = new LinkedHashSet<>();
		
		/**
		 * Holds at most one pending source per shader, so a second setShaderSource for the same
		 * shader replaces the first; being a HashMap, pending sources are attached in no fixed
		 * order.
		 */
		private Map<GLSLShader, String> modified = new HashMap<>();
		
		public DebugGLSLProgramImpl(GL2GL3 gl, String name) {
			super(gl);
			this.name = name;
		}

		@Override
		public void addShader(GLSLShader shader) {
			super.addShader(shader);
			
			// Shaders of any other type stay only in the base program's set; LinkedHashSet keeps
			// insertion order and ignores a shader added twice.
			switch (shader.getType()) {
				case FRAGMENT:
					fragmentShaders.add(shader);
					break;
				case VERTEX:
					vertexShaders.add(shader);
					break;
				case GEOMETRY:
					geometryShaders.add(shader);
					break;
				default:
					break;
			}
			
		}
		
		public void setShaderSource(GLSLShader shader, String source) {
			modified.put(shader, source);
		}

		@Override
		public boolean use() {
			
			// If attachSource throws, the exception leaves use() after the map is cleared, and
			// link() is not reached.
			if (!modified.isEmpty()) {
				try {
					for (Map.Entry<GLSLShader, String> mod : modified.entrySet()) {
						GLSLShader shader = mod.getKey();
						shader.attachSource(mod.getValue(), shader.getParams());
					}
				} finally {
					// Cleared before linking, even when a source fails, so a failed source or link
					// does not resubmit the same sources on every later use().
					modified.clear();
				}
				
				link();
			}
			
			if (!super.use()) {
				DebugGLSLProgram.log.error("Failed to use GLSL program "+name+" not found");
			}
			
			return true;
		}

		@Override
		public boolean link() {
			if (!super.link()) {
				DebugGLSLProgram.log.error("Failed to link GLSL program "+name+" not found");
			}
			
			return true;
		}

		@Override
		public int getUniformLocation(String name) {
			int location = super.getUniformLocation(name);
			if (location < 0) {
				DebugGLSLProgram.log.warn("Uniform "+name+" not found in GLSL program "+this.name);
			}
			return location;
		}
	}
	
	private ShaderDebuggerController sdc = Lookup.getDefault().lookup(ShaderDebuggerController.class);
	
	/**
	 * Static and shared by all instances: maps each base name to the last suffix number handed out
	 * for it.
	 */
	private static Map<String, Integer> usedNames = new HashMap<>();
	
	private boolean registered = false;
	
	public DebugGLSLProgram(GL2GL3 gl) {
		this(gl, "Default");
	}
	
	public DebugGLSLProgram(GL2GL3 gl, String name) {
		super(new DebugGLSLProgramImpl(CodeUtils.checkNull(gl, "gl"), getUniqueName(getCreatorClassName()+"."+CodeUtils.nonEmptyString(name, "name"))));
	}
	
	private static String getCreatorClassName() {
		String[] excludedPackages = new String[] {DebugGLSLProgram.class.getPackage().getName(), Effect.class.getPackage().getName()};
		// Skips callers whose class name starts with this package or the Effect package, so the
		// name shows the outside code that built the program; if every caller is skipped,
		// Optional.get throws NoSuchElementException.
		return Arrays.stream(DebugUtils.getCallers())
				.filter((c) -> !StringUtils.startsWithAny(c.getClassName(), excludedPackages)).findFirst().get().getClassName();		
	}
	
	private static String getUniqueName(String name) {
		
		// The first use of a name stores 0 and returns the name unchanged; later uses increment
		// the count and append it padded to three characters, so the second "Foo.Default" becomes
		// "Foo.Default#  1".
		Integer lastIndex = usedNames.get(name);
		if (lastIndex != null) {
			usedNames.put(name, ++lastIndex);
			return String.format("%s#%3d", name, lastIndex);
		}
		else {
			usedNames.put(name, 0);
			return name;
		}
		
	}
	
	public String getName() {
		return impl.name;
	}
	
	public void addShader(GLSLShader shader) {
		impl.addShader(shader);
	}
	
	public Set<GLSLShader> getShaders() {
		return impl.shaders;
	}
	
	public Set<GLSLShader> getFragmentShaders() {
		return impl.fragmentShaders;
	}
	
	public int getFragmentShaderCount() {
		return impl.fragmentShaders.size();
	}
	
	public Set<GLSLShader> getGeometryShaders() {
		return impl.geometryShaders;
	}
	
	public int getGeometryShaderCount() {
		return impl.geometryShaders.size();
	}
	
	public Set<GLSLShader> getVertexShaders() {
		return impl.vertexShaders;
	}
	
	public int getVertexShaderCount() {
		return impl.vertexShaders.size();
	}
	
	public void setShaderSource(GLSLShader shader, String source) {
		impl.setShaderSource(shader, source);
	}
	
	public String getLog() {
		return impl.log;
	}
	
	public boolean link() {
		return impl.link();
	}
	
	@Override
	public boolean use() {
		// Registers with the controller only once per instance, on first use rather than at
		// construction.
		if (!registered) {
			registered = true;
			sdc.addProgram(this);
		}
		// Read before impl.use() because that call clears the pending map; read afterwards it
		// would always be false and the change event would never fire.
		final boolean modified = !impl.modified.isEmpty();
		final boolean success = impl.use();
		if (modified) {
			sdc.fireProgramChanged(this);	
		}
		return success;
	}
	
	@Override
	public String toString() {
		return impl.name;
	}
}
