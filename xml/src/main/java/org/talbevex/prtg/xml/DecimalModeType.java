/*
 * Binds the schema's DecimalModeType to twelve constants: Auto, All, or a fixed digit count "0" to
 * "9" held by the CUSTOM_n constants, each storing the same string as its @XmlEnumValue so JAXB
 * and fromValue accept identical text.
 */
package org.talbevex.prtg.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DecimalModeType", namespace = "http://xml.talbevex.org/prtg/prtg.xsd")
@XmlEnum
public enum DecimalModeType {

    @XmlEnumValue("Auto")
    AUTO("Auto"),
    @XmlEnumValue("All")
    ALL("All"),
    /**
     * The digit suffix of each CUSTOM_n name equals its XML string, e.g. CUSTOM_3 reads and writes
     * "3".
     */
    @XmlEnumValue("0")
    CUSTOM_0("0"),
    @XmlEnumValue("1")
    CUSTOM_1("1"),
    @XmlEnumValue("2")
    CUSTOM_2("2"),
    @XmlEnumValue("3")
    CUSTOM_3("3"),
    @XmlEnumValue("4")
    CUSTOM_4("4"),
    @XmlEnumValue("5")
    CUSTOM_5("5"),
    @XmlEnumValue("6")
    CUSTOM_6("6"),
    @XmlEnumValue("7")
    CUSTOM_7("7"),
    @XmlEnumValue("8")
    CUSTOM_8("8"),
    @XmlEnumValue("9")
    CUSTOM_9("9");
    private final String value;

    DecimalModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over all twelve constants; "10" or "auto" matches none and throws.
     */
    public static DecimalModeType fromValue(String v) {
        for (DecimalModeType c : DecimalModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
