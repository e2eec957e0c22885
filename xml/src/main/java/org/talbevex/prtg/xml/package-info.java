/**
 * Puts the elements of this package in the prtg.xsd namespace, the one that every type here and
 * the elements of ObjectFactory are declared in.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://xml.talbevex.org/prtg/prtg.xsd", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.talbevex.prtg.xml;
