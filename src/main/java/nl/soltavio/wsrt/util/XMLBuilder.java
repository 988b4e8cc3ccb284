package nl.soltavio.wsrt.util;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nl.soltavio.util.SoltavioConverter;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds a DOM document. Namespaces must be registered with addNamespace before elements in them
 * are created, because the prefix is fixed when an element is made. The xmlns and
 * xsi:schemaLocation attributes are written to the root only on the first getDocument call.
 */
public class XMLBuilder {

  protected Document document = null;

  protected Element root = null;

  /**
   * Keyed by namespace URI, not by prefix, so registering the same URI again replaces its prefix
   * and location. Hashtable order is unspecified, so the order of the xmlns attributes and
   * schemaLocation pairs may vary.
   */
  protected Hashtable namespaces = new Hashtable();

  /**
   * Set by the first getDocument call so the root attributes are added only once. Namespaces added
   * after that are never declared.
   */
  protected boolean finalDocument = false;

  protected final static String ITEM = "item";

  protected final static String INDEX = "index";

  class NameSpace {
    String prefix = null;

    String namespace = null;

    String location = null;
  }

  public XMLBuilder() throws ParserConfigurationException {
    init();
  }

  protected void init() throws ParserConfigurationException {

    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    DocumentBuilder docBuilder = dbf.newDocumentBuilder();
    document = docBuilder.newDocument();

    // Registered up front so the xsi prefix used by the schemaLocation attribute is always
    // declared on the root.
    addNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance", null);

  }

  /**
   * A registered namespace gives a prefixed name; otherwise the bare name is used. The DOM allows
   * only one document element, so calling this a second time fails on appendChild.
   */
  public Element addRootElement(String namespace, String name) {

    root = document.createElementNS(namespace, getQualifiedName(namespace, name));
    document.appendChild(root);
    return root;
  }

  /**
   * get root element of XML document (return null if addRootElement has not yet been called)
   * @return Element root of xml doc.
   */
  public Element getRootElement() {
    return root;
  }

  /**
   * Needs root to be set; without addRootElement this throws a NullPointerException. The
   * attributes are created without a namespace, under the literal names "xmlns:prefix" and
   * "xsi:schemaLocation".
   */
  protected void addRootAttributes() {

    NameSpace nameSpace;

    Set keys = namespaces.keySet();
    Iterator keysIterator = keys.iterator();

    String key;

    // Built as space-separated URI and location pairs with a trailing space, e.g. "urn:a a.xsd
    // urn:b b.xsd ". Namespaces without a location are left out, and the attribute is written even
    // when this stays empty.
    String locations = "";

    while (keysIterator.hasNext()) {
      key = (String) keysIterator.next();
      nameSpace = (NameSpace) namespaces.get(key);

      Attr attr = document.createAttribute("xmlns:" + nameSpace.prefix);
      attr.setValue(nameSpace.namespace);
      root.setAttributeNode(attr);

      if (!WsrtValidator.isBlankOrNull(nameSpace.location)) {
        locations = locations + nameSpace.namespace + " " + nameSpace.location + " ";
      }

    }

    Attr attr = document.createAttribute("xsi:schemaLocation");
    attr.setValue(locations);
    root.setAttributeNode(attr);

  }

  public Element addElement(Element element, String namespace, String name) {

    Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
    element.appendChild(next);

    return next;
  }

  /**
   * adds a new element to xml document surrounded by an 'item' element
   * the new element is at next: item/next
   * the item element is appended to element: element -> item -> next
   * @param element Element that will get the 'item' element
   * @param namespace namespace of the new element
   * @param name name of the new element
   * @return new element nested in 'item' which is nested in element
   */
  public Element addIndexedElement(Element element, String namespace, String name) {
    // The wrapping item element never has a namespace, whatever namespace its child gets.
    Element item = document.createElement(ITEM);
    Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
    item.appendChild(next);
    element.appendChild(item);
    return next;
  }

  /**
   * adds a new element to xml document surrounded by an 'item' element
   * the new element is at next: item/next
   * the item element is appended to element: element -> item -> next
   * an index is given to the 'item' so an ordered list can be created
   * @param element Element that will get the 'item' element
   * @param namespace namespace of the new element
   * @param name name of the new element
   * @param index Index of element in list (only set when not negative)
   * @return new element nested in 'item' which is nested in element
   */
  public Element addIndexedElement(Element element, String namespace, String name, int index) {
    Element item = document.createElement(ITEM);
    // isPositiveInt accepts zero, so index 0 is written. Any negative index leaves the attribute
    // off.
    if (WsrtValidator.isPositiveInt(index + "")) {
      item.setAttribute(INDEX, index + "");
    }
    Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
    item.appendChild(next);
    element.appendChild(item);
    return next;
  }

  /**
   * adds a text element to the xml document
   * @param element this element will get the created text element appended
   * @param namespace new text element is in this namespace
   * @param name name of new text element
   * @param value value of text element, if blank the element will not be added
   */
  public void addTextElement(Element element, String namespace, String name, String value) {
    // Whitespace-only values also count as blank and add nothing.
    if (!WsrtValidator.isBlankOrNull(value)) {
      // The name is used as given. Unlike addElement, no registered prefix is added here, so pass
      // a qualified name if one is needed.
      Element next = document.createElementNS(namespace, name);
      next.appendChild(document.createTextNode(value));
      element.appendChild(next);
    }
  }

  /**
   * adds a text element to the xml document
   * @param element this element will get the created text element appended
   * @param namespace new text element is in this namespace
   * @param name name of new text element
   * @param value value of text element, if this is null the element will not be added
   */
  public void addTextElement(Element element, String namespace, String name, Double value) {
    if (value != null) {
      Element next = document.createElementNS(namespace, name);
      next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
      element.appendChild(next);
    }
  }

  /**
   * adds a text element to the xml document
   * @param element this element will get the created text element appended
   * @param namespace new text element is in this namespace
   * @param name name of new text element
   * @param value value of text element, if this is null the element will not be added
   * @param names List of attribute names to associate with each value
   * @param values List of attribute values for the text element
   */
  public void addTextElementWithAttributes(Element element, String namespace, String name, String value,
					   List names, List values) {
    // Only null is skipped here, so an empty string still yields an empty element. The attributes
    // follow names: surplus values are ignored, and names without a matching value get no
    // attribute.
    if (value != null) {
      Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
      next.appendChild(document.createTextNode(value.toString()));
      for(int i = 0; i < names.size(); ++i) {
	String attributeName = (String) names.get(i);
	if(i < values.size()) {
	  String attributeValue = values.get(i).toString();
	  next.setAttribute(attributeName, attributeValue);
	}
      }
      
      element.appendChild(next);
    }
  }

  /**
   * adds a text element to the xml document
   * @param element this element will get the created text element appended
   * @param namespace new text element is in this namespace
   * @param name name of new text element
   * @param value value of text element, if this is null the element will not be added
   */
  public void addTextElement(Element element, String namespace, String name, Integer value) {
    if (value != null) {
      Element next = document.createElementNS(namespace, name);
      next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
      element.appendChild(next);
    }
  }

  /**
   * adds a date text element to the xml document
   * @param element this element will get the created text element appended
   * @param namespace new text element is in this namespace
   * @param name name of new text element
   * @param value value of text element, if this is null the element will not be added
   */
  public void addTextElement(Element element, String namespace, String name, Date value) {
    if (value != null) {
      Element next = document.createElementNS(namespace, name);
      next.appendChild(document.createTextNode(SoltavioConverter.toXmlDateString(value)));
      element.appendChild(next);
    }
  }

  /**
   * adds a date text element to the xml document
   * @param element this element will get the created text element appended
   * @param name name of new text element
   * @param value value of text element, if this is null the element will not be added
   */
  public void addTextElement(Element element, String name, Date value) {
    if (value != null) {
      Element next = document.createElement(name);
      next.appendChild(document.createTextNode(SoltavioConverter.toXmlDateString(value)));
      element.appendChild(next);
    }
  }

  /**
   * add an element without a specified namespace
   * @param element the element that will the new element appended to it
   * @param name local name of the new element
   * @return the newly created element
   */
  public Element addElement(Element element, String name) {

    Element next = document.createElement(name);
    element.appendChild(next);

    return next;

  }

  /**
   * add an child element without a specified namespace to the given
   * element.  Moreover, the child is given the specified attribute
   * @param element the element that will the new element appended to it
   * @param name local name of the new element
   * @param attributeName name of created attribute
   * @param attributeValue value of created attribute
   * @return the newly created element
   */
  public Element addElementWithAttribute(Element element, String name,
                                         String attributeName,
                                         String attributeValue) {
    Element next = document.createElement(name);
    next.setAttribute(attributeName, attributeValue);
    element.appendChild(next);
    return next;
  }

  /**
   * add an attribute to the given element, with a name and value
   * @param element the element that will the attribute added to
   * @param attributeName name of created attribute
   * @param attributeValue value of created attribute
   * @return the given element
   */
  public Element addAttributeToElement(Element element, String attributeName,
                                       String attributeValue) {
    element.setAttribute(attributeName, attributeValue);
    return element;
  }

  /**
   * adds a new element to xml document surrounded by an 'item' element
   * the new element is at next: item/next
   * the item element is appended to element: element -> item -> next
   * @param element Element that will get the 'item' element
   * @param name name of the new element
   * @return new element nested in 'item' which is nested in element
   */
  public Element addIndexedElement(Element element, String name) {
    Element item = document.createElement(ITEM);
    Element next = document.createElement(name);
    item.appendChild(next);
    element.appendChild(item);
    return next;
  }

  /**
   * adds a new element to xml document surrounded by an 'item' element
   * the new element is at next: item/next
   * the item element is appended to element: element -> item -> next
   * an index is given to the 'item' so an ordered list can be created
   * @param element Element that will get the 'item' element
   * @param name name of the new element
   * @param index Index of element in list (only set when not negative)
   * @return new element nested in 'item' which is nested in element
   */
  public Element addIndexedElement(Element element, String name, int index) {
    Element item = document.createElement(ITEM);
    if (WsrtValidator.isPositiveInt(index + "")) {
      item.setAttribute(INDEX, index + "");
    }
    Element next = document.createElement(name);
    item.appendChild(next);
    element.appendChild(item);
    return next;
  }

  /**
   * create text element given a name and value which is added to the given xml element
   * @param element an xml element (the returned new text element will be appended to this element)
   * @param name name of the new text element
   * @param value value of text element, if blank the element will not be added
   */
  public void addTextElement(Element element, String name, String value) {
    if (!WsrtValidator.isBlankOrNull(value)) {
      Element next = document.createElement(name);
      next.appendChild(document.createTextNode(value));
      element.appendChild(next);
    }
  }

  /**
   * create text element given a name and value which is added to the given xml element
   * @param element an xml element (the returned new text element will be appended to this element)
   * @param name name of the new text element
   * @param value value of text element, if this is null the element will not be added
   */
  public void addTextElement(Element element, String name, Double value) {
    if (value != null) {
      Element next = document.createElement(name);
      next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
      element.appendChild(next);
    }
  }

  /**
   * create text element of a duration instance given a name and values which is added to the given xml element
   * @param element an xml element (the returned new text element will be appended to this element)
   * @param name name of the new text element
   * @param years years of the duration
   * @param months months of the duration
   * @param days days of the duration
   * @param hours hours of the duration
   * @param minutes minutes of the duration
   * @param seconds seconds of the duration
   */
  public void addDurationElement(Element element, String name, Integer years, Integer months, Integer days, Integer hours, Integer minutes, Double seconds) {
    // Builds an xs:duration style string with null parts left out. Years 1, hours 2 and seconds
    // 3.5 give "P1YT2H3.5S". "M" means months before the "T" and minutes after it. The "T" is
    // written only before a time part, and the element is always added, even when every part is
    // null.
    String duration = "P";
    if (years != null) {
      duration = duration + years.toString() + "Y";
    }
    if (months != null) {
      duration = duration + months.toString() + "M";
    }
    if (days != null) {
      duration = duration + days.toString() + "D";
    }
    if (hours != null || minutes != null || seconds != null) {
      duration = duration + "T";
    }
    if (hours != null) {
      duration = duration + hours.toString() + "H";
    }
    if (minutes != null) {
      duration = duration + minutes.toString() + "M";
    }
    if (seconds != null) {
      duration = duration + seconds.toString() + "S";
    }
    Element next = document.createElement(name);
    next.appendChild(document.createTextNode(duration));
    element.appendChild(next);
  }

  /**
   * create text element given a name and value which is added to the given xml element
   * @param element an xml element (the returned new text element will be appended to this element)
   * @param name name of the new text element
   * @param value value of text element, if this is null the element will not be added
   */
  public void addTextElement(Element element, String name, Integer value) {
    if (value != null) {
      Element next = document.createElement(name);
      next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
      element.appendChild(next);
    }
  }

  public void addTextDateElement(Element element, String name, Date value) {
    if (value != null) {
      Element next = document.createElement(name);
      next.appendChild(document.createTextNode(SoltavioConverter.toXmlDateString(value)));
      element.appendChild(next);
    }
  }

  public void addTextDateTimeElement(Element element, String name, Date value) {
    if (value != null) {
      Element next = document.createElement(name);
      next.appendChild(document.createTextNode(SoltavioConverter.toXmlDateTimeString(value)));
      element.appendChild(next);
    }
  }

  /**
   * A primitive cannot be null, so this overload always adds the element.
   */
  public void addTextElement(Element element, String name, boolean value) {
    Element next = document.createElement(name);
    next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
    element.appendChild(next);
  }

  /**
   * Falls back to the bare name when the namespace is blank or was never registered.
   */
  protected String getQualifiedName(String namespace, String name) {
    if (WsrtValidator.isBlankOrNull(namespace)) {
      return name;
    }

    NameSpace nameSpace = (NameSpace) namespaces.get(namespace);
    if (nameSpace != null) {
      return nameSpace.prefix + ":" + name;
    }
    return name;

  }

  /**
   * Call this before creating elements in this namespace and before the first getDocument call. A
   * null or blank location keeps the namespace out of xsi:schemaLocation.
   */
  public void addNamespace(String prefix, String namespace, String location) {
    NameSpace nameSpace = new NameSpace();
    nameSpace.location = location;
    nameSpace.namespace = namespace;
    nameSpace.prefix = prefix;
    namespaces.put(namespace, nameSpace);
  }

  /**
   * The first call writes the namespace declarations onto the root and needs addRootElement to
   * have been called. Later calls return the same document unchanged.
   */
  public Document getDocument() {
    if (!finalDocument) {
      finalDocument = true;
      addRootAttributes();
    }
    return document;
  }

}
