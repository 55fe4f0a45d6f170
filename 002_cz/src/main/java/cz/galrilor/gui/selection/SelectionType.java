/*
 * Lists the shapes, in this order, offered in the selection toolbar's popup menu.
 */
package cz.galrilor.gui.selection;

public enum SelectionType {
    RECTANGLE,
    CIRCLE,
    LASSO
}
