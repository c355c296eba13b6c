/*
 * A NumberPicker limited to the values 1 through 12, with labels taken from a month-names string
 * array. Each constructor calls super first and then the same setup.
 */
package com.privino.infra.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.pikethirteen.client.mainstreetyoga.R;

public class MonthPicker extends NumberPicker {

    public MonthPicker(Context context) {
        super(context);
        setup(context);
    }

    public MonthPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setup(context);
    }

    public MonthPicker(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        setup(context);
    }

    private void setup(Context context) {
        setMinValue(1);
        setMaxValue(12);
        // The array needs at least 12 entries, because NumberPicker rejects displayed values
        // shorter than the max-min+1 range.
        setDisplayedValues(context.getResources().getStringArray(R.array.date_picker_months));
    }
}
