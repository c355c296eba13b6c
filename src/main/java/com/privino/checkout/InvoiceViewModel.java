/*
 * Backs the invoice screen: it takes the invoice from the shared PurchasingWorkflow, asks the
 * presenter to load payment data, and when that data arrives as a model, onModelChanged fills the
 * adjustment list of the first invoice item and the payment method spinner. Bindable getters then
 * derive the default autobill position and whether a balance is still owed, and notifyChange
 * refreshes them after each load. The invoice and loaded payment data are kept across recreation
 * by the generated state helper.
 */
package com.privino.checkout;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.Invoice;
import com.privino.infra.model.InvoiceItem;
import com.privino.infra.model.InvoiceItemAdjustment;
import com.privino.infra.model.PaymentMethod;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.PaymentMethodData;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.privino.shared.binder.InvoiceAdjustmentEntryBinder;
import com.privino.shared.viewmodels.InvoiceAdjustmentViewModel;
import com.privino.shared.viewmodels.RecylcerViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class InvoiceViewModel extends RecylcerViewModel<InvoicePresenter> {

    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final ObservableBoolean loaded = new ObservableBoolean(false);

    public static ItemBinder<BaseViewModel> createAdjustmentBinder() {
        return new CompositeItemBinder<>(
                new InvoiceAdjustmentEntryBinder()
        );
    }


    @State
    public Invoice invoice;
    @State
    PaymentMethodData paymentMethodData;
    public InvoiceItem selectedInvoiceItem;
    public long selectedPaymentIndex = -1;

    public InvoiceViewModel(InvoicePresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);
        invoice = PurchasingWorkflow.getInstance().invoice;
        // Requires at least one invoice item; get(0) throws on an empty list.
        selectedInvoiceItem = invoice.invoiceItems().get(0);
        presenter.loadData();
        populateItems();
    }

    @Override
    protected final void populateItems() {
        items = new ObservableArrayList<>();
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        super.onLoadingChanged(loading);
        // Mirrors the loading flag into refreshing, so a refresh indicator follows the load state.
        this.refreshing.set(loading);
    }

    @Override
    public final void onModelChanged(Model model) {

        // we show the adjustments
        // and we fill the list of payment methods
        items.clear();
        // Only the first invoice item's adjustments are shown, each wrapped with the business
        // locale for formatting.
        for (InvoiceItemAdjustment adjustment : selectedInvoiceItem.adjustments()) {
            InvoiceAdjustmentViewModel adjustmentViewModel = new InvoiceAdjustmentViewModel(presenter.context, adjustment, presenter.getAppData().getBusiness().locale());
            items.add(adjustmentViewModel);
        }

        loading.set(false);
        loaded.set(true);
        // The model must be PaymentMethodData; any other type fails the cast.
        paymentMethodData = (PaymentMethodData) model;
        List<PaymentMethod> paymentMethods = paymentMethodData.paymentMethods();
        paymentMethodAdapter.items.clear();
        if (paymentMethods != null) {
            for (PaymentMethod item : paymentMethods) {
                // Methods with a form of payment id of 0 or less never reach the spinner.
                if (item.formOfPaymentId() > 0) {
                    paymentMethodAdapter.items.add(new PaymentMethodSpinnerAdapter.ViewModel(item));
                }
            }
        }
        // Both notifications are needed: the first redraws the spinner rows, the second re-reads
        // bindable values such as the autobill index.
        paymentMethodAdapter.notifyDataSetChanged();
        notifyChange();
    }

    @Override
    protected final void onItemClick(BaseViewModel model) {
    }

    @Bindable
    public final int getAutobillIndex() {
        // we need to know what the default autobill card is
        // if the user has cards
        if (paymentMethodData != null && paymentMethodData.paymentMethods() != null && paymentMethodData.paymentMethods().size() != 0) {
            // The spinner's own list, so the index is the spinner position.
            List<PaymentMethodSpinnerAdapter.ViewModel> methods = paymentMethodAdapter.items;
            int l = methods.size();
            for (int i = 0; i < l; i++) {
                PaymentMethod paymentMethod = methods.get(i).paymentMethod;

                // autobill() is checked for null first, since unboxing a null Boolean would throw.
                if (paymentMethod.autobill() != null && paymentMethod.autobill() && "creditcard".equals(paymentMethod.type())) {
                    return i;
                }

            }
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Built after the superclass constructor returns and before the constructor body runs,
     * following Java field initialization order.
     */
    @Bindable public final PaymentMethodSpinnerAdapter paymentMethodAdapter = new PaymentMethodSpinnerAdapter(presenter.context);

    public static class PaymentMethodSpinnerAdapter extends BaseAdapter {

        public final List<ViewModel> items = new ArrayList<>();

        private final LayoutInflater inflater;

        public PaymentMethodSpinnerAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public final PaymentMethod getPaymentMethod(final int position) {
            // Returns null for an empty list; a position outside a non-empty list throws.
            return items.size() <= 0 ? null : items.get(position).paymentMethod;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(final int i) {
            return getPaymentMethod(i);
        }

        @Override
        public long getItemId(final int i) {
            // Uses the form of payment id as the row id, or -1 when the list is empty.
            return (items.size() <= 0) ? -1 : items.get(i).paymentMethod.formOfPaymentId();
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            final ViewDataBinding vdb;
            if (convertView == null) {
                // A recycled view already carries its binding, so only a new view is inflated.
                vdb = DataBindingUtil.inflate(inflater, R.layout.spinner_item_payment_method, parent, false);
            } else {
                vdb = DataBindingUtil.getBinding(convertView);
            }
            vdb.setVariable(120, items.get(position));
            return vdb.getRoot();
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            final ViewDataBinding vdb;
            if (convertView == null) {
                // Same reuse as getView, but with the drop-down row layout.
                vdb = DataBindingUtil.inflate(inflater, R.layout.spinner_item_payment_method_drop_down, parent, false);
            } else {
                vdb = DataBindingUtil.getBinding(convertView);
            }
            vdb.setVariable(120, items.get(position));
            return vdb.getRoot();
        }

        public static class ViewModel extends BaseViewModel {

            public final PaymentMethod paymentMethod;

            public ViewModel(PaymentMethod paymentMethod) {
                this.paymentMethod = paymentMethod;
            }
        }
    }

    @Bindable
    public final boolean hasOutstandingBalance() {
        // False when no invoice is set or the outstanding amount is zero or negative.
        return invoice != null && invoice.outstandingAmountCents() > 0;
    }
}
