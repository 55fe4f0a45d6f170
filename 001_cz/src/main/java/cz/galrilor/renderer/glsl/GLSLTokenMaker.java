package cz.galrilor.renderer.glsl;

import org.fife.ui.rsyntaxtextarea.modes.CTokenMaker;

/**
 * Highlights GLSL in the shader debugger's editors; GLSL's syntax is C's, so the C token maker
 * lexes it.
 */
public class GLSLTokenMaker extends CTokenMaker {
}
