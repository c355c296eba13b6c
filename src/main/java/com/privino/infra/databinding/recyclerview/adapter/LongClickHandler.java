/*
 * Declares an empty generic interface that has no methods.
 */
package com.privino.infra.databinding.recyclerview.adapter;

public interface LongClickHandler<T> {
}
