package nl.soltavio.util;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nl.soltavio.util.converters.TimeConverter;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Utility class to create xml documents. Use method
 * {@link #getDocument() getDocument} to get the result.
 */
public class XMLBuilder {
    private static final String COLON = ":";
    private static final String XMLNS = "xmlns";
    private static final String WHITESPACE = " ";
    private static final String XSI_SCHEMA_LOCATION = "xsi:schemaLocation";
    public static final String UNIT = "unit";

    private static final String XSI_TYPE = "xsi:type";
    /** the document to build */
    protected Document document = null;
    /** the root element */
    protected Element root = null;
    protected Map<String, NameSpace> namespaces = new HashMap<String, NameSpace>();
    
    protected boolean finalDocument = false;
    
    /** Finals */
    public static final String ITEM = "item";
    public static final String INDEX = "index";

    /**
     * class to keep trak of namespace information.
     */
    class NameSpace {
        String prefix = null;
        String namespace = null;
        String location = null;
    }

    /**
     * Default constructor
     * @throws ParserConfigurationException
     */
    public XMLBuilder() throws ParserConfigurationException {
        init();
    }
    
    /**
     * Method to initialize the XMLBuilder
     * @throws ParserConfigurationException when a configuration fails
     */
    protected void init() throws ParserConfigurationException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder = dbf.newDocumentBuilder();
        document = docBuilder.newDocument();
        // to be able handle xsi:types, we'll add to the root node the xsi Namespace
        addNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance", null);
    }

    /**
     * Method that adds the root element of the document to build
     *
     * @param uri the uri of the namespace for the root element or null
     * @param localName the name of the rootelement
     * @return the root element
     */
    public Element addRootElement(String uri, String localName) {
        root = document.createElementNS(uri, getQualifiedName(uri, localName));
        document.appendChild(root);
        return root;
    }

    /**
     * Method that adds the root element of the document to build
     *
     * @param name the name of the rootelement
     * @return the root element
     */
    public Element addRootElement(String name) {
        root = document.createElement(name);
        document.appendChild(root);
        return root;
    }

    /**
     * Method to get the root element.
     *
     * @return Element the element
     */
    public Element getRootElement() {
        return root;
    }

    /**
     * Method that adds the needed attributes to the root node, i.e. namespace
     * definitions and the schema location(s)
     *
     */
    protected void addRootAttributes() {
        // create string to contain location(s)
        String locations = "";
        // loop through known namespaces
        Set<String> keys = namespaces.keySet();
        Iterator<String> keysIterator = keys.iterator();
        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            NameSpace nameSpace = namespaces.get(key);
            // first add namespace
            String attrName = XMLNS;
            if (!SoltavioValidator.isBlankOrNull(nameSpace.prefix)) {
                attrName += COLON + nameSpace.prefix;
            }
            Attr attr = document.createAttribute(attrName);
            attr.setValue(nameSpace.namespace);
            root.setAttributeNode(attr);
            // then add it's location
            if (!SoltavioValidator.isBlankOrNull(nameSpace.location)) {
                locations += nameSpace.namespace + WHITESPACE + nameSpace.location + WHITESPACE;
            }
        }
        if (locations.length() > 0) {
            Attr attr = document.createAttribute(XSI_SCHEMA_LOCATION);
            attr.setValue(locations);
            root.setAttributeNode(attr);
        }
    }
    /**
     * Method that adds an element with a given name and namespace to the given
     * node. Parameter namespace may be null.
     *
     * @param element the element to add the new element to
     * @param namespace the namespace or null if no namespace
     * @param name the name of the element
     * @return the new element
     */
    public Element addElement(Element element, String namespace, String name) {
        Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
        element.appendChild(next);
        return next;
    }

    /**
     * Method that adds an indexed element with a given name and namespace.
     * Parameter namespace may be null.
     *
     * @param element the element to add the new element to
     * @param namespace the namespace or null if no namespace
     * @param name the name of the element
     * @return the new element
     */
    public Element addIndexedElement(Element element,String namespace, String name) {
        Element item = document.createElement(ITEM);
        Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
        item.appendChild(next);
        element.appendChild(item);
        return next;
    }

    /**
     * Method that adds an indexed element with a given name, namespace and index.
     * Parameter namespace may be null.
     *
     * @param element the element to add the new element to
     * @param namespace the namespace or null if no namespace
     * @param name the name of the element
     * @param index the index of this element
     * @return the new element
     */
    public Element addIndexedElement(Element element, String namespace, String name, int index) {
        Element item = document.createElement(ITEM);
        if (SoltavioValidator.isPositiveInt(index+"")){
            item.setAttribute(INDEX, index+"");
        }
        Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
        item.appendChild(next);
        element.appendChild(item);
        return next;
    }

   /**
    * Method to add an element with a text child and given namespace to a given node.
    * Parameter namespace may be null. If the parameter value is blank or null
    * no element will be created and this method returns null
    * 
    * @param element the element to add the text child to
    * @param namespace the namespace http URL or null if no namespace
    * @param name  the name of the new element
    * @param value the value to add
    * @return Element the added element
    */
    public Element addTextElement(Element element, String namespace, String name, String value) {

        if (!SoltavioValidator.isBlankOrNull(value)) {
            Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));

            next.appendChild(document.createTextNode(removeInvalidXMLCharacters(value)));
            element.appendChild(next);
            return next;
        }
        return null;
    }

  /**
   * Method to add a text element with a Double value and a given namespace.
   * Parameter namespace may be null.
   *
   * @param element the parent element
   * @param namespace the namespace or null if no namespace
   * @param name the name of the element to add
   * @param value   the value
   * @return the added element, <code>null</code> if value is <code>null</code>
   */
   public Element addTextElement(Element element, String namespace, String name, Double value) {
      if (value != null) {
         Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
         next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
         element.appendChild(next);
         return next;
      }
      return null;
   }
    /**
     * method that adds a text element with attributes to a XML document.
     *
     * @param element the root element to add the new element to
     * @param namespace the namespace http URL or null if no namespace
     * @param name the name of the element
     * @param value the value of the texz in the new element
     * @param names a list of names of the atributes of which the name/value pairs should be added to the new element
     * @param values the values of the attributes
     * @return the new element
     */
    public Element addTextElementWithAttributes(Element element, String namespace, String name, String value, List<?> names, List<?> values) {
       if (value != null) {
          Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
          next.appendChild(document.createTextNode(value.toString()));
          for (int i = 0; i < names.size(); i++) {
             String attributeName = (String)names.get(i);
             if (i < values.size()) {
                String attributeValue = values.get(i).toString();
                next.setAttribute(attributeName, attributeValue);
             }
          }
          element.appendChild(next);
          return next;
       }
       return null;
    }

    /**
   * Method to add a text element with a given namespace..
   * Parameter namespace may be null.
   *
   * @param element the element
   * @param namespace the namespace or null if no namespace
   * @param name the name of the element to add
   * @param value the Integer value
   * @return the added element
   */
    public Element addTextElement(Element element, String namespace, String name, Integer value) {
       if (value != null) {
          Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
          next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
          element.appendChild(next);
          return next;
       }
       return null;
    }
    
    /**
     * Method that adds a text element with a date value.
     *
    * @param element the element to add the new element to
    * @param value the date value
    * @param namespace the namespace or null
    * @param name the tag of the new element
    * @return Element
    */
   public Element addTextElement(Element element, String namespace, String name, Date value) {
      if (value != null){
         Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
         next.appendChild(document.createTextNode(SoltavioConverter.toXmlDateString(value)));
         element.appendChild(next);
         return next;
      }
      return null;
    }

    /**
     * Method that adds a text element with a date value without namespace.
     *
    * @param element the element to add the new element to
    * @param name the tag of the new element
    * @param value the date value
    * @return the element, <code>null</code> if value is <code>null</code>
    */
   public Element addTextElement(Element element, String name, Date value) {
      if (value != null){
         Element next = document.createElement(name);
         next.appendChild(document.createTextNode(SoltavioConverter.toXmlDateString(value)));
         element.appendChild(next);
         return next;
      }
      return null;
    }

   /**
    * Method to add an element with a CDATA section child to a given node.
    * If the value is <code>null</code> no element will be created and
    * this method returns <code>null</code>.
    *
    * @param element the element to add the new element to
    * @param name the name of the new element
    * @param value the text of the CDATA section
    * @return the added element
    */
   public Element addCDATATextElement(Element element, String name, String value) {
      if (value != null) {
         Element next = document.createElement(name);
         next.appendChild(document.createCDATASection(removeInvalidXMLCharacters(value)));
         element.appendChild(next);
         return next;
      }
      return null;
   }

   /**
    * Method that adds an element with a given name without namespace to the given node.
    *
    * @param element the element to add the new element to
    * @param name the name of the element
    * @return the new element
    */
   public Element addElement(Element element, String name) {
      Element next = document.createElement(name);
      element.appendChild(next);
      return next;
   }

   /**
    * Method that adds an indexed element with a given name without namespace.
    *
    * @param element the element to add the new element to
    * @param name the name of the element
    * @return the new element
    */
   public Element addIndexedElement(Element element, String name) {
      Element item = document.createElement(ITEM);
      Element next = document.createElement(name);
      item.appendChild(next);
      element.appendChild(item);
      return next;
   }

   /**
    * Method that adds an indexed element with a given name and index without namespace.
    *
    * @param element the element to add the new element to
    * @param name the name of the element
    * @param index the index of this element
    * @return the new element
    */
   public Element addIndexedElement(Element element, String name, int index) {
      Element item = document.createElement(ITEM);
      if (SoltavioValidator.isPositiveInt(index+"")){
         item.setAttribute(INDEX, index+"");
      }
      Element next = document.createElement(name);
      item.appendChild(next);
      element.appendChild(item);
      return next;
   }

   /**
    * Method to add an element with a text child without namespace to a given node.
    * If the <code>value</code> parameter is blank or <code>null</code>
    * no element will be created en this method returns <code>null</code>
    *
    * @param element the element to add the new element to
    * @param name the name of the new element
    * @param value the value of the element
    * @return the added element
    */
    public Element addTextElement(Element element, String name, String value) {
        if (!SoltavioValidator.isBlankOrNull(value)) {
            Element next = document.createElement(name);
            next.appendChild(document.createTextNode(removeInvalidXMLCharacters(value)));
            element.appendChild(next);
            return next;
        }
        return null;
    }

   /**
    * Method to add a text element with a Double value.
    *
    * @param element the parent element
    * @param name the name of the element to add
    * @param value   the value
    * @return the added element, <code>null</code> if value is <code>null</code>
    */
   public Element addTextElement(Element element, String name, Double value) {
      if (value != null) {
         Element next = document.createElement(name);
         next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
         element.appendChild(next);
         return next;
      }
      return null;
   }

   /**
    * Method to add a text element with a Long value.
    *
    * @param element the element
    * @param name the name of the element to add
    * @param value the Long value
    * @return the added element
    */
   public Element addTextElement(Element element, String name, Long value) {
      if (value != null) {
         Element next = document.createElement(name);
         next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
         element.appendChild(next);
         return next;
      }
      return null;
   }

   /**
    * Method to add a Duration element with a duration in years, months, days, hours, minutes and seconds.
    *
    * @param element the parent element
    * @param name the name of the element to add
    * @param years the duration in years
    * @param months the duration in months
    * @param days the duration in days
    * @param hours the duration in hours
    * @param minutes the duration in minutes
    * @param seconds the duration in seconds
    * @return the added element
    */
   public Element addDurationElement(Element element, String name, Integer years, Integer months, Integer days, Integer hours, Integer minutes, Double seconds) {
      String duration = "P";

      if (years != null){
         duration += years.toString() + "Y";
      }

      if (months != null){
         duration += months.toString() + "M";
      }

      if (days != null){
         duration += days.toString() + "D";
      }

      if (hours != null || minutes != null || seconds != null){
         duration += "T";
      }

      if (hours != null){
         duration += hours.toString() + "H";
      }

      if (minutes != null){
         duration += minutes.toString() + "M";
      }

      if (seconds != null){
         duration += seconds.toString() + "S";
      }


      Element next = document.createElement(name);
      next.appendChild(document.createTextNode(duration));
      element.appendChild(next);

      return next;
   }

   /**
    * Method to add a Duration element from a number of seconds.
    *
    * @param element the parent element
    * @param name the name of the element to add
    * @param seconds the duration in seconds
    * @return the added element, <code>null</code> if input value is <code>null</code>
    */
   public Element addDurationElement(Element element, String name, Number seconds){
      if (seconds != null) {
         Element next = document.createElement(name);
         next.appendChild(document.createTextNode(TimeConverter.convertNumberToXMLDuration(seconds, "seconds")));
         element.appendChild(next);
         return next;
      }
      return null;
   }

   /**
    * Method to add a Frequency element with a frequency as double
    *
    * @param element the parent element
    * @param name the name of the element to add
    * @param frequency, a double specifying the frequency
    * @return the added element
    */
    public Element addFrequencyElement(Element element, String name, Double frequency){
       if (frequency != null) {
          Element next = document.createElement(name);
          Frequency frequencyWithUnit = SoltavioConverter.getFrequencyWithUnitFromFrequency(frequency);
          next.appendChild(document.createTextNode(SoltavioConverter.toString(frequencyWithUnit.getFrequency())));
          next.setAttribute(UNIT, frequencyWithUnit.getUnit().toString());
          element.appendChild(next);
          return next;
       }
       return null;
    }

   /**
    * Method to add a text element with an Integer value.
    *
    * @param element the element
    * @param name the name of the element to add
    * @param value the Integer value
    * @return the added element
    */
   public Element addTextElement(Element element, String name, Integer value) {
      if (value != null) {
         Element next = document.createElement(name);
         next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
         element.appendChild(next);
         return next;
      }
      return null;
   }


    /**
     * Method that adds a text element with a date value.
     *
    * @param element the element to add the new element to
    * @param value the date value
    * @param name the tag of the new element
    * @return the element
    */
   public Element addTextDateElement(Element element, String name, Date value) {
      if (value != null){
         Element next = document.createElement(name);
         next.appendChild(document.createTextNode(SoltavioConverter.toXmlDateString(value)));
         element.appendChild(next);
         return next;

      }
      return null;
    }

    /**
     * Method that adds a text element with a date and time value.
     *
    * @param element the element to add the new element to
    * @param value the date value
    * @param name the tag of the new element
    * @return the element
    */
   public Element addTextDateTimeElement(Element element, String name, Date value) {
      if (value != null){
         Element next = document.createElement(name);
         next.appendChild(document.createTextNode(SoltavioConverter.toXmlDateTimeString(value)));
         element.appendChild(next);
         return next;
      }
      return null;
    }

    /**
     * Method that adds a text element based on a boolean value.
     *
    * @param element the element to add the new element to
    * @param value the boolean value
    * @param name the tag of the new element
    * @return the element
    */
   public Element addTextElement(Element element, String name, boolean value) {
      Element next = document.createElement(name);
      next.appendChild(document.createTextNode(SoltavioConverter.toString(value)));
      element.appendChild(next);
      return next;
      }

    /**
     * method that should return the qualified name of the element/attribute with
     * the given namespace/name
     *
     * @param namespace the namespace
     * @param name the name of the element or attribute
     * @return the qualified name of the namespace-name pair
     */
    protected String getQualifiedName(String namespace, String name) {
        if (!SoltavioValidator.isBlankOrNull(namespace)) {
            NameSpace nameSpace = namespaces.get(namespace);
            if (nameSpace != null) {
                if (SoltavioValidator.isBlankOrNull(nameSpace.prefix)) {
                    return name;
                }
                else {
                    return nameSpace.prefix + COLON + name;
                }
            }
        }
        return name;
    }

    /**
     * Method to add a namespace to the document
     * @param prefix the prefix of the namespace or <code>null</code> for default namespace
     * @param namespace the namespace trself
     * @param location the location of the schema for the namespace or null if no known
     */
    public void addNamespace(String prefix, String namespace, String location) {
        NameSpace nameSpace = new NameSpace();
        nameSpace.location = location;
        nameSpace.namespace = namespace;
        nameSpace.prefix = prefix;

        namespaces.put(namespace, nameSpace);
    }

    /**
     * Method that adds an xsi:type attribute with a value of the name of the given type + "Type".
     *
     * @param element the element to add the attribute to
     * @param c Class
     * @return Element the new element
     */
    public Element addTypeAttributeToElement(Element element, Class<?> c){
        String attributeValue = c.getName();
        int lastIndex = attributeValue.lastIndexOf('.');
        attributeValue = attributeValue.substring(lastIndex +1);
        attributeValue = attributeValue +"Type";
        element.setAttribute(XSI_TYPE, attributeValue);
        return element;
    }

    /**
     * Method that adds an xsi:type attribute with a value of the name of the given type + "Type" for the given namespace.
     *
     * @param element the element to add the attribute to
     * @param namespace the namespace for the type
     * @param c Class
     * @return Element the new element
     */
    public Element addTypeAttributeToElement(Element element, String namespace, Class<?> c){
        String attributeValue = c.getName();
        int lastIndex = attributeValue.lastIndexOf('.');
        attributeValue = attributeValue.substring(lastIndex +1);
        attributeValue = attributeValue +"Type";
        element.setAttribute(XSI_TYPE,  getQualifiedName(namespace, attributeValue));
        return element;
    }

    /**
     * Method that adds an xsi:type attribute with a value of the given String for the given namespace.
     *
     * @param element the element to add the attribute to
     * @param namespace the namespace for the type
     * @param value the type name
     * @return Element the new element
     */
    public Element addTypeAttributeToElement(Element element, String namespace, String value){
        element.setAttribute(XSI_TYPE,  getQualifiedName(namespace, value));
        return element;
    }

    /**
     * Method that adds an xsi:type attribute with a value of the given String.
     *
     * @param element the element to add the attribute to
     * @param value the type name
     * @return Element the new element
     */
    public Element addTypeAttributeToElement(Element element, String value){
        element.setAttribute(XSI_TYPE, value);
        return element;
    }
    /**
    * method to add attributes to an already existing element.
    *
    * @param element the element to add the attribute to
    * @param attributeName the name of the attribute
    * @param attributeValue the value of the attribute
    * @return Element the element
    */
   public Element addAttributeToElement(Element element, String attributeName, String attributeValue) {
      element.setAttribute(attributeName, attributeValue);
      return element;
   }

   /**
    * Method to add an element with an attribute.
    *
    * @param element the parent element
    * @param name the name of the new element
    * @param attributeName the name of the attribute
    * @param attributeValue the value of the attribute
    * @return the new element
    */
   public Element addElementWithAttribute(Element element, String name, String attributeName, String attributeValue) {
      final Element next = document.createElement(name);
      next.setAttribute(attributeName, attributeValue);
      element.appendChild(next);
      return next;
   }

   /**
    * Method to add an element with an attribute for a given namespace.
    *
    * @param element the parent element
    * @param name the name of the new element
    * @param namespace the namespace
    * @param attributeName the name of the attribute
    * @param attributeValue the value of the attribute
    * @return the new element
    */
   public Element addElementWithAttribute(Element element, String namespace, String name, String attributeName, String attributeValue) {
      final Element next = document.createElementNS(namespace, getQualifiedName(namespace, name));
      next.setAttribute(attributeName, attributeValue);
      element.appendChild(next);
      return next;
   }
   /**
    * Method that should return the document.
    *
    * @return Document the generated document
    */
    public Document getDocument() {
       if (!this.finalDocument){
          this.finalDocument = true;
          addRootAttributes();
       }
        return document;
    }



    /**
     * Removes invalid XML chracters from given string
     * @param s <code>String</code> to be filtered
     * @return Edited <code>String</code>
     */
  private static String removeInvalidXMLCharacters(String s) {
     final StringBuilder out = new StringBuilder();
     int codePoint;
     for (int i = 0; i < s.length(); i += Character.charCount(codePoint)) {
        codePoint = s.codePointAt(i);
        if (codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD ||
              (codePoint >= 0x20 && codePoint <= 0xD7FF) || (codePoint >= 0xE000 && codePoint <= 0xFFFD) ||
              (codePoint >= 0x10000 && codePoint <= 0x10FFFF)) {
           out.append(Character.toChars(codePoint));
        }
     }
     return out.toString();
  }

}
