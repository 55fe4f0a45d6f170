/*
 * Implements the console "label" command, which attaches a text label to an atom or residue of a
 * structure, or to a point when the first positional token matches no structure. Up to two options
 * for font size and color come before four positional tokens. execute reads those tokens from the
 * end of the array, builds a CustomLabel or CustomPointLabel and hands it to
 * CustomLabelingController, then requests a rendering refresh.
 */
package cz.galrilor.renderer.command;

import com.altanor.color.Color;
import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;

import cz.galrilor.controller.labeling.CustomLabel;
import cz.galrilor.controller.labeling.CustomLabelingController;
import cz.galrilor.controller.labeling.CustomPointLabel;
import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;

import java.util.Set;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class LabelCommand extends AbstractCommand {

    /**
     * Option flags as they appear in the token array; only the six-token form compares against
     * them.
     */
    private static final String SIZE = "-size";
    private static final String COLOR = "-color";
    private RenderManager renderManager;
    private CustomLabelingController customLabelingController;

    public LabelCommand() {
        // Both services are resolved once, when the command is constructed, and are reused by
        // every execute call.
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        customLabelingController = Lookup.getDefault().lookup(CustomLabelingController.class);

        command = "label";
        description = "Creates a label for specified atoms/residues.";

        syntax.option("size", Syntax.RE.INTEGER, "font size").option("color", Syntax.RE.COLOR, "font color")
                .parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER).choose(true, new Syntax.RE[]{Syntax.RE.ATOM, Syntax.RE.RESIDUE}).parameter(true, Syntax.RE.IDENTIFIER).parameter(true, Syntax.RE.STRING).build();

        addExample("label 1cqw atom 100 \"100\"", "labels atom 100 in 1cqw with text \"100\"");
        addExample("label 2por residue A:10 \"A:10\"", "labels residue 10 in chain A in structure 2por with text \"A:10\"");
        addExample("label -size 20 1cqw atom 100 \"100\"", "labels atom 100 in 1cqw with text \"100\" using 20pt font");
        addExample("label -color [0, 255, 0] 1cqw atom 100 \"100\"", "labels atom 100 in 1cqw with text \"100\" using green color");
    }

    @Override
    public String getDescripiton() {
        return "creates a label for specified atoms/residues";
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);
        // The positional part is always the last four tokens, so offset equals the number of
        // option tokens. Four tokens give 0, [-size, 20, 1cqw, atom, 100, text] gives 2, and both
        // options together give 4.
        int offset = params.length - 4;
        int fontSize = 15;
        Color color = Color.RED;

        // With eight tokens both options are present and are read by position: the size value must
        // be params[1] and the color value params[3], and the flags themselves are not checked.
        if (params.length == 8) {
            fontSize = Integer.parseInt(params[1]);
            color = new Color(params[3]);
        }

        // With six tokens the single option is identified by its flag; any other flag leaves both
        // defaults of 15 and red.
        if (params.length == 6) {
            switch (params[0]) {
                case SIZE:
                    fontSize = Integer.parseInt(params[1]);
                    break;
                case COLOR:
                    color = new Color(params[1]);
                    break;
            }
        }
        Set<Structure> structures = SelectionHelper.selectStructures(params[offset+0]);
        Vector3f customPoint = null;
        Object element = null;
        if (!structures.isEmpty()) {
            // Only the first structure matched by the selector is used, because the loop breaks
            // after one pass; an element kind other than atom or residue leaves element null.
            for (Structure structure : structures) {
                switch (params[offset+1].toLowerCase()) {
                    case "atom":
                        element = structure.findAtom(params[offset+2]);
                        break;
                    case "residue":
                        element = structure.findResidue(params[offset+2]);
                        break;
                }
                break;
            }
        } else {
            // When no structure matches, the same token is parsed as a point for a free-standing
            // label.
            customPoint = CommandHelper.parsePoint(params[offset+0]);
        }
        String text = params[offset+3];
        if (element != null) {
            customLabelingController.addCustomLabel(new CustomLabel((AbstractStructureElement) element, text, fontSize, color));
        } else if (customPoint != null) {
            customLabelingController.addCustomLabel(new CustomPointLabel(customPoint, text, fontSize, color));
        } else {
            setError("Error adding label, element not found");
        }
        // The refresh is requested even when no label was added.
        RenderingRefresher.requestRefresh();
    }
}
