/*
 * Asks with a yes/no dialog whether a missing bottlenecks file should be computed, and returns
 * true only for yes.
 */
package com.altanor.statistics.gui;

import java.io.File;

import javax.swing.JOptionPane;

public class Dialogs {
    
    public static boolean showComputeBottlenecksDialog(File bottlenecks){
        int reply =
                JOptionPane.showConfirmDialog(null, String.format("The file '%s' doesn't exist! Do you want to compute it?", bottlenecks.getAbsolutePath()), "Statistics", JOptionPane.YES_NO_OPTION);
        // Closing the dialog gives CLOSED_OPTION, which counts as no.
        return reply == JOptionPane.YES_OPTION;
    }
}
