/*
 * Converts a subscriptionResultsList element to and from a SubscriptionResultsList. The coverage
 * dates and the keyBag are built here, while the subscription and each entity key go to the
 * handler the HandlerMaker returns for its tag name. Unmarshalling reads only the first
 * coveragePeriod, subscription and keyBag child and leaves absent parts null. Marshalling writes
 * the parts that are set, in that same order, each in the parent's namespace. The maker must have
 * handlers registered under subscription, tModelKey, businessKey, serviceKey and bindingKey.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.BindingKey;
import org.apache.juddi.datatype.BusinessKey;
import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.ServiceKey;
import org.apache.juddi.datatype.TModelKey;
import org.apache.juddi.datatype.response.SubscriptionResultsList;
import org.apache.juddi.datatype.subscription.CoveragePeriod;
import org.apache.juddi.datatype.subscription.KeyBag;
import org.apache.juddi.datatype.subscription.Subscription;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;
import org.apache.juddi.util.xml.XMLUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.xml.bind.DatatypeConverter;

import org.w3c.dom.Element;

/**
 * Maps subscriptionResultsList: coveragePeriod (startPoint and endPoint as dateTime text), then the
 * subscription, then a keyBag of the deleted flag and the entity keys. The subscription and the
 * keys go through the handlers registered under their tag names.
 */
public class SubscriptionResultsListHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "subscriptionResultsList";

	/**
	 * Source of the delegate handlers; the lookups happen on each call, not at construction.
	 */
	private HandlerMaker maker = null; // for lookup handler

	public SubscriptionResultsListHandler(HandlerMaker maker)
	{
		this.maker = maker;
	}

	public RegistryObject unmarshal(Element tag)
	{
		SubscriptionResultsList obj = new SubscriptionResultsList();
		Vector nodeList = XMLUtils.getChildElementsByTagName(tag, "coveragePeriod");
		if (nodeList.size() > 0)
		{
			Element periodTag = (Element)nodeList.elementAt(0);
			CoveragePeriod coveragePeriod = new CoveragePeriod();
			// A missing startPoint or endPoint stays null. Text that is present must be an
			// xsd:dateTime, or parseDateTime throws IllegalArgumentException.
			coveragePeriod.setStartPoint(readDate(periodTag, "startPoint"));
			coveragePeriod.setEndPoint(readDate(periodTag, "endPoint"));
			obj.setCoveragePeriod(coveragePeriod);
		}
		nodeList = XMLUtils.getChildElementsByTagName(tag, "subscription");
		if (nodeList.size() > 0)
			obj.setSubscription((Subscription)maker.lookup("subscription").unmarshal((Element)nodeList.elementAt(0)));
		nodeList = XMLUtils.getChildElementsByTagName(tag, "keyBag");
		if (nodeList.size() > 0)
		{
			Element keyBagTag = (Element)nodeList.elementAt(0);
			KeyBag keyBag = new KeyBag();
			Vector deleted = XMLUtils.getChildElementsByTagName(keyBagTag, "deleted");
			// Without a deleted element the flag is false. With one, Boolean.valueOf gives true
			// only for the text true in any letter case, so yes or 1 count as false.
			keyBag.setDeleted(deleted.size() > 0 && Boolean.valueOf(XMLUtils.getText((Element)deleted.elementAt(0))).booleanValue());
			// Keys are read kind by kind, so the order in which the kinds were mixed in the input
			// is lost.
			for (Element key : keyElements(keyBagTag, "tModelKey"))
				keyBag.addTModelKey((TModelKey)maker.lookup("tModelKey").unmarshal(key));
			for (Element key : keyElements(keyBagTag, "businessKey"))
				keyBag.addBusinessKey((BusinessKey)maker.lookup("businessKey").unmarshal(key));
			for (Element key : keyElements(keyBagTag, "serviceKey"))
				keyBag.addServiceKey((ServiceKey)maker.lookup("serviceKey").unmarshal(key));
			for (Element key : keyElements(keyBagTag, "bindingKey"))
				keyBag.addBindingKey((BindingKey)maker.lookup("bindingKey").unmarshal(key));
			obj.setKeyBag(keyBag);
		}
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		SubscriptionResultsList resultsList = (SubscriptionResultsList)object;
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		CoveragePeriod coveragePeriod = resultsList.getCoveragePeriod();
		if (coveragePeriod != null)
		{
			// coveragePeriod is written even when both dates are null, and then it has no
			// children.
			Element periodTag = addElement(tag, "coveragePeriod", null);
			writeDate(periodTag, "startPoint", coveragePeriod.getStartPoint());
			writeDate(periodTag, "endPoint", coveragePeriod.getEndPoint());
		}
		if (resultsList.getSubscription() != null)
			maker.lookup("subscription").marshal(resultsList.getSubscription(), tag);
		KeyBag keyBag = resultsList.getKeyBag();
		if (keyBag != null)
		{
			Element keyBagTag = addElement(tag, "keyBag", null);
			// deleted is always written, false included, so reading back what was written gives
			// the same flag.
			addElement(keyBagTag, "deleted", String.valueOf(keyBag.isDeleted()));
			// keys() turns a null key vector into an empty one, so a kind with no keys writes
			// nothing. Each String is wrapped in its key type so the registered handler can
			// marshal it.
			for (String key : keys(keyBag.getTModelKeyVector()))
				maker.lookup("tModelKey").marshal(new TModelKey(key), keyBagTag);
			for (String key : keys(keyBag.getBusinessKeyVector()))
				maker.lookup("businessKey").marshal(new BusinessKey(key), keyBagTag);
			for (String key : keys(keyBag.getServiceKeyVector()))
				maker.lookup("serviceKey").marshal(new ServiceKey(key), keyBagTag);
			for (String key : keys(keyBag.getBindingKeyVector()))
				maker.lookup("bindingKey").marshal(new BindingKey(key), keyBagTag);
		}
		parent.appendChild(tag);
	}

	/**
	 * Creates a child in the parent's namespace and appends it. A null text gives an empty
	 * element, which is used for containers.
	 */
	private static Element addElement(Element parent, String tagName, String text)
	{
		Element element = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), tagName);
		if (text != null)
			element.appendChild(parent.getOwnerDocument().createTextNode(text));
		parent.appendChild(element);
		return element;
	}

	private static void writeDate(Element parent, String tagName, Date date)
	{
		if (date == null)
			return;
		// Calendar.getInstance uses the default time zone, so printDateTime writes the local
		// offset while the instant stays the same. For example, 12:00 UTC on a +09:00 host prints
		// as 21:00+09:00.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		addElement(parent, tagName, DatatypeConverter.printDateTime(calendar));
	}

	private static Date readDate(Element parent, String tagName)
	{
		Vector nodeList = XMLUtils.getChildElementsByTagName(parent, tagName);
		if (nodeList.size() == 0)
			return null;
		return DatatypeConverter.parseDateTime(XMLUtils.getText((Element)nodeList.elementAt(0))).getTime();
	}

	private static Vector<Element> keyElements(Element keyBagTag, String tagName)
	{
		return XMLUtils.getChildElementsByTagName(keyBagTag, tagName);
	}

	private static Vector<String> keys(Vector keys)
	{
		return keys != null ? keys : new Vector<String>();
	}
}
