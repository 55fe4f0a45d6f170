package cz.galrilor.bioprodict;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Residue;

import cz.galrilor.bioprodict.gui.BioprodictTopComponent;
import cz.galrilor.bioprodict.web.Comm3dm;
import cz.galrilor.security.licences.Licence;
import cz.galrilor.security.licences.LicenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.xml.xpath.XPathExpressionException;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.windows.WindowManager;

/**
 * General methods for Bioprodict module.
 */
public class BioprodictHelper {

    /**
     * One worker thread whose tasks can be interrupted, so a new download can cancel the previous
     * one stored in TASK.
     */
    public static RequestProcessor RP = new RequestProcessor("interruptible tasks", 1, true);
    public static RequestProcessor.Task TASK = null;
    public static File BIOPRODICT_DIRECTORY = new File(FileUtilities.GALRILOR_HOME_FOLDER + File.separator + "3DM");
    public static final File BIOPRODICT_LICENCE_FILE = new File(FileUtilities.GALRILOR_HOME_FOLDER + File.separator + "licences" + File.separator + "3dm.anl");
    /**
     * Looked up once when the class loads; all helpers share the same controller.
     */
    private static StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    /**
     * a map with superfamilies used as keys and lists of compounds associated with the superfamily used as values;
     * this is used as cache so that if the same superfamily is selected again the compounds associated with it already
     * exist locally
     */
    private static HashMap<SuperFamily3dm, List<Compound3dm>> cachedCompounds = new HashMap<>();

    /**
     * Returns the active structure
     *
     * @return active structure
     */
    public static Structure getActiveStructure() {
        return structureController.getFirstActiveStructure();
    }

    /**
     * Any read or parse failure gives null with no dialog; an invalid licence shows a dialog and
     * also gives null.
     */
    public static Licence readLicence() {
        Licence lic = null;
        try {
            lic = LicenceManager.fromFile(BIOPRODICT_LICENCE_FILE);
            if (!LicenceManager.isValidLicence(lic)) {
                LicenceManager.showInvalidValidLicenceDialog();
                lic = null;
            }
        } catch (Exception e) {
            lic = null;
        }
        return lic;
    }

    /**
     * Saves the structures to pdb files.
     * @param rawData
     * @param targetDir
     * @return list of saved files or null if rawData is null
     */
    public static List<File> storeStructures(Map<String, List<String>> rawData, File targetDir) {
        // Null input gives null, while a map whose entries all fail gives an empty list; callers
        // can tell the two apart.
        if (rawData == null) {
            return null;
        }
        List<File> files = new ArrayList<>();
        if (!targetDir.exists()) {
            // mkdir creates only the last directory level, so the parent directory must already
            // exist.
            targetDir.mkdir();
        }
        for (Entry<String, List<String>> pair : rawData.entrySet()) {
            try {
                File file = new File(targetDir.getAbsolutePath() + File.separator + pair.getKey() + ".pdb");
                // Names that resolve outside targetDir, such as names containing "..", are
                // rejected; such entries are skipped and the rest are still saved.
                if (!file.getCanonicalFile().toPath().startsWith(targetDir.getCanonicalFile().toPath())) {
                    throw new IOException("Invalid structure name: " + pair.getKey());
                }
                FileOutputStream fos = new FileOutputStream(file);
                for (String str : pair.getValue()) {
                    // Each line is written with the platform default charset and no separator is
                    // added, so the stored strings must already end with their line breaks.
                    fos.write(str.getBytes());
                }
                fos.flush();
                fos.close();
                files.add(file);
            } catch (IOException ex) {
                System.err.println("3DM saving structure error: " + ex.getMessage());
            }
        }
        return files;
    }

    /**
     * Shows a GUI dialog window with the list of all structures
     * that are currently opened in GALRILOR Analyst.
     *
     * @return list of selected structures
     */
    public static List<Structure> selectStructures() {
        List<Structure> cStructures = structureController.getStructures();
        List<Structure> availableStructures = new ArrayList<>();
        for (Structure cs : cStructures) {
            availableStructures.add(cs);
        }
        JList<Structure> listStructures = new JList<>(availableStructures.toArray(new Structure[0]));
        listStructures.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The list is single-select, so the result holds at most one structure; the result is
        // empty if Yes is pressed with nothing chosen.
        if (JOptionPane.showConfirmDialog(null, listStructures, "Select a structure", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            return listStructures.getSelectedValuesList();
        }
        return null;
    }

    /**
     * Displays a dialog where user can input some string.
     *
     * @return string entered by the user, can be ""
     */
    public static String getKeywordFromUser() {
        JTextField textField = new JTextField();
        // The message dialog has no cancel path; closing it still returns whatever text was typed.
        JOptionPane.showMessageDialog(null, textField, "What to search in the 3DM database", JOptionPane.INFORMATION_MESSAGE);
        return textField.getText();
    }

    public static void inputValueMissingError() {
        JLabel label = new JLabel();
        label.setText("You have to input a value!");
        JOptionPane.showMessageDialog(null, label, "Input error", JOptionPane.ERROR_MESSAGE);
    }

    public static void selectedValueMissingError() {
        JLabel label = new JLabel();
        label.setText("You have to select a value!");
        JOptionPane.showMessageDialog(null, label, "Selection error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Displays an error message box.
     *
     * @param message
     */
    public static void showErrorMessage(String message) {
        JLabel label = new JLabel();
        label.setText(message);
        JOptionPane.showMessageDialog(null, label, "", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Selection of a compound of interest from the list of compounds
     *
     * @param compounds
     * @return compound selected by the user, null if none selected
     */
    public static Compound3dm selectCompound(List<Compound3dm> compounds) {
        JList<Compound3dm> superFamL = new JList<>(compounds.toArray(new Compound3dm[0]));
        // Several rows can be selected, but only the first selected value is returned.
        superFamL.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The first row is preselected, so confirming at once picks it; for an empty list nothing
        // gets selected.
        superFamL.setSelectedIndex(0);
        JScrollPane panel = new JScrollPane(superFamL);
        if (JOptionPane.showConfirmDialog(null, panel, "Select a compound", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            return superFamL.getSelectedValue();
        }
        return null;
    }

    /**
     * Selection of a superfamily of interest from the list of superfamilies
     *
     * @param superFamilies
     * @return superfamily selected by the user, null if none selected or if
     * superFamilies is null
     */
    public static SuperFamily3dm selectSuperFamily(List<SuperFamily3dm> superFamilies) {
        if (superFamilies == null) {
            return null;
        }
        JList<SuperFamily3dm> superFamL = new JList<>(superFamilies.toArray(new SuperFamily3dm[0]));
        superFamL.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        if (JOptionPane.showConfirmDialog(null, superFamL, "Select a superfamily", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            return superFamL.getSelectedValue();
        }
        return null;
    }

    /**
     * Saves a relationship between a superfamily and its compounds in the
     * cache.
     *
     * @param sFam      superfamily
     * @param sompounds list of compounds related to the superfamily
     */
    public static void cacheCompounds(SuperFamily3dm sFam, List<Compound3dm> sompounds) {
        // A superfamily that is cached again replaces its earlier compound list.
        cachedCompounds.put(sFam, sompounds);
    }

    /**
     * Returns compounds of a superfamily from the cache.
     *
     * @param superFamilyName
     * @return null if the superfamily not cached or list of cached compounds
     */
    public static List<Compound3dm> getCompoundsBySuperfamily(String superFamilyName) {
        for (Entry<SuperFamily3dm, List<Compound3dm>> entry : cachedCompounds.entrySet()) {
            // The first cached superfamily with an equal name wins; the iteration order of a
            // HashMap is not defined.
            if (entry.getKey().getName().equals(superFamilyName)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Returns superfamily by a compound code.
     * If no compound with the given code exists, null is returned.
     * The superfamily must be cached in order to this method to work.
     *
     * @param code
     * @return superfamily to which the given compound belongs, null if the code
     * doesn't exist
     */
    public static SuperFamily3dm getSuperFamilyByCompoundCode(String code) {
        for (Entry<SuperFamily3dm, List<Compound3dm>> entry : cachedCompounds.entrySet()) {
            for (Compound3dm compound : entry.getValue()) {
                // The comparison ignores case; a null code throws.
                if (compound.getIdef().toUpperCase().equals(code.toUpperCase())) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Returns the minimum value from the positions. Returns null if the list is
     * null or empty.
     *
     * @param positions
     * @return min value, null if the list is empty or null
     */
    public static Position3dm getMinPosition(List<Position3dm> positions) {
        if (positions == null || positions.isEmpty()) {
            return null;
        }
        Position3dm minPos = positions.get(0);
        for (Position3dm p : positions) {
            // A strict comparison keeps the earliest of several equal minima.
            if (p.getValue() < minPos.getValue()) {
                minPos = p;
            }
        }
        return minPos;
    }

    /**
     * Returns the maximum value from the positions. Returns null if the list is
     * null or empty.
     *
     * @param positions
     * @return max value,will be null if the list is empty or null
     */
    public static Position3dm getMaxPosition(List<Position3dm> positions) {
        if (positions == null || positions.isEmpty()) {
            return null;
        }
        Position3dm maxPos = positions.get(0);
        for (Position3dm p : positions) {
            // A strict comparison keeps the earliest of several equal maxima.
            if (p.getValue() > maxPos.getValue()) {
                maxPos = p;
            }
        }
        return maxPos;
    }

    /**
     * Creates a new panel with a table of positions. Positions are converted to
     * residues.
     *
     * @param structure a structure to which the positions belong
     * @param propName  a title of the new tab
     * @param positions a list of positions to show
     * @param residues  a list of corresponding residues
     */
    public static void showInPanel(Structure structure, String propName, List<Position3dm> positions, List<Residue> residues) {
        // The window is looked up by its registered id; the cast relies on that id mapping to this
        // component.
        BioprodictTopComponent tc = (BioprodictTopComponent) WindowManager.getDefault().findTopComponent("BioprodictTopComponent");
        if (!tc.isOpened()) {
            tc.open();
        }
        tc.requestActive();
        tc.addTabPage(structure, propName, positions, residues);
    }

    /**
     * Creates a new panel with a table of articles.
     *
     * @param structure a structure to which the articles belong
     * @param propName  property name to display
     * @param articles  list of articles to display
     */
    public static void showInPanel(Structure structure, String propName, List<Article3dm> articles) {
        BioprodictTopComponent tc = (BioprodictTopComponent) WindowManager.getDefault().findTopComponent("BioprodictTopComponent");
        if (!tc.isOpened()) {
            tc.open();
        }
        tc.requestActive();
        tc.addTabPage(structure, propName, articles);
    }

    /**
     * Downloads selected structures from 3DM.
     *
     * @return Pairs of structure names and data.
     */
    public static Map<String, List<String>> downloadStructureFrom3dm() {
        try {
            // With no valid licence an empty map is returned, whereas user cancellation returns
            // null.
            if (!checkLicence()) {
                return new HashMap<>();
            }
            Comm3dm comm = new Comm3dm();
            comm.init();
            Map<String, List<String>> rawData = new HashMap<>();
            SuperFamily3dm superFamily = BioprodictHelper.selectSuperFamily(comm.getSuperFamilies());
            if (superFamily == null) {
                return null;
            }
            String keyword = BioprodictHelper.getKeywordFromUser();
            if (keyword == null || keyword.isEmpty()) {
                BioprodictHelper.inputValueMissingError();
                return null;
            }
            List<Compound3dm> compounds = comm.searchCompounds(superFamily, keyword);
            // The compounds are cached before the user picks one, so later code lookups work even
            // if the selection is cancelled.
            BioprodictHelper.cacheCompounds(superFamily, compounds);
            Compound3dm selectedCompound = BioprodictHelper.selectCompound(compounds);
            if (selectedCompound == null) {
                BioprodictHelper.selectedValueMissingError();
                return null;
            }
            List<Structure3dm> structures = comm.getStructures(superFamily, selectedCompound);
            if (structures == null) {
                BioprodictHelper.showErrorMessage(Comm3dm.ERROR_MESSAGE);
                return null;
            }
            for (Structure3dm struct : structures) {
                // Structures sharing a name are grouped, so their data are later written into one
                // file in arrival order.
                if (!rawData.containsKey(struct.getName())) {
                    rawData.put(struct.getName(), new ArrayList<>());
                }
                rawData.get(struct.getName()).add(struct.getData());
            }
            return rawData;
        } catch (XPathExpressionException ex) {
            Exceptions.printStackTrace(ex);
            return null;
        }
    }

    /**
     * Converts variations to the format needed for table display.
     *
     * @param positions
     * @return list of converted variations
     */
    public static List<Position3dm> convert(List<LiteraturePosition3dm> positions) {
        List<Position3dm> poss = new ArrayList<>();
        for (LiteraturePosition3dm lp : positions) {
            // Residue number and alignment position are both set to the literature number, and the
            // mutation count becomes the value.
            poss.add(new Position3dm(lp.getSFamId(), lp.getNumber(), lp.getNumber(), lp.getMutations()));
        }
        return poss;
    }

    /**
     * Check whether valid credentials were entered by user and show message dialog if not.
     * @return true if valid credentials were entered by user, false if not
     */
    public static boolean checkLicence(){
        try {
            // LICENCE is filled by readLicence when the module starts and stays null when no
            // usable licence is found.
            if (Comm3dm.LICENCE == null) {
                Dialogs.showMessageDialog("Credentials are missing. Set licencing information under 'File/Application Settings/Licences/Bioprodict' tab.", 0);
                return false;
            } else {
                // Any exception during validation counts as an invalid licence.
                return LicenceManager.isValidLicence(Comm3dm.LICENCE);
            }
        } catch(Exception e) {
            return false;
        }
    }
}
