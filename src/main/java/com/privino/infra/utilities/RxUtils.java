/*
 * Turns a data-binding ObservableField into an RxJava 1 Observable that emits the field's value on
 * each change notification. Each subscription registers its own callback, and unsubscribing
 * removes it. The value current at subscribe time is not emitted, and under backpressure only the
 * latest value is kept.
 */
package com.privino.infra.utilities;

import android.databinding.ObservableField;

import rx.Emitter;
import rx.Observable;

public class RxUtils {

    public static <T> Observable<T> toObservable(ObservableField<T> field) {
        return Observable.create(emitter -> {
            android.databinding.Observable.OnPropertyChangedCallback callback =
                    new android.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                    if (sender == field) {
                        emitter.onNext(field.get());
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);

            // Without this cancellation, the field would keep a reference to the callback and its
            // emitter after unsubscription.
            emitter.setCancellation(() -> field.removeOnPropertyChangedCallback(callback));
        }, Emitter.BackpressureMode.LATEST);
    }
}
