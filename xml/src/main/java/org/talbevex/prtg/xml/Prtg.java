package org.talbevex.prtg.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the emitted sequence as result, error, text; reordering this list reorders the
 * XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrtgType", namespace = "http://xml.talbevex.org/prtg/prtg.xsd", propOrder = {
    "result",
    "error",
    "errorText"
})
@XmlRootElement(name = "prtg")
public class Prtg implements Serializable {

    private static final long serialVersionUID = 201401010001L;

    // Each list entry is written as its own result element.
    @XmlElement(required = true)
    protected List<ChannelType> result;
    // Written through BooleanType, so it appears as "0" or "1" in the XML.
    @XmlSchemaType(name = "string")
    protected BooleanType error;
    // The Java name differs from the XML element name, which is text.
    @XmlElement(name = "text")
    protected String errorText;
    @XmlAttribute(name = "base", namespace = "http://www.w3.org/XML/1998/namespace")
    @XmlSchemaType(name = "anyURI")
    protected String base;

    /**
     * Gets the value of the result property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the Jaxb object. This is why there is not a
     * <CODE>set</CODE> method for the result property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getResult().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChannelType }
     *
     *
     */
    public List<ChannelType> getResult() {
        // Lazily creates the list so callers can add items without a null check. After this call
        // the field is non-null, but isSetResult stays false until an item is added.
        if (result == null) {
            result = new ArrayList<>();
        }
        return this.result;
    }

    /**
     * Indicates whether the result property is set
     *
     */
    public boolean isSetResult() {
        // An empty list counts as unset, the same as null.
        return ((this.result != null) && (!this.result.isEmpty()));
    }

    public void unsetResult() {
        // Drops the list; the next getResult creates a fresh one, so a list returned earlier no
        // longer belongs to this object.
        this.result = null;
    }

    /**
     * Gets the value of the error property.
     *
     * possible object is
     * {@link BooleanType }
     *
     */
    public BooleanType getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     *
     * allowed object is
     * {@link BooleanType }
     *
     */
    public void setError(BooleanType value) {
        this.error = value;
    }

    /**
     * Indicates whether the error property is set
     *
     */
    public boolean isSetError() {
        return (this.error != null);
    }

    /**
     * Gets the value of the errorText property.
     *
     * possible object is
     * {@link String }
     *
     */
    public String getErrorText() {
        return errorText;
    }

    /**
     * Sets the value of the errorText property.
     *
     * allowed object is
     * {@link String }
     *
     */
    public void setErrorText(String value) {
        this.errorText = value;
    }

    /**
     * Indicates whether the errorText property is set
     *
     */
    public boolean isSetErrorText() {
        return (this.errorText != null);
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
