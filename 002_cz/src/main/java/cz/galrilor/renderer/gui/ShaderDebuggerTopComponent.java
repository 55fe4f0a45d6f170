/*
 * A window for viewing and editing the GLSL sources of the renderer's debug programs and applying
 * the edits live. The constructor builds the form, registers GLSL highlighting, styles the two
 * fixed editors and subscribes to the controller so that each program event rewrites the log tab.
 * Opening the program list refills it from the controller, and picking a program rebuilds the
 * tabs. The first vertex shader and the first fragment shader reuse the fixed editors, and every
 * further shader gets a new editor recorded in shaderEditors. Update pushes every editor's text
 * into the program and requests a redraw. Save writes the shader shown in the current tab to a
 * chosen file.
 */
package cz.galrilor.renderer.gui;

import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.controller.ShaderDebuggerController;
import cz.galrilor.renderer.glsl.DebugGLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLShader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.fife.ui.rsyntaxtextarea.AbstractTokenMakerFactory;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.Style;
import org.fife.ui.rsyntaxtextarea.TokenMakerFactory;
import org.fife.ui.rsyntaxtextarea.TokenTypes;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.openide.util.Exceptions;
import org.openide.util.Lookup;
import org.openide.windows.TopComponent;

/*
 * Allows editing of shaders used in the 3D graphics window and updating the programs 'on-the-fly'.
 * Used for debugging purposes.
 *
 * @see ShaderDebuggerController
 * @see GLSLProgram
 * @see GLSLShader
 */
@TopComponent.Description(
        preferredID = "ShaderDebuggerTopComponent",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS
)
public final class ShaderDebuggerTopComponent extends TopComponent {

    /**
     * The same key links the editors' syntax style to the token maker mapping registered in the
     * constructor, so both uses must agree.
     */
    private static final String GLSL_CONTENT_TYPE = "text/glsl";
    private static final String LOG_TITLE = "Log";
    /**
     * Half-intensity reds and greens are used for function names and secondary reserved words, so
     * they stay readable on a light background.
     */
    private static final Color DARK_RED = new Color(128, 0, 0);
    private static final Color DARK_GREEN = new Color(0, 128, 0);

    /**
     * The controller is resolved once in the constructor; it supplies the program list, log events
     * and shader saving.
     */
    private ShaderDebuggerController controller;
    /**
     * This is the program whose shaders currently fill the tabs. The selection handler compares it
     * by reference and skips the rebuild when the user picks the same program again.
     */
    private GLSLProgram selectedProgram;
    /**
     * This is the shader edited in the fixed fragment editor; Update writes fragmentShaderText
     * into it.
     */
    private GLSLShader firstFragmentShader;
    /**
     * This is the shader edited in the fixed vertex editor; Update writes vertexShaderText into
     * it.
     */
    private GLSLShader firstVertexShader;
    /**
     * Maps each extra editor (the second and later shaders of a kind) to its shader. Insertion
     * order follows tab order. Save uses the map to find the shader from the selected tab, and
     * Update uses it to push each editor's text back.
     */
    private Map<RSyntaxTextArea, GLSLShader> shaderEditors = new LinkedHashMap<RSyntaxTextArea, GLSLShader>();

    /*
     * Initialize the top component.
     */
    public ShaderDebuggerTopComponent() {
        // initComponents must run first because it creates the text areas that are styled and used
        // below.
        initComponents();
        setName(Bundle.CTL_ShaderDebuggerTopComponent());
        setToolTipText(Bundle.HINT_ShaderDebuggerTopComponent());

        // Register GLSLTokenMaker to RSyntaxTextArea so it can highlight GLSL code
        AbstractTokenMakerFactory atmf = (AbstractTokenMakerFactory) TokenMakerFactory.getDefaultInstance();
        // The token maker is named by a class-name string, so the string has to match the
        // GLSLTokenMaker class or highlighting is not applied.
        atmf.putMapping(GLSL_CONTENT_TYPE, "cz.galrilor.renderer.glsl.GLSLTokenMaker");

        // Only the two fixed editors exist at this point; editors created later for extra shaders
        // are styled when a program is selected.
        initShaderEditor(vertexShaderText);
        initShaderEditor(fragmentShaderText);

        controller = Lookup.getDefault().lookup(ShaderDebuggerController.class);
        // For each program event the log tab is rebuilt from scratch: first every vertex shader
        // log under vs01, vs02, ..., then every fragment shader log under fs01, ..., then the
        // program's own log. For example, two vertex shaders and one fragment shader give the
        // headers vs01, vs02, fs01 and then "program <name>:".
        controller.addProgramListener(p -> {
            StringBuilder sb = new StringBuilder();
            int index = 1;

            for (GLSLShader shader : p.getVertexShaders()) {
                // %02d pads the counter to two digits, so 1 becomes vs01 and 12 becomes vs12,
                // matching the tab titles used when a program is selected.
                sb.append("shader ").append(String.format("vs%02d", index)).append(":\n");
                sb.append(shader.getLog());
                index++;
            }

            // The counter restarts so that fragment numbering begins at fs01, independent of the
            // vertex count.
            index = 1;
            for (GLSLShader shader : p.getFragmentShaders()) {
                sb.append("shader ").append(String.format("fs%02d", index)).append(":\n");
                sb.append(shader.getLog());
                index++;
            }

            sb.append("program ").append(p.getName()).append(":\n");
            sb.append(p.getLog());

            logText.setText(sb.toString());
        });
    }

    /**
     * Gives an editor the GLSL syntax style and a tab width of 4 columns, then restyles selected
     * token types. Comments become plain light gray, data types plain blue, functions dark red in
     * their existing font, reserved words plain in their existing color, and secondary reserved
     * words plain dark green.
     */
    private void initShaderEditor(RSyntaxTextArea textArea) {
        textArea.setSyntaxEditingStyle(GLSL_CONTENT_TYPE);
        textArea.setTabSize(4);

        // setup glsl code syntax colors
        setTokenStyle(textArea, TokenTypes.COMMENT_EOL, Font.PLAIN, Color.LIGHT_GRAY);
        setTokenStyle(textArea, TokenTypes.COMMENT_MULTILINE, Font.PLAIN, Color.LIGHT_GRAY);
        setTokenStyle(textArea, TokenTypes.DATA_TYPE, Font.PLAIN, Color.BLUE);

        setTokenColor(textArea, TokenTypes.FUNCTION, DARK_RED);
        setTokenFontStyle(textArea, TokenTypes.RESERVED_WORD, Font.PLAIN);
        setTokenStyle(textArea, TokenTypes.RESERVED_WORD_2, Font.PLAIN, DARK_GREEN);
    }

    /**
     * Replaces both the color and the font style. It keeps the token's current font family and
     * size by deriving from it, then installs the new Style in the area's syntax scheme.
     */
    private void setTokenStyle(RSyntaxTextArea textArea, int tokenType, int fontStyle, Color color) {
        Font tokenFont = textArea.getFontForTokenType(tokenType);
        Style style = new Style(color);
        style.font = tokenFont.deriveFont(fontStyle);
        textArea.getSyntaxScheme().setStyle(tokenType, style);
    }

    /**
     * Changes only the color; the token keeps its current font unchanged.
     */
    private void setTokenColor(RSyntaxTextArea textArea, int tokenType, Color color) {
        Font tokenFont = textArea.getFontForTokenType(tokenType);
        Style style = new Style(color);
        style.font = tokenFont;
        textArea.getSyntaxScheme().setStyle(tokenType, style);
    }

    /**
     * Changes only the font style (for example, to plain); the token keeps its current foreground
     * color.
     */
    private void setTokenFontStyle(RSyntaxTextArea textArea, int tokenType, int fontStyle) {
        Color tokenColor = textArea.getForegroundForTokenType(tokenType);
        Font tokenFont = textArea.getFontForTokenType(tokenType);
        Style style = new Style(tokenColor);
        style.font = tokenFont.deriveFont(fontStyle);
        textArea.getSyntaxScheme().setStyle(tokenType, style);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        programsComboBox = new javax.swing.JComboBox<>();
        programsTabbedPane = new javax.swing.JTabbedPane();
        vertexScrollPane = new org.fife.ui.rtextarea.RTextScrollPane();
        vertexShaderText = new org.fife.ui.rsyntaxtextarea.RSyntaxTextArea();
        fragmentScrollPane = new org.fife.ui.rtextarea.RTextScrollPane();
        fragmentShaderText = new org.fife.ui.rsyntaxtextarea.RSyntaxTextArea();
        logScrollPane = new javax.swing.JScrollPane();
        logText = new javax.swing.JTextArea();
        updateProgramButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        replaceCheckBox = new javax.swing.JCheckBox();

        // Up to 16 programs are listed before the popup needs to scroll.
        programsComboBox.setMaximumRowCount(16);
        programsComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
            }
            // Only the opening of the popup is handled; it refreshes the program list before the
            // user sees it.
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
                programsComboBoxPopupMenuWillBecomeVisible(evt);
            }
        });
        programsComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                programsComboBoxActionPerformed(evt);
            }
        });

        programsTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                programsTabbedPaneStateChanged(evt);
            }
        });

        vertexShaderText.setColumns(20);
        vertexShaderText.setRows(5);
        vertexScrollPane.setViewportView(vertexShaderText);

        // These three design-time tabs are replaced as soon as a program is selected, which
        // rebuilds the tabs with shader-numbered titles.
        programsTabbedPane.addTab(org.openide.util.NbBundle.getMessage(ShaderDebuggerTopComponent.class, "ShaderDebuggerTopComponent.vertexScrollPane.TabConstraints.tabTitle"), vertexScrollPane); // NOI18N

        fragmentShaderText.setColumns(20);
        fragmentShaderText.setRows(5);
        fragmentScrollPane.setViewportView(fragmentShaderText);

        programsTabbedPane.addTab(org.openide.util.NbBundle.getMessage(ShaderDebuggerTopComponent.class, "ShaderDebuggerTopComponent.fragmentScrollPane.TabConstraints.tabTitle"), fragmentScrollPane); // NOI18N

        logText.setEditable(false);
        logText.setColumns(20);
        // Style 0 is Font.PLAIN; a monospaced face keeps the compiler log columns aligned.
        logText.setFont(new java.awt.Font("Consolas", 0, 13)); // NOI18N
        logText.setRows(5);
        logScrollPane.setViewportView(logText);

        programsTabbedPane.addTab(org.openide.util.NbBundle.getMessage(ShaderDebuggerTopComponent.class, "ShaderDebuggerTopComponent.logScrollPane.TabConstraints.tabTitle"), logScrollPane); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(updateProgramButton, org.openide.util.NbBundle.getMessage(ShaderDebuggerTopComponent.class, "ShaderDebuggerTopComponent.updateProgramButton.text")); // NOI18N
        updateProgramButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                updateProgramButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(saveButton, org.openide.util.NbBundle.getMessage(ShaderDebuggerTopComponent.class, "ShaderDebuggerTopComponent.saveButton.text")); // NOI18N
        saveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(jLabel1, org.openide.util.NbBundle.getMessage(ShaderDebuggerTopComponent.class, "ShaderDebuggerTopComponent.jLabel1.text")); // NOI18N

        // Tab replacement starts enabled, which matches the "true" default that readProperties
        // uses when no value is stored.
        replaceCheckBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(replaceCheckBox, org.openide.util.NbBundle.getMessage(ShaderDebuggerTopComponent.class, "ShaderDebuggerTopComponent.replaceCheckBox.text")); // NOI18N
        replaceCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                replaceCheckBoxActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally: a row of Update, Save and the replace-tabs box separated by a stretchable
        // gap, the tab pane at full width, and the label followed by a combo that takes up the
        // rest of the width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(updateProgramButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                        .addComponent(replaceCheckBox))
                    .addComponent(programsTabbedPane)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(programsComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically: the label and combo row at the top, then the tab pane, which absorbs all
        // extra height from a preferred 223 pixels, then the button row at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(programsComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(programsTabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(updateProgramButton)
                    .addComponent(saveButton)
                    .addComponent(replaceCheckBox))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The list is refilled each time the popup opens, so programs created after the window opened
     * appear. The program shown in the tabs stays selected if it is still listed, so its tabs and
     * edits are kept; otherwise the first item is selected and shown.
     */
    private void programsComboBoxPopupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_programsComboBoxPopupMenuWillBecomeVisible
        DefaultComboBoxModel<DebugGLSLProgram> model = new DefaultComboBoxModel<>();

        for (DebugGLSLProgram program : controller.getAllPrograms()) {
            model.addElement(program);
        }

        // On the first opening selectedProgram is null, which matches no listed program, so the
        // branch that selects the first item is taken.
        boolean kept = model.getIndexOf(selectedProgram) >= 0;
        if (kept) {
            // If the first addElement found no selection, DefaultComboBoxModel has already
            // selected the first program; setting the selection here overrides that with the
            // program the user already has open.
            model.setSelectedItem(selectedProgram);
        }
        programsComboBox.setModel(model);
        if (!kept) {
            // The handler is called directly with a null event because it reads the selection from
            // the combo itself. If no programs exist, the selection is null and the current tabs
            // stay as they are.
            programsComboBoxActionPerformed(null);
        }
    }//GEN-LAST:event_programsComboBoxPopupMenuWillBecomeVisible

    private void programsComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_programsComboBoxActionPerformed
        DebugGLSLProgram program = (DebugGLSLProgram)programsComboBox.getSelectedItem();
        // Picking the program that is already shown returns early, which keeps any unsaved edits
        // in its editors.
        if (program == null || program == selectedProgram) return;

        selectedProgram = program;

        // removeAll also detaches the fixed vertex and fragment panes; they are added again under
        // the vs01 and fs01 titles below.
        programsTabbedPane.removeAll();
        // The map is cleared so that Update and Save can no longer reach editors belonging to the
        // previous program.
        shaderEditors.clear();

        // add vertex shaders
        int index = 1;
        for (GLSLShader shader : program.getVertexShaders()) {
            String title = String.format("vs%02d", index);

            // The first shader of each kind reuses the fixed editor, which keeps its styling and
            // tab setting; each later shader gets a new styled editor in its own scroll pane.
            if (index == 1) {
                vertexShaderText.setText(shader.getSource());
                firstVertexShader = shader;
                programsTabbedPane.add(title, vertexScrollPane);
            } else {
                RSyntaxTextArea textArea = new RSyntaxTextArea();
                initShaderEditor(textArea);
                textArea.setText(shader.getSource());


                // Registering the new area is what lets Update write its text back and lets Save
                // resolve its tab to a shader.
                shaderEditors.put(textArea, shader);
                programsTabbedPane.add(title, new RTextScrollPane(textArea));
            }

            index++;
        }

        // add fragment shaders
        index = 1;
        for (GLSLShader shader : program.getFragmentShaders()) {
            String title = String.format("fs%02d", index);

            if (index == 1) {
                fragmentShaderText.setText(shader.getSource());
                firstFragmentShader = shader;
                programsTabbedPane.add(title, fragmentScrollPane);
            } else {
                RSyntaxTextArea textArea = new RSyntaxTextArea();
                initShaderEditor(textArea);
                textArea.setText(shader.getSource());

                shaderEditors.put(textArea, shader);
                programsTabbedPane.add(title, new RTextScrollPane(textArea));
            }

            index++;
        }

        // add log
        programsTabbedPane.add(LOG_TITLE, logScrollPane);
    }//GEN-LAST:event_programsComboBoxActionPerformed

    private void updateProgramButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_updateProgramButtonActionPerformed
        // The program is taken from the combo's current selection; when nothing is selected, the
        // click does nothing.
        DebugGLSLProgram program = (DebugGLSLProgram)programsComboBox.getSelectedItem();
        if (program != null) {
            // The fixed editors are written to the shaders recorded during the last rebuild, and
            // then every extra editor is written in tab order.
            program.setShaderSource(firstVertexShader, vertexShaderText.getText());
            program.setShaderSource(firstFragmentShader, fragmentShaderText.getText());

            for (Map.Entry<RSyntaxTextArea, GLSLShader> editor : shaderEditors.entrySet()) {
                program.setShaderSource(editor.getValue(), editor.getKey().getText());
            }

            // A redraw is requested so the renderer uses the new sources on its next frame.
            RenderingRefresher.requestRefresh();
        }
    }//GEN-LAST:event_updateProgramButtonActionPerformed

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        DebugGLSLProgram program = (DebugGLSLProgram)programsComboBox.getSelectedItem();
        if (program == null) return;

        JFileChooser chooser = new JFileChooser();
        // The shader filter is both offered and preselected, so the dialog opens showing only
        // .frag and .vert files.
        FileFilter filter = new FileNameExtensionFilter("Shaders (*.frag, *.vert)", "frag", "vert");
        chooser.addChoosableFileFilter(filter);
        chooser.setFileFilter(filter);

        int result = chooser.showSaveDialog(this);
        if (result == JFileChooser.APPROVE_OPTION) {
            GLSLShader shader;
            // The selected tab decides which shader is saved. The fixed panes map to the program's
            // first vertex shader or first fragment shader, and any other RTextScrollPane is
            // looked up in shaderEditors by its text area. Any other component, such as the log
            // pane, which is a plain JScrollPane, ends the method without saving.
            Component component = programsTabbedPane.getSelectedComponent();

            // try to determine which shader is selected
            if (component == vertexScrollPane) {
                shader = program.getVertexShaders().iterator().next();
            } else if(component == fragmentScrollPane) {
                shader = program.getFragmentShaders().iterator().next();
            } else if (component instanceof RTextScrollPane) {
                // getTextArea is cast to RSyntaxTextArea because every extra editor is created as
                // one, and the map is keyed by those instances.
                RSyntaxTextArea textArea = (RSyntaxTextArea)((RTextScrollPane)component).getTextArea();
                shader = shaderEditors.get(textArea);
            } else {
                return;
            }

            // we have both the shader and the file
            try {
                controller.saveShader(shader, chooser.getSelectedFile());
            } catch (IOException ex) {
                // A write failure is reported through the platform's exception handler, and the
                // dialog is not shown again.
                Exceptions.printStackTrace(ex);
            }
        }
    }//GEN-LAST:event_saveButtonActionPerformed

    /**
     * Tab emulation is applied only to the two fixed editors, following the checkbox.
     */
    private void replaceCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_replaceCheckBoxActionPerformed
        boolean checked = replaceCheckBox.isSelected();
        vertexShaderText.setTabsEmulated(checked);
        fragmentShaderText.setTabsEmulated(checked);
    }//GEN-LAST:event_replaceCheckBoxActionPerformed

    private void programsTabbedPaneStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_programsTabbedPaneStateChanged
        // Save is disabled on the Log tab, which matches the save handler ignoring that pane. The
        // listener also runs while the tabs are rebuilt, as the selected tab changes.
        if (programsTabbedPane.getSelectedComponent() != logScrollPane) {
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }
    }//GEN-LAST:event_programsTabbedPaneStateChanged

    @Override
    public void componentOpened() {
    }

    @Override
    public void componentClosed() {
    }

    /**
     * The replace-tabs choice is persisted under the key "replaceTabs" as "true" or "false".
     */
    void writeProperties(Properties p) {
        p.setProperty("replaceTabs", Boolean.toString(replaceCheckBox.isSelected()));
    }

    void readProperties(Properties p) {
        // A missing key defaults to true. Boolean.valueOf treats any value other than a
        // case-insensitive "true" as false.
        boolean replaceTabs = Boolean.valueOf(p.getProperty("replaceTabs", "true"));
        replaceCheckBox.setSelected(replaceTabs);
        // The stored choice is applied to the editors as well as the checkbox, because setting the
        // checkbox in code does not fire its action handler.
        vertexShaderText.setTabsEmulated(replaceTabs);
        fragmentShaderText.setTabsEmulated(replaceTabs);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private org.fife.ui.rtextarea.RTextScrollPane fragmentScrollPane;
    private org.fife.ui.rsyntaxtextarea.RSyntaxTextArea fragmentShaderText;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane logScrollPane;
    private javax.swing.JTextArea logText;
    private javax.swing.JComboBox<cz.galrilor.renderer.glsl.DebugGLSLProgram> programsComboBox;
    private javax.swing.JTabbedPane programsTabbedPane;
    private javax.swing.JCheckBox replaceCheckBox;
    private javax.swing.JButton saveButton;
    private javax.swing.JButton updateProgramButton;
    private org.fife.ui.rtextarea.RTextScrollPane vertexScrollPane;
    private org.fife.ui.rsyntaxtextarea.RSyntaxTextArea vertexShaderText;
    // End of variables declaration//GEN-END:variables
}
