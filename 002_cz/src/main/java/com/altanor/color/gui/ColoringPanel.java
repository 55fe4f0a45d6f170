package com.altanor.color.gui;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.ColorSchemeListener;
import com.altanor.color.ColorSchemeManager;
import com.altanor.color.Colorable;
import com.altanor.color.UserColorSchemeException;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.color.strategy.ColoringStrategyParameter;
import com.altanor.core.gui.dialog.Dialogs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * The ColoringPanel serves for color
 * changing in the user interface.
 */
public abstract class ColoringPanel extends JPanel {

    /**
     * {@link ColorSchemeManager} used to retrieve all {@link ColorScheme}s
     * registered in the system.
     */
    protected final ColorSchemeManager schemeManager = Lookup.getDefault().lookup(ColorSchemeManager.class);
    /**
     * The {@link ColorController} used for changing colors.
     */
    protected ColorController colorController;

    /**
     * The listener is registered for the lifetime of the manager and is never removed here. Scheme
     * list changes reload the choices with keepColorChanges set, so attribute change handlers
     * ignore the reload.
     */
    public ColoringPanel(ColorController controller, int position) {
        this.colorController = controller;
        this.position = position;
        ColorSchemeListener listener = new ColorSchemeListener() {
            @Override
            public void colorSchemeAdded(String schemeName) {
                setKeepColorChanges(true);
                refreshColorSchemes(true);
                setKeepColorChanges(false);
            }

            @Override
            public void colorSchemeRemoved(String schemeName) {
                setKeepColorChanges(true);
                refreshColorSchemes(true);
                setKeepColorChanges(false);
            }
        };
        schemeManager.addListener(listener);
    }
    /**
     * ColoringPanels may be ordered by their positions. Actual
     * position may be freely chosen.
     */
    protected int position;

    /**
     * @return {@link #position}
     */
    public int getPosition() {
        return position;
    }
    /**
     * Map of
     * which colorable elements are visible in the actual {@link ColorProfile}.
     */
    protected final Map<Integer, String> presentElements = new LinkedHashMap<>();

    protected Map<Integer, String> getPresentElements() {
        return presentElements;
    }

    /**
     * Merges the present elements of every active profile, sorted by the strategy's comparator; an
     * element reported by several profiles appears once, with the name from the last profile. Does
     * nothing when no colorable is active, leaving the previous entries.
     */
    protected void refreshPresentElements() {
        Colorable colorable = this.colorController.getActiveColorable();

        if (colorable == null) {
            return;
        }

        ColoringStrategy cs = getCurrentColoringStrategy();
        Comparator<Integer> c = cs.getElementComparator();
        Map<Integer, String> sortedElements = new TreeMap<>(c);
        for (ColorProfile profile : colorController.getActiveColorProfiles()) {
            sortedElements.putAll(cs.getPresentElements(colorable, profile));
        }
        // Refills the existing map rather than replacing it, because the field is final and the
        // LinkedHashMap keeps the sorted order.
        presentElements.clear();
        presentElements.putAll(sortedElements);
    }

    /**
     * Refresh color labels containing the correct color and label name for each
     * of the {@link #presentElements}.
     */
    protected void refreshColorLabels() {
        // Cleared first so an inactive colorable leaves the panel empty rather than showing stale
        // labels.
        coloredElementsPanel.removeAll();
        Colorable colorable = colorController.getActiveColorable();

        if (colorable == null) {
            coloredElementsPanel.revalidate();
            coloredElementsPanel.repaint();
            return;
        }

        refreshPresentElements();
        final ColoringStrategy cs = getCurrentColoringStrategy();
        // getColor is null for an element whose color differs between profiles, so its ColorPanel
        // gets a null color.
        presentElements.forEach((id, name)
                -> coloredElementsPanel.add(new ColorPanel(
                                id,
                                name,
                                cs.getElementDescription(id, colorable),
                                getColor(id),
                                colorController)));
        coloredElementsPanel.revalidate();
        coloredElementsPanel.repaint();
    }

    /**
     * Panel containing all the
     * {@link #presentElements}.
     */
    protected JPanel coloredElementsPanel;

    /**
     * If enabled, all changes of ColoringPanel attributes
     * are disabled until this is set to false again.
     */
    protected boolean keepColorChanges = false;

    protected void setKeepColorChanges(boolean keepColorChanges) {
        this.keepColorChanges = keepColorChanges;
    }

    protected boolean keepColorChanges() {
        return keepColorChanges;
    }

    /**
     * Used to decide whether the ColoringPanel should
     * process events like Colorable activation or ColorProfile changes as
     * external managers should be notified first.
     */
    protected boolean reactToEvents = false;

    /**
     * Enables all components that do NOT depend on the current
     * {@link ColoringStrategy} or the
     * {@link ColorProfile}s.
     *
     * @param b
     */
    protected abstract void setGUIEnabled(boolean b);

    /**
     *
     * @return the current {@link ColoringStrategy} associated with this
     * {@link ColoringPanel}.
     */
    public abstract ColoringStrategy getCurrentColoringStrategy();

    protected abstract void loadGUIFromProfile(ColorProfile cp);

    /**
     * @return the {@link ColorScheme} currently chosen in the {@link ColoringPanel}.
     */
    protected abstract ColorScheme getCurrentColorScheme();

    /**
     * Refreshes the GUI entries for selecting {@link ColorScheme}s
     *
     * @param keepChoice if set to false, the current choice will be deleted. If
     * set to true, it will attempt to stay the same; if that fails, the default
     * choice will be selected.
     */
    protected abstract void refreshColorSchemes(boolean keepChoice);

    /**
     * @return the name under which the currently chosen {@link Colorable} will
     * appear in GUI.
     */
    protected abstract String getColorableName();

    /**
     *
     * @param strategy
     * @return true if at least one of the {@link ColorProfile}s treated by this
     * panel has an ambigious current color (for current {@link Colorable}).
     */
    protected boolean anyCurrentColorAmbigious(ColoringStrategy strategy) {
        // Also true when an element is present but no profile is active, since getColor then
        // returns null.
        return getPresentElements().keySet().stream()
                .anyMatch(id -> getColor(id, strategy) == null);
    }

    /**
     * @return the current color of the specified element; if this color is not
     * the same in all {@link ColorProfile}s selected in this panel, returns
     * null.
     */
    protected Color getColor(int elementId) {
        return getColor(elementId, getCurrentColoringStrategy());
    }

    /**
     * @return the current color of the specified element; if this color is not
     * the same in all {@link ColorProfile}s selected in this panel, returns
     * null.
     */
    protected Color getColor(int elementId, ColoringStrategy strategy) {
        // Null when no profile is active, when the element is not present, or when colors differ;
        // e.g. red in two profiles gives red, red and blue gives null. The first color must be
        // non-null or equals throws.
        List<Color> presentElementColors = new ArrayList<>();
        for (ColorProfile profile : colorController.getActiveColorProfiles()) {
            if (presentElements.containsKey(elementId)) {
                presentElementColors.add(strategy.getElementColor(elementId, profile));
            }
        }

        if (presentElementColors.isEmpty()) {
            return null;
        }

        for (int i = 1; i < presentElementColors.size(); ++i) {
            if (!presentElementColors.get(0).equals(presentElementColors.get(i))) {
                return null;
            }
        }

        return presentElementColors.get(0);
    }

    /**
     *
     * @param strategy that holds the parameter
     * @param parameter to be retrieved
     * @return the parameter, if it is the same in all {@link ColorProfile}s
     * selected in panel, or null if it is not.
     */
    protected Object getParameter(ColoringStrategy strategy, ColoringStrategyParameter<?> parameter) {
        List<Object> parameters = new ArrayList<>();
        for (ColorProfile cp : colorController.getActiveColorProfiles()) {
            parameters.add(strategy.getParameter(parameter, cp));
        }
        if (parameters.isEmpty()) {
            return null;
        }
        // distinct().limit(2) stops after a second distinct value is found, so the check is cheap
        // for many profiles; null values count as a distinct value.
        boolean same = parameters.stream()
                .distinct()
                .limit(2)
                .count() <= 1;
        if (!same) {
            return null;
        }

        return parameters.get(0);
    }

    /**
     * Clears the old elements before switching so nothing from the previous colorable survives if
     * the new one is null.
     */
    protected void activateColorable(Colorable colorable) {
        presentElements.clear();

        colorController.setActiveColorable(colorable);

        if (colorable != null) {
            refreshPresentElements();

            refreshColorableName();
        }
    }

    /**
     * Shows a {@link ColorSaveDialog} to the user, asking them to provide the
     * name of a ColorScheme that will be created to store the current colors in
     * the active {@link ColorProfile}s. If none is given, nothing is done.
     *
     * @param strategy {@link ColoringStrategy} whose current state will be
     * saved in the newly created scheme
     * @return name of the newly created scheme, or null, if no scheme was
     * created
     */
    protected String saveCurrentScheme(ColoringStrategy strategy) {
        //if some color is ambiguous, the user cannot decide which to save...
        if (anyCurrentColorAmbigious(strategy)) {
            // Refused because only one profile is exported below and a mixed color could not be
            // represented.
            JOptionPane.showMessageDialog(null,
                    "Cannot save color scheme with ambigious colors.",
                    "Coloring",
                    JOptionPane.INFORMATION_MESSAGE);
            return null;
        }

        ColorSaveDialog csd = new ColorSaveDialog(schemeManager.getColorSchemes(strategy));
        csd.setVisible(true);
        // RET_OK means the user confirmed a name; any other status saves nothing.
        if (csd.getReturnStatus() == ColorSaveDialog.RET_OK) {
            // Profiles are marked unchanged before the save, so a failed save still leaves them
            // marked unchanged.
            for (ColorProfile profile : colorController.getActiveColorProfiles()) {
                profile.setSchemeChanged(false);
            }
            Colorable colorable = colorController.getActiveColorable();
            //only one of the active profiles is exported
            ColorProfile profile = colorController.getActiveColorProfiles()
                    .stream()
                    .findAny()
                    .get();
            Map<Integer, Color> colors = strategy.exportColors(colorable, profile);
            try {
                schemeManager.saveUserColorScheme(strategy, csd.getSchemeName(), colors);
            } catch (UserColorSchemeException ex) {
                Dialogs.showMessageDialog(ex.getMessage(), JOptionPane.ERROR_MESSAGE);
                return null;
            }
            return csd.getSchemeName();
        }
        return null;
    }

    protected String saveCurrentScheme() {
        return saveCurrentScheme(getCurrentColoringStrategy());
    }

    protected boolean deleteCurrentScheme() {
        try {
            ColorScheme scheme = getCurrentColorScheme();
            // The scheme is read again after the dialog, so it must not change while the dialog is
            // open.
            int deleteReturnCode = JOptionPane.showConfirmDialog(
                    WindowManager.getDefault().getMainWindow(),
                    "Do you really wish to delete color scheme \""
                    + scheme.getName()
                    + "\"?",
                    "Delete color scheme",
                    JOptionPane.YES_NO_OPTION);
            if (deleteReturnCode != JOptionPane.YES_OPTION) {
                return false;
            }
            schemeManager.removeUserColorScheme(getCurrentColorScheme());
            return true;
        } catch (UserColorSchemeException ex) {
            Dialogs.showMessageDialog(ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Refreshes the color name in ColorTopComponent to match that of the
     * current (active) {@link Colorable}.
     */
    protected void refreshColorableName() {
        // Deferred until the window system is ready, because the top component may not exist yet
        // during startup.
        WindowManager.getDefault().invokeWhenUIReady(()
                -> {
            ColorTopComponent ctc = (ColorTopComponent) WindowManager.getDefault().findTopComponent(ColorTopComponent.ID);
            ctc.refreshTitle(this);
        });
    }

}
