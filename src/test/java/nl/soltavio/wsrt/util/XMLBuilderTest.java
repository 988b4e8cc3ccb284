/*
 * Builds small DOM documents with XMLBuilder and checks the names, attributes and text it writes.
 * It checks the namespace prefix and the schema location on the root, and the index attribute on
 * the parent of an indexed element. It also checks the text form that each value type and each
 * duration takes.
 */
package nl.soltavio.wsrt.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import nl.soltavio.util.SoltavioConverter;

class XMLBuilderTest {

    @Test
    void buildsADocumentWithNamespacesAndConvertedValues() throws Exception {
        XMLBuilder builder = new XMLBuilder();
        builder.addNamespace("w", "urn:w", "w.xsd");
        Element root = builder.addRootElement("urn:w", "root");
        // The index is read from the parent of the returned element, so addIndexedElement places
        // the element under a parent that carries the index attribute.
        Element item = builder.addIndexedElement(root, "urn:w", "obs", 2);
        builder.addTextElement(item, "urn:w", "w:ra", 3.0);
        builder.addTextElement(item, "urn:w", "w:count", 4);
        builder.addTextElement(item, "urn:w", "w:date", SoltavioConverter.toDate("2024/01/02 03:04 UTC"));
        builder.addTextDateTimeElement(item, "start", SoltavioConverter.toDate("2024/01/02 03:04 UTC"));
        builder.addTextElement(item, "flag", false);
        builder.addTextElement(item, "empty", " ");
        builder.addDurationElement(item, "d", null, 1, null, null, 5, null);
        builder.addDurationElement(item, "d", 1, null, 2, null, null, null);
        // The asserts on the root's namespace and schema location attributes come only after
        // getDocument.
        builder.getDocument();

        assertEquals("w:root", root.getNodeName());
        assertEquals("urn:w", root.getAttribute("xmlns:w"));
        // Each namespace and schema pair is written with a trailing space, so even a single pair
        // ends in one.
        assertEquals("urn:w w.xsd ", root.getAttribute("xsi:schemaLocation"));
        assertEquals("2", ((Element) item.getParentNode()).getAttribute("index"));
        assertEquals("w:obs", item.getNodeName());
        NodeList children = item.getChildNodes();
        // The double 3.0 is written as "3". The date element keeps only the day, and the date-time
        // element gives seconds for the UTC input. The blank " " text adds no element. Duration
        // arguments left null are omitted, so month 1 and minute 5 give P1MT5M, and year 1 and day
        // 2 give P1Y2D.
        String[] expected = { "w:ra=3", "w:count=4", "w:date=2024-01-02", "start=2024-01-02T03:04:00", "flag=false", "d=P1MT5M", "d=P1Y2D" };
        assertEquals(expected.length, children.getLength());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], children.item(i).getNodeName() + "=" + children.item(i).getTextContent());
        }
    }

    @Test
    void writesAnEmptySchemaLocationAndLeavesNegativeIndexesOut() throws Exception {
        XMLBuilder builder = new XMLBuilder();
        Element root = builder.addRootElement(null, "root");
        // A negative index leaves the index attribute off the parent.
        assertFalse(((Element) builder.addIndexedElement(root, "a", -1).getParentNode()).hasAttribute("index"));
        builder.getDocument();
        // With no namespace added, the schema location is empty, yet the xsi namespace is still
        // declared on the root.
        assertEquals("", root.getAttribute("xsi:schemaLocation"));
        assertEquals("http://www.w3.org/2001/XMLSchema-instance", root.getAttribute("xmlns:xsi"));
    }
}
