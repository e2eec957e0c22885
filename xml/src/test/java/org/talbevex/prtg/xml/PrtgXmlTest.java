/*
 * Checks the JAXB binding of the xml package: a results document is marshalled and read back, then
 * the error document, the enum mapping of XML values and the elements that ObjectFactory wraps are
 * checked. Each marshal goes through one context that also knows the test's concrete Consumer.
 */
package org.talbevex.prtg.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.function.Function;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;

import org.junit.Test;

public class PrtgXmlTest {

    // A library's caller hands in the concrete consumer.
    public static class Consumer extends AbstractConsumerConfig {
        private static final long serialVersionUID = 1L;
    }

    private final ObjectFactory factory = new ObjectFactory();
    /**
     * Listing Consumer lets the context marshal instances of this concrete subclass.
     */
    private final JAXBContext context = JAXBContext.newInstance(ObjectFactory.class, Consumer.class);

    /**
     * The constructor is needed only to declare the JAXBException that the context field
     * initializer can throw.
     */
    public PrtgXmlTest() throws JAXBException {
    }

    private String marshal(Object o) throws JAXBException {
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(o, xml);
        return xml.toString();
    }

    @Test
    public void resultsMarshalAndUnmarshal() throws JAXBException {
        Prtg prtg = factory.createPrtg();
        ChannelType load = factory.createChannelType();
        load.setChannel("Load");
        load.setValue("3.5");
        load.setMode(ModeType.DIFFERENCE);
        load.setVolumeSize(UnitSizeType.KILO_BYTE);
        load.setDecimalMode(DecimalModeType.CUSTOM_2);
        load.setFloat(BooleanType.TRUE);
        prtg.getResult().add(load);
        // The second result sets only its value, and the expected XML shows that unset elements
        // are left out.
        prtg.getResult().add(factory.createChannelType());
        prtg.getResult().get(1).setValue("12");

        String xml = marshal(prtg);
        // The expected mapping: DIFFERENCE becomes Difference, KILO_BYTE becomes KiloByte,
        // CUSTOM_2 becomes the digit 2 and TRUE becomes the digit 1, in propOrder sequence.
        assertTrue(xml, xml.contains("<prtg xmlns=\"http://xml.talbevex.org/prtg/prtg.xsd\"><result><channel>Load</channel>"
                + "<value>3.5</value><mode>Difference</mode><volumesize>KiloByte</volumesize>"
                + "<decimalmode>2</decimalmode><float>1</float></result><result><value>12</value></result></prtg>"));

        // JAXBIntrospector.getValue unwraps a JAXBElement if unmarshal returns one, and otherwise
        // gives the object itself.
        Prtg back = (Prtg) JAXBIntrospector.getValue(context.createUnmarshaller().unmarshal(new StringReader(xml)));
        ChannelType first = back.getResult().get(0);
        assertEquals("Load 3.5", first.getChannel() + " " + first.getValue());
        assertEquals(ModeType.DIFFERENCE, first.getMode());
        assertEquals(UnitSizeType.KILO_BYTE, first.getVolumeSize());
        assertEquals(DecimalModeType.CUSTOM_2, first.getDecimalMode());
        assertEquals(BooleanType.TRUE, first.getFloat());
        assertEquals("12", back.getResult().get(1).getValue());
    }

    @Test
    public void errorDocument() throws JAXBException {
        Prtg prtg = new Prtg();
        prtg.setError(BooleanType.TRUE);
        prtg.setErrorText("no such sensor");
        String xml = marshal(prtg);
        assertTrue(xml, xml.contains("<error>1</error><text>no such sensor</text>"));
    }

    @Test
    public void enumsMapXmlValuesAndRefuseUnknownOnes() {
        assertEquals(ModeType.ABSOLUTE, ModeType.fromValue("Absolute"));
        assertEquals(BooleanType.FALSE, BooleanType.fromValue("0"));
        assertEquals(UnitSizeType.MEGA_BIT, UnitSizeType.fromValue("MegaBit"));
        assertEquals(DecimalModeType.CUSTOM_9, DecimalModeType.fromValue("9"));
        // fromValue takes only the exact XML spellings, so lower-case forms and words such as auto
        // or true are refused.
        refuses(DecimalModeType::fromValue, "auto");
        refuses(BooleanType::fromValue, "true");
        refuses(UnitSizeType::fromValue, "kilobyte");
        refuses(ModeType::fromValue, "absolute");
    }

    /**
     * Passes only on an IllegalArgumentException whose message is the refused value; the
     * AssertionError from fail is not caught.
     */
    private static void refuses(Function<String, ?> fromValue, String value) {
        try {
            fromValue.apply(value);
            fail(value);
        } catch (IllegalArgumentException e) {
            assertEquals(value, e.getMessage());
        }
    }

    @Test
    public void factoryElements() throws JAXBException {
        // An empty Prtg marshals to a self-closing prtg element in the namespace.
        assertTrue(marshal(factory.createPrtg(new Prtg())).contains("<prtg xmlns=\"http://xml.talbevex.org/prtg/prtg.xsd\"/>"));
        Consumer consumer = new Consumer();
        consumer.setName("probe");
        consumer.setBase("http://example.org/prtg/");
        String xml = marshal(factory.createConsumer(consumer));
        // setBase shows up as an xml:base attribute, and the name as a child element.
        assertTrue(xml, xml.matches(".*<Consumer [^>]*xml:base=\"http://example.org/prtg/\".*><name>probe</name></Consumer>"));
    }
}
