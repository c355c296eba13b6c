/*
 * Presenter for the instructor detail screen; it adds nothing to BasePresenter and only forwards
 * the context and component to its constructor.
 */
package com.privino.instructors.detail;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;

public class InstructorDetailPresenter extends BasePresenter {
    /**
     * Initialize presenter.
     */
    public InstructorDetailPresenter(
            Context context,
            PresenterComponent presenterComponent) {
        super(context, presenterComponent);
    }
}
