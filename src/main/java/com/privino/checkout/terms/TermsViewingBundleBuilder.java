/*
 * Holds a plan product and reads one back from a bundle's "plan_product" parcelable entry,
 * returning null when that key is absent.
 */
package com.privino.checkout.terms;

import android.os.Bundle;

import com.privino.infra.model.PlanProduct;

@SuppressWarnings("WeakerAccess")
public class TermsViewingBundleBuilder {

  public final PlanProduct planProduct;

  public TermsViewingBundleBuilder(PlanProduct planProduct) {
    this.planProduct = planProduct;
  }

  public static PlanProduct planProductFromBundle(Bundle bundle) {
    return bundle.getParcelable("plan_product");
  }

}
