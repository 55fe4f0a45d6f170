package com.altanor.statistics.controls;

import com.altanor.color.Color;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Renderer for combo boxes with check box items.
 * The renderer paints the items as check boxes, colored according to the selection state (foreground, background)
 */
class CheckComboRenderer implements ListCellRenderer<CheckComboItem> {
	/**
	 * Package visible so CheckCombo can set the check mark directly after a toggle.
	 */
	JCheckBox checkBox;
	JLabel label;
	
	public CheckComboRenderer() {
        checkBox = new JCheckBox();
        label = new JLabel();
    }
    
	@Override
	public Component getListCellRendererComponent(JList<? extends CheckComboItem> list, CheckComboItem value, int index, boolean isSelected, boolean cellHasFocus) {
		
		// Index -1 is the closed combo's display area. It always shows the fixed "Select..."
		// prompt instead of the chosen column.
		if (index > -1) {
			if (value != null && value.getValue() != null) {
				checkBox.setText(value.getText());				
				checkBox.setSelected(value.getState());
				checkBox.setBackground(isSelected ? Color.GALRILOR_DARK_BLUE : Color.white);				
				checkBox.setForeground(isSelected ? Color.GALRILOR_ORANGE : Color.black);				
			}			
			return checkBox;
		}
		label.setText("Select...");
        return label;
	}
}
