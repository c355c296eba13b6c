/*
 * Empty base for view models, inheriting data binding's observable change notification.
 */
package com.privino.infra.app;

import android.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {
}
