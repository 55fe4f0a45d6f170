/*
 * Module startup hook that wires the renderer into the application once the module is restored. It
 * registers the renderer's console commands, obtains services from the global lookup, and attaches
 * the auto-rotation, camera zoom and highlight managers to the render manager as pre-processors.
 */
package cz.galrilor.renderer;

import com.altanor.console.Console;

import cz.galrilor.renderer.command.CenterCommand;
import cz.galrilor.renderer.command.ColorCommand;
import cz.galrilor.renderer.command.HideCommand;
import cz.galrilor.renderer.command.LabelCommand;
import cz.galrilor.renderer.command.ObserveCommand;
import cz.galrilor.renderer.command.SelectCommand;
import cz.galrilor.renderer.command.ShowCommand;
import cz.galrilor.renderer.command.TranslateCommand;
import cz.galrilor.renderer.command.UnlabelCommand;
import cz.galrilor.renderer.command.ZoomCommand;
import cz.galrilor.renderer.controller.InteractionManager;
import cz.galrilor.renderer.display.background.BackgroundColorController;
import cz.galrilor.renderer.util.AutoRotationManager;
import cz.galrilor.renderer.util.CameraZoomManager;
import cz.galrilor.renderer.util.HighlightManager;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {

    @Override
    public void restored() {
        // The returned instance is discarded; the lookup is made only so the controller gets
        // created during startup.
        Lookup.getDefault().lookup(BackgroundColorController.class);

        Console console = Lookup.getDefault().lookup(Console.class);

        // Ten console commands are added one by one.
        console.addCommand(new ShowCommand());
        console.addCommand(new HideCommand());
        console.addCommand(new LabelCommand());
        console.addCommand(new UnlabelCommand());
        console.addCommand(new ColorCommand());
        console.addCommand(new ZoomCommand());
        console.addCommand(new CenterCommand());
        console.addCommand(new SelectCommand());
        console.addCommand(new ObserveCommand());
        console.addCommand(new TranslateCommand());

        // As above, the result is not kept; the lookup only gets the interaction manager
        // instantiated.
        Lookup.getDefault().lookup(InteractionManager.class);

        // The render manager must be obtainable here, since it is dereferenced without a check;
        // the three pre-processors are registered in the order auto-rotation, zoom, highlight.
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        AutoRotationManager arm = Lookup.getDefault().lookup(AutoRotationManager.class);
        rm.registerPreProcessor(arm);
        CameraZoomManager czm = Lookup.getDefault().lookup(CameraZoomManager.class);
        rm.registerPreProcessor(czm);
        HighlightManager hm = Lookup.getDefault().lookup(HighlightManager.class);
        rm.registerPreProcessor(hm);
    }
}
