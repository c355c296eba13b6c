/*
 * Exposes one instructor to the detail layout's bindings. It gives a thumbnail URL that falls back
 * to a placeholder URI, and a flag telling whether that URL is an image rather than a drawable.
 */
package com.privino.instructors.detail;

import android.databinding.Bindable;
import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.model.Photo;
import com.privino.infra.model.StaffMember;
import com.privino.infra.utilities.Utilities;

public class InstructorDetailViewModel extends MVVMViewModel<InstructorDetailPresenter> {
    public final StaffMember instructor;

    public InstructorDetailViewModel(
            InstructorDetailPresenter presenter,
            Bundle savedInstanceState,
            StaffMember staffMember) {
        super(presenter, savedInstanceState);
        this.instructor = staffMember;
    }

    @Bindable public final String getThumbnailUrl() {
        // A null instructor throws here.
        final Photo photo = instructor.photo();
        return photo != null
                ? photo.x100()
                : Utilities.getPlaceholderUri();
    }

    public final boolean hasThumbnail() {
        // False for a null URL or a drawable URI, which covers the placeholder whenever Utilities
        // returns a drawable URI for it.
        return getThumbnailUrl() != null && !Utilities.isDrawableUri(getThumbnailUrl());
    }
}
