/*
 * Renders a value as display text according to a FieldFormat annotation. A static initializer
 * registers every method of this class that carries FieldFormat under its type, and format invokes
 * the one matching the caller's annotation reflectively. A type with no registered method, such as
 * DATE, falls back to plain toString, or a single space for null.
 */
package com.sybase.sup.admin.util.domainlog.format;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Provide field formatting service.
 */
public class FieldFormatter {

    /**
     * Written only during class initialization and read afterwards; each type must mark at most
     * one method, or one entry would silently replace the other in whatever order
     * getDeclaredMethods returns them.
     */
    private static final HashMap<FieldFormat.Type, Method> fieldFormatMethodMap = new HashMap<FieldFormat.Type, Method>();

    static {
        for (Method m : FieldFormatter.class.getDeclaredMethods()) {
            FieldFormat ff = m.getAnnotation(FieldFormat.class);
            if (ff != null) {
                fieldFormatMethodMap.put(ff.type(), m);
            }
        }
    }

    public static String format(FieldFormat ff, Object field, Locale locale) {
        Method m = fieldFormatMethodMap.get(ff.type());
        if (m == null)
            return (field == null) ? " " : field.toString();

        try {
            // The receiver argument is ignored because the target methods are static; an exception
            // from the call ends in the empty string returned below.
            Object obj = m.invoke(FieldFormatter.class, ff, field, locale);
            return obj.toString();
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        // should not happen
        return "";
    }

    @FieldFormat(type = FieldFormat.Type.DATE_TIME)
    private static String formatDateTime(FieldFormat ff, Object datum, Locale locale) {
        // Created per call because SimpleDateFormat holds mutable state between format calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", locale);

        if (datum instanceof Date) {
            return sdf.format((Date) datum);
        } else if (datum instanceof Long) {
            if (((Long) datum).longValue() > 0L)
                return sdf.format(new Date(((Long) datum).longValue()));
            else
                return "";
        } else if (datum instanceof String) {
            // Numeric strings are read as epoch milliseconds: "0" or "-5" give empty text, while
            // "abc" fails to parse and is returned unchanged.
            try {
                Long dateTime = Long.parseLong((String) datum);
                if (dateTime.longValue() <= 0L)
                    return "";

                return sdf.format(new Date(dateTime.longValue()));
            } catch (NumberFormatException e) {
                return datum.toString();
            }
        }

        return datum.toString();
    }

    @FieldFormat(type = FieldFormat.Type.TEXT)
    private static String formatText(FieldFormat ff, Object datum, Locale locale) {
        return (datum == null) ? "" : datum.toString();
    }

    @FieldFormat(type = FieldFormat.Type.BOOLEAN)
    private static String formatBoolean(FieldFormat ff, Object datum, Locale locale) {
        // Only an actual Boolean.TRUE picks trueValue; the string "true" or null both give
        // falseValue.
        return Boolean.TRUE.equals(datum) ? ff.trueValue() : ff.falseValue();
    }
}
