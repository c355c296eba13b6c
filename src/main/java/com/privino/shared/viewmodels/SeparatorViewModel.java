/*
 * Computes pixel margins for a list divider: the start and end sides each take a type code that
 * getMarginForType resolves to a dimension resource. The constructors never set the top and bottom
 * margins, so they stay 0 unless a caller assigns them.
 */
package com.privino.shared.viewmodels;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class SeparatorViewModel extends BaseViewModel {

    public float startMargin;
    public float endMargin;
    public float topMargin;
    public float bottomMargin;

    public SeparatorViewModel(Context context) {
        // Both sides use type 1.
        this(context, 1, 1);
    }

    public SeparatorViewModel(Context context, int startMarginIdentifier, int endMarginIdentifier) {
        startMargin = getMarginForType(context, startMarginIdentifier);
        endMargin = getMarginForType(context, endMarginIdentifier);
    }

    // 1: standard margin, 2: keyline margin, 3: full keyline margin, anything else: none
    private static float getMarginForType(Context context, int type) {
        // getDimensionPixelSize returns an int, which is widened to float here; for example, type
        // 0 or 4 falls to the default branch and yields 0.
        float margin;
        switch (type) {
            default:
                margin = 0;
                break;
            case 1:
                margin = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
                break;
            case 2:
                margin = context.getResources().getDimensionPixelSize(R.dimen.list_keyline_margin);
                break;
            case 3:
                margin = context.getResources().getDimensionPixelSize(R.dimen.list_keyline_full_margin);
                break;
        }
        return margin;
    }
}
