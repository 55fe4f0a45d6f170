package com.altanor.statistics.controls;

import com.altanor.statistics.table.AbstractStatisticsTableModel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * Column visibility selector: a combo whose entries are check boxes, plus "Show all" and "Invert
 * visibility" buttons. The combo entries are rebuilt from the items list only when getContent()
 * runs.
 */
public class CheckCombo implements ActionListener {
	private List<CheckComboItem> items = new ArrayList<CheckComboItem>();
	private JPanel panel = null;
	private JComboBox<CheckComboItem> baseCombo = null;
	private JButton allButton = null;
	private JButton invertButton = null;
	
	// initializing call should not alloy the editor to perform actions
	private boolean initializing = false;

	private List<CheckComboListener> afterListeners = new ArrayList<CheckComboListener>();
	private List<CheckComboListener> beforeListeners = new ArrayList<CheckComboListener>();
	private List<CheckComboListener> changedListeners = new ArrayList<CheckComboListener>();
	
	// true if the user pushed the crtl key when the combo selection has been performed
	private boolean ctrlPressed = false;
	
	public void addItem(CheckComboItem item) {
		items.add(item);
	}
	
	/**
	 * The index is a position in items, which setModel() fills in model column order, so a model
	 * column index can be passed. No listeners are notified, and getContent() must already have
	 * created the combo.
	 */
	public void updateItem(int index, boolean state) {
		items.get(index).setState(state);
		baseCombo.repaint();
	}

	/**
	 * Every model column starts checked. getContent() then rebuilds the combo entries, so the old
	 * items do not linger.
	 */
	public void setModel(JTable table, AbstractStatisticsTableModel<?> model) {
		items.clear();
		// insert all columns into the combo
		for (int i = 0; i < model.getColumnCount(); i++) {
			TableColumn column = model.getColumn(i);
			items.add(new CheckComboItem(column.getHeaderValue().toString(), column, true));
		}
		getContent();
	}
	
	public void addAfterCheckComboListener(CheckComboListener listener) {
		afterListeners.add(listener);
	}
	
	public void addBeforeCheckComboListener(CheckComboListener listener) {
		beforeListeners.add(listener);
	}
	
	public void addChangedCheckComboListener(CheckComboListener listener) {
		changedListeners.add(listener);
	}
	
	/**
	 * Handle the selection 
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// removeAllItems() and addItem() in getContent() fire action events. Without this guard,
		// each rebuild would toggle an item and notify listeners.
		if (initializing) return;
		
		@SuppressWarnings("rawtypes")
		JComboBox cb = (JComboBox) e.getSource();
		
		CheckComboItem item = (CheckComboItem) cb.getSelectedItem();

		// Listeners are called in a fixed order: before, then the state flip, then changed, then
		// after.
		for (CheckComboListener listener : beforeListeners) {
			listener.beforeItemChangedListener(item);											
		}

		CheckComboRenderer ccr = (CheckComboRenderer) cb.getRenderer();
		
		// toggle the active state of the combo item
		item.setState(!item.getState());
		// The renderer reuses one check box for every row, so it is updated here to show the new
		// state at once.
		ccr.checkBox.setSelected(item.getState());
		
		// let listeners know about the change
		for (CheckComboListener listener : changedListeners) {
			listener.changedItemChangedListener(item);											
		}
	
		for (CheckComboListener listener : afterListeners) {
			listener.afterItemChangedListener(item);											
		}

		// Ctrl key is pressed by the user so reopen the combo popup
		if (ctrlPressed) {
			// Deferred because the combo closes its popup after firing the action. Reopening it
			// later keeps the list open, so several columns can be toggled while Ctrl is held.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					baseCombo.showPopup();				 
				 }
			});	
		}
	}

	/**
	 * Select all combo items. 
	 */
	private void selectAllActionHandler(ActionEvent e) {
		// Before listeners run for every item, even ones already checked. Changed and after
		// listeners run only for items that actually flip from false to true.
		for (CheckComboItem item : items) {
			for (CheckComboListener listener : beforeListeners) {
				listener.beforeItemChangedListener(item);
			}

			if (item.getState()) continue;
			
			item.setState(true);
			
			for (CheckComboListener listener : changedListeners) {
				listener.changedItemChangedListener(item);
			}
		
			for (CheckComboListener listener : afterListeners) {
				listener.afterItemChangedListener(item);
			}
		}
		// setState() triggers no repaint, so the combo UI is refreshed once after all items are
		// updated.
		baseCombo.updateUI();
	}

	/**
	 * Invert selection of all items
	 */
	private void invertSelectionActionHandler(ActionEvent e) {
		// Every item flips, so all three listener phases run for each one.
		for (CheckComboItem item : items) {
			for (CheckComboListener listener : beforeListeners) {
				listener.beforeItemChangedListener(item);
			}

			item.setState(!item.getState());
			
			for (CheckComboListener listener : changedListeners) {
				listener.changedItemChangedListener(item);
			}

			for (CheckComboListener listener : afterListeners) {
				listener.afterItemChangedListener(item);
			}
		}
		baseCombo.updateUI();
	}

	/** 
	 * Builds the panel and adds items to the combo.
	 * Each time the content of items is changed, this method has to be called
	 */
	public JPanel getContent() {
		initializing = true;
		if (baseCombo == null) {
			// create a new combo with custom rendering (checkboxes to select)
			baseCombo = new JComboBox<CheckComboItem>();
			baseCombo.setPreferredSize(new Dimension(150, 25));
			baseCombo.setRenderer(new CheckComboRenderer());
			baseCombo.addActionListener(this);
			// add keyboard listener to set the ctrl key
			baseCombo.addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {					
				}

				@Override
				public void keyPressed(KeyEvent e) {
					// Recomputed on both press and release. Releasing Ctrl itself clears the flag,
					// because the modifiers no longer contain CTRL_MASK.
					ctrlPressed = (e.getModifiers() & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK;
				}

				@Override
				public void keyReleased(KeyEvent e) {
					ctrlPressed = (e.getModifiers() & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK;
				}
			});
		}
		
		if (allButton == null) {
			// Builds the "all" button
			allButton = new JButton("Show all");
			allButton.setToolTipText("Set all columns to visible");
			allButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					selectAllActionHandler(e);
				}

			});
		}

		if (invertButton == null) {
			invertButton = new JButton("Invert visibility");
			invertButton.setToolTipText("Invert visibility of columns");
			invertButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					invertSelectionActionHandler(e);
				}
			});
		}
		
		// need to call directly before changing the selection to avoid handling of undesired actionPerformed event!!!
		// remove all old items
		baseCombo.removeAllItems();
		// add all new items
		for (CheckComboItem item : items)
			baseCombo.addItem(item);

		// panel for the editor
		if (panel == null) {
			panel = new JPanel();
			JLabel lbl = new JLabel();
			lbl.setText("Visible columns:");
			panel.add(lbl);
			panel.add(baseCombo);
			panel.add(allButton);
			panel.add(invertButton);
		}			
		
		initializing = false;
		return panel;
	}
	
}
