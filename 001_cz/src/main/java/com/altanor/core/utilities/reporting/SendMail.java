package com.altanor.core.utilities.reporting;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.openide.util.NbPreferences;

/**
 * Sends error reports by mail over SMTP. The server and the addresses are settings (preferences of
 * this module, each overridable by a system property of the same name in lower case with dots,
 * e.g. {@code -Dgalrilor.smtp.host=...}):
 * <ul>
 * <li>SMTP_HOST / galrilor.smtp.host, default localhost</li>
 * <li>SMTP_PORT / galrilor.smtp.port, default 25</li>
 * <li>REPORT_TO / galrilor.report.to, the recipient, default galrilor-reports@localhost</li>
 * <li>REPORT_FROM / galrilor.report.from, the sender, default galrilor-analyst@localhost</li>
 * </ul>
 */
public final class SendMail {

    private static final Logger LOG = Logger.getLogger(SendMail.class.getName());

    public static final String SMTP_HOST = "SMTP_HOST";
    public static final String SMTP_PORT = "SMTP_PORT";
    public static final String REPORT_TO = "REPORT_TO";
    public static final String REPORT_FROM = "REPORT_FROM";

    private static final String SUBJECT_PREFIX = "[GALRILOR Analyst report] ";
    private static final String LOG_FILE_NAME = "log.txt";

    private SendMail() {
    }

    /**
     * Sends one report.
     *
     * @param header the report's subject line
     * @param text what the user wrote
     * @param email the user's address for an answer, or null
     * @param stackTraces the errors' stack traces by error number
     * @param log the application log
     * @param attachLog whether the log goes along (as an attachment)
     * @return true if the server accepted the mail
     */
    public static boolean send(String header, String text, String email, Map<Integer, String> stackTraces,
            String log, boolean attachLog) {
        // A new Session is built on every call, so changed settings apply to the next report.
        Properties props = new Properties();
        props.put("mail.smtp.host", setting(SMTP_HOST, "localhost"));
        props.put("mail.smtp.port", setting(SMTP_PORT, "25"));
        // Both timeouts are in milliseconds (10 s) and stop an unreachable server from blocking
        // the send without end.
        props.put("mail.smtp.connectiontimeout", "10000");
        props.put("mail.smtp.timeout", "10000");
        // getInstance, not the default session, so these properties are not shared with other mail
        // code.
        Session session = Session.getInstance(props);

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(setting(REPORT_FROM, "galrilor-analyst@localhost")));
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(setting(REPORT_TO, "galrilor-reports@localhost")));
            // Reply-To is set only for a non-blank address. An unparsable address raises a
            // MessagingException, and the method returns false.
            if (email != null && !email.trim().isEmpty()) {
                message.setReplyTo(InternetAddress.parse(email.trim()));
            }
            message.setSubject(SUBJECT_PREFIX + (header == null ? "" : header), StandardCharsets.UTF_8.name());
            message.setSentDate(new Date());

            StringBuilder body = new StringBuilder();
            body.append(text == null ? "" : text).append("\n\n");
            // The contact line shows "-" only for null; a blank address is written as it is.
            body.append("Contact: ").append(email == null ? "-" : email).append("\n");
            // Without the app.version property this line reads "null".
            body.append("Version: ").append(System.getProperty("app.version")).append("\n");
            body.append("System: ").append(System.getProperty("os.name")).append(' ')
                    .append(System.getProperty("os.version")).append(", Java ")
                    .append(System.getProperty("java.version")).append("\n");
            if (stackTraces != null) {
                // The traces appear in the map's iteration order.
                for (Map.Entry<Integer, String> trace : stackTraces.entrySet()) {
                    body.append("\n--- Error ").append(trace.getKey()).append(" ---\n").append(trace.getValue()).append("\n");
                }
            }

            Multipart content = new MimeMultipart();
            MimeBodyPart bodyPart = new MimeBodyPart();
            bodyPart.setText(body.toString(), StandardCharsets.UTF_8.name());
            content.addBodyPart(bodyPart);
            // The log goes only when requested and present; a null log is skipped without notice.
            if (attachLog && log != null) {
                MimeBodyPart logPart = new MimeBodyPart();
                logPart.setText(log, StandardCharsets.UTF_8.name());
                logPart.setFileName(LOG_FILE_NAME);
                content.addBodyPart(logPart);
            }
            message.setContent(content);

            // A failure is logged and reported as false, with no retry. Unchecked exceptions are
            // not caught.
            Transport.send(message);
            return true;
        } catch (MessagingException ex) {
            LOG.log(Level.WARNING, "Sending the report failed", ex);
            return false;
        }
    }

    /**
     * The system property (e.g. galrilor.smtp.host), else the preference, else the default.
     */
    private static String setting(String key, String defaultValue) {
        // The key maps to the property name, for example SMTP_HOST to galrilor.smtp.host. An empty
        // property falls through to the preference.
        String property = System.getProperty("galrilor." + key.toLowerCase().replace('_', '.'));
        if (property != null && !property.isEmpty()) {
            return property;
        }
        Preferences pref = NbPreferences.forModule(SendMail.class);
        return pref.get(key, defaultValue);
    }
}
