/*
 * Concrete subclass of Calculator2D that adds no fields or methods.
 */
package com.altanor.graph.calculator;

public class Calculator2DSnapshot extends Calculator2D {
}
