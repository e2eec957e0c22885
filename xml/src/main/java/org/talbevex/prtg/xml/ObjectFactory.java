package org.talbevex.prtg.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.talbevex.prtg.xml package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Prtg_QNAME = new QName("http://xml.talbevex.org/prtg/prtg.xsd", "prtg");
    private final static QName _Consumer_QNAME = new QName("http://xml.talbevex.org/prtg/prtg.xsd", "Consumer");

    public ObjectFactory() {
    }

    /**
     * The no-argument overload builds a bare object; createPrtg(Prtg) wraps one as an element.
     */
    public Prtg createPrtg() {
        return new Prtg();
    }

    public ChannelType createChannelType() {
        return new ChannelType();
    }

    /**
     * Wraps the value as the global prtg element of the schema namespace; the null scope marks it
     * as a top-level declaration.
     */
    @XmlElementDecl(namespace = "http://xml.talbevex.org/prtg/prtg.xsd", name = "prtg")
    public JAXBElement<Prtg> createPrtg(Prtg value) {
        return new JAXBElement<Prtg>(_Prtg_QNAME, Prtg.class, null, value);
    }

    /**
     * The declared type is abstract, so the value must be a concrete subclass instance, and its
     * runtime class decides the type written.
     */
    @XmlElementDecl(namespace = "http://xml.talbevex.org/prtg/prtg.xsd", name = "Consumer")
    public JAXBElement<AbstractConsumerConfig> createConsumer(AbstractConsumerConfig value) {
        return new JAXBElement<AbstractConsumerConfig>(_Consumer_QNAME, AbstractConsumerConfig.class, null, value);
    }

}
