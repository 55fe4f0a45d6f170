/*
 * Gives StatisticsRowSorter a row source read straight from one table model. The wrapper forwards
 * column and row counts and cell values to that model, and each row's identifier is its model
 * index. The model is fixed at construction, because the inherited sorting reads rows only through
 * this wrapper.
 */
package com.altanor.statistics.table;

import javax.swing.table.TableModel;

/**
 * Statistics row sorter over a table model, rows identified by their index.
 */
public class StatisticsTableRowSorter<M extends TableModel> extends StatisticsRowSorter<M, Integer> {

    public StatisticsTableRowSorter(M model) {
        setModelWrapper(new TableModelWrapper(model));
    }

    private class TableModelWrapper extends ModelWrapper<M, Integer> {

        private final M model;

        TableModelWrapper(M model) {
            this.model = model;
        }

        @Override
        public M getModel() {
            return model;
        }

        @Override
        public int getColumnCount() {
            return model.getColumnCount();
        }

        @Override
        public int getRowCount() {
            return model.getRowCount();
        }

        @Override
        public Object getValueAt(int row, int column) {
            return model.getValueAt(row, column);
        }

        /**
         * The identifier is the row index itself, so it shifts when rows are inserted or removed
         * above it.
         */
        @Override
        public Integer getIdentifier(int row) {
            return row;
        }
    }
}
