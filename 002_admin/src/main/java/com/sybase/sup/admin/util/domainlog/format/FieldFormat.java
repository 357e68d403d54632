/*
 * Runtime-retained annotation placed on fields or methods to choose how a value becomes text;
 * FieldFormatter dispatches on type and, for BOOLEAN, prints trueValue or falseValue.
 */
package com.sybase.sup.admin.util.domainlog.format;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldFormat {
    public enum Type {
        DATE, DATE_TIME, TEXT, BOOLEAN;
    }

    Type type() default Type.TEXT;

    String falseValue() default "false";

    String trueValue() default "true";

    int index() default -1;

    boolean hidden() default false;
}
