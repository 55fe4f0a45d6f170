/*
 * Provides a toolbar toggle button whose popup menu picks the shape used for drawing a selection.
 * Choosing an item stores the type and swaps in that type's icon, while activate and deactivate
 * switch between its active and plain icons. The button exists only after getToolbarPresenter has
 * run, and icon changes before then are dropped. performAction presses the button on the event
 * thread, which opens the same popup.
 */
package cz.galrilor.gui.selection;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToggleButton;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.openide.awt.Actions;
import org.openide.util.HelpCtx;
import org.openide.util.ImageUtilities;
import org.openide.util.actions.CallableSystemAction;

public class SelectionTypeAction extends CallableSystemAction {

    public final static String CATEGORY = "Visualization";
    public final static String ID = "cz.galrilor.gui.visualization.SelectionTypeAction";
    private static final String CIRCLE_ICON = "resources/selection_circle24.png";
    private static final String CIRCLE_ACTIVE_ICON = "resources/selection_circle24_active.png";
    private static final String LASSO_ICON = "resources/selection_lasso24.png";
    private static final String LASSO_ACTIVE_ICON = "resources/selection_lasso24_active.png";
    private static final String RECTANGLE_ICON = "resources/selection_rectangle24.png";
    private static final String RECTANGLE_ACTIVE_ICON = "resources/selection_rectangle24_active.png";

    /**
     * Replaced by each getToolbarPresenter call, so later icon changes reach only the newest
     * button.
     */
    private JToggleButton button;

    /**
     * Maps each popup item to its shape so the shared item listener can tell which one was chosen.
     */
    private Map<JMenuItem, SelectionType> buttonsToTypes = new HashMap<JMenuItem, SelectionType>();
    /**
     * Starts as RECTANGLE and changes only when a popup item is chosen.
     */
    private SelectionType type = SelectionType.RECTANGLE;

    /**
     * The action registered under this category and ID is cast back to this class.
     */
    public static SelectionTypeAction getInstance() {
        return (SelectionTypeAction) Actions.forID(CATEGORY, ID);
    }

    @Override
    public void performAction() {
        // Pressing the button fires its item listener, which shows the popup; if the button is
        // already pressed, no event fires.
        EventQueue.invokeLater(() -> {
            button.setSelected(true);
        });
    }

    public void activate() {
        switch (type) {
            case CIRCLE:
                setIcon(CIRCLE_ACTIVE_ICON);
                break;
            case LASSO:
                setIcon(LASSO_ACTIVE_ICON);
                break;
            case RECTANGLE:
                setIcon(RECTANGLE_ACTIVE_ICON);
                break;
        }
    }

    public void deactivate() {
        setDefaultIcon(type);
    }

    @Override
    public String getName() {
        return "Pick Drawing Line";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    public SelectionType getType() {
        return type;
    }

    /**
     * performAction runs on the calling thread and hands its Swing work to invokeLater itself.
     */
    @Override
    protected boolean asynchronous() {
        return false;
    }

    private void setDefaultIcon(SelectionType type) {
        switch (type) {
            case CIRCLE:
                setIcon(CIRCLE_ICON);
                break;
            case LASSO:
                setIcon(LASSO_ICON);
                break;
            case RECTANGLE:
                setIcon(RECTANGLE_ICON);
                break;
        }
    }

    private void setIcon(String pathToIcon) {
        if (button == null) {
            return;
        }
        // The image is loaded by resource path and wrapped in a new icon on every call.
        Image iconImage = ImageUtilities.loadImage(pathToIcon);
        ImageIcon icon = new ImageIcon(iconImage);
        button.setIcon(icon);
    }

    @Override
    public Component getToolbarPresenter() {
        button = new JToggleButton();
        button.setToolTipText("<html>Selection Mode<br/>select: Ctrl+Shift+Left Mouse Button<br/>deselect: Ctrl+Shift+Right Mouse Button</html>");
        setDefaultIcon(SelectionType.RECTANGLE);

        final JPopupMenu popup = new JPopupMenu();
        ButtonGroup buttonGroup = new ButtonGroup();
        // One radio item per shape in declaration order, labelled with the constant's name, with
        // the group keeping one item checked.
        for (SelectionType t : SelectionType.class.getEnumConstants()) {
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(t.toString());
            item.addActionListener(e -> {
                final JMenuItem mi = (JMenuItem) e.getSource();
                if (!buttonsToTypes.containsKey(mi)) {
                    return;
                }
                type = buttonsToTypes.get(mi);
                setDefaultIcon(type);
            });
            buttonGroup.add(item);
            popup.add(item);
            // The item matching the current type starts checked.
            if (t == type) {
                item.setSelected(true);
            }
            buttonsToTypes.put(item, t);
        }
        // Opens the popup directly below the button, since its y offset equals the button height.
        button.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                popup.show(button, 0, button.getHeight());
            }
        });

        // Whether an item is chosen or the menu is dismissed, the button is unpressed again, so
        // the next press reopens the popup.
        popup.addPopupMenuListener(new PopupMenuListener() {

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
                button.setSelected(false);
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                button.setSelected(false);
            }

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }
        });

        return button;
    }

}
