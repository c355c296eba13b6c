/*
 * Binds an instructor detail view model to a ScrollView that holds a rounded avatar image and a
 * description text view. The avatar's background and oval shape follow hasThumbnail, its image
 * follows the thumbnail URL, and the description shows the instructor's bio through an HTML
 * adapter. The view model is the only observed local field. Its properties 112, 111 and 23 set
 * bits 0x2, 0x4 and 0x8, the view model itself sets 0x1 and a full rebind sets 0x10. The image and
 * description adapters receive the previously bound value together with the new one, and
 * executeBindings caches the new one after applying it.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.instructors.detail.InstructorDetailViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentInstructorDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    private final android.widget.ScrollView scrollView;
    private final android.widget.TextView descriptionView;
    // variables
    private InstructorDetailViewModel viewModel;
    // values
    private String cachedImageUrl;
    private String cachedDescription;
    // dirty flag
    private  long dirtyFlags = -1L;


    private FragmentInstructorDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable local field, the view model. mapBindings returns three tagged
        // views, with the root ScrollView at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so a full rebind runs all four
                // view updates.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 120 is the id of the viewModel variable
        if (120 == variableId) {
            setViewModel((com.privino.instructors.detail.InstructorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(InstructorDetailViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is also in every mask, so a new view model refreshes the avatar and the
            // description.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Property 112 sets 0x2 and drives the hasThumbnail reads, 111 sets 0x4 for the thumbnail
        // URL, and 23 sets 0x8 for the bio. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during binding
            // start another pass.
            this.dirtyFlags = 0;
        }
        String viewModelThumbnailUrl = null;
        boolean viewModelHasThumbnail = false;
        String viewModelDescription = null;
        Drawable viewModelAvatarBackground = null;
        InstructorDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: property 111 gives 0x4. Only 0x4 & 0x15 is non-zero, so just the thumbnail
            // URL is re-read and the image adapter runs again.
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.thumbnailUrl
                    viewModelThumbnailUrl = viewModel.getThumbnailUrl();
            }
            // hasThumbnail here drives only the oval shape, which is re-read on field 112 (0x2).
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                    // read viewModel.hasThumbnail
                    viewModelHasThumbnail = viewModel.hasThumbnail();
            }
            // Property 23, a new view model or a full rebind refreshes the bio. Without a view
            // model it stays null.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.instructor.bio
                    viewModelDescription = viewModel.instructor.bio();
            }
            // A field-112 change gives 0x2. 0x2 & 0x13 is non-zero, so the background is replaced.
            // The oval setting uses the same mask, so it is reapplied as well.
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                // read viewModel.hasThumbnail ? viewModel.presenter.context.getResources().getDrawable(R.drawable.avatar) : viewModel.presenter.context.getResources().getDrawable(R.drawable.transparent)
                viewModelAvatarBackground = viewModel.hasThumbnail() ? viewModel.presenter.context.getResources().getDrawable(R.drawable.avatar)
                        : viewModel.presenter.context.getResources().getDrawable(R.drawable.transparent);
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {
                // With no view model the background is set to null.
                ViewBindingAdapter.setBackground(this.avatarImage, viewModelAvatarBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The adapter gets the URL bound on the previous pass along with the new one.
                BindingAdapters.setImageUrl(this.avatarImage, cachedImageUrl, viewModelThumbnailUrl);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // Without a view model hasThumbnail stays false, so the oval is turned off.
                BindingAdapters.setRivOval(this.avatarImage, viewModelHasThumbnail);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                BindingAdapters.setHtml(this.descriptionView, cachedDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Updating the caches last means each adapter compares against the value from the
                // previous pass. On the first pass that previous value is null.
                cachedImageUrl = viewModelThumbnailUrl;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                cachedDescription = viewModelDescription;
        }
    }

    public static FragmentInstructorDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws rather than being mapped
        // wrongly.
        if (!"layout/fragment_instructor_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInstructorDetailBinding(bindingComponent, view);
    }
}
