package com.altanor.statistics.gui;

import com.altanor.statistics.controls.CheckCombo;
import com.altanor.statistics.controls.CheckComboItem;
import com.altanor.statistics.controls.CheckComboListener;
import com.altanor.statistics.table.AbstractStatisticsTableModel;
import com.altanor.statistics.table.StatisticsCharCellRenderer;
import com.altanor.statistics.table.StatisticsFloatCellRenderer;
import com.altanor.statistics.table.StatisticsRowSorter;
import com.altanor.statistics.table.StatisticsTableRowSorter;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.dynamics.DynamicsController;
import com.altanor.structure.dynamics.DynamicsListener;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionActivityListener;
import cz.galrilor.controller.selection.SelectionChangeListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionListener;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.openide.util.Lookup;

/**
 * Base for statistics table panels. The panel listens to its own column selector in all three
 * phases and registers with the dynamics and selection controllers during construction.
 */
public abstract class AbstractStatisticsPanel 
	extends JPanel
	implements CheckComboListener, SelectionListener, SelectionChangeListener, SelectionActivityListener, DynamicsListener
{
    protected final StatisticsPanelType type;
    
    // Checkboxed combo for column hiding
    protected CheckCombo columnSelectorCB = null;
    
	/** Tunnel result **/
	protected TunnelResult result = null;
    protected boolean loadStatistics = true; 
    
    protected Structure structure = null;
    
    /** A label to hold the title of the panel. */
    protected JLabel titleLabel = null;
	
	// Place to hold the popup menu for column removing
    private JPopupMenu removeColumnPopupMenu = null;    
    
    // Remember the column under the mouse when the header was pressed, the popup menu hides this column
    protected int columnToRemove = -1;

	// Menu item for hiding the column
	private JMenuItem hideMenuItem = null;

	/**
     * Sorter for the table.
     */
    protected StatisticsRowSorter<TableModel, Integer> sorter;
    
    // Table with the data itself
    protected StatisticsTable dataTable;
    
    private SelectionController selectionController = null;
    protected DynamicsController dynamicsController = null;
    
    protected RenderManager renderManager = null;
    
    /** Creates new form AbstractStatisticPanel */
    public AbstractStatisticsPanel(StatisticsPanelType type) {
        initComponents();
        this.type = type;    

        // get reference to rendering    	
    	renderManager = Lookup.getDefault().lookup(RenderManager.class);

    	// controller of dynamic data
    	dynamicsController = Lookup.getDefault().lookup(DynamicsController.class);
    	// The constructor needs a DynamicsController and a SelectionController in the default
    	// Lookup, because both are used right after lookup.
    	dynamicsController.registerListener(this);
    	
    	columnSelectorCB = new CheckCombo();
    	columnSelectorCB.addBeforeCheckComboListener(this);

    	// hide/show the column after the change
    	columnSelectorCB.addAfterCheckComboListener(this);    	    

    	columnSelectorCB.addChangedCheckComboListener(this);

    	// listen for selection changes to update the selected table rows
    	selectionController = Lookup.getDefault().lookup(SelectionController.class);
        selectionController.addSelectionListener(this);
        selectionController.addSelectionChangeListener(this);
        selectionController.addSelectionActivityListener(this);
    }
    
    public void sortTable() {
    	if (sorter != null)
    		sorter.sort();
    }
    
    protected void addDataTableHandlers(JTable dataTable) {
        
        // -------------------- hiding column related part of code -----------------------------
        
        // initialize the remove column popup menu
        removeColumnPopupMenu = new JPopupMenu();
        hideMenuItem = new JMenuItem("Hide column");
        removeColumnPopupMenu.add(hideMenuItem);
		
        // Add listener for the menu item
		hideMenuItem.addActionListener(new ActionListener() { 
        	public void actionPerformed(ActionEvent evt) {	        			
    			final AbstractStatisticsTableModel<?> astb =  (AbstractStatisticsTableModel<?>) dataTable.getModel();
    			
    			// convert the view column index to the model index, required by the column selector
    			final int colId = dataTable.convertColumnIndexToModel(columnToRemove);
    			
    			if (columnToRemove >= 0 && columnToRemove < astb.getColumnCount()) {
    		    	// updateItem() fires no listeners, so the column is removed here directly.
    		    	// Updating the item keeps the combo's check mark in step with the table.
    		    	columnSelectorCB.updateItem(colId, false);
    		    	makeColumnInvisible(astb.getColumn(colId));
    			}
        	}
		});
            
        dataTable.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
               // Recorded on every press, not only right clicks. The hide menu action reads it
               // later. columnAtPoint() gives -1 outside any column.
               columnToRemove = dataTable.columnAtPoint(e.getPoint());
               if (columnToRemove >= 0 && e.getButton() == MouseEvent.BUTTON3) {
               	removeColumnPopupMenu.show(dataTable, e.getX(), e.getY());
              	} else
                   super.mousePressed(e); 
            }            
          });

    	// add keyboard listener to be able to ctrl+a and ctrl+d
		dataTable.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Handled on release, after JTable has already moved its selection on key press.
				// The synthetic mouse event lets onRowClickHandler push the new row selection to
				// the selection controller.
				if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_A) {
					selectAll();
					// a row has been chosen by the user -> insert the row into SelectionController
					onRowClickHandler(new MouseEvent(dataTable, e.getID(), e.getWhen(), e.getModifiers(), 
							0,  // X-Axis
							0, // Y-Axis
							e.getKeyLocation(), 
							false));
				} else if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
					// a row has been chosen by the user -> insert the row into SelectionController
					onRowClickHandler(new MouseEvent(dataTable, e.getID(), e.getWhen(), e.getModifiers(), 
							0,  // X-Axis
							0, // Y-Axis
							e.getKeyLocation(), 
							false));
				} else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_D) {
					deselectAll();					
				}

				// repaint the 3D view to get RW selections to be updated
				RenderingRefresher.requestRefresh();
			}
		});
    }
    
    protected void selectAll() {
		dataTable.selectAll();
		dataTable.repaint();
    }

    protected void deselectAll() {
		dataTable.clearSelection();
		
		// clear common selection cache
		StatisticsHelper.clearSelection();

		dataTable.repaint();
    }
    
    public StatisticsPanelType getType() {
        return type;
    }
    
    /** 
     * Return the statistics result.
     * @return the tunnel result or null if the result is not yet set
     */
    public TunnelResult getTunnelResult() {
        return result;
    }
    
    /** 
     * Return the reference structure.
     * @return the reference structure or null if it is not yet set
     */
    public Structure getStructure() {
    	return structure;
    }
    
    /** Called when a tunnel has been removed.
     */
	public void tunnelRemoved(TunnelEvent e) {}


	/** Called when a tunnel has been added.
     */
	public void tunnelAdded(TunnelEvent e) {}

    public void setTitleLabel(JLabel label) {
    	titleLabel = label;
    }
    
    protected JLabel getTitleLabel() {
    	return titleLabel;
    }
    
    
	/** Called when the active tunnels change.
     */
	public void activeTunnelsChanged(TunnelEvent e) {}

	/**
	 * Set the statistics data to display 
	 * @param structure
	 * @param result
	 */
	abstract public void setData(final Structure structure, final TunnelResult result);
	
    /**
     * Settings for the column size.
     * @param table
     * @param vColIndex
     * @param margin
     */
    public static void packColumn(JTable table, int vColIndex, int margin) {
        // vColIndex is a view index. The column model must be a DefaultTableColumnModel, or the
        // cast throws. Width is the larger of the header and cell preferred widths plus 5 *
        // margin, so margin 4 adds 20 px.
        DefaultTableColumnModel colModel = (DefaultTableColumnModel) table.getColumnModel();
	    TableColumn col = colModel.getColumn(vColIndex);
	    int width = 0;
	    
	    
	    // Get width of column header
	    TableCellRenderer renderer = col.getHeaderRenderer();
	 
	    if (renderer == null) {
	        renderer = table.getTableHeader().getDefaultRenderer();
	    }
	 
	    Component comp = renderer.getTableCellRendererComponent(table, col.getHeaderValue(), false, false, 0, 0);
	 
	    width = comp.getPreferredSize().width;
	    
	    // Get max width of cells in column
	    for (int r=0; r < table.getModel().getRowCount();r++) {
	    	// A cell whose renderer throws is skipped, and the width found so far is kept.
	    	try {
	    		comp = table.prepareRenderer(renderer, r, vColIndex);
	            width = Math.max(width, comp.getPreferredSize().width);
	    	} catch (Exception e) { 
	    		// ignored on purpose, the cell keeps the width found so far
	    	}
	    }
	    
	    // Add margin
        width += 5*margin;
	
	    // Set the width
	    col.setPreferredWidth(width);	
    }
    
    /**
     * Set new columns/model for a table.
     * @param table The table to set.
     * @param model The model to be used.
     * @param columnModel The column model.
     */
    protected void setTableProperties(JTable table, AbstractTableModel model, TableColumnModel columnModel) {
        // An empty column model is installed first. Any column rebuild that setModel() triggers
        // then acts on this throwaway model, not on the one currently installed.
        table.setColumnModel(new DefaultTableColumnModel());
        
        table.setModel(model);
        table.setColumnModel(columnModel);
        for (int c=0; c < columnModel.getColumnCount(); c++) {       
        	// With margin 4, each column gets 20 px over its widest content.
        	packColumn(table, c, 4);
        }
        
        if (model instanceof AbstractStatisticsTableModel) {
        	dataTable.setToolTips((AbstractStatisticsTableModel<?>) model);
        }
        else {
        	dataTable.setToolTips(null);        	
        }
            
        dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        dataTable.getTableHeader().setResizingAllowed(true);
        dataTable.getTableHeader().setReorderingAllowed(false);

        // add sorter for the whole table
    	table.setRowSorter(sorter);        
    	table.setDefaultRenderer(Float.class, new StatisticsFloatCellRenderer());
    	table.setDefaultRenderer(Character.class, new StatisticsCharCellRenderer());    	
    }
    
    /**
     * Builds a default sorter for a table.
     * @param model The model to use.
     * @param column The column to start the sort with.
     */
    protected StatisticsRowSorter<TableModel, Integer> createRowSorter(TableModel model, int column) {
        StatisticsRowSorter<TableModel, Integer> sort = new StatisticsTableRowSorter<>(model);
        // The initial ascending sort key is set only for an existing column. For example, column 5
        // in a 3-column model leaves the table unsorted.
        if (column < model.getColumnCount() && model.getColumnCount() > 0) {
            ArrayList<RowSorter.SortKey> list = new ArrayList<RowSorter.SortKey>();
            list.add(new RowSorter.SortKey(column, SortOrder.ASCENDING));
            sort.setSortKeys(list);
        }
        return sort;
    }
    
    /**
     * Hide column in the table.
     * @param col the TableColumn to hide
     */
    private void makeColumnInvisible(final TableColumn col) {
    	// The TableColumn stays referenced by its combo item, so it can be added back later.
    	dataTable.getColumnModel().removeColumn(col);
    }

    /**
     * Add column to the table.
     * @param col the TableColumn to add
     */	
    private void makeColumnVisible(final TableColumn col) {
    	// addColumn() appends, so a column shown again ends up last in the view, not at its former
    	// position.
    	dataTable.getColumnModel().addColumn(col);
    }
        
    private void initComponents() {

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Minimum 0, preferred 787 x 284, and unbounded maximum, so the panel stretches in both
        // directions.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 787, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 284, Short.MAX_VALUE)
        );
    }


	/**
	 * Called before changing the column visibility state.
	 */
	@Override
	public void beforeItemChangedListener(CheckComboItem store) {
	}
	
    /**
	 * Called after changing the column visibility state. Makes the column visible or invisible in the actual `data' table.
	 */
	@Override	
	public void afterItemChangedListener(CheckComboItem store) {
		// mark the column visibility
        if (store.getState() == false)
        	makeColumnInvisible((TableColumn) store.getValue());
        else
        	makeColumnVisible((TableColumn) store.getValue());
	}

	/**
	 * Called after the combo state has been handled and before the afterItemChanged() listener. Can be used for color change and so on.
	 */
	@Override
	public void changedItemChangedListener(CheckComboItem store) {
		
	}

	/**
	 * The row in the data table has been clicked by the user
	 * @param e The MouseEvent 
	 */
	abstract protected void onRowClickHandler(MouseEvent e);

    /** Called when a selection has been added.
     */
	@Override
	public void selectionAdded(GlobalSelection selection) {
	}


    /** Called when a selection has been removed.
     */
	@Override
	public void selectionRemoved(GlobalSelection selection) {
		// Only a selection that this panel stored in StatisticsHelper is handled. Its stale
		// reference is dropped and the table rows are deselected.
		if (StatisticsHelper.getSelection() != null) {
			// the selection for the panel has been removed
			if (StatisticsHelper.getSelection().equals(selection)) {
				StatisticsHelper.setSelection(null);
				dataTable.clearSelection();
				dataTable.invalidate();
			}
		}
	}

    /** Called when properties of the selection changed.
     */
	@Override
	public void selectionPropertiesChanged(GlobalSelection selections) {
	}
	
    /** Called when an active selections has been added.
     */
	@Override
	public void activeSelectionsAdded(Collection<GlobalSelection> selections) {
	}

    /** Called when an active selection has been removed.
     */
	@Override
	public void activeSelectionsRemoved(Collection<GlobalSelection> selections) {
	}

    /** Called when a state (frame) is changed as a result of a data modification
     */
	@Override
	public void onDynamicsStateChanged(Structure structure) {
	}
	
	// update the selection in the data table according to the SelectionController
	private void updateDataTableSelection() {
		// Selection events can arrive before a subclass creates the table, because the listeners
		// are registered in the constructor.
		if (dataTable == null) return;
		
		// residues that have to be selected in the table
		Set<Residue> selectedResidues = new HashSet<Residue>();
		// The union of the residues of all active selections. The set drops residues that appear
		// in more than one selection.
		for (GlobalSelection sel : selectionController.getActiveSelections()) {
			selectedResidues.addAll(sel.getResidues());
		}
		dataTable.selectResidues(selectedResidues);
	}

	/**
	 * All three selection events recompute the full selection from the controller instead of
	 * applying the delta they receive.
	 */
	@Override
	public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
		updateDataTableSelection();
	}

	@Override
	public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
		updateDataTableSelection();
	}
	
	@Override
	public void selectionChanged(GlobalSelection selection) {
		updateDataTableSelection();
	}
}
