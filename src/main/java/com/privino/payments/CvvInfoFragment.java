/*
 * Inflates the static CVV help layout that CvvInfoActivity puts in its content area.
 */
package com.privino.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privino.infra.app.BaseFragment;
import com.pikethirteen.client.mainstreetyoga.R;

public class CvvInfoFragment extends BaseFragment {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passing false lets the fragment manager attach the view to container itself.
    return inflater.inflate(R.layout.fragment_cvv_info, container, false);
  }
}
