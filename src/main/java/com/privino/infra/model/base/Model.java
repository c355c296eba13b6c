/*
 * An empty marker interface that the other model interfaces here extend.
 */
package com.privino.infra.model.base;

public interface Model {

}
