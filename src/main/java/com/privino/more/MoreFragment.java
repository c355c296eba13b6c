/*
 * Hosts the More tab. The presenter and view model built here are paired by the casts in
 * createViewModel and onResume. The view model's items feed the recycler view in fragment_more,
 * and every resume asks the presenter to reload plans, which reaches the view model through
 * onModelChanged.
 */
package com.privino.more;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentMoreBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class MoreFragment extends MVVMFragment {
    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new MorePresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter basePresenter, Bundle savedInstanceState) {
        return new MoreViewModel((MorePresenter) basePresenter, savedInstanceState);
    }

    /**
     * Besides binding, this gives the list a vertical linear layout and no item animator, so rows
     * change in place without animation when the list updates.
     */
    @Override
    protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
        ((FragmentMoreBinding) binding).setViewModel((MoreViewModel) viewModel);
        ((FragmentMoreBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMoreBinding) binding).recyclerView.setItemAnimator(null);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Plans reload every time the tab resumes, so a plan bought meanwhile shows in the title.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((MorePresenter) presenter).loadPlans();
    }
}
