/*
 * Keeps visible columns ordered by model index and remembers every column ever added. This lets
 * columns that are later removed from view still be fetched by position in allColumns.
 */
package com.altanor.statistics.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class StatisticsTableColumnModel extends DefaultTableColumnModel {

    List<TableColumn> allColumns = new ArrayList<>();

    public int getAllColumnsCount() {
        return allColumns.size();
    }

    @Override
    public void addColumn(TableColumn column) {
        super.addColumn(column);

        // super appends at the end. The new last column then moves before the first column with an
        // equal or higher model index. For example, indices [0,2,3] plus 1 become [0,2,3,1] and
        // then [0,1,2,3].
        for (int i = 0; i < getColumnCount(); ++i) {
            TableColumn col = getColumn(i);
            if (col.getModelIndex() >= column.getModelIndex()) {
                moveColumn(getColumnCount() - 1, i);
                break;
            }
        }

        // removeColumn is not overridden, so removed columns stay listed here.
        if (!allColumns.contains(column)) {
            allColumns.add(column);
        }
    }

    public TableColumn getAllColumns(int index) {
        return allColumns.get(index);
    }
}
