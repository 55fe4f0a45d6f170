/*
 * Empty marker interface that declares no methods.
 */
package cz.galrilor.workspace.gui;

public interface PanelType {
}
