/*
 * Receives capture pause, capture stop and encoding-finished notifications on the UI thread.
 */
package cz.galrilor.video;

public interface VideoCaptureListener {

  void videoCapturePaused();

  void videoCaptureStopped();

  void videoEncodingFinished();
  
}
