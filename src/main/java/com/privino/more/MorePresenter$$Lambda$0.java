/*
 * One shared click listener that does nothing, used as the cancel button of the logout dialog. The
 * dialog closes by itself when a button is pressed.
 */
package com.privino.more;

import android.content.DialogInterface;

final class MorePresenter$$Lambda$0 implements DialogInterface.OnClickListener {
    static final DialogInterface.OnClickListener CANCEL_LISTENER = new MorePresenter$$Lambda$0();

    private MorePresenter$$Lambda$0() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
