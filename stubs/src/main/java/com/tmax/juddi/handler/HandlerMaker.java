/*
 * Stand-in for the forked engine's HandlerMaker: finds this project's handlers by tag name (and
 * by the class name of what they handle, as jUDDI's does), and jUDDI 2.0rc5's handlers for the
 * rest. jUDDI's HandlerMaker has only a private constructor, so this one delegates to it.
 */
package com.tmax.juddi.handler;

import java.util.HashMap;

import jeus.uddi.judy.datatype.HighWaterMark;
import jeus.uddi.judy.datatype.Signature;
import jeus.uddi.judy.datatype.request.NotifySubscriptionListener;
import jeus.uddi.judy.datatype.request.NotifyingNode;
import jeus.uddi.judy.datatype.request.RequestingNode;
import jeus.uddi.judy.datatype.request.ResponseLimitCount;
import jeus.uddi.judy.datatype.request.ResponseLimitVector;
import jeus.uddi.judy.datatype.response.OperationalInfo;
import jeus.uddi.judy.datatype.response.OperationalInfos;
import jeus.uddi.judy.datatype.response.OperatorNodeID;
import jeus.uddi.judy.datatype.response.OriginatingUSN;
import jeus.uddi.judy.handler.HighWaterMarkHandler;
import jeus.uddi.judy.handler.NotifySubscriptionListenerHandler;
import jeus.uddi.judy.handler.NotifyingNodeHandler;
import jeus.uddi.judy.handler.OperationalInfoHandler;
import jeus.uddi.judy.handler.OperationalInfosHandler;
import jeus.uddi.judy.handler.OperatorNodeIDHandler;
import jeus.uddi.judy.handler.OriginatingUSNHandler;
import jeus.uddi.judy.handler.RequestingNodeHandler;
import jeus.uddi.judy.handler.ResponseLimitCountHandler;
import jeus.uddi.judy.handler.ResponseLimitVectorHandler;
import jeus.uddi.judy.handler.SignatureHandler;
import jeus.uddi.judy.handler.SubscriptionFilterHandler;
import jeus.uddi.judy.handler.SubscriptionResultsListHandler;

import org.apache.juddi.datatype.response.SubscriptionResultsList;
import org.apache.juddi.datatype.subscription.SubscriptionFilter;
import org.apache.juddi.handler.AbstractHandler;

/**
 * Lazily built singleton that maps lower-cased tag names and lower-cased datatype class names to
 * this project's handlers. For any name it lacks, it falls back to jUDDI's HandlerMaker, so lookup
 * ignores case and a null name gives null.
 */
public class HandlerMaker
{
  private static HandlerMaker maker = null;

  private final HashMap handlers = new HashMap();

  private HandlerMaker()
  {
    add(HighWaterMark.class, HighWaterMarkHandler.TAG_NAME, new HighWaterMarkHandler(this));
    add(NotifySubscriptionListener.class, NotifySubscriptionListenerHandler.TAG_NAME, new NotifySubscriptionListenerHandler(this));
    add(NotifyingNode.class, NotifyingNodeHandler.TAG_NAME, new NotifyingNodeHandler(this));
    add(OperationalInfo.class, OperationalInfoHandler.TAG_NAME, new OperationalInfoHandler(this));
    add(OperationalInfos.class, OperationalInfosHandler.TAG_NAME, new OperationalInfosHandler(this));
    add(OperatorNodeID.class, OperatorNodeIDHandler.TAG_NAME, new OperatorNodeIDHandler(this));
    add(OriginatingUSN.class, OriginatingUSNHandler.TAG_NAME, new OriginatingUSNHandler(this));
    add(RequestingNode.class, RequestingNodeHandler.TAG_NAME, new RequestingNodeHandler(this));
    add(ResponseLimitCount.class, ResponseLimitCountHandler.TAG_NAME, new ResponseLimitCountHandler(this));
    add(ResponseLimitVector.class, ResponseLimitVectorHandler.TAG_NAME, new ResponseLimitVectorHandler(this));
    add(Signature.class, SignatureHandler.TAG_NAME, new SignatureHandler(this));
    add(SubscriptionFilter.class, SubscriptionFilterHandler.TAG_NAME, new SubscriptionFilterHandler(this));
    add(SubscriptionResultsList.class, SubscriptionResultsListHandler.TAG_NAME, new SubscriptionResultsListHandler(this));
  }

  private void add(Class type, String tagName, AbstractHandler handler)
  {
    // Each handler is stored under both its class name and its tag name; a later put with an equal
    // key replaces the earlier handler.
    handlers.put(type.getName().toLowerCase(), handler);
    handlers.put(tagName.toLowerCase(), handler);
  }

  public static synchronized HandlerMaker getInstance()
  {
    if (maker == null)
      maker = new HandlerMaker();
    return maker;
  }

  public AbstractHandler lookup(String name)
  {
    if (name == null)
      return null;
    AbstractHandler handler = (AbstractHandler) handlers.get(name.toLowerCase());
    if (handler == null)
      handler = org.apache.juddi.handler.HandlerMaker.getInstance().lookup(name);
    return handler;
  }
}
