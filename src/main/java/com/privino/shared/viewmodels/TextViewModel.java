/*
 * Holds a single title string for a text row; EmptyViewModel extends it.
 */
package com.privino.shared.viewmodels;

import com.privino.infra.app.BaseViewModel;

public class TextViewModel extends BaseViewModel {

    public final String title;

    public TextViewModel(String title) {
        this.title = title;
    }
}
