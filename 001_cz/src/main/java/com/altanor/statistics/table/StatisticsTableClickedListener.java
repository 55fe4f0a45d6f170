/*
 * Callback that receives a StatisticsTableClickedEvent when a statistics table is clicked.
 */
package com.altanor.statistics.table;

public interface StatisticsTableClickedListener {

    void tabPageTableClicked(StatisticsTableClickedEvent event);
}
