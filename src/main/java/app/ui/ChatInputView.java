package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.view.inputmethod.EditorInfoCompat;

import u0.CommitContentInputConnection;
import u0.ScreenCallbackHub;

/** A message field that takes images from the keyboard: committed content goes through u0.CommitContentInputConnection to the field's content listener. */
public class ChatInputView extends EditText {

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/*"});
        return connection == null ? null : new CommitContentInputConnection(connection, new ScreenCallbackHub(this, 0));
    }
}
