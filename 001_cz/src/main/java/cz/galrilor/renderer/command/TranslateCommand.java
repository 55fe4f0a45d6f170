/*
 * Moves structures so that each one's renderable translation becomes the point given as the last
 * token, keeps each one's current rotation, and then asks for a redraw. isValid rejects blank
 * input with an error message. execute resolves the structures through SelectionHelper and updates
 * them through the RenderManager that the instance looked up. A private helper computes the mean
 * of the current translations.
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

import org.openide.util.Lookup;

/**
 * Translates structure (set of structures) to selected point in the scene.
 *
 */
public class TranslateCommand extends AbstractCommand {

    private final String CMD = "translate";
    private final String ERR_NO_PARAM = "No translation vector specified";
    /**
     * Looked up once, when the command instance is created, and shared by execute and the helper.
     */
    private RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);

    /**
     * Empty command main constructor
     */
    public TranslateCommand() {
        super.setCommandName(CMD);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        // Whitespace-only input counts as empty. On success the previous error is cleared, so a
        // stale message does not carry over.
        if (parameters.trim().isEmpty()) {
            setError(ERR_NO_PARAM);
            return false;
        }
        setError("");
        return true;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescripiton() {
        return "translates structure(s) to selected point in the scene";
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelp() {
        return " Translate structure (set of structures) to selected point in the scene.\n"
                + " Usage: " + getCommandName() + " [<empty>|<structure_name>,...,<structure_name>|all] x=..,y=..,z=..\n"
                + " Example: \n"
                + " \t" + getCommandName() + "\n"
                + " \t" + getCommandName() + " 1cqw 1cqz";
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);
        
        // With one token, that token is the point and every structure is moved. With two or more,
        // the first token selects the structures and the last is the point.
        String structIdef = "all";
        if (params.length > 1) {
            structIdef = params[0];
        }
        
        Set<Structure> structures = SelectionHelper.selectStructures(structIdef);
        
        javax.vecmath.Vector3f translation = CommandHelper.parsePoint(params[params.length-1]);
        // A parse failure is reported through output rather than the error field and returns
        // before any structure changes.
        if (translation == null) {
            this.output = "Cannot parse the translation point!";
            return;
        }
        
        for (Structure struct : structures) {
            RenderableStructure rs = renderManager.getRenderableStructure(struct);
            // Structures that have no renderable counterpart are skipped rather than failing the
            // whole command.
            if (rs == null) {
                continue;
            }
            // Replaces the translation instead of adding to it, so every selected structure is
            // placed at the same point.
            renderManager.setRenderableStructureTransformation(struct, rs.getRotation(), translation);
        }
        RenderingRefresher.requestRefresh();
    }

    /**
     * Averages renderable translations, but divides by the full set size. For example, (2,0,0) and
     * (4,2,0) give (3,1,0), while (2,0,0) plus a structure with no renderable gives (1,0,0). An
     * empty set returns the zero vector before any division by zero.
     */
    private javax.vecmath.Vector3f getCenterForStructures(final Set<Structure> structures) {
        javax.vecmath.Vector3f center = new javax.vecmath.Vector3f();
        
        if (structures.isEmpty()) {
            return center;
        }
        
        for (Structure structure : structures) {
            RenderableStructure rs = renderManager.getRenderableStructure(structure);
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
