/*
 * A clickable Swing panel holding one label that shows a numeric id and toggles between an orange
 * highlight and light gray each time it is clicked. The click handler flips the selected flag and
 * calls select() or deselect(). Subclasses override those two methods to add work on top of the
 * repaint, and the selection controller is fetched from the global Lookup for them.
 */
package cz.galrilor.controller.info;

import cz.galrilor.controller.selection.SelectionController;

import java.awt.Color;

import javax.swing.GroupLayout;

import org.openide.util.Lookup;
import org.openide.util.NbBundle;

/**
 * represents item in information panel
 */
public class ItemLabel extends javax.swing.JPanel
{
    protected SelectionController selectionController = null;
    /**
     * Only the click handler flips this flag; calling select() or deselect() directly leaves it
     * unchanged, so the next click toggles from this flag's value.
     */
    protected boolean selected = false;
    
    private int id = -1;
    
    public ItemLabel(int id)
    {
        this.initComponents();
        selectionController = (SelectionController)Lookup.getDefault().lookup(SelectionController.class);
        this.id = id;
        // Replaces the bundle text set in initComponents; for id 7 the label reads "7 - ".
        this.itemLBL.setText(id + " - ");
        // A JLabel paints no background unless it is opaque, so without this the colors set in
        // select() and deselect() would not show.
        this.itemLBL.setOpaque(true);
    }
    
    public void select()
    {
        itemLBL.setBackground(Color.ORANGE);
        itemLBL.repaint();
    }
    
    public void deselect()
    {
        itemLBL.setBackground(com.altanor.color.Color.LIGHT_GRAY);
        itemLBL.repaint();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        itemLBL = new javax.swing.JLabel();

        setPreferredSize(new java.awt.Dimension(60, 14));

        itemLBL.setText(NbBundle.getMessage(ItemLabel.class, "ItemLabel.itemLBL.text_1")); // NOI18N
        itemLBL.addMouseListener(new java.awt.event.MouseAdapter()
        {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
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
    }// </editor-fold>//GEN-END:initComponents

    private void itemLabelClickHandler(java.awt.event.MouseEvent evt)//GEN-FIRST:event_itemLabelClickHandler
    {//GEN-HEADEREND:event_itemLabelClickHandler
        selected = !selected;
        if(selected)
        {
            this.select();
        }
        else
        {
            this.deselect();
        }
    }//GEN-LAST:event_itemLabelClickHandler

    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected javax.swing.JLabel itemLBL;
    // End of variables declaration//GEN-END:variables

}
