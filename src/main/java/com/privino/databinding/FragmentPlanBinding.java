/*
 * Binds a plan-detail view model to one screen: a scroll view at the root and five text views for
 * the plan's name, its visits, the next payment, the user and the description. Setting the model,
 * or a change reported by it, sets bits in dirtyFlags and asks for a rebind. The later
 * executeBindings pass takes a copy of the flags, clears them, and recomputes only the texts whose
 * mask bits are set. It then writes those texts. Bit 0x1 (whole model) and bit 0x40 (full rebind)
 * belong to every text's mask, while bits 0x2 to 0x20 each stand for one text. Visits, next
 * payment and user views are hidden when their text comes out null.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.model.InvoiceNext;
import com.privino.infra.model.Person;
import com.privino.infra.utilities.DateTimeHelper;
import com.privino.more.planspasses.detail.PlanDetailViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentPlanBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Both null, so mapBindings gets no included layouts and no id-to-index map; all six views are
   * found through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final TextView descriptionView;

  private final ScrollView scrollView;

  private final TextView nameView;

  private final TextView nextPaymentView;

  private final TextView userView;

  private final TextView visitsView;

  /**
   * Style last passed to setFont for the description view. It is null until the first full rebind
   * finishes, then it becomes "regular".
   */
  private String oldRegularFontStyle;

  private PlanDetailViewModel planDetailViewModel;

  /**
   * Style last passed to setFont for the four medium-styled views, following the same
   * null-then-set rule as oldRegularFontStyle.
   */
  private String oldMediumFontStyle;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40. Bits
   * from 0x80 upward are only ever set on executeBindings' local copy, never on this field.
   */
  private long dirtyFlags = -1L;

  private FragmentPlanBinding(DataBindingComponent bindingComponent, View root) {
    // The third argument gives one observed-object slot. Slot 0 holds the view model, registered
    // in setPlanDetailViewModel.
    super(bindingComponent, root, 1);
    // Fills a six-entry array indexed by each view's binding tag. The assignments below rely on
    // this order: 0 root, 1 name, 2 visits, 3 next payment, 4 user, 5 description.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
    this.descriptionView = (TextView) bindings[5];
    // Tags are cleared once the views are found, so they no longer carry binding markers.
    this.descriptionView.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.nextPaymentView = (TextView) bindings[3];
    this.nextPaymentView.setTag(null);
    this.userView = (TextView) bindings[4];
    this.userView.setTag(null);
    this.visitsView = (TextView) bindings[2];
    this.visitsView.setTag(null);
    // Stores this binding on the root view, then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentPlanBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout is accepted. Any other tag, including null, throws with
    // that tag in the message.
    if (!"layout/fragment_plan_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPlanBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x40 is inside every text mask and the font check, so
        // it already covers any bits it overwrites.
        dirtyFlags = 0x40L;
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
    // Only variable id 120 is handled. For any other id, false tells the caller the variable does
    // not belong to this binding.
    if (120 == variableId) {
      setPlanDetailViewModel((PlanDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setPlanDetailViewModel(PlanDetailViewModel planDetailViewModel) {
    // Moves slot 0's change listener to the new model, so its notifications arrive in
    // onFieldChange as localFieldId 0. A null model just unregisters it.
    updateRegistration(0, planDetailViewModel);
    this.planDetailViewModel = planDetailViewModel;
    synchronized(this) {
      // Bit 0x1 is in all five text masks, so a new model recomputes every text but leaves the
      // fonts alone.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered. Field id 0 (everything changed) sets 0x1. The others each select
    // one text's bit: 64 for name (0x2), 122 for visits (0x4), 66 for next payment (0x8), 118 for
    // user (0x10) and 23 for description (0x20). Unlisted ids return false, and no rebind happens.
    switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            if (fieldId == 64) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            if (fieldId == 122) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            if (fieldId == 66) {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            if (fieldId == 118) {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            if (fieldId == 23) {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass rather than being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int visitsVisibility = 0;
    int userVisibility = 0;
    String planNameText = null;
    String visitsText = null;
    String descriptionText = null;
    String nextPaymentText = null;
    PlanDetailViewModel planDetailViewModel = this.planDetailViewModel;
    String userText;
    int nextPaymentVisibility;

    // Mask 0x7f covers bits 0x1 through 0x40. When none of them is set, the else branch gives
    // every local its default and no view write below runs.
    if ((dirtyFlags & 0x7fL) != 0) {

        // A null model leaves the name null, which clears the view's text.
        if ((dirtyFlags & 0x43L) != 0 && planDetailViewModel != null) {
            planNameText = planDetailViewModel.plan.name();
        }
        else {
            planNameText = null;
        }
        if ((dirtyFlags & 0x51L) != 0) {
            if (planDetailViewModel != null) {
                // The user comes from the presenter's session. With no person, the text is null
                // and the view becomes GONE. With a person, the text is R.string.plan_user
                // formatted with the person's name, and the view is VISIBLE.
                Person person = planDetailViewModel.presenter.getSession().getUser();
                userText = person != null
                        ? planDetailViewModel.getResources().getString(R.string.plan_user, person.name())
                        : null;
            }
            else {
                userText = null;
            }
            boolean userTextMissing = userText == null;
            if ((dirtyFlags & 0x51L) != 0) {
                if (userTextMissing) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            userVisibility = userTextMissing ? View.GONE : View.VISIBLE;
        }
        else {
            userText = null;
        }
        // The checks run in order. Unlimited wins first. Next, a nonzero remaining count with no
        // limit period gives "remaining out of count", for example remaining 3 and count 10 pass
        // "3" and "10". Next, a limit period gives "count per period" and ignores the remaining
        // count. Last, a zero remaining count with no period gives the no-more-visits text.
        if ((dirtyFlags & 0x45L) != 0) {
            if (planDetailViewModel != null) {
                if (planDetailViewModel.plan.isUnlimited()) {
                    visitsText = planDetailViewModel.getResources().getString(R.string.unlimited_membership);
                }
                else if (!planDetailViewModel.plan.isUnlimited() && planDetailViewModel.plan.remainingCount() != 0
                        && planDetailViewModel.plan.limitPeriod() == null) {
                    visitsText = planDetailViewModel.getResources()
                            .getString(R.string.plan_visits,
                            planDetailViewModel.getResources()
                            .getString(R.string.visits_remaining_out_of,
                            Integer.toString(planDetailViewModel.plan.remainingCount()),
                            Integer.toString(planDetailViewModel.plan.count().intValue())));
                }
                else if (!planDetailViewModel.plan.isUnlimited() && planDetailViewModel.plan.limitPeriod() != null) {
                    visitsText = planDetailViewModel.getResources()
                            .getString(R.string.plan_visits,
                            planDetailViewModel.getResources()
                            .getString(R.string.visits_remaining_out_of_period,
                            Integer.toString(planDetailViewModel.plan.count().intValue()),
                            planDetailViewModel.plan.limitPeriod()));
                }
                else if (planDetailViewModel.plan.remainingCount() == 0) {
                    visitsText = planDetailViewModel.getResources().getString(R.string.no_more_visits);
                }
                else {
                    visitsText = null;
                }
            }
            // When the model is null, visitsText stays null, so the visits view is hidden.
            boolean visitsTextMissing = visitsText == null;
            if ((dirtyFlags & 0x45L) != 0) {
                if (visitsTextMissing) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            visitsVisibility = visitsTextMissing ? View.GONE : View.VISIBLE;
        }
        // The description only gets text. Its visibility is never changed.
        if ((dirtyFlags & 0x61L) != 0 && planDetailViewModel != null) {
            descriptionText = planDetailViewModel.plan.description();
        }
        if ((dirtyFlags & 0x49L) != 0) {
            if (planDetailViewModel != null) {
                InvoiceNext invoiceNext = planDetailViewModel.plan.invoiceNext();
                // With no upcoming invoice the text is null and the view is hidden. Otherwise the
                // invoice total's price string and the invoice date, formatted by DateTimeHelper,
                // fill R.string.plan_next_payment.
                nextPaymentText = invoiceNext == null ? null
                        : planDetailViewModel.getResources()
                        .getString(R.string.plan_next_payment, invoiceNext.invoiceTotal().priceString(),
                        DateTimeHelper.formatDate(invoiceNext.invoiceDate()));
            }
            boolean nextPaymentTextMissing = nextPaymentText == null;
            if ((dirtyFlags & 0x49L) != 0) {
                if (nextPaymentTextMissing) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            nextPaymentVisibility = nextPaymentTextMissing ? View.GONE : View.VISIBLE;
        }
        else {
            nextPaymentText = null;
            // This default is never applied, because the write below checks the same 0x49 mask.
            nextPaymentVisibility = 0;
        }
    }
    else {
        userVisibility = 0;
        nextPaymentVisibility = 0;
        visitsVisibility = 0;
        descriptionText = null;
        visitsText = null;
        userText = null;
        nextPaymentText = null;
    }
    // Each view write checks the same mask used to compute its value, so a value left null because
    // its bit was clear never reaches the view.
    if ((dirtyFlags & 0x43L) != 0) {
        TextViewBindingAdapter.setText(this.nameView, planNameText);
    }
    // fonts are applied only on a full rebind, passing the previously applied style
    if ((dirtyFlags & 0x40L) != 0) {
        // On the first full pass the old style is still null.
        BindingAdapters.setFont(this.nameView, oldMediumFontStyle, "medium");
        BindingAdapters.setFont(this.visitsView, oldMediumFontStyle, "medium");
        BindingAdapters.setFont(this.nextPaymentView, oldMediumFontStyle, "medium");
        BindingAdapters.setFont(this.userView, oldMediumFontStyle, "medium");
        BindingAdapters.setFont(this.descriptionView, oldRegularFontStyle, "regular");
    }
    if ((dirtyFlags & 0x45L) != 0) {
        TextViewBindingAdapter.setText(this.visitsView, visitsText);
        this.visitsView.setVisibility(visitsVisibility);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        TextViewBindingAdapter.setText(this.nextPaymentView, nextPaymentText);
        this.nextPaymentView.setVisibility(nextPaymentVisibility);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        TextViewBindingAdapter.setText(this.userView, userText);
        this.userView.setVisibility(userVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
    }
    // Recorded after setFont, so the next full rebind passes these as the previous styles.
    if ((dirtyFlags & 0x40L) != 0) {
        oldMediumFontStyle = "medium";
        oldRegularFontStyle = "regular";
    }
  }
}
