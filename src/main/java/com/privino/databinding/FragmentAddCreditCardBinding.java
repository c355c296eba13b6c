/*
 * Binds a form for adding a credit card to an AddCreditCardViewModel. It keeps typed references to
 * the form's views, observes the model's observable fields, pushes their values into the views,
 * and copies typed text back into the model. Each observed field has a slot number. A change in a
 * slot sets one bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears
 * those bits and updates only the views whose masks meet them. The nested listener classes hold
 * the current model or its presenter and carry out field validation, card-type detection, help
 * navigation and submission.
 */
package com.privino.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.widgets.StyledProgressBar;
import com.privino.payments.AddCreditCardPresenter;
import com.privino.payments.AddCreditCardViewModel;
import com.privino.payments.CountrySelectedListener;
import com.privino.payments.CreditCardProperties;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.Map;

/**
 * Instances come only from bind, which checks the root's layout tag first. The view fields are
 * final and set once in the constructor. The listener fields start null, are filled on the first
 * binding pass that has a model, and are reused after that.
 */
public class FragmentAddCreditCardBinding extends ViewDataBinding {
    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag; the static block fills it before any instance is built.
     */
    private static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    /**
     * Bit n for n from 0 to 14 marks observed slot n (0x1 submitEnabled through 0x4000
     * securityCodeMaxLength). 0x8000 and 0x10000 mark view-model properties 19 and 20, and 0x20000
     * marks a full rebind. The starting value of -1 is replaced by invalidateAll in the
     * constructor, and every read or write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Its enabled state and alpha follow submitEnabled, and its click runs OnClickListenerImpl,
     * which submits the form.
     */
    public final Button saveButton;
    public final RelativeLayout buttonBar;
    /**
     * Carries two-way text bound to cardNumber, a max length from cardNumberMaxLength, and the
     * watcher that detects the card type while typing.
     */
    public final TextInputEditText cardNumberInput;
    public final TextInputLayout cardNumberLayout;
    public final ScrollView contentScroll;
    public final Spinner countrySpinner;
    public final TextInputEditText expirationInput;
    public final TextInputLayout expirationLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout firstNameLayout;
    public final TextView headerText;
    public final ImageView helpIcon;
    public final ImageView lockIcon;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameLayout;
    /**
     * Created the first time a pass sees a non-null model, then reused on later passes with its
     * value field pointed at the current model.
     */
    private OnClickListenerImpl saveClickListener;
    public final TextInputEditText securityCodeInput;
    public final TextInputLayout securityCodeLayout;
    /**
     * The four brand icons get visibility from getCardVisibility and alpha from the cardOpacities
     * map, each under its own key.
     */
    public final ImageView visaIcon;
    public final ImageView mastercardIcon;
    public final ImageView amexIcon;
    public final ImageView discoverIcon;
    public final TextInputLayout zipLayout;
    // font style applied to the header on the previous binding pass
    private String dateStyle;
    /**
     * Like saveClickListener, these cached listeners are reused across passes; only their value
     * field changes, to the current presenter or model.
     */
    private OnClickListenerImpl1 helpClickListener;
    private OnFocusChangeListenerImpl cardNumberFocusListener;
    /**
     * Null until setViewModel is called. While it is null, every value read in executeBindings
     * falls back to null, 0 or false and every listener is detached.
     */
    private AddCreditCardViewModel viewModel;
    private AfterTextChangedImpl cardNumberTextWatcher;
    private OnFocusChangeListenerImpl1 expirationFocusListener;
    private OnFocusChangeListenerImpl2 securityCodeFocusListener;
    public final TextInputEditText zipInput;
    private final FrameLayout rootFrame;
    /**
     * Shown only while the model's loading flag is true; otherwise GONE.
     */
    private final StyledProgressBar progressBar;
    // two-way bindings: copy the edited text back into the view model
    private InverseBindingListener cardNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNumberInput);
            AddCreditCardViewModel viewModel = FragmentAddCreditCardBinding.this.viewModel;
            // When no model or no field is bound, the typed text is simply not stored anywhere.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCardNumber = viewModel.cardNumber;
                boolean viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {
                    // Setting the field notifies slot 10, which marks bit 0x400 and runs another
                    // pass. That pass writes the same string back, and
                    // TextViewBindingAdapter.setText leaves the view alone when its text has not
                    // changed.
                    viewModelCardNumber.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener expirationInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(expirationInput);
            AddCreditCardViewModel viewModel = FragmentAddCreditCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelExpiration = viewModel.expiration;
                boolean viewModelExpirationJavaLangObjectNull = (viewModelExpiration) != (null);
                if (viewModelExpirationJavaLangObjectNull) {
                    // Slot 3 is notified, so the next pass writes this value back to
                    // expirationInput through the same no-change check.
                    viewModelExpiration.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            AddCreditCardViewModel viewModel = FragmentAddCreditCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelFirstName = viewModel.firstName;
                boolean viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            AddCreditCardViewModel viewModel = FragmentAddCreditCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelLastName = viewModel.lastName;
                boolean viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener securityCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(securityCodeInput);
            AddCreditCardViewModel viewModel = FragmentAddCreditCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSecurityCode = viewModel.securityCode;
                boolean viewModelSecurityCodeJavaLangObjectNull = (viewModelSecurityCode) != (null);
                if (viewModelSecurityCodeJavaLangObjectNull) {
                    viewModelSecurityCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener zipInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(zipInput);
            AddCreditCardViewModel viewModel = FragmentAddCreditCardBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The zip view is bound to the model's postalCode field, observed through slot 8.
                ObservableField<String> viewModelZip = viewModel.postalCode;
                boolean viewModelZipJavaLangObjectNull = (viewModelZip) != (null);
                if (viewModelZipJavaLangObjectNull) {
                    viewModelZip.set(callbackArg_0);
                }
            }
        }
    };

    static {
        // These five views have no binding tag and are found by id at array indexes 20 to 24. The
        // first_name, last_name and expiration_date ids land on the TextInputLayout wrappers, not
        // on the inputs.
        sViewIdIndexes.put(R.id.content, 20);
        sViewIdIndexes.put(R.id.first_name, 21);
        sViewIdIndexes.put(R.id.last_name, 22);
        sViewIdIndexes.put(R.id.expiration_date, 23);
        sViewIdIndexes.put(R.id.button_bar, 24);
    }

    private FragmentAddCreditCardBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the number of observer slots, 0 to 14, that updateRegistration uses in the rest of
        // this class.
        super(bindingComponent, root, 15);
        // 25 views are collected: indexes 0 to 19 come from binding tags in the layout, and 20 to
        // 24 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewIdIndexes);
        this.saveButton = (Button) bindings[18];
        // Clears the binding tag mapBindings used to find the view. Views found by id, such as
        // buttonBar, keep their tags untouched.
        this.saveButton.setTag(null);
        this.buttonBar = (RelativeLayout) bindings[24];
        this.cardNumberLayout = (TextInputLayout) bindings[6];
        this.cardNumberLayout.setTag(null);
        this.cardNumberInput = (TextInputEditText) bindings[7];
        this.cardNumberInput.setTag(null);
        this.visaIcon = (ImageView) bindings[2];
        this.visaIcon.setTag(null);
        this.mastercardIcon = (ImageView) bindings[3];
        this.mastercardIcon.setTag(null);
        this.amexIcon = (ImageView) bindings[4];
        this.amexIcon.setTag(null);
        this.discoverIcon = (ImageView) bindings[5];
        this.discoverIcon.setTag(null);
        this.contentScroll = (ScrollView) bindings[20];
        this.countrySpinner = (Spinner) bindings[14];
        this.countrySpinner.setTag(null);
        this.expirationInput = (TextInputEditText) bindings[10];
        this.expirationInput.setTag(null);
        this.expirationLayout = (TextInputLayout) bindings[23];
        this.firstNameInput = (TextInputEditText) bindings[8];
        this.firstNameInput.setTag(null);
        this.firstNameLayout = (TextInputLayout) bindings[21];
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.helpIcon = (ImageView) bindings[13];
        this.helpIcon.setTag(null);
        this.lastNameInput = (TextInputEditText) bindings[9];
        this.lastNameInput.setTag(null);
        this.lastNameLayout = (TextInputLayout) bindings[22];
        this.lockIcon = (ImageView) bindings[17];
        this.lockIcon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar = (StyledProgressBar) bindings[19];
        this.progressBar.setTag(null);
        this.securityCodeInput = (TextInputEditText) bindings[12];
        this.securityCodeInput.setTag(null);
        this.securityCodeLayout = (TextInputLayout) bindings[11];
        this.securityCodeLayout.setTag(null);
        this.zipInput = (TextInputEditText) bindings[16];
        this.zipInput.setTag(null);
        this.zipLayout = (TextInputLayout) bindings[15];
        this.zipLayout.setTag(null);
        // Stores this binding on the root view so later lookups from that view return the same
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x20000 and requests the first pass, which
        // then runs every update block.
        invalidateAll();
    }

    public static FragmentAddCreditCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails here, and so does a root with no tag, since
        // equals on null returns false.
        if (!"layout/fragment_add_credit_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddCreditCardBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other pending bits. Nothing is lost because 0x20000 is
            // part of every mask checked in executeBindings.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the bare 0x20000 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 120 is the only variable id this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (120 == variableId) {
            setViewModel((AddCreditCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(AddCreditCardViewModel ViewModel) {
        // Moves slot 6 from the previous model to the new one, so the model's own property
        // notifications reach onViewModelChanged. Passing null leaves the slot unobserved.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 appears in every mask, so swapping models refreshes every value, registration
            // and listener on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 120 changed.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification from observer slot n to its handler. A true result marks the
        // binding dirty and leads to another pass; false discards the notification.
        switch (localFieldId) {
            case 0: {
                return onSaveEnabledChanged(fieldId);
            }
            case 1: {
                return onMaxCardLengthChanged(fieldId);
            }
            case 2: {
                return onSecurityCodeErrorChanged(fieldId);
            }
            case 3: {
                return onExpirationChanged(fieldId);
            }
            case 4: {
                return onLastNameChanged(fieldId);
            }
            case 5: {
                return onCardTypeAmountsChanged(fieldId);
            }
            case 6: {
                return onViewModelChanged(fieldId);
            }
            case 7: {
                return onSecurityCodeChanged(fieldId);
            }
            case 8: {
                return onZipChanged(fieldId);
            }
            case 9: {
                return onFirstNameChanged(fieldId);
            }
            case 10: {
                return onCardNumberChanged(fieldId);
            }
            case 11: {
                return onCardNumberErrorChanged(fieldId);
            }
            case 12: {
                return onCountryHintChanged(fieldId);
            }
            case 13: {
                return onLoadingChanged(fieldId);
            }
            case 14: {
                return onSecurityMaxLengthChanged(fieldId);
            }
        }
        // Slots outside 0 to 14 are never registered, so they are ignored.
        return false;
    }

    private boolean onSaveEnabledChanged(int fieldId) {
        // Observable fields, booleans and ints report a whole-value change with field id 0. Any
        // other id from these single-value observables is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMaxCardLengthChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecurityCodeErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpirationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLastNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardTypeAmountsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(int fieldId) {
        // The model itself can report three ids. Id 0 means everything changed and sets 0x40.
        // Property 19 sets 0x8000, which only the spinner adapter mask 0x28040 contains. Property
        // 20 sets 0x10000, which only the default-selection mask 0x30040 contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecurityCodeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onZipChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardNumberErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountryHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecurityMaxLengthChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean securityCodeErrorGetNotNull = false;
        boolean saveEnabledGet = false;
        int defaultCountryPosition = 0;
        // The model is read once so every step of this pass works against the same instance.
        AddCreditCardViewModel viewModel = this.viewModel;
        String securityCodeErrorGet = null;
        String zipGet;
        float discoverAlpha;
        String countryHintGet;
        CountrySelectedListener viewModelCountrySelectedListener;
        String securityCodeGet;
        float mastercardAlpha;
        String firstNameGet;
        float amexAlpha;
        int maxCardLengthGet;
        OnFocusChangeListenerImpl2 viewModelSecurityCodeFocusListener;
        float visaAlpha;
        String lastNameGet;
        String expirationGet;
        OnClickListenerImpl viewModelSaveClickListener;
        int mastercardVisibility;
        int discoverVisibility;
        int amexVisibility;
        OnFocusChangeListenerImpl1 presenterExpirationFocusListener;
        OnFocusChangeListenerImpl viewModelCardNumberFocusListener;
        String cardNumberErrorGet;
        float saveAlpha;
        int progressVisibility;
        String cardNumberGet;
        int securityMaxLengthGet;
        OnClickListenerImpl1 presenterHelpClickListener;
        AddCreditCardViewModel.CountrySpinnerAdapter viewModelCountryAdapter;
        AfterTextChangedImpl viewModelCardNumberTextWatcher;
        boolean cardNumberErrorGetNotNull;
        int visaVisibility;

        // 0x3ffff covers bits 0 through 0x20000. When none are set, the else branch defaults
        // everything and no apply block below runs.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Listeners and brand visibilities depend only on which model is bound, so they are
            // rebuilt only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x20040L) != 0) {
                AddCreditCardPresenter viewModelPresenter;
                if (viewModel != null) {
                    OnFocusChangeListenerImpl cardNumberFocusCache;
                    if (cardNumberFocusListener == null) {
                        cardNumberFocusCache = new OnFocusChangeListenerImpl();
                        cardNumberFocusListener = cardNumberFocusCache;
                    } else {
                        cardNumberFocusCache = cardNumberFocusListener;
                    }
                    // The cached listener is reused with its target updated.
                    // CountrySelectedListener, by contrast, is newly constructed on every such
                    // pass.
                    cardNumberFocusCache.value = viewModel;
                    viewModelCardNumberFocusListener = viewModel == null ? null : cardNumberFocusCache;
                    OnClickListenerImpl saveClickCache;
                    if (saveClickListener == null) {
                        saveClickCache = new OnClickListenerImpl();
                        saveClickListener = saveClickCache;
                    } else {
                        saveClickCache = saveClickListener;
                    }
                    saveClickCache.value = viewModel;
                    viewModelSaveClickListener = viewModel == null ? null : saveClickCache;
                    viewModelCountrySelectedListener = new CountrySelectedListener(viewModel);
                    AfterTextChangedImpl cardNumberWatcherCache;
                    if (cardNumberTextWatcher == null) {
                        cardNumberWatcherCache = new AfterTextChangedImpl();
                        cardNumberTextWatcher = cardNumberWatcherCache;
                    } else {
                        cardNumberWatcherCache = cardNumberTextWatcher;
                    }
                    cardNumberWatcherCache.value = viewModel;
                    viewModelCardNumberTextWatcher = viewModel == null ? null : cardNumberWatcherCache;
                    OnFocusChangeListenerImpl2 securityCodeFocusCache;
                    if (securityCodeFocusListener == null) {
                        securityCodeFocusCache = new OnFocusChangeListenerImpl2();
                        securityCodeFocusListener = securityCodeFocusCache;
                    } else {
                        securityCodeFocusCache = securityCodeFocusListener;
                    }
                    securityCodeFocusCache.value = viewModel;
                    viewModelSecurityCodeFocusListener = viewModel == null ? null : securityCodeFocusCache;
                    // The brand keys used here, such as "visa" and "american_express", are the
                    // same keys read from cardOpacities further down.
                    visaVisibility = viewModel.getCardVisibility("visa");
                    viewModelPresenter = viewModel.presenter;
                    amexVisibility = viewModel.getCardVisibility("american_express");
                    discoverVisibility = viewModel.getCardVisibility("discover");
                    mastercardVisibility = viewModel.getCardVisibility("mastercard");
                } else {
                    viewModelCountrySelectedListener = null;
                    viewModelSaveClickListener = null;
                    viewModelCardNumberFocusListener = null;
                    visaVisibility = 0;
                    viewModelSecurityCodeFocusListener = null;
                    viewModelCardNumberTextWatcher = null;
                    viewModelPresenter = null;
                    discoverVisibility = 0;
                    amexVisibility = 0;
                    mastercardVisibility = 0;
                }
                // The expiration focus and help click listeners target the presenter. A null model
                // or presenter leaves both null, which detaches them from the views.
                if (viewModelPresenter != null) {
                    if (expirationFocusListener == null) {
                        presenterExpirationFocusListener = new OnFocusChangeListenerImpl1();
                        expirationFocusListener = presenterExpirationFocusListener;
                    } else {
                        presenterExpirationFocusListener = expirationFocusListener;
                    }
                    presenterExpirationFocusListener.value = viewModelPresenter;
                    if (viewModelPresenter == null) {
                        presenterExpirationFocusListener = null;
                    }
                    OnClickListenerImpl1 helpClickCache;
                    if (helpClickListener == null) {
                        helpClickCache = new OnClickListenerImpl1();
                        helpClickListener = helpClickCache;
                    } else {
                        helpClickCache = helpClickListener;
                    }
                    helpClickCache.value = viewModelPresenter;
                    presenterHelpClickListener = viewModelPresenter == null ? null : helpClickCache;
                } else {
                    presenterHelpClickListener = null;
                    presenterExpirationFocusListener = null;
                }
            } else {
                // These defaults are never applied, because the apply step checks the same 0x20040
                // mask that was clear here.
                presenterExpirationFocusListener = null;
                viewModelCountrySelectedListener = null;
                viewModelSaveClickListener = null;
                viewModelCardNumberFocusListener = null;
                visaVisibility = 0;
                viewModelSecurityCodeFocusListener = null;
                viewModelCardNumberTextWatcher = null;
                amexVisibility = 0;
                discoverVisibility = 0;
                presenterHelpClickListener = null;
                mastercardVisibility = 0;
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                ObservableBoolean viewModelSaveEnabled;
                if (viewModel != null) {
                    viewModelSaveEnabled = viewModel.submitEnabled;
                } else {
                    viewModelSaveEnabled = null;
                }
                // Every observed field is registered again on each relevant pass, so replacing the
                // model moves observation to the new model's fields. A null field releases the
                // slot.
                updateRegistration(0, viewModelSaveEnabled);
                if (viewModelSaveEnabled != null) {
                    saveEnabledGet = viewModelSaveEnabled.get();
                }
                if ((dirtyFlags & 0x20041L) != 0) {
                    if (saveEnabledGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // An enabled save gives alpha 1.0 and a disabled one gives 0.3. With no model,
                // saveEnabledGet stays false, so the button shows at 0.3 and disabled.
                saveAlpha = saveEnabledGet ? 1.0F : 0.3F;
            } else {
                saveAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x20042L) != 0) {
                ObservableInt viewModelMaxCardLength;
                if (viewModel != null) {
                    viewModelMaxCardLength = viewModel.cardNumberMaxLength;
                } else {
                    viewModelMaxCardLength = null;
                }
                // Slot 1 tracks the card number length limit. A missing model or field yields 0,
                // which is passed to setMaxLength as it is.
                updateRegistration(1, viewModelMaxCardLength);
                if (viewModelMaxCardLength != null) {
                    maxCardLengthGet = viewModelMaxCardLength.get();
                } else {
                    maxCardLengthGet = 0;
                }
            } else {
                maxCardLengthGet = 0;
            }
            if ((dirtyFlags & 0x20044L) != 0) {
                ObservableField<String> viewModelSecurityCodeError;
                if (viewModel != null) {
                    viewModelSecurityCodeError = viewModel.securityCodeError;
                } else {
                    viewModelSecurityCodeError = null;
                }
                updateRegistration(2, viewModelSecurityCodeError);
                if (viewModelSecurityCodeError != null) {
                    securityCodeErrorGet = viewModelSecurityCodeError.get();
                }
                // The error is shown only when the message is non-null. Setting the field to null,
                // as the focus listener does, hides it again.
                securityCodeErrorGetNotNull = securityCodeErrorGet != null;
            }
            if ((dirtyFlags & 0x20048L) != 0) {
                ObservableField<String> viewModelExpiration;
                if (viewModel != null) {
                    viewModelExpiration = viewModel.expiration;
                } else {
                    viewModelExpiration = null;
                }
                // Slot 3 follows the expiration text that the save click later splits into month
                // and year.
                updateRegistration(3, viewModelExpiration);
                if (viewModelExpiration != null) {
                    expirationGet = viewModelExpiration.get();
                } else {
                    expirationGet = null;
                }
            } else {
                expirationGet = null;
            }
            if ((dirtyFlags & 0x20050L) != 0) {
                ObservableField<String> viewModelLastName;
                if (viewModel != null) {
                    viewModelLastName = viewModel.lastName;
                } else {
                    viewModelLastName = null;
                }
                updateRegistration(4, viewModelLastName);
                if (viewModelLastName != null) {
                    lastNameGet = viewModelLastName.get();
                } else {
                    lastNameGet = null;
                }
            } else {
                lastNameGet = null;
            }
            if ((dirtyFlags & 0x20060L) != 0) {
                ObservableMap<String, Float> viewModelCardTypeAmounts;
                if (viewModel != null) {
                    viewModelCardTypeAmounts = viewModel.cardOpacities;
                } else {
                    viewModelCardTypeAmounts = null;
                }
                // Slot 5 observes the whole map, so changing any brand's opacity marks 0x20 and
                // refreshes all four icon alphas together.
                updateRegistration(5, viewModelCardTypeAmounts);
                Float cardTypeAmountsDiscoverGetValue;
                Float cardTypeAmountsVisaGetValue;
                Float cardTypeAmountsMastercardGetValue;
                Float cardTypeAmountsAmericanExpressGetValue;
                // A brand missing from the map, or a null map, gives null here. safeUnbox turns
                // null into 0.0, which makes that icon fully transparent.
                if (viewModelCardTypeAmounts != null) {
                    cardTypeAmountsDiscoverGetValue = viewModelCardTypeAmounts.get("discover");
                    cardTypeAmountsVisaGetValue = viewModelCardTypeAmounts.get("visa");
                    cardTypeAmountsMastercardGetValue = viewModelCardTypeAmounts.get("mastercard");
                    cardTypeAmountsAmericanExpressGetValue = viewModelCardTypeAmounts.get("american_express");
                } else {
                    cardTypeAmountsAmericanExpressGetValue = null;
                    cardTypeAmountsMastercardGetValue = null;
                    cardTypeAmountsVisaGetValue = null;
                    cardTypeAmountsDiscoverGetValue = null;
                }
                discoverAlpha = DynamicUtil.safeUnbox(cardTypeAmountsDiscoverGetValue);
                visaAlpha = DynamicUtil.safeUnbox(cardTypeAmountsVisaGetValue);
                mastercardAlpha = DynamicUtil.safeUnbox(cardTypeAmountsMastercardGetValue);
                amexAlpha = DynamicUtil.safeUnbox(cardTypeAmountsAmericanExpressGetValue);
            } else {
                amexAlpha = 0.0F;
                visaAlpha = 0.0F;
                discoverAlpha = 0.0F;
                mastercardAlpha = 0.0F;
            }
            // The default position comes from a static method on the model class, and it is only
            // read when a model is bound; otherwise the spinner is set to position 0.
            if ((dirtyFlags & 0x30040L) != 0 && viewModel != null) {
                defaultCountryPosition = AddCreditCardViewModel.getDefaultCountryPosition();
            }
            if ((dirtyFlags & 0x200c0L) != 0) {
                ObservableField<String> viewModelSecurityCode;
                if (viewModel != null) {
                    viewModelSecurityCode = viewModel.securityCode;
                } else {
                    viewModelSecurityCode = null;
                }
                // Slot 7 is the security code text, also written by the two-way listener on
                // securityCodeInput.
                updateRegistration(7, viewModelSecurityCode);
                if (viewModelSecurityCode != null) {
                    securityCodeGet = viewModelSecurityCode.get();
                } else {
                    securityCodeGet = null;
                }
            } else {
                securityCodeGet = null;
            }
            if ((dirtyFlags & 0x20140L) != 0) {
                ObservableField<String> viewModelZip;
                if (viewModel != null) {
                    viewModelZip = viewModel.postalCode;
                } else {
                    viewModelZip = null;
                }
                // Slot 8 observes postalCode, which feeds zipInput in both directions.
                updateRegistration(8, viewModelZip);
                if (viewModelZip != null) {
                    zipGet = viewModelZip.get();
                } else {
                    zipGet = null;
                }
            } else {
                zipGet = null;
            }
            if ((dirtyFlags & 0x20240L) != 0) {
                ObservableField<String> viewModelFirstName;
                if (viewModel != null) {
                    viewModelFirstName = viewModel.firstName;
                } else {
                    viewModelFirstName = null;
                }
                updateRegistration(9, viewModelFirstName);
                if (viewModelFirstName != null) {
                    firstNameGet = viewModelFirstName.get();
                } else {
                    firstNameGet = null;
                }
            } else {
                firstNameGet = null;
            }
            if ((dirtyFlags & 0x20440L) != 0) {
                ObservableField<String> viewModelCardNumber;
                if (viewModel != null) {
                    viewModelCardNumber = viewModel.cardNumber;
                } else {
                    viewModelCardNumber = null;
                }
                // Slot 10 is the card number text that both the two-way listener and the detection
                // watcher read.
                updateRegistration(10, viewModelCardNumber);
                if (viewModelCardNumber != null) {
                    cardNumberGet = viewModelCardNumber.get();
                } else {
                    cardNumberGet = null;
                }
            } else {
                cardNumberGet = null;
            }
            if ((dirtyFlags & 0x20840L) != 0) {
                ObservableField<String> viewModelCardNumberError;
                if (viewModel != null) {
                    viewModelCardNumberError = viewModel.cardNumberError;
                } else {
                    viewModelCardNumberError = null;
                }
                updateRegistration(11, viewModelCardNumberError);
                if (viewModelCardNumberError != null) {
                    cardNumberErrorGet = viewModelCardNumberError.get();
                } else {
                    cardNumberErrorGet = null;
                }
                // The card number error follows the same rule as the security code error: a
                // non-null message both enables and fills the error.
                cardNumberErrorGetNotNull = cardNumberErrorGet != null;
            } else {
                cardNumberErrorGetNotNull = false;
                cardNumberErrorGet = null;
            }
            if ((dirtyFlags & 0x21040L) != 0) {
                ObservableField<String> viewModelCountryHint;
                if (viewModel != null) {
                    // The zip hint is read from postalCodeLabel and observed on slot 12, so a
                    // change in the label text updates the hint.
                    viewModelCountryHint = viewModel.postalCodeLabel;
                } else {
                    viewModelCountryHint = null;
                }
                updateRegistration(12, viewModelCountryHint);
                if (viewModelCountryHint != null) {
                    countryHintGet = viewModelCountryHint.get();
                } else {
                    countryHintGet = null;
                }
            } else {
                countryHintGet = null;
            }
            // The adapter is a plain field, not an observable. It is only re-read when the model
            // is replaced, when the model reports property 19, or on a full rebind.
            if ((dirtyFlags & 0x28040L) != 0 && viewModel != null) {
                viewModelCountryAdapter = viewModel.countrySpinnerAdapter;
            } else {
                viewModelCountryAdapter = null;
            }
            if ((dirtyFlags & 0x22040L) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(13, viewModelLoading);
                boolean loadingGet;
                if (viewModelLoading != null) {
                    loadingGet = viewModelLoading.get();
                } else {
                    loadingGet = false;
                }
                if ((dirtyFlags & 0x22040L) != 0) {
                    if (loadingGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // For example, loading set to true gives VISIBLE; false, a null field or a null
                // model gives GONE.
                progressVisibility = loadingGet ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x24040L) != 0) {
                ObservableInt viewModelSecurityMaxLength;
                if (viewModel != null) {
                    viewModelSecurityMaxLength = viewModel.securityCodeMaxLength;
                } else {
                    viewModelSecurityMaxLength = null;
                }
                // Slot 14 tracks the security code length limit, which the card-type watcher
                // updates when it detects a brand.
                updateRegistration(14, viewModelSecurityMaxLength);
                if (viewModelSecurityMaxLength != null) {
                    securityMaxLengthGet = viewModelSecurityMaxLength.get();
                } else {
                    securityMaxLengthGet = 0;
                }
            } else {
                securityMaxLengthGet = 0;
            }
        } else {
            progressVisibility = 0;
            mastercardVisibility = 0;
            discoverVisibility = 0;
            amexVisibility = 0;
            amexAlpha = 0.0F;
            visaVisibility = 0;
            maxCardLengthGet = 0;
            viewModelSecurityCodeFocusListener = null;
            visaAlpha = 0.0F;
            lastNameGet = null;
            expirationGet = null;
            securityCodeErrorGet = null;
            zipGet = null;
            cardNumberErrorGetNotNull = false;
            viewModelCardNumberTextWatcher = null;
            discoverAlpha = 0.0F;
            saveEnabledGet = false;
            countryHintGet = null;
            cardNumberGet = null;
            viewModelCountryAdapter = null;
            presenterHelpClickListener = null;
            securityMaxLengthGet = 0;
            saveAlpha = 0.0F;
            firstNameGet = null;
            viewModelCardNumberFocusListener = null;
            securityCodeErrorGetNotNull = false;
            securityCodeGet = null;
            mastercardAlpha = 0.0F;
            presenterExpirationFocusListener = null;
            viewModelCountrySelectedListener = null;
            viewModelSaveClickListener = null;
            cardNumberErrorGet = null;
        }
        // The lock icon dims together with the save button. setAlpha is only called on API 11 and
        // above, while the enabled state is set on every level.
        if ((dirtyFlags & 0x20041L) != 0) {
            if (getBuildSdkInt() >= 11) {
                saveButton.setAlpha(saveAlpha);
                lockIcon.setAlpha(saveAlpha);
            }
            saveButton.setEnabled(saveEnabledGet);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            // These listeners are replaced on each model change. With no model they are all set to
            // null and detached.
            saveButton.setOnClickListener(viewModelSaveClickListener);
            cardNumberInput.setOnFocusChangeListener(viewModelCardNumberFocusListener);
            // One call installs both the detection watcher and the two-way listener, because each
            // setTextWatcher call replaces the watcher a previous call put on the same view.
            TextViewBindingAdapter.setTextWatcher(cardNumberInput, null, null, viewModelCardNumberTextWatcher, cardNumberInputandroidTextAttrChanged);
            visaIcon.setVisibility(visaVisibility);
            mastercardIcon.setVisibility(mastercardVisibility);
            amexIcon.setVisibility(amexVisibility);
            discoverIcon.setVisibility(discoverVisibility);
            countrySpinner.setOnItemSelectedListener(viewModelCountrySelectedListener);
            helpIcon.setOnClickListener(presenterHelpClickListener);
            expirationInput.setOnFocusChangeListener(presenterExpirationFocusListener);
            securityCodeInput.setOnFocusChangeListener(viewModelSecurityCodeFocusListener);
        }
        if ((dirtyFlags & 0x20840L) != 0) {
            // For example, a message in cardNumberError turns the error on and shows it; null
            // turns it off and clears the text.
            cardNumberLayout.setErrorEnabled(cardNumberErrorGetNotNull);
            cardNumberLayout.setError(cardNumberErrorGet);
        }
        if ((dirtyFlags & 0x20042L) != 0) {
            // The filter is updated before the text in this pass, so a new limit is already in
            // place when new text is written.
            TextViewBindingAdapter.setMaxLength(cardNumberInput, maxCardLengthGet);
        }
        if ((dirtyFlags & 0x20440L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberInput, cardNumberGet);
        }
        // Icon alphas are skipped below API 11, just like the save button alpha.
        if ((dirtyFlags & 0x20060L) != 0 && getBuildSdkInt() >= 11) {
            visaIcon.setAlpha(visaAlpha);
            mastercardIcon.setAlpha(mastercardAlpha);
            amexIcon.setAlpha(amexAlpha);
            discoverIcon.setAlpha(discoverAlpha);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            // Resetting the adapter happens only when the model is replaced, property 19 is
            // reported, or a full rebind runs.
            countrySpinner.setAdapter(viewModelCountryAdapter);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Touch area, font and the other two-way text watchers do not depend on any model
            // value, so they are set only on a full rebind.
            BindingAdapters.setIncreaseTouchArea(countrySpinner, countrySpinner.getResources().getDimension(R.dimen.touch_target_extra_12dp));
            // setFont receives the style applied on the previous full rebind, which is null on the
            // first pass, along with the new style "medium".
            BindingAdapters.setFont(headerText, dateStyle, "medium");
            // These listeners read this.viewModel only when they fire, so installing them once
            // keeps working after the model is swapped.
            TextViewBindingAdapter.setTextWatcher(expirationInput, null, null, null, expirationInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(securityCodeInput, null, null, null, securityCodeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, zipInputandroidTextAttrChanged);
        }
        // The spinner goes back to the default country whenever the view model is replaced, reports
        // property 20 (bit 0x10000), or a full rebind runs.
        if ((dirtyFlags & 0x30040L) != 0) {
            countrySpinner.setSelection(defaultCountryPosition);
        }
        if ((dirtyFlags & 0x20048L) != 0) {
            TextViewBindingAdapter.setText(expirationInput, expirationGet);
        }
        if ((dirtyFlags & 0x20240L) != 0) {
            TextViewBindingAdapter.setText(firstNameInput, firstNameGet);
        }
        if ((dirtyFlags & 0x20050L) != 0) {
            TextViewBindingAdapter.setText(lastNameInput, lastNameGet);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            // Only the progress bar reacts to loading; the form's inputs stay as they are.
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x20044L) != 0) {
            // Same rule as the card number layout: the error is enabled exactly when a message is
            // present.
            securityCodeLayout.setErrorEnabled(securityCodeErrorGetNotNull);
            securityCodeLayout.setError(securityCodeErrorGet);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            TextViewBindingAdapter.setMaxLength(securityCodeInput, securityMaxLengthGet);
        }
        if ((dirtyFlags & 0x200c0L) != 0) {
            TextViewBindingAdapter.setText(this.securityCodeInput, securityCodeGet);
        }
        if ((dirtyFlags & 0x21040L) != 0) {
            // The hint follows the country-dependent label; with no model it is set to null.
            zipLayout.setHint(countryHintGet);
        }
        if ((dirtyFlags & 0x20140L) != 0) {
            TextViewBindingAdapter.setText(this.zipInput, zipGet);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Recorded after the font call, so the next full rebind passes "medium" as the
            // previous style.
            dateStyle = "medium";
        }
    }

    /**
     * Help icon click. It tells the presenter it is leaving before the help screen is
     * started from the presenter's context.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * Attached to helpIcon only when a presenter exists; otherwise helpIcon has no click
         * listener, so onClick always has a presenter here.
         */
        AddCreditCardPresenter value;

        @Override
        public void onClick(View view) {
            BasePresenter presenter = this.value;
            Context context = presenter.context;
            presenter.onNavigate();
            context.startActivity(IntentFactory.createCvvInfoIntent(context));
        }
    }

    /**
     * Checks the security code when the field loses focus and clears the error when it gains
     * focus.
     */
    public static class OnFocusChangeListenerImpl2 implements View.OnFocusChangeListener {
        AddCreditCardViewModel value;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            AddCreditCardViewModel viewModel = this.value;
            if (hasFocus) {
                // Clearing on focus gain removes a stale message while the user corrects the code.
                viewModel.securityCodeError.set(null);
            } else if (!TextUtils.isEmpty(viewModel.securityCode.get())) {
                int length = viewModel.securityCode.get().length();
                // Examples: "12" fails because it is shorter than 3. "1234" fails when the
                // detected card needs 3 digits. "1234" passes when no card type was detected,
                // since only the minimum of 3 is then checked.
                if (length < 3 || viewModel.selectedCard != null && length != viewModel.selectedCard.securityCodeLength) {
                    viewModel.securityCodeError.set(viewModel.getString(R.string.security_code_error));
                }
            }
        }
    }

    /**
     * Runs after each edit of the card number. It updates the detected card type, the brand icon
     * opacities and both input length limits.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        AddCreditCardViewModel value;

        @Override
        public void afterTextChanged(Editable editable) {
            AddCreditCardViewModel viewModel = this.value;
            if (TextUtils.isEmpty(editable)) {
                // With empty text the opacity map and card list are handed to updateCardOpacities.
                // selectedCard is not changed in this branch and keeps its last value.
                AddCreditCardViewModel.updateCardOpacities(viewModel.cardOpacities, viewModel.cardProperties);
            } else {
                // The detected card is looked up from the full card list using the typed number.
                viewModel.selectedCard = CreditCardProperties.findByCardNumber(viewModel.cardProperties, editable.toString());
                // When no type matches, selectedCard becomes null. The icon alphas and both max
                // lengths are then left as they were.
                if (viewModel.selectedCard != null) {
                    // highlight only the detected card type, and only if it is enabled
                    for (Map.Entry<String, Float> entry : viewModel.cardOpacities.entrySet()) {
                        String key = entry.getKey();
                        // Example: a number detected as "visa", with visa enabled in
                        // cardProperties, sets visa to 1.0 and the other three to 0.3. If visa is
                        // disabled, all four become 0.3.
                        if (key.equals(viewModel.selectedCard.cardType) && viewModel.cardProperties.get(AddCreditCardViewModel.cardTypeIndex(key)).enabled) {
                            entry.setValue(1.0F);
                            continue;
                        }
                        entry.setValue(0.3F);
                    }
                    // Setting both limits notifies slots 14 and 1, so the next pass applies the
                    // new maximum lengths to the two inputs.
                    viewModel.securityCodeMaxLength.set(viewModel.selectedCard.securityCodeLength);
                    viewModel.cardNumberMaxLength.set(viewModel.selectedCard.cardNumberLength);
                }
            }
        }
    }

    /**
     * Passes the focused view and its focus state to the presenter's static
     * toggleExpirationDatePicker.
     */
    public static class OnFocusChangeListenerImpl1 implements View.OnFocusChangeListener {
        AddCreditCardPresenter value;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            AddCreditCardPresenter.toggleExpirationDatePicker(view, hasFocus);
        }
    }

    /**
     * Reads every field at click time and submits them through the presenter. The save button is
     * disabled while submitEnabled is false, so clicks only arrive while it is true.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        AddCreditCardViewModel value;

        @Override
        public void onClick(View view) {
            AddCreditCardViewModel viewModel = this.value;
            // expiration is entered as month/year
            String[] expirationParts = viewModel.expiration.get().split("/");
            // For example, "04/27" splits into month "04" and year "27". The country code is
            // passed from countryCode, and the postal code is not among the arguments.
            viewModel.presenter.addCreditCard(viewModel.firstName.get(), viewModel.lastName.get(), viewModel.cardNumber.get(), expirationParts[0], expirationParts[1], viewModel.securityCode.get(), viewModel.countryCode.get());
        }
    }

    /**
     * Checks the card number when the field loses focus and clears its error when the field gains
     * focus.
     */
    public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener {
        AddCreditCardViewModel value;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            AddCreditCardViewModel viewModel = this.value;
            if (hasFocus) {
                viewModel.cardNumberError.set(null);
            } else {
                String cardNumber = viewModel.cardNumber.get();
                // An empty number on blur raises no error. A non-empty number is checked against
                // the detected card type and the card list, and the error message is set if it
                // fails.
                if (!TextUtils.isEmpty(cardNumber) && !AddCreditCardViewModel.isCardNumberValid(cardNumber, viewModel.selectedCard, viewModel.cardProperties)) {
                    viewModel.cardNumberError.set(viewModel.getString(R.string.enter_valid_card_number));
                }
            }
        }
    }
}
