/*
 * Holds the data of a save-tModel publication request: an auth token, a list of TModel objects and
 * a list of upload-register strings, each wrapped in its own type. Instances are filled through
 * setters and add methods, or by construct, which copies from a bound SaveTModelType taken from a
 * DOM element or passed in directly. getMarshallingObject turns the state back into a fresh
 * SaveTModelType and getMarshallingJAXBElement wraps that for output, so authInfo must be set
 * before either is called.
 */
package jeus.uddi.v2.api.request.publication;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import jeus.uddi.v2.AbstractRegistryObject;
import jeus.uddi.v2.datatype.AuthInfo;
import jeus.uddi.v2.datatype.UploadRegister;
import jeus.uddi.v2.datatype.tmodel.TModel;
import jeus.uddi.xmlbinding.BindException;
import jeus.uddi.xmlbinding.v2.datatype.SaveTModelType;

import org.w3c.dom.Element;

public class SaveTModel extends AbstractRegistryObject
{
	private AuthInfo authInfo;
	/**
	 * Raw Vector of TModel objects; getMarshallingObject casts each element, so any other type
	 * stored through setTModelVector fails there with ClassCastException.
	 */
	private Vector tModelVector;
	private Vector uploadRegisterVector;

	public SaveTModel()
	{
		tModelVector = new Vector();
		uploadRegisterVector = new Vector();
	}

	public SaveTModel(String authInfo)
	{
		tModelVector = new Vector();
		uploadRegisterVector = new Vector();
		setAuthInfo(authInfo);
	}

	public SaveTModel(Element base)
		throws BindException
	{
		tModelVector = new Vector();
		uploadRegisterVector = new Vector();
		// Any BindException from unmarshalling propagates out of the constructor, so no object is
		// returned.
		construct(getUnmarshalledObject(base));
	}

	public SaveTModel(Object object)
	{
		tModelVector = new Vector();
		uploadRegisterVector = new Vector();
		construct(object);
	}

	private void construct(Object object)
	{
		// Throws ClassCastException if the argument is not a SaveTModelType; entries are appended
		// to the vectors the constructors have just created.
		SaveTModelType saveTModel = (SaveTModelType)object;
		if(saveTModel.getAuthInfo() != null)
			setAuthInfo(new AuthInfo(saveTModel.getAuthInfo()));
		List list = saveTModel.getTModel();
		for(int i = 0; i < list.size(); i++)
			tModelVector.add(new TModel(list.get(i)));

		list = saveTModel.getUploadRegister();
		for(int i = 0; i < list.size(); i++)
			uploadRegisterVector.add(new UploadRegister((String)list.get(i)));

	}

	public SaveTModelType getMarshallingObject() throws BindException {
		SaveTModelType saveTModel = getObjectFactory().createSaveTModelType();
		saveTModel.setGeneric(GENERIC);
		// Checked before any list is built, so a missing token, or one whose value is null, fails
		// at once with BindException.
		if(authInfo == null || authInfo.getValue() == null)
			throw new BindException("The element 'authInfo' is a required field.: 'authInfo' must not be null.");
		saveTModel.setAuthInfo(authInfo.getValue());
		if(tModelVector != null)
		{
			List list = saveTModel.getTModel();
			// Clearing first makes the output list hold exactly the vector's TModels, in vector
			// order.
			list.clear();
			for(int i = 0; i < tModelVector.size(); i++)
				list.add(((TModel)tModelVector.get(i)).getMarshallingObject());

		}
		if(uploadRegisterVector != null)
		{
			List list = saveTModel.getUploadRegister();
			list.clear();
			for(int i = 0; i < uploadRegisterVector.size(); i++)
				list.add(((UploadRegister)uploadRegisterVector.get(i)).getValue());

		}
		return saveTModel;
	}

	public JAXBElement getMarshallingJAXBElement()
		throws BindException
	{
		return getObjectFactory().createSaveTModel(getMarshallingObject());
	}

	public AuthInfo getAuthInfo()
	{
		return authInfo;
	}

	public String getAuthInfoString()
	{
		return authInfo != null ? authInfo.getValue() : null;
	}

	public void setAuthInfo(AuthInfo authInfo)
	{
		this.authInfo = authInfo;
	}

	public void setAuthInfo(String authInfo)
	{
		// A null or blank string, such as "  ", is ignored and any earlier token is kept.
		if(authInfo == null || authInfo.trim().length() == 0)
		{
			return;
		} else
		{
			this.authInfo = new AuthInfo(authInfo);
			return;
		}
	}

	public void addTModel(TModel tModel)
	{
		if(tModelVector == null)
			tModelVector = new Vector();
		tModelVector.add(tModel);
	}

	public Vector getTModelVector()
	{
		return tModelVector;
	}

	public void setTModelVector(Vector tModelVector)
	{
		this.tModelVector = tModelVector;
	}

	public void addUploadRegister(UploadRegister uploadRegister)
	{
		if(uploadRegisterVector == null)
			uploadRegisterVector = new Vector();
		uploadRegisterVector.add(uploadRegister);
	}

	public void addUploadRegisterString(String uploadRegister)
	{
		addUploadRegister(new UploadRegister(uploadRegister));
	}

	public Vector getUploadRegisterVector()
	{
		return uploadRegisterVector;
	}

	public Vector getUploadRegisterStrings()
	{
		Vector strings = new Vector();
		// Builds a new Vector of the plain string values; the stored vector is not changed.
		for(int i = 0; i < uploadRegisterVector.size(); i++)
			strings.add(((UploadRegister)uploadRegisterVector.get(i)).getValue());

		return strings;
	}

	public void setUploadRegisterVector(Vector uploadRegisterVector)
	{
		this.uploadRegisterVector = uploadRegisterVector;
	}

	public void setUploadRegisterStrings(Vector strings)
	{
		// Replaces rather than appends: the old entries are dropped and each string is wrapped in
		// a new UploadRegister.
		uploadRegisterVector = new Vector();
		for(int i = 0; i < strings.size(); i++)
			uploadRegisterVector.add(new UploadRegister((String)strings.get(i)));

	}
}
