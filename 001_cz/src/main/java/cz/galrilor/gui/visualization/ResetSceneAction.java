/*
 * Resets the scene through the RenderManager found in the default Lookup whenever the action
 * fires.
 */
package cz.galrilor.gui.visualization;

import cz.galrilor.renderer.RenderManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.openide.util.Lookup;

public final class ResetSceneAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        //Resetujem scenu - do pozice kamery..
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        // Looked up per call, not cached, so each click uses the current registered instance.
        renderManager.resetScene();
    }
}
