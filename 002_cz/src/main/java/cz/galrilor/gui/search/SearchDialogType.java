package cz.galrilor.gui.search;

/**
 * Type of SearchDialog for different tasks
 */
public enum SearchDialogType {

    /**
     * SELECT is used by the search action, DELETE by the delete action.
     */
    SELECT,
    DELETE
}
