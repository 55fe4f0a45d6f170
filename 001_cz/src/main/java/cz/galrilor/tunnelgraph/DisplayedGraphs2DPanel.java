/*
 * Keeps a vertical stack of one panel per data set in step with a TunnelDataSetCollection.
 * setDataSetCollection rebuilds the stack and subscribes to the collection; from then on the
 * collection's added, removed and changed events insert, drop or update the panel at the event's
 * index, so a panel's position must equal its data set's index in the collection. Panels report
 * back through actionPerformed, which never edits the stack itself.
 */
package cz.galrilor.tunnelgraph;

import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetCollection;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetCollectionEvent;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetCollectionListener;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The list of the data sets shown in the 2D tunnel graph, one {@link DisplayedDataSet2DPanel}
 * each, in the order of the collection; a data set removed there is removed from the collection.
 */
public class DisplayedGraphs2DPanel extends JPanel implements TunnelDataSetCollectionListener, ActionListener {

    private TunnelDataSetCollection dataSetCollection;

    public DisplayedGraphs2DPanel() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public void setDataSetCollection(TunnelDataSetCollection collection) {
        // Unsubscribe from the previous collection first, otherwise its events would keep
        // inserting and removing panels in a stack that no longer mirrors it.
        if (dataSetCollection != null) {
            dataSetCollection.removeListener(this);
        }
        dataSetCollection = collection;
        // Drops every panel of the old collection; with a null collection the stack simply stays
        // empty.
        removeAll();
        if (collection != null) {
            collection.addListener(this);
            for (int i = 0; i < collection.size(); i++) {
                add(createPanel(collection.getDataSet(i)));
            }
        }
        // Components were added or removed, so the layout must be redone and the area repainted.
        refresh();
    }

    private DisplayedDataSet2DPanel createPanel(TunnelDataSet dataSet) {
        DisplayedDataSet2DPanel panel = new DisplayedDataSet2DPanel(dataSet);
        // The Y_AXIS BoxLayout aligns children by their X alignment; giving every panel the same
        // left alignment keeps them from shifting sideways against each other.
        panel.setAlignmentX(Component.LEFT_ALIGNMENT);
        panel.addActionListener(this);
        return panel;
    }

    private void refresh() {
        revalidate();
        repaint();
    }

    @Override
    public void tunnelDataSetAdded(TunnelDataSetCollectionEvent evt) {
        // The event id is the insert position, which keeps the stack in collection order; a data
        // set added with id 0 lands on top.
        add(createPanel(evt.getTunnelDataSet()), evt.getTunnelDataSetId());
        refresh();
    }

    @Override
    public void tunnelDataSetRemoved(TunnelDataSetCollectionEvent evt) {
        // An id beyond the current panels is ignored rather than passed to remove, which would
        // throw.
        if (evt.getTunnelDataSetId() < getComponentCount()) {
            remove(evt.getTunnelDataSetId());
        }
        refresh();
    }

    @Override
    public void tunnelDataSetChanged(TunnelDataSetCollectionEvent evt) {
        ((DisplayedDataSet2DPanel) getComponent(evt.getTunnelDataSetId())).setDataSet(evt.getTunnelDataSet());
        refresh();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (DisplayedDataSet2DPanel.REMOVE_COMMAND.equals(e.getActionCommand())) {
            // Only asks the collection to drop the data set; the panel itself leaves the stack in
            // tunnelDataSetRemoved.
            dataSetCollection.removeDataSet(((DisplayedDataSet2DPanel) e.getSource()).getDataSet());
        } else if (DisplayedDataSet2DPanel.MIN_SIZE_CHANGED_COMMAND.equals(e.getActionCommand())) {
            refresh();
        }
    }
}
