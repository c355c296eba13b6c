/*
 * Runtime annotation on a type, giving the JSON key, or comma-separated keys, that wraps it.
 */
package com.privino.infra.api.parsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface InnerKey {
  String value();
}
