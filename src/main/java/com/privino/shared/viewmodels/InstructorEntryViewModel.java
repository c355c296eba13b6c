/*
 * Public mutable fields with no constructor, so both stay null until a caller assigns them.
 */
package com.privino.shared.viewmodels;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.StaffMember;

public class InstructorEntryViewModel extends BaseViewModel {

    public StaffMember staffMember;
    public Context context;
}
