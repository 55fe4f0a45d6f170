/*
 * Shows log messages in a read-only styled text pane inside a NetBeans window and lets the user
 * pick the severity level, clear the text and switch scroll lock. Messages can arrive on any
 * thread through messageLogged and are queued, and the pending flag lets only one idle-time append
 * task be scheduled at a time. appendMessages drains up to MAX_MESSAGES per pass, colors errors
 * and warnings, turns each message into a BatchDocument batch and inserts it at the end. While
 * messages remain, a one-shot 100 ms Swing timer schedules the next pass.
 */
package com.altanor.log.gui;

import com.altanor.color.Color;
import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.log.ConsoleRedirecter;
import com.altanor.log.LogController;
import com.altanor.log.LogListener;
import com.altanor.log.SeverityLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;

/**
 * PERSISTENCE_ALWAYS asks the window system to always persist this window; preferredID is the ID
 * it is registered under.
 */
@TopComponent.Description(persistenceType = TopComponent.PERSISTENCE_ALWAYS, iconBase = "resources/icons/log.png", preferredID = "LogTopComponent")
public final class LogTopComponent extends TopComponent implements LogListener {
    /**
     * Upper bound on messages taken from the queue in one pass, so one pass cannot hold the event
     * thread for an unbounded backlog.
     */
    private static final int MAX_MESSAGES = 1000;
    
    /**
     * Shared by every error message; BatchDocument copies the set for each run it queues.
     */
    private static final SimpleAttributeSet ERROR_ATTRIBUTES = getColoredAttributes(Color.RED);
    private static final SimpleAttributeSet WARN_ATTRIBUTES = getColoredAttributes(new Color(255, 96, 0));

    private LogController logController;
    /**
     * Unbounded queue, so add in messageLogged never blocks the logging thread.
     */
    private BlockingQueue<Message> buffer;
    /**
     * True from the moment an append task is handed to EventQueueUtils until that task starts
     * running.
     */
    private AtomicBoolean pending;
    private Timer timer;
    private BatchDocument document;
    /**
     * Cleared whenever scroll lock is enabled; when it is set, the next append pass enables scroll
     * lock again before inserting.
     */
    private boolean dirtyScroll;
    
    /**
     * Pairs a logged text with its level until the event thread appends it.
     */
    static class Message {
        SeverityLevel level;
        String message;
        
        public Message(SeverityLevel level, String message) {
            this.level = level;
            this.message = message;
        }
    }
    
    public LogTopComponent() {
        logController = Lookup.getDefault().lookup(LogController.class);
        buffer = new LinkedBlockingQueue<Message>();
        pending = new AtomicBoolean(false);
        document = new BatchDocument();
        
        initComponents();
        setName(Bundle.CTL_LogTopComponent());
        setToolTipText(Bundle.HINT_LogTopComponent());
        
        // Non-repeating, so each restart in appendMessages yields exactly one further pass.
        timer = new Timer(100, this::flushMessages);
        timer.setRepeats(false);
        
        // Runs after initComponents because logTextPane is created there.
        logTextPane.setDocument(document);
        
        // Runs last because it registers this listener; from then on messages may arrive, and the
        // scheduled appendMessages uses timer, document and logTextPane, all set above.
        init();
    }
    
    private void init() {
        // Keeps the toggle button in step with the scroll lock enabled just below.
        scrollLockToggleButton.setSelected(true);
        // The level's index() is used as a combo position, and the combo model lists
        // SeverityLevel.values() in declaration order.
        severityLevelComboBox.setSelectedIndex(logController.getLevel().index());
        setScrollLockEnabled(true);
        logController.addLogListener(this);
        logController.setUseBuffer(false);
        
        ConsoleRedirecter.redirectOutput();
    }

    @Override
    public void messageLogged(String logMessage, SeverityLevel level) {
        buffer.add(new Message(level, logMessage));
        
        // Only the caller that flips the flag from false to true schedules a task; the others just
        // leave their message in the queue for that task.
        if (!pending.getAndSet(true)) {
            boolean ok = false;
            
            try {
                EventQueueUtils.invokeWhenIdle(() -> {
                    // The flag is reset before draining, so a message queued while appendMessages
                    // runs schedules a fresh task instead of being left waiting.
                    pending.set(false);
                    appendMessages();
                });
                
                ok = true;
            }
            finally {
                // If scheduling threw, the flag is reset so later messages can schedule again; the
                // exception still propagates.
                if (!ok) {
                    pending.set(false);
                }
            }
        }
    }
    
    private void appendMessages() {
        List<Message> messages = new ArrayList<>();
        // Moves at most MAX_MESSAGES from the queue; anything beyond stays for a later pass.
        buffer.drainTo(messages, MAX_MESSAGES);
        
        // Both the idle task and the timer can start a pass, so one may find the queue already
        // drained.
        if (messages.isEmpty()) {
            return;
        }

        if (dirtyScroll) {
            setScrollLockEnabled(true);
        }

        for (Message msg : messages) {
            // Levels other than ERROR and WARN keep null attributes and are drawn in the pane's
            // foreground color.
            AttributeSet a = null;
            
            if (msg.level == SeverityLevel.ERROR) {
                a = ERROR_ATTRIBUTES;
            }
            else if (msg.level == SeverityLevel.WARN) {
                a = WARN_ATTRIBUTES;
            }

            // Each line ended by a newline is appended with a line feed; any text after the last
            // newline is appended as is. For example "a\nb" shows "a", a line feed, then "b".
            int end = msg.message.indexOf('\n');
            int begin = 0;
            
            // Each pass searches for the next newline from begin, just past the previous one.
            for (; end >= 0; end = msg.message.indexOf('\n', begin)) {
                String str = msg.message.substring(begin, end);
                document.appendBatchString(str, a);
                document.appendBatchLineFeed(a);
                begin = end + 1;
            }
            
            // For "a\n", the loop appends "a" and a line feed and leaves begin at 2, equal to the
            // length, so no trailing run is added.
            if (begin < msg.message.length()) {
                document.appendBatchString(msg.message.substring(begin), a);
            }
        }
        
        try {
            // The offset is the current length, so processBatchUpdates checks the last character
            // already shown and appends the batch after it.
            document.processBatchUpdates(document.getLength());
        }
        catch (BadLocationException e) {}
        
        // process messages in time slices
        if (!buffer.isEmpty()) {
            // With nothing else arriving, 2500 queued messages are shown in passes of 1000, 1000
            // and 500, each 100 ms apart, leaving the event thread free between them.
            timer.restart();
        }
    }
    
    private void flushMessages(ActionEvent e) {
        // The timer fires on the event thread, but the pass is still deferred through
        // invokeWhenIdle like those scheduled by messageLogged.
        EventQueueUtils.invokeWhenIdle(this::appendMessages);
    }
        
    private void setScrollLockEnabled(boolean enabled) {
        if (enabled) {
            // Moves the caret to the end first, so the view jumps to the newest text when scroll
            // lock is turned on.
            logTextPane.setCaretPosition(logTextPane.getDocument().getLength());
            dirtyScroll = false;
        }
        
        DefaultCaret caret = (DefaultCaret) logTextPane.getCaret();
        // ALWAYS_UPDATE makes the caret, and with it the view, follow text inserted at the end;
        // NEVER_UPDATE leaves both where they are while messages keep arriving.
        caret.setUpdatePolicy(enabled ? DefaultCaret.ALWAYS_UPDATE : DefaultCaret.NEVER_UPDATE);
    }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        logToolBar = new JToolBar();
        severityLevelComboBox = new JComboBox<SeverityLevel>();
        separator1 = new JLabel();
        clearButton = new JButton();
        separator2 = new JLabel();
        scrollLockToggleButton = new JToggleButton();
        logScrollPane = new JScrollPane();
        logTextPane = new JTextPane();

        setAutoscrolls(true);

        logToolBar.setBorder(BorderFactory.createEtchedBorder());
        logToolBar.setFloatable(false);
        logToolBar.setRollover(true);
        logToolBar.setMaximumSize(new Dimension(226, 26));
        logToolBar.setMinimumSize(new Dimension(104, 26));
        logToolBar.setPreferredSize(new Dimension(196, 26));
        logToolBar.setRequestFocusEnabled(false);

        // The model lists every SeverityLevel in declaration order, which the index-based
        // selection in init relies on.
        severityLevelComboBox.setModel(new DefaultComboBoxModel<SeverityLevel>(SeverityLevel.values()));
        severityLevelComboBox.setToolTipText(org.openide.util.NbBundle.getMessage(LogTopComponent.class, "LogTopComponent.toolTipText")); // NOI18N
        severityLevelComboBox.setFocusable(false);
        severityLevelComboBox.setMaximumSize(new Dimension(150, 20));
        severityLevelComboBox.setMinimumSize(new Dimension(150, 20));
        severityLevelComboBox.setName(""); // NOI18N
        severityLevelComboBox.setPreferredSize(new Dimension(150, 20));
        severityLevelComboBox.setRequestFocusEnabled(false);
        severityLevelComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                severityLevelComboBoxActionPerformed(evt);
            }
        });
        logToolBar.add(severityLevelComboBox);

        org.openide.awt.Mnemonics.setLocalizedText(separator1, org.openide.util.NbBundle.getMessage(LogTopComponent.class, "LogTopComponent.separator1.text")); // NOI18N
        separator1.setMaximumSize(new Dimension(6, 0));
        separator1.setMinimumSize(new Dimension(6, 0));
        separator1.setPreferredSize(new Dimension(6, 0));
        separator1.setRequestFocusEnabled(false);
        separator1.setVerifyInputWhenFocusTarget(false);
        logToolBar.add(separator1);

        clearButton.setIcon(new ImageIcon(getClass().getResource("/resources/icons/clean.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(clearButton, org.openide.util.NbBundle.getMessage(LogTopComponent.class, "LogTopComponent.clearButton.text")); // NOI18N
        clearButton.setToolTipText(org.openide.util.NbBundle.getMessage(LogTopComponent.class, "LogTopComponent.clearButton.toolTipText")); // NOI18N
        clearButton.setFocusPainted(false);
        clearButton.setFocusable(false);
        clearButton.setMargin(new Insets(1, 7, 1, 7));
        clearButton.setMaximumSize(new Dimension(22, 22));
        clearButton.setMinimumSize(new Dimension(22, 22));
        clearButton.setPreferredSize(new Dimension(22, 22));
        clearButton.setRequestFocusEnabled(false);
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });
        logToolBar.add(clearButton);

        org.openide.awt.Mnemonics.setLocalizedText(separator2, org.openide.util.NbBundle.getMessage(LogTopComponent.class, "LogTopComponent.separator2.text")); // NOI18N
        separator2.setMaximumSize(new Dimension(4, 0));
        separator2.setMinimumSize(new Dimension(4, 0));
        separator2.setPreferredSize(new Dimension(4, 0));
        separator2.setRequestFocusEnabled(false);
        separator2.setVerifyInputWhenFocusTarget(false);
        logToolBar.add(separator2);

        scrollLockToggleButton.setIcon(new ImageIcon(getClass().getResource("/resources/icons/scrollbar.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(scrollLockToggleButton, org.openide.util.NbBundle.getMessage(LogTopComponent.class, "LogTopComponent.scrollLockToggleButton.text")); // NOI18N
        scrollLockToggleButton.setToolTipText(org.openide.util.NbBundle.getMessage(LogTopComponent.class, "LogTopComponent.scrollLockToggleButton.toolTipText")); // NOI18N
        scrollLockToggleButton.setBorderPainted(false);
        scrollLockToggleButton.setFocusable(false);
        scrollLockToggleButton.setHorizontalTextPosition(SwingConstants.CENTER);
        scrollLockToggleButton.setMargin(new Insets(1, 7, 1, 7));
        scrollLockToggleButton.setMaximumSize(new Dimension(22, 22));
        scrollLockToggleButton.setMinimumSize(new Dimension(22, 22));
        scrollLockToggleButton.setPreferredSize(new Dimension(22, 22));
        scrollLockToggleButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        scrollLockToggleButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                scrollLockToggleButtonActionPerformed(evt);
            }
        });
        logToolBar.add(scrollLockToggleButton);

        logScrollPane.setBorder(null);

        logTextPane.setEditable(false);
        // Logical monospaced font, style 0 (plain), size 11.
        logTextPane.setFont(new Font("Monospaced", 0, 11)); // NOI18N
        // Messages without color attributes, those below WARN, are drawn in this color.
        logTextPane.setForeground(Color.GALRILOR_DARK_BLUE);
        logScrollPane.setViewportView(logTextPane);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The toolbar and scroll pane share the full width; vertically the toolbar keeps its
        // preferred height, and the scroll pane sits right below it with no gap and takes the
        // rest.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(logToolBar, GroupLayout.DEFAULT_SIZE, 498, Short.MAX_VALUE)
            .addComponent(logScrollPane)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(logToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(logScrollPane, GroupLayout.DEFAULT_SIZE, 95, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void clearButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_clearButtonActionPerformed
        // Empties the pane's text; later passes append from offset 0 again.
        logTextPane.setText("");
    }//GEN-LAST:event_clearButtonActionPerformed

    private void severityLevelComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_severityLevelComboBoxActionPerformed
        // Hands the chosen level to the shared log controller.
        logController.setLevel((SeverityLevel) severityLevelComboBox.getSelectedItem());
    }//GEN-LAST:event_severityLevelComboBoxActionPerformed

    private void scrollLockToggleButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_scrollLockToggleButtonActionPerformed
        // The button's new selected state decides whether the view follows new text.
        setScrollLockEnabled(scrollLockToggleButton.isSelected());
    }//GEN-LAST:event_scrollLockToggleButtonActionPerformed

    void writeProperties(Properties p) {
    }

    void readProperties(Properties p) {
    }
    
    
    private static SimpleAttributeSet getColoredAttributes(Color color) {
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        // toColor supplies the AWT color that StyleConstants stores as the foreground.
        StyleConstants.setForeground(attributes, color.toColor());
        return attributes;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton clearButton;
    private JScrollPane logScrollPane;
    private JTextPane logTextPane;
    private JToolBar logToolBar;
    private JToggleButton scrollLockToggleButton;
    private JLabel separator1;
    private JLabel separator2;
    private JComboBox<SeverityLevel> severityLevelComboBox;
    // End of variables declaration//GEN-END:variables
}
