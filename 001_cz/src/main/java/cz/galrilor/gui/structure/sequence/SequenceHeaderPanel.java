/*
 * Shows the structure name and the chain found at a given x position of a FastSequencePanel, and
 * turns clicks on them into selection changes through the SelectionController taken from the
 * default Lookup. The constructor calls initComponents first, which builds both labels and the
 * structure popup menu, and then fills in the structure label. refreshChain asks the sequence
 * panel for the closest following chain and either restyles or hides the chain label; refresh
 * redoes the structure text and then the chain at x 0. A click on the chain label inverts that
 * chain's selection when selection is enabled, and always notifies the registered
 * SequencePickListeners.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.color.Color;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.color.strategy.ChainColoringStrategy;
import com.altanor.structure.primary.Chain;

import cz.galrilor.controller.selection.SelectionController;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

import org.openide.util.Lookup;

/**
 * Panel with structure name and chain name, which is shown left hand of sequence
 * panel.
 *
 */
public class SequenceHeaderPanel extends javax.swing.JPanel {

    /**
     * Both controllers are fetched from the default Lookup once per panel, when the panel is
     * built.
     */
    private StructureColorController colorController = Lookup.getDefault().lookup(StructureColorController.class);
    private SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    private Structure structure;
    /**
     * The chain currently shown by chainLabel, set by refreshChain; while it is null, clicks on
     * the chain label do nothing.
     */
    private Chain chain;
    private FastSequencePanel sequencePanel;
    /**
     * Notified in order of addition by fireChainPicked.
     */
    private List<SequencePickListener> listeners = new ArrayList<SequencePickListener>();
    /**
     * Gates only the chain inversion on a chain label click; structure label clicks, menu items
     * and chainPicked events ignore it.
     */
    private boolean selectionEnabled = true;

    /** Creates new form SequenceHeaderPanel
     * @param sequencePanel */
    public SequenceHeaderPanel(FastSequencePanel sequencePanel) {
        // Must run before the label setup below, because the labels are created inside it.
        initComponents();
        this.structure = sequencePanel.getStructure();
        this.sequencePanel = sequencePanel;

        structureLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
        // Replaces the bundle text set in initComponents with the structure's name.
        structureLabel.setText(structure.getName());
        structureLabel.setToolTipText(structure.getToolTipText());

        structureLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                // A left click toggles the whole structure, deselecting it when selected and
                // selecting it otherwise. The right-click menu comes from setComponentPopupMenu in
                // initComponents.
                if(evt.getButton()==MouseEvent.BUTTON1){
                    if (selectionController.isSelected(structure)) {
                        selectionController.deselect(structure);
                    } else {
                        selectionController.select(structure);
                    }
                }
            }
        });
        // Shares the label font of FastResidueSymbol.
        chainLabel.setFont(FastResidueSymbol.LABEL_FONT);

    }

    /**
     * Refreshes panel
     */
    public void refresh() {
        structureLabel.setText(structure.getName());
        structureLabel.setToolTipText(structure.getToolTipText());
        // With x 0, the chain label shows whatever findClosestFollowingChainAt returns for the
        // start of the sequence panel.
        refreshChain(0);
    }
    /**
     * Refreshes text according to chain at the given x coordinate on sequence
     * panel
     * @param x
     */
    public void refreshChain(int x) {
        // The color profile is looked up on every call, so a changed profile takes effect at the
        // next refresh; the chain color comes from ChainColoringStrategy.
        StructureColorProfile colorProfile = (StructureColorProfile) colorController.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
        this.chain = sequencePanel.findClosestFollowingChainAt(x);
        if (chain == null) {
            chainLabel.setVisible(false);
        } else {
            Color color = ChainColoringStrategy.getColor(chain, colorProfile);
            // The text is a '<' followed by the chain identifier; for example, chain A shows as
            // <A.
            chainLabel.setText("<" + chain.getIdentifier());
            chainLabel.setToolTipText(chain.getToolTipText());
            chainLabel.setForeground(color.toColor());
            chainLabel.setVisible(true);
        }
    }

    /**
     * Returns true if selection of chain is enabled
     * @return
     */
    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    /**
     * Sets chain selection as enabled
     * @param selectionEnabled
     */
    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    /**
     * Adds sequence pick listener
     * @param l 
     */
    public void addSequencePickListener(SequencePickListener l) {
        // There is no null or duplicate check, so a listener added twice is called twice for each
        // pick.
        listeners.add(l);
    }

    /**
     * Removes sequence pick listener
     * @param l
     */
    public void removeSequencePickListener(SequencePickListener l) {
        // List.remove drops only the first matching entry, so a listener added twice stays
        // registered once.
        listeners.remove(l);
    }

    private void fireChainPicked(Chain chain) {
        // Listeners must not add or remove listeners during the callback, because the ArrayList
        // iterator fails on concurrent modification.
        for (SequencePickListener l : listeners) {
            l.chainPicked(chain);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        popupMenu = new javax.swing.JPopupMenu();
        selectAllMenuItem = new javax.swing.JMenuItem();
        deselectAllMenuItem = new javax.swing.JMenuItem();
        invertMenuItem = new javax.swing.JMenuItem();
        structureLabel = new javax.swing.JLabel();
        chainLabel = new javax.swing.JLabel();

        // Each menu item takes its text from the bundle; the three items select, deselect or
        // invert the whole structure.
        org.openide.awt.Mnemonics.setLocalizedText(selectAllMenuItem, org.openide.util.NbBundle.getMessage(SequenceHeaderPanel.class, "SequenceHeaderPanel.selectAllMenuItem.text")); // NOI18N
        selectAllMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectAllMenuItemActionPerformed(evt);
            }
        });
        popupMenu.add(selectAllMenuItem);

        org.openide.awt.Mnemonics.setLocalizedText(deselectAllMenuItem, org.openide.util.NbBundle.getMessage(SequenceHeaderPanel.class, "SequenceHeaderPanel.deselectAllMenuItem.text")); // NOI18N
        deselectAllMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deselectAllMenuItemActionPerformed(evt);
            }
        });
        popupMenu.add(deselectAllMenuItem);

        org.openide.awt.Mnemonics.setLocalizedText(invertMenuItem, org.openide.util.NbBundle.getMessage(SequenceHeaderPanel.class, "SequenceHeaderPanel.invertMenuItem.text")); // NOI18N
        invertMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                invertMenuItemActionPerformed(evt);
            }
        });
        popupMenu.add(invertMenuItem);

        // Leaves a 2-pixel empty gap at the bottom, outside a 1-pixel outline on the top, left and
        // bottom; the right side has no line.
        setBackground(Color.LIGHT_BLUE_BACKGROUND);
        setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 2, 0),javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 0, Color.GALRILOR_LIGHT_BLUE)));

        org.openide.awt.Mnemonics.setLocalizedText(structureLabel, org.openide.util.NbBundle.getMessage(SequenceHeaderPanel.class, "SequenceHeaderPanel.structureLabel.text")); // NOI18N
        structureLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 10, 5, 10));
        // Right clicks on the structure label open this menu; the chain label has no menu.
        structureLabel.setComponentPopupMenu(popupMenu);
        structureLabel.setMinimumSize(new java.awt.Dimension(100, 32));
        structureLabel.setPreferredSize(new java.awt.Dimension(100, 32));

        org.openide.awt.Mnemonics.setLocalizedText(chainLabel, org.openide.util.NbBundle.getMessage(SequenceHeaderPanel.class, "SequenceHeaderPanel.chainLabel.text")); // NOI18N
        chainLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 6));
        chainLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                chainLabelMouseClicked(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the structure label keeps its preferred width, followed by a stretchable
        // gap, the chain label and another stretchable gap. Vertically, both labels align on their
        // trailing edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(structureLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(chainLabel)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addComponent(structureLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(chainLabel)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void selectAllMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_selectAllMenuItemActionPerformed
        selectionController.select(structure);
    }//GEN-LAST:event_selectAllMenuItemActionPerformed

    private void deselectAllMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deselectAllMenuItemActionPerformed
        selectionController.deselect(structure);
    }//GEN-LAST:event_deselectAllMenuItemActionPerformed

    private void invertMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_invertMenuItemActionPerformed
        selectionController.invert(structure);
    }//GEN-LAST:event_invertMenuItemActionPerformed

    private void chainLabelMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_chainLabelMouseClicked
        // Before the first refreshChain the label still shows its bundle text while chain is null,
        // so this guard ignores such clicks.
        if(chain==null){
            return;
        }
        // Only a left click inverts the chain, and only when selection is enabled. Any click on a
        // shown chain still fires chainPicked, so listeners also hear right and middle clicks.
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (selectionEnabled) {
                selectionController.invert(chain);
            }
        }
        fireChainPicked(chain);
    }//GEN-LAST:event_chainLabelMouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel chainLabel;
    private javax.swing.JMenuItem deselectAllMenuItem;
    private javax.swing.JMenuItem invertMenuItem;
    private javax.swing.JPopupMenu popupMenu;
    private javax.swing.JMenuItem selectAllMenuItem;
    private javax.swing.JLabel structureLabel;
    // End of variables declaration//GEN-END:variables
}
