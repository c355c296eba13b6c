/*
 * Adds nothing to MVVMViewModel and only ties the pager fragment's binding to a
 * ServicesPagerPresenter.
 */
package com.privino.services;

import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;

public class ServicesPagerViewModel extends MVVMViewModel<ServicesPagerPresenter> {

    public ServicesPagerViewModel(ServicesPagerPresenter presenter,
                                  Bundle savedViewModelState) {
        super(presenter, savedViewModelState);
    }
}
