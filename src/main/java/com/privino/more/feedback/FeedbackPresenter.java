/*
 * Sends a user's problem report to the front-desk service for the current business and user. It
 * joins every stored log entry's date, name and message into text lines, prefixes the app version
 * and the Android release and API level, and posts all of it with the description. The request
 * runs on an IO thread and its results arrive on the main thread. On success it toasts, logs an
 * event and finishes the host activity; on failure it logs the exception and shows an error toast.
 */
package com.privino.more.feedback;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.LogEntryType;
import com.privino.infra.model.arguments.FeedbackBody;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.Logger;
import com.pikethirteen.client.mainstreetyoga.R;

import io.requery.rx.RxResult;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter {
    /**
     * Set in the constructor by casting the context, which throws ClassCastException for any
     * context that is not a FeedbackActivity.
     */
    FeedbackActivity activity;

    public FeedbackPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
        activity = ((FeedbackActivity) context);
    }


    public final void submitFeedback(String description) {
        // Only null is rejected here; an empty string passes and is sent.
        if (description == null) {
            Toast.makeText(context, R.string.feedback_hint, Toast.LENGTH_LONG).show();
            return;
        }

        Logger logger = presenterComponent.getLogger();
        StringBuilder logPackages = new StringBuilder();
        // The three columns are read as separate queries and paired by position, so row i of each
        // list is taken to be the same log entry.
        List<?> eventNames = ((RxResult) logger.store.select(LogEntryType.EVENT_NAME).get()).toList();
        List<?> eventMessages = ((RxResult) logger.store.select(LogEntryType.EVENT_MESSAGE).get()).toList();
        List<?> eventDate = ((RxResult) logger.store.select(LogEntryType.CURRENT_DATE).get()).toList();

        // Logs are only attached when every entry has a name, a message and a date
        String logs = "";
        if (eventNames.size() == eventMessages.size() && eventMessages.size() == eventDate.size()) {
            for (int i = 0, length = eventNames.size(); i < length; i++) {
                // Each line is date, ": ", name, ":", message; for example date D, name Login and
                // message ok give "D: Login:ok".
                logPackages.append(eventDate.get(i)).append(": ").append(eventNames.get(i)).append(":").append(eventMessages.get(i)).append('\n');
            }


            logs = logPackages.toString();
        }

        String deviceInformation = "DeviceModel: " + "Android OS " + Build.VERSION.RELEASE + ", API Level " + Build.VERSION.SDK_INT;

        // The text starts "AppVersion: 3.1.7(150) DeviceModel: Android OS " followed by the
        // release and API level, and the version here is a fixed literal.
        deviceInformation = "AppVersion: 3.1.7(150) " + deviceInformation;

        Observable<Void> observable = getFrontDeskService().sendFeedback(getAppData().getBusiness().id(), getSession().getUser().id(), new FeedbackBody(description, deviceInformation + "\n" + logs))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());

        addSubscription(
            observable.subscribe(new Subscriber<Void>() {

            @Override
            public void onCompleted() {
                Toast.makeText(context, R.string.success_sending_feedback, Toast.LENGTH_LONG).show();
                logEvent("Feedback", "report_issue_success");
                // The screen closes only on success; on error the activity stays open, so the
                // typed description is still there.
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.logException(e, "APIError sending feedback");
                logEvent("Feedback", "report_issue_failed error"+e.getMessage());
                Toast.makeText(context, R.string.error_sending_feedback, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(Void aVoid) {
            }
        }));
    }

}
