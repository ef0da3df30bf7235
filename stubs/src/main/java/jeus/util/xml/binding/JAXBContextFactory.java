/*
 * Stand-in for the application server's JAXB context cache: one context per context path.
 */
package jeus.util.xml.binding;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Caches one JAXBContext per context path, built on the first request.
 */
public class JAXBContextFactory {
    private static final Map contexts = new HashMap();

    public static synchronized JAXBContext getContext(String contextPath, ClassLoader classLoader)
            throws JAXBException {
        JAXBContext context = (JAXBContext) contexts.get(contextPath);
        if (context == null) {
            context = JAXBContext.newInstance(contextPath, classLoader);
            contexts.put(contextPath, context);
        }
        return context;
    }
}
