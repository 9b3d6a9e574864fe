package pt.cyrilio.financetracker.ui.base;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the dialogs that put their own view into an AlertDialog ({@code requireDialog() as
 * AlertDialog}) once it is inflated. Whether it can be cancelled is left to the subclass.
 */
public abstract class BaseDialogFragment extends DialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return new AlertDialog.Builder(requireContext()).create();
  }

  /**
   * The code fields paste a copied code from here.
   */
  protected ClipboardManager getClipboardManager() {
    return (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
  }
}
