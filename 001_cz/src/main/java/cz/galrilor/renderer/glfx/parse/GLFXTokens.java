/*
 * Integer codes for the effect grammar's tokens: ENDINPUT is 0, the named terminals run
 * alphabetically from 1 to 27, and error takes 28; the interface is visible only within this
 * package.
 */
package cz.galrilor.renderer.glfx.parse;

interface GLFXTokens {

    static final int
        ENDINPUT = 0,
        BLOCK = 1,
        BOOL = 2,
        COLON = 3,
        COMMA = 4,
        EMPTY_ARRAY_BRACKETS = 5,
        EQUALS = 6,
        FLOAT = 7,
        GL_FRAGDEPTH = 8,
        IDENTIFIER = 9,
        INCLUDE = 10,
        INT = 11,
        INTERFACE = 12,
        LB = 13,
        LP = 14,
        PASS = 15,
        PROGRAM = 16,
        RB = 17,
        RESOURCE = 18,
        RP = 19,
        SAMPLER = 20,
        SC = 21,
        SHADER = 22,
        SHADER_TYPE = 23,
        STORAGEQ = 24,
        STORAGET = 25,
        STRING = 26,
        TECHNIQUE = 27,

        error = 28;

}
