/*
 * Holds the WSDL and registry settings and drives publication. run loads the WSDL into an Axis
 * symbol table and hands each port type, binding and service in turn to a generator from the
 * factory. Generators read the registry URLs, credentials, version and WSDL location back from
 * this same object, so the setters and setFactory must all be called before run. Any generator
 * exception ends the run at once, and nothing already published is undone.
 */
package jeus.webservices.ext.wsdlj2ee.touddi;

import org.apache.axis.wsdl.gen.NoopFactory;
import org.apache.axis.wsdl.symbolTable.BindingEntry;
import org.apache.axis.wsdl.symbolTable.PortTypeEntry;
import org.apache.axis.wsdl.symbolTable.ServiceEntry;
import org.apache.axis.wsdl.symbolTable.SymTabEntry;
import org.apache.axis.wsdl.symbolTable.SymbolTable;

import java.util.Iterator;
import java.util.Vector;

/**
 * Reads a WSDL into an Axis symbol table and publishes it with the factory's generators: every
 * port type first, then every binding, then every service, since bindings refer to the port type
 * tModels and services to both.
 */
public class Parser {
    private String wsdlURI;
    private String wsdlUsername;
    private String wsdlPassword;

    private String uddiInquiryURI;
    private String uddiPublishURI;
    private String uddiUsername;
    private String uddiPassword;
    /**
     * Read by JavaGeneratorFactory on every getGenerator call: 2 means v2, and any other value
     * means v3.
     */
    private int uddiVersion;

    private JavaGeneratorFactory factory;

    public void run(String wsdlURI) throws Exception {
        this.wsdlURI = wsdlURI;
        // populate fetches and parses the WSDL with the WSDL username and password, which stay
        // null unless their setters were called.
        SymbolTable symbolTable = new SymbolTable(new NoopFactory().getBaseTypeMapping(), true, false, false);
        symbolTable.populate(wsdlURI, wsdlUsername, wsdlPassword);

        // Every pass scans the whole table but acts on only one kind of entry. All port types are
        // therefore published before any binding looks up its port type tModel, and all bindings
        // before any service does. For example, a WSDL with two port types and one binding makes
        // two generate calls in pass 0 and one in pass 1.
        for (int pass = 0; pass < 3; pass++) {
            Iterator it = symbolTable.getHashMap().values().iterator();
            while (it.hasNext()) {
                Vector entries = (Vector) it.next();
                for (int i = 0; i < entries.size(); i++) {
                    SymTabEntry entry = (SymTabEntry) entries.elementAt(i);
                    if (pass == 0 && entry instanceof PortTypeEntry) {
                        factory.getGenerator(((PortTypeEntry) entry).getPortType(), symbolTable).generate();
                    } else if (pass == 1 && entry instanceof BindingEntry) {
                        factory.getGenerator(((BindingEntry) entry).getBinding(), symbolTable).generate();
                    } else if (pass == 2 && entry instanceof ServiceEntry) {
                        factory.getGenerator(((ServiceEntry) entry).getService(), symbolTable).generate();
                    }
                }
            }
        }
    }

    public String getWSDLURI() {
        return wsdlURI;
    }

    public void setWsdlUsername(String wsdlUsername) {
        this.wsdlUsername = wsdlUsername;
    }

    public void setWsdlPassword(String wsdlPassword) {
        this.wsdlPassword = wsdlPassword;
    }

    public String getUddiInquiryURI() {
        return uddiInquiryURI;
    }

    public void setUddiInquiryURI(String uddiInquiryURI) {
        this.uddiInquiryURI = uddiInquiryURI;
    }

    public String getUddiPublishURI() {
        return uddiPublishURI;
    }

    public void setUddiPublishURI(String uddiPublishURI) {
        this.uddiPublishURI = uddiPublishURI;
    }

    public String getUddiUsername() {
        return uddiUsername;
    }

    public void setUddiUsername(String uddiUsername) {
        this.uddiUsername = uddiUsername;
    }

    public String getUddiPassword() {
        return uddiPassword;
    }

    public void setUddiPassword(String uddiPassword) {
        this.uddiPassword = uddiPassword;
    }

    public int getUddiVersion() {
        return uddiVersion;
    }

    public void setUddiVersion(int uddiVersion) {
        this.uddiVersion = uddiVersion;
    }

    public void setFactory(JavaGeneratorFactory factory) {
        this.factory = factory;
    }
}
