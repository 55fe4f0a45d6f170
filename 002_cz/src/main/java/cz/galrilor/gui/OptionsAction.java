/*
 * Opens the platform options dialog each time the action fires.
 */
package cz.galrilor.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.netbeans.api.options.OptionsDisplayer;

public final class OptionsAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        OptionsDisplayer.getDefault().open();
    }
}
