/*
 * Defines the admin transition kinds as enum constants, each holding a fixed int code from
 * getCode, with toString turning underscores into spaces. The main method loads
 * TRANSITION_en_US.properties and walks the constants in declaration order, unsorted.
 */
package com.sybase.sup.admin.enumeration;

import com.sybase.sup.admin.resource.ResourceLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

public enum TRANSITION {

	/**
	 * Codes rise with declaration order but no constant holds 0x10, so getCode() equals
	 * ordinal()+1 up to AUTHENTICATING (ordinal 14, code 0x0f) and ordinal()+2 from AUTHORIZING on
	 * (ordinal 15, code 0x11).
	 */
	STARTING(0x00000001),

	STOPPING(0x00000002),

	RESTARTING(0x00000003),

	SUSPENDING(0x00000004),

	RESUMING(0x00000005),

	CANCELLING(0x00000006),

	DISABLING(0x00000007),

	ENABLING(0x00000008),

	CREATING(0x00000009),

	DELETING(0x0000000a),

	RETRIEVING(0x0000000b),

	UPDATING(0x0000000c),

	LISTING(0x0000000d),

	PARSING(0x0000000e),

	AUTHENTICATING(0x0000000f),

	AUTHORIZING(0x00000011),

	BORROWING(0x00000012),

	RETURNING(0x00000013),

	DEPLOYING(0x00000014),

	EXPORTING(0x00000015),

	IMPORTING(0x00000016),

	INVOKING(0x00000017),

	INITIALIZING(0x00000018),

	CONNECTING(0x00000019),

	VALIDATING(0x0000001A),

	RESYNCING(0x0000001B),

	RESETTING(0x0000001C),

	PURGE(0x0000001D),

	REPLACE(0x0000001E),

	LOCK(0x0000001F),

	UNLOCK(0x00000020),

	COMPATIBILITYCHECK(0x00000021),

	ADD(0x00000022);

	private final int code;

	TRANSITION(int code)
	{
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}

	/**
	 * No constant name here contains an underscore, so this currently returns the same text as
	 * name().
	 */
	@Override
	public String toString()
	{
		return super.toString().replace("_", " ");
	}

	public static void main(String[] args) throws FileNotFoundException, IOException, URISyntaxException
	{

		// Lists every transition with its value from "TRANSITION_en_US.properties" and the ones still missing there
		ResourceLoader rl = new ResourceLoader(null, "exception");

		File file = new File(rl.getResource("TRANSITION_en_US.properties").toURI());
		Properties prop = new Properties();
		try (FileInputStream in = new FileInputStream(file))
		{
			prop.load(in);
		}

		Collection<String> newEntries = new ArrayList<String>();

		for (TRANSITION transition : TRANSITION.class.getEnumConstants())
		{
			String value = prop.getProperty(transition.name());
			if (value == null || value.equals(""))
			{
				newEntries.add(transition.name());

				// Replacing null with "" makes the line print as "NAME=" rather than "NAME=null";
				// unlike SUBJECT's report, missing entries appear in this listing too.
				value = "";
			}
			System.out.println(transition.name() + "=" + value);

		}

		// Print the new entries
		System.out.println("===========new entries===========");

		for (String entry : newEntries)
		{

			System.out.println(entry);
		}

	}

}
