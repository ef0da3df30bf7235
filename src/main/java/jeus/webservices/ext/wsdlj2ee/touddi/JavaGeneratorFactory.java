/*
 * Picks, for each WSDL entity, which registry version's generator class to build. Each
 * getGenerator overload calls isV2 at the moment it is called, so the version set on the shared
 * Parser at that time decides. The returned generator holds the same parser, entity and symbol
 * table, and it does nothing until generate is called.
 */
package jeus.webservices.ext.wsdlj2ee.touddi;

import org.apache.axis.wsdl.symbolTable.SymbolTable;

import javax.wsdl.Binding;
import javax.wsdl.PortType;
import javax.wsdl.Service;

/**
 * Gives the generator for a WSDL port type, binding or service, for the parser's UDDI version:
 * 2 picks the v2 generators, anything else the v3 ones.
 */
public class JavaGeneratorFactory {
    protected Parser parser;

    public JavaGeneratorFactory(Parser parser) {
        this.parser = parser;
    }

    /**
     * Only the exact value 2 selects v2; 0, 1, 3 or a version never set all fall through to the v3
     * generators.
     */
    private boolean isV2() {
        return parser.getUddiVersion() == 2;
    }

    public Generator getGenerator(PortType portType, SymbolTable symbolTable) {
        return isV2() ? new jeus.webservices.ext.wsdlj2ee.touddi.v2.J2eePortTypeGenerator(parser, portType, symbolTable)
                : new jeus.webservices.ext.wsdlj2ee.touddi.v3.J2eePortTypeGenerator(parser, portType, symbolTable);
    }

    public Generator getGenerator(Binding binding, SymbolTable symbolTable) {
        return isV2() ? new jeus.webservices.ext.wsdlj2ee.touddi.v2.J2eeBindingGenerator(parser, binding, symbolTable)
                : new jeus.webservices.ext.wsdlj2ee.touddi.v3.J2eeBindingGenerator(parser, binding, symbolTable);
    }

    public Generator getGenerator(Service service, SymbolTable symbolTable) {
        return isV2() ? new jeus.webservices.ext.wsdlj2ee.touddi.v2.J2eeServiceGenerator(parser, service, symbolTable)
                : new jeus.webservices.ext.wsdlj2ee.touddi.v3.J2eeServiceGenerator(parser, service, symbolTable);
    }
}
