/*
 * Handles taps on rows of the More list. Only ActionViewModel rows react, according to the action
 * code MoreViewModel gave them: 5 confirms logout, and 1, 6, 2 and 3 open plans and passes,
 * payment methods, business info and settings. Code 7 switches business through the presenter. Any
 * other code, such as 0 on the account holder row, does nothing.
 */
package com.privino.more;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.privino.infra.app.BaseActivity;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.sdk.IntentFactory;
import com.privino.shared.viewmodels.ActionViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public final class MoreViewModel$$Lambda$0 implements ClickHandler {
    /**
     * The view model whose presenter supplies the context, strings and navigation for every case.
     */
    private final MoreViewModel moreViewModel;

    public MoreViewModel$$Lambda$0(MoreViewModel moreViewModel) {
        this.moreViewModel = moreViewModel;
    }

    @Override
    public final void onItemClick(Object obj) {
        MoreViewModel moreViewModel = this.moreViewModel;
        BaseViewModel baseViewModel = (BaseViewModel) obj;
        // Section headings and separators fail this check and are ignored.
        if (baseViewModel instanceof ActionViewModel) {
            switch (((ActionViewModel) baseViewModel).action) {
                // Logout happens only after confirmation. Cancel uses the shared no-op listener.
                // The positive button logs out through the hosting activity, which must be a
                // BaseActivity, and then records a log_out event.
                case 5: {
                    final MorePresenter morePresenter = moreViewModel.presenter;
                    AlertDialog.Builder builder = new AlertDialog.Builder(morePresenter.context, R.style.StyledDialog);
                    String string = morePresenter.getString(R.string.dialog_button_cancel);
                    DialogInterface.OnClickListener onClickListener = MorePresenter$$Lambda$0.CANCEL_LISTENER;
                    builder.setNegativeButton(string, onClickListener);
                    builder.setPositiveButton(morePresenter.getString(R.string.logout), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            ((BaseActivity) morePresenter.context).logout();
                            morePresenter.logEvent("Login/Logout event", "log_out");
                        }
                    });
                    builder.setMessage(morePresenter.getString(R.string.logout_confirmation));
                    builder.create().show();
                    return;
                }
                case 1: {
                    MorePresenter presenter = moreViewModel.presenter;
                    Context context = presenter.context;
                    presenter.getIntentFactory();
                    context.startActivity(IntentFactory.createPlansPassesIntent(presenter.context));
                    return;
                }
                case 6: {
                    MorePresenter presenter = moreViewModel.presenter;
                    Context context = presenter.context;
                    presenter.getIntentFactory();
                    context.startActivity(IntentFactory.createFormOfPaymentsIntent(context));
                    return;
                }
                // Switching business first loads the available businesses. The picker opens only
                // after they arrive.
                case 7:
                    moreViewModel.presenter.loadBusinessAvailability();
                    return;
                case 2: {
                    MorePresenter presenter = moreViewModel.presenter;
                    Context context = presenter.context;
                    presenter.getIntentFactory();
                    context.startActivity(IntentFactory.createInfoIntent(presenter.context));
                    return;
                }
                case 3: {
                    MorePresenter presenter = moreViewModel.presenter;
                    Context context = presenter.context;
                    presenter.getIntentFactory();
                    context.startActivity(IntentFactory.createSettingsIntent(presenter.context));
                    return;
                }
                default:
                    return;
            }
        }
    }
}
