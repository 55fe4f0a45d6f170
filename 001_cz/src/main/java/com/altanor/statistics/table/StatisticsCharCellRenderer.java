/*
 * Paints the marker characters that statistics table models return for residue cells, picking a
 * background colour per character and taking tooltips and merged-tunnel state from the model.
 * Colours and text are reset at each call because one component paints every cell.
 */
package com.altanor.statistics.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer for character tables.
 * 
 */
public class StatisticsCharCellRenderer extends DefaultTableCellRenderer {

	/** Dark green color */
	public static Color GREEN = new Color(49,163,84);

	/* (non-Javadoc)
	 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {

		
		// Only works with an AbstractStatisticsTableModel; any other model throws
		// ClassCastException here.
		AbstractStatisticsTableModel<?> model = (AbstractStatisticsTableModel<?>) table.getModel();
		
		setBackground(table.getBackground());
		setForeground(table.getForeground());
		
		// View indices are converted to model indices, so tooltips stay with the right cell after
		// sorting or column moves.
		String tooltip = model.getCellTooltip(table.convertRowIndexToModel(row), table
				.convertColumnIndexToModel(column));

		// Markers show only as colour, never as text.
		setText("");

		if (tooltip.isEmpty()) {
			setToolTipText(null);
		} else {
			setToolTipText(tooltip);
		}
		
		if (model.getColumnModel().getSelectionModel().isSelectedIndex(column) && table.isRowSelected(row)) {
			setBackground(Color.YELLOW);
		} else {

			if (value != null) {

				// Non-null values must be Character; unlisted markers such as ' ' or 'e' keep the
				// table background.
				switch ((Character) value) {
				case '$':

					// yellow color is used if this element is selected
					if (isSelected) {
						setBackground(Color.YELLOW);
					} else {
						setBackground(GREEN);
					}

					break;
				case 'y':
					setBackground(Color.YELLOW);
					break;
				case '*':

					// yellow color is used for selected cells when exactly one static
					// column is selected
					if (model.getColumnModel().getSelectionModel().getMaxSelectionIndex() == model
							.getColumnModel().getSelectionModel().getMinSelectionIndex()
							&& model.getStaticColumns().contains(
									model.getColumnModel().getSelectionModel()
											.getMaxSelectionIndex())
							&& isSelected) {
						setBackground(Color.YELLOW);
					} else {
						setBackground(GREEN);
					}
					break;
				case 'b':
					setBackground(Color.BLUE);
					break;
				}
			}
		}

		// merged tunnel
		boolean isMergedTunnel = model.isMergedTunnel(table.convertRowIndexToModel(row));
		// Applied last, so grey overrides every marker and selection colour.
		if (isMergedTunnel) {
			setBackground(Color.lightGray);
		}

		return this;
	}
}
