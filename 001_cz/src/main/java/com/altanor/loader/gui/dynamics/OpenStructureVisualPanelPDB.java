/*
 * Swing panel where the user builds a list of PDB file paths and chooses whether the structure is
 * dynamic or static. Paths enter through a file chooser or setSelectedFiles and leave through the
 * list model. They are optionally re-sorted alphabetically or by the first number in the file
 * name, and may be reordered by hand in Manual mode. The panel listens to its own list model, so
 * each reported insertion or removal re-sorts the list and fires a FILES property change carrying
 * the old and new path arrays. The caller can check the list with validateDynamics and then read
 * the prompt text from getMessage.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FastListModel;
import com.altanor.core.utilities.file.FileSortType;
import com.altanor.loader.pdb.PDBStructureFileFilter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.IntStream;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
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

public final class OpenStructureVisualPanelPDB extends  JPanel implements ListDataListener {

    /**
     * name of the changeable property
     */
    public static final String FILES = "files";

    /**
     * Prompt returned by getMessage while the list is empty; VALID_INFO replaces it once
     * validateDynamics finds at least one entry.
     */
    private static final String EMPTY_INFO = "Select files(s)";
    private static final String VALID_INFO = "";

    /**
     * Shared settings store fetched through the platform Lookup; it holds the chooser's starting
     * directory between uses.
     */
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

    /**
     * Single source of truth for the listed paths; pdbList displays it and this panel listens to
     * it.
     */
    private FastListModel<String> listModel;
    /**
     * Path array sent as the "old" value with the previous FILES event; it starts empty so the
     * first event reports a change from no files.
     */
    private String[] oldFiles;
    /**
     * Cached by validateDynamics, so getMessage reflects the most recent validation rather than
     * the current list.
     */
    private String message;
    public OpenStructureVisualPanelPDB() {
        initComponents();
        // initComponents installed a placeholder DefaultListModel; it is replaced here by the
        // model the rest of the class works on.
        listModel = new FastListModel<>();
        pdbList.setModel(listModel);
        sortComboBox.setSelectedIndex(0);
        // Index 0 is "Manual", so the up and down buttons start enabled and no sort is applied.
        updateUpDownGUI((String) sortComboBox.getSelectedItem());
        oldFiles = new String[0];
        message = EMPTY_INFO;
        // The listener is registered last, so nothing done during construction triggers a re-sort
        // or a FILES event.
        init();
    }

    private void init() {
        listModel.addListDataListener( this);
    }

    @Override
    public String getName() {
        return "Select PDB file(s)";
    }

    /**
     * The dynamic radio button is pre-selected in initComponents, so this returns true until the
     * user picks static.
     */
    public boolean isDynamic(){
        return dynamicRB.isSelected();
    }

    /**
     * Valid means at least one path is listed; the outcome also sets the text returned by
     * getMessage.
     */
    public boolean validateDynamics(){
        boolean valid = !listModel.isEmpty();
        if(valid){
            message = VALID_INFO;
        } else{
            message = EMPTY_INFO;
        }
        return valid;
    }

    public String getMessage(){
        return message;
    }
    /**
     * Renders every entry with the list's own renderer to measure its preferred width, and keeps
     * the maximum, starting from the fixed cell width. The result sets the list's preferred width
     * so the scroll pane can scroll horizontally to long paths.
     */
    private int getWidestCellWidth() {
        ListCellRenderer<? super String> cellRenderer = pdbList.getCellRenderer();
        int widestListCell = pdbList.getFixedCellWidth();

        for (int i = 0; i < listModel.getSize(); i++) {
            Component listCellRendererComponent = cellRenderer.getListCellRendererComponent(pdbList, listModel.getElementAt(i), i, pdbList.isSelectedIndex(i), true);
            widestListCell = (listCellRendererComponent.getPreferredSize().width > widestListCell) ?
                    listCellRendererComponent.getPreferredSize().width : widestListCell;
        }
        return widestListCell;
    }
    /**
     * Returns every listed path in display order, whether or not it is selected in the JList, each
     * wrapped as a File.
     */
    public File[] getSelectedFiles() {
        List<File> files = new ArrayList<File>();

        ListModel<String> model = pdbList.getModel();
        for (int i = 0; i < pdbList.getModel().getSize(); i++){
            String s = model.getElementAt(i);
            files.add(new File(s));
        }

        return files.toArray(new File[files.size()]);
    }

    /**
     * A null or empty array just leaves the list cleared.
     */
    public void setSelectedFiles(File[] files){
        listModel.clear();
        if(files != null && files.length > 0){
            addSelectedFiles(files);
        }
    }

    /**
     * Listeners are muted while the paths are appended and sorted, so the whole batch produces one
     * added event. That event reaches intervalAdded, which sorts again and fires FILES once.
     */
    private void addSelectedFiles(File[] files){
        listModel.setListenersEnabled(false);
        for(File f : files){
            listModel.addElement(f.toString());
        }
        sortList();
        listModel.setListenersEnabled(true);
        listModel.fireIntervalAdded(listModel, 1, files.length-1);
        // Height is entry count times the fixed cell height of 16, for example 5 files give 80
        // pixels, so the scroll pane's scrollbars match the content.
        pdbList.setPreferredSize(new Dimension(getWidestCellWidth(), listModel.size() * pdbList.getFixedCellHeight()));
    }

    private void setEnableUpDown(boolean enable){
        upButton.setEnabled(enable);
        downButton.setEnabled(enable);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        pdbList = new JList<>();
        staticRB = new JRadioButton();
        dynamicRB = new JRadioButton();
        addButton = new JButton();
        removeButton = new JButton();
        jLabel2 = new JLabel();
        upButton = new JButton();
        downButton = new JButton();
        sortComboBox = new JComboBox<>();
        sortLabel = new JLabel();

        setPreferredSize(new Dimension(430, 350));

        Mnemonics.setLocalizedText(jLabel1, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.jLabel1.text")); // NOI18N

        pdbList.setModel(new DefaultListModel<String>());
        // This fixed height is also the per-row factor used when the list's preferred size is
        // recomputed after adds and removals.
        pdbList.setFixedCellHeight(16);
        pdbList.setPreferredSize(new Dimension(250, 60));
        jScrollPane1.setViewportView(pdbList);

        buttonGroup1.add(staticRB);
        Mnemonics.setLocalizedText(staticRB, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.staticRB.text")); // NOI18N
        staticRB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                staticRBActionPerformed(evt);
            }
        });

        buttonGroup1.add(dynamicRB);
        dynamicRB.setSelected(true);
        Mnemonics.setLocalizedText(dynamicRB, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.dynamicRB.text")); // NOI18N

        Mnemonics.setLocalizedText(addButton, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.addButton.text")); // NOI18N
        addButton.setFocusable(false);
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(removeButton, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.removeButton.text")); // NOI18N
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(jLabel2, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.jLabel2.text")); // NOI18N

        Mnemonics.setLocalizedText(upButton, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.upButton.text")); // NOI18N
        upButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                upButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(downButton, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.downButton.text")); // NOI18N
        downButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                downButtonActionPerformed(evt);
            }
        });

        // These labels are matched as literal strings in sortList and updateUpDownGUI, so renaming
        // one here means renaming it there too.
        sortComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "Manual", "Alphabetic", "Number suffix" }));
        sortComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sortComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(sortLabel, NbBundle.getMessage(OpenStructureVisualPanelPDB.class, "OpenStructureVisualPanelPDB.sortLabel.text")); // NOI18N

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The buttons, sort label and combo box share one non-resizable column, and their
        // MAX_VALUE maximums stretch them all to the widest one.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(dynamicRB)
                    .addComponent(staticRB)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(downButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(sortComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(removeButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(sortLabel)
                            .addComponent(upButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(addButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(addButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(removeButton)
                        .addGap(18, 18, 18)
                        .addComponent(upButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(downButton)
                        .addGap(18, 18, 18)
                        .addComponent(sortLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(sortComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jLabel2)
                .addGap(4, 4, 4)
                .addComponent(dynamicRB)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(staticRB)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The chooser opens in the last directory used, or in GALRILOR_HOME_DIR the first time. The
     * directory is remembered only when the dialog is approved.
     */
    private void addButtonActionPerformed(ActionEvent evt) {// GEN-FIRST:event_addButtonActionPerformed
        // The PDB filter is both added to the choices and made the active one, so the dialog opens
        // already filtered.
        FileFilter filter = new PDBStructureFileFilter().asChooserFilter();

        String pathToLoadFiles = (String) configuration.getParameter("LAST_SOURCE_DIRECTORY");
        JFileChooser fch = new JFileChooser((String) (pathToLoadFiles == null ?
                configuration.getParameter("GALRILOR_HOME_DIR") : pathToLoadFiles));

        fch.addChoosableFileFilter(filter);
        fch.setFileFilter(filter);
        fch.setDialogTitle("Select PDB file(s)");
        fch.setMultiSelectionEnabled(true);
        // Cancelling or closing the dialog leaves both the list and the stored directory
        // unchanged.
        int returnVal = fch.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            addSelectedFiles(fch.getSelectedFiles());
            configuration.setParameter("LAST_SOURCE_DIRECTORY", fch.getCurrentDirectory().getAbsolutePath());
        }
    }// GEN-LAST:event_addButtonActionPerformed

    private void removeButtonActionPerformed(ActionEvent evt) {// GEN-FIRST:event_removeButtonActionPerformed
        // Indices from getSelectedIndices come in ascending order; with nothing selected the loop
        // never runs and no event is fired.
        int[] selValues = pdbList.getSelectedIndices();
        listModel.setListenersEnabled(false);
        // Removing from the highest index down keeps the lower selected indices pointing at the
        // same entries.
        for (int i = selValues.length - 1; i >= 0; i--) {
            listModel.removeElementAt(selValues[i]);
            if(i == 0){
                listModel.setListenersEnabled(true);
                // Listeners are re-enabled just before the last removal is reported, so one
                // removed event covers the batch and intervalRemoved re-sorts and fires FILES
                // once.
                listModel.fireIntervalRemoved(listModel, 0, selValues.length -1);
            }
        }
        listModel.setListenersEnabled(true);
        // Recomputed because the widest remaining path and the row count may both have shrunk.
        pdbList.setPreferredSize(new Dimension(getWidestCellWidth(), listModel.size() * pdbList.getFixedCellHeight()));
    }// GEN-LAST:event_removeButtonActionPerformed

    private void upButtonActionPerformed(ActionEvent evt) {// GEN-FIRST:event_upButtonActionPerformed
        // With a multi-row selection only the topmost selected row moves. Index 0 or no selection
        // (-1) leaves the list unchanged.
        int selectedIndex = pdbList.getMinSelectionIndex();

        if (selectedIndex < 1)
            return;

        // The value returned by this set is written back to selectedIndex on the next line,
        // completing the swap of the two neighbours.
        String previous = listModel.set(selectedIndex - 1, listModel.getElementAt(selectedIndex));
        listModel.set(selectedIndex, previous);

        // The selection follows the moved entry, so repeated clicks keep moving the same file.
        pdbList.setSelectedIndex(selectedIndex - 1);
    }// GEN-LAST:event_upButtonActionPerformed

    private void downButtonActionPerformed(ActionEvent evt) {// GEN-FIRST:event_downButtonActionPerformed
        int selectedIndex = pdbList.getMinSelectionIndex();
        // Nothing moves when there is no selection or the top selected row is already last.
        if (selectedIndex < 0 || selectedIndex == listModel.getSize() - 1)
            return;
        String next = listModel.set(selectedIndex + 1, listModel.getElementAt(selectedIndex));
        listModel.set(selectedIndex, next);
        pdbList.setSelectedIndex(selectedIndex + 1);
    }// GEN-LAST:event_downButtonActionPerformed

    private void sortComboBoxActionPerformed(ActionEvent evt) {// GEN-FIRST:event_sortComboBoxActionPerformed
        updateUpDownGUI((String) sortComboBox.getSelectedItem());
    }// GEN-LAST:event_sortComboBoxActionPerformed

    private void staticRBActionPerformed(ActionEvent evt) {// GEN-FIRST:event_staticRBActionPerformed
    }// GEN-LAST:event_staticRBActionPerformed

    /**
     * "Manual" matches no case, so the current order, including hand-made moves, is kept.
     */
    private void sortList() {
        switch ((String) sortComboBox.getSelectedItem()) {
        case "Alphabetic":
            sortList(FileSortType.ALPHABETICAL);
            break;
        case "Number suffix":
            sortList(FileSortType.NUMBERVALUE);
            break;
        }
    }

    /**
     * Both branches overwrite the model in place, position by position, with listeners muted, so
     * the reordering fires no added or removed events and therefore no FILES event by itself.
     */
    private void sortList(FileSortType sortType) {
        if (sortType == FileSortType.NUMBERVALUE) {
           int fileCount = listModel.getSize();
            // Keys are the numbers parsed from the file names, in ascending order, so unnumbered
            // files under -1 come first. Paths sharing a number are then ordered by plain string
            // comparison, for example a.pdb then b.pdb.
            SortedMap<Integer, List<String>> files = new TreeMap<>();
            Enumeration<String> e = listModel.elements();
            while (e.hasMoreElements()) {
                String file = e.nextElement();
                // files without a number are grouped under -1 so none of them get lost
                Integer i = parseIntFromFilename(file);
                if (!files.containsKey(i)) files.put(i, new ArrayList<String>());
                files.get(i).add(file);
            }
            listModel.setListenersEnabled(false);
            int i = 0;
            for (Map.Entry<Integer, List<String>> e1 : files.entrySet()) {
                List<String> fls = e1.getValue();
                Collections.sort(fls);
                for (String s : fls) {
                    listModel.set(i++, s);
                }
            }
            listModel.setListenersEnabled(true);
        } else if (sortType == FileSortType.ALPHABETICAL) {
            // Natural String order is case-sensitive and compares whole paths, so the directory
            // part decides first and uppercase sorts before lowercase.
            SortedSet<String> files = new TreeSet<>();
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

    /**
     * Reached once per batch from addSelectedFiles, and from any other added event the model
     * reports while its listeners are enabled.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        sortList();
        updateFiles();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        sortList();
        updateFiles();
    }

    /**
     * Changes reported this way neither re-sort the list nor fire FILES.
     */
    @Override
    public void contentsChanged(ListDataEvent e) {
        //nothing to do
    }

    private void updateFiles() {
        // Snapshot of the current display order; it becomes oldFiles for the next event.
        String[] newFiles = IntStream.range(0, listModel.getSize()).mapToObj(listModel::getElementAt)
                .toArray(String[]::new);
        // Each call builds a new array, and arrays compare by identity, so the event fires even
        // when the paths themselves are unchanged.
        firePropertyChange(FILES, oldFiles, newFiles);
        oldFiles = newFiles;
    }

    /**
     * Finds the first run of consecutive digits in the last path segment and parses it, returning
     * -1 when there is none. For example, with "/" as separator, "/data/run12_frame3.pdb" gives 12
     * and "/data/model.pdb" gives -1.
     */
    private Integer parseIntFromFilename(String str) {
        int index = str.lastIndexOf(System.getProperty("file.separator"));
        // The kept segment starts with the separator itself, which is never a digit and so does
        // not affect the scan.
        str = str.substring(index);
        int start = -1;
        int end = -1;
        for (int p = 0; p < str.length(); p++) {
            Character ch = str.charAt(p);
            if (Character.isDigit(ch)) {
                if (start == -1) {
                    start = end = p;
                } else {
                    end = p;
                }
            } else if (start > -1) {
                // Stops at the first non-digit after a run, so later numbers in the name are
                // ignored.
                break;
            }
        }
        if (start == -1) return -1;
            return Integer.parseInt(str.substring(start, end + 1));
    }

    /**
     * Up and down stay enabled only in Manual mode, because any automatic order would undo a
     * hand-made move at the next add or remove. Choosing an automatic mode also sorts the current
     * list right away.
     */
    private void updateUpDownGUI(String selectedSortType) {
        switch (selectedSortType) {
         case "Manual":
            setEnableUpDown(true);
            break;
         case "Alphabetic":
             setEnableUpDown(false);
             sortList(FileSortType.ALPHABETICAL);
            break;
         case "Number suffix":
             setEnableUpDown(false);
             sortList(FileSortType.NUMBERVALUE);
            break;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton addButton;
    private ButtonGroup buttonGroup1;
    private JButton downButton;
    private JRadioButton dynamicRB;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    /**
     * Displays listModel once the constructor has replaced the placeholder model installed by
     * initComponents.
     */
    private JList<String> pdbList;
    private JButton removeButton;
    /**
     * Its selected label decides how sortList orders the paths and whether up and down are
     * enabled.
     */
    private JComboBox<String> sortComboBox;
    private JLabel sortLabel;
    private JRadioButton staticRB;
    private JButton upButton;
    // End of variables declaration//GEN-END:variables
}
