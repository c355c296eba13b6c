/*
 * Fragment that shows the instructor detail layout through data binding, built on MVVMFragment
 * with its own presenter and view model. onCreate reads the instructor from the fragment arguments
 * into a field, and createViewModel hands that field to the view model. The view model must
 * therefore be created after onCreate has run, or it receives null.
 */
package com.privino.instructors.detail;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentInstructorDetailBinding;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.StaffMember;
import com.privino.infra.sdk.ErrorLogger;
import com.pikethirteen.client.mainstreetyoga.R;

public class InstructorDetailFragment
        extends MVVMFragment<InstructorDetailPresenter, InstructorDetailViewModel> {
    /**
     * Null when the arguments carry no instructor; it is still passed on to the view model.
     */
    private StaffMember staffMember;

    @Override protected final InstructorDetailPresenter createPresenter(
            Context context,
            PresenterComponent presenterComponent) {
        return new InstructorDetailPresenter(context, presenterComponent);
    }

    @Override protected final InstructorDetailViewModel createViewModel(
            InstructorDetailPresenter presenter,
            Bundle savedInstanceState) {
        return new InstructorDetailViewModel(presenter, savedInstanceState, staffMember);
    }

    /**
     * The cast holds because getLayoutId returns fragment_instructor_detail, whose generated
     * binding is FragmentInstructorDetailBinding; changing one without the other throws
     * ClassCastException.
     */
    @Override protected final void bindViewModel(
            ViewDataBinding viewDataBinding,
            InstructorDetailViewModel viewModel) {
        ((FragmentInstructorDetailBinding) viewDataBinding).setViewModel(viewModel);
    }

    @Override protected final int getLayoutId() {
        return R.layout.fragment_instructor_detail;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getArguments();
        staffMember = InstructorDetailBundleBuilder.getInstructor(extras);

        // Only logged; the fragment carries on and the view model gets a null instructor.
        if (staffMember == null) {
            ErrorLogger.logError("Instructor Invalid");
        }
    }
}
