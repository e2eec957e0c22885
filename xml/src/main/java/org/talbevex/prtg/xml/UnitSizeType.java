/*
 * Binds the schema's UnitSizeType to fifteen constants in three groups: plain scale prefixes One
 * to Tera, then the same ladder in Byte and in Bit units. Each constant stores the exact text of
 * its @XmlEnumValue, which value() returns and fromValue matches.
 */
package org.talbevex.prtg.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UnitSizeType", namespace = "http://xml.talbevex.org/prtg/prtg.xsd")
@XmlEnum
public enum UnitSizeType {

    @XmlEnumValue("One")
    ONE("One"),
    @XmlEnumValue("Kilo")
    KILO("Kilo"),
    @XmlEnumValue("Mega")
    MEGA("Mega"),
    @XmlEnumValue("Giga")
    GIGA("Giga"),
    @XmlEnumValue("Tera")
    TERA("Tera"),
    /**
     * Byte and Bit strings are single camel-case words, e.g. "KiloByte", not "Kilo Byte" or "KB".
     */
    @XmlEnumValue("Byte")
    BYTE("Byte"),
    @XmlEnumValue("KiloByte")
    KILO_BYTE("KiloByte"),
    @XmlEnumValue("MegaByte")
    MEGA_BYTE("MegaByte"),
    @XmlEnumValue("GigaByte")
    GIGA_BYTE("GigaByte"),
    @XmlEnumValue("TeraByte")
    TERA_BYTE("TeraByte"),
    @XmlEnumValue("Bit")
    BIT("Bit"),
    @XmlEnumValue("KiloBit")
    KILO_BIT("KiloBit"),
    @XmlEnumValue("MegaBit")
    MEGA_BIT("MegaBit"),
    @XmlEnumValue("GigaBit")
    GIGA_BIT("GigaBit"),
    @XmlEnumValue("TeraBit")
    TERA_BIT("TeraBit");
    private final String value;

    UnitSizeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over all fifteen constants; "kilobyte" or null throws
     * IllegalArgumentException.
     */
    public static UnitSizeType fromValue(String v) {
        for (UnitSizeType c : UnitSizeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
