/*
 * Action listener whose handler is empty; creating one only fetches the structure controller from
 * the default Lookup into a package-private field.
 */
package cz.galrilor.controller.pdbtester;

import com.altanor.structure.controller.StructureController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.openide.util.Lookup;

public final class PDBTester implements ActionListener {

    StructureController sc = Lookup.getDefault().lookup(StructureController.class);

    @Override
    public void actionPerformed(ActionEvent e) {
    }
    
}
