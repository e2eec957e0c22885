package org.talbevex.prtg.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * One result element of a prtg document: a channel with its reading and how PRTG shows it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelType", namespace = "http://xml.talbevex.org/prtg/prtg.xsd", propOrder = {
    "channel",
    "value",
    "mode",
    "volumeSize",
    "decimalMode",
    "_float"
})
public class ChannelType implements Serializable {

    private static final long serialVersionUID = 201401010001L;

    @XmlElement(required = true)
    protected String channel;
    // The reading as written, e.g. 12 or 3.5.
    @XmlElement(required = true)
    protected String value;
    @XmlSchemaType(name = "string")
    protected ModeType mode;
    @XmlElement(name = "volumesize")
    @XmlSchemaType(name = "string")
    protected UnitSizeType volumeSize;
    @XmlElement(name = "decimalmode")
    @XmlSchemaType(name = "string")
    protected DecimalModeType decimalMode;
    // float is a Java keyword, so the field carries an underscore while the XML name stays float.
    @XmlElement(name = "float")
    @XmlSchemaType(name = "string")
    protected BooleanType _float;

    /**
     * Gets the value of the channel property.
     *
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Sets the value of the channel property.
     *
     */
    public void setChannel(String value) {
        this.channel = value;
    }

    /**
     * Gets the value of the value property.
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the mode property.
     *
     */
    public ModeType getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     *
     */
    public void setMode(ModeType value) {
        this.mode = value;
    }

    /**
     * Gets the value of the volumeSize property.
     *
     */
    public UnitSizeType getVolumeSize() {
        return volumeSize;
    }

    /**
     * Sets the value of the volumeSize property.
     *
     */
    public void setVolumeSize(UnitSizeType value) {
        this.volumeSize = value;
    }

    /**
     * Gets the value of the decimalMode property.
     *
     */
    public DecimalModeType getDecimalMode() {
        return decimalMode;
    }

    /**
     * Sets the value of the decimalMode property.
     *
     */
    public void setDecimalMode(DecimalModeType value) {
        this.decimalMode = value;
    }

    /**
     * Gets the value of the float property.
     *
     */
    public BooleanType getFloat() {
        return _float;
    }

    /**
     * Sets the value of the float property.
     *
     */
    public void setFloat(BooleanType value) {
        this._float = value;
    }

}
