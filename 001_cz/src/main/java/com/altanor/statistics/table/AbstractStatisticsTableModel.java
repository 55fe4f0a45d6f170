package com.altanor.statistics.table;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.TunnelResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * 
 * Abstract model for statistics tables - maintains entries and structure
 * information. This class should be extended in order to provide concrete
 * implementation of the methods for getting entry at a specified position based
 * on a tunnel residue and table model itself.
 * 
 */
public abstract class AbstractStatisticsTableModel<T> extends AbstractTableModel {

	/** Loaded statistics entries */
	protected List<T> entries = null;
	/** Current primary structure being used */
	protected Structure structure = null;
	/** Loaded tunnel result */
	protected TunnelResult result = null;
	/** Tooltip for columns */
	protected String columnToolTips[];
	/** Column model for the table */
	protected StatisticsTableColumnModel columnModel = null;
	/** Set of constant columns */
	protected Set<Integer> staticColumns = new HashSet<Integer>();
	/** Set of selected non-static columns */
	protected Set<Integer> selectedNonStaticColumns = new HashSet<Integer>();

	/**
	 * Constructs new statistics table model.
	 * 
	 * @param structure
	 *            Structure
	 * @param result
	 *            Tunnel result
	 * @param entries
	 *            List of tunnel entries to load
	 */
	public AbstractStatisticsTableModel(Structure structure, TunnelResult result, List<T> entries) {
		// The model keeps the caller's entries list itself, so removals made through subclasses
		// also change the caller's list.
		this.structure = structure;
		this.result = result;
		this.entries = entries;
	}

	/**
	 * Gets set of static columns.
	 * 
	 * @return static columns
	 */
	public Set<Integer> getStaticColumns() {
		// The live set is returned, not a copy; callers that change it change which columns the
		// model treats as static.
		return staticColumns;
	}

	/**
	 * Gets set of currently selected non-static columns.
	 * 
	 * @return selected non-static columns
	 */
	public Set<Integer> getSelectedNonStaticColumns() {
		return selectedNonStaticColumns;
	}

	/**
	 * Gets column tooltip.
	 * 
	 * @param colId
	 *            Column index
	 * @return tooltip text
	 */
	public String getColumnTooltip(int colId) {

		// Indices past the end of the tooltip array give an empty string, but a negative index
		// throws. The array must have been set by init or a subclass before this is called.
		if (colId < columnToolTips.length) {
			return columnToolTips[colId];
		}
		return "";
	}

	/**
	 * Gets column model.
	 * 
	 * @return Column model
	 */
	public TableColumnModel getColumnModel() {
		return columnModel;
	}

	/**
	 * Gets short residue label (residue shortcut and sequence number).
	 * 
	 * @param residue
	 *            Residue
	 * @return residue label
	 */
	protected String getResidueLabel(Residue residue) {
		
		// Ligands keep their full identifier in the label; only standard residue types are
		// shortened, for example a ligand with identifier HEM at 300 is labelled "HEM300".
		if (residue.isLigand()) {
			return String.format("%s%d", residue.getIdentifier(), residue.getSequenceNumber());
		}
		
		// Residue identifiers not known to Chemistry are labelled "X" followed by the sequence
		// number.
		ResidueType rt = Chemistry.getResidueType(residue.getIdentifier());
		return String.format("%s%d", rt == null ? "X" : rt.getShortcut(), residue
				.getSequenceNumber());
	}
	
	/**
	 * Initializes column model and refreshes the table model. This method should be overriden.
	 */
	protected void init() {
	}

	/**
	 * Builds new column model based on specified lists of columns.
	 * 
	 * @param columnNames
	 *            List of column names
	 * @param columnIdentifiers
	 *            List of column identifiers
	 */
	protected void constructColumnModel(List<String> columnNames, List<Object> columnIdentifiers) {

		int counter = 0;
		columnModel = new StatisticsTableColumnModel();

		for (int i = 0; i < columnNames.size(); i++) {
			String str = columnNames.get(i);
			TableColumn col = new TableColumn();
			col.setHeaderValue(str);

			// An identifier list shorter than the name list is allowed; the remaining columns fall
			// back to their header text as identifier.
			if (columnIdentifiers != null && i <= columnIdentifiers.size() - 1) {
				col.setIdentifier(columnIdentifiers.get(i));
			} else {
				col.setIdentifier(str);
			}

			// Model indices follow list order starting at 0, so subclasses can map a column index
			// straight to its position in the names list.
			col.setModelIndex(counter++);
			columnModel.addColumn(col);
		}
	}

	/**
	 * Builds new column model based on specified list of columns.
	 * 
	 * @param names
	 *            Column names
	 */
	protected void constructColumnModel(List<String> names) {
		constructColumnModel(names, null);
	}

	/**
	 * Refreshes the column model (does nothing by default)
	 */
	public void refreshColumnModel() {
	}

	/**
	 * Gets table column at the specified index.
	 * 
	 * @param index
	 *            Column index
	 * @return table column
	 */
	public TableColumn getColumn(int index) {
		return columnModel.getColumn(index);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int index) {
		// The header is looked up through getAllColumns, so the name stays available when the
		// column model does not show that column.
		if (columnModel == null) {
			return super.getColumnName(index);
		}
		return columnModel.getAllColumns(index).getHeaderValue().toString();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		// Before init builds a column model, the table reports one column so that a JTable created
		// early still has a valid shape.
		if (columnModel == null) {
			return 1;
		}
		return columnModel.getColumnCount();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(Object value, int row, int col) {
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	@Override
	public Class<?> getColumnClass(int c) {
		// The type is taken from the first row, so it depends on row 0 existing and on subclasses
		// tolerating getValueAt(0, c) with no rows. A null value gives Object.class.
		Object value = getValueAt(0, c);
		if (value == null) {
			return Object.class;
		} else {
			return value.getClass();
		}
	}

	/**
	 * Gets cell tooltip for the specified cell. Values are empty by default. If
	 * a tooltip should be displayed in the table for some cell, override this
	 * method to return a proper (non-empty) tooltip string.
	 * 
	 * @param row
	 *            Table row
	 * @param column
	 *            Table column
	 * @return custom cell tooltip
	 */
	public String getCellTooltip(int row, int column) {
		return "";
	}

	/**
	 * Determines whether the tunnel at the specified row in the table is
	 * composed of more than one snapshot tunnel visualized as a single tunnel.
	 * Tunnels of this type are displayed differently in the table. By default
	 * returns false. This method should be overriden to provide proper
	 * implementation.
	 * 
	 * @param row
	 *            Table row
	 * @return true if the tunnel is composed of more snapshot tunnels, false
	 *         otherwise
	 */
	public boolean isMergedTunnel(int row) {
		return false;
	}

	/**
	 * Gets an entry of this model at the specified position (fully abstract
	 * method)
	 * 
	 * @param row
	 *            Table row
	 * @return statistics entry
	 */
	public abstract T getEntry(int row);

	/**
	 * Gets set of residues at which the specified cells are located (fully
	 * abstract method)
	 * 
	 * @param rows
	 *            Selected table rows
	 * @param cols
	 *            Selected table columns
	 * @return set of selected residues
	 */
	public abstract Set<Residue> getSelectedResidues(Set<Integer> rows, Set<Integer> cols);

}
