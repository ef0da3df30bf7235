/*
 * Stand-in for the forked registry engine: jUDDI 2.0rc5's RegistryEngine plus the engine's lock,
 * the fork's data store as the default one, and this project's functions, which it finds by the
 * request's class name before jUDDI's own (as jUDDI's FunctionMaker does for jUDDI's).
 */
package com.tmax.juddi.registry;

import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantLock;

import jeus.uddi.judy.datatype.ChangeRecords;
import jeus.uddi.judy.datatype.request.DoPing;
import jeus.uddi.judy.function.AddPublisherAssertionsFunction;
import jeus.uddi.judy.function.ChangeRecordsFunction;
import jeus.uddi.judy.function.DeletePublisherAssertionsFunction;
import jeus.uddi.judy.function.DeleteSubscriptionFunction;
import jeus.uddi.judy.function.DoPingFunction;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.request.AddPublisherAssertions;
import org.apache.juddi.datatype.request.DeletePublisherAssertions;
import org.apache.juddi.datatype.request.DeleteSubscription;
import org.apache.juddi.error.RegistryException;
import org.apache.juddi.function.IFunction;

/**
 * Sets the data store to this project's JDBC data store when none is configured, registers its
 * functions by request class name in init, and sends execute to them first, otherwise to jUDDI's
 * engine; getLock hands out one shared ReentrantLock.
 */
public class RegistryEngine extends org.apache.juddi.registry.RegistryEngine
{
  private final ReentrantLock lock = new ReentrantLock();
  private final HashMap functions = new HashMap();

  public RegistryEngine(Properties props)
  {
    super(withDefaultDataStore(props));
  }

  private static Properties withDefaultDataStore(Properties props)
  {
    if (props.getProperty(PROPNAME_DATASTORE_CLASS_NAME) == null)
      props.setProperty(PROPNAME_DATASTORE_CLASS_NAME, com.tmax.juddi.datastore.jdbc.JDBCDataStore.class.getName());
    return props;
  }

  public void init()
  {
    functions.put(AddPublisherAssertions.class.getName(), new AddPublisherAssertionsFunction(this));
    functions.put(DeletePublisherAssertions.class.getName(), new DeletePublisherAssertionsFunction(this));
    functions.put(DeleteSubscription.class.getName(), new DeleteSubscriptionFunction(this));
    functions.put(DoPing.class.getName(), new DoPingFunction(this));
    functions.put(ChangeRecords.class.getName(), new ChangeRecordsFunction(this));
    super.init();
  }

  public ReentrantLock getLock()
  {
    return lock;
  }

  public RegistryObject execute(RegistryObject request) throws RegistryException
  {
    IFunction function = (IFunction) functions.get(request.getClass().getName());
    if (function == null)
      return super.execute(request);
    return function.execute(request);
  }
}
