/*
 * Shared base for actions the user can carry out. Such an action is always enabled and visible,
 * and it uses the accent color with an empty label and message unless a subclass overrides them.
 * perform shows a yes/no dialog built from getConfirmMessage. Only Yes runs the subclass's execute
 * with the presenter; No just dismisses the dialog.
 */
package com.privino.event.action;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

abstract class ActionableAction implements Action {
    /**
     * This is the Context given at creation, which subclasses use for strings and to start
     * activities; perform builds its dialog from the Context passed to it instead.
     */
    protected final Context context;
    protected final Schedulable schedulable;

    ActionableAction(final Context context,
            final Schedulable schedulable) {
        this.context = context;
        this.schedulable = schedulable;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public int getColorRes() {
        return R.color.colorAccent;
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public String getMessage() {
        return "";
    }

    @Override
    public boolean isPaymentRequired() {
        return false;
    }

    /**
     * Text of the confirmation dialog; each subclass supplies its own string resource.
     */
    protected abstract String getConfirmMessage();

    @Override
    public final void perform(final Context context,
            final EnrollmentPresenter presenter) {
        new AlertDialog.Builder(context)
                .setMessage(getConfirmMessage())
                .setPositiveButton(
                        context.getString(R.string.dialog_button_yes),
                        (dialog, which) -> onConfirmed(presenter))
                .setNegativeButton(
                        context.getString(R.string.dialog_button_no),
                        (dialog, which) -> dismiss(dialog)).show();
    }

    final void onConfirmed(final EnrollmentPresenter presenter) {
        execute(presenter);
    }

    protected abstract void execute(EnrollmentPresenter presenter);

    static final void dismiss(final DialogInterface dialog) {
        dialog.dismiss();
    }
}
