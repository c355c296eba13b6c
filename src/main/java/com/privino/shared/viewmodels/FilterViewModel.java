/*
 * Wraps one Filter for a filter list. setShown swaps in a rebuilt Filter with a new shown flag,
 * and hasThumbnail decides whether the photo value is an image to load.
 */
package com.privino.shared.viewmodels;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.internal.Filter;
import com.privino.infra.utilities.Utilities;

public class FilterViewModel extends BaseViewModel {

    public final Context context;
    public Filter filter;

    public FilterViewModel(Context context, Filter filter) {
        this.context = context.getApplicationContext();
        this.filter = filter;
    }

    public final void setShown(boolean isShown) {
        // Copies id, name, groupName, photo and type into a new Filter, changing only isShown.
        filter = Filter.builder()
                .id(filter.id())
                .name(filter.name())
                .groupName(filter.groupName())
                .photo(filter.photo())
                .isShown(isShown)
                .type(filter.type())
                .build();
    }

    public final boolean hasThumbnail() {
        // False for a missing photo and for a photo string that Utilities.isDrawableUri reports as
        // a drawable URI.
        return filter.photo() != null && !Utilities.isDrawableUri(filter.photo());
    }

}
