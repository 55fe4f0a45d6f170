/*
 * Lets the user pick a script file, parses it and runs it in the console. The chooser opens in the
 * configured SCRIPT_DIR. The directory it ends in is stored back there whether or not a file was
 * chosen, so the next dialog opens there. Parse failures are only logged, and the script is then
 * not run.
 */
package com.altanor.console.script;

import com.altanor.configuration.Configuration;
import com.altanor.console.gui.ConsoleTopComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;

public class GalrilorScriptRunAction implements ActionListener {
    private ConsoleTopComponent ctc;
    
    public GalrilorScriptRunAction(ConsoleTopComponent ctc) {
        this.ctc = ctc;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // get initial configuration
        Configuration conf = Lookup.getDefault().lookup(Configuration.class);       // configuration object
        
        // create GALRILOR Analyst data file chooser
        JFileChooser fc = new JFileChooser((String)conf.getParameter("SCRIPT_DIR"));
        fc.setMultiSelectionEnabled(true);
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.setDialogTitle("Select GALRILOR Analyst Script File...");
        // The filter is added as a choice; the chooser's accept-all filter stays available.
        fc.addChoosableFileFilter( new FileNameExtensionFilter("GALRILOR Analyst Script (.cas)", "cas") );
        
        if ( fc.showDialog(null, "Select") == JFileChooser.APPROVE_OPTION ) {
            try {
                GalrilorScript cs = GalrilorScriptParser.parse(fc.getSelectedFile());
                // A blank line separates the script's output from earlier console text.
                ctc.print("\n", com.altanor.color.Color.BLACK);
                GalrilorScriptProcessor.runScript(cs);
            } catch (GalrilorScriptParsingException ex) {
                Exceptions.printStackTrace(ex);
            } catch (Exception ex) {
                Exceptions.printStackTrace(ex);
            }
        }

        // store last visited directory
        conf.setParameter("SCRIPT_DIR", fc.getCurrentDirectory().getAbsolutePath());
    }
    
}
