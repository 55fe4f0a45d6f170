/*
 * Declares an empty public class with no fields or methods.
 */
package cz.galrilor.controller.pdbtester;

public class PDBDBTester {
}
