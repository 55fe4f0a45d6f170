/*
 * String names of render states; compound names are built by concatenation, so BLEND_FUNC_SEPARATE
 * is BlendFuncSeparate.
 */
package cz.galrilor.renderer.glfx;

public interface GLFXStates {

    String BLEND = "Blend";
    String CULL_FACE = "CullFace";
    String DEPTH_TEST = "DepthTest";
    String PROGRAM = "Program";

    String BLEND_EQUATION = BLEND + "Equation";
    String BLEND_EQUATION_SEPARATE = BLEND_EQUATION + "Separate";
    String BLEND_FUNC = BLEND + "Func";
    String BLEND_FUNC_SEPARATE = BLEND_FUNC + "Separate";

}
