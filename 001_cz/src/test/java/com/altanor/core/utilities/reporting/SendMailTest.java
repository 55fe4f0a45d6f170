/*
 * Checks the error-report mailer end to end against a GreenMail SMTP server on a free local port.
 * The host, port and recipient are passed through system properties. The test then sends one
 * report and inspects the single message received: the subject prefix, the recipient, the
 * reply-to, a body holding the text and the trace, and a second part named log.txt. After the
 * server stops, a further send must return false.
 */
package com.altanor.core.utilities.reporting;

import com.altanor.console.TestHome;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;
import java.util.Map;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The error report is mailed to the SMTP server of the settings (here a local GreenMail server).
 */
public class SendMailTest {

    static {
        TestHome.init();
    }

    @Test
    public void reportArrivesWithTracesAndLog() throws Exception {
        int port;
        // Binding to port 0 makes the operating system pick a free port. The socket is closed
        // again so the mail server can bind to that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        GreenMail server = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        server.start();
        try {
            // These properties stay set for the rest of the JVM, so later tests in the same run
            // see them too.
            System.setProperty("galrilor.smtp.host", "127.0.0.1");
            System.setProperty("galrilor.smtp.port", String.valueOf(port));
            System.setProperty("galrilor.report.to", "reports@example.org");

            assertTrue(SendMail.send("Crash on load", "It failed.", "user@example.org",
                    Map.of(1, "java.lang.IllegalStateException: boom"), "the log", true));

            MimeMessage[] received = server.getReceivedMessages();
            assertEquals(1, received.length);
            MimeMessage mail = received[0];
            assertEquals("[GALRILOR Analyst report] Crash on load", mail.getSubject());
            assertEquals("reports@example.org", mail.getAllRecipients()[0].toString());
            assertEquals("user@example.org", mail.getReplyTo()[0].toString());
            MimeMultipart parts = (MimeMultipart) mail.getContent();
            // One part holds the message text with the traces, and the other is the log
            // attachment.
            assertEquals(2, parts.getCount());
            String body = GreenMailUtil.getBody(parts.getBodyPart(0));
            assertTrue(body.contains("It failed."));
            assertTrue(body.contains("java.lang.IllegalStateException: boom"));
            assertEquals("log.txt", parts.getBodyPart(1).getFileName());
        } finally {
            server.stop();
        }
        // nobody listens there any more
        assertFalse(SendMail.send("x", "y", null, Map.of(), "", false));
    }
}
