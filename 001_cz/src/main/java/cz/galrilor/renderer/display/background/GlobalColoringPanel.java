/*
 * A colouring panel with a single entry: a background colour picker for element 0, seeded from the
 * configuration's background colour. It listens to the configuration, and when the background
 * parameter changes it replaces the picker with a fresh one showing the new value. That way the
 * panel follows changes made from the console, a loaded workspace or the picker itself. The base
 * panel's name, strategy, scheme and profile hooks return null or do nothing here.
 */
package cz.galrilor.renderer.display.background;

import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.gui.ColorPanel;
import com.altanor.color.gui.ColoringPanel;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.configuration.Configuration;
import com.altanor.configuration.ConfigurationListener;

import org.openide.util.Lookup;

public class GlobalColoringPanel extends ColoringPanel implements ConfigurationListener {

    /**
     * Looked up at field initialization, so it is ready before the constructor body builds the
     * picker and registers the listener.
     */
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
    private javax.swing.JPanel colorPanel;

    public GlobalColoringPanel(ColorController controller) {
        super(controller, 0);
        initComponents();

        // initComponents must run first because it creates colorPanel; adding the picker before it
        // would fail on a null colorPanel.
        colorPanel.add(createBackgroundColorPanel());

        configuration.addConfigurationListener(this);
    }

    private ColorPanel createBackgroundColorPanel() {
        // The picker uses element id 0 and hands edits to the base panel's colorController,
        // starting from the colour currently stored in the configuration.
        return new ColorPanel(0, "Background", "", (com.altanor.color.Color) configuration.getParameter(BackgroundColorController.CONFIGURATION_PARAM_BACKGROUND_COLOR), colorController);
    }

    private void initComponents() {

        colorPanel = new javax.swing.JPanel();

        this.setName("Global Settings"); // NOI18N
        this.setPreferredSize(new java.awt.Dimension(426, 404));

        colorPanel.setBackground(java.awt.Color.WHITE);
        colorPanel.setPreferredSize(new java.awt.Dimension(426, 404));
        // A vertical BoxLayout stacks added pickers from top to bottom.
        colorPanel.setLayout(new javax.swing.BoxLayout(colorPanel, javax.swing.BoxLayout.Y_AXIS));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // GroupLayout makes colorPanel fill this panel in both directions, growing up to
        // Short.MAX_VALUE with no gap at the top.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(colorPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(colorPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    @Override
    protected void setGUIEnabled(boolean enabled) {
        // do nothing
    }

    @Override
    protected String getColorableName() {
        return null;
    }

    @Override
    public ColoringStrategy getCurrentColoringStrategy() {
        // the global panel has no strategy
        return null;
    }

    @Override
    protected ColorScheme getCurrentColorScheme() {
        return null;
    }

    @Override
    protected void refreshColorSchemes(boolean withReaction) {
    }

    @Override
    protected void loadGUIFromProfile(ColorProfile profile) {
    }

    @Override
    public void configurationChanged(String parameterIdentifier) {
        // Changes to any other parameter are ignored.
        if (BackgroundColorController.CONFIGURATION_PARAM_BACKGROUND_COLOR.equals(parameterIdentifier)) {
            // The old picker is removed before the new one is added, so only one stays; revalidate
            // then lays the container out again and repaint redraws it.
            colorPanel.removeAll();
            colorPanel.add(createBackgroundColorPanel());
            colorPanel.revalidate();
            colorPanel.repaint();
        }
    }
}
