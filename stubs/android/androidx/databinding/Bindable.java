// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-common, not
// served on Maven Central). Written from its callers (the app's binding classes).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a getter or field as a bindable property (one BR id per name). */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    /** Names of the properties this one depends on. */
    String[] value() default {};
}
