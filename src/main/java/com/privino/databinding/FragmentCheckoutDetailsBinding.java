/*
 * Fills a plan checkout screen from a view model: product name, price title, billing subtitle,
 * description, a long HTML description, a bulleted services list, a terms link shown only when
 * acceptance is required, and a progress bar that follows loading. Changes to the view model's
 * properties and to its loading observable set bits in mDirtyFlags through onFieldChange.
 * executeBindings snapshots those bits, recomputes only the values whose mask they hit and writes
 * them to the views. Taps on the terms link and the checkout button arrive through
 * _internalCallbackOnClick, which hands them to the view model's presenter.
 */
package com.privino.databinding;

import android.view.View;

import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentCheckoutDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button checkoutButton;
    public final android.widget.TextView planTitleText;
    public final android.widget.TextView productNameText;
    private final android.widget.FrameLayout rootFrame;
    private final com.privino.infra.widgets.StyledProgressBar progressBar;
    private final android.widget.TextView servicesText;
    // variables
    private com.privino.checkout.detail.CheckoutDetailsViewModel mViewModel;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView termsLink;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceLabelText;
    public final android.widget.TextView infoText;
    // values
    private String fontStyleMedium;
    private String fontStyleBold;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    private FragmentCheckoutDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 local field ids are 0 for viewModel.loading and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        // There are 11 tagged views, with slot 0 being the root frame. Each view's tag is cleared
        // as soon as the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.checkoutButton = (android.widget.Button) bindings[9];
        this.checkoutButton.setTag(null);
        this.planTitleText = (android.widget.TextView) bindings[8];
        this.planTitleText.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[1];
        this.productNameText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar = (com.privino.infra.widgets.StyledProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.servicesText = (android.widget.TextView) bindings[6];
        this.servicesText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.termsLink = (android.widget.TextView) bindings[3];
        this.termsLink.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.priceLabelText = (android.widget.TextView) bindings[5];
        this.priceLabelText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[2];
        this.infoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentCheckoutDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_checkout_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckoutDetailsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so it alone forces every value
                // to be recomputed. It is also the only bit that attaches the click listeners and
                // applies fonts.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 120 is the binding id of the viewModel variable
        if (120 == variableId) {
            setViewModel((com.privino.checkout.detail.CheckoutDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }

            return variableSet;
    }

    public final void setViewModel(com.privino.checkout.detail.CheckoutDetailsViewModel viewModel) {
        // Local id 1 sends the view model's property notifications to onChangeViewModelProperty.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 appears in every value mask (0x10a, 0x106, 0x122, 0x142, 0x102, 0x112, 0x103,
            // 0x182) but is not 0x100. So a new view model refreshes all texts and visibilities
            // without reattaching listeners or fonts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableEnabled(fieldId);
            case 1 :
                return onChangeViewModelProperty(fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeObservableEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // maps the view model's bindable property ids to dirty flags
    private boolean onChangeViewModelProperty(int fieldId) {
        // Field id 0 means the view model reported all of its properties as changed, so it is
        // treated like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        int descriptionLongVisibility = 0;
        int termsLinkVisibility = 0;
        java.lang.String subtitle = null;
        java.lang.CharSequence descriptionLong = null;
        com.privino.checkout.detail.CheckoutDetailsViewModel viewModel = mViewModel;
        int progressBarVisibility = 0;
        java.lang.String title = null;
        java.lang.String services = null;
        java.lang.String productName = null;
        java.lang.String description = null;

        // 0x1ff covers bits 0 to 8, which are all the bits that onFieldChange, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // 0x10a means invalidate, a new view model, or property 121. Any of these rereads
                // the strategy's description, which is written to infoText.
                if ((dirtyFlags & 0x10aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.planProductViewModel.strategy.getDescription()
                            description = viewModel.planProductViewModel.strategy.getDescription();
                        }
                }
                if ((dirtyFlags & 0x106L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.planProduct.product().name()
                            productName = viewModel.planProduct.product().name();
                        }
                }
                if ((dirtyFlags & 0x122L) != 0) {
                        if (viewModel != null) {
                            // A null services list shows the none string. A non-null empty list
                            // leaves the text blank, because the loop adds nothing.
                            if (viewModel.planProduct.services() == null) {
                                services = viewModel.getString(R.string.none);
                            }
                            else {
                                // one bulleted line per service
                                services = "";
                                for (com.privino.infra.model.Service service : viewModel.planProduct.services()) {
                                    // fromHtml turns the trailing <br/> into a line break, so each
                                    // service gets its own bulleted line. For example, two
                                    // services produce two lines. Concatenating onto a String
                                    // keeps only the plain characters of each converted piece.
                                    services = services + android.text.Html.fromHtml(viewModel.getResources().getString(R.string.bullet) + service.name() + "<br/>");
                                }
                            }
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.planProductViewModel.strategy.getBillingDescription()
                            subtitle = viewModel.planProductViewModel.strategy.getBillingDescription();
                        }
                }
                if ((dirtyFlags & 0x102L) != 0) {
                        com.privino.infra.model.PlanProduct planProduct = null;
                        boolean termsAcceptanceRequired = false;
                        if (viewModel != null) {
                            // read viewModel.planProduct
                            planProduct = viewModel.planProduct;
                        }
                        // A null planProduct leaves termsAcceptanceRequired false, which hides the
                        // terms link.
                        if (planProduct != null) {
                            // read viewModel.planProduct.termsAcceptanceRequired()
                            termsAcceptanceRequired = planProduct.termsAcceptanceRequired();
                        }
                        if ((dirtyFlags & 0x102L) != 0) {
                            if (termsAcceptanceRequired) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        termsLinkVisibility = ((termsAcceptanceRequired) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x112L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.planProduct.product().descriptionLong()
                            java.lang.String descriptionLongHtml = viewModel.planProduct.product().descriptionLong();
                            // A null HTML string stays null instead of being parsed by
                            // CompatUtils.fromHtml.
                            descriptionLong = descriptionLongHtml == null ? null : com.privino.infra.utilities.CompatUtils.fromHtml(descriptionLongHtml);
                        }
                        // Null or zero-length text counts as no description. The view is then set
                        // to GONE, so it takes no layout space.
                        boolean hasDescriptionLong = (descriptionLong != null ? descriptionLong.length() : 0) > 0;
                        if ((dirtyFlags & 0x112L) != 0) {
                            if (hasDescriptionLong) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        descriptionLongVisibility = ((hasDescriptionLong) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x103L) != 0) {
                        android.databinding.ObservableBoolean viewModelLoading = null;
                        boolean viewModelLoadingGet = false;
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        // This registration runs even when loading is null. A new view model
                        // therefore moves slot 0 to its own loading observable, or clears the
                        // slot.
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                        if ((dirtyFlags & 0x103L) != 0) {
                            if (viewModelLoadingGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read (viewModel.loading.get()) ? (VISIBLE) : (GONE)
                        progressBarVisibility = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.planProductViewModel.strategy.getPriceDescription()
                            title = viewModel.planProductViewModel.strategy.getPriceDescription();
                        }
                }
        }
        // This block runs only on invalidate: it attaches both click callbacks and applies fonts.
        // Each setFont call gets the value stored by the previous pass (null the first time) along
        // with the new literal.
        if ((dirtyFlags & 0x100L) != 0) {
            this.checkoutButton.setOnClickListener(mCallback2);
            com.privino.infra.databinding.BindingAdapters.setFont(this.planTitleText, fontStyleMedium, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.productNameText, fontStyleBold, "bold");
            this.termsLink.setOnClickListener(mCallback1);
            com.privino.infra.databinding.BindingAdapters.setFont(this.subtitleText, fontStyleMedium, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.priceLabelText, fontStyleMedium, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.infoText, fontStyleMedium, "medium");
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planTitleText, title);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productName);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // GONE while not loading, so the progress bar also leaves no empty space in the
            // layout.
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.servicesText, services);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionLong);
            this.descriptionText.setVisibility(descriptionLongVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.termsLink.setVisibility(termsLinkVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, description);
        }
        // These values are stored after the setFont calls, so a later invalidate pass sends
        // "medium" or "bold" as the previous value.
        if ((dirtyFlags & 0x100L) != 0) {
            fontStyleMedium  = "medium";
            fontStyleBold  = "bold";
        }
    }

    /**
     * Dispatches on the callback's source id: 1 comes from termsLink and 2 from checkoutButton.
     * Both cases read mViewModel at click time and do nothing unless the view model and its
     * presenter are non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.privino.checkout.detail.CheckoutDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.presenter
        com.privino.checkout.detail.CheckoutDetailsPresenter viewModelPresenter = null;
        // viewModel.presenter != null
        boolean viewModelPresenterJavaLangObjectNull = false;
        // viewModel.presenter.context
        android.app.Activity viewModelContext = null;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.presenter
                    viewModelPresenter = viewModel.presenter;
                    // viewModel.presenter != null
                    viewModelPresenterJavaLangObjectNull = (viewModelPresenter) != (null);
                    if (viewModelPresenterJavaLangObjectNull) {


                        // viewModel.presenter.context
                        viewModelContext = (android.app.Activity) viewModelPresenter.context;
                        // onNavigate runs first, then the terms screen is started from the
                        // presenter's context, used as an Activity. The plan product shown comes
                        // from the PurchasingWorkflow singleton, not from this view model.
                        viewModelPresenter.onNavigate();
                        viewModelContext.startActivity(com.privino.infra.sdk.IntentFactory.createPlanProductTermsIntent(viewModelContext, com.privino.infra.workflows.PurchasingWorkflow.getInstance().planProduct));
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.presenter
                    viewModelPresenter = viewModel.presenter;
                    // viewModel.presenter != null
                    viewModelPresenterJavaLangObjectNull = (viewModelPresenter) != (null);
                    if (viewModelPresenterJavaLangObjectNull) {




                        // confirmPlanProduct is static. The presenter instance only decides whether
                        // the call happens at all.
                        com.privino.checkout.detail.CheckoutDetailsPresenter.confirmPlanProduct();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel property 115, product name
        flag 3 (0x8L): viewModel property 121, description
        flag 4 (0x10L): viewModel property 23, long description
        flag 5 (0x20L): viewModel property 98, services
        flag 6 (0x40L): viewModel property 86, subtitle
        flag 7 (0x80L): viewModel property 18, title
        flag 8 (0x100L): null
        flag 9 (0x200L): long description is empty
        flag 10 (0x400L): long description is not empty
        flag 11 (0x800L): terms acceptance not required
        flag 12 (0x1000L): terms acceptance required
        flag 13 (0x2000L): not loading
        flag 14 (0x4000L): loading
    flag mapping end*/
}
