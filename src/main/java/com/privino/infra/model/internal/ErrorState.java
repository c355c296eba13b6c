/*
 * Mutable Model holding an error message in a public field that can change after construction.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.base.Model;

public class ErrorState implements Model {

    public String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
