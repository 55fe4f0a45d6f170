/*
 * A marker interface with no members of its own.
 */
package cz.galrilor.workspace.migration;

public interface Reference {

}
