/*
 * Produces an identity alignment in which each loaded sequence is paired with itself, with no gaps
 * and a score of 0. As with the other methods, load must run before align. Printing only announces
 * a reset, and applying passes empty strings for both structures instead of aligned sequences.
 */
package cz.galrilor.controller.algorithm.alignment;

import com.altanor.console.Console;
import com.altanor.console.gui.ConsoleCallbackComponent;
import com.altanor.structure.Structure;

import java.awt.EventQueue;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Sequence alignment method that returns identity without brute forcing
 */
public class NoneSequenceAlignment extends AlignmentBase {

    public NoneSequenceAlignment(Structure s1, Structure s2) {
        super(s1, s2);
    }

    @Override
    public void load() {
        loadSequences(s1.getResidues(), s2.getResidues());
    }

    @Override
    public void align() {
        // The unaligned strings serve as their own aligned forms, so any length difference between
        // the two sequences is left as it is.
        alignment = new SequenceAlignment(sequence1, sequence2, sequence1, sequence2, 0);
    }

    @Override
    public void printAlignment() {
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                Console c = new Console();
                WindowManager wm = Lookup.getDefault().lookup(WindowManager.class);
                ConsoleCallbackComponent tc = (ConsoleCallbackComponent)wm.findTopComponent("ConsoleTopComponent");
                c.setCallback(tc);
                c.println("Alignment reset");
            }
        });
    }

    @Override
    public void applyAlignment() {
        applyAligmentToStructure("", s1);
        applyAligmentToStructure("", s2);
    }
}
