/*
 * Adds nothing to TextViewModel's title; only the type differs.
 */
package com.privino.shared.viewmodels;

public class EmptyViewModel extends TextViewModel {

    public EmptyViewModel(String title) {
        super(title);
    }
}
