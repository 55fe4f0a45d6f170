package cz.galrilor.raytracer.manager;

import java.awt.image.BufferedImage;

/**
 * Turns the ray caster's pixels into an image and shows it in the output window.
 */
public class ImageManager {

    private final FrameManager frameManager = new FrameManager();
    private BufferedImage image;

    /**
     * @param pixels RGB colours indexed [x][y], row 0 at the top
     * @return a short report
     */
    public String createImage(int[][] pixels) {
        int width = pixels.length;
        // The height is taken from the first column; every column must be at least that long.
        int height = width > 0 ? pixels[0].length : 0;
        if (width == 0 || height == 0) {
            return "No pixels to draw";
        }
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The image has no alpha, so the top byte of each value is dropped.
                image.setRGB(x, y, pixels[x][y]);
            }
        }
        // Each call replaces the image that getImage returns.
        frameManager.AddImage(image);
        frameManager.ShowFrame();
        return "Image of " + width + "x" + height + " pixels drawn";
    }

    public BufferedImage getImage() {
        return image;
    }
}
