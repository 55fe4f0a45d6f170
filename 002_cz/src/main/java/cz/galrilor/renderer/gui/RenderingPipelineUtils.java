/*
 * Holds the one ButtonGroup that makes the pipeline menu checks mutually exclusive.
 */
package cz.galrilor.renderer.gui;

import javax.swing.ButtonGroup;

public class RenderingPipelineUtils {

    private static ButtonGroup group = new ButtonGroup();

    public static ButtonGroup getButtonGroup() {
        return group;
    }
}
