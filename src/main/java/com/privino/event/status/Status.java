/*
 * Display contract for a schedulable's state: icon, color, text and action.
 */
package com.privino.event.status;

public interface Status {
    int getIconResource();

    int getColor();

    String getText();

    int getActionIconResource();

    int getActionColor();

    boolean isActionable();
}
