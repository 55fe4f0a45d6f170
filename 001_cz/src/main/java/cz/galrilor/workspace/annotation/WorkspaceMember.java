/*
 * Marks a class as a workspace member, giving its UUID, dependency list and priority (NORMAL by
 * default); source-only retention.
 */
package cz.galrilor.workspace.annotation;

import cz.galrilor.workspace.Priority;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(value = {ElementType.TYPE})
public @interface WorkspaceMember {

    String uuid();

    String[] dependecies() default {};

    Priority priority() default Priority.NORMAL;
}
