/*
 * Declares no members beyond those inherited from BaseViewModel.
 */
package com.privino.shared.viewmodels;

import com.privino.infra.app.BaseViewModel;

public class FindActivityViewModel extends BaseViewModel {
}
