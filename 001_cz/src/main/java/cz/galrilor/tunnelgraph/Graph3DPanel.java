/*
 * Heat map page that keeps three chained combo boxes and the ligand options in step with the
 * tunnels held by TunnelGraphController. The first box lists all params, the second those the
 * manager offers for the first, the third those for the first two; each change refills the boxes
 * after it and asks the manager for the matching Calculator3D, which goes to the graph panel and
 * to InteractionController. Nothing is computed while the page is inactive, while a box is being
 * refilled or while the graph has no tunnels; setActive(true) catches up. Ligand options only
 * redraw the current calculator's data.
 */
package cz.galrilor.tunnelgraph;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.calculators3d.Calculator3D;
import cz.galrilor.tunnelgraph.calculators3d.Calculators3DManager;
import cz.galrilor.tunnelgraph.tunnels.GraphTunnelEvent;
import cz.galrilor.tunnelgraph.tunnels.GraphTunnelListener;
import cz.galrilor.tunnelgraph.tunnels.InteractionController;
import cz.galrilor.tunnelgraph.tunnels.TunnelGraphController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.jfree.chart.JFreeChart;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

/**
 * The heat map page of the tunnel graph window: the choice of the three quantities (x, y and the
 * colour, see {@link Calculators3DManager}), the ligand filter and the map of the tunnels shown in
 * the graph. Clicking a cell goes to its snapshot (see {@link InteractionController}).
 */
public class Graph3DPanel extends JPanel implements GraphTunnelListener, GraphPanel {

    private final TunnelGraphController graphController = Lookup.getDefault().lookup(TunnelGraphController.class);
    private final Calculators3DManager manager = Calculators3DManager.getInstance();
    private final Tunnel3DGraphPanel graphPanel = new Tunnel3DGraphPanel();

    private final JComboBox<Param> firstParamCB = new JComboBox<>();
    private final JComboBox<Param> secondParamCB = new JComboBox<>();
    private final JComboBox<Param> thirdParamCB = new JComboBox<>();
    private final JCheckBox filterCheckBox = new JCheckBox(NbBundle.getMessage(Graph3DPanel.class, "Graph3DPanel.filterCheckBox.text"));
    private final JCheckBox markCheckBox = new JCheckBox(NbBundle.getMessage(Graph3DPanel.class, "Graph3DPanel.markCheckBox.text"));
    /**
     * Starts at 1.0 within 0.0 to 10.0 in steps of 0.1; the model is built from doubles, which is
     * why updateData can cast its value to Double.
     */
    private final JSpinner ligandSizeSpinner = new JSpinner(new SpinnerNumberModel(1.0, 0.0, 10.0, 0.1));

    /**
     * Changed only by setActive; while false, calculator and data updates are skipped.
     */
    private boolean isActive = false;
    /**
     * True while a box is refilled: removeAllItems and addItem fire action events, and without
     * this flag the listeners would build a calculator from half-filled boxes.
     */
    private boolean updating = false;

    public Graph3DPanel() {
        setLayout(new BorderLayout(5, 5));

        JPanel params = new JPanel(new GridLayout(0, 1, 2, 2));
        params.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(Graph3DPanel.class, "Graph3DPanel.params.border.title")));
        params.add(new JLabel(NbBundle.getMessage(Graph3DPanel.class, "Graph3DPanel.xLabel.text")));
        params.add(firstParamCB);
        params.add(new JLabel(NbBundle.getMessage(Graph3DPanel.class, "Graph3DPanel.yLabel.text")));
        params.add(secondParamCB);
        params.add(new JLabel(NbBundle.getMessage(Graph3DPanel.class, "Graph3DPanel.zLabel.text")));
        params.add(thirdParamCB);

        JPanel ligand = new JPanel(new GridLayout(0, 1, 2, 2));
        ligand.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(Graph3DPanel.class, "Graph3DPanel.ligand.border.title")));
        ligand.add(new JLabel(NbBundle.getMessage(Graph3DPanel.class, "Graph3DPanel.ligandSizeLabel.text")));
        ligand.add(ligandSizeSpinner);
        ligand.add(filterCheckBox);
        ligand.add(markCheckBox);

        JPanel controls = new JPanel();
        controls.setLayout(new BoxLayout(controls, BoxLayout.Y_AXIS));
        controls.add(params);
        controls.add(ligand);
        JPanel west = new JPanel(new BorderLayout());
        west.add(controls, BorderLayout.NORTH);
        // Fixes the side column at 200 pixels wide; in the WEST slot of a BorderLayout the height
        // follows the container, so the 10 has no effect there.
        west.setPreferredSize(new Dimension(200, 10));
        add(west, BorderLayout.WEST);
        add(graphPanel, BorderLayout.CENTER);

        // Filled before any listener is attached, so these additions trigger no recomputation; the
        // first param added becomes the selection.
        for (Param p : manager.getParams()) {
            firstParamCB.addItem(p);
        }
        updateSecondParams();

        // The later boxes are refilled before updateCalculator reads the three selections, so it
        // never pairs a new first param with stale ones.
        firstParamCB.addActionListener(e -> {
            updateSecondParams();
            updateCalculator();
        });
        secondParamCB.addActionListener(e -> {
            updateThirdParams();
            updateCalculator();
        });
        thirdParamCB.addActionListener(e -> updateCalculator());
        filterCheckBox.addActionListener(e -> updateData());
        markCheckBox.addActionListener(e -> updateData());
        ligandSizeSpinner.addChangeListener(e -> updateData());

        // Registered last, so no tunnel event reaches this panel before its boxes are filled.
        graphController.addListener(this);
    }

    private void updateSecondParams() {
        updating = true;
        secondParamCB.removeAllItems();
        for (Param p : manager.getParams((Param) firstParamCB.getSelectedItem())) {
            secondParamCB.addItem(p);
        }
        // Cleared before the call because updateThirdParams sets and clears the flag itself.
        updating = false;
        updateThirdParams();
    }

    private void updateThirdParams() {
        // An empty second box leaves no selection, and the third box is then left as it is.
        if (secondParamCB.getSelectedItem() == null) {
            return;
        }
        updating = true;
        thirdParamCB.removeAllItems();
        for (Param p : manager.getParams((Param) firstParamCB.getSelectedItem(), (Param) secondParamCB.getSelectedItem())) {
            thirdParamCB.addItem(p);
        }
        updating = false;
    }

    private Calculator3D getSelectedCalculator() {
        // The manager may give null for a combination; updateCalculator then keeps the calculator
        // already shown.
        return manager.getCalculator((Param) firstParamCB.getSelectedItem(), (Param) secondParamCB.getSelectedItem(),
                (Param) thirdParamCB.getSelectedItem());
    }

    /**
     * Shows the map of the selected quantities for the tunnels in the graph.
     */
    private void updateCalculator() {
        if (updating || !isActive || graphController.getTunnels().isEmpty()) {
            return;
        }
        Calculator3D calc = getSelectedCalculator();
        if (calc == null) {
            return;
        }
        graphPanel.setCalculator(calc);
        // Registers the calculator with the controller's current structure, replacing whatever
        // setActive(false) removed.
        InteractionController.getInstance().setCalculator3D(calc, graphController.getCurrentStruture());
        // Redraws the new calculator with the current ligand options.
        updateData();
    }

    private void updateData() {
        // Before the first calculator is set, option changes are only kept in the controls;
        // updateCalculator applies them later through this method.
        if (!isActive || graphPanel.getCalculator() == null || graphController.getTunnels().isEmpty()) {
            return;
        }
        graphPanel.setLigandSize((Double) ligandSizeSpinner.getValue());
        graphPanel.setFilterData(filterCheckBox.isSelected());
        graphPanel.setMarkData(markCheckBox.isSelected());
        graphPanel.updateData();
    }

    public void setActive(boolean flag) {
        // A repeated call with the same flag does nothing, so the calculator is neither recomputed
        // nor unregistered twice.
        if (flag == isActive) {
            return;
        }
        isActive = flag;
        if (flag) {
            updateCalculator();
        } else {
            // Only unregisters the calculator; the map keeps showing its last data until the page
            // is activated again.
            InteractionController.getInstance().removeCalculator3D();
        }
    }

    @Override
    public void tunnelAdded(GraphTunnelEvent evt) {
        updateCalculator();
    }

    @Override
    public void tunnelRemoved(GraphTunnelEvent evt) {
        // With no tunnels left updateCalculator would return early and leave the old map, so the
        // map is cleared instead.
        if (graphController.getTunnels().isEmpty()) {
            graphPanel.clear();
        } else {
            updateCalculator();
        }
    }

    @Override
    public void tunnelChanged(GraphTunnelEvent evt) {
        updateCalculator();
    }

    @Override
    public JFreeChart getChart() {
        // The chart and its size come from the inner heat map panel, not from this page with its
        // controls.
        return graphPanel.getChart();
    }

    @Override
    public int getChartWidth() {
        return graphPanel.getChartWidth();
    }

    @Override
    public int getChartHeight() {
        return graphPanel.getChartHeight();
    }
}
