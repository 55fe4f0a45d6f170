/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package cz.galrilor.gui.tests;

public final class C3AllPDBsTest {
}
