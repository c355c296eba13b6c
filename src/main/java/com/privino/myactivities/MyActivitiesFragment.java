/*
 * Hosts the My Activities list. The MVVM base calls createPresenter, then createViewModel with
 * that presenter, then bindViewModel. bindViewModel attaches the view model to the layout from
 * getLayoutId and sets up its list as a vertical list with divider lines. The list is reloaded
 * through the view model each time the screen resumes, and whenever it becomes visible to the user
 * while already resumed.
 */
package com.privino.myactivities;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentEventListMyActivitiesBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class MyActivitiesFragment extends MVVMFragment
{
	@Override protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent)
	{
		return new MyActivitiesPresenter(context, presenterComponent);
	}

	@Override protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState)
	{
		// The cast relies on the base passing in the presenter built by createPresenter.
		MyActivitiesPresenter myActivitiesPresenter = (MyActivitiesPresenter)presenter;
		return new MyActivitiesViewModel(myActivitiesPresenter, savedInstanceState);
	}

	@Override protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel)
	{
		MyActivitiesViewModel myActivitiesViewModel = (MyActivitiesViewModel)viewModel;
		FragmentEventListMyActivitiesBinding myActivitiesBinding = (FragmentEventListMyActivitiesBinding)binding;
		myActivitiesBinding.setViewModel(myActivitiesViewModel);
		myActivitiesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// A null animator turns off the list's item animations when its contents change.
		myActivitiesBinding.recyclerView.setItemAnimator(null);

		DividerItemDecoration itemDecoration = new DividerItemDecoration(myActivitiesBinding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
		itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider));
		myActivitiesBinding.recyclerView.addItemDecoration(itemDecoration);
	}

	@Override protected final int getLayoutId()
	{
		return R.layout.fragment_event_list_my_activities;
	}

	@Override public final void onResume()
	{
		super.onResume();
		((MyActivitiesViewModel)viewModel).refresh();
	}

	@Override public final void setUserVisibleHint(final boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		// Before onResume the refresh is skipped, since onResume itself triggers one; this avoids
		// a second load when visibility is set first.
		boolean ready = isResumed();
		if (isVisibleToUser && ready)
			((MyActivitiesViewModel)viewModel).refresh();
	}
}
