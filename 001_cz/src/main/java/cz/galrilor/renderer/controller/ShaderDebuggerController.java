/*
 * Keeps debug shader programs, notifies listeners of program changes and writes shader source to
 * files.
 */
package cz.galrilor.renderer.controller;

import cz.galrilor.renderer.glsl.DebugGLSLProgram;
import cz.galrilor.renderer.glsl.GLSLShader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShaderDebuggerController {
	
	/**
	 * A hash set, so re-adding a program keeps one entry.
	 */
	private final Set<DebugGLSLProgram> programs;
	private final List<ProgramListener> listeners;
	
	{
		programs = new HashSet<>();
		listeners = new ArrayList<>();
	}
	
	public Set<DebugGLSLProgram> getAllPrograms() {
		// Read-only live view.
		return Collections.unmodifiableSet(programs);
	}
	
	public void addProgram(DebugGLSLProgram program) {
		programs.add(program);
	}
	
	public void addProgramListener(ProgramListener listener) {
		listeners.add(listener);
	}
	
	public void removeProgramListener(ProgramListener listener) {
		listeners.remove(listener);
	}
	
	public void fireProgramChanged(DebugGLSLProgram program) {
		// Runs listeners in registration order; one added twice runs twice.
		for (ProgramListener listener : listeners) {
			listener.programChanged(program);
		}
	}
	
	public void saveShader(GLSLShader shader, File file) throws IOException {
		// Overwrites the file using the default charset; the writer closes even when writing
		// fails.
		try (FileWriter fw = new FileWriter(file)) {
			fw.write(shader.getSource());
		}
	}
}
