/*
 * Menu action that switches the renderer to the depth peeling pipeline. getMenuPresenter builds a
 * check-box item that routes clicks back to actionPerformed, and it adds the item to the shared
 * pipeline button group so that only one pipeline entry shows as checked.
 */
package cz.galrilor.renderer.gui;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.pipeline.Pipeline;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

import org.openide.util.Lookup;
import org.openide.util.actions.Presenter;

/**
 * Switch to depth peeling rendering pipeline.
 */
public final class DepthPeelingPipelineAction extends AbstractAction implements ActionListener, Presenter.Menu {

    @Override
    public void actionPerformed(ActionEvent e) {
        // The RenderManager is looked up again on every click, not kept from construction.
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.debugSetPipeline(Pipeline.Type.DEPTH_PEELING);
    }

    @Override
    public JMenuItem getMenuPresenter() {
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);

        JCheckBoxMenuItem item = new JCheckBoxMenuItem("Depth Peeling");
        // The initial tick reflects whether depth peeling is active at the moment the menu item is
        // created.
        item.setSelected(rm.debugIsDepthPeelingPipelineSet());
        item.addActionListener(this);

        RenderingPipelineUtils.getButtonGroup().add(item);

        return item;
    }
}
