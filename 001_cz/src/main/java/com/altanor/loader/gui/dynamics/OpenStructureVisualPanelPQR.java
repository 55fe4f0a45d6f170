/*
 * Wizard panel that lets the user build an ordered list of PQR file paths and choose between
 * dynamic and static loading. Paths picked in a multi-select file chooser are appended to a
 * FastListModel shown by the JList. The panel listens to that model and, after each add or remove,
 * re-sorts it in the mode chosen in the combo box: by the number in the file name, alphabetically,
 * or manually, where the up and down buttons reorder entries. A wizard panel registered through
 * addFormListeners hears the same model events. isCorrectlyFilled validates the list and sets the
 * error text, while getSelectedFiles and isDynamic hand the result onward.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FastListModel;
import com.altanor.core.utilities.file.FileSortType;
import com.altanor.loader.pqr.PQRStructureFileFilter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.filechooser.FileFilter;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

public final class OpenStructureVisualPanelPQR extends JPanel implements ListDataListener {

    /**
     * Backing model of pqrList, holding path strings as produced by File.toString; it replaces the
     * DefaultListModel that initComponents installs.
     */
    private FastListModel<String> listModel;
    /**
     * Resolved once through the NetBeans global Lookup; read for the chooser's start directory and
     * updated with the last directory used.
     */
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

    /**
     * Order matters: the components must exist before the model is attached, and the initial sort
     * and button state are set before init registers this panel as a listener. Index 0 selects "By
     * number value", which disables the up and down buttons.
     */
    public OpenStructureVisualPanelPQR() {

        initComponents();

        listModel = new FastListModel<>();
        pqrList.setModel(listModel);
        sortComboBox.setSelectedIndex(0);
        updateUpDownGUI((String) sortComboBox.getSelectedItem());

        init();

    }

    private void init() {
        // From here on intervalAdded and intervalRemoved re-sort the list whenever the add and
        // remove handlers fire their events.
        listModel.addListDataListener(this);
    }

    @Override
    public String getName() {
        return "Select PQR file(s)";
    }

    public boolean isDynamic() {
        // dynamicRB starts selected and the ButtonGroup keeps the two radio buttons exclusive, so
        // this is true unless the user picked static.
        return dynamicRB.isSelected();
    }

    /**
     * Renders every entry with the list's own renderer and keeps the largest preferred width. The
     * start value is the fixed cell width, which this code never sets, so it is JList's default of
     * -1 and an empty list yields -1.
     */
    private int getWidestCellWidth() {
        ListCellRenderer<? super String> cellRenderer = pqrList.getCellRenderer();
        int widestListCell = pqrList.getFixedCellWidth();
        for (int i = 0; i < listModel.getSize(); i++) {

            Component listCellRendererComponent = cellRenderer.getListCellRendererComponent(pqrList, listModel.getElementAt(i), i, pqrList.isSelectedIndex(i), true);

            widestListCell = listCellRendererComponent.getPreferredSize().width > widestListCell ? listCellRendererComponent.getPreferredSize().width : widestListCell;
        }
        return widestListCell;
    }

    /**
     * Returns every entry of the list in its current display order, not only the rows highlighted
     * in the JList, each wrapped as a File without any existence check; an empty list gives an
     * empty array.
     */
    public File[] getSelectedFiles() {

        List<File> ret = new ArrayList<File>();
        ListModel<String> model = pqrList.getModel();
        for (int i = 0; i < pqrList.getModel().getSize(); i++) {
            String s = model.getElementAt(i);

            ret.add(new File(s));
        }

        return ret.toArray(new File[ret.size()]);
    }

    /**
     * Puts the wizard panel on the same model as this panel, so it is notified of the batched add
     * and remove events fired by the button handlers.
     */
    public final void addFormListeners(OpenStructureWizardPanelPQR l) {

        listModel.addListDataListener(l);
    }

    /**
     * The empty check wins over readability: an empty list reports the first message, otherwise
     * one unreadable path is enough for the second, and a blank label means valid. The loop does
     * not stop early, so every path is probed with File.canRead.
     */
    public boolean isCorrectlyFilled() {

        boolean filesSelected = !listModel.isEmpty();
        boolean allReadable = true;

        for (File f : getSelectedFiles()) {
            if (!f.canRead()) {
                allReadable = false;
            }
        }

        if (!filesSelected) {
            errorLabel.setText("Select file(s).");
        } else if (!allReadable) {
            errorLabel.setText("Some file is not readable.");
        } else {
            errorLabel.setText("");
        }

        return (filesSelected && allReadable);
    }

    /**
     * updateUpDownGUI passes true only for Manual mode; in the sorted modes a manual move would be
     * undone by the next sort.
     */
    private void setEnableUpDown(boolean enable) {
        upButton.setEnabled(enable);
        downButton.setEnabled(enable);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        pqrList = new JList<String>();
        staticRB = new JRadioButton();
        dynamicRB = new JRadioButton();
        addButton = new JButton();
        removeButton = new JButton();
        jLabel2 = new JLabel();
        errorLabel = new JLabel();
        upButton = new JButton();
        downButton = new JButton();
        sortComboBox = new JComboBox<String>();
        sortLabel = new JLabel();
        errorLabel1 = new JLabel();

        setPreferredSize(new Dimension(430, 350));

        Mnemonics.setLocalizedText(jLabel1, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.jLabel1.text")); // NOI18N

        // Placeholder only; the constructor swaps in listModel right after initComponents returns.
        pqrList.setModel(new DefaultListModel<String>());
        // The add and remove handlers reuse this 16-pixel height to size the list as entries × 16.
        pqrList.setFixedCellHeight(16);
        pqrList.setPreferredSize(new Dimension(250, 60));
        jScrollPane1.setViewportView(pqrList);

        buttonGroup1.add(staticRB);
        Mnemonics.setLocalizedText(staticRB, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.staticRB.text")); // NOI18N
        staticRB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                staticRBActionPerformed(evt);
            }
        });

        buttonGroup1.add(dynamicRB);
        // Dynamic is the default answer of isDynamic until the user picks static.
        dynamicRB.setSelected(true);
        Mnemonics.setLocalizedText(dynamicRB, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.dynamicRB.text")); // NOI18N

        Mnemonics.setLocalizedText(addButton, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.addButton.text")); // NOI18N
        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(removeButton, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.removeButton.text")); // NOI18N
        removeButton.setMaximumSize(new Dimension(99, 23));
        removeButton.setMinimumSize(new Dimension(99, 23));
        removeButton.setPreferredSize(new Dimension(99, 23));
        removeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(jLabel2, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.jLabel2.text")); // NOI18N

        errorLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        errorLabel.setForeground(new Color(249, 127, 0));
        Mnemonics.setLocalizedText(errorLabel, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.errorLabel.text")); // NOI18N
        errorLabel.setBorder(BorderFactory.createEmptyBorder(1, 1, 5, 1));

        Mnemonics.setLocalizedText(upButton, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.upButton.text")); // NOI18N
        upButton.setMaximumSize(new Dimension(99, 23));
        upButton.setMinimumSize(new Dimension(99, 23));
        upButton.setPreferredSize(new Dimension(99, 23));
        upButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                upButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(downButton, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.downButton.text")); // NOI18N
        downButton.setMaximumSize(new Dimension(99, 23));
        downButton.setMinimumSize(new Dimension(99, 23));
        downButton.setPreferredSize(new Dimension(99, 23));
        downButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                downButtonActionPerformed(evt);
            }
        });

        // These three labels are compared literally in updateUpDownGUI, intervalAdded and
        // intervalRemoved, so renaming one means changing those comparisons too. Index 0, selected
        // by the constructor, is the numeric sort.
        sortComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { "By number value", "Manual", "Alphabetical" }));
        sortComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sortComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(sortLabel, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPDB.sortLabel.text")); // NOI18N

        errorLabel1.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        errorLabel1.setForeground(new Color(249, 127, 0));
        Mnemonics.setLocalizedText(errorLabel1, NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPQR.errorLabel1.text")); // NOI18N
        errorLabel1.setToolTipText(NbBundle.getMessage(OpenStructureVisualPanelPQR.class, "OpenStructureVisualPanelPQR.errorLabel1.toolTipText")); // NOI18N
        errorLabel1.setBorder(BorderFactory.createEmptyBorder(1, 1, 5, 1));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup().addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup().addComponent(jLabel1).addContainerGap(-1, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel2).addComponent(dynamicRB)
                                                        .addComponent(staticRB).addComponent(errorLabel))
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addComponent(errorLabel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 278, Short.MAX_VALUE))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(sortComboBox, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(downButton, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addComponent(upButton, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(removeButton, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE).addComponent(sortLabel)
                                                        .addComponent(addButton, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)).addContainerGap()))));
        layout.setVerticalGroup(layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup().addGap(8, 8, 8).addComponent(errorLabel, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED).addComponent(jLabel1).addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup().addComponent(addButton).addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(removeButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(upButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(downButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.UNRELATED).addComponent(sortLabel).addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(sortComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.UNRELATED).addComponent(jLabel2).addGap(4, 4, 4).addComponent(dynamicRB).addPreferredGap(ComponentPlacement.RELATED).addComponent(staticRB)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(errorLabel1, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    } // </editor-fold>//GEN-END:initComponents

    private void addButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_addButtonActionPerformed
        // Without a remembered directory the chooser opens in GALRILOR_HOME_DIR.
        String pathToLoadFiles = (String) configuration.getParameter("LAST_SOURCE_DIRECTORY");
        final JFileChooser fch = new JFileChooser(pathToLoadFiles == null ? (String) configuration.getParameter("GALRILOR_HOME_DIR") : pathToLoadFiles);

        FileFilter filter = new PQRStructureFileFilter().asChooserFilter();
        fch.addChoosableFileFilter(filter);

        fch.addChoosableFileFilter(filter);

        fch.setDialogTitle("Select PQR file(s)");
        // Several files can be picked at once; each becomes one list entry.
        fch.setMultiSelectionEnabled(true);
        int returnVal = fch.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The files are appended without notifications, so listeners get one interval event
            // after the batch instead of one per file.
            listModel.setListenersEnabled(false);

            for (File f : fch.getSelectedFiles()) {
                listModel.addElement(f.toString());
            }

            // Sorts the whole list, new entries included, in the current mode while notifications
            // are still off.
            updateUpDownGUI((String) sortComboBox.getSelectedItem());

            listModel.setListenersEnabled(true);
            // Once notifications are back on, this event lets intervalAdded re-sort and the
            // registered wizard panel react to the new entries.
            listModel.fireIntervalAdded(listModel, 1, fch.getSelectedFiles().length - 1);
            // Sizes the list to its content so the scroll pane can scroll. For example, 5 entries
            // give a height of 5 × 16 = 80 pixels, and the width is that of the widest rendered
            // path.
            pqrList.setPreferredSize(new Dimension(getWidestCellWidth(), listModel.size() * pqrList.getFixedCellHeight()));

            // The chooser's final directory is stored so the next add opens there instead of in
            // the home directory.
            configuration.setParameter("LAST_SOURCE_DIRECTORY", fch.getCurrentDirectory().getAbsolutePath());
        }
    }//GEN-LAST:event_addButtonActionPerformed

    private void removeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_removeButtonActionPerformed
        // getSelectedIndices returns ascending indices. Removing from the highest down keeps the
        // pending ones valid: for {1, 3}, index 3 goes first, then 1. In the other order the old
        // entry 3 would already have moved to 2.
        int[] selValues = pqrList.getSelectedIndices();

        listModel.setListenersEnabled(false);
        for (int i = selValues.length - 1; i >= 0; i--) {
            listModel.removeElementAt(selValues[i]);

            // On the last pass, the one for selValues[0], notifications are switched back on and a
            // single removal event is fired, which makes intervalRemoved re-sort.
            if (i == 0) {
                listModel.setListenersEnabled(true);
                listModel.fireIntervalRemoved(listModel, 0, selValues.length - 1);
            }

        }
        // Also needed for an empty selection, where the loop never runs and no event is fired.
        listModel.setListenersEnabled(true);
        // Shrinks the list to the remaining entries, using the same entries × 16 height as after
        // an add.
        pqrList.setPreferredSize(new Dimension(getWidestCellWidth(), listModel.size() * pqrList.getFixedCellHeight()));
    }//GEN-LAST:event_removeButtonActionPerformed

    private void upButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_upButtonActionPerformed

        // getMinSelectionIndex is -1 with no selection, so the test below rejects both no
        // selection and the top row. Only the lowest selected row moves, and the selection
        // collapses to that moved row.
        int selectedIndex = pqrList.getMinSelectionIndex();
        if (selectedIndex < 1) {
            return;
        }

        // set returns the element it replaced, and writing that back one slot lower completes the
        // swap without a temporary variable.
        String previous = listModel.set(selectedIndex - 1, listModel.getElementAt(selectedIndex));
        listModel.set(selectedIndex, previous);
        pqrList.setSelectedIndex(selectedIndex - 1);

    }//GEN-LAST:event_upButtonActionPerformed

    private void downButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_downButtonActionPerformed

        // Mirror of the up move: -1 means nothing is selected, and the last row has no successor
        // to swap with.
        int selectedIndex = pqrList.getMinSelectionIndex();
        if (selectedIndex < 0 || selectedIndex == listModel.getSize() - 1) {
            return;
        }

        String next = listModel.set(selectedIndex + 1, listModel.getElementAt(selectedIndex));
        listModel.set(selectedIndex, next);
        pqrList.setSelectedIndex(selectedIndex + 1);

    }//GEN-LAST:event_downButtonActionPerformed

    private void sortComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_sortComboBoxActionPerformed

        // Switching mode sorts at once and toggles the up and down buttons, so a list arranged by
        // hand is reordered as soon as a sorted mode is chosen.
        updateUpDownGUI((String) sortComboBox.getSelectedItem());
    }//GEN-LAST:event_sortComboBoxActionPerformed

    /**
     * Nothing to do on selection; isDynamic reads the radio state when asked.
     */
    private void staticRBActionPerformed(ActionEvent evt) {//GEN-FIRST:event_staticRBActionPerformed
    }//GEN-LAST:event_staticRBActionPerformed

    /**
     * Reorders listModel in place for the two automatic modes; any other FileSortType leaves it
     * untouched. Both branches copy the entries out, sort the copy, and write it back slot by slot
     * with notifications off.
     */
    private void sortList(FileSortType sortType) {

        if (sortType == FileSortType.NUMBERVALUE) {

            // Ordered by the number in the file name, so the order is numeric: "frame2" comes before
            // "frame10".
            List<String> files = new ArrayList<String>();
            Enumeration<String> e = listModel.elements();
            while (e.hasMoreElements()) {
                files.add(e.nextElement());
            }
            // Files without a number come first; files with the same number keep their order.
            Collections.sort(files, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    // parseIntFromFilename gives -1 for names without digits. Integer.compareTo
                    // then compares values, so a frame with 2 in its name gets 2 and one with 10
                    // gets 10, where a plain String comparison would put "10" before "2".
                    return parseIntFromFilename(a).compareTo(parseIntFromFilename(b));
                }
            });

            listModel.setListenersEnabled(false);
            // write it back to the model
            int i = 0;
            for (String e1 : files) {
                listModel.set(i++, e1);
            }
            listModel.setListenersEnabled(true);

        } else if (sortType == FileSortType.ALPHABETICAL) {

            // TreeSet uses natural String order, which is case-sensitive: "/B.pqr" sorts before
            // "/a.pqr" because uppercase letters come first.
            SortedSet<String> files = new TreeSet<String>();
            Enumeration<String> e = listModel.elements();
            while (e.hasMoreElements()) {
                String file = e.nextElement();
                files.add(file);
            }

            listModel.setListenersEnabled(false);
            int i = 0;
            for (String e1 : files) {
                listModel.set(i++, e1);
            }
            listModel.setListenersEnabled(true);

        }
    }

    @Override
    public void intervalAdded(ListDataEvent e) {

        // sort it again
        if (((String) sortComboBox.getSelectedItem()).equals("Alphabetical")) {
            this.sortList(FileSortType.ALPHABETICAL);
        } else if (((String) sortComboBox.getSelectedItem()).equals("By number value")) {
            this.sortList(FileSortType.NUMBERVALUE);
        }

    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        if (((String) sortComboBox.getSelectedItem()).equals("Alphabetical")) {
            this.sortList(FileSortType.ALPHABETICAL);
        } else if (((String) sortComboBox.getSelectedItem()).equals("By number value")) {
            this.sortList(FileSortType.NUMBERVALUE);
        }

    }

    @Override
    public void contentsChanged(ListDataEvent e) {
    }

    /**
     * Only the text from the last separator onward is scanned, so digits in directory names are
     * ignored. With "/" as separator, "/data/run7/frame10_b3.pqr" becomes "/frame10_b3.pqr", and
     * digits at positions 6 and 7 give 10; "3" is never reached because the scan stops at "_". A
     * digit run beyond int range makes Integer.parseInt throw NumberFormatException.
     */
    private Integer parseIntFromFilename(String str) {
        // the number is taken from the part after the last path separator,
        // i.e. the first run of digits in the file name
        int index = str.lastIndexOf(System.getProperty("file.separator"));
        str = str.substring(index);
        int start = -1;
        int end = -1;

        // start marks the first digit seen and end follows while digits continue; the first
        // non-digit after a started run ends the scan.
        for (int p = 0; p < str.length(); p++) {
            Character ch = str.charAt(p);
            if (Character.isDigit(ch)) {

                if (start == -1) {
                    end = start = p;
                } else {
                    end = p;
                }

            } else {
                if (start > -1) {
                    break;
                }
            }
        }
        // No digit at all gives -1. Parsed values are never negative, so such names sort ahead of
        // all numbered ones.
        if (start == -1) {
            return -1;
        }
        return Integer.parseInt(str.substring(start, end + 1));
    }

    /**
     * Called by the constructor, the combo box handler and the add handler. A label matching none
     * of the three changes neither the buttons nor the order.
     */
    private void updateUpDownGUI(String selectedSortType) {

        if (selectedSortType.equals("Manual")) {
            setEnableUpDown(true);
        } else if (selectedSortType.equals("Alphabetical")) {
            setEnableUpDown(false);
            this.sortList(FileSortType.ALPHABETICAL);
        } else if (selectedSortType.equals("By number value")) {
            setEnableUpDown(false);
            this.sortList(FileSortType.NUMBERVALUE);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton addButton;
    private ButtonGroup buttonGroup1;
    private JButton downButton;
    private JRadioButton dynamicRB;
    private JLabel errorLabel;
    private JLabel errorLabel1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JList<String> pqrList;
    private JButton removeButton;
    private JComboBox<String> sortComboBox;
    private JLabel sortLabel;
    private JRadioButton staticRB;
    private JButton upButton;
    // End of variables declaration//GEN-END:variables
}
