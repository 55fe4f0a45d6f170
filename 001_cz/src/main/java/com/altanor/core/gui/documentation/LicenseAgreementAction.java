/*
 * Shows a new licence agreement dialog, created with a null parent, each time the action fires.
 */
package com.altanor.core.gui.documentation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class LicenseAgreementAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        LicenceAgreementDialog dlg = new LicenceAgreementDialog(null, true);
        dlg.setVisible(true);
    }
}
