/*
 * Declares an abstract base class that has no fields or methods.
 */
package com.altanor.graph.calculator;

public abstract class Calculator2D {
}
