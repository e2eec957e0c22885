package org.talbevex.prtg.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the fields directly, so renaming a field changes the XML name
 * unless an annotation pins it; the accessors below play no part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractConsumerConfig", namespace = "http://xml.talbevex.org/prtg/prtg.xsd", propOrder = {
    "name"
})
public abstract class AbstractConsumerConfig implements Serializable {

    // Same value as in Prtg; changing it makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 201401010001L;

    @XmlElement(required = true)
    protected String name;
    // Maps to the xml:base attribute of the W3C XML namespace, not to an attribute in the schema's
    // own namespace.
    @XmlAttribute(name = "base", namespace = "http://www.w3.org/XML/1998/namespace")
    @XmlSchemaType(name = "anyURI")
    protected String base;

    /**
     * Gets the value of the name property.
     *
     * possible object is
     * {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * allowed object is
     * {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Indicates whether the name property is set
     *
     */
    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the base property.
     *
     * possible object is
     * {@link String }
     *
     */
    public String getBase() {
        return base;
    }

    /**
     * Sets the value of the base property.
     *
     * allowed object is
     * {@link String }
     *
     */
    public void setBase(String value) {
        this.base = value;
    }

    /**
     * Indicates whether the base property is set
     *
     */
    public boolean isSetBase() {
        return (this.base != null);
    }

}
