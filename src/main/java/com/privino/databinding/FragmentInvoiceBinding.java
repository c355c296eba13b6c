/*
 * Binds the invoice checkout layout to an InvoiceViewModel: item name and joined description, item
 * and due amounts, the payment-method spinner, loading and content visibility, and the pay and
 * add-payment clicks. The model is observed in slot 3 and its loaded, items and loading
 * observables in slots 0 to 2; onFieldChange turns each change into a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes only values whose mask
 * hits a set bit, then writes them to the views. Bit 0x1000 from invalidateAll hits every mask and
 * also runs the font and touch-area setup.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.privino.checkout.InvoiceActivity;
import com.privino.checkout.InvoicePresenter;
import com.privino.checkout.InvoiceViewModel;
import com.privino.checkout.InvoiceViewModel$1;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.model.InvoiceItem;
import com.privino.infra.model.PaymentMethod;
import com.privino.infra.model.arguments.CreatePaymentBody;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.utilities.Utilities;
import com.privino.infra.widgets.StyledProgressBar;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentInvoiceBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no bound values sit after the sixteen tagged views, at indices
        // 16 to 21 of the bindings array.
        sViewsWithIds.put(R.id.invoiceInfo, 16);
        sViewsWithIds.put(R.id.invoiceBackground, 17);
        sViewsWithIds.put(R.id.topSeparator, 18);
        sViewsWithIds.put(R.id.totalSeparator, 19);
        sViewsWithIds.put(R.id.paymentMethodSeparator, 20);
        sViewsWithIds.put(R.id.button_bar, 21);
    }

    // views
    public final ConstraintLayout contentLayout;
    public final Button payButton;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View invoiceBackground;
    public final ConstraintLayout invoiceInfoLayout;
    public final ImageView backgroundImage;
    private final FrameLayout paymentContainer;
    private final RelativeLayout buttonBar;
    private final ConstraintLayout totalLayout;
    private final TextView addPaymentText;
    private final StyledProgressBar progressBar;
    public final Spinner paymentSpinner;
    public final TextView spinnerLabel;
    public final View paymentMethodSeparator;
    public final TextView amountText;
    public final RecyclerView itemsList;
    public final View topSeparator;
    public final TextView dueLabel;
    public final TextView dueAmountText;
    public final View totalSeparator;
    // variables
    private InvoiceViewModel viewModel;
    /**
     * Passed to every setFont call along with "medium"; it is null during the first full bind and
     * set to "medium" only at the end of that pass.
     */
    private String fontStyle;
    // listeners
    private OnClickListenerImpl presenterClickListener;
    private OnClickListenerImpl1 viewModelClickListener;

    /**
     * Bits 0x1 to 0x8 are the four observable slots, 0x10 to 0x800 are view-model properties
     * reported through slot 3, and 0x1000 means rebind everything. The all-ones start value is
     * replaced by invalidateAll in the constructor, because field initializers run right after
     * super(...).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentInvoiceBinding(DataBindingComponent setter, View root) {
        // There are four observable slots: 0 is loaded, 1 is items, 2 is loading and 3 is the
        // view model. Each slot's change handler sets the matching low flag bit.
        super(setter, root, 4);

        // Twenty-two views: sixteen found by their binding tags and six by the ids registered
        // above.
        final Object[] bindings = mapBindings(setter, root, 22, sIncludes, sViewsWithIds);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.payButton = (Button) bindings[14];
        this.payButton.setTag(null);
        // footerLayout is the view with id button_bar at index 21; the private buttonBar field is
        // a different view, at index 1.
        this.footerLayout = (ConstraintLayout) bindings[21];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.invoiceBackground = (View) bindings[17];
        this.invoiceInfoLayout = (ConstraintLayout) bindings[16];
        this.backgroundImage = (ImageView) bindings[13];
        this.backgroundImage.setTag(null);
        // Index 0 is the root FrameLayout of this layout.
        this.paymentContainer = (FrameLayout) bindings[0];
        this.paymentContainer.setTag(null);
        this.buttonBar = (RelativeLayout) bindings[1];
        this.buttonBar.setTag(null);
        this.totalLayout = (ConstraintLayout) bindings[11];
        this.totalLayout.setTag(null);
        this.addPaymentText = (TextView) bindings[12];
        this.addPaymentText.setTag(null);
        this.progressBar = (StyledProgressBar) bindings[15];
        this.progressBar.setTag(null);
        this.paymentSpinner = (Spinner) bindings[10];
        this.paymentSpinner.setTag(null);
        this.spinnerLabel = (TextView) bindings[9];
        this.spinnerLabel.setTag(null);
        this.paymentMethodSeparator = (View) bindings[20];
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.itemsList = (RecyclerView) bindings[6];
        this.itemsList.setTag(null);
        this.topSeparator = (View) bindings[18];
        this.dueLabel = (TextView) bindings[7];
        this.dueLabel.setTag(null);
        this.dueAmountText = (TextView) bindings[8];
        this.dueAmountText.setTag(null);
        this.totalSeparator = (View) bindings[19];
        // Ties the root view to this binding; the first full bind is then queued by invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits, which loses nothing because 0x1000 is in
            // every mask checked by executeBindings.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any recorded change or invalidateAll until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 120 is the only variable id this layout accepts; for any other id false is returned and
        // nothing is stored.
        if (120 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(InvoiceViewModel viewModel) {
        // Moves the slot-3 observer to the new model, so property changes of the previous model
        // stop marking this binding dirty; a null model leaves the slot unobserved.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask except the bare 0x1000 font mask, so a new model recomputes
            // every derived value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true tells the caller a rebind is
        // needed, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onFlagZeroChanged(object, fieldId);
            case 1 :
                return onFlagOneChanged(object, fieldId);
            case 2 :
                return onFlagTwoChanged(object, fieldId);
            case 3 :
                return onFlagThreeChanged(object, fieldId);
        }
        return false;
    }
    /**
     * Slots 0 to 2 (loaded, items, loading) react only to field id 0, the id for a whole-object
     * change, and mark bits 0x1, 0x2 and 0x4 respectively.
     */
    private boolean onFlagZeroChanged(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagOneChanged(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagTwoChanged(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps the model's property ids to dirty bits: 0 to 0x8, 54 to 0x10, 4 to 0x20, 28 to 0x2, 53
     * to 0x40, 82 to 0x80, 81 to 0x100, 94 to 0x200, 83 to 0x400 and 16 to 0x800. Example: id 54
     * sets 0x10, which only the item amount mask 0x1018 contains, so just amountText is rewritten.
     */
    private boolean onFlagThreeChanged(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // Property 28 shares bit 0x2 with slot 1, so it re-reads viewModel.items and
            // re-registers the list observer.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Other property ids leave the flags alone and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // being updated sets new bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These three start at defaults because the blocks that set them skip the assignment when
        // the view model is null.
        int autobillIndex = 0;
        int totalLayoutVisibility = 0;
        String outstandingAmountString = null;
        InvoiceViewModel viewModel = this.viewModel;
        OnClickListenerImpl1 payClickListener;
        int paymentSpinnerVisibility;
        OnClickListenerImpl addPaymentClickListener;
        String itemName;
        InvoiceViewModel$1 spinnerListener;
        float paymentMethodAlpha;
        ObservableArrayList<BaseViewModel> items;
        int contentVisibility;
        boolean payEnabled;
        String itemDescription;
        InvoiceViewModel.PaymentMethodSpinnerAdapter paymentMethodAdapter;
        String itemAmountString;
        int progressVisibility;
        ItemBinder<BaseViewModel> itemBinder;
        int adjustmentVisibility;

        // 0x1fff covers bits 0x1 through 0x1000; when none is set, every value keeps its default
        // and no view is touched below.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Mask 0x1028 means full rebind, model swap or property 4. Example: flags 0x20 match,
            // and a selected item with an empty adjustments list yields null, so the view is GONE.
            if ((dirtyFlags & 0x1028L) != 0 && viewModel != null) {
                // visible only when the selected item has a first adjustment
                adjustmentVisibility = (viewModel.selectedInvoiceItem != null
                        && viewModel.selectedInvoiceItem.adjustments() != null
                        && viewModel.selectedInvoiceItem.adjustments().size() != 0
                        ? viewModel.selectedInvoiceItem.adjustments().get(0) : null) == null
                        ? View.GONE : View.VISIBLE;
            } else {
                // 0 is View.VISIBLE, so with a null model a matched mask shows contentLayout.
                adjustmentVisibility = 0;
            }
            // Only a model swap or full rebind reaches this block; it gathers the texts, binder
            // and listeners that have no property bit of their own.
            if ((dirtyFlags & 0x1008L) != 0) {
                InvoiceItem selectedInvoiceItem;
                InvoicePresenter viewModelPresenter;
                if (viewModel != null) {
                    selectedInvoiceItem = viewModel.selectedInvoiceItem;
                    // joins the count description and the extended descriptions into one text
                    List descriptionParts = new ArrayList<>();
                    if (viewModel.selectedInvoiceItem.detail().countDescription() != null) {
                        descriptionParts.add(viewModel.selectedInvoiceItem.detail().countDescription());
                    }
                    if (viewModel.selectedInvoiceItem.detail().extendedDescription() != null) {
                        descriptionParts.addAll(viewModel.selectedInvoiceItem.detail().extendedDescription());
                    }
                    if (descriptionParts.size() == 0) {
                        itemDescription = "";
                    } else {
                        // Each further part is folded in with the invoice_item_description format,
                        // taking the text so far and the next part. Example: parts "A", "B", "C"
                        // give format(format("A", "B"), "C"); a single part is used as is.
                        itemDescription = (String) descriptionParts.get(0);
                        for (int index = 1; index < descriptionParts.size(); index++) {
                            itemDescription = viewModel.getResources().getString(R.string.invoice_item_description,
                                    itemDescription, descriptionParts.get(index));
                        }
                    }
                    // A new spinner selection listener is built on each pass through this block.
                    spinnerListener = new InvoiceViewModel$1(viewModel);
                    viewModelPresenter = viewModel.presenter;
                    // The adjustment binder comes from a static factory, not from the model's
                    // state.
                    itemBinder = InvoiceViewModel.createAdjustmentBinder();
                    if (viewModelClickListener == null) {
                        viewModelClickListener = new OnClickListenerImpl1();
                    }
                    // setValue returns the cached listener itself, since the model is non-null
                    // here.
                    payClickListener = viewModelClickListener.setValue(viewModel);
                } else {
                    itemDescription = null;
                    selectedInvoiceItem = null;
                    spinnerListener = null;
                    itemBinder = null;
                    payClickListener = null;
                    viewModelPresenter = null;
                }
                if (selectedInvoiceItem != null) {
                    itemName = selectedInvoiceItem.name();
                } else {
                    itemName = null;
                }
                // The add-payment listener needs the presenter; without one addPaymentText gets a
                // null listener.
                if (viewModelPresenter != null) {
                    if (presenterClickListener == null) {
                        presenterClickListener = new OnClickListenerImpl();
                    }
                    addPaymentClickListener = presenterClickListener.setValue(viewModelPresenter);
                } else {
                    addPaymentClickListener = null;
                }
            } else {
                addPaymentClickListener = null;
                spinnerListener = null;
                itemDescription = null;
                payClickListener = null;
                itemBinder = null;
                itemName = null;
            }
            if ((dirtyFlags & 0x1208L) != 0 && viewModel != null) {
                // getAutobillIndex gives the spinner position applied later by setSelection; only
                // full rebind, model swap or property 94 recompute it.
                autobillIndex = viewModel.getAutobillIndex();
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                boolean viewModelHasOutstandingBalance;
                if (viewModel != null) {
                    viewModelHasOutstandingBalance = viewModel.hasOutstandingBalance();
                } else {
                    viewModelHasOutstandingBalance = false;
                }
                if ((dirtyFlags & 0x1408L) != 0) {
                    if (viewModelHasOutstandingBalance) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Example: no outstanding balance gives GONE, hiding the total layout.
                totalLayoutVisibility = viewModelHasOutstandingBalance ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                ObservableBoolean showContent;
                if (viewModel != null) {
                    showContent = viewModel.loaded;
                } else {
                    showContent = null;
                }
                // Registration follows whatever loaded observable the current model holds; a null
                // model unregisters slot 0.
                updateRegistration(0, showContent);
                boolean showContentGet;
                if (showContent != null) {
                    showContentGet = showContent.get();
                } else {
                    showContentGet = false;
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                    if (showContentGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // buttonBar, not contentLayout, receives this value below.
                contentVisibility = showContentGet ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                if (viewModel != null) {
                    items = viewModel.items;
                } else {
                    items = null;
                }
                // Slot 1 observes the current items list, so list changes set bit 0x2 and re-send
                // the list to the RecyclerView.
                updateRegistration(1, items);
            } else {
                items = null;
            }
            if ((dirtyFlags & 0x1048L) != 0 && viewModel != null) {
                // Amounts are in cents and formatted with the business locale; with no invoice the
                // due text is null.
                outstandingAmountString = viewModel.invoice != null
                        ? Utilities.formatCurrency(viewModel.presenter.getAppData().getBusiness().locale(),
                                viewModel.invoice.outstandingAmountCents())
                        : null;
            }
            if ((dirtyFlags & 0x1018L) != 0 && viewModel != null) {
                // Property 54 or a model swap recomputes the item amount; with no selected item it
                // is null.
                itemAmountString = viewModel.selectedInvoiceItem != null
                        ? Utilities.formatCurrency(viewModel.presenter.getAppData().getBusiness().locale(),
                                viewModel.selectedInvoiceItem.amountCents())
                        : null;
            } else {
                itemAmountString = null;
            }
            if ((dirtyFlags & 0x100cL) != 0) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Slot 2 observes loading, which drives the progress bar's visibility.
                updateRegistration(2, loading);
                boolean loadingGet;
                if (loading != null) {
                    loadingGet = loading.get();
                } else {
                    loadingGet = false;
                }
                if ((dirtyFlags & 0x100cL) != 0) {
                    if (loadingGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                progressVisibility = loadingGet ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x1108L) != 0) {
                if (viewModel != null) {
                    paymentMethodAdapter = viewModel.paymentMethodAdapter;
                } else {
                    paymentMethodAdapter = null;
                }
                if (paymentMethodAdapter != null) {
                    // Example: an adapter with no items gives 0.5, a non-empty one 1, and no
                    // adapter 0, which makes the pay button and background image fully
                    // transparent.
                    paymentMethodAlpha = paymentMethodAdapter.items.size() == 0 ? 0.5f : 1f;
                } else {
                    paymentMethodAlpha = 0f;
                }
            } else {
                paymentMethodAlpha = 0f;
                paymentMethodAdapter = null;
            }
            if ((dirtyFlags & 0x1808L) != 0 && viewModel != null) {
                // Example: an invoice owing 0 cents enables pay even with no payment methods;
                // owing 500 cents needs at least one method in the adapter; with no invoice pay is
                // disabled.
                payEnabled = viewModel.invoice != null
                        && (viewModel.invoice.outstandingAmountCents() == 0 || viewModel.paymentMethodAdapter.getCount() > 0);
            } else {
                payEnabled = false;
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                boolean showPaymentMethods;
                if (viewModel != null) {
                    // Shown only while a balance is owed and either loading has finished or
                    // methods are already listed. Example: still loading with an empty adapter
                    // hides the spinner.
                    showPaymentMethods = viewModel.hasOutstandingBalance()
                            && (!viewModel.loading.get() || viewModel.paymentMethodAdapter.getCount() > 0);
                } else {
                    showPaymentMethods = false;
                }
                paymentSpinnerVisibility = showPaymentMethods ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1088L) != 0) {
                    if (showPaymentMethods) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                paymentSpinnerVisibility = 0;
            }
        } else {
            paymentMethodAdapter = null;
            outstandingAmountString = null;
            contentVisibility = 0;
            itemBinder = null;
            itemDescription = null;
            payEnabled = false;
            items = null;
            adjustmentVisibility = 0;
            itemName = null;
            itemAmountString = null;
            paymentSpinnerVisibility = 0;
            progressVisibility = 0;
            autobillIndex = 0;
            addPaymentClickListener = null;
            spinnerListener = null;
            totalLayoutVisibility = 0;
            paymentMethodAlpha = 0f;
            payClickListener = null;
        }
        // contentLayout follows whether the selected item has a first adjustment.
        if ((dirtyFlags & 0x1028L) != 0) {
            this.contentLayout.setVisibility(adjustmentVisibility);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            // View.setAlpha exists only from API 11, so older builds keep their current alpha.
            if (getBuildSdkInt() >= 11) {
                this.payButton.setAlpha(paymentMethodAlpha);
                this.backgroundImage.setAlpha(paymentMethodAlpha);
            }
            // The spinner adapter is replaced whenever property 81 or the model changes.
            this.paymentSpinner.setAdapter(paymentMethodAdapter);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.payButton.setEnabled(payEnabled);
        }
        // Null listeners from a missing model or presenter clear the previous handlers.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.payButton.setOnClickListener(payClickListener);
            TextViewBindingAdapter.setText(this.titleText, itemDescription);
            TextViewBindingAdapter.setText(this.subtitleText, itemName);
            this.addPaymentText.setOnClickListener(addPaymentClickListener);
            this.paymentSpinner.setOnItemSelectedListener(spinnerListener);
            RecyclerViewBindings.setItemViewBinder(this.itemsList, itemBinder);
        }
        // Run only on full invalidation: fonts and the spinner's enlarged touch area do not depend
        // on the model.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdapters.setFont(this.titleText, fontStyle, "medium");
            BindingAdapters.setFont(this.subtitleText, fontStyle, "medium");
            BindingAdapters.setFont(this.addPaymentText, fontStyle, "medium");
            // Grows the spinner's touch target by the touch_target_extra_12dp dimension, read from
            // resources in pixels.
            BindingAdapters.setIncreaseTouchArea(this.paymentSpinner,
                    this.paymentSpinner.getResources().getDimension(R.dimen.touch_target_extra_12dp));
            BindingAdapters.setFont(this.amountText, fontStyle, "medium");
            BindingAdapters.setFont(this.dueLabel, fontStyle, "medium");
            BindingAdapters.setFont(this.dueAmountText, fontStyle, "medium");
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.buttonBar.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.totalLayout.setVisibility(totalLayoutVisibility);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            // The label shares the spinner's visibility so it is never shown alone.
            this.paymentSpinner.setVisibility(paymentSpinnerVisibility);
            this.spinnerLabel.setVisibility(paymentSpinnerVisibility);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            // Selection is re-applied only for full rebind, model swap or property 94.
            this.paymentSpinner.setSelection(autobillIndex);
        }
        if ((dirtyFlags & 0x1018L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, itemAmountString);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            // Re-sends the list whenever it is replaced or its contents change.
            RecyclerViewBindings.setItems(this.itemsList, items);
        }
        if ((dirtyFlags & 0x1048L) != 0) {
            TextViewBindingAdapter.setText(this.dueAmountText, outstandingAmountString);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Recorded after the setFont calls, so the next full bind passes "medium" instead of
            // null.
            fontStyle = "medium";
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privino.checkout.InvoicePresenter value;
        public OnClickListenerImpl setValue(com.privino.checkout.InvoicePresenter value) {
            this.value = value;
            // A null presenter yields a null listener, so the view ends up with none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            InvoicePresenter presenter = this.value;
            // The presenter is told first, then the add-credit-card screen is opened from its
            // activity.
            InvoiceActivity activity = presenter.activity;
            presenter.onAddPaymentMethodClicked();
            activity.startActivity(IntentFactory.createAddCreditCardIntent(presenter.activity));
        }
    }
        /**
         * Handles the pay tap for the model set by the latest rebind.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.privino.checkout.InvoiceViewModel value;
            public OnClickListenerImpl1 setValue(com.privino.checkout.InvoiceViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                InvoiceViewModel viewModel = this.value;
                // With a balance owed, this pays the outstanding amount with the method at the selected
                // spinner index. With nothing owed, the invoice is completed without a payment.
                if (viewModel.hasOutstandingBalance()) {
                    // selectedPaymentIndex is narrowed to int and picks the adapter's method; the
                    // payment covers the whole outstanding amount.
                    PaymentMethod method = viewModel.paymentMethodAdapter.getPaymentMethod((int) viewModel.selectedPaymentIndex);
                    viewModel.presenter.createPayment(viewModel.invoice.id(),
                            new CreatePaymentBody(viewModel.invoice.outstandingAmountCents(), method.formOfPaymentId(), method.type()));
                } else {
                    viewModel.presenter.completeInvoice(viewModel.invoice.id());
                }
            }
        }
    /**
     * Wraps a view inflated from fragment_invoice in a new binding.
     */
    public static FragmentInvoiceBinding bind(View view, DataBindingComponent component) {
        // The root view must carry this layout's tag
        if (!"layout/fragment_invoice_0".equals(view.getTag())) {
            // A null tag also ends here, since equals on the literal is false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInvoiceBinding(component, view);
    }

}
