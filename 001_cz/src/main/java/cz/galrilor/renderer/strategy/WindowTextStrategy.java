/*
 * Draws each visible window text object as 2D overlay text at pixel coordinates taken from the
 * current GL viewport. A TextRenderer is cached per object name and rebuilt when the viewport
 * aspect ratio differs from the previous frame. The text color is inverted when it is too close to
 * the configured background color.
 */
package cz.galrilor.renderer.strategy;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.util.awt.gl2es2.TextRenderer;

import cz.galrilor.controller.window.text.WindowTextController;
import cz.galrilor.controller.window.text.WindowTextObject;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import org.openide.util.Lookup;

public class WindowTextStrategy extends StructureRenderingStrategy {

	private Map<String, TextRenderer> textRenderers = new HashMap<>();
	private WindowTextController windowTextController = Lookup.getDefault().lookup(WindowTextController.class);
	Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

	private float lastRatio = 1f;

	@Override
	public void render(GL2GL3 gl) {
		int[] viewport = new int[4];
		gl.glGetIntegerv( GL2GL3.GL_VIEWPORT, viewport, 0 );
		// Viewport entries are x, y, width, height; only width and height are used, e.g. 800x600
		// gives ratio 1.333.
		int resX = viewport[2];
		int resY = viewport[3];
		float ratio = (float)resX / resY;

		for(WindowTextObject obj: windowTextController.getVisibleTextObjects()) {

			// lastRatio is updated only after the loop, so on a ratio change every visible object
			// in this frame has its renderer disposed and rebuilt.
			if(lastRatio != ratio) {
				TextRenderer oldRenderer = textRenderers.remove(obj.getName());
				if(oldRenderer != null) {
					oldRenderer.dispose();
				}
			}
			// Renderers are keyed by name alone, so two objects sharing a name share one font.
			if(!textRenderers.containsKey(obj.getName())) {
				Font font = new Font(obj.getFontName(), obj.getFontStyle(), obj.getFontSize());
				TextRenderer textRenderer = new TextRenderer(font, 0.25f);
				textRenderer.setSmoothing(true);
				textRenderers.put(obj.getName(), textRenderer);
			}
			TextRenderer textRenderer = textRenderers.get(obj.getName());

			Color bckgC = (Color)configuration.getParameter("BACKGROUND_COLOR");
			Color objC = new Color(obj.getColor());
			// Keeps text readable: text whose color is close to the background is drawn in the
			// inverted color instead.
			if(Color.areCloseColors(bckgC, objC)) {
				textRenderer.setColor(Color.invert(objC).toColor());
			}
			else {
				textRenderer.setColor(objC.toColor());
			}

			textRenderer.beginRendering(resX, resY);
			// Object y counts from the top while the renderer counts from the bottom; with resY
			// 600 and y 20 the text baseline is at 575.
			textRenderer.draw(obj.getText(), obj.getX(), resY-obj.getY()-5);
			textRenderer.flush();
			textRenderer.endRendering();
		}

		lastRatio = ratio;
	}

	@Override
	public void invalidate() {
		super.invalidate();
	}


}
