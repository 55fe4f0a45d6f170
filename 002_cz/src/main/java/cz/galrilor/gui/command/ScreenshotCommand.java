/*
 * Implements the "screenshot" console command, which saves an image of the 3D view to a given
 * path. The image size defaults to the current size of the visualization window. An optional width
 * rescales the height by the same ratio. After the target file is checked for writability, its
 * directory is stored in the configuration as SCREENSHOT_DIRECTORY. The render manager is then
 * asked for the image using the configured background color, and a rendering refresh is requested.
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

    /**
     * All three services are looked up once, when the command is constructed.
     */
    private SettingsController settingsController;
    private RenderManager renderManager;
    private Configuration configuration;

    public ScreenshotCommand() {
        settingsController = Lookup.getDefault().lookup(SettingsController.class);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        configuration = Lookup.getDefault().lookup(Configuration.class);

        command = "screenshot";
        description = "Takes a screenshot.";

        // define syntax
        syntax.option("width", Syntax.RE.INTEGER, "screenshot width")
                .parameter(true, Syntax.RE.PATH)
                .build();

        // create examples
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

        // find out actual 3D view size 
        TopComponent tc = WindowManager.getDefault().findTopComponent("VisualizationTopComponent");
        // The window's current pixel size is used as the default image size.
        int width = tc.getSize().width;
        int height = tc.getSize().height;

        String filename = params[0];

        // store modified dimensions
        if (params.length == 3) { // scale specified, file name
            int customWidth = Integer.parseInt(params[1]);
            float scale = (float) customWidth / (float) width;
            width = customWidth;
            height = Math.round(scale * (float) height);
            filename = params[2];
        }

        // check filename
        File file = CommandHelper.createFile(filename);
        // Returns before the directory is stored or the screenshot is requested.
        if (!FileUtilities.canWrite(file)) {
            setError("cannot write to the file");
            return;
        }

        // store screenshot directory
        File dir = file.getParentFile();
        configuration.setParameter("SCREENSHOT_DIRECTORY", dir.getAbsolutePath());

        // take screenshot
        renderManager.requestScreenshot(
                file,
                width, height,
                false, (Color) configuration.getParameter("BACKGROUND_COLOR"));

        // refresh rendering
        RenderingRefresher.requestRefresh();
    }

}
