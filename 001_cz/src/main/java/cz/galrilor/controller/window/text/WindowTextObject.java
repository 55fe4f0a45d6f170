package cz.galrilor.controller.window.text;

import java.awt.Color;
import java.awt.Font;

/**
 * A text drawn in the 3D view at a window position (pixels from the top-left corner), identified by
 * its name. A visibility duration above 0 (seconds) hides it that long after its last update.
 */
public class WindowTextObject {

    private final String name;
    private String text = "";
    private int x;
    private int y;
    /**
     * In seconds. The default 0, or any value below 1, keeps the text shown.
     */
    private int visibilityDuration;
    private Color color = Color.WHITE;
    private String fontName = Font.SANS_SERIF;
    private int fontStyle = Font.PLAIN;
    private int fontSize = 14;

    public WindowTextObject(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Window pixels, measured from the top-left corner.
     */
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getVisibilityDuration() {
        return visibilityDuration;
    }

    public void setVisisbilityDuration(int visibilityDuration) {
        this.visibilityDuration = visibilityDuration;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public String getFontName() {
        return fontName;
    }

    public int getFontStyle() {
        return fontStyle;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * The style takes java.awt.Font constants, which can be combined, e.g. Font.BOLD |
     * Font.ITALIC.
     */
    public void setFont(String fontName, int fontStyle, int fontSize) {
        this.fontName = fontName;
        this.fontStyle = fontStyle;
        this.fontSize = fontSize;
    }
}
