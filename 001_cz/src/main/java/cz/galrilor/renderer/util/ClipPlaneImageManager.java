/*
 * Keeps, for each clip plane, an image, a scale and a lazily built OpenGL texture of that image.
 * setClipPlaneImage stores the image and scale and resets the texture entry. getClipPlaneTexture
 * builds the texture on first request and caches it until the image is replaced, the plane is
 * cleared, or invalidateTextures drops every cached texture. Every getter that needs the image
 * throws IllegalStateException when no image was set for the plane.
 */
package cz.galrilor.renderer.util;

import com.altanor.clipplane.ClipPlane;
import com.altanor.core.utilities.CodeUtils;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.objects.GLFactory;
import cz.galrilor.renderer.objects.GLObject;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

public class ClipPlaneImageManager {

    private Map<ClipPlane, BufferedImage> images = new HashMap<>();
    private Map<ClipPlane, Float> scales = new HashMap<>();
    private Map<ClipPlane, GLObject> textures = new HashMap<>();

    public void clearClipPlaneImage(ClipPlane cp) {
        CodeUtils.checkNull(cp, "cp");
        images.remove(cp);
        scales.remove(cp);
        textures.remove(cp);
    }

    public float getClipPlaneImageScale(ClipPlane cp) {
        CodeUtils.checkNull(cp, "cp");
        checkClipPlaneImage(cp);
        // The scale is stored together with the image, so once the check passes a value is present
        // to unbox.
        return scales.get(cp);
    }

    public float getClipPlaneImageWidth(ClipPlane cp) {
        CodeUtils.checkNull(cp, "cp");
        BufferedImage image = checkClipPlaneImage(cp);
        return image.getWidth();
    }

    public float getClipPlaneImageHeight(ClipPlane cp) {
        CodeUtils.checkNull(cp, "cp");
        BufferedImage image = checkClipPlaneImage(cp);
        return image.getHeight();
    }

    public void setClipPlaneImage(ClipPlane cp, BufferedImage image, float scale) {
        CodeUtils.checkNull(cp, "cp");
        CodeUtils.checkNull(image, "image");
        images.put(cp, image);
        scales.put(cp, scale);
        // computeIfAbsent treats a null value as absent, so the next getClipPlaneTexture builds a
        // texture for the new image. hasClipPlaneTexture tests only the key, so it already reports
        // true here.
        textures.put(cp, null);
    }

    public GLObject getClipPlaneTexture(GL2GL3 gl, ClipPlane cp) {
        CodeUtils.checkNull(gl, "gl");
        CodeUtils.checkNull(cp, "cp");
        BufferedImage image = checkClipPlaneImage(cp);
        // computeIfAbsent stores the created texture, so later calls return the same object until
        // the entry is reset or cleared.
        return textures.computeIfAbsent(cp, cp2 -> createTexture(gl, image));
    }

    public boolean hasClipPlaneTexture(ClipPlane cp) {
        CodeUtils.checkNull(cp, "cp");
        return textures.containsKey(cp);
    }

    private GLObject createTexture(GL2GL3 gl, BufferedImage image) {
        // transform image to face the right direction
        AffineTransform at = new AffineTransform();
        // Applied to a point, the translation runs first and the scale second, so y becomes height
        // - y. This flips the image vertically, because glTexImage2D takes the first row as the
        // bottom of the texture.
        at.concatenate(AffineTransform.getScaleInstance(1, -1));
        at.concatenate(AffineTransform.getTranslateInstance(0, -image.getHeight()));
        BufferedImage flipped = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = flipped.createGraphics();
        g.transform(at);
        g.drawImage(image, 0, 0, null);
        g.dispose();
        // extract data
        int[] data = new int[image.getWidth() * image.getHeight()];
        flipped.getRGB(0, 0, image.getWidth(), image.getHeight(), data, 0, image.getWidth());
        for (int i = 0; i < data.length; i++) {
            // getRGB returns ARGB ints, and rotating left by 8 bits gives RGBA, the order
            // GL_UNSIGNED_INT_8_8_8_8 reads from high byte to low. For example, 0x80FF0000 becomes
            // 0xFF000080.
            data[i] = (data[i] << 8) + (data[i] >>> 24);
        }
        // fill texture
        GLObject texture = GLFactory.getInstance(gl).genTexture(gl);
        gl.glBindTexture(GL2GL3.GL_TEXTURE_2D, texture.id());
        gl.glTexParameteri(GL2GL3.GL_TEXTURE_2D, GL2GL3.GL_TEXTURE_WRAP_S, GL2GL3.GL_CLAMP_TO_EDGE);
        gl.glTexParameteri(GL2GL3.GL_TEXTURE_2D, GL2GL3.GL_TEXTURE_WRAP_T, GL2GL3.GL_CLAMP_TO_EDGE);
        gl.glTexParameteri(GL2GL3.GL_TEXTURE_2D, GL2GL3.GL_TEXTURE_MIN_FILTER, GL2GL3.GL_LINEAR);
        gl.glTexParameteri(GL2GL3.GL_TEXTURE_2D, GL2GL3.GL_TEXTURE_MAG_FILTER, GL2GL3.GL_LINEAR);
        gl.glTexImage2D(GL2GL3.GL_TEXTURE_2D, 0, GL2GL3.GL_RGBA, image.getWidth(), image.getHeight(), 0,
            GL2GL3.GL_RGBA, GL2GL3.GL_UNSIGNED_INT_8_8_8_8, IntBuffer.wrap(data));
        // Unbinding restores binding 0, so later texture calls do not modify this texture.
        gl.glBindTexture(GL2GL3.GL_TEXTURE_2D, 0);

        return texture;
    }

    public void invalidateTextures() {
        textures.clear();
    }

    private BufferedImage checkClipPlaneImage(ClipPlane cp) {
        BufferedImage image = images.get(cp);
        if (image == null) {
            throw new IllegalStateException("image not set for clip plane " + cp);
        }
        return image;
    }
}
