package cz.galrilor.controller.info;

import cz.galrilor.controller.selection.SelectionController;

import java.awt.Color;

import javax.swing.GroupLayout;

import org.openide.util.Lookup;

/**
 * Parent class for the pairs identifier + information about structural element.
 */
public class ItemLabel extends javax.swing.JPanel {

    /**
     * Looked up once in the constructor, before the id is set; null when no implementation is
     * registered.
     */
    protected SelectionController selectionController = null;
    /**
     * Selection status of the pair.
     */
    protected boolean selected = false;

    public ItemLabel(int id) {
        initComponents();
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        this.id = id;
        // The NbBundle text set during initComponents is replaced here, so the bundle text only
        // shows until construction ends.
        itemLBL.setText(id + " - ");
        // JLabel is transparent by default, so without this the background colors set in select
        // and deselect would not show.
        itemLBL.setOpaque(true);
    }

    /**
     * Select the pair (in from of the program and also in the info panel label).
     */
    public void select() {
        itemLBL.setBackground(Color.ORANGE);
        itemLBL.repaint();
    }

    /**
     * Deselect the pair (in from of the program and also in the info panel label).
     */
    public void deselect() {
        itemLBL.setBackground(com.altanor.color.Color.LIGHT_GRAY);
        itemLBL.repaint();
    }
    /**
     * Keeps -1 only until the constructor runs; the constructor always sets the value passed in.
     */
    private int id = -1;

    /**
     * Creates the label and lays it out inside the panel.
     */
    private void initComponents() {
        itemLBL = new javax.swing.JLabel();

        // Height 14 fits one line of label text; the layout lets the label stretch horizontally to
        // fill the panel.
        setPreferredSize(new java.awt.Dimension(60, 14));

        itemLBL.setText(org.openide.util.NbBundle.getMessage(ItemLabel.class, "ItemLabel.itemLBL.text_1")); // NOI18N
        itemLBL.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                itemLabelClickHandler(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(itemLBL, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(itemLBL)
        );
    }

    private void itemLabelClickHandler(java.awt.event.MouseEvent evt) {
        // Each click flips the state, so two clicks select and then deselect again.
        selected = !selected;
        if (selected) {
            select();
        } else {
            deselect();
        }
    }
    protected javax.swing.JLabel itemLBL;
}
