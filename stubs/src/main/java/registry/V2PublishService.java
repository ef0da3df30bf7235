/*
 * jUDDI's publish endpoint, which also passes validate_values on to jUDDI's engine (its
 * ValidateValuesFunction); jUDDI's own endpoints refuse that operation.
 */
package registry;

import org.apache.juddi.error.RegistryException;
import org.apache.juddi.registry.PublishService;
import org.w3c.dom.Element;

public class V2PublishService extends PublishService {

    public void validateRequest(String operation, String generic, Element request) throws RegistryException {
        if (!"validate_values".equals(operation) || !"2.0".equals(generic)) {
            super.validateRequest(operation, generic, request);
        }
    }
}
