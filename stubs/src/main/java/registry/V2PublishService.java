/*
 * jUDDI's publish endpoint, which also passes validate_values on to jUDDI's engine (its
 * ValidateValuesFunction); jUDDI's own endpoints refuse that operation. Its replies are corrected
 * by V2Replies (the keys of get_assertionStatusReport).
 */
package registry;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jeus.uddi.util.Constant;

import org.apache.juddi.error.RegistryException;
import org.apache.juddi.registry.PublishService;
import org.w3c.dom.Element;

public class V2PublishService extends PublishService {

    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        V2Replies.post(super::doPost, request, response);
    }

    public void validateRequest(String operation, String generic, Element request) throws RegistryException {
        if (!"validate_values".equals(operation) || !Constant.UDDI_GENERIC_V2.equals(generic)) {
            super.validateRequest(operation, generic, request);
        }
    }
}
