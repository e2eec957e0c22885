/*
 * Binds the schema's ModeType, written as "Absolute" or "Difference", to two constants whose
 * stored strings repeat their @XmlEnumValue, so JAXB and fromValue accept the same text.
 */
package org.talbevex.prtg.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ModeType", namespace = "http://xml.talbevex.org/prtg/prtg.xsd")
@XmlEnum
public enum ModeType {

    @XmlEnumValue("Absolute")
    ABSOLUTE("Absolute"),
    @XmlEnumValue("Difference")
    DIFFERENCE("Difference");
    private final String value;

    ModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive; "absolute" or null matches nothing and throws IllegalArgumentException.
     */
    public static ModeType fromValue(String v) {
        for (ModeType c : ModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
