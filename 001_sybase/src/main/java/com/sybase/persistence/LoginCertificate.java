package com.sybase.persistence;

import com.sybase.afx.json.JsonObject;
import com.sybase.afx.json.JsonReader;
import com.sybase.afx.util.BinaryUtil;
import com.sybase.afx.util.DateUtil;

import java.util.Date;

/**
 * Client certificate.
 * <p>
 * A certificate can be stored in and loaded from a <i>data vault</i>.
 * It has the following human readable descriptors:
 * <ul>
 * <li>the <i>subject</i> is the recipient of this certificate
 * <li>the <i>issuer</i> is the party which granted this certificate
 * </ul>
 * A certificate has a validity period given by its not-before and not-after dates.
 */
public class LoginCertificate
{
	/**
	 * The constructor is package-private, so callers outside this package obtain certificates
	 * through load.
	 */
	LoginCertificate(){}

	/**
	 * The subject distinguished name granted by this certificate.
	 */
	public String getSubjectDN()  
	{ 
		return _subjectDN; 
	}

	/**
	 * The subject common name granted by this certificate.
	 */
	public String getSubjectCN()  
	{ 
		return _subjectCN; 
	}

	/**
	 * The issuer distinguished name granted by this certificate.
	 */
	public String getIssuerDN()
	{ 
		return _issuerDN; 
	}

	/**
	 * The issuer common name granted by this certificate.
	 */
	public String getIssuerCN()   
	{ 
		return _issuerCN; 
	}

	/**
	 * <code>Date</code> from which the certificate is valid.
	 */
	public Date getNotBefore()
	{ 
		return _notBefore; 
	}

	/**
	 * <code>Date</code> when the certificate expires.
	 */
	public Date getNotAfter()
	{ 
		return _notAfter; 
	}

	/**
	 * The distinguished name of this certificate.
	 */
	public byte[] getDistinguishedName()	
	{ 
		return _distinguishedName; 
	}

	/**
	 * The signed certificate data.
	 */
	public byte[] getSignedCertificate() 
	{ 
		return _signedCertificate; 
	}
	
	/**
	 * Load a certificate from a <i>data vault</i> previously stored.
	 * <p>
	 * Throws <code>ObjectNotFoundException</code> if it does not exist.
	 * @param label
	 * 		Label under which the certificate can be found in the data vault.
	 * @param vault
	 * 		The data vault from which to load the certificate.
	 */
	public static LoginCertificate load(String label, DataVault vault)
	{
		// A null from the vault means no entry. It becomes ObjectNotFoundException 22403 with the
		// label as the argument.
		String json = vault.getString(label);
		if( json == null )
			throw new ObjectNotFoundException(22403,
					"Can't find certificate with label: " + label,
					new Object[] { label });
		// The stored text must parse to a JSON object, since the result is cast to JsonObject.
		return LoginCertificate.fromJson((JsonObject) JsonReader.parse(json));
	}

	/**
	 * Store this certificate in a <i>data vault</i> for later retrieval.
	 * @param label
	 * 		The label under which to store the certificate in the data vault.
	 * @param vault
	 * 		The data vault in which the certificate is to be stored.
	 */
	public void save(String label, DataVault vault)
	{
		// Stores the JSON text from toJson, which load reads back under the same label.
		vault.setString(label, toJson().toString());
	}
	
	/**
	 * Delete a certificate from a <i>data vault</i> if it exists.
	 * @param label
	 * 		The label of the certificate to be deleted.
	 * @param vault
	 * 		The data vault from which to delete the certificate.
	 */
	public static void delete(String label, DataVault vault)
	{
		// Reading first makes a missing label a no-op rather than an error. Otherwise the entry is
		// cleared by writing null.
		String json = vault.getString(label);
		if( json == null )
			return;
		vault.setString(label, null);
	}
	
	JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		json.put("subjectDN", _subjectDN);
		json.put("subjectCN", _subjectCN);
		json.put("issuerDN", _issuerDN);
		json.put("issuerCN", _issuerCN);
		// Both dates must be set, or getTime throws. Each is converted to java.sql.Date before
		// DateUtil formats it, and fromJson reads it back with getDate.
		java.sql.Date date = new java.sql.Date(_notBefore.getTime());
		json.put("notBefore", DateUtil.toString(date));
		date = new java.sql.Date(_notAfter.getTime());
		json.put("notAfter", DateUtil.toString(date));
		// fromJson decodes these two fields from Base64 strings, so the stored JSON must hold them
		// in that form.
		json.put("distinguishedName", _distinguishedName);
		json.put("signedCertificate", _signedCertificate);
		return json;		
	}

	static LoginCertificate fromJson(JsonObject json)
	{
		LoginCertificate result = new LoginCertificate();
		result._subjectDN = json.getString("subjectDN");
		result._subjectCN = json.getString("subjectCN");
		result._issuerDN = json.getString("issuerDN");
		result._issuerCN = json.getString("issuerCN");
		java.sql.Date date = json.getDate("notBefore");
		// Converted back to java.util.Date to match the getters. A missing date leaves date null,
		// and getTime then throws.
		result._notBefore = new java.util.Date(date.getTime());
		date = json.getDate("notAfter");
		result._notAfter = new java.util.Date(date.getTime());
		String encodedDN = json.getString("distinguishedName");
		// Both byte arrays are Base64-decoded from their string fields.
		result._distinguishedName = BinaryUtil.fromStringBase64(encodedDN);
		String encodedCert = json.getString("signedCertificate");
		result._signedCertificate = BinaryUtil.fromStringBase64(encodedCert);
		return result;
	}

	protected String _subjectCN;
	protected String _subjectDN;
	protected String _issuerCN;
	protected String _issuerDN;
	protected Date _notBefore;
	protected Date _notAfter;
	protected byte[] _distinguishedName;
	protected byte[] _signedCertificate;
}
