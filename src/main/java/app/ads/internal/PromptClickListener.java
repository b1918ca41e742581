/*
 * A dialog click listener that confirms a JavaScript prompt with the text currently in its
 * EditText.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptClickListener implements DialogInterface.OnClickListener {
  public final JsPromptResult result;
  public final EditText input;

  public PromptClickListener(JsPromptResult result, EditText editText) {
    this.result = result;
    input = editText;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int n) {
    // The button index is ignored, so any button wired to this listener confirms the prompt.
    result.confirm(input.getText().toString());
  }
}
