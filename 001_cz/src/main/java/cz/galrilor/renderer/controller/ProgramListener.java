/*
 * Callback that ShaderDebuggerController runs with the program passed to fireProgramChanged.
 */
package cz.galrilor.renderer.controller;

import cz.galrilor.renderer.glsl.DebugGLSLProgram;

public interface ProgramListener {
	void programChanged(DebugGLSLProgram program);
}
