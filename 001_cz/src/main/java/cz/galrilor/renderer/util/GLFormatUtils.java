/*
 * Maps OpenGL texture internal formats to the pixel-transfer format, channel count and data type
 * needed to allocate or upload them, and probes which of those formats the current context
 * accepts. getBaseFormat is the central table, and getComponentCount switches on its result, so a
 * format unknown to getBaseFormat throws there before any count is chosen. testFormats runs each
 * listed format through getBaseFormat and getBaseType into glTexImage2D and logs whether the
 * driver raised an error. None of the three lookups has a default: an unlisted value always ends
 * in IllegalArgumentException.
 */
package cz.galrilor.renderer.util;

import com.jogamp.opengl.GL2GL3;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GLFormatUtils {

	public static int getBaseFormat(int format) {

		switch (format) {
			case GL2GL3.GL_RED:
			case GL2GL3.GL_R8:
			case GL2GL3.GL_R16:
			case GL2GL3.GL_R16F:
			case GL2GL3.GL_R32F:
			case GL2GL3.GL_R8_SNORM:
			case GL2GL3.GL_R16_SNORM:
				return GL2GL3.GL_RED;

			case GL2GL3.GL_RGB:
			case GL2GL3.GL_RGB8:
			case GL2GL3.GL_RGB16:
			case GL2GL3.GL_RGB32F:
			case GL2GL3.GL_RGB16F:
			case GL2GL3.GL_RGB8_SNORM:
			case GL2GL3.GL_RGB16_SNORM:
				return GL2GL3.GL_RGB;

			case GL2GL3.GL_RGBA:
			case GL2GL3.GL_RGBA8:
			case GL2GL3.GL_RGBA16:
			case GL2GL3.GL_RGBA32F:
			case GL2GL3.GL_RGBA16F:
			case GL2GL3.GL_RGBA8_SNORM:
			case GL2GL3.GL_RGBA16_SNORM:
				return GL2GL3.GL_RGBA;

			// Every depth size, including the float one, shares the single GL_DEPTH_COMPONENT
			// base.
			case GL2GL3.GL_DEPTH_COMPONENT16:
			case GL2GL3.GL_DEPTH_COMPONENT24:
			case GL2GL3.GL_DEPTH_COMPONENT32:
			case GL2GL3.GL_DEPTH_COMPONENT32F:
				return GL2GL3.GL_DEPTH_COMPONENT;

			case GL2GL3.GL_RG:
			case GL2GL3.GL_RG8:
			case GL2GL3.GL_RG16:
			case GL2GL3.GL_RG16F:
			case GL2GL3.GL_RG32F:
			case GL2GL3.GL_RG8_SNORM:
			case GL2GL3.GL_RG16_SNORM:
				return GL2GL3.GL_RG;

			case GL2GL3.GL_R8I:
			case GL2GL3.GL_R8UI:
			case GL2GL3.GL_R16I:
			case GL2GL3.GL_R16UI:
			case GL2GL3.GL_R32I:
			case GL2GL3.GL_R32UI:
				return GL2GL3.GL_RED_INTEGER;

			case GL2GL3.GL_RG8I:
			case GL2GL3.GL_RG8UI:
			case GL2GL3.GL_RG16I:
			case GL2GL3.GL_RG16UI:
			case GL2GL3.GL_RG32I:
			case GL2GL3.GL_RG32UI:
				return GL2GL3.GL_RG_INTEGER;

			case GL2GL3.GL_RGBA32UI:
			case GL2GL3.GL_RGBA16UI:
			case GL2GL3.GL_RGBA8UI:
			case GL2GL3.GL_RGBA32I:
			case GL2GL3.GL_RGBA16I:
			case GL2GL3.GL_RGBA8I:
				return GL2GL3.GL_RGBA_INTEGER;

			case GL2GL3.GL_RGB32UI:
			case GL2GL3.GL_RGB16UI:
			case GL2GL3.GL_RGB8UI:
			case GL2GL3.GL_RGB32I:
			case GL2GL3.GL_RGB16I:
			case GL2GL3.GL_RGB8I:
				return GL2GL3.GL_RGB_INTEGER;
		}


		// Reached for any value without a case above, including unsized GL_DEPTH_COMPONENT and the
		// *_INTEGER base formats themselves, so results of this method cannot be fed back into it.
		throw new IllegalArgumentException("Unknown format: " + format);
	}

	/**
	 * Channel count comes from the base format, e.g. GL_RG32UI gives GL_RG_INTEGER, which gives 2.
	 * Each of the nine base formats that getBaseFormat can return has a case here.
	 */
	public static int getComponentCount(int format) {
		switch (getBaseFormat(format)) {
			case GL2GL3.GL_DEPTH_COMPONENT:
			case GL2GL3.GL_RED:
			case GL2GL3.GL_RED_INTEGER:
				return 1;
			case GL2GL3.GL_RGB:
			case GL2GL3.GL_RGB_INTEGER:
				return 3;
			case GL2GL3.GL_RGBA:
			case GL2GL3.GL_RGBA_INTEGER:
				return 4;
			case GL2GL3.GL_RG:
			case GL2GL3.GL_RG_INTEGER:
				return 2;
		}

		// Reachable only if getBaseFormat gains a base format that has no case in the switch
		// above.
		throw new IllegalArgumentException("Unknown format: " + format);
	}

	/**
	 * Picks the type argument for glTexImage2D by the kind of internal format. Unsized and
	 * unsigned-normalized color formats give GL_UNSIGNED_BYTE, float formats give GL_FLOAT,
	 * signed-integer and SNORM formats give GL_INT, and unsigned-integer formats give
	 * GL_UNSIGNED_INT. Depth formats are split, with GL_DEPTH_COMPONENT32F listed separately
	 * further down.
	 */
	public static int getBaseType(int format) {
		switch (format) {
			case GL2GL3.GL_RED:
			case GL2GL3.GL_RGB:
			case GL2GL3.GL_RGBA:
			case GL2GL3.GL_RGB8:
			case GL2GL3.GL_RGB16:
			case GL2GL3.GL_RGBA8:
			case GL2GL3.GL_RGBA16:
			case GL2GL3.GL_RG:
			case GL2GL3.GL_R8:
			case GL2GL3.GL_R16:
			case GL2GL3.GL_RG8:
			case GL2GL3.GL_RG16:
				return GL2GL3.GL_UNSIGNED_BYTE;
			case GL2GL3.GL_DEPTH_COMPONENT16:
			case GL2GL3.GL_DEPTH_COMPONENT24:
			case GL2GL3.GL_DEPTH_COMPONENT32:
				return GL2GL3.GL_UNSIGNED_BYTE;
			case GL2GL3.GL_R16F:
			case GL2GL3.GL_R32F:
			case GL2GL3.GL_RG16F:
			case GL2GL3.GL_RG32F:
			case GL2GL3.GL_RGBA32F:
			case GL2GL3.GL_RGB32F:
			case GL2GL3.GL_RGBA16F:
			case GL2GL3.GL_RGB16F:
				return GL2GL3.GL_FLOAT;
			case GL2GL3.GL_R8I:
			case GL2GL3.GL_R16I:
			case GL2GL3.GL_R32I:
			case GL2GL3.GL_RG8I:
			case GL2GL3.GL_RG16I:
			case GL2GL3.GL_RG32I:
			case GL2GL3.GL_RGBA32I:
			case GL2GL3.GL_RGB32I:
			case GL2GL3.GL_RGBA16I:
			case GL2GL3.GL_RGB16I:
			case GL2GL3.GL_RGBA8I:
			case GL2GL3.GL_RGB8I:
				return GL2GL3.GL_INT;
			case GL2GL3.GL_R8UI:
			case GL2GL3.GL_R16UI:
			case GL2GL3.GL_R32UI:
			case GL2GL3.GL_RG8UI:
			case GL2GL3.GL_RG16UI:
			case GL2GL3.GL_RG32UI:
			case GL2GL3.GL_RGBA32UI:
			case GL2GL3.GL_RGB32UI:
			case GL2GL3.GL_RGBA16UI:
			case GL2GL3.GL_RGB16UI:
			case GL2GL3.GL_RGBA8UI:
			case GL2GL3.GL_RGB8UI:
				return GL2GL3.GL_UNSIGNED_INT;
			case GL2GL3.GL_DEPTH_COMPONENT32F:
				return GL2GL3.GL_FLOAT;
			case GL2GL3.GL_R8_SNORM:
			case GL2GL3.GL_RG8_SNORM:
			case GL2GL3.GL_RGB8_SNORM:
			case GL2GL3.GL_RGBA8_SNORM:
			case GL2GL3.GL_R16_SNORM:
			case GL2GL3.GL_RG16_SNORM:
			case GL2GL3.GL_RGB16_SNORM:
			case GL2GL3.GL_RGBA16_SNORM:
				return GL2GL3.GL_INT;
		}

		throw new IllegalArgumentException("Unknown format: " + format);
	}


	/**
	 * Allocates a 64x64 level-0 GL_TEXTURE_2D for each internal format in the array, passing no
	 * pixel data, and logs each result. A failure is logged at SEVERE with the GL error code, base
	 * format and type, and a success at INFO. The GL context must be current on the calling
	 * thread. Afterwards texture 0 is bound to GL_TEXTURE_2D, so whatever the caller had bound
	 * there on the active unit is replaced.
	 */
	public static void testFormats(GL2GL3 gl) {
		int[] formats = new int[]{
				GL2GL3.GL_RED,
				GL2GL3.GL_R8,
				GL2GL3.GL_R16,
				GL2GL3.GL_RG,
				GL2GL3.GL_RG8,
				GL2GL3.GL_RG16,
				GL2GL3.GL_RGB,
				GL2GL3.GL_RGB8,
				GL2GL3.GL_RGB16,
				GL2GL3.GL_RGBA,
				GL2GL3.GL_RGBA8,
				GL2GL3.GL_RGBA16,
				GL2GL3.GL_R8_SNORM,
				GL2GL3.GL_R16_SNORM,
				GL2GL3.GL_RG8_SNORM,
				GL2GL3.GL_RG16_SNORM,
				GL2GL3.GL_RGB8_SNORM,
				GL2GL3.GL_RGB16_SNORM,
				GL2GL3.GL_RGBA8_SNORM,
				GL2GL3.GL_RGBA16_SNORM,
				GL2GL3.GL_R16F,
				GL2GL3.GL_R32F,
				GL2GL3.GL_RG16F,
				GL2GL3.GL_RG32F,
				GL2GL3.GL_RGB16F,
				GL2GL3.GL_RGB32F,
				GL2GL3.GL_RGBA16F,
				GL2GL3.GL_RGBA32F,
				GL2GL3.GL_R8I,
				GL2GL3.GL_R16I,
				GL2GL3.GL_R32I,
				GL2GL3.GL_RG8I,
				GL2GL3.GL_RG16I,
				GL2GL3.GL_RG32I,
				GL2GL3.GL_RGB8I,
				GL2GL3.GL_RGB16I,
				GL2GL3.GL_RGB32I,
				GL2GL3.GL_RGBA8I,
				GL2GL3.GL_RGBA16I,
				GL2GL3.GL_RGBA32I,
				GL2GL3.GL_R8UI,
				GL2GL3.GL_R16UI,
				GL2GL3.GL_R32UI,
				GL2GL3.GL_RG8UI,
				GL2GL3.GL_RG16UI,
				GL2GL3.GL_RG32UI,
				GL2GL3.GL_RGB8UI,
				GL2GL3.GL_RGB16UI,
				GL2GL3.GL_RGB32UI,
				GL2GL3.GL_RGBA8UI,
				GL2GL3.GL_RGBA16UI,
				GL2GL3.GL_RGBA32UI,
				GL2GL3.GL_DEPTH_COMPONENT16,
				GL2GL3.GL_DEPTH_COMPONENT24,
				GL2GL3.GL_DEPTH_COMPONENT32,
				GL2GL3.GL_DEPTH_COMPONENT32F,
		};

		Logger log = Logger.getLogger(GLFormatUtils.class.getName());
		for (int format : formats) {

			int[] textures = new int[1];
			gl.glGenTextures(1, textures, 0);

			gl.glBindTexture(GL2GL3.GL_TEXTURE_2D, textures[0]);

			int baseFormat = getBaseFormat(format);
			int type = getBaseType(format);
			gl.glTexImage2D(GL2GL3.GL_TEXTURE_2D, 0, format, 64, 64, 0, baseFormat, type, null);

			// glGetError returns only one recorded error and clears it, so an error still pending
			// from earlier calls would be reported against the first format probed.
			int error = gl.glGetError();

			if (error != GL2GL3.GL_NO_ERROR) {
				log.log(Level.SEVERE, "Failed to create texture for format: {0}. Error: {1}. Base format: {2}, type: {3}", new Object[]{format, error, baseFormat, type});
			} else {
				log.log(Level.INFO, "Created texture for format: {0}", format);
			}

			// Unbinding and deleting the texture each time means every probe starts on a fresh
			// name and no texture outlives its iteration.
			gl.glBindTexture(GL2GL3.GL_TEXTURE_2D, 0);
			gl.glDeleteTextures(1, textures, 0);
		}
	}
}
