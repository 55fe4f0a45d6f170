/*
 * A Swing panel for choosing the X and Y parameters of a 2D calculator from a Calculators2DSet,
 * with a snapshot selector and Freeze and Clear buttons. Choosing X rebuilds the Y list from the
 * parameters that pair with it, and getCalculator resolves the selected pair back to a calculator.
 * Both selections are stored as combo indexes in module preferences and restored when a set is
 * loaded. Changes reach registered ActionListeners as events carrying the command constants. A
 * non-null set must be passed to setCalculatorSet before getCalculator or setCalculator can be
 * used, because both dereference calculatorsSet.
 */
package cz.galrilor.tunnelgraph;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.calculators2d.Calculator2D;
import cz.galrilor.tunnelgraph.calculators2d.Calculator2DSnapshot;
import cz.galrilor.tunnelgraph.calculators2d.Calculators2DSet;
import cz.galrilor.tunnelgraph.tunnels.TunnelGraphController;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.util.NbPreferences;
import org.openide.windows.WindowManager;

public class Graph2DSetupPanel extends JPanel {

    /**
     * Action commands sent to listeners: SELECTION_CHANGED after a complete X/Y pair is chosen,
     * FREEZE from the freeze button, and the two snapshot commands relayed from the snapshot
     * panel.
     */
    public static final String SELECTION_CHANGED_COMMAND = "SELECTION_CHANGED";
    public static final String FREEZE_COMMAND = "FREEZE";
    public static final String SNAPSHOT_CHANGED_COMMAND = "SNAPSHOT_CHANGED";
    public static final String CURRENT_SNAPSHOT_COMMAND = "CURRENT_SNAPSHOT";

    /**
     * Listeners are notified in the order they were added.
     */
    private List<ActionListener> listeners = new ArrayList();
    /**
     * Looked up once at construction and used only to read the snapshot count of the current
     * structure.
     */
    private final TunnelGraphController graphTunnelController = Lookup.getDefault().lookup(TunnelGraphController.class);

    /**
     * Holds the selected combo indexes under "firstParam2D" and "secondParam2D". These are
     * positions in the lists, not the parameters themselves.
     */
    private final Preferences nbPref = NbPreferences.forModule(Graph2DSetupPanel.class);

    /**
     * Stays null until setCalculatorSet receives a non-null set. Passing null later leaves the
     * previous set in place.
     */
    private Calculators2DSet calculatorsSet;

    /**
     * True when the current structure has more than one snapshot. Only then are the snapshot
     * controls shown and managed by setSnapshotPanel.
     */
    private boolean dynamic;

    public Graph2DSetupPanel() {
        initComponents();
        // setEnabled is final, so this call from the constructor always runs this class's version
        // after initComponents has created every child it touches.
        setEnabled(false);
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        xAxisLabel = new JLabel();
        xAxisComboBox = new JComboBox<>();
        yAxisComboBox = new JComboBox<>();
        freezeButton = new JButton();
        yAxisLabel = new JLabel();
        snapshotLabel = new JLabel();
        snapshotPanel = new SnapshotPanel();
        clearButton = new JButton();

        setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 5));
        setMaximumSize(new java.awt.Dimension(350, 90));
        setRequestFocusEnabled(false);

        xAxisLabel.setText(NbBundle.getMessage(Graph2DSetupPanel.class, "Graph2DSetupPanel.xAxisLabel.text")); 

        xAxisComboBox.setLightWeightPopupEnabled(false);
        xAxisComboBox.setMaximumSize(new java.awt.Dimension(150, 24));
        xAxisComboBox.setMinimumSize(new java.awt.Dimension(150, 24));
        xAxisComboBox.setPreferredSize(new java.awt.Dimension(150, 24));
        xAxisComboBox.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                xAxisComboBoxActionPerformed(evt);
            }
        });

        yAxisComboBox.setMaximumSize(new java.awt.Dimension(150, 24));
        yAxisComboBox.setMinimumSize(new java.awt.Dimension(150, 24));
        yAxisComboBox.setPreferredSize(new java.awt.Dimension(150, 24));
        yAxisComboBox.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                yAxisComboBoxActionPerformed(evt);
            }
        });

        freezeButton.setText(NbBundle.getMessage(Graph2DSetupPanel.class, "Graph2DSetupPanel.freezeButton.text")); 
        freezeButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                freezeButtonActionPerformed(evt);
            }
        });

        yAxisLabel.setText(NbBundle.getMessage(Graph2DSetupPanel.class, "Graph2DSetupPanel.yAxisLabel.text")); 

        snapshotLabel.setText(NbBundle.getMessage(Graph2DSetupPanel.class, "Graph2DSetupPanel.snapshotLabel.text")); 
        snapshotLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 0, 0, 0));

        snapshotPanel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                snapshotPanelActionPerformed(evt);
            }
        });

        clearButton.setText(NbBundle.getMessage(Graph2DSetupPanel.class, "Graph2DSetupPanel.clearButton.text")); 
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        // Labels sit in one column and controls 14 pixels to their right. The sizes -2, -1, -2 are
        // GroupLayout.PREFERRED_SIZE and DEFAULT_SIZE, which fix the snapshot panel at its
        // preferred size, while the combos (0, 1, MAX) stretch to the column width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(snapshotLabel)
            .addComponent(yAxisLabel)
            .addComponent(xAxisLabel, GroupLayout.Alignment.TRAILING))
            .addGap(14, 14, 14)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
            .addComponent(snapshotPanel, -2, -1, -2)
            .addGroup(layout.createSequentialGroup()
            .addComponent(freezeButton)
            .addGap(1, 1, 1)
            .addComponent(clearButton))
            .addComponent(yAxisComboBox, 0, 1, Short.MAX_VALUE)
            .addComponent(xAxisComboBox, 0, 1, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(xAxisLabel)
            .addComponent(xAxisComboBox, -2, -1, -2))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(yAxisLabel)
            .addComponent(yAxisComboBox, -2, -1, -2))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(snapshotLabel)
            .addComponent(snapshotPanel, -2, -1, -2))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(freezeButton)
            .addComponent(clearButton)))
        );
    }

    private void xAxisComboBoxActionPerformed(ActionEvent evt) {
        // Index -1 appears when the model is emptied or cleared. Returning here avoids storing -1
        // and building a Y list for no parameter.
        if (xAxisComboBox.getSelectedIndex() == -1) {
            return;
        }

        Param xParam = (Param) xAxisComboBox.getSelectedItem();
        nbPref.putInt("firstParam2D", xAxisComboBox.getSelectedIndex());

        // The current Y choice is saved because setYComboBox replaces the Y model. Its selections
        // fire yAxisComboBoxActionPerformed, so one X change can send listeners several
        // SELECTION_CHANGED events.
        Object yObj = yAxisComboBox.getSelectedItem();
        setYComboBox(xParam);
        yAxisComboBox.setEnabled(true);

        if (yObj != null) {
            // A non-editable JComboBox ignores an item that is not in its model. In that case the
            // earlier selection stays: for example, a stored index of 2 with only two Y entries
            // leaves index 0, which the new DefaultComboBoxModel selected, and 0 is what gets
            // stored.
            yAxisComboBox.setSelectedItem(yObj);
            nbPref.putInt("secondParam2D", yAxisComboBox.getSelectedIndex());
            setSnapshotPanel();
            fireCalculatorChangedEvent();
        } else {
            // Y had nothing selected before, so its selection is cleared again after the rebuild.
            yAxisComboBox.setSelectedIndex(-1);
        }
    }

    private void yAxisComboBoxActionPerformed(ActionEvent evt) {
        // The calculator is looked up by the pair, so both axes must be selected.
        if (yAxisComboBox.getSelectedIndex() == -1 || xAxisComboBox.getSelectedIndex() == -1) {
            return;
        }

        // The stored index is a position in the Y list built for the current X. The same index can
        // mean a different parameter under another X.
        nbPref.putInt("secondParam2D", yAxisComboBox.getSelectedIndex());
        freezeButton.setEnabled(true);
        setSnapshotPanel();
        fireCalculatorChangedEvent();
    }

    private void freezeButtonActionPerformed(ActionEvent evt) {
        ActionEvent event = new ActionEvent(this, 0, FREEZE_COMMAND);
        fireActionEvent(event);
    }

    private void snapshotPanelActionPerformed(ActionEvent evt) {
        // Translates the snapshot panel's command names into this panel's constants. Any other
        // command is dropped.
        if (evt.getActionCommand().equals("CURRENT_SNAPSHOT_SELECTION_CHANGED")) {
            fireActionEvent(new ActionEvent(this, 0, CURRENT_SNAPSHOT_COMMAND));
        } else if (evt.getActionCommand().equals("SNAPSHOT_CHANGED")) {
            fireActionEvent(new ActionEvent(this, 0, SNAPSHOT_CHANGED_COMMAND));
        }
    }

    private void clearButtonActionPerformed(ActionEvent evt) {
        // The window is found by its ID. If it is not found, nothing happens and the button stays
        // enabled.
        TunnelGraphTopComponent tc = (TunnelGraphTopComponent) WindowManager.getDefault().findTopComponent("TunnelGraphTopComponent");

        if (tc == null) {
            return;
        }

        // The button is disabled only when clearGraph returns true. setClearButtonEnabled or
        // setEnableClearButton turns it back on.
        if (tc.clearGraph()) {
            clearButton.setEnabled(false);
        }
    }

    private void setXComboBox() {
        // A DefaultComboBoxModel built from a non-empty array starts with its first item selected.
        // That selection stands when the stored index is out of range, for example a stored 5 with
        // three parameters.
        ComboBoxModel<Param> xModel = new DefaultComboBoxModel(calculatorsSet.getParams().toArray(new Param[]{}));
        xAxisComboBox.setModel(xModel);

        int defaultIndex = nbPref.getInt("firstParam2D", 0);

        if (xAxisComboBox.getItemCount() > defaultIndex) {
            xAxisComboBox.setSelectedIndex(defaultIndex);
        }
    }

    private void setYComboBox(Param xParam) {
        // The Y choices depend on the chosen X parameter, so this list is rebuilt on each X
        // change.
        List<Param> yParams = calculatorsSet.getParams(xParam);
        ComboBoxModel<Param> yModel = new DefaultComboBoxModel(yParams.toArray(new Param[]{}));
        yAxisComboBox.setModel(yModel);

        int defaultIndex = nbPref.getInt("secondParam2D", 0);

        if (yAxisComboBox.getItemCount() > defaultIndex) {
            yAxisComboBox.setSelectedIndex(defaultIndex);
        }
    }

    private JButton clearButton;

    private JButton freezeButton;

    private JLabel snapshotLabel;

    private SnapshotPanel snapshotPanel;

    private JComboBox<Param> xAxisComboBox;

    private JLabel xAxisLabel;

    private JComboBox<Param> yAxisComboBox;

    private JLabel yAxisLabel;

    /**
     * Has an effect only for structures with several snapshots. The snapshot controls are enabled
     * only when the selected pair resolves to a Calculator2DSnapshot.
     */
    private void setSnapshotPanel() {
        if (dynamic) {
            if (getCalculator() instanceof Calculator2DSnapshot) {
                if (!snapshotPanel.isEnabled()) {
                    snapshotPanel.setEnabled(true);
                    snapshotLabel.setEnabled(true);
                }
            } else {
                snapshotPanel.setEnabled(false);
                snapshotLabel.setEnabled(false);
            }
        }
    }

    public void setCalculatorSet(Calculators2DSet calculators2DSet) {
        // Null empties both combos, resets the snapshot to 0 and disables every control except
        // Clear.
        if (calculators2DSet == null) {
            xAxisComboBox.setModel(new DefaultComboBoxModel<Param>());
            xAxisComboBox.setSelectedIndex(-1);
            yAxisComboBox.setModel(new DefaultComboBoxModel<Param>());
            yAxisComboBox.setSelectedIndex(-1);
            snapshotPanel.setSnapshot(0);
            setEnabled(false);
        } else {
            // Requires the controller to have a current structure. With one snapshot, dynamic is
            // false and the spinner range is 0 to 0.
            int frameCount = graphTunnelController.getCurrentStruture().getSnapshotCount();

            dynamic = frameCount > 1;

            calculatorsSet = calculators2DSet;
            snapshotPanel.setVisible(dynamic);
            snapshotLabel.setVisible(dynamic);
            snapshotPanel.setSpinner(0, frameCount - 1);

            // Selecting the stored X index fires the X handler, which builds the Y list, so
            // getCalculator below sees the restored pair.
            setXComboBox();
            Calculator2D calc = getCalculator();

            // When the restored pair maps to a calculator in the set, its parameters are selected
            // explicitly and the snapshot controls are updated to match.
            if (calc != null && calculatorsSet.contains(calc)) {
                xAxisComboBox.setSelectedItem(calc.getFirstParam());
                setYComboBox(calc.getFirstParam());
                yAxisComboBox.setSelectedItem(calc.getSecondParam());
                setSnapshotPanel();
            } else {
                // Otherwise the first X and the first Y are selected. These selections also fire
                // the handlers, which store indexes and notify listeners.
                if (xAxisComboBox.getItemCount() > 0) {
                    xAxisComboBox.setSelectedIndex(0);
                    yAxisComboBox.setEnabled(true);
                    yAxisComboBox.setSelectedIndex(0);
                } else {
                    // With no parameters at all, the axis, freeze and snapshot controls are left
                    // disabled and empty.
                    xAxisComboBox.setSelectedIndex(-1);
                    yAxisComboBox.setModel(new DefaultComboBoxModel<Param>());
                    yAxisComboBox.setSelectedIndex(-1);
                    yAxisComboBox.setEnabled(false);
                    freezeButton.setEnabled(false);
                    snapshotLabel.setEnabled(false);
                    snapshotPanel.setEnabled(false);
                    snapshotPanel.setEnabled(false);
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a calculator outside the set. X is selected first
     * because that rebuilds the Y list that the second parameter is looked up in.
     */
    public void setCalculator(Calculator2D calc) {
        if (calc != null && !calculatorsSet.contains(calc)) {
            throw new IllegalArgumentException("calculator isn't in the calculators set in this panel.");
        }

        if (calc == null) {
            xAxisComboBox.setSelectedIndex(-1);
            yAxisComboBox.setSelectedIndex(-1);
        } else {
            xAxisComboBox.setSelectedItem(calc.getFirstParam());
            yAxisComboBox.setSelectedItem(calc.getSecondParam());
        }
    }

    /**
     * Either selection can be null when nothing is chosen. Both values are passed unchanged to the
     * set's lookup.
     */
    public Calculator2D getCalculator() {
        Param xParam = (Param) xAxisComboBox.getSelectedItem();
        Param yParam = (Param) yAxisComboBox.getSelectedItem();

        Calculator2D calc = calculatorsSet.getCalculator(xParam, yParam);
        return calc;
    }

    public void setSnapshot(int snapshot) {
        snapshotPanel.setSnapshot(snapshot);
    }

    public int getSnapshot() {
        return snapshotPanel.getSnapshot();
    }

    public boolean isCurrentSnapshotSelected() {
        return snapshotPanel.setToCurrentSnapshotSelected();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        xAxisLabel.setEnabled(enabled);
        xAxisComboBox.setEnabled(enabled);
        yAxisLabel.setEnabled(enabled);
        yAxisComboBox.setEnabled(enabled);
        snapshotLabel.setEnabled(enabled);
        snapshotPanel.setEnabled(enabled);
        freezeButton.setEnabled(enabled);
    }

    public void setClearButtonEnabled(final boolean enabled) {
        clearButton.setEnabled(enabled);
    }

    /**
     * Null is ignored. Duplicates are not checked, so a listener added twice receives each event
     * twice.
     */
    public void addActionListener(ActionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeActionListener(ActionListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Listeners run synchronously on the caller's thread. They must not add or remove listeners
     * during dispatch, because this loop iterates the live list.
     */
    private void fireActionEvent(ActionEvent evt) {
        for (ActionListener listener : listeners) {
            listener.actionPerformed(evt);
        }
    }

    private void fireCalculatorChangedEvent() {
        ActionEvent evt = new ActionEvent(this, 0, SELECTION_CHANGED_COMMAND);
        fireActionEvent(evt);
    }

    /**
     * Has the same effect as setClearButtonEnabled and is visible only within the package.
     */
    void setEnableClearButton(boolean b) {
        clearButton.setEnabled(b);
    }
}
