/*
 * Shows and edits the user name and password of the Bioprodict licence in a NetBeans options
 * panel. load() fills the two text fields from the licence read through BioprodictHelper. store()
 * turns the current field texts into a new Licence with a freshly generated key and writes it to
 * BioprodictHelper.BIOPRODICT_LICENCE_FILE. The constructor builds the fields through
 * initComponents(), and both load() and store() depend on them. Exceptions raised in the guarded
 * parts of load() and store() are printed and swallowed, so the panel stays open and usable.
 */
package cz.galrilor.bioprodict.settings;

import cz.galrilor.bioprodict.BioprodictHelper;
import cz.galrilor.security.licences.Licence;
import cz.galrilor.security.licences.LicenceManager;

import org.openide.util.NbBundle;

final class BioprodictPanel extends javax.swing.JPanel {

    private final BioprodictOptionsPanelController controller;
    private javax.swing.JPanel credentialsPanel;
    private javax.swing.JLabel passwordLabel;
    private javax.swing.JTextField passwordTextField;
    private javax.swing.JLabel usernameLabel;
    private javax.swing.JTextField usernameTextField;

    /**
     * initComponents() must run here, before any call to load() or store(), because both read the
     * text fields it creates.
     */
    BioprodictPanel(BioprodictOptionsPanelController controller) {
        this.controller = controller;
        initComponents();
    }

    /**
     * Builds one titled sub-panel holding two label and field rows, then places that sub-panel
     * inside this panel with GroupLayout. The field texts set here come from the resource bundle
     * and are only initial values, which load() may overwrite.
     */
    private void initComponents() {
        credentialsPanel = new javax.swing.JPanel();
        usernameLabel = new javax.swing.JLabel();
        passwordLabel = new javax.swing.JLabel();
        usernameTextField = new javax.swing.JTextField();
        passwordTextField = new javax.swing.JTextField();
        
        credentialsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(org.openide.util.NbBundle.getMessage(BioprodictPanel.class, "BioprodictPanel.credentialsPanel.border.title"))); // NOI18N

        // Mnemonics.setLocalizedText treats an ampersand in the bundle text as the mnemonic
        // marker, so the shortcut letter is defined in the bundle rather than in this code.
        org.openide.awt.Mnemonics.setLocalizedText(usernameLabel, NbBundle.getMessage(BioprodictPanel.class, "BioprodictPanel.usernameLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(passwordLabel, NbBundle.getMessage(BioprodictPanel.class, "BioprodictPanel.passwordLabel.text")); // NOI18N

        usernameTextField.setText(org.openide.util.NbBundle.getMessage(BioprodictPanel.class, "BioprodictPanel.usernameTextField.text")); // NOI18N

        passwordTextField.setText(org.openide.util.NbBundle.getMessage(BioprodictPanel.class, "BioprodictPanel.passwordTextField.text")); // NOI18N

        javax.swing.GroupLayout credentialsPanelLayout = new javax.swing.GroupLayout(credentialsPanel);
        credentialsPanel.setLayout(credentialsPanelLayout);
        // Both rows share one leading-aligned column. The password field has a preferred width of
        // 438 and an unbounded maximum, so it sets the sub-panel's natural width and can stretch
        // when the panel grows.
        credentialsPanelLayout.setHorizontalGroup(
            credentialsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(credentialsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(credentialsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(credentialsPanelLayout.createSequentialGroup()
                        .addComponent(usernameLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(usernameTextField))
                    .addGroup(credentialsPanelLayout.createSequentialGroup()
                        .addComponent(passwordLabel)
                        .addGap(6, 6, 6)
                        .addComponent(passwordTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 438, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Each row aligns its label and field on the text baseline, and the fields keep their
        // preferred height. The bottom gap of at least 26 takes up any extra height.
        credentialsPanelLayout.setVerticalGroup(
            credentialsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(credentialsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(credentialsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(usernameLabel)
                    .addComponent(usernameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(credentialsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(passwordLabel)
                    .addComponent(passwordTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(26, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(credentialsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The sub-panel keeps its preferred height, and the flexible bottom gap of at least 46
        // holds it at the top when this panel is taller.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(credentialsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(46, Short.MAX_VALUE))
        );
    }

    /**
     * No stored licence clears both fields. An invalid licence shows a dialog and leaves the
     * fields with the text they already had. A valid licence fills in its user name and password.
     * Any exception thrown inside the try also clears both fields.
     */
    void load() {
        Licence lic = BioprodictHelper.readLicence();
        try {
            if (lic == null) {
                usernameTextField.setText("");
                passwordTextField.setText("");
            } else {
                if (!LicenceManager.isValidLicence(lic)) {
                    LicenceManager.showInvalidValidLicenceDialog();
                } else {
                    usernameTextField.setText(lic.getUserName());
                    passwordTextField.setText(lic.getPassword());
                }
            }
        } catch (Exception ex) {
            usernameTextField.setText("");
            passwordTextField.setText("");
            ex.printStackTrace();
        }
    }

    /**
     * Saves whatever the fields contain, including empty strings, as a new licence. Nothing here
     * checks the input first.
     */
    void store() {
        String username = this.usernameTextField.getText();
        String password = this.passwordTextField.getText();
        String version = "1";
        try {
            // The key is generated from the same six values, in the same order, that the Licence
            // constructor receives on the next line. The empty strings fill the positions this
            // panel has no field for.
            String key = LicenceManager.generateNew("",  username,  password, "", version, "");
            Licence lic = new Licence("",  username, password, "", version, "", key);
            // A failure here or in key generation is only printed, so the caller gets no sign that
            // the licence file was not written.
            LicenceManager.toFile(BioprodictHelper.BIOPRODICT_LICENCE_FILE, lic);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true for any field contents.
     */
    boolean valid() {
        return true;
    }
}
