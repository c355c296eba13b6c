/*
 * Gives ConditionalDataBinder list_item_service for service rows, the rows that
 * ServicesViewModel's click handler turns into schedule opens.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.ServiceEntryViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds service rows (ServiceEntryViewModel) to list_item_service.
 */
public class ServiceListEntryBinder extends ConditionalDataBinder {
    public ServiceListEntryBinder() {
        super(97, R.layout.list_item_service);
    }

    @Override
    public final boolean matches(Object model) {
        // ServiceEntryViewModel and its subclasses match; null does not, since instanceof is false
        // for it.
        return model instanceof ServiceEntryViewModel;
    }
}
