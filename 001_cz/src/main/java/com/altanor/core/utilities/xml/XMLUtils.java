/*
 * Creates DOM parsers, optionally bound to an XML schema, and writes a DOM document out as
 * indented UTF-8 XML. Each call builds a fresh factory or transformer, so nothing is kept between
 * calls.
 */
package com.altanor.core.utilities.xml;

import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public final class XMLUtils {

    private XMLUtils() {
    }

    /**
     * A namespace-aware DOM builder.
     */
    public static DocumentBuilder newBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without this, the parser ignores namespaces and element names are not tied to their
        // namespace URIs.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }

    /**
     * A DOM builder that validates what it parses against the given XML schema.
     */
    public static DocumentBuilder newBuilder(InputStream xsd) throws ParserConfigurationException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        SchemaFactory schemas = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // The schema is compiled here, so a malformed schema fails with SAXException before any
        // parsing; every document this builder parses is then validated against it.
        factory.setSchema(schemas.newSchema(new StreamSource(xsd)));
        return factory.newDocumentBuilder();
    }

    /**
     * Writes the document as indented UTF-8 XML; the stream is left open.
     */
    public static void saveXML(Document document, OutputStream out) throws TransformerException {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        // Sets two spaces per nesting level through the JDK transformer's extension property;
        // INDENT alone leaves the width to the implementation.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        // A StreamResult over a stream does not close it, so the caller must close the stream.
        transformer.transform(new DOMSource(document), new StreamResult(out));
    }
}
