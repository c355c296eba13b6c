/*
 * Holds an instructor, and reads one back from a bundle under the "instructor" key; the detail
 * activity and fragment both use that key.
 */
package com.privino.instructors.detail;

import android.os.Bundle;

import com.privino.infra.model.StaffMember;

public class InstructorDetailBundleBuilder {
    public final StaffMember staffMember;

    public InstructorDetailBundleBuilder(StaffMember staffMember) {
        this.staffMember = staffMember;
    }

    /**
     * Returns null when the key is absent; a null bundle throws here.
     */
    public static StaffMember getInstructor(Bundle bundle) {
        return bundle.getParcelable("instructor");
    }
}
