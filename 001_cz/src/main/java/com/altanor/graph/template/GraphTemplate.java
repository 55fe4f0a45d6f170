/*
 * Declares an empty public class with no fields or methods.
 */
package com.altanor.graph.template;

public class GraphTemplate {
}
