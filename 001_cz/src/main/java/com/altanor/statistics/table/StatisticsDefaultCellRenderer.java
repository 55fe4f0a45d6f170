package com.altanor.statistics.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Default renderer for the statistics tables.
 * 
 */
public class StatisticsDefaultCellRenderer extends DefaultTableCellRenderer {

	/**
	 * Sets proper colors to the cell component.
	 * 
	 * @param isMergedTunnel
	 *            true if the row shows a merged tunnel (light gray background)
	 */
	protected void setColors(boolean isMergedTunnel) {

		// Non-selected cells always get a fixed white or grey background, not the table's own
		// colour.
		if (isMergedTunnel) {
			setBackground(Color.lightGray);
		} else {
			setBackground(Color.white);
		}

		setForeground(Color.black);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing
	 * .JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {

		AbstractStatisticsTableModel<?> model = (AbstractStatisticsTableModel<?>) table.getModel();

		// Selected cells are left to the default renderer, so the merged-tunnel grey is not shown
		// while a row is selected.
		if (isSelected) {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
		}

		boolean isMergedTunnel = model.isMergedTunnel(table.convertRowIndexToModel(row));

		setColors(isMergedTunnel);

		// A null value clears the text from the cell painted before, because this renderer
		// component is reused.
		if (value != null) {
			setText(value.toString());
		} else {
			setText("");
		}

		return this;
	}
}
