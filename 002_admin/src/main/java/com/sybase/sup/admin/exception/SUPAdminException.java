package com.sybase.sup.admin.exception;

import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.resource.ResourceLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.commons.lang.text.StrSubstitutor;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Define admin exception used in SUP admin framework.
 * </p>
 */
public class SUPAdminException extends Exception {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The numeric error codes. */
	private static final Properties numericErrorCodes = new Properties();

	/** The subject. */
	private SUBJECT subject;

	/** The transition. */
	private TRANSITION transition;

	/** The state. */
	private STATE state;

	/** The subject description. */
	private String subjectDescription = "";

	/** The parent subject. */
	private SUBJECT parentSubject;

	/** The parent subject description. */
	private String parentSubjectDescription = "";

	/** The reasons. */
	private List<SubjectStateEntry> reasons;

	/** The stack detail. */
	private String stackDetail = "";

	/** The internal locale. */
	private Locale internalLocale = new Locale("en", "US");

	/** The resource loader for the exception bundles. */
	private transient ResourceLoader rl = new ResourceLoader(null, "exception");

	/** Load the numeric error code file. */
	static {
		// A load failure only logs a warning. numericErrorCodes then stays empty, and every
		// numeric code reads as "", shown as "<undefined>" by getMessage.
		try (InputStream in = ResourceLoader.class
				.getResourceAsStream("exception/ERROR_CODE_numeric.properties")) {
			if (in == null) {
				throw new IOException("exception/ERROR_CODE_numeric.properties not found");
			}
			SUPAdminException.numericErrorCodes.load(in);
		} catch (IOException e) {
			LogFactory.getLog(SUPAdminException.class).warn(
					"Numeric error codes are not available.", e);
		}
	}

	/**
	 * Instantiates a new SUP admin exception.
	 * 
	 * @param message
	 *            the message
	 */
	public SUPAdminException(String message) {
		super(message);
		// stackDetail carries the plain message, so getMessage prints it after the code or subject
		// text.
		stackDetail = (message == null) ? "" : message;
		reasons = new ArrayList<SubjectStateEntry>();

	}

	/**
	 * Instantiates a new SUP admin exception.
	 * 
	 * @param cause
	 *            the cause
	 */
	public SUPAdminException(Throwable cause) {
		super(cause);
		// The whole cause chain is flattened into stackDetail at construction, so later changes to
		// the cause are not reflected.
		stackDetail = (cause == null) ? "" : SUPAdminException
				.aggregateThrowableMessage(cause);
		reasons = new ArrayList<SubjectStateEntry>();
	}

	/**
	 * Instantiates a new SUP admin exception.
	 * 
	 * @param subject
	 *            the subject
	 * @param transition
	 *            the transition
	 * @param state
	 *            the state
	 */
	public SUPAdminException(SUBJECT subject, TRANSITION transition, STATE state) {
		this(subject, transition, state, "");
	}

	/**
	 * Instantiates a new SUP admin exception.
	 * 
	 * @param subject
	 *            the subject
	 * @param transition
	 *            the transition
	 * @param state
	 *            the state
	 * @param subjectDescription
	 *            the subject description
	 */
	public SUPAdminException(SUBJECT subject, TRANSITION transition, STATE state,
			String subjectDescription) {
		this(subject, transition, state, subjectDescription, null);
	}

	/**
	 * Instantiates a new SUP admin exception.
	 * 
	 * @param subject
	 *            the subject
	 * @param transition
	 *            the transition
	 * @param state
	 *            the state
	 * @param cause
	 *            the cause
	 */
	public SUPAdminException(SUBJECT subject, TRANSITION transition, STATE state,
			Throwable cause) {
		this(subject, transition, state, "", cause);
	}

	/**
	 * Instantiates a new SUP admin exception.
	 * 
	 * @param subject
	 *            the subject
	 * @param transition
	 *            the transition
	 * @param state
	 *            the state
	 * @param subjectDescription
	 *            the subject description
	 * @param cause
	 *            the cause
	 */
	public SUPAdminException(SUBJECT subject, TRANSITION transition, STATE state,
			String subjectDescription, Throwable cause) {
		this.subject = subject;
		this.transition = transition;
		this.state = state;
		// Null is stored as "" so the equals("") checks in getMessage do not meet null from this
		// path.
		this.subjectDescription = (subjectDescription == null) ? ""
				: subjectDescription;
		stackDetail = (cause == null) ? "" : SUPAdminException
				.aggregateThrowableMessage(cause);
		reasons = new ArrayList<SubjectStateEntry>();
	}

	/**
	 * Aggregate throwable message.
	 * 
	 * @param t
	 *            the t
	 * 
	 * @return the string
	 */
	private static String aggregateThrowableMessage(Throwable t) {
		StringBuilder sb = new StringBuilder();
		sb.append(SUPAdminException.getDetailMessage(t));
		// Walks the cause chain, adding one "caused by:" line per nested throwable, with the
		// innermost last.
		while (t.getCause() != null) {
			t = t.getCause();
			sb.append("\n").append("caused by: ").append(
					SUPAdminException.getDetailMessage(t));
		}
		return sb.toString();
	}

	/**
	 * Gets the detail message.
	 * 
	 * @param t
	 *            the t
	 * 
	 * @return the detail message
	 */
	private static String getDetailMessage(Throwable t) {
		// Prefixes the top frame, e.g. "com.x.Foo.bar(...):42 - msg". A throwable without frames
		// yields its bare message, which may be null.
		if (t.getStackTrace().length > 0) {
			StackTraceElement ste = t.getStackTrace()[0];
			String className = ste.getClassName();
			String methodName = ste.getMethodName();
			int lineNum = ste.getLineNumber();
			String message = t.getMessage();
			return className + "." + methodName + "(...):" + lineNum + " - "
					+ message;
		} else {
			return t.getMessage();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		// The preferred form is "<numeric code>:<description>" followed by the stack detail on the
		// next line, e.g. "1042:Server not started".
		try {
			String numericErrorCode = this.getNumericErrorCode();
			numericErrorCode = (numericErrorCode.equals("")) ? "<undefined>"
					: numericErrorCode;
			String errorCode = this.getErrorCode();
			String errorDesc = this.getErrorDesc(errorCode);
			StringBuilder sb = new StringBuilder().append(numericErrorCode)
					.append(":").append(errorDesc).append("\n")
					.append(stackDetail);
			return sb.toString();
		} catch (Exception e) {
			// Reached when the error code has no entry in the ERROR_CODE bundle (getString throws
			// MissingResourceException) or any other step above fails. The text is then built word
			// by word from the SUBJECT, TRANSITION and STATE bundles.
			ResourceBundle rb_subject = ResourceBundle.getBundle(
					SUBJECT.class.getSimpleName(), this.internalLocale, this.rl);
			ResourceBundle rb_transition = ResourceBundle.getBundle(
					TRANSITION.class.getSimpleName(), this.internalLocale, this.rl);
			ResourceBundle rb_state = ResourceBundle.getBundle(STATE.class
					.getSimpleName(), this.internalLocale, this.rl);

			StringBuilderWrapper sbw = new StringBuilderWrapper();
			String value;

			if (subject == null) {
				sbw.append1("(Unknown subject)");
			} else {
				value = getResourceBundleValue(rb_subject, subject.name());
				sbw.append1(value);
			}

			// The description is attached directly after the blank left by the previous append1,
			// giving e.g. "Server (srv1) ".
			if ((subject != null) && (subjectDescription != null)
					&& (!subjectDescription.equals("")))
				sbw.append0("(").append0(subjectDescription).append1(")");

			// With a parent this reads e.g. "Package of Domain ".
			if (parentSubject != null) {
				value = getResourceBundleValue(rb_subject, parentSubject.name());
				sbw.append1("of").append1(value);
			}

			if ((parentSubjectDescription != null)
					&& (!parentSubjectDescription.equals("")))
				sbw.append0("(").append0(parentSubjectDescription).append1(")");


			if (transition == null) {
				sbw.append1("(unknown transition)");
			} else {
				value = getResourceBundleValue(rb_transition, transition.name());
				sbw.append1(value);
			}

			if (state == null) {
				sbw.append1("(unknown state)");
			} else {
				value = getResourceBundleValue(rb_state, state.name());
				sbw.append1(value);
			}

			if (reasons.size() > 0)
				sbw.append1("because");

			for (SubjectStateEntry reason : reasons) {
				String value_subject = getResourceBundleValue(rb_subject, reason
						.getSubject().name());
				String value_subjectDesc = reason.getSubjectDescription();
				String value_state = getResourceBundleValue(rb_state, reason.getState()
						.name());

				// Reason subject text appears lowercased after "because", unlike the leading
				// subject.
				value_subject = value_subject.toLowerCase();

				sbw.append1(value_subject);

				if ((value_subjectDesc != null)
						&& (!value_subjectDesc.equals("")))
					sbw.append0("(").append0(value_subjectDesc).append1(")");

				sbw.append1(value_state);
				sbw.append1("and");
			}

			// Deleting five characters removes the " and " after the last reason: the state's
			// trailing blank plus "and ". For "server stopped and " this leaves "server stopped".
			// Without reasons, only the blank that the state's append1 always leaves is removed.
			if (reasons.size() > 0) // remove the trailing " and "
				sbw.delete(sbw.length() - 5, sbw
						.length());
			else
				// remove the tail blank
				sbw.delete(sbw.length() - 1, sbw.length());

			if (stackDetail.equals(""))
				sbw.append0(".");
			else
				sbw.append0(".\n").append0(stackDetail);

			return sbw.toString();
		}
	}


	/**
	 * Adds the reason.
	 * 
	 * @param subject
	 *            the subject
	 * @param state
	 *            the state
	 */
	public void addReason(SUBJECT subject, STATE state) {
		// A reason missing its subject or state is ignored silently; compareTo and the code
		// builders need both.
		if ((subject == null) || (state == null)) {
			return;
		}
		reasons.add(new SubjectStateEntry(subject, state, null));
		// Sorting after every add keeps reasons ordered by subject code, then state code. The
		// reason codes and the error code lookup key then do not depend on the order reasons were
		// added. Duplicates are kept.
		Collections.sort(reasons);
		return;
	}

	/**
	 * Adds the reason.
	 * 
	 * @param subject
	 *            the subject
	 * @param state
	 *            the state
	 * @param subjectDescription
	 *            the subject description
	 */
	public void addReason(SUBJECT subject, STATE state, String subjectDescription) {
		if ((subject == null) || (state == null)) {
			return;
		}
		reasons.add(new SubjectStateEntry(subject, state, subjectDescription));
		Collections.sort(reasons);
		return;
	}

	/**
	 * Sets the parent subject.
	 * 
	 * @param parentSubject
	 *            the new parent subject
	 */
	public void setParentSubject(SUBJECT parentSubject) {
		// The one-argument form also resets any earlier parent description to "".
		this.setParentSubject(parentSubject, "");
	}

	/**
	 * Sets the parent subject.
	 * 
	 * @param parentSubject
	 *            the parent subject
	 * @param parentSubjectDescription
	 *            the parent subject description
	 */
	public void setParentSubject(SUBJECT parentSubject, String parentSubjectDescription) {
		this.parentSubject = parentSubject;
		this.parentSubjectDescription = parentSubjectDescription;
	}

	/**
	 * Gets the state code.
	 * 
	 * @return the state code
	 */
	public String getStateCode() {
		if ((subject == null) || (transition == null) || (state == null)) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		// Each part is uppercase hex joined by "-": subject 26, transition 3 and state 255 give
		// "1A-3-FF". Returns null if any of the three is unset.
		sb.append(Integer.toHexString(subject.getCode()).toUpperCase()).append("-");
		sb.append(Integer.toHexString(transition.getCode()).toUpperCase()).append("-");
		sb.append(Integer.toHexString(state.getCode()).toUpperCase());
		return sb.toString();
	}

	/**
	 * Gets the reason codes.
	 * 
	 * @return the reason codes
	 */
	public Collection<String> getReasonCodes() {
		Collection<String> reasonCodes = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		for (SubjectStateEntry reason : reasons) {
			sb.append(Integer.toHexString(reason.getSubject().getCode()).toUpperCase())
					.append("-");
			sb.append(Integer.toHexString(reason.getState().getCode()).toUpperCase());
			reasonCodes.add(sb.toString());
			// The builder is reused, so clearing it keeps each code separate.
			sb.delete(0, sb.length());
		}
		return reasonCodes;
	}

	/**
	 * Gets the reason code.
	 * 
	 * @return the reason code
	 */
	public String getReasonCode() {
		StringBuilder sb = new StringBuilder();
		// Codes are comma-joined in sorted order, e.g. "1A-2,1B-5". The result is the empty string
		// when there are no reasons.
		for (String reasonCode : this.getReasonCodes()) {
			sb.append(reasonCode).append(",");
		}
		if (sb.length() > 0) // trim off the last comma
			sb.delete(sb.length() - 1, sb.length());
		return sb.toString();
	}

	/**
	 * Gets the error code.
	 * 
	 * @return the error code
	 */
	public String getErrorCode() {
		StringBuilder sb = new StringBuilder();
		String reasonCode = this.getReasonCode();
		// When getStateCode returns null, this appends the text "null". With reasons the key looks
		// like "1A-3-FF_1A-2,1B-5"; the "_" part appears only when reasons exist.
		sb.append(getStateCode());
		if (!reasonCode.equals(""))
			sb.append("_").append(reasonCode);
		return sb.toString();
	}

	/**
	 * Gets the numeric error code.
	 * 
	 * @return the numeric error code
	 */
	public String getNumericErrorCode() {
		String numericErrorCode = SUPAdminException.numericErrorCodes.getProperty(this
				.getErrorCode());
		// An error code absent from the numeric table yields "".
		numericErrorCode = (numericErrorCode == null) ? "" : numericErrorCode;
		return numericErrorCode;
	}

	/**
	 * Gets the reasons.
	 * 
	 * @return the reasons
	 */
	public Collection<Map.Entry<SUBJECT, STATE>> getReasons() {
		Collection<Map.Entry<SUBJECT, STATE>> exposedReasons = new ArrayList<Map.Entry<SUBJECT, STATE>>();
		for (final SubjectStateEntry reason : reasons) {
			// Each entry reads through to the reason. setValue leaves the reason unchanged and
			// returns its current state.
			Map.Entry<SUBJECT, STATE> exposedReason = new Map.Entry<SUBJECT, STATE>() {

				@Override
				public SUBJECT getKey() {
					return reason.getSubject();
				}

				@Override
				public STATE getValue() {
					return reason.getState();
				}

				@Override
				public STATE setValue(STATE value) {
					return reason.getState();
				}

			};
			exposedReasons.add(exposedReason);
		}
		return exposedReasons;
	}

	/**
	 * Gets the error desc.
	 * 
	 * @param errorCode
	 *            the error code
	 * 
	 * @return the error desc
	 */
	private String getErrorDesc(String errorCode) {
		ResourceBundle rb_error_code = ResourceBundle.getBundle("ERROR_CODE",
				this.internalLocale, this.rl);
		// Throws MissingResourceException when errorCode has no entry; getMessage depends on that
		// to switch to its fallback text.
		String errorCodeDesc = rb_error_code.getString(errorCode);
		Map<String, String> map = new HashMap<String, String>();

		if ((this.subjectDescription != null)
				&& (!this.subjectDescription.equals("")))
			map.put("error_sub", this.subjectDescription);
		else
			map.put("error_sub", "");

		if (this.reasons.size() > 0) {
			if (this.reasons.size() > 1) {
				int index = 1;
				// Several reasons are numbered from 1 in sorted order as ${reason_sub_1},
				// ${reason_sub_2} and so on. A single reason uses ${reason_sub} instead, so the
				// bundle text must match the reason count.
				for (SUPAdminException.SubjectStateEntry entry : this.reasons) {
					String reasonSubjectDescription = entry.getSubjectDescription();
					if ((reasonSubjectDescription != null)
							&& (!reasonSubjectDescription.equals("")))
						map.put("reason_sub_" + index, reasonSubjectDescription);
					else
						map.put("reason_sub_" + index, "");
					index += 1;
				}
			} else {
				String reasonSubjectDescription = this.reasons.iterator().next()
						.getSubjectDescription();
				if ((reasonSubjectDescription != null)
						&& (!reasonSubjectDescription.equals("")))
					map.put("reason_sub", reasonSubjectDescription);
				else
					map.put("reason_sub", "");
			}

		}

		// Placeholders use StrSubstitutor's default ${name} syntax. A blank description turns
		// "Server (${error_sub})" into "Server ()".
		StrSubstitutor sub = new StrSubstitutor(map);
		// drop empty brackets left by blank substitutions
		return sub.replace(errorCodeDesc).replaceAll("\\(\\)", "");
	}

	/**
	 * Gets the resource bundle value.
	 * 
	 * @param rb
	 *            the rb
	 * @param key
	 *            the key
	 * 
	 * @return the resource bundle value
	 */
	private String getResourceBundleValue(ResourceBundle rb, String key) {
		try {
			String value = rb.getString(key);
			if ((value == null) || value.equals(""))
				return key;
			else
				return value;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * The Class SubjectStateEntry.
	 */
	private final class SubjectStateEntry implements Comparable<SubjectStateEntry>,
			Serializable {

		/** The Constant serialVersionUID. */
		private static final long serialVersionUID = 1L;

		/** The subject. */
		private final SUBJECT subject;

		/** The state. */
		private final STATE state;

		/** The subject description. */
		private final String subjectDescription;

		/**
		 * Instantiates a new subject state entry.
		 * 
		 * @param subject
		 *            the subject
		 * @param state
		 *            the state
		 * @param subjectDescription
		 *            the subject description
		 */
		private SubjectStateEntry(SUBJECT subject, STATE state,
				String subjectDescription) {
			this.subject = subject;
			this.state = state;
			// Null becomes "", so equals, hashCode and the description checks in getMessage and
			// getErrorDesc see one empty form.
			this.subjectDescription = (subjectDescription == null) ? ""
					: subjectDescription;
		}

		/**
		 * Gets the subject.
		 * 
		 * @return the subject
		 */
		public SUBJECT getSubject() {
			return this.subject;
		}

		/**
		 * Gets the state.
		 * 
		 * @return the state
		 */
		public STATE getState() {
			return this.state;
		}

		/**
		 * Gets the subject description.
		 * 
		 * @return the subject description
		 */
		public String getSubjectDescription() {
			return this.subjectDescription;
		}

		@Override
		public int compareTo(SubjectStateEntry o) {
			assert (o != null);
			assert (this.subject != null);
			assert (this.state != null);
			assert (o.subject != null);
			assert (o.state != null);
			// Ordering uses getCode(), not the enum ordinal, and ignores the description.
			// Collections.sort is stable, so entries with equal codes keep their insertion order.
			if (this.subject.getCode() != o.subject.getCode())
				return (this.subject.getCode() > o.subject.getCode()) ? 1 : -1;
			if (this.state.getCode() != o.state.getCode())
				return (this.state.getCode() > o.state.getCode()) ? 1 : -1;
			return 0;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Entries are inner instances, so equality and hash include the owning exception.
			// Equal reasons held by two different exceptions are never equal.
			result = prime * result + this.getOuterType().hashCode();
			result = prime * result + ((this.state == null) ? 0 : this.state.hashCode());
			result = prime * result
					+ ((this.subject == null) ? 0 : this.subject.hashCode());
			result = prime
					* result
					+ ((this.subjectDescription == null) ? 0 : this.subjectDescription
							.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (this.getClass() != obj.getClass())
				return false;
			SubjectStateEntry other = (SubjectStateEntry) obj;
			if (!this.getOuterType().equals(other.getOuterType()))
				return false;
			if (this.state == null) {
				if (other.state != null)
					return false;
			} else if (!this.state.equals(other.state))
				return false;
			if (this.subject == null) {
				if (other.subject != null)
					return false;
			} else if (!this.subject.equals(other.subject))
				return false;
			if (this.subjectDescription == null) {
				if (other.subjectDescription != null)
					return false;
			} else if (!this.subjectDescription.equals(other.subjectDescription))
				return false;
			return true;
		}

		/**
		 * Gets the outer type.
		 * 
		 * @return the outer type
		 */
		private SUPAdminException getOuterType() {
			return SUPAdminException.this;
		}

	}

	/**
	 * The Class StringBuilderWrapper.
	 */
	private final class StringBuilderWrapper {

		/** The sb. */
		private final StringBuilder sb = new StringBuilder();

		/**
		 * Appends the string followed by a blank.
		 * 
		 * @param s
		 *            the s
		 * 
		 * @return the string builder wrapper
		 */
		private StringBuilderWrapper append1(String s) {
			sb.append(s).append(" ");
			return this;
		}

		/**
		 * Appends the string as is.
		 * 
		 * @param s
		 *            the s
		 * 
		 * @return the string builder wrapper
		 */
		private StringBuilderWrapper append0(String s) {
			sb.append(s);
			return this;
		}

		/**
		 * Length.
		 * 
		 * @return the int
		 */
		private int length() {
			return sb.length();
		}

		/**
		 * Delete.
		 * 
		 * @param start
		 *            the start
		 * @param end
		 *            the end
		 */
		private void delete(int start, int end) {
			sb.delete(start, end);
		}

		/**
		 * To string.
		 * 
		 * @return the string
		 */
		@Override
		public String toString() {
			return sb.toString();
		}
	}

	/**
	 * Read object.
	 * 
	 * @param in
	 *            the in
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 * @throws ClassNotFoundException
	 *             the class not found exception
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		// rl is transient, so it is null after default deserialization. It must be rebuilt before
		// getMessage passes it to ResourceBundle.getBundle, which rejects a null loader.
		rl = new ResourceLoader(null, "exception");
	}

	/**
	 * Gets the subject.
	 * 
	 * @return the subject
	 */
	public SUBJECT getSubject() {
		return subject;
	}

	/**
	 * Sets the subject.
	 * 
	 * @param subject
	 *            the new subject
	 */
	public void setSubject(SUBJECT subject) {
		this.subject = subject;
	}

	/**
	 * Gets the transition.
	 * 
	 * @return the transition
	 */
	public TRANSITION getTransition() {
		return transition;
	}

	/**
	 * Sets the transition.
	 * 
	 * @param transition
	 *            the new transition
	 */
	public void setTransition(TRANSITION transition) {
		this.transition = transition;
	}

	/**
	 * Gets the state.
	 * 
	 * @return the state
	 */
	public STATE getState() {
		return state;
	}

	/**
	 * Sets the state.
	 * 
	 * @param state
	 *            the new state
	 */
	public void setState(STATE state) {
		this.state = state;
	}

	/**
	 * Gets the subject description.
	 * 
	 * @return the subject description
	 */
	public String getSubjectDescription() {
		return subjectDescription;
	}

	/**
	 * Sets the subject description.
	 * 
	 * @param subjectDescription
	 *            the new subject description
	 */
	public void setSubjectDescription(String subjectDescription) {
		this.subjectDescription = subjectDescription;
	}

	/**
	 * Gets the parent subject description.
	 * 
	 * @return the parent subject description
	 */
	public String getParentSubjectDescription() {
		return parentSubjectDescription;
	}

	/**
	 * Sets the parent subject description.
	 * 
	 * @param parentSubjectDescription
	 *            the new parent subject description
	 */
	public void setParentSubjectDescription(String parentSubjectDescription) {
		this.parentSubjectDescription = parentSubjectDescription;
	}

	/**
	 * Gets the stack detail.
	 * 
	 * @return the stack detail
	 */
	public String getStackDetail() {
		return stackDetail;
	}

	/**
	 * Sets the stack detail.
	 * 
	 * @param stackDetail
	 *            the new stack detail
	 */
	public void setStackDetail(String stackDetail) {
		this.stackDetail = stackDetail;
	}

	/**
	 * Gets the parent subject.
	 * 
	 * @return the parent subject
	 */
	public SUBJECT getParentSubject() {
		return parentSubject;
	}

	/**
	 * Sets the reasons.
	 * 
	 * @param reasons
	 *            the new reasons
	 */
	public void setReasons(List<SUPAdminException.SubjectStateEntry> reasons) {
		// The list is stored as given, without copying or sorting; the next addReason sorts it in
		// place.
		this.reasons = reasons;
	}

}
