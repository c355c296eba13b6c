/*
 * Binds a SchedulableViewModel to the event-occurrence layout and keeps its views in step with the
 * model. bind() checks the root's tag and builds the binding; the constructor maps the layout's
 * views and requests a full first pass. setViewModel registers the model for observation. Each
 * later property change arrives through onFieldChange and onChangeViewModel and sets one bit in
 * mDirtyFlags. executeBindings then takes those bits, computes values only for the groups that
 * were marked, writes them to the views, and records the previous values that some adapters need.
 * Three small listener classes forward taps on the bound views to the current model.
 */
package com.privino.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.privino.event.detail.EventPresenter;
import com.privino.event.detail.SchedulableViewModel;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.model.Photo;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.utilities.Utilities;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

/**
 * One field for each of the 34 slots in the binding array, plus the bound model, the cached
 * listeners and two words of dirty bits that choose which view groups the next executeBindings
 * pass refreshes.
 */
public class FragmentEventOccurrenceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_container, 31);
        sViewsWithIds.put(R.id.date_icon, 32);
        sViewsWithIds.put(R.id.place_icon, 33);
    }
    // views
    public final com.makeramen.roundedimageview.RoundedImageView roundedImage;
    /**
     * Public fields are views that other classes may reach directly; the private ones are written
     * only inside this class, mainly by executeBindings.
     */
    public final android.widget.TextView dateView;
    public final android.widget.ImageView dateIcon;
    public final android.support.v7.widget.AppCompatButton enrollButton;
    public final com.privino.infra.widgets.TextViewNoUnderline instructorsText;
    public final android.widget.TextView subtitleView;
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.RelativeLayout mainLayout;
    private final android.widget.TextView locationView;
    private final android.widget.RelativeLayout waitlistLayout;
    private final android.widget.TextView descriptionView;
    private final android.widget.TextView hiddenText;
    private final com.privino.infra.widgets.ErrorView errorView;
    private final android.widget.TextView cancellationNoteLabel;
    private final android.widget.TextView cancellationNoteText;
    private final android.widget.FrameLayout progressFrame;
    private final android.widget.TextView actionText;
    private final android.widget.RelativeLayout actionLayout;
    private final android.widget.TextView summaryText;
    private final android.widget.TextView footerText;
    private final android.widget.FrameLayout loadingFrame;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.ScrollView scrollView;
    private final android.view.View divider;
    private final android.widget.TextView toolbarTitle;
    private final android.widget.RelativeLayout contentLayout;
    private final android.view.View spacer;
    public final android.widget.LinearLayout listContainer;
    public final android.widget.ImageView placeIcon;
    public final android.widget.ImageView tintedIcon;
    public final android.widget.TextView statusText;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView timeText;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.privino.event.detail.SchedulableViewModel mViewModel;
    /**
     * Each listener is created on the first pass that has a non-null model and is then reused.
     * Later passes only point its value field at the current model.
     */
    private OnClickListenerImpl mListenerImpl;
    private OnClickListenerImpl1 mListenerImpl1;
    private OnClickListenerImpl2 mListenerImpl2;
    /**
     * These hold the previous values passed to the BindingAdapters methods that take both an old
     * and a new argument. Each is updated at the end of executeBindings, after its adapter has
     * run, so during a pass it still holds the last pass's value, and null on the first pass.
     */
    private String oldPhotoUrl;
    private String oldFontMedium;
    private String oldFontRegular;
    private String oldFontBold;
    private String oldInstructors;
    private String oldDescription;
    private String oldCancellationNote;
    /**
     * Bits 0 to 38 each stand for one group of model properties, and bit 39 (0x8000000000) means a
     * full invalidation. The field starts as all ones, but the constructor's invalidateAll at once
     * replaces that with bit 39 alone. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * This word is cleared together with mDirtyFlags and checked by hasPendingBindings; nothing in
     * this class sets a bit in it.
     */
    private long mDirtyFlags1 = -1L;

    private FragmentEventOccurrenceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument 1 reserves one observable slot, local field id 0, which setViewModel
        // later fills with the model.
        super(bindingComponent, root, 1);
        // Fills a 34-entry array from the root view; slots 31 to 33 are the id-only views listed
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.roundedImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        // Each view that gets bound values has its tag cleared. The id-only views dateIcon,
        // placeIcon and swipeRefresh keep their tags.
        this.roundedImage.setTag(null);
        this.dateView = (android.widget.TextView) bindings[9];
        this.dateView.setTag(null);
        this.dateIcon = (android.widget.ImageView) bindings[32];
        this.enrollButton = (android.support.v7.widget.AppCompatButton) bindings[27];
        this.enrollButton.setTag(null);
        this.instructorsText = (com.privino.infra.widgets.TextViewNoUnderline) bindings[7];
        this.instructorsText.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[12];
        this.subtitleView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mainLayout = (android.widget.RelativeLayout) bindings[11];
        this.mainLayout.setTag(null);
        this.locationView = (android.widget.TextView) bindings[13];
        this.locationView.setTag(null);
        this.waitlistLayout = (android.widget.RelativeLayout) bindings[14];
        this.waitlistLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[17];
        this.descriptionView.setTag(null);
        this.hiddenText = (android.widget.TextView) bindings[18];
        this.hiddenText.setTag(null);
        this.errorView = (com.privino.infra.widgets.ErrorView) bindings[2];
        this.errorView.setTag(null);
        this.cancellationNoteLabel = (android.widget.TextView) bindings[20];
        this.cancellationNoteLabel.setTag(null);
        this.cancellationNoteText = (android.widget.TextView) bindings[21];
        this.cancellationNoteText.setTag(null);
        this.progressFrame = (android.widget.FrameLayout) bindings[22];
        this.progressFrame.setTag(null);
        this.actionText = (android.widget.TextView) bindings[23];
        this.actionText.setTag(null);
        this.actionLayout = (android.widget.RelativeLayout) bindings[24];
        this.actionLayout.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[25];
        this.summaryText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[26];
        this.footerText.setTag(null);
        this.loadingFrame = (android.widget.FrameLayout) bindings[28];
        this.loadingFrame.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[29];
        this.progressBar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.divider = (android.view.View) bindings[30];
        this.divider.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[4];
        this.toolbarTitle.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.spacer = (android.view.View) bindings[8];
        this.spacer.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[19];
        this.listContainer.setTag(null);
        this.placeIcon = (android.widget.ImageView) bindings[33];
        this.tintedIcon = (android.widget.ImageView) bindings[15];
        this.tintedIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[16];
        this.statusText.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[31];
        this.timeText = (android.widget.TextView) bindings[10];
        this.timeText.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        // invalidateAll sets only bit 39 and requests a rebind, so every view group, fonts
        // included, is written once even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    // Maps observable property ids of the view model to dirty flag bits.
    private boolean onChangeViewModel(int fieldId) {
        // Each recognised property id sets exactly one bit and returns true. For example, id 42
        // sets 0x4, which matches masks 0x8000000005 and 0x8040000005, so the next pass reads
        // hasError again and rewrites errorView, scrollView, actionText and actionLayout. Id 0
        // sets bit 0, the same bit setViewModel sets; every mask except the fonts-only one
        // contains it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        // Any other property id leaves the flags untouched and tells the caller the change is not
        // relevant to this layout.
        return false;
    }

    /**
     * The view's tag must equal the layout tag string exactly. Any other tag, null included,
     * throws RuntimeException before a binding is created.
     */
    public static FragmentEventOccurrenceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_event_occurrence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventOccurrenceBinding(bindingComponent, view);
    }

    /**
     * updateRegistration(0, …) moves observation to the new model under local id 0, so its
     * notifications come back through onFieldChange. Then bit 0 is set, notifyPropertyChanged(120)
     * reports the same variable id that setVariable accepts, and requestRebind schedules
     * executeBindings. A null model is accepted, because every model read in executeBindings is
     * guarded.
     */
    public final void setViewModel(com.privino.event.detail.SchedulableViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags1 = 0;
        }
        // Locals start at 0, null or false, and with a null model these defaults reach the views.
        // A visibility left at 0 equals View.VISIBLE. That happens to viewModelDetailsVisibility,
        // because getStaffVisibility is read only for a non-null model. The visibilities computed
        // with an explicit ternary fall to GONE instead.
        int viewModelProgressVisibility = 0;
        int viewModelScrollVisibility = 0;
        boolean viewModelError = false;
        int viewModelEnrollButtonColor = 0;
        String viewModelInstructors = null;
        int viewModelProgressBarColor = 0;
        String viewModelRoomLocation = null;
        Drawable viewModelStatusIconDrawable = null;
        int viewModelLoadingVisibility = 0;
        OnClickListenerImpl viewModelOpenLocationAndroidViewViewOnClickListener = null;
        String viewModelName = null;
        int viewModelWaitlistVisibility = 0;
        OnClickListenerImpl1 viewModelGoToParent1AndroidViewViewOnClickListener = null;
        String viewModelStatusText = null;
        int viewModelSummaryVisibility = 0;
        int viewModelShowSummaryVisibility = 0;
        int viewModelMainLayoutVisibility = 0;
        boolean viewModelPhotoNotNull = false;
        int viewModelHiddenVisibility = 0;
        String viewModelDate = null;
        String viewModelSummary = null;
        String viewModelDescription = null;
        int viewModelDetailTextColor = 0;
        OnClickListenerImpl2 viewModelEnrollAndroidViewViewOnClickListener = null;
        int viewModelDescriptionVisibility = 0;
        String viewModelTime = null;
        Drawable viewModelBackground = null;
        String viewModelLocation = null;
        String viewModelActionFooter = null;
        String viewModelMessage = null;
        SchedulableViewModel viewModel = mViewModel;
        boolean viewModelEnrollable = false;
        int viewModelStatusIconColorResId = 0;
        int viewModelFooterVisibility = 0;
        CompositeItemBinder<BaseViewModel> viewModelItemBinder = null;
        ClickHandler<BaseViewModel> viewModelClickHandler = null;
        String viewModelCancellationNote = null;
        List viewModelSchedulableViewModels = null;
        String viewModelAction = null;
        String viewModelPhotoX100 = null;
        int viewModelDetailsVisibility = 0;
        int viewModelEnrollButtonTextColor = 0;
        int viewModelDividerVisibility = 0;
        int viewModelEnrollButtonVisibility = 0;
        int viewModelActionBoxVisibility = 0;
        int viewModelActionLayoutVisibility = 0;
        int viewModelActionTextVisibility = 0;

        // 0xffffffffff covers bits 0 to 39, every bit the setters and invalidateAll can set. Each
        // inner block tests its own mask, made of its property bit, bit 0 and bit 39.
        if ((dirtyFlags & 0xffffffffffL) != 0) {
            // The child list, its item binder and its click handler are fetched together. The
            // binder and the handler come from static factories on SchedulableViewModel, not from
            // the instance.
            if ((dirtyFlags & 0x8003800001L) != 0 && viewModel != null) {
                viewModelSchedulableViewModels = viewModel.getChildViewModels();
                viewModelItemBinder = SchedulableViewModel.createItemBinder();
                viewModelClickHandler = SchedulableViewModel.getClickHandler();
            }
            if ((dirtyFlags & 0x8400000001L) != 0 && viewModel != null) {
                viewModelAction = viewModel.action.getLabel();
            }
            if ((dirtyFlags & 0x8010000001L) != 0) {
                // The progress frame shows only when the model is not processing and its action is
                // visible. For example, processing=false with a visible action gives VISIBLE, and
                // processing=true gives GONE whatever the action's state.
                boolean viewModelShowProgress = viewModel != null && !viewModel.isProcessing() && viewModel.action.isVisible();
                if (viewModelShowProgress) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
                viewModelProgressVisibility = viewModelShowProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8000000081L) != 0 && viewModel != null) {
                Photo viewModelPhoto = viewModel.getStaffPhoto();
                // Without a staff photo, the placeholder URI from Utilities is used in place of
                // the x100 URL.
                viewModelPhotoX100 = viewModelPhoto != null ? viewModelPhoto.x100() : Utilities.getPlaceholderUri();
            }
            if ((dirtyFlags & 0x8000000021L) != 0 && viewModel != null) {
                viewModelDetailsVisibility = viewModel.getStaffVisibility();
            }
            if ((dirtyFlags & 0x8800000001L) != 0 && viewModel != null) {
                // The color comes from the fixed resource colorButtonText, resolved through the
                // presenter's context. The same resource tints progressBar under bit 37, while
                // this value depends on bit 35.
                viewModelEnrollButtonTextColor = ContextCompat.getColor(viewModel.presenter.context, R.color.colorButtonText);
            }
            if ((dirtyFlags & 0xc000000001L) != 0) {
                // Unlike the progress frame, the divider shows when either condition holds. With
                // processing=true and a visible action, the divider and loadingFrame are VISIBLE
                // while progressFrame is GONE.
                boolean viewModelShowDivider = viewModel != null && (viewModel.isProcessing() || viewModel.action.isVisible());
                if (viewModelShowDivider) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
                viewModelDividerVisibility = viewModelShowDivider ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8100000001L) != 0) {
                // The footer shows only for a non-empty action message; a null model or an empty
                // message gives GONE.
                viewModelFooterVisibility = (viewModel != null ? !TextUtils.isEmpty(viewModel.action.getMessage()) : false) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8004000001L) != 0) {
                // A null or empty cancellation note hides both cancellationNoteLabel and the note
                // text. The note itself is bound as HTML to cancellationNoteText under its own bit.
                viewModelActionBoxVisibility = (viewModel != null && !TextUtils.isEmpty(viewModel.getCancellationNote())) ? View.VISIBLE : View.GONE;
            }
            // Bit 2 (error) and bit 30 (hasAction) both lead here. The inner mask 0x8000000005
            // limits the errorView/scrollView swap to error changes, while the later action-text
            // choice also reacts to bit 30.
            if ((dirtyFlags & 0x8040000005L) != 0) {
                if (viewModel != null) {
                    viewModelError = viewModel.hasError();
                }
                if ((dirtyFlags & 0x8000000005L) != 0) {
                    if (viewModelError) {
                        dirtyFlags |= 0x200000000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L | 0x40000000000000L;
                    }
                }
                // Bit 60 exists only in this local copy. It marks that no error was found, and the
                // check at 681 reads it.
                if (viewModelError) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
                if ((dirtyFlags & 0x8000000005L) != 0) {
                    // errorView and scrollView always take opposite visibilities. With an error,
                    // errorView is VISIBLE and scrollView is GONE; with no error, or a null model,
                    // it is the reverse.
                    viewModelScrollVisibility = viewModelError ? View.GONE : View.VISIBLE;
                    viewModelShowSummaryVisibility = viewModelError ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x8000008001L) != 0) {
                // waitlistLayout shows only when the status text is non-empty.
                boolean viewModelStatus = viewModel != null ? !TextUtils.isEmpty(viewModel.status.getText()) : false;
                if (viewModelStatus) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
                viewModelWaitlistVisibility = viewModelStatus ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8000100001L) != 0) {
                // Visibility depends on the description being non-empty; the HTML text itself is
                // bound separately under bit 21.
                viewModelDescriptionVisibility = (viewModel != null && !TextUtils.isEmpty(viewModel.getDescription())) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8200000001L) != 0 && viewModel != null) {
                // action.getColorRes() gives a color resource id, resolved here through the
                // presenter's context. At 738 it is turned into a plain color drawable for the
                // button's background.
                viewModelEnrollButtonColor = ContextCompat.getColor(viewModel.presenter.context, viewModel.action.getColorRes());
            }
            if ((dirtyFlags & 0x8000000201L) != 0 && viewModel != null) {
                viewModelInstructors = viewModel.getInstructorsText();
            }
            if ((dirtyFlags & 0xa000000001L) != 0 && viewModel != null) {
                viewModelProgressBarColor = ContextCompat.getColor(viewModel.presenter.context, R.color.colorButtonText);
            }
            if ((dirtyFlags & 0x8000002001L) != 0 && viewModel != null) {
                viewModelRoomLocation = viewModel.getLocationName();
            }
            if ((dirtyFlags & 0x8000010001L) != 0 && viewModel != null) {
                // The status supplies a drawable resource id, loaded through the presenter's
                // context and shown in tintedIcon.
                viewModelStatusIconDrawable = ContextCompat.getDrawable(viewModel.presenter.context, viewModel.status.getIconResource());
            }
            // With a null model the three listener locals stay null, so the setOnClickListener
            // calls at 741 clear any listeners set earlier.
            if ((dirtyFlags & 0x8000000001L) != 0 && viewModel != null) {
                if (mListenerImpl == null) {
                    viewModelOpenLocationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mListenerImpl = viewModelOpenLocationAndroidViewViewOnClickListener;
                } else {
                    viewModelOpenLocationAndroidViewViewOnClickListener = mListenerImpl;
                }
                // Repointing value means a cached listener always acts on the model from the
                // latest pass.
                viewModelOpenLocationAndroidViewViewOnClickListener.value = viewModel;
                if (mListenerImpl1 == null) {
                    viewModelGoToParent1AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mListenerImpl1 = viewModelGoToParent1AndroidViewViewOnClickListener;
                } else {
                    viewModelGoToParent1AndroidViewViewOnClickListener = mListenerImpl1;
                }
                viewModelGoToParent1AndroidViewViewOnClickListener.value = viewModel;
                if (mListenerImpl2 == null) {
                    viewModelEnrollAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mListenerImpl2 = viewModelEnrollAndroidViewViewOnClickListener;
                } else {
                    viewModelEnrollAndroidViewViewOnClickListener = mListenerImpl2;
                }
                viewModelEnrollAndroidViewViewOnClickListener.value = viewModel;
            }
            if ((dirtyFlags & 0x8000000011L) != 0 && viewModel != null) {
                viewModelName = viewModel.getName();
            }
            if ((dirtyFlags & 0x8000040001L) != 0 && viewModel != null) {
                viewModelStatusText = viewModel.status.getText();
            }
            if ((dirtyFlags & 0x8080000001L) != 0) {
                // needsRefresh is read as a field, and only bit 31 (or bit 0, bit 39) refreshes
                // it.
                boolean viewModelNeedsRefresh = viewModel != null ? viewModel.needsRefresh : false;
                if (viewModelNeedsRefresh) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
                viewModelSummaryVisibility = viewModelNeedsRefresh ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8000000101L) != 0 && viewModel != null) {
                // Whether a photo exists decides the oval shape of roundedImage, under its own
                // bit, 8, apart from the URL.
                viewModelPhotoNotNull = viewModel.getStaffPhoto() != null;
            }
            if ((dirtyFlags & 0x8000000401L) != 0 && viewModel != null) {
                viewModelDate = viewModel.getDateText();
            }
            if ((dirtyFlags & 0x8000000003L) != 0 && viewModel != null) {
                viewModelSummary = viewModel.getSummary();
            }
            if ((dirtyFlags & 0x8000200001L) != 0 && viewModel != null) {
                viewModelDescription = viewModel.getDescription();
            }
            if ((dirtyFlags & 0x8000080001L) != 0 && viewModel != null) {
                // The status color feeds the text color here under bit 19, and the icon tint at
                // 676 under bit 17.
                viewModelDetailTextColor = ContextCompat.getColor(viewModel.presenter.context, viewModel.status.getColor());
            }
            if ((dirtyFlags & 0x9000000001L) != 0) {
                boolean viewModelLoading = viewModel != null ? viewModel.isProcessing() : false;
                if (viewModelLoading) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
                viewModelLoadingVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8000000801L) != 0 && viewModel != null) {
                viewModelTime = viewModel.getTimeRange();
            }
            if ((dirtyFlags & 0x8000000041L) != 0 && viewModel != null) {
                viewModelBackground = viewModel.getStaffAvatar();
            }
            if ((dirtyFlags & 0x8000001001L) != 0) {
                // The presenter must be an EventPresenter, or the cast throws. A null locations
                // list or one location gives GONE; two or more give VISIBLE. mainLayout also
                // carries the open-location listener.
                boolean viewModelHasMultipleLocations = false;
                if (viewModel != null) {
                    EventPresenter viewModelPresenter = (EventPresenter) viewModel.presenter;
                    viewModelHasMultipleLocations = viewModelPresenter.getAppData().getLocations() != null
                            && viewModelPresenter.getAppData().getLocations().size() > 1;
                }
                if (viewModelHasMultipleLocations) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
                viewModelMainLayoutVisibility = viewModelHasMultipleLocations ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8000004001L) != 0 && viewModel != null) {
                viewModelLocation = viewModel.getLocationAddress();
            }
            if ((dirtyFlags & 0x8020000001L) != 0 && viewModel != null) {
                viewModelActionFooter = viewModel.action.getMessage();
            }
            if ((dirtyFlags & 0x8000400001L) != 0) {
                boolean viewModelHasChildViewModels = viewModel != null ? viewModel.hasChildViewModels() : false;
                if (viewModelHasChildViewModels) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
                // hiddenText and listContainer share this value, so both show only when child
                // models exist.
                viewModelHiddenVisibility = viewModelHasChildViewModels ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8000000009L) != 0 && viewModel != null) {
                viewModelMessage = viewModel.getErrorMessage();
            }
            if ((dirtyFlags & 0x8008000001L) != 0 && viewModel != null) {
                viewModelCancellationNote = viewModel.getCancellationNote();
            }
            // hasAction alone decides the enroll button: VISIBLE with an action, GONE without one
            // or with a null model.
            if ((dirtyFlags & 0x8040000001L) != 0) {
                if (viewModel != null) {
                    viewModelEnrollable = viewModel.hasAction();
                }
                if (viewModelEnrollable) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
                viewModelEnrollButtonVisibility = viewModelEnrollable ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8000020001L) != 0 && viewModel != null) {
                viewModelStatusIconColorResId = ContextCompat.getColor(viewModel.presenter.context, viewModel.status.getColor());
            }
        }
        // The action text replaces the action layout on error or when enrollment isn't possible.
        boolean viewModelShowActionText = false;
        // Runs only when the error block found no error. hasAction is read again and the action
        // text is chosen exactly when there is no action.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            if (viewModel != null) {
                viewModelEnrollable = viewModel.hasAction();
            }
            viewModelShowActionText = !viewModelEnrollable;
            if ((dirtyFlags & 0x8040000001L) != 0) {
                if (viewModelEnrollable) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
        }
        // An error forces the action text whether or not an action exists. For example,
        // error=false with hasAction=true gives actionLayout VISIBLE and actionText GONE, while
        // error=true gives the reverse. A null model has no error and no action, so actionText is
        // VISIBLE.
        if ((dirtyFlags & 0x8040000005L) != 0) {
            if (viewModelError) {
                viewModelShowActionText = true;
            }
            if (viewModelShowActionText) {
                dirtyFlags |= 0x8000000000000L;
            } else {
                dirtyFlags |= 0x4000000000000L;
            }
            viewModelActionLayoutVisibility = viewModelShowActionText ? View.GONE : View.VISIBLE;
            viewModelActionTextVisibility = viewModelShowActionText ? View.VISIBLE : View.GONE;
        }

        // Each view write is guarded by the same mask as the value it uses, so a view is touched
        // only when one of its inputs was marked.
        if ((dirtyFlags & 0x8000000041L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.roundedImage, viewModelBackground);
        }
        if ((dirtyFlags & 0x8000000081L) != 0) {
            // oldPhotoUrl still holds the last pass's URL here and is replaced only at 852.
            com.privino.infra.databinding.BindingAdapters.setImageUrl(this.roundedImage, oldPhotoUrl, viewModelPhotoX100);
        }
        if ((dirtyFlags & 0x8000000101L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setRivOval(this.roundedImage, viewModelPhotoNotNull);
        }
        if ((dirtyFlags & 0x8000000401L) != 0) {
            // dateView receives the date string. Elsewhere, subtitleView gets the room location,
            // locationView the location and timeText the time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDate);
        }
        // The mask is bit 39 alone, so fonts are applied only after invalidateAll; setViewModel
        // and property changes never apply them again.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setFont(this.dateView, oldFontMedium, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.enrollButton, oldFontRegular, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.instructorsText, oldFontRegular, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.subtitleView, oldFontRegular, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.locationView, oldFontRegular, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.descriptionView, oldFontRegular, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.hiddenText, oldFontBold, "bold");
            com.privino.infra.databinding.BindingAdapters.setFont(this.cancellationNoteLabel, oldFontBold, "bold");
            com.privino.infra.databinding.BindingAdapters.setFont(this.cancellationNoteText, oldFontRegular, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.actionText, oldFontRegular, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.footerText, oldFontMedium, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.toolbarTitle, oldFontMedium, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.statusText, oldFontRegular, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.timeText, oldFontMedium, "medium");
        }
        if ((dirtyFlags & 0x8200000001L) != 0) {
            // A resolved color of 0 still becomes a drawable, which replaces the button's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.enrollButton, android.databinding.adapters.Converters.convertColorToDrawable(viewModelEnrollButtonColor));
        }
        if ((dirtyFlags & 0x8000000001L) != 0) {
            // enrollButton and actionText share the enroll listener, so tapping the action text
            // does the same as the button. mainLayout opens the location and summaryText leads
            // back to the main screen.
            this.enrollButton.setOnClickListener(viewModelEnrollAndroidViewViewOnClickListener);
            this.mainLayout.setOnClickListener(viewModelOpenLocationAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(viewModelEnrollAndroidViewViewOnClickListener);
            this.summaryText.setOnClickListener(viewModelGoToParent1AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8400000001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enrollButton, viewModelAction);
        }
        if ((dirtyFlags & 0x8800000001L) != 0) {
            this.enrollButton.setTextColor(viewModelEnrollButtonTextColor);
        }
        if ((dirtyFlags & 0x8040000001L) != 0) {
            this.enrollButton.setVisibility(viewModelEnrollButtonVisibility);
        }
        if ((dirtyFlags & 0x8000000201L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setHtml(this.instructorsText, oldInstructors, viewModelInstructors);
        }
        if ((dirtyFlags & 0x8000002001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelRoomLocation);
        }
        if ((dirtyFlags & 0x8000001001L) != 0) {
            this.mainLayout.setVisibility(viewModelMainLayoutVisibility);
        }
        if ((dirtyFlags & 0x8000004001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, viewModelLocation);
        }
        if ((dirtyFlags & 0x8000008001L) != 0) {
            this.waitlistLayout.setVisibility(viewModelWaitlistVisibility);
        }
        if ((dirtyFlags & 0x8000100001L) != 0) {
            this.descriptionView.setVisibility(viewModelDescriptionVisibility);
        }
        if ((dirtyFlags & 0x8000200001L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setHtml(this.descriptionView, oldDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x8000400001L) != 0) {
            this.hiddenText.setVisibility(viewModelHiddenVisibility);
            this.listContainer.setVisibility(viewModelHiddenVisibility);
        }
        // The values computed at 530 keep errorView and scrollView from both being visible.
        if ((dirtyFlags & 0x8000000005L) != 0) {
            this.errorView.setVisibility(viewModelShowSummaryVisibility);
            this.scrollView.setVisibility(viewModelScrollVisibility);
        }
        if ((dirtyFlags & 0x8000000009L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setErrorMessage(this.errorView, viewModelMessage);
        }
        if ((dirtyFlags & 0x8004000001L) != 0) {
            this.cancellationNoteLabel.setVisibility(viewModelActionBoxVisibility);
            // The label and the note text share one visibility.
            this.cancellationNoteText.setVisibility(viewModelActionBoxVisibility);
        }
        if ((dirtyFlags & 0x8008000001L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setHtml(this.cancellationNoteText, oldCancellationNote, viewModelCancellationNote);
        }
        if ((dirtyFlags & 0x8010000001L) != 0) {
            this.progressFrame.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x8020000001L) != 0) {
            // The action message appears in actionText and footerText at once, under the same bit
            // 29.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelActionFooter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelActionFooter);
        }
        if ((dirtyFlags & 0x8040000005L) != 0) {
            this.actionText.setVisibility(viewModelActionTextVisibility);
            this.actionLayout.setVisibility(viewModelActionLayoutVisibility);
        }
        if ((dirtyFlags & 0x8080000001L) != 0) {
            this.summaryText.setVisibility(viewModelSummaryVisibility);
        }
        if ((dirtyFlags & 0x8100000001L) != 0) {
            this.footerText.setVisibility(viewModelFooterVisibility);
        }
        if ((dirtyFlags & 0x9000000001L) != 0) {
            this.loadingFrame.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xa000000001L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setProgressColorTint(this.progressBar, viewModelProgressBarColor);
        }
        if ((dirtyFlags & 0xc000000001L) != 0) {
            this.divider.setVisibility(viewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x8000000011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelName);
        }
        if ((dirtyFlags & 0x8000000021L) != 0) {
            // contentLayout and spacer take the view model's staff visibility exactly as returned.
            this.contentLayout.setVisibility(viewModelDetailsVisibility);
            this.spacer.setVisibility(viewModelDetailsVisibility);
        }
        if ((dirtyFlags & 0x8003800001L) != 0) {
            // The list, binder and handler go in together; for a null model all three are null.
            com.privino.infra.databinding.BindingAdapters.setChildViewModels(this.listContainer, viewModelSchedulableViewModels, viewModelItemBinder, viewModelClickHandler);
        }
        if ((dirtyFlags & 0x8000010001L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tintedIcon, viewModelStatusIconDrawable);
        }
        if ((dirtyFlags & 0x8000020001L) != 0) {
            // On API levels below 21 the tint is skipped and tintedIcon keeps its drawable's own
            // colors.
            if(getBuildSdkInt() >= 21) {

                this.tintedIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelStatusIconColorResId));
            }
        }
        if ((dirtyFlags & 0x8000040001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x8000080001L) != 0) {
            this.statusText.setTextColor(viewModelDetailTextColor);
        }
        if ((dirtyFlags & 0x8000000801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTime);
        }
        if ((dirtyFlags & 0x8000000003L) != 0) {
            // The toolbar's title shows the summary, while toolbarTitle shows the name.
            this.toolbar.setTitle(viewModelSummary);
        }
        // Previous values are recorded only after every adapter has run, and only for groups
        // written in this pass.
        if ((dirtyFlags & 0x8000000081L) != 0) {
            this.oldPhotoUrl = viewModelPhotoX100;
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // After the first full pass, the old font values become the same strings just passed,
            // so later full passes give each setFont matching old and new values.
            this.oldFontMedium = "medium";
            this.oldFontRegular = "regular";
            this.oldFontBold = "bold";
        }
        if ((dirtyFlags & 0x8000000201L) != 0) {
            this.oldInstructors = viewModelInstructors;
        }
        if ((dirtyFlags & 0x8000200001L) != 0) {
            this.oldDescription = viewModelDescription;
        }
        if ((dirtyFlags & 0x8008000001L) != 0) {
            this.oldCancellationNote = viewModelCancellationNote;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000000L;
                mDirtyFlags1 = 0;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setViewModel((com.privino.event.detail.SchedulableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings sets value before the listener is attached, and resets it whenever the model
     * is replaced.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        com.privino.event.detail.SchedulableViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLocation();
        }
    }
    /**
     * Tapping returns to the main screen, started from the presenter's context.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        com.privino.event.detail.SchedulableViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // The model's presenter must be an EventPresenter, or this cast throws on tap.
            EventPresenter presenter = (EventPresenter) this.value.presenter;
            Context context = presenter.context;
            presenter.getIntentFactory();
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing main activity in
            // the task, instead of stacking a new one on top.
            context.startActivity(IntentFactory.createMainIntent(presenter.context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
    /**
     * Starts the model's action, passing the presenter as the enrollment presenter.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        com.privino.event.detail.SchedulableViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // While enrolling is true, taps are ignored, so repeated taps during an enrollment do
            // not start the action again. The presenter must also be an EnrollmentPresenter, or
            // the cast on the next line throws.
            if(!this.value.enrolling) {
                    this.value.action.perform(this.value.presenter.context, (com.privino.event.enrollment.EnrollmentPresenter) this.value.presenter);
            }
        }
    }
}
