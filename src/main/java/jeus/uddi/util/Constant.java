package jeus.uddi.util;

/**
 * This class is a set of constants that is used in whole UDDI source.
 * None of these constants can be changed in the source code or be changed in the
 * runtime.
 *
 */
public class Constant {
    /**
     * UDDI Specification version2, String value is '2.0'
     */
    public static final String UDDI_VERSION_V2 = "2.0";

    /**
     * UDDI Specification version3, String value is '3.0'
     */
    public static final String UDDI_VERSION_V3 = "3.0";


    /**
     * UDDI Specification version2, String value is '2.0'
     */
    public static final String UDDI_GENERIC_V2 = "2.0";

    /**
     * UDDI Specification version3, String value is '3.0'
     */
    public static final String UDDI_GENERIC_V3 = "3.0";


    /**
     * The GENERIC constants hold the same strings as the VERSION constants above. These namespace
     * URIs are the ones that differ between the two API versions.
     */
    public static final String UDDI_NAMESPACE_V2 = "urn:uddi-org:api_v2";

    public static final String UDDI_NAMESPACE_V3 = "urn:uddi-org:api_v3";

    public static final String CLIENT_PROPFILE_NAME = "uddiclient.properties";

    public static final String LOG_LEVEL_PROP_NAME = "jeus.uddi.level";


    /**
     * A private constructor keeps this class from being instantiated, so it only carries
     * constants.
     */
    private Constant() {
        // no action
    }

}
