/*
 * Holds a calendar event's color, millisecond timestamp and type; equals, hashCode and toString
 * are built from color, time and the private data object, so two events that differ only in type
 * compare equal and hash alike.
 */
package com.privino.infra.widgets.compactcalendarview.domain;

public class Event {

    public Event(int color, long timeInMillis, int type) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.type = type;
    }

    private Object data;
    public int type;
    public int color;
    public long timeInMillis;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Event event = (Event) o;

        if (color != event.color) return false;
        if (timeInMillis != event.timeInMillis) return false;
        return !(data != null ? !data.equals(event.data) : event.data != null);
    }

    @Override
    public int hashCode() {
        int result = color;
        // Folds the 64-bit time into an int by XORing its high 32 bits onto its low 32 bits before
        // mixing.
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Event{" +
                "color=" + color +
                ", timeInMillis=" + timeInMillis +
                ", data=" + data +
                '}';
    }
}
