package com.sybase.persistence;

import com.sybase.afx.json.JsonObject;
import com.sybase.afx.json.JsonReader;

/**
 * A login and password pair.
 * <p>
 * This is an abstraction of a very simple login/password pair. Its purpose
 * is to simplify how credentials can be stored in and loaded from a
 * <i>data vault</i>.
 */
public class LoginCredentials
{   
	/**
	 * Retrieve the login username.
	 */
	public String getUserName(){ return _userName; }
	
	/**
	 * Retrieve the login password.
	 */
	public String getPassword(){ return _password; }
	
	/**
	 * Create a set of login credentials with a given username and password.
	 * @param username
	 * 		The login username.
	 * @param password
	 * 		The login password.
	 */
	public LoginCredentials(String username, String password)
	{
		// No checks are made, so a null username or password is kept as given.
		_userName = username;
		_password = password;
	}
	
	/**
	 * Load credentials from a <i>data vault</i> previously stored.
	 * <p>
	 * Throws <code>ObjectNotFoundException</code> if it does not exist.
	 * @param label
	 * 		Label under which the credentials can be found in the data vault.
	 * @param vault
	 * 		The data vault from which to load the credentials.
	 */
	public static LoginCredentials load(String label, DataVault vault) 
	{
		// A null from the vault means nothing is stored. It becomes ObjectNotFoundException 22405
		// with the label as the argument.
		String json = vault.getString(label);
		if( json == null )
			throw new ObjectNotFoundException(22405,
					"Can't find LoginCredentials for: " + label,
					new Object[] { label });
		return LoginCredentials.fromJson((JsonObject) JsonReader.parse(json));
	}

	/**
	 * Store these credentials in a <i>data vault</i> for later retrieval.
	 * @param label
	 * 		The label under which to store the credentials in the data vault.
	 * @param vault
	 * 		The data vault in which to save the credentials.
	 */
	public void save(String label, DataVault vault)
	{
		// Saved as JSON text with the keys username and password, the same keys fromJson reads.
		vault.setString(label, this.toJson().toString());		
	}
	
	/**
	 * Delete an already stored set of credentials from a <i>data vault</i> if it exists.
	 * @param label
	 * 		The label under which the credentials to be deleted are stored.
	 * @param vault
	 * 		The data vault from which to delete the credentials.
	 */
	public static void delete(String label, DataVault vault)
	{
		// A missing label is a no-op. Otherwise the entry is cleared by writing null under the
		// label.
		String json = vault.getString(label);
		if( json == null )
			return;
		vault.setString(label, null);
	}
	
	JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		json.put("username", _userName);
		json.put("password", _password);
		
		return json;
	}	
	
	static LoginCredentials fromJson(JsonObject json)
	{
		String username = json.getString("username");
		String password = json.getString("password");
				
		return new LoginCredentials(username, password);
	}	
	
	private String _userName;
	private String _password;
}
