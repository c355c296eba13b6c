/*
 * Holds the feedback form's text in a public field and hands the presenter and saved state to the
 * MVVM base.
 */
package com.privino.more.feedback;

import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;

public class FeedbackViewModel extends MVVMViewModel<FeedbackPresenter>{
    public FeedbackViewModel(FeedbackPresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);
    }

    public String description;

}
