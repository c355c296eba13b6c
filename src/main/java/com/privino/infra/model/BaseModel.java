/*
 * Common base that makes each subclass both an Android Parcelable and a Model.
 */
package com.privino.infra.model;

import android.os.Parcelable;

import com.privino.infra.model.base.Model;

public abstract class BaseModel implements Parcelable, Model {
}
