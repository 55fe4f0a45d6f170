/*
 * Registers a menu action, through the NetBeans action annotations, under the Window menu's plots
 * submenu at position 20430, with its label taken from the message bundle.
 */
package cz.galrilor.visualization.tunnel.aam.gui;

import cz.galrilor.gui.undertesting.AbstractToggleAction;

import org.openide.awt.ActionID;
import org.openide.awt.ActionReference;
import org.openide.awt.ActionRegistration;
import org.openide.util.NbBundle.Messages;

@ActionID(
        category = "Tunnel View",
        id = "cz.galrilor.AnimoAminoMiner.AnimoAminoMinerToggleAction"
)
@ActionRegistration(
        displayName = "#CTL_AnimoAminoMinerToggleAction"
)
@ActionReference(path = "Menu/Window/CAVE/Plots", position = 20430)
@Messages("CTL_AnimoAminoMinerToggleAction=Animo Amino Miner")
public final class AnimoAminoMinerToggleAction extends AbstractToggleAction {

    public AnimoAminoMinerToggleAction() {
        // Passes the top component name, the bundled display name and an icon resource path to the
        // base toggle action.
        super("AnimoAminoMinerTopComponent", Bundle.CTL_AnimoAminoMinerToggleAction(), "resources/residue_graph.png");
    }

}
