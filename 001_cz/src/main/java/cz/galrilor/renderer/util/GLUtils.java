/*
 * Small OpenGL helpers for the renderer. They toggle capabilities and client states from a
 * boolean, name framebuffer status codes, read the GLSL version, blank comments out of GLSL
 * source, and convert vecmath tuples and matrices to and from flat column-major float arrays. The
 * comment blanker uses one static lexer that each call resets, so all calls share that lexer's
 * state.
 */
package cz.galrilor.renderer.util;

import com.jogamp.common.util.VersionNumber;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL3ES3;

import cz.galrilor.renderer.glsl.GLSLCommentsLexer;

import java.io.IOException;
import java.io.StringReader;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix3f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Tuple4f;

import org.apache.commons.lang3.StringUtils;

public class GLUtils {

	/**
	 * Reused by replaceGLSLCommentsWithSpaces; yyreset rebinds it to new input on each call.
	 */
	private static final GLSLCommentsLexer glslCommentsLexer = new GLSLCommentsLexer();

	/**
	 * Filled once in the static block below; any status code missing from it is formatted as
	 * UNKNOWN(n) by getFramebufferStatusString.
	 */
	private static final Map<Integer, String> framebufferStatusStrings = new HashMap<Integer, String>();

	static {
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_COMPLETE, "COMPLETE");
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT, "INCOMPLETE_ATTACHMENT");
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS, "INCOMPLETE_DIMENSIONS");
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_INCOMPLETE_FORMATS, "INCOMPLETE_FORMATS");
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT, "INCOMPLETE_MISSING_ATTACHMENT");
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_INCOMPLETE_MULTISAMPLE, "INCOMPLETE_MULTISAMPLE");
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_UNSUPPORTED, "UNSUPPORTED");
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER, "INCOMPLETE_DRAW_BUFFER");
		framebufferStatusStrings.put(GL2GL3.GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER, "INCOMPLETE_READ_BUFFER");
		framebufferStatusStrings.put(GL3ES3.GL_FRAMEBUFFER_INCOMPLETE_LAYER_TARGETS, "INCOMPLETE_LAYER_TARGETS");

	}

	public static void setCapabilityEnabled(GL2GL3 gl, int capability, boolean enabled) {
		if (enabled) {
			gl.glEnable(capability);
		} else {
			gl.glDisable(capability);
		}
	}

	/**
	 * Client-state arrays exist only in the fixed-function GL2 interface, so the call is routed
	 * through getGL2() and needs a context that provides it.
	 */
	public static void setClientStateEnabled(GL2GL3 gl, int state, boolean enabled) {
		if (enabled) {
			gl.getGL2().glEnableClientState(state);
		} else {
			gl.getGL2().glDisableClientState(state);
		}
	}

	/**
	 * A status not in the table, e.g. 0, yields "UNKNOWN(0)" instead of null.
	 */
	public static String getFramebufferStatusString(int status) {
		String str = framebufferStatusStrings.get(status);
		if (str == null) {
			str = String.format("UNKNOWN(%d)", status);
		}
		return str;
	}


	/**
	 * Returns GLSL version that is supported by the system. Integer is returned
	 * in form {@code 100*majorVersion+minorVersion}, i.e. 140 for GLSL version
	 * 1.40.
	 */
	public static int getGLSLVersion(GL2GL3 gl) {
		// For example, GLSL 1.50 gives 100 * 1 + 50 = 150.
		VersionNumber vn = gl.getContext().getGLSLVersionNumber();
		return 100 * vn.getMajor() + vn.getMinor();
	}

	/**
	 * Returns GLSL source file with comments replaced with spaces to keep
	 * positions in the original code where errors were reported.
	 */
	public static String replaceGLSLCommentsWithSpaces(String source) {
		StringBuilder sb = new StringBuilder(source);
		List<Integer> commentIndices = new ArrayList<Integer>();
		// getStart and getEnd are treated below as character offsets into this same source string,
		// which sb copies.
		glslCommentsLexer.yyreset(new StringReader(source));
		try {
			for (int token = glslCommentsLexer.yylex(); token != GLSLCommentsLexer.YYEOF; token = glslCommentsLexer.yylex()) {
				if (token == GLSLCommentsLexer.COMMENT) {
					commentIndices.add(glslCommentsLexer.getStart());
					commentIndices.add(glslCommentsLexer.getEnd());
				}
			}
		} catch (IOException e) {
			// will never occur
		}
		// Walks the start/end pairs stored at i and i+1, starting from the last pair. Each comment
		// is replaced by exactly end - start spaces, so the length of the text and every other
		// offset stay unchanged.
		for (int i = commentIndices.size() - 2; i >= 0; i -= 2) {
			int start = commentIndices.get(i);
			int end = commentIndices.get(i + 1);
			String spaces = StringUtils.repeat(' ', end - start);
			sb.replace(start, end, spaces);
		}
		return sb.toString();
	}

	public static float[] asArray(Tuple4f t) {
		return new float[]{t.x, t.y, t.z, t.w};
	}

	/**
	 * Packs x, y, z, w consecutively; two tuples give 8 floats, with the second tuple starting at
	 * index 4.
	 */
	public static float[] asArray(Tuple4f[] ts) {
		float[] values = new float[4 * ts.length];
		for (int i = 0; i < ts.length; i++) {
			values[4 * i] = ts[i].x;
			values[4 * i + 1] = ts[i].y;
			values[4 * i + 2] = ts[i].z;
			values[4 * i + 3] = ts[i].w;
		}
		return values;
	}

	/**
	 * Column-major order, the layout glUniformMatrix3fv expects when its transpose flag is false:
	 * values 0 to 2 hold the first column (m00, m10, m20).
	 */
	public static float[] asArray(Matrix3f m) {
		float[] values = new float[9];

		values[0] = m.m00;
		values[1] = m.m10;
		values[2] = m.m20;

		values[3] = m.m01;
		values[4] = m.m11;
		values[5] = m.m21;

		values[6] = m.m02;
		values[7] = m.m12;
		values[8] = m.m22;
		return values;
	}

	/**
	 * Same column-major layout for a 4x4 matrix; the translation column (m03, m13, m23, m33) ends
	 * up at indices 12 to 15.
	 */
	public static float[] asArray(Matrix4f m) {
		float[] values = new float[16];
		values[0] = m.m00;
		values[1] = m.m10;
		values[2] = m.m20;
		values[3] = m.m30;

		values[4] = m.m01;
		values[5] = m.m11;
		values[6] = m.m21;
		values[7] = m.m31;

		values[8] = m.m02;
		values[9] = m.m12;
		values[10] = m.m22;
		values[11] = m.m32;

		values[12] = m.m03;
		values[13] = m.m13;
		values[14] = m.m23;
		values[15] = m.m33;
		return values;
	}

	/**
	 * Inverse of asArray(Matrix4f). The Matrix4f constructor takes its arguments row by row, so
	 * row 0 is read from indices 0, 4, 8 and 12. values must hold at least 16 floats.
	 */
	public static Matrix4f newMatrix4f(float[] values) {
		return new Matrix4f(values[0], values[4], values[8], values[12],
				values[1], values[5], values[9], values[13],
				values[2], values[6], values[10], values[14],
				values[3], values[7], values[11], values[15]);
	}

	/**
	 * Uses absolute get(i), so src's position is not moved. It copies dst.length floats from index
	 * 0, and src must have at least that many elements.
	 */
	public static void copy(FloatBuffer src, float[] dst) {
		for (int i = 0; i < dst.length; i++) {
			dst[i] = src.get(i);
		}
	}
}
