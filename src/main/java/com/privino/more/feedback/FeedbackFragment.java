/*
 * Wires the feedback form into the MVVM base fragment. It supplies the layout, builds a
 * FeedbackPresenter from the host context, wraps that presenter in a FeedbackViewModel with any
 * saved state, and sets the view model on the generated binding. The casts in the later factory
 * methods rely on the base class handing back the objects these methods created.
 */
package com.privino.more.feedback;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentFeedbackBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class FeedbackFragment extends MVVMFragment {
    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new FeedbackPresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        FeedbackPresenter feedbackPresenter = (FeedbackPresenter) presenter;
        return new FeedbackViewModel(feedbackPresenter, savedInstanceState);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) viewModel;
        ((FragmentFeedbackBinding) binding).setViewModel(feedbackViewModel);
    }
}
