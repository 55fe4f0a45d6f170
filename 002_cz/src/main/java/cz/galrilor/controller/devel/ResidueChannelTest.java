/*
 * Action listener that looks up the StructureController when constructed but does nothing when its
 * action fires.
 */
package cz.galrilor.controller.devel;

import com.altanor.structure.controller.StructureController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.openide.util.Lookup;

public final class ResidueChannelTest implements ActionListener {

    StructureController sc = Lookup.getDefault().lookup(StructureController.class);

    @Override
    public void actionPerformed(ActionEvent e) {
    }
    
}
