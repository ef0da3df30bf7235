/*
 * Carries out a WSDL-to-UDDI publication from settings supplied through the setters. execute first
 * settles the effective log level and applies it to three loggers, then lets user info embedded in
 * the WSDL URL override the WSDL credentials. It passes the settings to a Parser, installs a
 * default java.net Authenticator built from the WSDL credentials and runs the parser on the WSDL
 * URI. The setters must be called before execute, which reads the fields only at that point.
 */
package jeus.webservices.tools.wsdl2uddi.impl;

import org.apache.axis.utils.DefaultAuthenticator;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;

import jeus.util.logging.JeusLogger;
import jeus.webservices.ext.wsdlj2ee.touddi.JavaGeneratorFactory;
import jeus.webservices.ext.wsdlj2ee.touddi.Parser;

public class Wsdl2UddiImpl {
    /**
     * Static, so shared by every instance; execute may change its level.
     */
    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.webservices");
    
    // version
    private int uddiVersion;
    
    // wsdl
    private String wsdlURI = null;
    private String wsdlUsername = null;
    private String wsdlPassword = null;
    
    // uddi
    private String uddiInquiryURI = null;
    private String uddiPublishURI = null;
    private String uddiUsername = null;
    private String uddiPassword = null;
    
    // option
    private boolean verbose = false;
    private String level = null;
    
    /**
     * Replaces the WSDL credentials with any user info in the URL, split at the first colon:
     * "user:pw" gives username "user" and password "pw", and "a:b:c" gives "a" and "b:c". Without
     * a colon only the username changes. A URI that java.net.URL cannot parse leaves both fields
     * as they were.
     */
    private void checkForAuthInfo(String wsdlURI) {
        URL wsdlURL = null;
        try {
            wsdlURL = new URL(wsdlURI);
        } catch(MalformedURLException mue) {
            return;
        }
        
        // Check for authentication info in URL
        String userInfo = wsdlURL.getUserInfo();
        if (userInfo != null) {
            int idx = userInfo.indexOf(':');
            if (idx >= 0) {
                wsdlUsername = userInfo.substring(0, idx);
                wsdlPassword = userInfo.substring(idx + 1);
            } else wsdlUsername = userInfo;
        }
    }
    
    @SuppressWarnings("all")
    public void execute() throws Exception {
        // Verbose raises the level to FINE unless FINER or FINEST was asked for; verbose with
        // level WARNING therefore ends up at FINE.
        if (verbose && (level == null || (!level.equals("FINER") && !level.equals("FINEST")))) {
            level = "FINE";
        }

        if (level != null) {
            // Level.parse throws IllegalArgumentException for an unknown name, which run reports
            // as a one-line error.
            Level logLevel = Level.parse(level);
            logger.setLevel(logLevel);
            JeusLogger.getLogger("jeus.webservices.wsdl").setLevel(logLevel);
            JeusLogger.getLogger("jeus.webservices.encoding").setLevel(logLevel);
        }
        
        // Runs before the parser and authenticator are set up so that URL credentials reach both.
        checkForAuthInfo(wsdlURI);

        // Parser
        Parser parser = new Parser();
        parser.setWsdlUsername(wsdlUsername);
        parser.setWsdlPassword(wsdlPassword);
        parser.setUddiInquiryURI(uddiInquiryURI);
        parser.setUddiPublishURI(uddiPublishURI);
        parser.setUddiUsername(uddiUsername);
        parser.setUddiPassword(uddiPassword);
        parser.setUddiVersion(uddiVersion);

        // Setting Default Authenticator
        Authenticator.setDefault(new DefaultAuthenticator(wsdlUsername, wsdlPassword));

        // The default Authenticator installed just above is JVM-wide and stays in place after
        // execute returns; the factory is given the parser it serves before run starts.
        parser.setFactory(new JavaGeneratorFactory(parser));
        parser.run(wsdlURI);
    }

    public int getUddiVersion() {
        return uddiVersion;
    }

    public void setUddiVersion(int uddiVersion) {
        this.uddiVersion = uddiVersion;
    }

    public String getWsdlURI() {
        return wsdlURI;
    }

    public void setWsdlURI(String wsdlURI) {
        this.wsdlURI = wsdlURI;
    }

    public String getWsdlUsername() {
        return wsdlUsername;
    }

    public void setWsdlUsername(String wsdlUsername) {
        this.wsdlUsername = wsdlUsername;
    }

    public String getWsdlPassword() {
        return wsdlPassword;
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

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
