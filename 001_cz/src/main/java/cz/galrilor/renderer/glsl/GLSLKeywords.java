/*
 * String constants for GLSL storage qualifiers and for float and integer vector type names, for
 * use when code writes shader source.
 */
package cz.galrilor.renderer.glsl;

public interface GLSLKeywords {
	//KEYWORDS
	public final static String IN = "in";
	public final static String OUT = "out";
	public final static String CENTROID = "centroid";
	public final static String PATCH = "patch";
	
	//TYPES
	public final static String VEC2 = "vec2";
	public final static String VEC3 = "vec3";
	public final static String VEC4 = "vec4";
	
	public final static String IVEC2 = "ivec2";
	public final static String IVEC3 = "ivec3";
	public final static String IVEC4 = "ivec4";
}
