/*
 * Keeps an in-memory registry of color schemes, loads built-in schemes from a bundled XML resource
 * and user schemes from a file in the user colors directory, and writes the user schemes back to
 * that file. Loading parses the XML into builders and registers any scheme named "Default" first.
 * Every other builder then gets its type and strategy's Default scheme as ancestor before it is
 * built and registered. Adding and removing schemes notify the registered listeners. The
 * constructor already performs the loading, so a Configuration holding GALRILOR_HOME_DIR must be
 * in the global lookup before the manager is created.
 */
package com.altanor.color;

import com.altanor.color.ColorScheme.Builder;
import com.altanor.color.ColorScheme.SchemeType;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.configuration.Configuration;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.utilities.resources.ResourceUtils;
import com.altanor.core.utilities.xml.XMLUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.openide.util.Lookup;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ColorSchemeManager {

    private Logger log = Logger.getLogger(getClass().getName());
    private static final String PARAM_GALRILOR_COLORS_DIR = "GALRILOR_COLORS_DIR";
    private static final String COLORS_DIR = "colors";
    private static final String GLOBAL_COLOR_SCHEME_NAME = "/resources/xml/colorSchemes.xml";
    public static final String USER_COLOR_SCHEME_FILE = "userColors.xml";
    private static final String COLOR_SCHEME_VERSION_2_0 = "2.0";
    public static final String XSD_LOCAL = "/resources/xml/colorSchemes.xsd";
    /**
     * Three-level registry: coloring type name, then strategy name, then schemes sorted by name
     * with schemeNameComparator; the inner maps are created on demand by addColorScheme.
     */
    private final Map<String, Map<String, SortedMap<String, ColorScheme>>> colorSchemes = new HashMap<>();
    private final String userColorsDir;
    private final ColorSchemeNameComparator schemeNameComparator;
    /**
     * Listeners are called synchronously, in the order they were added, from addColorScheme and
     * removeColorScheme.
     */
    private final List<ColorSchemeListener> listeners = new ArrayList<>();

    /**
     * Returns whatever instance the global Lookup holds, or null if none is registered there.
     */
    public static ColorSchemeManager getDefault() {
        return Lookup.getDefault().lookup(ColorSchemeManager.class);
    }

    /**
     * Reads GALRILOR_HOME_DIR from the configuration, publishes the derived colors directory as
     * GALRILOR_COLORS_DIR, then loads built-in and user schemes before returning.
     */
    public ColorSchemeManager() {
        this.schemeNameComparator = new ColorSchemeNameComparator();
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        String galrilorHomeDir = (String) configuration.getParameter("GALRILOR_HOME_DIR");
        // The colors directory is always the absolute path of "colors" under the home directory,
        // e.g. home "/opt/app" gives "/opt/app/colors".
        this.userColorsDir = new File(galrilorHomeDir, COLORS_DIR).getAbsolutePath();
        configuration.introduceParameter(PARAM_GALRILOR_COLORS_DIR, userColorsDir);
        // Schemes are loaded before the constructor returns, so listeners added afterwards never
        // receive events for the initial schemes.
        loadGlobalSchemes();
    }

    /**
     * The first scheme registered under a type, strategy and name wins; a later one with the same
     * keys is only logged, listeners are not notified, and the registry is unchanged.
     */
    public void addColorScheme(ColorScheme scheme) {
        Map<String, SortedMap<String, ColorScheme>> typeSchemes = colorSchemes.computeIfAbsent(scheme.getColoringTypeName(), k -> new HashMap<>());
        Map<String, ColorScheme> strategySchemes = typeSchemes.computeIfAbsent(scheme.getColoringStrategyName(), k -> new TreeMap<>(schemeNameComparator));
        // The TreeMap compares names ignoring case, so "Blue" and "blue" count as the same key and
        // the second is rejected as a duplicate.
        ColorScheme oldScheme = strategySchemes.putIfAbsent(scheme.getName(), scheme);
        if (oldScheme == null) {
            fireColorSchemeAdded(scheme.getName());
        } else {
            log.log(Level.SEVERE, "Color scheme {0} is already present", scheme.getName());
        }
    }

    private SortedMap<String, ColorScheme> getStrategyColorSchemes(ColoringStrategy strategy) {
        return getStrategyColorSchemes(strategy.getType().getName(), strategy.getName());
    }

    /**
     * Unknown types or strategies yield an immutable empty map rather than null, so the public
     * getters can call get and values without null checks.
     */
    private SortedMap<String, ColorScheme> getStrategyColorSchemes(String coloringType, String strategy) {
        if (colorSchemes.get(coloringType) == null || colorSchemes.get(coloringType).get(strategy) == null) {
            return Collections.emptySortedMap();
        }
        return colorSchemes.get(coloringType).get(strategy);
    }

    public ColorScheme getDefaultColorScheme(ColoringStrategy strategy) {
        return getDefaultColorScheme(strategy.getType(), strategy.getName());
    }

    public ColorScheme getDefaultColorScheme(ColoringType type, String strategy) {
        return getDefaultColorScheme(type.getName(), strategy);
    }

    /**
     * Returns null when the type or strategy is unknown, or when no scheme matches "Default" under
     * the case-insensitive comparator.
     */
    public ColorScheme getDefaultColorScheme(String coloringType, String strategy) {
        if (colorSchemes.get(coloringType) == null || colorSchemes.get(coloringType).get(strategy) == null) {
            return null;
        }
        return colorSchemes.get(coloringType).get(strategy).get("Default");
    }

    /**
     * For a known strategy the returned view is read-only but live, so later additions and
     * removals show through; for an unknown strategy it stays empty.
     */
    public Collection<ColorScheme> getColorSchemes(ColoringStrategy strategy) {
        return Collections.unmodifiableCollection(getStrategyColorSchemes(strategy).values());
    }

    public Collection<ColorScheme> getColorSchemes(ColoringType type, String strategy) {
        return Collections.unmodifiableCollection(getStrategyColorSchemes(type.getName(), strategy).values());
    }

    public ColorScheme getColorScheme(ColoringStrategy strategy, String name) {
        return getStrategyColorSchemes(strategy).get(name);
    }

    public ColorScheme getColorScheme(String coloringType, String strategy, String name) {
        return getStrategyColorSchemes(coloringType, strategy).get(name);
    }

    /**
     * Removal matches type, strategy and name rather than object identity, so a freshly built
     * scheme with the same keys removes the registered one; listeners hear only of actual
     * removals.
     */
    public void removeColorScheme(ColorScheme scheme) {
        final Map<String, SortedMap<String, ColorScheme>> typeSchemes = colorSchemes.get(scheme.getColoringTypeName());
        if (typeSchemes == null) {
            return;
        }
        final SortedMap<String, ColorScheme> strategySchemes = typeSchemes.get(scheme.getColoringStrategyName());
        if (strategySchemes == null) {
            return;
        }
        final ColorScheme removed = strategySchemes.remove(scheme.getName());
        if (removed != null) {
            fireColorSchemeRemoved(removed.getName());
        }
    }

    /**
     * Also true when no scheme with that name exists, meaning the name is free for a new user
     * scheme; false only for an existing non-user scheme.
     */
    public boolean isUserColorSchemeName(ColoringStrategy coloringStrategy, String schemeName) {
        ColorScheme scheme = getColorScheme(coloringStrategy, schemeName);
        return (scheme == null) || (isUserColorScheme(scheme));
    }

    public boolean isUserColorScheme(ColorScheme scheme) {
        return scheme.getType().equals(ColorScheme.SchemeType.USER);
    }

    public void removeUserColorScheme(ColorScheme scheme) throws UserColorSchemeException {
        if (scheme == null) {
            throw new UserColorSchemeException("Color scheme does not exist!");
        }
        if (!isUserColorScheme(scheme)) {
            throw new UserColorSchemeException("Unable to remove built-in color schemes!");
        }
        // The scheme is removed from memory before the file is rewritten, so it stays removed even
        // if saving throws.
        removeColorScheme(scheme);
        saveUserColorSchemes();
    }

    public void removeUserColorScheme(ColoringStrategy strategy, String name) throws UserColorSchemeException {
        removeUserColorScheme(getColorScheme(strategy, name));
    }

    /**
     * Adds the scheme before saving, so it lands in the written file. An existing user scheme with
     * this name is replaced, in memory and in the file.
     */
    public void saveUserColorScheme(ColoringStrategy strategy, String name, Map<Integer, Color> colors) throws UserColorSchemeException {
        if (!isUserColorSchemeName(strategy, name)) {
            throw new UserColorSchemeException("Cannot ovewrite built-in color scheme!");
        }

        ColorScheme colorScheme = new ColorScheme.Builder(name)
                .ancestor(getDefaultColorScheme(strategy))
                .schemeType(SchemeType.USER)
                .coloringStrategy(strategy.getName())
                .coloringType(strategy.getType().getName())
                .colors(colors)
                .build();
        // Removing first is what makes replacement work: addColorScheme alone would keep the old
        // scheme with this name and only log a duplicate.
        removeColorScheme(colorScheme);
        addColorScheme(colorScheme);
        saveUserColorSchemes();
    }

    /**
     * Returns null when the file does not exist or when the user declines overwriting; otherwise
     * returns the registered schemes, which exclude any named "Default".
     */
    public List<ColorScheme> importSchemes(File file) {
        if (file.exists()) {
            try {
                return loadSchemes(new FileInputStream(file), ColorScheme.SchemeType.USER);
            } catch (FileNotFoundException ex) {
                log.log(Level.SEVERE, "Failed to import schemes", ex);
            }
        }
        return null;
    }

    public void loadColorSchemes(String resource) {
        URL url = ResourceUtils.getSystemResource(resource);
        if (url == null) {
            log.log(Level.SEVERE, "Failed to load color schemes. Resource {0} not found", resource);
            return;
        }

        try {
            loadSchemes(url.openStream(), SchemeType.BUILTIN);
        } catch (IOException ex) {
            log.log(Level.SEVERE, "Failed to load color schemes. Reading " + resource + " failed", ex);
        }
    }

    /**
     * The built-in resource is loaded before the user file so that user schemes can take the
     * built-in Default schemes as ancestors. mkdir creates only the colors directory itself, not
     * missing parents.
     */
    private void loadGlobalSchemes() {
        File colorsDir = new File(userColorsDir);
        if (!colorsDir.exists()) {
            colorsDir.mkdir();
        }
        // global color schemes
        loadSchemes(ColorSchemeManager.class.getResourceAsStream(GLOBAL_COLOR_SCHEME_NAME),
                SchemeType.BUILTIN);

        // loading user colors 
        File userColors = new File(userColorsDir, USER_COLOR_SCHEME_FILE);
        if (userColors.exists()) {
            try {
                loadSchemes(new FileInputStream(userColors), SchemeType.USER);
            } catch (FileNotFoundException ex) {
                log.log(Level.SEVERE, "Failed to load schemes", ex);
            }
        }
    }

    /**
     * Default builders are built and registered first, so addSchemes can find them as ancestors
     * for the remaining schemes of the same input.
     */
    private List<ColorScheme> loadSchemes(InputStream is, SchemeType schemeType) {
        List<Builder> schemes = new ArrayList<>(parseSchemes(is, schemeType));

        // Building default scheme
        List<Builder> toRemove = new ArrayList<>();
        // Default schemes are registered here before any conflict prompt, so they stay registered
        // even if the user later answers No.
        for (Builder s : schemes) {
            if (s.getName().equals("Default")) {
                addColorScheme(s.build());
                toRemove.add(s);
            }
        }
        schemes.removeAll(toRemove);

        // Some of previous schemes might be updated
        boolean collision = false;
        // A single name clash with any existing scheme, built-in or user, triggers one yes/no
        // dialog for the whole batch.
        for (Builder s : schemes) {
            if (getColorScheme(s.getColoringType(), s.getColoringStrategy(), s.getName()) != null) {
                collision = true;
                break;
            }
        }

        if (collision) {
            int reply = JOptionPane.showConfirmDialog(null,
                    "Some of your schemes will be overwritten. Would you like to continue?",
                    "Schemes conflict",
                    JOptionPane.YES_NO_OPTION);

            if (reply == JOptionPane.YES_OPTION) {
                for (Builder s : schemes) {
                    ColorScheme old = getColorScheme(s.getColoringType(), s.getColoringStrategy(), s.getName());
                    // Only existing user schemes are removed; a clashing built-in stays, and
                    // addColorScheme then rejects the incoming scheme with a log entry.
                    if (old != null && isUserColorScheme(old)) {
                        removeColorScheme(old);
                    }
                }
                return addSchemes(schemes);
            } else {
                // On No, nothing beyond the already registered Default schemes is added, and the
                // caller gets null.
                return null;
            }
        } else {
            return addSchemes(schemes);
        }
    }

    /**
     * Returns one unbuilt builder per scheme element; ancestors are not set here but in
     * addSchemes.
     */
    private Collection<Builder> parseSchemes(InputStream is, SchemeType schemeType) {
        Collection<Builder> schemes = new ArrayList<>();
        try {
            DocumentBuilder db = XMLUtils.newBuilder();
            Document doc;
            doc = db.parse(is);
            Element root = doc.getDocumentElement();

            String version = root.getAttribute("version");
            // A missing version attribute fails the equality check too, so only files marked
            // exactly 2.0 load; older files give an empty result with a warning.
            if (version == null || !version.equals(COLOR_SCHEME_VERSION_2_0)) {
                log.warning("Could not load color schemes since version < 2.0");
                return Collections.emptyList();
            }
            // getElementsByTagName matches scheme elements at any depth below the root, not only
            // its direct children.
            NodeList colorSchemeNodes = root.getElementsByTagName("scheme");
            if (colorSchemeNodes != null && colorSchemeNodes.getLength() > 0) {
                for (int i = 0; i < colorSchemeNodes.getLength(); i++) {
                    Element scheme = (Element) colorSchemeNodes.item(i);
                    Builder colorScheme = new ColorScheme.Builder(scheme.getAttribute("name"))
                            .schemeType(schemeType)
                            .coloringStrategy(scheme.getAttribute("strategy"))
                            .coloringType(scheme.getAttribute("type"));

                    NodeList colorsNodeList = scheme.getElementsByTagName("color");
                    for (int j = 0; j < colorsNodeList.getLength(); j++) {
                        Element atom = (Element) colorsNodeList.item(j);
                        // A malformed number makes the parse methods throw NumberFormatException,
                        // which is not among the caught exceptions and so reaches the caller.
                        Color color = new Color(
                                Float.parseFloat(atom.getAttribute("r")),
                                Float.parseFloat(atom.getAttribute("g")),
                                Float.parseFloat(atom.getAttribute("b")));
                        colorScheme.color(Integer.parseInt(atom.getAttribute("id")), color);
                    }
                    schemes.add(colorScheme);
                }
            }
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            // Failures are logged and shown to the user instead of being thrown; the returned list
            // is empty in that case because parsing stops before any builder is added.
            log.log(Level.SEVERE, "Failed to load color scheme", ex);
            Dialogs.showMessageDialog("The color scheme file seems to be corrupted. Color schemes were not loaded.", 
                    JOptionPane.ERROR_MESSAGE);
        }
        return schemes;
    }

    /**
     * The exported scheme is also registered in memory as a user scheme but is not written to the
     * user colors file here. If the name is already registered, the old scheme stays in memory
     * while the new one is still exported.
     */
    public void exportScheme(String name, ColoringStrategy strategy, Map<Integer, Color> colors, File outputFile) throws UserColorSchemeException {
        ColorScheme colorScheme = new ColorScheme.Builder(name)
                .ancestor(getDefaultColorScheme(strategy))
                .schemeType(SchemeType.USER)
                .coloringStrategy(strategy.getName())
                .coloringType(strategy.getType().getName())
                .colors(colors)
                .build();
        addColorScheme(colorScheme);
        try {
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }
            // Only this one scheme is written, in the same root and version format that
            // parseSchemes accepts, so importSchemes can read the file back.
            writeSchemes(Collections.singletonList(colorScheme), new FileOutputStream(outputFile));
        } catch (IOException ex) {
            throw new UserColorSchemeException("Unable to save user schemes. Reason: " + ex.getMessage(), ex);
        }
    }

    /**
     * Rewrites the whole user file from the registry, creating it if needed; IO errors are wrapped
     * in UserColorSchemeException.
     */
    public synchronized void saveUserColorSchemes() throws UserColorSchemeException {
        try {
            File outputFile = new File(userColorsDir, USER_COLOR_SCHEME_FILE);
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }
            saveUserColorScheme(new FileOutputStream(outputFile));
        } catch (IOException ex) {
            throw new UserColorSchemeException("Unable to save user schemes. Reason: " + ex.getMessage(), ex);
        }
    }

    /**
     * Writes all USER schemes. The stream is not closed here.
     */
    private synchronized void saveUserColorScheme(OutputStream out) throws UserColorSchemeException {
        List<ColorScheme> schemes = new ArrayList<>();
        for (Map<String, SortedMap<String, ColorScheme>> typeSchemes : colorSchemes.values()) {
            for (Map<String, ColorScheme> strategySchemes : typeSchemes.values()) {
                for (ColorScheme scheme : strategySchemes.values()) {
                    // Built-in schemes are skipped. Type and strategy groups come in HashMap
                    // order, and schemes within a strategy are in comparator order.
                    if (scheme.getType() == ColorScheme.SchemeType.USER) {
                        schemes.add(scheme);
                    }
                }
            }
        }
        writeSchemes(schemes, out);
    }

    /**
     * Serializes the given schemes under a "root" element marked version 2.0, which parseSchemes
     * requires. DOM, transformer and builder failures are wrapped in UserColorSchemeException.
     */
    private void writeSchemes(List<ColorScheme> schemes, OutputStream out) throws UserColorSchemeException {
        try {
            Document doc = XMLUtils.newBuilder(getLocalXsd()).newDocument();
            Element root = doc.createElement("root");
            root.setAttribute("version", COLOR_SCHEME_VERSION_2_0);
            doc.appendChild(root);
            for (ColorScheme scheme : schemes) {
                root.appendChild(schemeToXML(doc, scheme));
            }
            XMLUtils.saveXML(doc, out);
        } catch (ParserConfigurationException | SAXException | DOMException | TransformerException ex) {
            throw new UserColorSchemeException("Unable to save user schemes. Reason: " + ex.getMessage(), ex);
        }
    }

    /**
     * Each scheme becomes a scheme element with name, strategy and type attributes, plus one color
     * element per entry of getColorDifferences.
     */
    private Element schemeToXML(Document document, ColorScheme scheme) {
        Element se = document.createElement("scheme");
        se.setAttribute("name", scheme.getName());
        se.setAttribute("strategy", scheme.getColoringStrategyName());
        se.setAttribute("type", scheme.getColoringTypeName());

        // Only the map from getColorDifferences is written; on loading, addSchemes sets the
        // strategy's Default scheme as ancestor again.
        for (Map.Entry<Integer, Color> c : scheme.getColorDifferences().entrySet()) {
            Element ce = document.createElement("color");
            ce.setAttribute("id", c.getKey().toString());
            ce.setAttribute("r", Float.toString(c.getValue().getR()));
            ce.setAttribute("g", Float.toString(c.getValue().getG()));
            ce.setAttribute("b", Float.toString(c.getValue().getB()));
            se.appendChild(ce);
        }
        return se;
    }

    public void addListener(ColorSchemeListener listener) {
        listeners.add(listener);
    }

    private void fireColorSchemeAdded(String name) {
        for (ColorSchemeListener listener : listeners) {
            listener.colorSchemeAdded(name);
        }
    }

    private void fireColorSchemeRemoved(String name) {
        for (ColorSchemeListener listener : listeners) {
            listener.colorSchemeRemoved(name);
        }
    }

    private InputStream getLocalXsd() {
        return getClass().getResourceAsStream(XSD_LOCAL);
    }

    /**
     * Each ancestor is looked up at build time, so it is null when no Default scheme for that type
     * and strategy has been registered yet.
     */
    private List<ColorScheme> addSchemes(Collection<Builder> schemes) {
        List<ColorScheme> registered = new ArrayList<>();
        for (ColorScheme.Builder s : schemes) {
            s.ancestor(getDefaultColorScheme(s.getColoringType(), s.getColoringStrategy()));
            ColorScheme scheme = s.build();
            addColorScheme(scheme);
            registered.add(scheme);
        }
        return registered;
    }

    /**
     * Orders names ignoring case but always puts the exact name "Default" first, e.g. "alpha",
     * "Default", "Beta" sorts to Default, alpha, Beta.
     */
    private class ColorSchemeNameComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            int ret = o1.compareToIgnoreCase(o2);
            if (ret == 0) {
                return ret;
            } else {
                // Equality ignoring case is checked first, so "default" against "Default" returns
                // 0 and is treated as the same name rather than forced after it.
                if (o1.equals("Default")) {
                    return -1;
                }
                if (o2.equals("Default")) {
                    return 1;
                }
                return ret;
            }

        }
    }
}
