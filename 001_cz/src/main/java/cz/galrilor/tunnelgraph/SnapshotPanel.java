/*
 * Lets the user pick a snapshot with a spinner, or tick a check box so the spinner follows the
 * current frame of the structure. The spinner shows numbers starting at one, while getSnapshot,
 * setSnapshot and setSpinner use zero-based indexes. Spinner changes and check box toggles reach
 * registered ActionListeners as ActionEvents carrying SNAPSHOT_CHANGED_COMMAND or
 * CURRENT_SNAPSHOT_COMMAND. While the box is ticked the spinner is disabled, and
 * onDynamicsStateChanged moves it to the current frame, which fires SNAPSHOT_CHANGED_COMMAND
 * through the spinner's change listener.
 */
package cz.galrilor.tunnelgraph;

import com.altanor.structure.Structure;
import com.altanor.structure.dynamics.DynamicsController;
import com.altanor.structure.dynamics.DynamicsListener;

import cz.galrilor.tunnelgraph.tunnels.TunnelGraphController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.util.Lookup;
import org.openide.util.NbBundle;

/**
 * Panel for setting a snapshot.
 */
public class SnapshotPanel extends JPanel implements DynamicsListener {

    /**
     * Action command sent whenever the spinner value changes, whether by the user, setSnapshot,
     * setSpinner or frame following.
     */
    public static final String SNAPSHOT_CHANGED_COMMAND = "SNAPSHOT_CHANGED";
    /**
     * Action command sent when the check box toggles; listeners read the new state with
     * setToCurrentSnapshotSelected.
     */
    public static final String CURRENT_SNAPSHOT_COMMAND = "CURRENT_SNAPSHOT_SELECTION_CHANGED";
    /**
     * Both controllers come from the global lookup and may be null; the constructor registers for
     * dynamics events only when this one was found.
     */
    private final DynamicsController dynamicsController = Lookup.getDefault().lookup(DynamicsController.class);
    /**
     * Read only in onDynamicsStateChanged, to get the frame of the current structure.
     */
    private final TunnelGraphController graphTunnelController = Lookup.getDefault().lookup(TunnelGraphController.class);
    /**
     * A set, so adding the same listener twice notifies it once, and the notification order is not
     * defined.
     */
    private Set<ActionListener> listeners = new HashSet<ActionListener>();
    private JCheckBox currentSnapshotCheckBox;
    private JSpinner snapshotSpinner;

    /** Creates new form SnapshotPanel */
    public SnapshotPanel() {
        // Components are built before registration because a dynamics event reads the check box.
        initComponents();
        if (dynamicsController != null) {
            dynamicsController.registerListener(this);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        currentSnapshotCheckBox = new JCheckBox();
        snapshotSpinner = new JSpinner();

        currentSnapshotCheckBox.setText(NbBundle.getMessage(SnapshotPanel.class, "SnapshotPanel.currentSnapshotCheckBox.text_1")); // NOI18N
        // The item listener runs on every selection change, including programmatic setSelected
        // calls, so setToCurrentSnapshot also fires CURRENT_SNAPSHOT_COMMAND when it changes the
        // state.
        currentSnapshotCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                currentSnapshotCheckBoxItemStateChanged(evt);
            }
        });
        currentSnapshotCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                currentSnapshotCheckBoxActionPerformed(evt);
            }
        });

        // Runs for user edits and for any setValue that changes the value, so setSnapshot and
        // onDynamicsStateChanged notify listeners too.
        snapshotSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                snapshotSpinnerStateChanged(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Spinner fixed at 58 pixels wide, check box to its right on the same baseline.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(snapshotSpinner, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(currentSnapshotCheckBox))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(snapshotSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(currentSnapshotCheckBox))
        );
    }

    private void currentSnapshotCheckBoxItemStateChanged(ItemEvent evt) {
        boolean flag = currentSnapshotCheckBox.isSelected();
        // A ticked box means the frame is followed automatically, so manual entry is switched off.
        snapshotSpinner.setEnabled(!flag);
        fireActionEvent(new ActionEvent(this, 0, CURRENT_SNAPSHOT_COMMAND));
    }

    private void snapshotSpinnerStateChanged(ChangeEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, SNAPSHOT_CHANGED_COMMAND));
    }

    private void currentSnapshotCheckBoxActionPerformed(ActionEvent evt) {
    }

    /**
     * Keeps the rule that the spinner is never enabled while the box is ticked: enabling the panel
     * with the box ticked enables only the check box. Disabling also stops frame following, since
     * onDynamicsStateChanged checks the box's enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        currentSnapshotCheckBox.setEnabled(enabled);
        if (enabled && currentSnapshotCheckBox.isSelected()) {
            snapshotSpinner.setEnabled(false);
        } else {
            snapshotSpinner.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    /**
     * Only reports whether the check box is ticked; it changes nothing.
     */
    public boolean setToCurrentSnapshotSelected() {
        return currentSnapshotCheckBox.isSelected();
    }

    public void setToCurrentSnapshot(boolean flag) {
        // Fires CURRENT_SNAPSHOT_COMMAND only if the state actually changes; the next line sets
        // the spinner state in either case.
        currentSnapshotCheckBox.setSelected(flag);
        snapshotSpinner.setEnabled(!flag);
    }

    /**
     * Returns selected snapshot.
     * @return selected snapshot.
     */
    public int getSnapshot() {
        // Users starts with snapshot number one
        return (Integer) snapshotSpinner.getValue() - 1;
    }

    /**
     * Sets selected snapshot.
     * @param snapshot snapshot number to select.
     */
    public void setSnapshot(int snapshot) {
        // Users starts with snapshot number one
        snapshotSpinner.setValue(snapshot + 1);
    }

    /**
     * Sets spinner.
     * @param min minimal snapshot number to set on
     * @param max maximal snapshot number to set on
     */
    public void setSpinner(int min, int max) {
        // Users starts with snapshot number one
        min++;
        max++;

        // Back to the shown one-based value; a default JSpinner holds 0, so before any setSpinner
        // call this is 0.
        int current = getSnapshot() + 1;
        // Keeps the shown value when it lies in the new range, else falls back to the first
        // snapshot. Example: setSpinner(0, 9) gives range 1..10; a shown 12 becomes 1, a shown 4
        // stays 4.
        int newCurrent = (current >= min && current <= max) ? current : min;

        // Replacing the model fires no change event, so listeners are notified here with
        // SNAPSHOT_CHANGED_COMMAND.
        snapshotSpinner.setModel(new SpinnerNumberModel(newCurrent, min, max, 1));
        fireActionEvent(new ActionEvent(this, 0, SNAPSHOT_CHANGED_COMMAND));
    }

    /**
     * Adds action listener.
     * @param listener
     */
    public void addActionListener(ActionListener listener) {
        // Null listeners are ignored, so fireActionEvent never meets a null entry.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Removes action listener.
     * @param listener
     */
    public void removeActionListener(ActionListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Fires action event.
     * @param evt
     */
    private void fireActionEvent(ActionEvent evt) {
        // Listeners run synchronously on the caller's thread, in the set's iteration order.
        for (ActionListener listener : listeners) {
            listener.actionPerformed(evt);
        }
    }

    public void onDynamicsStateChanged(Structure struct) {
        // Follows the frame only in automatic mode while the panel is enabled.
        if (currentSnapshotCheckBox.isSelected() && currentSnapshotCheckBox.isEnabled()) {
            // Frames are zero-based and the spinner one-based, so frame 4 is shown as 5; the new
            // value fires SNAPSHOT_CHANGED_COMMAND through the spinner listener.
            snapshotSpinner.setValue((int) graphTunnelController.getCurrentStruture().getCurrentFrame() + 1);
        }
    }
}
