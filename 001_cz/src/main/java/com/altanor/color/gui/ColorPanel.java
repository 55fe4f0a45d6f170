/*
 * Shows one element's colour as a clickable swatch and keeps three things in step: the `color`
 * field, the swatch background and the controller. The constructor paints the starting colour and
 * wires the click. A click opens a ColorChooser. OK passes the chosen colour to applyColor. Cancel
 * restores either the single colour held before or, when that was null, each profile's own colour.
 */
package com.altanor.color.gui;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One row of a coloring panel: a color swatch, the element's name and description. Clicking the
 * swatch picks a new color for the element through the controller; a null color (the element
 * differs between the edited profiles) shows as an empty swatch.
 */
public class ColorPanel extends JPanel implements ColorableComponent {

    private final int elementId;
    private final String name;
    private final ColorController controller;
    private final JPanel swatch = new JPanel();
    /**
     * Current colour of the row. It is null when the profiles disagree. It is replaced by
     * applyColor and by the cancel path of chooseColor, and both repaint the swatch through
     * showColor.
     */
    private Color color;

    public ColorPanel(int elementId, String name, String description, Color color, ColorController controller) {
        this.elementId = elementId;
        this.name = name;
        this.color = color;
        this.controller = controller;

        setLayout(new BorderLayout(8, 0));
        setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        setBackground(java.awt.Color.WHITE);
        setAlignmentX(LEFT_ALIGNMENT);

        swatch.setPreferredSize(new Dimension(32, 16));
        swatch.setBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY));
        swatch.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        swatch.setToolTipText("Change the color of " + name);
        showColor(color);
        swatch.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Inside the anonymous MouseAdapter, isEnabled() resolves to the enclosing
                // ColorPanel, so disabling the row, not the swatch, is what blocks the chooser.
                if (isEnabled()) {
                    chooseColor();
                }
            }
        });

        JLabel nameLabel = new JLabel(name);
        nameLabel.setPreferredSize(new Dimension(120, 16));
        add(swatch, BorderLayout.WEST);
        add(nameLabel, BorderLayout.CENTER);
        if (description != null && !description.isEmpty()) {
            add(new JLabel(description), BorderLayout.EAST);
        }
        // Unbounded width with a height fixed to the preferred one lets a container that honours
        // maximum sizes stretch the row sideways without making it taller.
        setMaximumSize(new Dimension(Short.MAX_VALUE, getPreferredSize().height));
    }

    public int getElementId() {
        return elementId;
    }

    private void showColor(Color c) {
        // A null colour paints white, the same colour the chooser starts from in chooseColor.
        swatch.setBackground(c != null ? c.toColor() : java.awt.Color.WHITE);
    }

    private void chooseColor() {
        Color old = color;
        // An empty swatch stands for a color of its own in each profile, which a cancel puts back.
        Map<ColorProfile, Color> oldColors = new HashMap<>();
        // Profiles without a coloring strategy are left out of the snapshot, so the per-profile
        // restore below never touches them.
        for (ColorProfile profile : controller.getActiveColorProfiles()) {
            if (profile.getColoringStrategy() != null) {
                oldColors.put(profile, profile.getColoringStrategy().getElementColor(elementId, profile));
            }
        }
        ColorChooser dialog = new ColorChooser("Color of " + name, this,
                color != null ? color.toColor() : java.awt.Color.WHITE);
        dialog.setVisible(true);
        // The return status is read as soon as setVisible returns.
        if (dialog.getReturnStatus() == ColorChooser.RET_OK) {
            applyColor(dialog.getColor());
        } else if (old != null) {
            // A cancel with one known colour goes back through applyColor, so the controller is
            // told again, just as on OK.
            applyColor(old);
        } else {
            // Each profile gets its own earlier colour straight through its strategy, bypassing
            // controller.setColor, which is why the coloring change is fired by hand afterwards.
            oldColors.forEach((profile, c) -> profile.getColoringStrategy().setElementColor(elementId, c, profile));
            color = null;
            showColor(null);
            controller.fireColoringChanged();
        }
    }

    @Override
    public void applyColor(Color color) {
        this.color = color;
        showColor(color);
        controller.setColor(elementId, color);
    }
}
