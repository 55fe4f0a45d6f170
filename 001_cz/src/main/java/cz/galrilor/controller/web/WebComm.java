package cz.galrilor.controller.web;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Plain HTTP GET requests to web services and parsing of their XML replies.
 */
public final class WebComm {

    /**
     * Milliseconds. The limit applies separately to connecting and to each read, so a slow reply
     * can take longer than 30 s in total.
     */
    private static final int TIMEOUT = 30000;

    private WebComm() {
    }

    /**
     * Sends a GET request to the given URL with the given query appended, and returns the body of
     * the reply without its trailing line break.
     *
     * @param url base URL, ending with "?" or holding a query already
     * @param params query parameters joined with "&amp;"
     * @throws IOException when the server cannot be reached or replies with an error status
     */
    public static String sendGetRequest(String url, String params) throws IOException {
        // With no parameters the base URL is sent unchanged.
        String address = url;
        if (params != null && !params.isEmpty()) {
            // A base ending in "?" or "&" gets no separator, a base already holding "?" gets "&",
            // and any other base gets "?". For example, "…/list?a=1" plus "b=2" becomes
            // "…/list?a=1&b=2".
            address += (url.endsWith("?") || url.endsWith("&") ? "" : (url.contains("?") ? "&" : "?")) + params;
        }
        // Only spaces are percent-encoded here; any other character in the URL or parameters is
        // sent as given.
        HttpURLConnection connection = (HttpURLConnection) new URL(address.replace(" ", "%20")).openConnection();
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        try {
            // This call sends the request and waits for the status line.
            int status = connection.getResponseCode();
            // Only 200 is accepted; any other status, 2xx or redirect included, ends in an
            // IOException.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server " + connection.getURL().getHost() + " replied " + status + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                // The body is always decoded as UTF-8, whatever charset the reply declares.
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Strips every trailing CR and LF, so "ok\r\n\n" becomes "ok". Line breaks inside
                // the body are kept.
                while (body.endsWith("\n") || body.endsWith("\r")) {
                    body = body.substring(0, body.length() - 1);
                }
                return body;
            }
        } finally {
            // Runs on the error path as well as after a normal read.
            connection.disconnect();
        }
    }

    /**
     * Parses an XML text; DTDs and external entities are not allowed.
     */
    public static Document loadXml(String xml) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Any DOCTYPE makes parsing fail. A parser that does not know this feature makes
        // setFeature throw ParserConfigurationException.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // The text is re-encoded to UTF-8 bytes before parsing.
        return builder.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }
}
