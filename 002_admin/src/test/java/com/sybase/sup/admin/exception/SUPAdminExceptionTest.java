/*
 * Tests for SUPAdminException, whose message is built from a subject, a transition, a state,
 * optional reasons and an optional parent subject. The first test pins the sentence format, with
 * and without a subject description, and the lines added for a cause chain. The second pins the
 * dash-separated state code and the error code built from sorted reasons. It also checks that both
 * survive Java serialization, with the message rebuilt on the receiving side.
 */
package com.sybase.sup.admin.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class SUPAdminExceptionTest {

    @Test
    public void printsReadableSentenceAndCarriesCause() {
        SUPAdminException e = new SUPAdminException(SUBJECT.DOMAIN, TRANSITION.CREATING, STATE.FAILED, "d1");
        e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, "name");
        // Worked example: the subject with its description in parentheses, then the transition and
        // state, then "because" and each reason in the same form, ending with a period.
        assertEquals("Domain (d1) creating failed because parameter (name) null disallowed.", e.getMessage());
        e = new SUPAdminException(SUBJECT.DOMAIN, TRANSITION.CREATING, STATE.FAILED);
        // With the description set to null, the parenthesised part is dropped altogether.
        e.setSubjectDescription(null);
        assertEquals("Domain creating failed.", e.getMessage());

        Exception cause = new IllegalStateException("outer", new RuntimeException("inner"));
        String message = new SUPAdminException(SUBJECT.FILE, TRANSITION.UPDATING, STATE.FAILED, cause).getMessage();
        // Each throwable in the cause chain adds a line ending in " - " and its message, the later
        // ones introduced by "caused by: ", so the text ends with the innermost message.
        assertTrue(message, message.startsWith("File updating failed.\n"));
        assertTrue(message, message.contains(" - outer\ncaused by: "));
        assertTrue(message, message.endsWith(" - inner"));
    }

    @Test
    public void codesAndMessagesSurviveTheWire() throws Exception {
        SUPAdminException e = new SUPAdminException(SUBJECT.DOMAIN, TRANSITION.CREATING, STATE.FAILED);
        // reasons are kept sorted, so the error code does not depend on the order they were added
        e.addReason(SUBJECT.PARAMETER, STATE.INVALID);
        e.addReason(SUBJECT.OBJECT, STATE.NULL_DISALLOWED);
        e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
        e.setParentSubject(SUBJECT.CLUSTER, "c1");
        // The state code leaves out both the reasons and the parent subject.
        assertEquals("5-9-1", e.getStateCode());
        // After the underscore come the reasons, each as hex subject code, dash, hex state code,
        // separated by commas. They appear in the same order as the message below lists them,
        // though they were added in another order.
        assertEquals("5-9-1_FFFB-" + hex(STATE.NULL_DISALLOWED) + ",FFFB-" + hex(STATE.INVALID) + ",FFFF-"
                + hex(STATE.NULL_DISALLOWED), e.getErrorCode());
        // This combination yields an empty numeric error code, not null.
        assertEquals("", e.getNumericErrorCode());

        // the exception is thrown across the agent connection; its message is built on arrival
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(e);
        out.close();
        SUPAdminException copy = (SUPAdminException) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The parent subject appears as "of Cluster (c1)" right after the subject, and the reasons
        // follow in their sorted order, joined by "and".
        assertEquals("Domain of Cluster (c1) creating failed because parameter null disallowed and parameter"
                + " invalid and object null disallowed.", copy.getMessage());
        assertEquals(e.getErrorCode(), copy.getErrorCode());
    }

    /**
     * Spells a state code the way the expected error codes do: upper-case hexadecimal without
     * leading zeros.
     */
    private static String hex(STATE state) {
        return Integer.toHexString(state.getCode()).toUpperCase();
    }
}
