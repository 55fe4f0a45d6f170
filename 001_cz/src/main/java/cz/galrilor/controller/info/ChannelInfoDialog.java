package cz.galrilor.controller.info;

import com.altanor.core.gui.dialog.AbstractDialog;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import one.util.streamex.StreamEx;

import org.openide.util.Lookup;

/**
 * Properties of one tunnel snapshot: its measures and the residues lining it (clicking a residue
 * selects it).
 */
public class ChannelInfoDialog extends AbstractDialog {

    private final Structure structure;
    /**
     * Two columns, a name and its value per row; 0 rows lets the grid grow with each property
     * added.
     */
    private final JPanel propertiesPanel = new JPanel(new GridLayout(0, 2, 8, 2));
    private final JPanel residuesPanel = new JPanel();

    public ChannelInfoDialog(Frame parent, Structure structure) {
        super(parent, false);
        this.structure = structure;
        setTitle("Tunnel Properties");

        propertiesPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        residuesPanel.setLayout(new BoxLayout(residuesPanel, BoxLayout.Y_AXIS));
        JScrollPane residuesScrollPane = new JScrollPane(residuesPanel);
        residuesScrollPane.setBorder(BorderFactory.createTitledBorder("Lining residues"));
        residuesScrollPane.setPreferredSize(new Dimension(260, 200));

        JButton closeButton = new JButton("Close");
        // Both the button and closing the window go through doClose(RET_OK).
        closeButton.addActionListener(e -> doClose(RET_OK));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(closeButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(propertiesPanel, BorderLayout.NORTH);
        getContentPane().add(residuesScrollPane, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                doClose(RET_OK);
            }
        });
    }

    public void setChannel(TunnelSnapshot channel) {
        // Old rows are removed first, so the same dialog can be filled again for another snapshot.
        propertiesPanel.removeAll();
        // Rows appear in this order; a snapshot held by no tunnel of the structure's results shows
        // an empty Tunnel row.
        addProperty("Structure", structure.getName());
        // the snapshot's own name is not the tunnel's: the tunnel holding it is looked up
        addProperty("Tunnel", StreamEx.of(Lookup.getDefault().lookup(TunnelController.class).getTunnelResults(structure))
                .flatCollection(TunnelResult::getTunnels).findFirst(t -> t.getTunnelSnapshots().contains(channel))
                .map(Tunnel::getName).orElse(""));
        addProperty("Snapshot", String.valueOf(channel.getSnapshotId()));
        // Numbers are formatted in the default locale, so the decimal mark may be a comma.
        addProperty("Length", String.format("%.2f Å", channel.getLength()));
        addProperty("Bottleneck radius", String.format("%.2f Å", channel.getBottleneckRadius()));
        addProperty("Average width", String.format("%.2f Å", channel.getAverageWidth()));
        addProperty("Curvature", String.format("%.3f", channel.getCurvature()));
        addProperty("Throughput", String.format("%.3f", channel.getThroughput()));
        addProperty("Spheres", String.valueOf(channel.getSphereCount()));

        residuesPanel.removeAll();
        List<Residue> residues = channel.getContactResidues();
        // Null means the lining residues were not computed, unlike an empty list, which shows no
        // rows.
        if (residues != null) {
            int i = 1;
            for (Residue residue : residues) {
                // Numbered from 1 in the snapshot's order.
                residuesPanel.add(new ResidueLabel(i++, residue));
            }
        } else {
            residuesPanel.add(new JLabel("Not computed"));
        }
        // pack after refilling, so the size fits the new rows before the dialog is centred on its
        // owner.
        pack();
        setLocationRelativeTo(getOwner());
    }

    private void addProperty(String name, String value) {
        propertiesPanel.add(new JLabel(name + ":"));
        propertiesPanel.add(new JLabel(value));
    }
}
