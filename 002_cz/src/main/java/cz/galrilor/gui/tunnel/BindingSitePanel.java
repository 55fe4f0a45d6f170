/*
 * A Swing row that shows one binding-site element, an atom or a residue, as a bold type label, a
 * read-only name field and a small remove button. Each constructor builds the components through
 * initComponents, then stores the parent container and the element and fills in the label and
 * text. Clicking the button detaches the row from its parent and hands the element returned by
 * getElement to the TunnelTopComponent window's removeBindingSiteItem. setEnabled restyles the
 * whole row between blue and gray, while setRemoveEnabled toggles only the button.
 */
package cz.galrilor.gui.tunnel;

import com.altanor.color.Color;
import com.altanor.structure.StructureElement;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

public class BindingSitePanel extends JPanel {

    //<editor-fold defaultstate="collapsed" desc="LOCAL VARIABLES">
    private JPanel parent;
    /**
     * Each constructor sets only one of atom and residue, leaving the other null, which is how
     * getElement tells them apart.
     */
    private Atom atom;
    private Residue residue;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="COMPONENTS">
    private JPanel itemPanel;
    private JTextField nameTextField;
    private JButton removeResidueButton;
    private JLabel typeLabel;
    private JPanel wrapperPanel;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="CONSTRUCTORS">
    public BindingSitePanel(JPanel parent, Residue residue) {
        // Must run first, because it creates typeLabel and nameTextField, which the next lines
        // write to.
        initComponents();
        this.parent = parent;
        this.residue = residue;
        // Replaces the bundle text that initComponents put on the label.
        typeLabel.setText("Residue:");
        // Builds "structure: chain-residue", e.g. structure "S1" and chain "A" give "S1: A-"
        // followed by the residue's toString.
        nameTextField.setText(residue.getStructure().getName() + ": " + residue.getChain().getIdentifier() + "-" + residue);
    }

    public BindingSitePanel(JPanel parent, Atom atom) {
        initComponents();
        this.parent = parent;
        this.atom = atom;
        typeLabel.setText("Atom:");
        // Builds "structure: atom [residue]", naming the owning residue in brackets after the
        // atom.
        nameTextField.setText(atom.getStructure().getName() + ": " + atom.toString() + " [" + atom.getResidue().toString() + "]");
    }
    //</editor-fold>

    @Override
    public void setEnabled(boolean enabled) {
        // JComponent.setEnabled does not cascade to child components, so each child is switched
        // explicitly below.
        super.setEnabled(enabled);
        typeLabel.setEnabled(enabled);
        nameTextField.setEnabled(enabled);
        removeResidueButton.setEnabled(enabled);

        if (enabled) {
            // The enabled branch restores the item background and border colors that
            // initComponents assigns.
            setBackground(Color.WHITE.toColor());
            itemPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
            wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));
        } else {
            setBackground(Color.LIGHT_GRAY);
            itemPanel.setBackground(Color.LIGHT_GRAY);
            wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.MEDIUM_GRAY));
        }
    }

    /**
     * Affects only the button, so a row can stay enabled and styled while removal is blocked.
     */
    public void setRemoveEnabled(boolean enabled) {
        removeResidueButton.setEnabled(enabled);
    }

    /**
     * Checks atom first and falls back to residue, so it returns whichever element the constructor
     * stored.
     */
    public StructureElement getElement() {
        if (atom != null) {
            return atom;
        }
        return residue;

    }

    //<editor-fold defaultstate="collapsed" desc="GENERATED CODE">
    // <editor-fold defaultstate="collapsed" desc="Generated Code">      
    private void initComponents() {

        wrapperPanel = new JPanel();
        itemPanel = new JPanel();
        typeLabel = new JLabel();
        nameTextField = new JTextField();
        removeResidueButton = new JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        // The 2-pixel empty bottom border leaves a gap between rows stacked in the parent.
        setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));

        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));

        itemPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        itemPanel.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 2));

        // Style 1 is Font.BOLD; the name field below uses 0, Font.PLAIN.
        typeLabel.setFont(new Font("Tahoma", 1, 10)); // NOI18N
        // Placeholder text only; each constructor overwrites it with "Residue:" or "Atom:".
        typeLabel.setText(NbBundle.getMessage(BindingSitePanel.class, "BindingSitePanel.typeLabel.text")); // NOI18N

        // The text is generated from the element, so the field is display-only.
        nameTextField.setEditable(false);
        nameTextField.setFont(new Font("Tahoma", 0, 10)); // NOI18N

        removeResidueButton.setIcon(new ImageIcon(getClass().getResource("/resources/close.png"))); // NOI18N
        removeResidueButton.setText(NbBundle.getMessage(BindingSitePanel.class, "BindingSitePanel.removeResidueButton.text")); // NOI18N
        removeResidueButton.setToolTipText(NbBundle.getMessage(BindingSitePanel.class, "BindingSitePanel.removeResidueButton.toolTipText")); // NOI18N
        // Pins the button at 17x17, matching the fixed 17 width that the horizontal group gives
        // it.
        removeResidueButton.setMaximumSize(new Dimension(17, 17));
        removeResidueButton.setMinimumSize(new Dimension(17, 17));
        removeResidueButton.setPreferredSize(new Dimension(17, 17));
        removeResidueButton.setVerticalAlignment(SwingConstants.TOP);
        removeResidueButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                removeResidueButtonActionPerformed(evt);
            }
        });

        GroupLayout itemPanelLayout = new GroupLayout(itemPanel);
        itemPanel.setLayout(itemPanelLayout);
        // Horizontally the row is label, gap, name field, gap, button; the field prefers 106
        // pixels but may grow without limit, so it absorbs any extra width.
        itemPanelLayout.setHorizontalGroup(
                itemPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(itemPanelLayout.createSequentialGroup()
                .addComponent(typeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(nameTextField, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(removeResidueButton, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
        );
        // Vertically all three components share one centered row at their preferred heights.
        itemPanelLayout.setVerticalGroup(
                itemPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(itemPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(typeLabel)
                .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(removeResidueButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout wrapperPanelLayout = new GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(wrapperPanelLayout);
        // The wrapper stretches itemPanel to its full width but keeps it at preferred height.
        wrapperPanelLayout.setHorizontalGroup(
                wrapperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(itemPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        wrapperPanelLayout.setVerticalGroup(
                wrapperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(itemPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The outer panel fills its width with wrapperPanel and stays at preferred height, so
        // stacked rows do not stretch vertically.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(wrapperPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(wrapperPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>                        

    private void removeResidueButtonActionPerformed(ActionEvent evt) {
        // Detaches this row from the container given to the constructor.
        parent.remove(this);
        // Looks up the window registered under this id and tells it to drop the same element,
        // keeping its state in step with the removed row.
        TunnelTopComponent ttc = (TunnelTopComponent) WindowManager.getDefault().findTopComponent("TunnelTopComponent");
        ttc.removeBindingSiteItem(getElement());
    }
    //</editor-fold>
}
