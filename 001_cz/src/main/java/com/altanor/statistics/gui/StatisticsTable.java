package com.altanor.statistics.gui;

import com.altanor.statistics.table.AbstractStatisticsTableModel;
import com.altanor.statistics.table.StatisticsDefaultCellRenderer;
import com.altanor.structure.primary.Residue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Specialized JTable for statistics.
 */
public class StatisticsTable extends JTable {

    private boolean ctrlPressed = false;

    public StatisticsTable() {
        super();
        // Use right aligned text renderer for numbers
        DefaultTableCellRenderer rightRederer = new StatisticsDefaultCellRenderer();
        // String, Integer and Double cells share this one right-aligned renderer instance.
        rightRederer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        setDefaultRenderer(String.class, rightRederer);
        setDefaultRenderer(Integer.class, rightRederer);
        setDefaultRenderer(Double.class, rightRederer);

        addListeners();
    }

    /**
     * Add JTable listeners for the ctrl key.
     */
    private void addListeners() {
        addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Both handlers read the modifier mask, so pressing Ctrl sets the flag and
                // releasing it clears it, since the release event no longer carries CTRL_MASK. The
                // flag only changes while this table has keyboard focus.
                ctrlPressed = (e.getModifiers() & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK;
            }

            @Override
            public void keyReleased(KeyEvent e) {
                ctrlPressed = (e.getModifiers() & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK;
            }
        });
    }

    /**
     * Returns set of selected rows in the view.<br/>
     * Note: in sorted table returns sorted indexes as in the model!
     *
     * @return the set
     */
    public Set<Integer> getSelectedRowsSet() {
        Set<Integer> rows = new HashSet<>();
        for (int i = 0; i < getSelectedRows().length; i++) {
            if (getRowSorter() != null) {
                // Indexes are converted to the model, so the set stays valid whatever the sort
                // order; with nothing selected the set is empty.
                rows.add(getRowSorter().convertRowIndexToModel(getSelectedRows()[i]));
            } else {
                rows.add(getSelectedRows()[i]);
            }
        }
        return rows;
    }

    /**
     * Returns set of the selected columns in the model.<br/>
     * Note: unlike rows, we don't need here to take care of sorted columns
     * because {@link javax.swing.table.DefaultTableColumnModel} doesn't
     * support sorted columns.
     *
     * @return the set
     */
    public Set<Integer> getSelectedColumnsSet() {
        Set<Integer> columns = new HashSet<>();
        for (int i = 0; i < getSelectedColumnCount(); i++) {
            int index = convertColumnIndexToModel(getSelectedColumns()[i]);
            columns.add(index);
        }
        return columns;
    }

    /**
     * Sets default table header renderer showing the column tooltips.
     *
     * @param model the table model from which tooltip is used
     */
    public void setToolTips(final AbstractStatisticsTableModel<?> model) {
        getTableHeader().setDefaultRenderer(new TableCellRenderer() {
            // This runs while the anonymous renderer is built, before it replaces the header
            // default, so it holds the previous renderer and delegates to it instead of calling
            // itself.
            final TableCellRenderer defaultRenderer = getTableHeader().getDefaultRenderer();

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                           boolean hasFocus, int row, int column) {
                // The delegate must return a JComponent or this cast throws; only JComponent has
                // setToolTipText.
                JComponent component = (JComponent) defaultRenderer.getTableCellRendererComponent(table, value,
                        isSelected, hasFocus, row, column);

                if (model == null) {
                    component.setToolTipText(null);
                } else {
                    // The column passed here is the view position in the header, so tooltips
                    // follow view order rather than model order.
                    component.setToolTipText(model.getColumnTooltip(column));
                }
                return component;
            }
        });
    }

    /**
     * Controls how new selection starts in the JTable used for statistics.<br/>
     * <li>Select all residue cells in the row when clicked in the static columns</li>
     * <li>Cancel row selection if ctrl pressed and static cell clicked (mean residue number)</li>
     * <li>Continue in the same row selection if ctrl pressed, row already selected and non-static cell clicked</li>
     * <li>Cancel all selection if new row selected</li>
     *
     * @see javax.swing.JTable#changeSelection(int, int, boolean, boolean)
     */
    @Override
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
        AbstractStatisticsTableModel<?> model = (AbstractStatisticsTableModel<?>) getModel();
        // ListSelectionModel for columns
        ListSelectionModel csm = getColumnModel().getSelectionModel();
        // convert the column index to the model and back to the view
        columnIndex = convertColumnIndexToModel(columnIndex);
        // The round trip returns the same view index for any valid column, so columnIndex stays a
        // view position below; static columns, the column selection model and the saved non-static
        // columns are all compared by view position.
        columnIndex = convertColumnIndexToView(columnIndex);
        // The Ctrl branch applies only when some row is already selected; with no selection a Ctrl
        // click goes through the default handling below.
        if (ctrlPressed && getSelectedRowCount() > 0) {
            // If ctrl pressed we want to continue in the same row or start new selection in different row
            // 1. Row not selected
            if (!isRowSelected(rowIndex)) {
                // We start new selection
                super.changeSelection(rowIndex, columnIndex, toggle, extend);
            }
            // 2. Row is already selected
            else {
                // we don't want to modify static columns here
                if (!model.getStaticColumns().contains(columnIndex)) {
                    // a) selecting the cell should deselect it
                    if (csm.isSelectedIndex(columnIndex) && !extend) {
                        // remove the cell from selection
                        model.getSelectedNonStaticColumns().remove(columnIndex);
                        csm.removeSelectionInterval(columnIndex, columnIndex);
                        // if more rows are selected or no columns are selected then we can remove the row interval
                        if ((getSelectedRowCount() > 1) || (getSelectedColumnCount() == 0)) {
                            // Keeping the row when it is the only one selected and columns remain
                            // leaves those cells selected together.
                            removeRowSelectionInterval(rowIndex, rowIndex);
                        }
                        // ... otherwise we want to keep the row selection
                    }
                    // b) selecting the cell should select it
                    else {
                        // save selected column and select it
                        model.getSelectedNonStaticColumns().add(columnIndex);
                        csm.addSelectionInterval(columnIndex, columnIndex);
                    }
                } else {
                    // b3) mean residue selected but ctrl pressed - don't change anything (for row already selected)
                    // except deselecting it
                    if (!extend) {
                        // remove row selection
                        removeRowSelectionInterval(rowIndex, rowIndex);
                    }
                }
            }
        } else {
            // if ctrl not pressed we deselect the row if it is already selected except selecting mean residues
            if (isRowSelected(rowIndex) && (getSelectedRowCount() == 1) && model.getStaticColumns()
                    .contains(columnIndex)) {
                removeRowSelectionInterval(rowIndex, rowIndex);
            } else {
                // otherwise we select or start new selection
                super.changeSelection(rowIndex, columnIndex, toggle, extend);
                // For static columns we want to select all the residues in the TableColumnModel which will be
                // selected in 3D
                if (isRowSelected(rowIndex) && (getSelectedRowCount() == 1) && model.getStaticColumns()
                        .contains(columnIndex)) {
                    selectResidues(rowIndex);
                }
            }
        }
    }

    /**
     * Selects all columns with non-empty cells in given row.
     *
     * @param rowIndex the row index
     */
    public void selectResidues(int rowIndex) {
        // check all table columns
        for (int column = 0; column < getColumnCount(); column++) {
            // we take the value from table, so sorting is irrelevant
            Object obj = getValueAt(rowIndex, column);
            // we select all cells which are char and non empty
            if (obj instanceof Character && ((Character) obj).charValue() != ' ') {
                // This adds to the current column selection without clearing it. Columns are view
                // positions, and a space counts as an empty cell.
                columnModel.getSelectionModel().addSelectionInterval(column, column);
            }
        }
    }

    /**
     * Selects all columns in the view the identifiers of which contained in given set.
     *
     * @param residues the residues set
     */
    public void selectResidues(Set<Residue> residues) {
        // we cannot select if no data
        if (getRowCount() == 0) return;
        // first row must be selected so we can select TableColumnModel (mean residue numbers)
        // if no selection then we select first row
        if (getSelectedRowCount() == 0) getSelectionModel().addSelectionInterval(0, 0);
        // clear selection in TableColumnModel
        getColumnModel().getSelectionModel().clearSelection();
        // go through model columns in view order - we need to control sorted columns!
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            // Matching uses the view position i, so the selection follows the columns as
            // displayed; columns whose identifier is not a Residue are never selected.
            TableColumn col = columnModel.getColumn(i);
            // if column has residue in identifier we can select it
            if (col.getIdentifier() instanceof Residue && residues.contains((Residue) col.getIdentifier()))
                columnModel.getSelectionModel().addSelectionInterval(i, i);
        }
    }
}
