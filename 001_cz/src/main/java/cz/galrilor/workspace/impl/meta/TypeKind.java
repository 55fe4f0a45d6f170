/*
 * Kinds of Java type that TypeMeta records in its kind attribute.
 */
package cz.galrilor.workspace.impl.meta;

public enum TypeKind {
    ENUM,
    INTERFACE,
    CLASS
}
