/*
 * Maps an operationalInfo element, with its entityKey attribute and optional created, modified,
 * modifiedIncludingChildren, nodeID and authorizedName children, to an OperationalInfo and back.
 * The three timestamps go through parseDateTime when read and formatDateTime when written, and
 * both rest on shared static helpers. nodeID and authorizedName stay plain text. Because no child
 * handlers are needed, the constructor does not keep the maker. Writing creates each child only
 * when its field is non-null, and always in the order listed above.
 */
package jeus.uddi.judy.handler;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.handler.AbstractHandler;
import com.tmax.juddi.handler.HandlerMaker;
import org.apache.juddi.util.xml.XMLUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.xml.bind.DatatypeConverter;

import jeus.uddi.judy.datatype.response.OperationalInfo;

import org.w3c.dom.Element;

public class OperationalInfoHandler extends AbstractHandler 
{
	public static final String TAG_NAME = "operationalInfo";

	/**
	 * Child element local names, shared by unmarshal and marshal so reading and writing agree.
	 */
	private final static String CREATED_TAG_NAME = "created";
	private final static String MODIFIED_TAG_NAME = "modified";
	private final static String MODIFIED_INCLUDING_CHILDREN_TAG_NAME = "modifiedIncludingChildren";
	private final static String NODE_ID_TAG_NAME = "nodeID";
	private final static String AUTHORIZED_NAME_TAG_NAME = "authorizedName";

	/**
	 * Z writes the zone as +hhmm, while the XML carries +hh:mm, so formatDateTime(Date) adjusts
	 * that one colon. One formatter serves every thread, so it is used under its own lock.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
	
	public OperationalInfoHandler(HandlerMaker maker) 
	{ 
		
	}
	public RegistryObject unmarshal(Element tag)
	{
		OperationalInfo obj = new OperationalInfo();
		Vector nodeList = null;
		// The attribute is copied as DOM returns it, with no check that it is present.
		obj.setEntityKey(tag.getAttribute("entityKey"));
		nodeList = XMLUtils.getChildElementsByTagName(tag, CREATED_TAG_NAME);
		if(nodeList.size() > 0)
		{
			Element createdElement = (Element)nodeList.elementAt(0);
			// Only the first created child is read. The offset in the text fixes the instant, and
			// the new Calendar then shows that instant in the JVM's default time zone.
			Date date = parseDateTime(createdElement.getTextContent());
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			obj.setCreated(calendar);
		}
		nodeList = XMLUtils.getChildElementsByTagName(tag, MODIFIED_TAG_NAME);
		if(nodeList.size() > 0)
		{
			Element modifiedElement = (Element)nodeList.elementAt(0);
			Date date = parseDateTime(modifiedElement.getTextContent());
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			obj.setModified(calendar);
		}
		nodeList = XMLUtils.getChildElementsByTagName(tag, MODIFIED_INCLUDING_CHILDREN_TAG_NAME);
		if(nodeList.size() > 0)
		{
			Element modifiedIncludingChildrenElement = (Element)nodeList.elementAt(0);
			Date date = parseDateTime(modifiedIncludingChildrenElement.getTextContent());
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			obj.setModifiedIncludingChildren(calendar);
		}
		nodeList = XMLUtils.getChildElementsByTagName(tag, NODE_ID_TAG_NAME);
		if(nodeList.size() > 0)
		{
			Element  nodeIDElement = (Element)nodeList.elementAt(0);
			// nodeID and authorizedName keep their text as is and are not parsed.
			obj.setNodeID(XMLUtils.getText(nodeIDElement));
		}
		nodeList = XMLUtils.getChildElementsByTagName(tag, AUTHORIZED_NAME_TAG_NAME);
		if(nodeList.size() > 0)
		{
			Element  authorizedNameElement = (Element)nodeList.elementAt(0);
			obj.setAuthorizedName(XMLUtils.getText(authorizedNameElement));
		}
		return obj;
	}

	public void marshal(RegistryObject object, Element parent)
	{
		OperationalInfo operationalInfo = (OperationalInfo)object;
		// The element and every child use the parent's namespace URI, taken through tag so each
		// child matches its container.
		Element tag = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), TAG_NAME);
		String entityKey = operationalInfo.getEntityKey();
		// A null entityKey writes no attribute.
		if(entityKey != null)
		{
			tag.setAttribute("entityKey", entityKey);
		}
		Calendar created = operationalInfo.getCreated();
		if(created != null)
		{
			Element createdElement = parent.getOwnerDocument().createElementNS(tag.getNamespaceURI(), CREATED_TAG_NAME);
			// getTime drops the Calendar's own zone, and formatDateTime renders the instant in the
			// formatter's zone, which is the JVM default.
			createdElement.appendChild(parent.getOwnerDocument().createTextNode(formatDateTime(created.getTime())));
			tag.appendChild(createdElement);	
		}
		Calendar modified = operationalInfo.getModified();
		if(modified != null)
		{
			Element modifiedElement = parent.getOwnerDocument().createElementNS(tag.getNamespaceURI(), MODIFIED_TAG_NAME);
			modifiedElement.appendChild(parent.getOwnerDocument().createTextNode(formatDateTime(modified.getTime())));
			tag.appendChild(modifiedElement);
		}
		Calendar modifiedChildren = operationalInfo.getModifiedIncludingChildren();
		if(modifiedChildren != null)
		{
			Element modifiedChildrenElement = parent.getOwnerDocument().createElementNS(tag.getNamespaceURI(), MODIFIED_INCLUDING_CHILDREN_TAG_NAME);
			modifiedChildrenElement.appendChild(parent.getOwnerDocument().createTextNode(formatDateTime(modifiedChildren.getTime())));
			tag.appendChild(modifiedChildrenElement);
		}
		String nodeID = operationalInfo.getNodeID();
		if(nodeID != null)
		{
			Element nodeIDElement = parent.getOwnerDocument().createElementNS(tag.getNamespaceURI(), NODE_ID_TAG_NAME);
			nodeIDElement.appendChild(parent.getOwnerDocument().createTextNode(nodeID));
			tag.appendChild(nodeIDElement);
		}
		String authorizedName = operationalInfo.getAuthorizedName();
		if(authorizedName != null)
		{
			Element authorizedNameElement = parent.getOwnerDocument().createElementNS(tag.getNamespaceURI(), AUTHORIZED_NAME_TAG_NAME);
			authorizedNameElement.appendChild(parent.getOwnerDocument().createTextNode(authorizedName));
			tag.appendChild(authorizedNameElement);
		}
		parent.appendChild(tag);
	}
	
	private String formatDateTime(Date date)
	{
		// Formatting runs inside the lock because SimpleDateFormat keeps mutable state. Only the
		// buffer work and the colon insertion run outside it.
		StringBuffer result = new StringBuffer(); 
		
		synchronized (dateFormat)
		{
			result.append(dateFormat.format(date));
		}
		// turn the +hhmm zone into +hh:mm
		result.insert(result.length() - 2, ":");
		
		// With a four-digit year the formatted text has 28 characters and ends in a sign and four
		// zone digits. Inserting at length minus 2, index 26, turns +0900 into +09:00 and gives 29
		// characters.
		return result.toString();
	}
	
	/**
	 * Reads any xsd:dateTime text, with or without fractional seconds, and with a +hh:mm, Z or no
	 * zone. Any parse failure returns null instead of throwing.
	 */
	private Date parseDateTime(String date)
	{
		try 
		{
			// The Calendar carries the offset from the text, but getTime reduces it to an absolute
			// instant, so that offset is not kept.
			return DatatypeConverter.parseDateTime(date).getTime();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return null;
		}
	}
}
