/*
 * Drives a window that records video through a VideoCapture service found via Lookup and then
 * encodes it to an MOV or MP4 file. Button handlers call start, pause and stop on the service, and
 * the service reports back through the VideoCaptureListener callbacks. videoCaptureStopped leads
 * to saveVideo, which starts encoding under a progress handle until videoEncodingFinished resets
 * the form. The path text field is the shared state: the record handler normalizes and writes it,
 * browsing replaces it, and saveVideo reads it back as the output file. Opening and closing the
 * window keeps VideoCaptureToggleAction's state in step.
 */
package cz.galrilor.video.gui;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FileUtilities;

import cz.galrilor.video.VideoCapture;
import cz.galrilor.video.VideoCaptureListener;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FilenameUtils;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

/**
 * Window for recording video and encoding it to a file.
 */
@TopComponent.Description(
        preferredID = "VideoCaptureTopComponent",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class VideoCaptureTopComponent extends TopComponent implements
        VideoCaptureListener {

    /**
     * Only these two extensions count as known containers; any other file name gets
     * DEFAULT_CONTAINER_EXT appended by ensureKnownContainerExtension.
     */
    private static final String MOV_EXT = "mov";
    private static final String MP4_EXT = "mp4";
    private static final String[] KNOWN_CONTAINER_EXTS = {MOV_EXT, MP4_EXT};
    private static final String DEFAULT_CONTAINER_EXT = MP4_EXT;

    /**
     * Subdirectory of the GALRILOR_HOME_DIR configuration parameter where setDefaultVideoPath
     * proposes new files.
     */
    private static final String VIDEOS_DIR = "videos";

    // Software
    private VideoCapture videoCapture;
    /**
     * Set in saveVideo, then finished and cleared in videoEncodingFinished, so it is non-null only
     * while an encoding is running.
     */
    private ProgressHandle encodingProgress;

    // Resources
    private final Icon recordIcon;
    /**
     * The record and pause icons are swapped on recordButton as it switches between starting and
     * pausing; the animated icon marks recordingLabel while recording.
     */
    private final Icon pauseIcon;
    private final Icon recordAnimationIcon;

    /**
     * Builds the form first because every later step writes into its components.
     * setDefaultVideoPath then replaces the path text loaded from the bundle in initComponents
     * with a timestamped file name.
     */
    public VideoCaptureTopComponent() {
        initComponents();

        setName(Bundle.CTL_VideoCaptureTopComponent());
        setToolTipText(Bundle.HINT_VideoCaptureTopComponent());

        // Resources
        recordIcon = new ImageIcon(getClass().getResource(
                "/cz/galrilor/video/gui/record.png"));
        pauseIcon = new ImageIcon(getClass().getResource(
                "/cz/galrilor/video/gui/pause.png"));
        recordAnimationIcon = new ImageIcon(getClass().getResource(
                "/cz/galrilor/video/gui/record.gif"));

        // Software
        videoCapture = Lookup.getDefault().lookup(
                VideoCapture.class);
        // Registers this window for the pause, stop and encoding-finished callbacks; the capture
        // service is not looked up again after this.
        videoCapture.setVideoCaptureListener(this);

        // GUI
        setDefaultVideoPath();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        recordButton = new javax.swing.JButton();
        stopButton = new javax.swing.JButton();
        recordingLabel = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        pathLabel = new javax.swing.JLabel();
        pathTextField = new javax.swing.JTextField();
        browseButton = new javax.swing.JButton();
        qualityComboBox = new javax.swing.JComboBox<>();
        qualityLabel = new javax.swing.JLabel();

        recordButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cz/galrilor/video/gui/record.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(recordButton, org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.recordButton.text")); // NOI18N
        recordButton.setToolTipText(org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.recordButton.toolTipText")); // NOI18N
        recordButton.setMargin(new java.awt.Insets(2, 4, 2, 4));
        recordButton.setPreferredSize(new java.awt.Dimension(80, 25));
        recordButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                recordButtonActionPerformed(evt);
            }
        });

        stopButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/cz/galrilor/video/gui/stop.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(stopButton, org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.stopButton.text")); // NOI18N
        stopButton.setToolTipText(org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.stopButton.toolTipText")); // NOI18N
        // Stop stays disabled until recording starts and is disabled again in saveVideo.
        stopButton.setEnabled(false);
        stopButton.setMargin(new java.awt.Insets(2, 4, 2, 4));
        stopButton.setPreferredSize(new java.awt.Dimension(80, 25));
        stopButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                stopButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(recordingLabel, org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.recordingLabel.text")); // NOI18N

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(
            javax.swing.BorderFactory.createEtchedBorder(),
            NbBundle.getMessage(VideoCaptureTopComponent.class,
                "VideoCaptureTopComponent.jPanel1.border.title"), //NOI18N
            0,
            0, new java.awt.Font("Dialog", 0, 12), Color.GALRILOR_DARK_BLUE)); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(pathLabel, org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.pathLabel.text")); // NOI18N

        pathTextField.setText(org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.pathTextField.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(browseButton, org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.browseButton.text")); // NOI18N
        browseButton.setMargin(new java.awt.Insets(0, 2, 0, 2));
        browseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                browseButtonActionPerformed(evt);
            }
        });

        qualityComboBox.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Low", "Medium", "High", "Ultra high" }));
        // Index 2 selects "High", which saveVideo turns into quality (2 + 1) / 4 = 0.75.
        qualityComboBox.setSelectedIndex(2);

        org.openide.awt.Mnemonics.setLocalizedText(qualityLabel, org.openide.util.NbBundle.getMessage(VideoCaptureTopComponent.class, "VideoCaptureTopComponent.qualityLabel.text")); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(qualityLabel)
                    .addComponent(pathLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(qualityComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(browseButton))
                    .addComponent(pathTextField))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(pathLabel)
                    .addComponent(pathTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(browseButton)
                    .addComponent(qualityComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(qualityLabel))
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(recordingLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(recordButton, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(stopButton, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(stopButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(recordButton, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(recordingLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Acts as record, resume and pause. When nothing is being captured, or capture is paused, it
     * starts or resumes recording; otherwise it pauses. Pausing only asks the service, and the GUI
     * changes for the paused state come back through videoCapturePaused.
     */
    private void recordButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_recordButtonActionPerformed
        if (!videoCapture.isCapturing() || videoCapture.isPaused()) { // Start recording or resuming

            // Check output and set GUI to enabled (recording)
            File file = this.ensureKnownContainerExtension(
                    new File(pathTextField.getText()),
                    DEFAULT_CONTAINER_EXT
            );
            // The path has been given a known extension, e.g. "clip" becomes "clip.mp4". If
            // FileUtilities.rewriteFileConfirm returns false, the method returns with the GUI and
            // the capture state unchanged.
            if (!FileUtilities.rewriteFileConfirm(file, this)) {
                return;
            }
            // The record button stays enabled so it can act as pause, while path, browse and
            // quality are locked so the output settings cannot change before saveVideo reads them.
            setOutputGUIEnabled(true, false);
            // Writes back the normalized absolute path, because saveVideo later takes the output
            // file from this field rather than from the local variable.
            pathTextField.setText(file.getAbsolutePath());

            // Set GUI icons, buttons, ...
            recordingLabel.setIcon(recordAnimationIcon);
            // The same recording look is restored on resume after a pause, since
            // videoCapturePaused changed these labels and icons.
            recordingLabel.setText("Recording...");
            recordButton.setIcon(pauseIcon);
            recordButton.setText("Pause");
            stopButton.setEnabled(true);

            // Start recording (or change to capturing state)
            videoCapture.start();

        } else { // Recording, so pausing
            // No GUI change here; the paused look is applied when the service calls
            // videoCapturePaused.
            videoCapture.pause();
        }
    }//GEN-LAST:event_recordButtonActionPerformed

    /**
     * Only asks the service to stop. The stopped state of the window and the start of encoding
     * happen in saveVideo once videoCaptureStopped is called back.
     */
    private void stopButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_stopButtonActionPerformed
        videoCapture.stop();
    }//GEN-LAST:event_stopButtonActionPerformed

    /**
     * Opens a save dialog with the current path preselected and, when that path ends in mov or
     * mp4, the matching filter. On approval, the chosen file replaces the path field after it is
     * given a known extension if it lacks one. Nothing changes if the dialog is cancelled.
     */
    private void browseButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_browseButtonActionPerformed
        // Create filter
        FileFilter mov = new FileNameExtensionFilter(
                "QuickTime Movie (*." + MOV_EXT + ")", MOV_EXT);
        FileFilter mp4 = new FileNameExtensionFilter(
                "MPEG-4 Video (*." + MP4_EXT + ")", MP4_EXT);

        // Create and set file chooser
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Choose Video File");
        fc.addChoosableFileFilter(mov);
        fc.addChoosableFileFilter(mp4);
        fc.setSelectedFile(new File(pathTextField.getText()));

        // Set filter
        if (FilenameUtils.isExtension(pathTextField.getText(), MOV_EXT)) {
            fc.setFileFilter(mov);
        } else if (FilenameUtils.isExtension(pathTextField.getText(), MP4_EXT)) {
            fc.setFileFilter(mp4);
        }

        // Show dialog
        int result = fc.showSaveDialog(this);

        // Process
        if (result == JFileChooser.APPROVE_OPTION) {
            // Any filter other than the MOV one, including the chooser's accept-all filter, leads
            // to MP4. For example, "clip" under the MOV filter becomes "clip.mov", while
            // "clip.mp4" under the MOV filter stays as it is because mp4 is already known.
            String ext = (fc.getFileFilter() == mov) ? MOV_EXT : MP4_EXT;

            File file = this.ensureKnownContainerExtension(
                    fc.getSelectedFile(),
                    ext
            );
            pathTextField.setText(file.getAbsolutePath());
        }
    }//GEN-LAST:event_browseButtonActionPerformed

    /**
     * Only a version marker is persisted; path and quality are not saved with the window.
     */
    void writeProperties(java.util.Properties p) {
        p.setProperty("version", "1.0");
    }

    /**
     * Reads the version marker without using it, so no state is restored.
     */
    void readProperties(java.util.Properties p) {
        p.getProperty("version");
    }

    /**
     * Clears any recording status left from before and sets the toggle action to true. Through the
     * action's own listener, this calls open and requestActive on this window again.
     */
    @Override
    protected void componentOpened() {
        super.componentOpened();

        // Set GUI
        recordingLabel.setIcon(null);
        recordingLabel.setText("");

        // Notify action
        VideoCaptureToggleAction action
                = SystemAction.get(VideoCaptureToggleAction.class);
        action.setBooleanState(true);
    }

    /**
     * Sets the toggle action to false, whose listener calls close on this window.
     */
    @Override
    protected void componentClosed() {
        super.componentClosed();

        // Notify action
        VideoCaptureToggleAction action
                = SystemAction.get(VideoCaptureToggleAction.class);
        action.setBooleanState(false);
    }

    /**
     * Called back by the capture service after a pause. recordButton shows Record again, so the
     * next click goes through recordButtonActionPerformed's first branch, which resumes and
     * restores the recording look.
     */
    @Override
    public void videoCapturePaused() {
        recordingLabel.setIcon(recordIcon);
        recordingLabel.setText("Paused...");
        recordButton.setIcon(recordIcon);
        recordButton.setText("Record");
    }

    /**
     * Encoding starts from this callback rather than from the stop button, so it begins only after
     * the service reports that capture has ended.
     */
    @Override
    public void videoCaptureStopped() {
        this.saveVideo();
    }

    /**
     * Ends the progress bar, unlocks every output control and proposes a fresh timestamped path so
     * the next recording does not reuse the finished file. It depends on saveVideo having created
     * encodingProgress.
     */
    @Override
    public void videoEncodingFinished() {
        encodingProgress.finish();
        encodingProgress = null;
        setOutputGUIEnabled(true, true);
        setDefaultVideoPath();
    }

    /**
     * Enables/disables all GUI components except stop button.
     *
     * @param recordButtonEnabled enable/disable record button
     * @param otherEnabled enable/disable path and quality components (except
     * buttons)
     */
    private void setOutputGUIEnabled(boolean recordButtonEnabled,
            boolean otherEnabled) {

        pathTextField.setEnabled(otherEnabled);
        browseButton.setEnabled(otherEnabled);
        qualityComboBox.setEnabled(otherEnabled);
        // saveVideo disables recordButton directly, so between stop and the end of encoding all
        // output controls and both buttons are off.
        recordButton.setEnabled(recordButtonEnabled);
    }

    /**
     * Appends the given extension if the file has no known container extension.
     *
     * @param file file to check
     * @param defaultExt extension to append
     * @return file with known container extension
     */
    private File ensureKnownContainerExtension(File file, String defaultExt) {
        // Add extension if needed
        if (!FilenameUtils.isExtension(
                file.getName(),
                KNOWN_CONTAINER_EXTS)) {
            // The whole absolute path is kept and the extension is appended, e.g. "/x/clip"
            // becomes "/x/clip.mp4" and "/x/clip.avi" becomes "/x/clip.avi.mp4". A relative path
            // is resolved against the working directory at this point.
            return new File(file.getAbsolutePath() + "." + defaultExt);
        }
        return file;
    }

    /**
     * Sets default video path. videos/video_YYYYMMDDhhmmss.mp4
     */
    private void setDefaultVideoPath() {
        // Get directory
        Configuration c = Lookup.getDefault().lookup(
                Configuration.class);
        // The home directory comes from the Configuration service as a String parameter; the
        // videos folder beneath it is created when missing.
        String galrilorDir = (String) c.getParameter("GALRILOR_HOME_DIR");
        File dir = new File(galrilorDir, VIDEOS_DIR);
        if (!dir.exists()) {
            // mkdir creates only the videos level, not any missing parent directories, and its
            // result is not checked.
            dir.mkdir();
        }

        // Get default file name
        Date now = new Date();
        // The pattern yields a 14-digit local timestamp down to the second, giving names like
        // video_<yyyyMMddHHmmss>.mp4. Two calls within the same second produce the same name.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        File file = new File(dir, String.format(
                "video_%s.%s",
                df.format(now),
                DEFAULT_CONTAINER_EXT));

        // Set path
        pathTextField.setText(file.getAbsolutePath());
    }

    /**
     * Puts the window into its stopped state, then encodes the recording to the path in the text
     * field. The quality index 0 to 3 maps to (index + 1) / 4, so Low is 0.25, Medium 0.5, High
     * 0.75 and Ultra high 1.0. The progress handle's cancel action calls
     * videoCapture.cancelEncoding.
     */
    private void saveVideo() {
        // Set GUI to stopped state
        recordingLabel.setIcon(null);
        recordingLabel.setText("");
        // Record stays disabled until videoEncodingFinished, so no new recording can start during
        // encoding.
        recordButton.setEnabled(false);
        recordButton.setIcon(recordIcon);
        recordButton.setText("Record");
        stopButton.setEnabled(false);

        // Get output file
        File file = new File(pathTextField.getText());

        // Create and start progress bar
        encodingProgress
                = ProgressHandleFactory.createHandle(
                        "Encoding video " + file.getAbsolutePath(),
                        videoCapture::cancelEncoding
                );
        encodingProgress.start();
        // Indeterminate because no progress amount is passed to the handle here; the handle is
        // finished only in videoEncodingFinished.
        encodingProgress.switchToIndeterminate();

        // Get quality
        float quality = (qualityComboBox.getSelectedIndex() + 1) / 4.0f;

        // Save
        videoCapture.encode(file, quality);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton browseButton;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel pathLabel;
    /**
     * Holds the output path shared by the record and browse handlers, saveVideo and
     * setDefaultVideoPath.
     */
    private javax.swing.JTextField pathTextField;
    private javax.swing.JComboBox<String> qualityComboBox;
    private javax.swing.JLabel qualityLabel;
    /**
     * Switches between Record and Pause text and icons as capture starts and pauses.
     */
    private javax.swing.JButton recordButton;
    private javax.swing.JLabel recordingLabel;
    private javax.swing.JButton stopButton;
    // End of variables declaration//GEN-END:variables
}
