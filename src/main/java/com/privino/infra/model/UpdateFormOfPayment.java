/*
 * Mutable holder of a single autobill flag, which starts out true.
 */
package com.privino.infra.model;

public class UpdateFormOfPayment {

    public boolean autobill = true;
}
