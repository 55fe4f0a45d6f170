package com.altanor.statistics.table;

import java.awt.Component;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Special renderer for float table cells - rounds float values to the specified number
 * of decimals and allows to visualize NaN values.
 * 
 */
public class StatisticsFloatCellRenderer extends StatisticsDefaultCellRenderer {

	/** List of columns with no decimals */
	private static final List<String> noDecimals = new ArrayList<String>();
	/** List of columns with one decimal */
	private static final List<String> oneDecimal = new ArrayList<String>();
	/** List of columns with two decimals */
	private static final List<String> twoDecimals = new ArrayList<String>();
	/** List of columns with three decimals */
	private static final List<String> threeDecimals = new ArrayList<String>();

	static {
		// Entries are lower case because the header is lower-cased before lookup. Each must match
		// the whole header text, units included.
		noDecimals.add("id");
		noDecimals.add("tunnel cluster");
		noDecimals.add("tunnel");
		noDecimals.add("no");
		noDecimals.add("no_snaps");
		noDecimals.add("snapshot");

		oneDecimal.add("length [\u00e5]");
		oneDecimal.add("avg_l");

		twoDecimals.add("bottleneck radius [\u00e5]");
		twoDecimals.add("curvature");
		twoDecimals.add("max_br");
		twoDecimals.add("radius [\u00e5]");
		twoDecimals.add("distance [\u00e5]");

		twoDecimals.add("avg_br [\u00e5]");
		twoDecimals.add("max_br [\u00e5]");
		twoDecimals.add("avg_l [\u00e5]");
		
		threeDecimals.add("priority");
		threeDecimals.add("cost");
		threeDecimals.add("throughput");
	}

	/* (non-Javadoc)
	 * @see com.altanor.statistics.table.StatisticsDefaultCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {

		AbstractStatisticsTableModel<?> model = (AbstractStatisticsTableModel<?>) table.getModel();

		if (isSelected) {
			setBackground(table.getSelectionBackground());
			setForeground(table.getSelectionForeground());
		} else {
			boolean isMergedTunnel = model.isMergedTunnel(table.convertRowIndexToModel(row));
			setColors(isMergedTunnel);
		}

		// The format is picked from the visible column header, so renaming a column changes how
		// its numbers are rounded.
		String columnName = table.getColumnName(column).toLowerCase();

		if (value != null) {
			// Only a Float NaN is shown as "-"; a Double NaN box is not equal to it and is
			// formatted as a number.
			if (value.equals(Float.NaN)) {
				setText("-");
			} else {
				
				// The value is parsed from its text form, so any value whose toString is not a
				// number throws here.
				double dValue = Double.parseDouble(value.toString());

				DecimalFormat df;
				if (noDecimals.contains(columnName)) {
					df = new DecimalFormat("#0");
				} else if (oneDecimal.contains(columnName)) {
					df = new DecimalFormat("#0.0");
				} else if (twoDecimals.contains(columnName)) {
					df = new DecimalFormat("#0.00");
				} else if (threeDecimals.contains(columnName)) {
					df = new DecimalFormat("#0.000");
				} else {
					// Columns not listed in any group get three decimals, the same as the
					// threeDecimals group.
					df = new DecimalFormat("#0.000");
				}

				setHorizontalAlignment(JLabel.RIGHT);

				// round value to proper significant places
				setText(df.format(dValue));
			}
		} else {
			setText("");
		}

		return this;
	}
}
