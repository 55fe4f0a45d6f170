/*
 * Saves an image of the visualization window to a file, optionally scaled to a requested width
 * while keeping the window's aspect ratio. It stores the target directory in the configuration,
 * asks the render manager for the screenshot with the configured background color, and then
 * requests a refresh.
 */
package cz.galrilor.gui.command;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.core.utilities.file.FileUtilities;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;

import java.io.File;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public class ScreenshotCommand extends AbstractCommand {

    private SettingsController settingsController = (SettingsController) Lookup.getDefault().lookup(SettingsController.class);
    private RenderManager renderManager = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
    private Configuration configuration = (Configuration) Lookup.getDefault().lookup(Configuration.class);

    public ScreenshotCommand() {
        command = "screenshot";
        description = "Takes a screenshot.";
        syntax.option("width", Syntax.RE.INTEGER, "screenshot width")
                .parameter(true, Syntax.RE.PATH)
                .build();
        addExample("screenshot screen.png", "takes screenshot");
        addExample("screenshot -width 2000 screen.png", "takes screenshot, image is scaled according to width");
    }

    @Override
    public String getDescripiton() {
        return "takes a screenshot";
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);
        TopComponent tc = WindowManager.getDefault().findTopComponent("VisualizationTopComponent");
        int width = tc.getSize().width;
        int height = tc.getSize().height;

        String filename = params[0];
        // Three tokens mean -width, its value and the path. The height scales by the same factor:
        // a 1000x600 window with -width 2000 gives scale 2.0 and a 2000x1200 image.
        if (params.length == 3) {
            int customWidth = Integer.parseInt(params[1]);
            float scale = (float) customWidth / width;
            width = customWidth;
            height = Math.round(scale * height);
            filename = params[2];
        }

        File file = CommandHelper.createFile(filename);
        // The check runs before anything is stored, so an unwritable path leaves the saved
        // screenshot directory unchanged.
        if (!FileUtilities.canWrite(file)) {
            setError("cannot write to the file");
            return;
        }
        File dir = file.getParentFile();
        configuration.setParameter("SCREENSHOT_DIRECTORY", dir.getAbsolutePath());

        // The computed size, the false flag and the configured BACKGROUND_COLOR are handed to the
        // render manager as they are.
        renderManager.requestScreenshot(file, width, height, false,
                (Color) configuration.getParameter("BACKGROUND_COLOR")
        );
        RenderingRefresher.requestRefresh();
    }
}
