/*
 * A ProgressBar whose indeterminate drawable is tinted by a color from XML. The drawable's colors
 * are multiplied by a progressTintColor attribute. Without that attribute the default is
 * 0x66FFFFFF, white at about 40% alpha (0x66 = 102 of 255).
 */
package com.privino.infra.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.pikethirteen.client.mainstreetyoga.R;

public class StyledProgressBar extends ProgressBar {

    public StyledProgressBar(Context context) {
        this(context, null);
    }

    public StyledProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StyledProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(
                attributeSet, R.styleable.StyledProgressBar, 0, 0);
        try {
            int tintColor = styledAttrs.getColor(R.styleable.StyledProgressBar_progressTintColor, 0x66FFFFFF);
            // MULTIPLY scales each drawable pixel by the tint, so transparent areas stay
            // transparent and white areas take on the tint color.
            getIndeterminateDrawable().setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        } finally {
            styledAttrs.recycle();
        }
    }
}
