/*
 * Pairs a button label with the ButtonItemPresenter that handles it; CharSequence lets the label
 * carry styled text.
 */
package com.privino.shared.viewmodels;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.ButtonItemPresenter;

public class ButtonViewModel extends BaseViewModel {

    public final CharSequence text;
    public final ButtonItemPresenter presenter;

    public ButtonViewModel(CharSequence text, ButtonItemPresenter presenter) {
        this.text = text;
        this.presenter = presenter;
    }
}
