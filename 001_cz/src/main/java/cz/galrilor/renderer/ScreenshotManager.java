/*
 * Renders the scene into an offscreen multisampled framebuffer and writes it to an image file,
 * working as both pre- and post-processor around a frame. requestScreenshot only records settings;
 * the next preProcess swaps the render manager's framebuffer, size, quality, transparency and
 * background, and postProcess reads the pixels back, writes the file and restores what was
 * swapped. Requests above the pixel limit are split into tiles rendered one frame each, each
 * narrowing the camera projection to its slice; after the last tile the tile files are stitched
 * together on a background thread. One progress handle spans the whole run.
 */
package cz.galrilor.renderer;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.log.Log;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.util.PMVMatrix;
import com.pulispace.ui.panorama.util.BigBufferedImage;

import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.pipeline.Framebuffer;
import cz.galrilor.renderer.util.RenderingUtils;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.awt.image.SinglePixelPackedSampleModel;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;
import javax.vecmath.Matrix4f;

import org.apache.commons.io.FilenameUtils;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;

public class ScreenshotManager implements RenderingPreProcessor, RenderingPostProcessor {

    /**
     * The limit is 2048*2048*2 = 8,388,608 pixels: 4096×2048 lies exactly at it and renders in one
     * pass, while 5000×3000 (15,000,000) is tiled.
     */
    private static final int MAX_NOT_TILED_PIXELS = 2048 * 2048 * 2;
    /**
     * Used only to derive tile counts; the real tile size is the requested size divided by the
     * count.
     */
    private static final int TILE_SIZE = 2048;
    private static final String PROGRESS_TAKING = "Taking screenshot";
    private static final String PROGRESS_WRITING = "Writing screenshot";
    private static Log log = new Log(ScreenshotManager.class);
    private Configuration configuration;
    //settings
    private int width;
    private int height;
    private int samples;
    private Color background;
    private boolean transparent;
    private boolean tiled;
    private File file;
    //state
    private boolean active;
    /**
     * Saved in preProcess; postProcess restores the on-screen size from entries 2 and 3, the
     * viewport width and height.
     */
    private int[] viewport;
    /**
     * Both framebuffers are created in preProcess and destroyed by the save method of the same
     * frame, so every tile gets fresh ones.
     */
    private Framebuffer renderFbo;
    private Framebuffer imageFbo;
    /**
     * The tmp fields hold what preProcess replaced so postProcess can put it back.
     */
    private Framebuffer tmpFramebuffer;
    private boolean tmpTransparent;
    private RenderingQuality tmpQuality;
    private Color tmpBackground;
    private Matrix4f tmpProjection;
    //tiling only
    private int tile;
    private int xTileCount;
    private int yTileCount;
    private File[] tileFiles;
    private ProgressHandle ph;

    /**
     * The ca-screenshots folder under the system temp directory backs the large combined image in
     * combineTiles.
     */
    public ScreenshotManager() {
        configuration = Lookup.getDefault().lookup(Configuration.class);
        active = false;
        viewport = new int[4];
        tmpProjection = new Matrix4f();

        File tmpDir = new File(System.getProperty("java.io.tmpdir"), "ca-screenshots");
        if (!tmpDir.exists()) {
            tmpDir.mkdir();
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getSamples() {
        return samples;
    }

    public Color getBackground() {
        return background;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * No GL work happens here. For 5000×3000: xTileCount = ceil(5000/2048) = 3, yTileCount =
     * ceil(3000/2048) = 2, giving six tiles of 1666×1500 by integer division; width and height
     * then describe one tile, and the combined image is 4998×3000.
     */
    public void requestScreenshot(File file, int width, int height, boolean transparent, Color background) {
        active = true;
        samples = 4;

        if (width * height > MAX_NOT_TILED_PIXELS) {
            tiled = true;
            tile = 0;
            xTileCount = (int) Math.ceil((double) width / TILE_SIZE);
            yTileCount = (int) Math.ceil((double) height / TILE_SIZE);
            tileFiles = new File[xTileCount * yTileCount];
            this.width = width / xTileCount;
            this.height = height / yTileCount;
        } else {
            tiled = false;
            this.width = width;
            this.height = height;
        }

        this.file = file;
        this.background = background;
        this.transparent = transparent;

        // Finished in postProcess for a single image, or by the combining task's listener when
        // tiled.
        ph = ProgressHandleFactory.createHandle(PROGRESS_TAKING);
        ph.start();
    }

    /**
     * Runs every frame while active, so a tiled capture repeats this setup once per tile.
     */
    @Override
    public void preProcess(GL2GL3 gl) {
        if (!active) {
            return;
        }

        //imageFbo is the final framebuffer the image is read from
        imageFbo = Framebuffer.newColorFramebuffer(gl, width, height, GL.GL_RGBA8);

        //multisampled framebuffer to render into; color texture + depth renderbuffer
        renderFbo = new Framebuffer(gl,
                width, height, samples,
                Framebuffer.AttachmentType.TEXTURE, GL.GL_RGBA8,
                Framebuffer.AttachmentType.RENDERBUFFER, GL.GL_DEPTH_COMPONENT24);

        // The current framebuffer is saved before rendering is redirected into renderFbo at the
        // capture size.
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        tmpFramebuffer = rm.getFramebuffer();
        rm.setFramebuffer(renderFbo);
        rm.reshape(gl, width, height);


        tmpQuality = rm.getQuality();
        rm.setQuality(RenderingQuality.HIGH);

        // Store original viewport size
        gl.glGetIntegerv(GL2GL3.GL_VIEWPORT, viewport, 0);
        gl.glViewport(0, 0, width, height);


        // The background is swapped only for opaque output; saveScreenshot, called only in that
        // case, restores it.
        if (!transparent) {
            // Replace original background with desired one
            tmpBackground = (Color) configuration.getParameter("BACKGROUND_COLOR");
            configuration.setParameter("BACKGROUND_COLOR", background);
        }

        tmpTransparent = rm.isTransparent();
        rm.setTransparent(transparent);

        if (tiled) {
            setTileProjection();
            ph.setDisplayName(PROGRESS_TAKING + " (" + (tile + 1) + "/" + xTileCount * yTileCount + ")");
        }
    }

    /**
     * Saves the camera projection, then replaces it with an off-center frustum or ortho box
     * covering one cell of the near-plane rectangle, keeping near and far. Tiles run row by row
     * from the top: with 3×2 tiles, tile 4 gives m = 4 % 3 = 1 and n = 2 - 4/3 - 1 = 0, the middle
     * cell of the bottom row, which is where combineTiles draws it.
     */
    private void setTileProjection() {
        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        tmpProjection.set(camera.getProjectionMatrix2());

        int m = tile % xTileCount;
        int n = yTileCount - tile / xTileCount - 1;

        float left = camera.getNearLeft();
        float bottom = camera.getNearBottom();
        float near = camera.getNearPlane();
        float far = camera.getFarPlane();

        float xShift = (camera.getNearRight() - left) / xTileCount;
        float yShift = (camera.getNearTop() - bottom) / yTileCount;

        // Compute tile projection
        PMVMatrix pmv = new PMVMatrix();
        pmv.glLoadIdentity();
        if (camera.isOrtho()) {
            pmv.glOrthof(left + m * xShift, left + (m + 1) * xShift,
                    bottom + n * yShift, bottom + (n + 1) * yShift,
                    near, far);
        } else {
            pmv.glFrustumf(left + m * xShift, left + (m + 1) * xShift,
                    bottom + n * yShift, bottom + (n + 1) * yShift,
                    near, far);
        }

        // The product is flattened column-major, while the vecmath constructor reads row by row,
        // hence the transpose.
        float[] projFloats = new float[16];
        pmv.getMulPMv(new com.jogamp.math.Matrix4f()).get(projFloats, 0);
        Matrix4f projection = new Matrix4f(projFloats);
        projection.transpose();

        camera.setProjectionMatrix2(projection);
    }

    @Override
    public void postProcess(GL2GL3 gl) {
        if (!active) {
            return;
        }
        final File screenshotFile;
        if (tiled) {
            // getName keeps the extension, so shot.png yields shot.png.1.png, shot.png.2.png and
            // so on, beside the target file.
            String tileFilename = FilenameUtils.getName(file.getName())
                    + "." + (tile + 1)
                    + "." + FilenameUtils.getExtension(file.getName());
            tileFiles[tile] = new File(file.getParent(), tileFilename);
            screenshotFile = tileFiles[tile];

        } else {
            active = false;
            screenshotFile = file;
        }

        if (transparent) {
            saveScreenshotTransparent(gl, screenshotFile);
        } else {
            saveScreenshot(gl, screenshotFile);
        }

        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);

        rm.setFramebuffer(tmpFramebuffer);
        rm.setTransparent(tmpTransparent);
        rm.reshape(gl, viewport[2], viewport[3]);
        rm.setQuality(tmpQuality);

        gl.glViewport(0, 0, viewport[2], viewport[3]);

        if (tiled) {
            DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
            Camera camera = dm.getCamera(DisplayType.DEFAULT);
            // The full projection is restored; the next tile's preProcess saves it again and
            // computes its own slice.
            camera.setProjectionMatrix2(tmpProjection);

            tile++;
            // While tiles remain, the refresh request makes the renderer draw another frame, so
            // preProcess and postProcess run for the next tile.
            active = tile < xTileCount * yTileCount;
            if (active) {
                RenderingRefresher.requestRefresh();
            } else {
                //all tiles have been taken - combining is asynchronous operation -> don't end progress bar here
                combineTiles();
            }
        } else {
            // Image is taken
            active = false;
            ph.finish();
        }
    }

    /**
     * Resolves the multisample render by blitting into imageFbo, reads tightly packed RGB bytes,
     * flips them vertically and writes the format named by the extension; it destroys both
     * framebuffers, so it must run once per preProcess.
     */
    private void saveScreenshot(GL2GL3 gl, File file) {
        ByteBuffer bb = ByteBuffer.allocate(width * height * 3);

        // Restore background
        configuration.setParameter("BACKGROUND_COLOR", tmpBackground);

        //blit the multisampled image into the image framebuffer
        renderFbo.bindRead(gl);
        imageFbo.bindDraw(gl);
        gl.glBlitFramebuffer(0, 0, width, height,
                0, 0, width, height,
                GL.GL_COLOR_BUFFER_BIT, GL.GL_NEAREST);
        renderFbo.unbindRead(gl);
        imageFbo.unbindDraw(gl);

        imageFbo.bind(gl);

        // With alignment 1 rows stay unpadded and fit the width*height*3 buffer: at width 5 a row
        // is 15 bytes, which the default alignment of 4 would pad to 16.
        gl.glPixelStorei(GL.GL_PACK_ALIGNMENT, 1); //read pixels in single bytes, not 4bytes at once like default
        gl.glPixelStorei(GL.GL_UNPACK_ALIGNMENT, 1); //read single bytes

        gl.glReadPixels(0, 0, width, height, GL2GL3.GL_RGB, GL.GL_UNSIGNED_BYTE, bb);

        imageFbo.unbind(gl);
        imageFbo.destroy(gl);
        renderFbo.destroy(gl);

        byte[] b = new byte[bb.remaining()];
        bb.get(b, 0, b.length);
        try {
            // Flip the image
            int[] array = new int[b.length / 3];

            // OpenGL returns the bottom row first: byte i is pixel p = i/3 in source row p/width,
            // placed in row height-1-row. With width 4 and height 2, bytes 0..2 land at index 4,
            // the start of the image's bottom row.
            for (int i = 0; i < b.length; i += 3) {
                int rowStart = width * (height - 1 - (i / 3) / width);
                array[i / 3 % width + rowStart] = ((b[i] & 0xFF) << 16) | ((b[i + 1] & 0xFF) << 8) | (b[i + 2] & 0xFF);
            }

            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, width, height, array, 0, width);


            ImageIO.write(image, FilenameUtils.getExtension(file.getName()), file);
        } catch (IOException ex) {
            log.error("Writing screenshot to disk failed", ex);
        }

    }

    /**
     * Resolves the multisample color texture with a fullscreen-quad shader drawn into imageFbo,
     * then reads RGBA so alpha is kept; the shader is compiled and deleted on every call.
     */
    private void saveScreenshotTransparent(GL2GL3 gl, File file) {

        // Unpack framebuffer
        ByteBuffer bb = ByteBuffer.allocate(width * height * 4);

        // Resolve
        imageFbo.bind(gl);

        int renderColorTex = renderFbo.getColorAttachment(0).getAttachmentObject();
        gl.glBindTexture(GL2GL3.GL_TEXTURE_2D_MULTISAMPLE, renderColorTex);

        GLSLProgram resolveProgram = new GLSLProgramGenerator().addVertexShaderResource("/resources/shaders/dp/quad.vert").
                addFragmentShaderResource("/resources/shaders/transparentScreen.frag").getProgram(gl);
        resolveProgram.use();
        resolveProgram.setUniform("colorTex", 0);

        RenderingUtils.renderFullscreenQuad(gl, resolveProgram);

        gl.glUseProgram(0);

        gl.glBindTexture(GL2GL3.GL_TEXTURE_2D_MULTISAMPLE, 0);

        resolveProgram.delete(gl);

        gl.glPixelStorei(GL.GL_PACK_ALIGNMENT, 1); //read pixels in single bytes, not 4bytes at once like default
        gl.glPixelStorei(GL.GL_UNPACK_ALIGNMENT, 1); //read single bytes

        gl.glReadPixels(0, 0, width, height, GL2GL3.GL_RGBA, GL.GL_UNSIGNED_BYTE, bb);

        imageFbo.unbind(gl);
        imageFbo.destroy(gl);
        renderFbo.destroy(gl);

        byte[] b = new byte[bb.remaining()];
        bb.get(b, 0, b.length);
        try {

            // Flip the image
            int[] pixels = new int[width * height];
            int pixelLength = 4;
            int row = 0, col = 0;
            // The same vertical flip, tracked with row and column counters that wrap at width.
            for (int pixel = 0; pixel < b.length; pixel += 4) {
                int argb = getARGBValue(b, pixel);
                pixels[(height - row - 1) * width + col] = argb;

                col++;
                if (col == width) {
                    col = 0;
                    row++;
                }
            }

            // Pack the pixels into an ARGB image
            int bitMasks[] = {0xFF0000, 0xFF00, 0xFF, 0xFF000000};
            // The masks list red, green, blue, alpha for the ARGB ints from getARGBValue; the
            // pixel array becomes the raster's backing data.
            SinglePixelPackedSampleModel sm = new SinglePixelPackedSampleModel(DataBuffer.TYPE_INT, width, height, bitMasks);
            DataBufferInt db = new DataBufferInt(pixels, pixels.length);

            WritableRaster wr = Raster.createWritableRaster(sm, db, new Point());
            BufferedImage outputImage = new BufferedImage(ColorModel.getRGBdefault(), wr, false, null);
            ImageIO.write(outputImage, FilenameUtils.getExtension(file.getName()), file);
        } catch (IOException ex) {
            log.error("Writing screenshot to disk failed", ex);
        }

    }

    /**
     * Draws tile t at column t % xTileCount and row t / xTileCount from the top, each offset by
     * one tile size, into a file-backed image in the temp folder.
     */
    private void combineTiles() {


        final Runnable r = () -> {
            ph.setDisplayName(PROGRESS_WRITING);
            try {
                //Temporary directory for the combined image data
                File tmpDir = new File(System.getProperty("java.io.tmpdir"), "ca-screenshots");

                int imageType = transparent ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
                BigBufferedImage bbi = BigBufferedImage.create(tmpDir, xTileCount * width, yTileCount * height, imageType);

                for (int t = 0; t < xTileCount * yTileCount; t++) {

                    int tx = t % xTileCount;
                    int ty = t / xTileCount;
                    BufferedImage ti = ImageIO.read(tileFiles[t]);
                    bbi.getGraphics().drawImage(ti, tx * width, ty * height, null);
                }

                ImageIO.write(bbi, FilenameUtils.getExtension(file.getName()), file);
            } catch (IOException ex) {
                log.error("Writing screenshot to disk failed", ex);
            } finally {
                // Tile files are removed even after a read or write failure.
                for (File f : tileFiles) {

                    f.delete();
                }
            }
        };

        RequestProcessor rp = RequestProcessor.getDefault();
        RequestProcessor.Task task = rp.create(r);
        // Ends the progress handle once the task completes, whether it succeeded or logged an
        // error.
        task.addTaskListener((Task t) -> {
            ph.finish();
        });

        //delay=0 implies immediate launch in separate thread
        task.schedule(0);
    }

    /**
     * Get the packed ARGB value of an RGBA pixel.
     *
     * @param imageData The flat array of pixel values.
     * @param pixel     The first byte of the pixel to be packed into ARGB format.
     * @return The packed ARGB value.
     */
    private int getARGBValue(byte[] imageData, int pixel) {
        // An offset past the end yields 0.
        if (pixel >= imageData.length) {
            return 0;
        }
        int argb = 0;

        // Alpha goes to the most significant byte
        argb += (imageData[pixel + 3] & 0xFF) << (24);

        // Masking with 0xFF stops sign extension, and since the fields never overlap, adding acts
        // as OR: bytes 0x10, 0x20, 0x30, 0xFF give 0xFF102030.
        argb += (imageData[pixel + 2] & 0xFF);
        argb += (imageData[pixel + 1] & 0xFF) << 8;
        argb += (imageData[pixel + 0] & 0xFF) << 16;

        return argb;
    }

}
