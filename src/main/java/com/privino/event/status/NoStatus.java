/*
 * Fallback status with an alert icon, accent color, empty text and no action. StatusFactory
 * returns one shared instance of it when no checker matches, and PastDeadlineStatus reuses all of
 * it by extending this class.
 */
package com.privino.event.status;

import com.pikethirteen.client.mainstreetyoga.R;

public class NoStatus implements Status {
    @Override
    public final int getIconResource() {
        return R.drawable.ic_alert;
    }

    @Override
    public final int getColor() {
        return R.color.accentColor;
    }

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final int getActionIconResource() {
        return R.drawable.ic_alert;
    }

    @Override
    public final int getActionColor() {
        return R.color.accentColor;
    }

    @Override
    public final boolean isActionable() {
        return false;
    }
}
