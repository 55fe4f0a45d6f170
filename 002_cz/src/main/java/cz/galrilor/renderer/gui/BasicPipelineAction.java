/*
 * Menu action that switches the renderer to the basic pipeline. getMenuPresenter builds a
 * check-box item that calls back into actionPerformed, and it puts the item in the shared pipeline
 * button group so that checking it unchecks the other pipeline entry.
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
 * Switch to basic rendering pipeline.
 */
public final class BasicPipelineAction extends AbstractAction implements ActionListener, Presenter.Menu {

    @Override
    public void actionPerformed(ActionEvent e) {
        // The RenderManager is looked up fresh on every activation rather than cached in a field.
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        rm.debugSetPipeline(Pipeline.Type.BASIC);
    }

    @Override
    public JMenuItem getMenuPresenter() {
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);

        JCheckBoxMenuItem item = new JCheckBoxMenuItem("Basic");
        // The tick shows the pipeline that is active when the item is built; clicking later
        // changes both the tick and the pipeline.
        item.setSelected(rm.debugIsBasicPipelineSet());
        item.addActionListener(this);

        RenderingPipelineUtils.getButtonGroup().add(item);

        return item;
    }
}
