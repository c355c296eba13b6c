/*
 * Shared Rx subjects for schedule events: date changes carrying a pager anchor, pager data loads
 * and filter count changes; subscribers see only events published after they subscribe.
 */
package com.privino.schedule;

import java.util.Date;

import rx.subjects.PublishSubject;

public class ScheduleBus {

  public static class SchedulePagerDataLoaded {

    boolean loaded = true;

  }

  PublishSubject<ScheduleDateChangedData> scheduleDateChanged = PublishSubject.create();
  PublishSubject<SchedulePagerDataLoaded> pagerDataLoaded = PublishSubject.create();
  PublishSubject<FilterDataChanged> filterDataChanged = PublishSubject.create();

  public static class ScheduleDateChangedData {
    /**
     * Pairs a date with the pager position it belongs to; SchedulePagerFragment uses both to
     * re-anchor its position-to-day mapping.
     */
    public ScheduleDateChangedData(Date date, int offset) {
      this.date = date;
      this.offset = offset;
    }

    @Override
    public String toString() {
      return "Date: " + date + ", Offset: " + offset;
    }

    public Date date;
    public int offset;
  }

  public static class FilterDataChanged {
    public FilterDataChanged(int activeFilterCount) {
      this.activeFilterCount = activeFilterCount;
    }

    public int activeFilterCount;
  }

  public final void publishFilterDataChanged(ScheduleBus.FilterDataChanged event) {
    filterDataChanged.onNext(event);
  }
}
