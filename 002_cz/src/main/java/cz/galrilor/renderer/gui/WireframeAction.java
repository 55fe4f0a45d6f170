/*
 * Menu action that toggles wireframe rendering. Each activation reads the renderer's current flag
 * and sets the opposite value, and the check-box item shows the flag as it stands when the item is
 * built.
 */
package cz.galrilor.renderer.gui;

import cz.galrilor.renderer.RenderManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

import org.openide.util.Lookup;
import org.openide.util.actions.Presenter;

/**
 * Toggles wireframe rendering mode.
 * 
 * @see RenderManager
 */
public final class WireframeAction extends AbstractAction implements ActionListener, Presenter.Menu {

    /**
     * The RenderManager is looked up once when the action is created and is reused for every
     * toggle and menu build.
     */
    private RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);

    @Override
    public void actionPerformed(ActionEvent e) {
        boolean wireframe = rm.debugIsRenderWireframeEnabled();
        rm.debugSetRenderWireframeEnabled(!wireframe);
    }

    @Override
    public JMenuItem getMenuPresenter() {
        // This item joins no button group, so its check is independent of the pipeline selection.
        JCheckBoxMenuItem item = new JCheckBoxMenuItem("Wireframe");
        item.setSelected(rm.debugIsRenderWireframeEnabled());
        item.addActionListener(this);

        return item;
    }
}
