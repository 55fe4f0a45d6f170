/*
 * Captures rendered frames from the OpenGL framebuffer at about 30 per second, streams them to a
 * temporary file, and later encodes that file into an H.264 video. On the render thread,
 * postProcess uses two pixel pack buffers in turn: it starts an asynchronous read into one and
 * reads back the other, which was filled two calls earlier. It then flips each frame upright, pads
 * it to even size and queues it. A Streaming thread drains the queue and writes run-length-encoded
 * records to the temporary file. encode starts an Encoding thread that decodes those records,
 * centres each on a canvas of the largest tracked size and muxes them.
 */
package cz.galrilor.video;

import com.altanor.color.Color;
import com.altanor.log.Log;
import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.FBObject;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2ES3;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL3;
import com.jogamp.opengl.GLFBODrawable;
import com.jogamp.opengl.awt.GLJPanel;
import com.xuggle.xuggler.ICodec;
import com.xuggle.xuggler.IContainer;
import com.xuggle.xuggler.IPacket;
import com.xuggle.xuggler.IPixelFormat;
import com.xuggle.xuggler.IRational;
import com.xuggle.xuggler.IStream;
import com.xuggle.xuggler.IStreamCoder;
import com.xuggle.xuggler.IVideoPicture;
import com.xuggle.xuggler.video.ConverterFactory;
import com.xuggle.xuggler.video.IConverter;

import cz.galrilor.renderer.RenderingPostProcessor;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.display.background.BackgroundColorController;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public class VideoCapture implements RenderingPostProcessor {

  private static final int FPS = 30;
  /**
   * 1,000,000,000 / 30 = 33,333,333 ns. It is the minimum gap between captures and the step used
   * to fill long gaps with repeated frames when encoding.
   */
  private static final long FRAME_TIME = 1000*1000*1000 / FPS;
  /**
   * encode scales this by quality, so quality 0.5 gives 6,000,000 bit/s.
   */
  private static final int MAX_BITRATE = 12000000;

  private Log log = new Log(VideoCapture.class);
  private BackgroundColorController bcc = Lookup.getDefault().lookup(BackgroundColorController.class);
  
  /**
   * Frame size tracked by addFrame since start; the encoder uses it as the output size.
   */
  private int width;
  private int height;
  
  private boolean capturing = false;
  /**
   * starting makes the next postProcess capture at once, ignoring FRAME_TIME. pausing and stopping
   * are requests that postProcess carries out at its next capture.
   */
  private boolean starting;
  private boolean pausing;
  private boolean paused = false;
  private boolean stopping;
  
  /**
   * Set while an Encoding thread runs, so cleanUp keeps the temporary file it reads.
   */
  private boolean encoding = false;
  
  private File tmp;
  /**
   * Time of the last capture; the gap since it becomes the next frame's duration.
   */
  private long lastTime = System.nanoTime();
  
  /**
   * Index of the slot to use next. workingFrames[i] is a frame whose pixels are still pending in
   * pixelBuffers[i].
   */
  private int current = 0;
  private Frame[] workingFrames = new Frame[2];
  private PixelBuffer[] pixelBuffers = new PixelBuffer[2];
  private int imageBufferWidth;
  private int imageBufferHeight;
  /**
   * Direct buffer reused for PBO readback, reallocated only when a pixel buffer outgrows it.
   */
  private IntBuffer imageBuffer;
  
  private Streaming streamer;
  private Encoding encoder;
  
  /**
   * Hands frames from the render thread to the Streaming thread; start makes a new one for each
   * capture.
   */
  private BlockingQueue<Frame> frames;
  
  private VideoCaptureListener listener;
  /**
   * Timing statistics in nanoseconds; the avg fields hold running sums, divided by count only when
   * logged.
   */
  private long minReadPixels;
  private long maxReadPixels;
  private long avgReadPixels;
  private long minReadFramebuffer;
  private long maxReadFramebuffer;
  private long avgReadFramebuffer;
  private long minPostProcess;
  private long maxPostProcess;
  private long avgPostProcess;
  private int count = 0;
  
  public void start() {
    if (capturing && !paused) {
      return;
    }
    // Resuming keeps the same temporary file, streamer and pending slots, and only forces an
    // immediate capture.
    if (paused) {
      paused = false;
      starting = true;
      lastTime = System.nanoTime();
      RenderingRefresher.requestRefresh();
      return;
    }
    
    minReadPixels = Long.MAX_VALUE;
    maxReadPixels = 0;
    avgReadPixels = 0;
    minReadFramebuffer = Long.MAX_VALUE;
    maxReadFramebuffer = 0;
    avgReadFramebuffer = 0;
    minPostProcess = Long.MAX_VALUE;
    maxPostProcess = 0;
    avgPostProcess = 0;
    count = 0;
    
    width = 0;
    height = 0;
    
    File tempDir = new File(System.getProperty("java.io.tmpdir"));
    // Gives a file name of "ca-video-" followed by 32 hex digits, unique per capture.
    String uuid = UUID.randomUUID().toString().replace("-", "");
    tmp = new File(tempDir, "ca-video-"+uuid);
    
    frames = new LinkedBlockingQueue<>();
    streamer = new Streaming(tmp, frames);
    new Thread(streamer).start();
    
    current = 0;
    // Drops references to earlier frames and pixel buffers; postProcess generates new buffers when
    // it finds a slot empty.
    Arrays.fill(workingFrames, null);
    Arrays.fill(pixelBuffers, null);
    
    lastTime = System.nanoTime();
    
    capturing = true;
    starting = true;
    pausing = false;
    stopping = false;
    RenderingRefresher.requestRefresh();
  }

  public void pause() {
    if (!capturing) {
      return;
    }
    // Only records the request. postProcess captures one more frame, then sets paused and notifies
    // the listener on the UI thread.
    pausing = true;
    RenderingRefresher.requestRefresh();
  }

  public void stop() {
    if (!capturing && !paused) {
      return;
    }
    // Also accepted while paused; postProcess then drains the pending slots without capturing a
    // new frame.
    stopping = true;
    RenderingRefresher.requestRefresh();
  }
  
  private Runnable pauseImpl = this::fireCapturePaused;
  /**
   * Runs on the UI thread. streamer.stop blocks until every queued frame is on disk, so capturing
   * is cleared and listeners are told only once the file is complete.
   */
  private Runnable stopImpl = () -> {
    streamer.stop();
    capturing = false;
    paused = false;

    
    log.debug("Post process Min: "+minPostProcess);
    log.debug("Post process Max: "+maxPostProcess);
    // Float division, so a zero count logs NaN instead of throwing.
    log.debug("Post process Avg: "+(float)avgPostProcess / count);
    log.debug("PBO readback Min: "+minReadPixels);
    log.debug("PBO readback Max: "+maxReadPixels);
    log.debug("PBO readback Avg: "+(float)avgReadPixels / count);
    log.debug("FBO copy Min: "+minReadFramebuffer);
    log.debug("FBO copy Max: "+maxReadFramebuffer);
    log.debug("FBO copy Avg: "+(float)avgReadFramebuffer / count);
    
    fireCaptureStopped();
  };
  
  public boolean isCapturing() {
    return capturing;
  }
  
  public boolean isPaused() {
    return paused;
  }
  
  /**
   * Deletes the temporary file only when no capture or encoding still needs it. finishEncoding
   * calls this after clearing encoding.
   */
  public void cleanUp() {
    if (!capturing && !encoding) {
      tmp.delete();
      tmp = null;
    }
  }

  @Override
  public void postProcess(GL2GL3 gl) {
    // Returns when not capturing, or when paused unless a stop is pending, because the stop still
    // has to drain the slots.
    if (!capturing || paused && !stopping) {
      return;
    }
    
    long time = System.nanoTime() - lastTime;
    long frameTime = FRAME_TIME;

    if (!starting && time < frameTime) {
      return;
    }
    starting = false;
    
    long elapsed = System.nanoTime();
    Frame working = workingFrames[current];
    PixelBuffer pixelBuffer = pixelBuffers[current];
    
    if (working != null) {
      // This slot was filled two calls ago, so the GPU has had a whole capture interval to finish
      // the transfer. Trace: call 1 fills slot 0, call 2 fills slot 1, and call 3 reads slot 0
      // before refilling it.
      Frame frame = readPixels(gl, working, pixelBuffer);
      addFrame(frame);
      workingFrames[current] = null;
    }
    
    // Each slot gets its own PBO the first time it is used after start.
    if (pixelBuffer == null) {
      pixelBuffer = new PixelBuffer();
      pixelBuffer.init(gl);
      pixelBuffers[current] = pixelBuffer;
    }
    
    if (!paused) {
      // time is the gap since the previous capture, stored as this frame's duration.
      workingFrames[current] = readFramebuffer(gl, pixelBuffer, time);
    }

    current = 1-current;
    lastTime = System.nanoTime();
    
    elapsed = lastTime - elapsed;
    minPostProcess = Math.min(elapsed, minPostProcess);
    maxPostProcess = Math.max(elapsed, maxPostProcess);
    avgPostProcess += elapsed;

    // On pause, the frame just captured stays pending in its slot and is read back after resume.
    if (pausing) {
      pausing = false;
      paused = true;
      WindowManager.getDefault().invokeWhenUIReady(pauseImpl);
    } else if (stopping) {
      // Stopping reads back every pending slot so no captured frame is lost before the streamer is
      // stopped.
      for (int i = 0; i < workingFrames.length; i++) {
        if (workingFrames[i] != null) {
          Frame frame = readPixels(gl, workingFrames[i], pixelBuffers[i]);
          addFrame(frame);
        }
      }
      stopping = false;
      WindowManager.getDefault().invokeWhenUIReady(stopImpl);
    }
  }
  
  private void addFrame(Frame frame) {
    // When the frame is wider or taller than the tracked size, both tracked dimensions are
    // replaced by the frame's.
    if (frame.width > width || frame.height > height) {
      width = frame.width;
      height = frame.height;
    }
    frames.add(frame);
  }
  
  public void encode(File file, float quality) {
    if (file == null) {
      return;
    }
    encoding = true;
    
    // Encodes the temporary file of the latest capture. For example, quality 0.25 gives
    // round(3,000,000) bit/s.
    encoder = new Encoding(file, tmp, Math.round(MAX_BITRATE * quality));
    new Thread(encoder).start();
  }
  
  public boolean cancelEncoding() {
    // Returns false when the encoding thread has not yet recorded itself.
    return encoder.cancel();
  }
  
  private Frame readFramebuffer(GL2GL3 gl, PixelBuffer pixelBuffer, long time) {
    int[] viewportSize = new int[4];
    gl.glGetIntegerv(GL3.GL_VIEWPORT, viewportSize, 0);
    int viewWidth = viewportSize[2];
    int viewHeight = viewportSize[3];

    // A new pixel buffer has width and height 0, so the first call always allocates storage. After
    // that the buffer only grows.
    if (viewWidth > pixelBuffer.width || viewHeight > pixelBuffer.height) {
      pixelBuffer.reshape(gl, viewWidth, viewHeight);
    }

    DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
    GLJPanel panel = dm.getGLPanel(DisplayType.DEFAULT);

    if (!(panel.getDelegatedDrawable() instanceof GLFBODrawable)) {
      log.error("Delegated drawable of GLJPanel is not instance of GLFBODrawable");
      return null;
    }

    GLFBODrawable fbod = (GLFBODrawable) panel.getDelegatedDrawable();
    FBObject backFbo = fbod.getFBObject(GL.GL_BACK);
    // Reads from the GLJPanel's sampling sink, the resolved copy of the back buffer, rather than
    // from the back buffer itself.
    backFbo.syncSamplingSink(gl);
    backFbo.getSamplingSinkFBO().bind(gl);

    long elapsed = System.nanoTime();

    pixelBuffer.bind(gl);
    // With a pixel pack buffer bound, the final argument is an offset into that buffer. The call
    // queues the transfer instead of returning pixels. The packed format stores each pixel as one
    // int, R in the top byte and A in the lowest.
    gl.glReadPixels(0, 0, viewWidth, viewHeight, GL.GL_RGBA, GL2GL3.GL_UNSIGNED_INT_8_8_8_8, 0L);
    pixelBuffer.unbind(gl);

    elapsed = System.nanoTime() - elapsed;
    minReadFramebuffer = Math.min(elapsed, minReadFramebuffer);
    maxReadFramebuffer = Math.max(elapsed, maxReadFramebuffer);
    avgReadFramebuffer += elapsed;

    // Rebinds the panel's back FBO so later rendering still goes to it.
    backFbo.bind(gl);
    // Only time and size are known here; readPixels fills in data on a later call.
    return new Frame(time, viewWidth, viewHeight);
  }

  private Frame readPixels(GL2GL3 gl, Frame frame, PixelBuffer screen) {
    int frameWidth = frame.width;
    // Rounds both sides up to even so they halve exactly for YUV420P chroma, for example 801x600
    // becomes 802x600.
    if (frameWidth % 2 == 1) {
      frameWidth++;
    }
    int frameHeight = frame.height;
    if (frameHeight % 2 == 1) {
      frameHeight++;
    }

    long elapsed = System.nanoTime();
    
    if (imageBuffer == null || screen.width > imageBufferWidth || screen.height > imageBufferHeight) {
      imageBuffer = Buffers.newDirectIntBuffer(screen.width * screen.height);
      imageBufferWidth = screen.width;
      imageBufferHeight = screen.height;
    }
    imageBuffer.rewind();

    gl.glBindBuffer(GL2ES3.GL_PIXEL_PACK_BUFFER, screen.pbo);
    // Copies only the frame's own width*height*4 bytes. The buffer itself may be larger because
    // pixel buffers only grow.
    gl.glGetBufferSubData(GL2ES3.GL_PIXEL_PACK_BUFFER, 0, frame.width * frame.height * 4, imageBuffer);
    gl.glBindBuffer(GL2ES3.GL_PIXEL_PACK_BUFFER, 0);

    elapsed = System.nanoTime() - elapsed;
    minReadPixels = Math.min(elapsed, minReadPixels);
    maxReadPixels = Math.max(elapsed, maxReadPixels);
    avgReadPixels += elapsed;
    count++;

    int[] frameData = new int[frameWidth * frameHeight];

    for (int y = 0; y < frame.height; y++) {
      for (int x = 0; x < frame.width; x++) {
        int pixel = imageBuffer.get();
        // GL rows run bottom-up, so row y goes to row frameHeight-y-1. Shifting drops the alpha
        // byte and the OR makes the pixel opaque ARGB, for example 0x336699FF becomes 0xff336699.
        frameData[(frameHeight-y-1)*frameWidth + x] = 0xff000000 | (pixel >> 8);
      }
    }

    Color background = bcc.getColor();
    // Background colour with alpha forced opaque, used for the padding added by rounding.
    int backPixel = 0xff000000 | background.toColor().getRGB();

    for (int y = frame.height; y < frameHeight; y++) {
      for (int x = frame.width; x < frameWidth; x++) {
        frameData[(frameHeight-y-1)*frameWidth+x] = backPixel;
      }
    }
    
    // Updates the frame in place, so the queued Frame carries the padded size and ARGB data.
    frame.width = frameWidth;
    frame.height = frameHeight;
    frame.data = frameData;
    return frame;
  }

  public void setVideoCaptureListener(VideoCaptureListener listener) {
    this.listener = listener;
  }
  
  private void fireCapturePaused() {
    if (listener != null) {
      listener.videoCapturePaused();
    }
  }

  private void fireCaptureStopped() {
    if (listener != null) {
      listener.videoCaptureStopped();
    }
  }

  /**
   * Wraps one GL pixel pack buffer and the size its storage was last allocated for. init must run
   * on the GL thread before reshape or bind.
   */
  private static class PixelBuffer {

    private int pbo;
    private int width;
    private int height;

    public void init(GL2GL3 gl) {
      int[] buffers = new int[1];
      gl.glGenBuffers(1, buffers, 0);
      pbo = buffers[0];
    }

    public void reshape(GL2GL3 gl, int width, int height) {
      this.width = width;
      this.height = height;

      // Four bytes per pixel. Passing null allocates uninitialised storage, and earlier contents
      // are discarded.
      int size = width * height * 4;
      gl.glBindBuffer(GL2ES3.GL_PIXEL_PACK_BUFFER, pbo);
      gl.glBufferData(GL2ES3.GL_PIXEL_PACK_BUFFER, size, null, GL3.GL_DYNAMIC_READ);
      gl.glBindBuffer(GL2ES3.GL_PIXEL_PACK_BUFFER, 0);
    }

    public void bind(GL2GL3 gl) {
      gl.glBindBuffer(GL2ES3.GL_PIXEL_PACK_BUFFER, pbo);
    }
    
    public void unbind(GL2GL3 gl) {
      gl.glBindBuffer(GL2ES3.GL_PIXEL_PACK_BUFFER, 0);
    }
    
  }
  
  private static class Frame {
    
    /**
     * Duration in nanoseconds since the previous capture, not an absolute timestamp.
     */
    private final long time;
    private int width;
    private int height;
    private int[] data;

    public Frame(long time, int width, int height) {
      this.time = time;
      this.width = width;
      this.height = height;
    }
    
  }

  /**
   * Writes each frame as a record: long time, int width, int height, boolean rle, int count of
   * ints, then count*4 bytes of data.
   */
  private class Streaming implements Runnable {

    private final File tmp;
    private final BlockingQueue<Frame> frames;

    private boolean running;
    private Thread thread;
    private CountDownLatch finished;
    private ByteBuffer buffer;
    
    public Streaming(File tmp, BlockingQueue<Frame> frames) {
      this.tmp = tmp;
      this.frames = frames;
    }

    /**
     * Clears running and interrupts the blocking take, so the loop drains what is left; then waits
     * on the latch until the file is closed.
     */
    public void stop() {
      running = false;
      try {
        thread.interrupt();
        finished.await();
      } catch (InterruptedException ex) {
      }
    }

    @Override
    public void run() {
      thread = Thread.currentThread();
      thread.setName("VideoCapture-Streaming Thread");
      running = true;
      finished = new CountDownLatch(1);
      
      try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {

        // Keeps going after stop until the queue is empty, so frames queued before stop are still
        // written.
        while (running || !frames.isEmpty()) {
          Frame frame;
          try {
            frame = frames.take();
          } catch (InterruptedException ex) {
            // When running is false, we still want all the queued frames.
            if (frames.isEmpty()) {
              // There are no more frames so end.
              break;
            }
            // Pick up one of the remaining frames.
            frame = frames.remove();
          }
          
          int frameSize = frame.data.length * 4;
          // The buffer is reused between frames and reallocated only when a larger frame arrives.
          if (buffer == null || buffer.capacity() < frameSize) {
            buffer = ByteBuffer.allocate(frame.data.length * 4);
          }
          boolean rle = true;
          // The view is big-endian by default, matching the ByteBuffer.wrap used when reading
          // records back.
          IntBuffer encoded = buffer.asIntBuffer();

          // Stores runs as (length, colour) pairs: for example, A,A,A,B becomes 3,A,1,B.
          for (int i = 0; i < frame.data.length; i++) {
            int runLength = 1;
            while (i+1 < frame.data.length && frame.data[i] == frame.data[i+1]) {
              runLength++;
              i++;
            }
            
            // When the pairs would not fit in the buffer sized for raw pixels, compression does
            // not pay. The loop then rewrites the frame raw with rle false.
            if (encoded.position() >= encoded.limit() - 2) {
              // Fall back to raw data.
              encoded.rewind();
              encoded.put(frame.data);
              rle = false;
              break;
            }
            
            encoded.put(runLength);
            encoded.put(frame.data[i]);
          }
          
          int encodedLength = encoded.position();
          encoded.rewind();

          long usableSpace = tmp.getUsableSpace();
          // Stops when free space falls below twice the buffer size. It notifies the listener on
          // the UI thread and leaves any remaining queued frames unwritten.
          if (usableSpace < 2 * buffer.capacity()) {
            WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
              @Override
              public void run() {
                fireCaptureStopped();
              }
            });
            break;
          }

          out.writeLong(frame.time);
          out.writeInt(frame.width);
          out.writeInt(frame.height);
          out.writeBoolean(rle);
          out.writeInt(encodedLength);
          // Writes only the used part of the buffer: encodedLength ints, four bytes each.
          out.write(buffer.array(), buffer.arrayOffset(), encodedLength * 4);
        }
        
      } catch (IOException ex) {
        log.error("Error streaming video to disk. "+ex.getMessage());
      } finally {
        log.debug("Video written to file "+tmp+" ("+tmp.length()/1024/1024+" MB)");
        finished.countDown();
      }
    }
  }

  private class Encoding implements Runnable {

    private final File file;
    private final File tmp;
    private final int bitrate;
    private Thread thread;
    
    public Encoding(File file, File tmp, int bitrate) {
      this.file = file;
      this.tmp = tmp;
      this.bitrate = bitrate;
    }
    
    /**
     * Interrupts the encoding thread; run checks for this before each record and then deletes the
     * partial output.
     */
    public boolean cancel() {
      if (thread != null) {
        thread.interrupt();
        return true;
      }
      return false;
    }
    
    @Override
    public void run() {
      thread = Thread.currentThread();
      thread.setName("CA-VideoCapture-Encoding");

      // Create encoder.
      IPacket packet = IPacket.make();
      IContainer container = IContainer.make();
      IStreamCoder coder = null;
      IConverter converter = null;
      
      long time = 0;
      BufferedImage lastFrame = null;
      boolean canceled = false;
      
      try {
        container.open(file.getAbsolutePath(), IContainer.Type.WRITE, null);
        
        IStream stream = container.addNewStream(ICodec.ID.CODEC_ID_H264);
        coder = stream.getStreamCoder();
        coder.setBitRate(bitrate);
        // Uses the size tracked over the whole capture; smaller frames are centred on this canvas
        // later.
        coder.setWidth(width);
        coder.setHeight(height);
        coder.setPixelType(IPixelFormat.Type.YUV420P);
        coder.setTimeBase(IRational.make(1, FPS));
        coder.setFlag(IStreamCoder.Flags.FLAG_QSCALE, true);
        coder.open(null, null);

        // The converter takes 3-byte BGR images, which is why each frame is drawn onto a
        // TYPE_3BYTE_BGR canvas.
        converter = ConverterFactory.createConverter("XUGGLER-BGR-24", coder.getPixelType(), width, height);
        
        container.writeHeader();
      } catch (Exception ex) {
        if (ex instanceof UnsupportedOperationException) {
          log.error("Video stream not supported", ex);
        } else {
          log.error(ex);
        }
        // A failed setup deletes whatever output file was created and still notifies the listener.
        finishEncoding(true);
        return;
      }
      
      try (DataInputStream input = new DataInputStream(new FileInputStream(tmp))) {

        while (true) {
          
          if (Thread.interrupted()) {
            canceled = true;
            break;
          }
          
          long frameTime = input.readLong();
          int frameWidth = input.readInt();
          int frameHeight = input.readInt();
          boolean rle = input.readBoolean();
          int encodedLength = input.readInt();
          
          // Read buffer.
          byte[] frameData = new byte[encodedLength * 4];
          input.read(frameData);
          
          ByteBuffer buffer = ByteBuffer.wrap(frameData);
          IntBuffer encoded = buffer.asIntBuffer();
          IntBuffer decoded;

          if (rle) {
            decoded = IntBuffer.allocate(frameWidth * frameHeight);
            // Each step consumes one (length, colour) pair, so i advances by 2 over encodedLength
            // ints.
            for (int i = 0; i < encodedLength; i += 2) {
              int runLength = encoded.get();
              int color = encoded.get();
              for (int j = 0; j < runLength; j++) {
                decoded.put(color);
              }
            }
            decoded.rewind();
          } else {
            decoded = encoded;
          }
          
          
          // Render frame.
          BufferedImage image = new BufferedImage(frameWidth, frameHeight, BufferedImage.TYPE_INT_ARGB);
          int[] data = ((DataBufferInt)image.getRaster().getDataBuffer()).getData();
          decoded.get(data);
          
          BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
          Graphics g = frame.getGraphics();
          // Centres smaller frames; for example, an 802-wide frame on a 1280 canvas starts at x =
          // 239.
          g.drawImage(image, (width - image.getWidth()) / 2,
                             (height - image.getHeight()) / 2, null);
          g.dispose();

          if (lastFrame != null) {
            long addedTime = 0;
            // Fills a long gap by repeating the previous frame every FRAME_TIME. For a 100,000,000
            // ns gap, it repeats three times to 99,999,999 ns, and the new frame lands 1 ns later.
            while ((frameTime - addedTime) > FRAME_TIME) {
              time += FRAME_TIME;
              addedTime += FRAME_TIME;
              encodeFrame(container, packet, coder, converter, lastFrame, time);
            }
            
            // Last part of the frame time.
            time += (frameTime - addedTime);
            encodeFrame(container, packet, coder, converter, frame, time);
          } else {
            // The first frame has nothing to repeat, so it is placed directly at its own duration.
            time += frameTime;
            encodeFrame(container, packet, coder, converter, frame, time);
          }

          lastFrame = frame;
        }
        
      } catch (EOFException ex) {
        // End of file
      } catch (IOException ex) {
        log.error("Error reading video from disk", ex);
      } finally {
        // Finish encoding
        flushFrames(container, packet, coder);
        // Runs after a cancel, an I/O error or reaching the end of the file, so the output is
        // always finalised before finishEncoding.
        container.writeTrailer();
        coder.close();
        container.close();
        
        finishEncoding(canceled);
      }
    }
    
    private void flushFrames(IContainer container, IPacket packet, IStreamCoder coder) {
      while (encodeFrame(container, packet, coder, null, null, -1));
    }
    
    private boolean encodeFrame(IContainer container, IPacket packet, IStreamCoder coder, IConverter converter, 
                                BufferedImage frame, long time) {
      // Xuggler picture timestamps are in microseconds, so the nanosecond time is converted.
      long timestamp = TimeUnit.MICROSECONDS.convert(time, TimeUnit.NANOSECONDS);
      
      IVideoPicture picture = null;
      if (frame != null) {
        picture = converter.toPicture(frame, timestamp);
      }

      coder.encodeVideo(packet, picture, 0);
      // Returns whether a packet was written, which lets flushFrames know when to stop.
      if (packet.isComplete()) {
        container.writePacket(packet);
        return true;
      } else {
        return false;
      }
    }

    private void finishEncoding(boolean deleteVideo) {
      // Cleared before cleanUp so the temporary file can be deleted when no capture is running.
      encoding = false;
      cleanUp();
      if (deleteVideo) {
        file.delete();
      }
      fireVideoEncodingFinished();
    }
    
    private void fireVideoEncodingFinished() {
      WindowManager.getDefault().invokeWhenUIReady(() -> {
        if (listener != null) {
          listener.videoEncodingFinished();
        }
      });
    }
  }
  
}
