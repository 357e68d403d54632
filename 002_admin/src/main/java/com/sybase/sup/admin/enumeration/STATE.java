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

/**
 * Represents a SUP object state
 */
public enum STATE {
    /**
     * Represents the processing is succeeded.
     */
    SUCCEEDED(0),

    /**
     * Represents the processing is failed.
     */
    FAILED(1),

    /**
     * Represents the processing is cancelled.
     */
    CANCELLED(2),
    
    /**
     * Represents an unknown error status.
     */
    UNKNOWN_ERROR_STATE(3),
    
    /**
     * Represents something is disabled. 
     */
    DISABLED(UNKNOWN_ERROR_STATE.getCode()),
    
    /**
     * Represents that something is enabled.
     */
    ENABLED(DISABLED.getCode() + 1),

    /**
     * Represents the object is starting.
     */
    STARTING(ENABLED.getCode() + 1),

    /**
     * Represents the object is running.
     */
    RUNNING(STARTING.getCode() + 1),

    /**
     * Represents the object is suspended.
     */
    SUSPENDED(RUNNING.getCode() + 1),

    /**
     * Represents the object is stopping.
     */
    STOPPING(SUSPENDED.getCode() + 1),
    
    /**
     * Represents the object already exists.
     */
    ALREADY_EXISTS(STOPPING.getCode() + 9),
    
    /**
     * Represents the object does not exist.
     */
    DOES_NOT_EXIST(ALREADY_EXISTS.getCode() + 1),

    /**
     * Represents the object is already installed.
     */
    ALREADY_INSTALLED(DOES_NOT_EXIST.getCode() + 1),
    
    /**
     * Represents the object does not be installed.
     */
    NOT_INSTALLED(ALREADY_INSTALLED.getCode() + 1),

    /**
     * Represents the object is not initialized.
     */
    NOT_INITIALIZED(NOT_INSTALLED.getCode() + 1),
    
    /**
     * Represents the object is not available.
     */
    UNAVAILABLE(NOT_INITIALIZED.getCode() + 1),

    /**
     * Represents the object is not responding.
     */
    NOT_RESPONDING(UNAVAILABLE.getCode() + 1),
    
    /**
     * Represents the object is not supported.
     */
    NOT_SUPPORTED(NOT_RESPONDING.getCode() + 10),

    /**
     * Represents the object is not implemented.
     */
    NOT_IMPLEMENTED(NOT_SUPPORTED.getCode() + 1),

    /**
     * Represents the object is stopped.
     */
    STOPPED(NOT_IMPLEMENTED.getCode() + 1),
    
    /**
     * Represents the object is in IDLE status
     */
    IDLE(STOPPED.getCode() + 14),

    /**
     * Represents the object is in use.
     */
    IN_USE(IDLE.getCode() + 1),

    /**
     * Represents the object is in progress to be processed.
     */
    IN_PROGRESS(IN_USE.getCode() + 1),

    /**
     * Represents the object is authenticated successfully. 
     */
    AUTHENTICATED(IN_PROGRESS.getCode() + 14),

    /**
     * Represents the object is not authenticated successfully.
     */
    NOT_AUTHENTICATED(AUTHENTICATED.getCode() + 1),
    
    /**
     * Represents the object is authorized successfully.
     */
    AUTHORIZED(NOT_AUTHENTICATED.getCode() + 15),
    
    /**
     * Represents the object is not authorized successfully.
     */
    NOT_AUTHORIZED(AUTHORIZED.getCode() + 1),
    
    /**
     * Represents the object is not allowed to access.
     */
    ACCESS_DENIED(NOT_AUTHORIZED.getCode() + 1),
    
    /**
     * Represents the object is not writable.
     */
    NOT_WRITABLE(ACCESS_DENIED.getCode() + 1),
    
    /**
     * Represents an object value is the wrong type.
     */
    WRONG_TYPE(NOT_WRITABLE.getCode() + 13),
    
    /**
     * Represents an object value is null when null value is disallowed.
     */
    NULL_DISALLOWED(WRONG_TYPE.getCode() + 1),
    
    /**
     * Represents an object value is not expected.
     */
    NOT_EXPECTED(NULL_DISALLOWED.getCode() + 1),
    
    /**
     * Represents an object count value is wrong.
     */
    WRONG_NUMBER(NOT_EXPECTED.getCode() + 1),
    
    /**
     * Represents an object has empty value when empty value is disallowed.
     */
    EMPTY_DISALLOWED(WRONG_NUMBER.getCode() + 1),
    
    /**
     * Represents an object value format is invalid.
     */
    INVALID(EMPTY_DISALLOWED.getCode() + 1),
    
    /**
     * Represents an object value exceeds the upper limit.
     */
    EXCEED_UPPER_BOUND(INVALID.getCode() + 1),
    
    /**
     * Represents an object value exceeds the lower limit.
     */
    EXCEED_LOWER_BOUND(EXCEED_UPPER_BOUND.getCode() + 1),
    
    /**
     * Represents an object is corrupted.
     */
    CORRUPTED(EXCEED_LOWER_BOUND.getCode() + 9),
    
    /**
     * Represents an object is duplicated with other object.
     */
    DUPLICATE(CORRUPTED.getCode() + 1),
    
    /**
     *  Represents that some object is not colocated with this object.
     */
    NOT_COLOCATED(DUPLICATE.getCode() + 15);
    
    
    /**
     * Each code is derived from the constant declared before it. This works because enum constants
     * are built in declaration order. The jumps are explicit offsets: STOPPING is 8, so
     * ALREADY_EXISTS is 8 + 9 = 17, and the chain ends with NOT_COLOCATED at 129. Changing one
     * base value shifts every later code.
     */
    private final int code;
    
    private STATE(int code) {
        this.code = code;
    }
    
    /**
     * Gets state code.
     * 
     * @return state code.
     */
    public int getCode() {
        return code;
    }
    
    @Override
    public String toString() {
        // Underscores become spaces, so DOES_NOT_EXIST prints as DOES NOT EXIST. valueOf needs
        // name() rather than this text, which is why main keys the properties by name().
        return super.toString().replace("_", " ");
    }
    
    /**
     * Prints every state with its English text and then lists the states that have no text yet.
     */
    public static void main(String[] args) throws URISyntaxException, FileNotFoundException, IOException {
        ResourceLoader rl = new ResourceLoader(null,"exception");
        // Going through toURI and then new File only works when the resource is a plain file on
        // disk, not an entry inside a jar.
        File file = new File(rl.getResource("STATE_en_US.properties").toURI());
        Properties prop = new Properties();
        // Properties.load reads the stream as ISO 8859-1, so any other characters must be escaped
        // in the file.
        try (FileInputStream in = new FileInputStream(file)) {
            prop.load(in);
        }
        
        Collection <String> newEntries = new ArrayList<String>();
        // Constants come back in declaration order, so the listing follows non-decreasing codes.
        for (STATE state : STATE.class.getEnumConstants()) {
            String value = prop.getProperty(state.name());
            // A missing key and an empty value both count as new. Blanking the value prints NAME=
            // instead of NAME=null.
            if (value == null || value.equals("")) {
                newEntries.add(state.name());
                value = "";
            }
            System.out.println(state.name() + "=" + value);
        }
                
        // After the full listing, the names without text are repeated in the same order.
        System.out.println("===========new entries===========");
        for (String entry : newEntries) {
            System.out.println(entry);
        }
    }
}
