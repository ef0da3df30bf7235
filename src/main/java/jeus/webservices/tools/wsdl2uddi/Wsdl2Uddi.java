/*
 * Command-line entry point that turns an argument array into settings for a WSDL-to-UDDI
 * publishing run. main builds an instance and calls run, which parses the arguments into the
 * private fields and checks that the required ones are present and consistent. It then copies
 * every field into a Wsdl2UddiImpl and calls its execute method. Parsing consumes the argument
 * array in place by setting handled entries to null, so each pass sees only what earlier passes
 * left. Argument errors are printed to standard output and end the run early.
 */
package jeus.webservices.tools.wsdl2uddi;

import jeus.webservices.tools.wsdl2uddi.impl.Wsdl2UddiImpl;

public class Wsdl2Uddi {
    // version
    private int uddiVersion;

    // wsdl
    private String wsdlURI = null;
    /**
     * Credentials for fetching the WSDL; validateArguments requires both or neither.
     */
    private String wsdlUsername = null;
    private String wsdlPassword = null;

    // uddi
    private String uddiInquiryURI = null;
    /**
     * Publish endpoint; validateArguments requires it together with the inquiry URI and both UDDI
     * credentials.
     */
    private String uddiPublishURI = null;
    private String uddiUsername = null;
    private String uddiPassword = null;

    // option
    private boolean verbose = false;
    /**
     * Log level name, null when not given; validateArguments accepts only the six upper-case names
     * listed in usage.
     */
    private String level = null;
    
    /**
     * Created fresh in run, and only after parsing and validation both succeed.
     */
    private Wsdl2UddiImpl ws2uddi;

    /**
     * Prints the synopsis; called for an empty argument list, for a help flag in first position,
     * and for most failed required-field checks.
     */
    private void usage() {
        System.out.println("Usage: wsdl2uddi UDDIVersion WSDLURI [wsdl-options] -uddiInquiry UDDIInquiryURI -uddiPublish UDDIPublish -uddiUsername UDDIUsername -uddiPassword UDDIPassword [options]");
        System.out.println();
        System.out.println("* wsdl-options");
        System.out.println("    -wsdlUsername                username to access the WSDL-URI");
        System.out.println("    -wsdlPassword                password to access the WSDL-URI");
        System.out.println();
        System.out.println("* options");
        System.out.println("    -level LEVEL                 specify log level.");
        System.out.println("                                     LEVEL : SEVERE, WARNING, INFO, FINE, FINER, FINEST");
        System.out.println("    -verbose                     same as -level FINE");
    }

    @SuppressWarnings("all")
    protected Wsdl2Uddi() {
    }

    @SuppressWarnings("all")
    protected void run(String[] args) {
        // With no arguments, parseArguments would index past the end at args[0], so usage is
        // printed instead.
        if (args.length == 0) {
            usage();
            return;
        }

        // Each step prints its own error message, so a false result simply ends the run.
        if (!parseArguments(args)) return;
        if (!validateArguments()) return;

        try {
            // Every parsed value is copied over before execute, which reads them from the
            // implementation's own fields.
            ws2uddi = new Wsdl2UddiImpl();
            
            ws2uddi.setWsdlURI(wsdlURI);
            ws2uddi.setWsdlUsername(wsdlUsername);
            ws2uddi.setWsdlPassword(wsdlPassword);
            
            ws2uddi.setUddiInquiryURI(uddiInquiryURI);
            ws2uddi.setUddiPublishURI(uddiPublishURI);
            ws2uddi.setUddiUsername(uddiUsername);
            ws2uddi.setUddiPassword(uddiPassword);
            ws2uddi.setUddiVersion(uddiVersion);
            
            ws2uddi.setVerbose(verbose);
            ws2uddi.setLevel(level);
            
            ws2uddi.execute();
            
        } catch (IllegalArgumentException e) {
            // Argument errors raised during execution get a one-line message; the stack trace
            // follows only in verbose mode.
            System.out.println("[ERROR] " + e.getMessage());
            
            if (verbose) {
                e.printStackTrace();
            }
            
        } catch (Throwable e) {
            // Any other failure prints a full stack trace regardless of verbosity.
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        Wsdl2Uddi wsdl2uddi = new Wsdl2Uddi();
        wsdl2uddi.run(args);
    }

    private boolean parseArguments(String[] args) {

        String str = null;

        try {
            // Get UDDI Version
            if (args[0].equals("v2") || args[0].equals("V2")) {
                uddiVersion = 2;
                // Clearing args[0] keeps the later passes from seeing the version string as a
                // second version or as the WSDL URI.
                args[0] = null;
            } else if (args[0].equals("v3") || args[0].equals("V3")) {
                uddiVersion = 3;
                args[0] = null;
            } else if (args[0].equals("/h") || args[0].equals("-help") || args[0].equals("--help")) {
                usage();
                return false;
            } else {
                System.out.println("[ERROR] " + "'" + args[0] + "'" + " is not a valid UDDI version string. The version string must be one of v2 or v3.");
                return false;
            }

            // Get Options
            for (int i = 1; i < args.length; i++) {
                // Skips entries already consumed, such as an option's value.
                if (args[i] == null) continue;

                // A version string anywhere after the first position is rejected.
                if (args[i].equals("v2") || args[i].equals("v3") || args[i].equals("V2") || args[i].equals("V3")) {
                    System.out.println("[ERROR] Multiple version can not be specified.");
                    return false;
                } else if (args[i].equals("-verbose")) {
                    verbose = true;
                    args[i] = null;
                } else if (args[i].equals("-wsdlUsername")) {
                    // A value starting with "-" is treated as the next option rather than a value,
                    // so such a value cannot be given; a flag in last position makes getArgValue
                    // throw, which the catch below turns into an error.
                    if ((str = getArgValue(args, i)).startsWith("-")) {
                        System.out.println("[ERROR] No WSDL Username is specified.");
                        return false;
                    }
                    wsdlUsername = str;

                    // Both the flag and its value are nulled so neither reaches the WSDL URI pass;
                    // the loop still visits i + 1 but skips it as null.
                    args[i + 1] = null;
                    args[i] = null;
                } else if (args[i].equals("-wsdlPassword")) {
                    if ((str = getArgValue(args, i)).startsWith("-")) {
                        System.out.println("[ERROR] No WSDL Password is specified.");
                        return false;
                    }
                    wsdlPassword = str;

                    args[i + 1] = null;
                    args[i] = null;
                } else if (args[i].equals("-uddiInquiry")) {
                    if ((str = getArgValue(args, i)).startsWith("-")) {
                        System.out.println("[ERROR] No UDDI Inquiry URI is specified.");
                        return false;
                    }
                    uddiInquiryURI = str;

                    args[i + 1] = null;
                    args[i] = null;
                } else if (args[i].equals("-uddiPublish")) {
                    if ((str = getArgValue(args, i)).startsWith("-")) {
                        System.out.println("[ERROR] No UDDI Publish URI is specified.");
                        return false;
                    }
                    uddiPublishURI = str;

                    args[i + 1] = null;
                    args[i] = null;
                } else if (args[i].equals("-uddiUsername")) {
                    if ((str = getArgValue(args, i)).startsWith("-")) {
                        System.out.println("[ERROR] No UDDI Username is specified.");
                        return false;
                    }
                    uddiUsername = str;

                    args[i + 1] = null;
                    args[i] = null;
                } else if (args[i].equals("-uddiPassword")) {
                    if ((str = getArgValue(args, i)).startsWith("-")) {
                        System.out.println("[ERROR] No UDDI Password is specified.");
                        return false;
                    }
                    uddiPassword = str;

                    args[i + 1] = null;
                    args[i] = null;
                } else if (args[i].equals("-level")) {
                    if ((str = getArgValue(args, i)).startsWith("-")) {
                        System.out.println("[ERROR] No level for logging messages is specified.");
                        return false;
                    }
                    level = str;

                    args[i + 1] = null;
                    args[i] = null;
                }
            }

            // Get WSDL URI
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) continue;
                // Anything still starting with "-" was not matched in the option pass, so it is
                // reported as unknown.
                if (args[i].startsWith("-")) {
                    System.out.println("[ERROR] Unknown option specified : " + args[i]);
                    return false;
                }

                // Only one positional entry may remain; a second one is printed and rejected.
                if (wsdlURI != null) {
                    System.out.println("[ERROR] Mutiple wsdlURI can not be specified.");
                    System.out.println(args[i]);
                    return false;
                } else {
                    wsdlURI = args[i];
                    args[i] = null;
                }
            }
        } catch (IllegalArgumentException e) {
            // Reached when an option flag is the last argument, through getArgValue.
            System.err.println("[Error] " + e.toString());
            return false;
        }

        return true;
    }

    /**
     * Returns the entry after position i, throwing IllegalArgumentException when i is the last
     * index.
     */
    private String getArgValue(String[] args, int i) throws IllegalArgumentException {
        if (i + 1 < args.length) {
            return args[i + 1];
        }

        throw new IllegalArgumentException("Option argument missing : " + args[i]);
    }

    /**
     * Checks cross-field rules after parsing: WSDL URI required, WSDL credentials both or neither,
     * both UDDI URIs and both UDDI credentials required, and level, if set, an exact upper-case
     * name. Most failures also print usage; a bad level only prints the error.
     */
    private boolean validateArguments() {
        if (wsdlURI == null) {
            System.out.println("[ERROR] WSDL URI must be specified.");
            usage();
            return false;
        }

        if (wsdlUsername == null && wsdlPassword != null) {
            System.out.println("[ERROR] WSDL Password is specified, but WSDL Username is not specified.");
            usage();
            return false;
        } else if (wsdlUsername != null && wsdlPassword == null) {
            System.out.println("[ERROR] UDDI Username is specified, but WSDL Password is not specified.");
            usage();
            return false;
        }

        if (uddiInquiryURI == null || uddiPublishURI == null) {
            System.out.println("[ERROR] UDDI Inquiry or Publish URI is not specified.");
            usage();
            return false;
        }

        if (uddiUsername == null || uddiPassword == null) {
            System.out.println("[ERROR] UDDI Username or Password is not specified.");
            usage();
            return false;
        }

        if (level != null && !level.equals("SEVERE") && !level.equals("WARNING") && !level.equals("INFO") && !level.equals("FINE") && !level.equals("FINER") && !level.equals("FINEST")) {
            System.out.println("[ERROR] Log level must be one of 'SEVERE', 'WARNING', 'INFO', 'FINE', 'FINER', 'FINEST'.");
            return false;
        }

        return true;
    }
}
