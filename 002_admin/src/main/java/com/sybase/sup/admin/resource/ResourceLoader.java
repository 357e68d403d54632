/*
 * A class loader that serves resources from one fixed folder, so ResourceBundle.getBundle can read
 * bundles stored there.
 */
package com.sybase.sup.admin.resource;

import java.net.URL;
import java.security.SecureClassLoader;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceLoader extends SecureClassLoader {

	private String path;
	
	public ResourceLoader(ClassLoader parent, String path) {
		super(parent);
		this.path =path;
		
	}
	
	@Override
	public URL getResource(String name) {
		// A path with no leading slash resolves against this class's package, so vo/domainlog
		// points below com/sybase/sup/admin/resource.
		return this.getClass().getResource(path + "/" + name);		
	}
	
	
	public static void main(String[] args) throws Exception {
		ResourceLoader rl = new ResourceLoader(null, "vo/monitor");
		
		Locale l = Locale.getDefault();
		System.out.println(l);
		ResourceBundle rb = ResourceBundle.getBundle("hello", Locale.getDefault(), rl);
		System.out.println(rb.getString("world"));
		
		
	
	}
	
}
