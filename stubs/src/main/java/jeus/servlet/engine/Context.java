/*
 * Stand-in for the application server's servlet context: a ServletContext that also names the
 * security domain its application runs in.
 */
package jeus.servlet.engine;

import javax.servlet.ServletContext;

public interface Context extends ServletContext {
    String getSecurityDomain();
}
