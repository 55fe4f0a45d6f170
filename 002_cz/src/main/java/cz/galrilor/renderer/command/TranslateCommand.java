/*
 * Moves one or more structures in the scene to an absolute point given on the console. isValid
 * rejects a blank parameter line. execute then resolves the structure identifier through
 * SelectionHelper and parses the point with CommandHelper. For each structure with a renderable
 * form, it rewrites the transformation with the unchanged rotation and the new translation, then
 * requests a single refresh at the end.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.structure.Structure;

import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.util.Set;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class TranslateCommand extends AbstractCommand {

    // constants
    private final String CMD = "translate";
    /**
     * Set by isValid when the parameter line is empty or only whitespace.
     */
    private final String ERR_NO_PARAM = "No translation vector specified";

    // references
    private RenderManager renderManager =
            Lookup.getDefault().lookup(RenderManager.class);

    public TranslateCommand() {
        super.setCommandName(CMD);
    }

    @Override
    public boolean isValid() {
        if (this.parameters.trim().isEmpty()) {
            setError(ERR_NO_PARAM);
            return false;
        }

        // Clears any error left on this instance by an earlier failed validation.
        setError("");
        return true;
    }

    @Override
    public String getDescripiton() {
        return "translates structure(s) to selected point in the scene";
    }

    @Override
    public String getHelp() {
        String tmp = " Translate structure (set of structures) to selected point in the scene.\n"
                + " Usage: "
                + getCommandName()
                + " [<empty>|<structure_name>,...,<structure_name>|all] x=..,y=..,z=..\n"
                + " Example: \n"
                + " \t"
                + getCommandName()
                + "\n"
                + " \t"
                + getCommandName()
                + " 1cqw 1cqz";
        return tmp;
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(this.parameters);

        // With a single parameter, as in "translate x=1,y=2,z=3", that parameter is the point and
        // every structure is moved. With two or more, params[0] selects the structures and the
        // last parameter is the point.
        String structIdef = "all";
        if (params.length > 1) {
            structIdef = params[0];
        }

        final Set<Structure> structures =
                SelectionHelper.selectStructures(structIdef);

        final Vector3f translation =
                CommandHelper.parsePoint(params[params.length - 1]);

        // A failed parse is reported through output rather than the error field, and nothing is
        // moved.
        if (translation == null) {
            this.output = "Cannot parse the translation point!";
            return;
        }

        for (final Structure struct : structures) {
            final RenderableStructure rs =
                    this.renderManager.getRenderableStructure(struct);
            if (rs == null) {
                continue;
            }
            // The point replaces the current translation rather than being added to it, so
            // repeating the command leaves the structure in place. The rotation is taken from the
            // renderable unchanged.
            this.renderManager.setRenderableStructureTransformation(struct,
                    rs.getRotation(), translation);
        }

        RenderingRefresher.requestRefresh();
    }

    private Vector3f getCenterForStructures(
            final Set<Structure> structures) {
        final Vector3f center = new Vector3f();
        if (structures.isEmpty()) {
            return center;
        }

        for (final Structure structure : structures) {
            final RenderableStructure rs =
                    this.renderManager.getRenderableStructure(structure);
            if (rs != null) {
                center.add(rs.getTranslation());
            }
        }

        center.x /= structures.size();
        center.y /= structures.size();
        center.z /= structures.size();

        return center;
    }
}
