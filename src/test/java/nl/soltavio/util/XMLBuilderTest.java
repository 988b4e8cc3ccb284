package nl.soltavio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class XMLBuilderTest {

    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    @Test
    void declaresNamespacesAndSchemaLocationsOnTheRoot() throws Exception {
        XMLBuilder builder = new XMLBuilder();
        builder.addNamespace("p", "urn:p", "p.xsd");
        Element root = builder.addRootElement("urn:p", "root");
        Element child = builder.addElement(root, "urn:p", "child");
        builder.addTypeAttributeToElement(child, "urn:p", Integer.class);
        builder.addTextElement(child, "urn:p", "name", "a\u0001b");
        builder.addTextElement(child, "urn:p", "blank", " ");
        builder.getDocument();
        assertEquals("p:root", root.getNodeName());
        assertEquals("urn:p", root.getAttribute("xmlns:p"));
        assertEquals(XSI, root.getAttribute("xmlns:xsi"));
        assertEquals("urn:p p.xsd ", root.getAttribute("xsi:schemaLocation"));
        assertEquals("p:IntegerType", child.getAttribute("xsi:type"));
        assertEquals(1, child.getChildNodes().getLength());
        assertEquals("p:name", child.getFirstChild().getNodeName());
        assertEquals("ab", child.getFirstChild().getTextContent());
    }

    @Test
    void declaresANullPrefixAsTheDefaultNamespace() throws Exception {
        XMLBuilder builder = new XMLBuilder();
        builder.addNamespace(null, "urn:d", null);
        Element root = builder.addRootElement("urn:d", "root");
        builder.getDocument();
        assertEquals("root", root.getNodeName());
        assertEquals("urn:d", root.getAttribute("xmlns"));
        assertFalse(root.hasAttribute("xmlnsnull"));
        assertFalse(root.hasAttribute("xsi:schemaLocation"));
    }

    @Test
    void writesTypedAndIndexedElements() throws Exception {
        XMLBuilder builder = new XMLBuilder();
        Element root = builder.addRootElement("root");
        assertEquals("0", ((Element) builder.addIndexedElement(root, "a", 0).getParentNode()).getAttribute("index"));
        assertFalse(((Element) builder.addIndexedElement(root, "b", -1).getParentNode()).hasAttribute("index"));
        assertEquals("item", builder.addIndexedElement(root, "c").getParentNode().getNodeName());
        assertEquals("3", builder.addTextElement(root, "d", 3.0).getTextContent());
        assertEquals("7", builder.addTextElement(root, "l", 7L).getTextContent());
        assertEquals("true", builder.addTextElement(root, "b", true).getTextContent());
        assertEquals("2024-01-02", builder.addTextDateElement(root, "t", SoltavioConverter.toDate("2024/01/02 03:04 UTC")).getTextContent());
        assertEquals("2024-01-02T03:04:00", builder.addTextDateTimeElement(root, "t", SoltavioConverter.toDate("2024/01/02 03:04 UTC")).getTextContent());
        assertNull(builder.addTextElement(root, "n", (Integer) null));
        Element withAttributes = builder.addTextElementWithAttributes(root, null, "w", "v", Arrays.asList("x", "y"), Arrays.asList("1"));
        assertEquals("1", withAttributes.getAttribute("x"));
        assertFalse(withAttributes.hasAttribute("y"));
    }

    @Test
    void writesDurations() throws Exception {
        XMLBuilder builder = new XMLBuilder();
        Element root = builder.addRootElement("root");
        assertEquals("P1YT2H3.5S", builder.addDurationElement(root, "d", 1, null, null, 2, null, 3.5).getTextContent());
        assertEquals("P1Y2M3D", builder.addDurationElement(root, "d", 1, 2, 3, null, null, null).getTextContent());
        assertEquals("PT1H1M1S", builder.addDurationElement(root, "s", 3661).getTextContent());
        assertEquals("PT1M30.5S", builder.addDurationElement(root, "s", 90.5).getTextContent());
        assertEquals("PT2H", builder.addDurationElement(root, "s", 7200L).getTextContent());
        assertEquals("PT0S", builder.addDurationElement(root, "s", 0).getTextContent());
        assertNull(builder.addDurationElement(root, "s", (Number) null));
    }

    @Test
    void writesAFrequencyInItsLargestUnit() throws Exception {
        XMLBuilder builder = new XMLBuilder();
        Element root = builder.addRootElement("root");
        Element frequency = builder.addFrequencyElement(root, "f", 150e6);
        assertEquals("150", frequency.getTextContent());
        assertEquals("MHZ", frequency.getAttribute(XMLBuilder.UNIT));
        assertEquals("HZ", builder.addFrequencyElement(root, "f", 999.5).getAttribute(XMLBuilder.UNIT));
        assertNull(builder.addFrequencyElement(root, "f", null));
    }
}
