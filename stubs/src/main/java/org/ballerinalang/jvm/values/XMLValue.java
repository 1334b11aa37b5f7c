/*
 * Stand-in for the runtime the generated code targets: an xml value, one element parsed from its
 * text by the JDK's XML parser and printed back without a declaration.
 */
package org.ballerinalang.jvm.values;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XMLValue implements RefValue {
    private final Document document;

    /**
     * Parses the text; text that is not well-formed XML fails with a BLangRuntimeException.
     */
    public XMLValue(String xmlText) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // failures are thrown, not also printed by the parser's default handler
            builder.setErrorHandler(new DefaultHandler());
            // Only a single root element parses here, unlike Ballerina, whose xml values may be
            // sequences of several items.
            document = builder.parse(new InputSource(new StringReader(xmlText)));
        } catch (Exception e) {
            throw new BLangRuntimeException("failed to parse xml: " + e.getMessage());
        }
    }

    @Override
    public BType getType() {
        return BTypes.typeXML;
    }

    @Override
    public String toString() {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            throw new BLangRuntimeException("failed to print xml: " + e.getMessage());
        }
    }
}
