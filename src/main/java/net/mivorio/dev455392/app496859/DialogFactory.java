/*
 * Returns an AlertDialog with the app name as its title and the about text; the close button has a
 * null listener, so a tap only dismisses it.
 */
package net.mivorio.dev455392.app496859;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds dialog 0, the About dialog.
 */
final class DialogFactory {

  private DialogFactory() {
  }

  static Dialog createDialog(Activity activity) {
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.app_name)
        .setMessage(R.string.about_text)
        .setPositiveButton(R.string.close, null)
        .create();
  }
}
