/*
 * Binds fragment_service_detail and gives it a view model built from a new ServicesPresenter and
 * the Service read from the launch intent. That presenter is destroyed along with the activity.
 */
package com.privino.services.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.privino.databinding.FragmentServiceDetailBinding;
import com.privino.infra.app.BaseActivity;
import com.privino.infra.app.FrontDeskApp;
import com.privino.services.ServicesPresenter;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Shows the service passed in the launch intent (see ServiceBundleBuilder).
 */
public class ServiceDetailActivity extends BaseActivity {
    private ServicesPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentServiceDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_service_detail);

        presenter = new ServicesPresenter(this, ((FrontDeskApp) getApplication()).presenterComponent);
        // The launch intent must carry extras, since readService needs a non-null bundle. A
        // missing "service" entry gives a null service.
        binding.setViewModel(new ServiceDetailViewModel(presenter, savedInstanceState,
                ServiceBundleBuilder.readService(getIntent().getExtras())));
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
