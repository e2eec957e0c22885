/*
 * Binds the schema's BooleanType, written in XML as the digit "0" or "1", to two constants that
 * JAXB reads and writes through their @XmlEnumValue strings.
 */
package org.talbevex.prtg.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BooleanType", namespace = "http://xml.talbevex.org/prtg/prtg.xsd")
@XmlEnum
public enum BooleanType {

    @XmlEnumValue("0")
    FALSE("0"),
    @XmlEnumValue("1")
    TRUE("1");
    private final String value;

    BooleanType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match, so "true" throws; null matches no constant and also throws
     * IllegalArgumentException.
     */
    public static BooleanType fromValue(String v) {
        for (BooleanType c : BooleanType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
