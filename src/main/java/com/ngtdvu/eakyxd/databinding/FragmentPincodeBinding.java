/*
 * Inflates fragment_pincode and holds its input field, check button and result text, each found by
 * id once when the binding is made.
 */
package com.ngtdvu.eakyxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ngtdvu.eakyxd.R;

/** The views of the pincode check. */
public final class FragmentPincodeBinding {
    public final View root;
    public final EditText pincodeInput;
    public final Button checkButton;
    public final TextView resultText;

    private FragmentPincodeBinding(View root) {
        this.root = root;
        pincodeInput = root.findViewById(R.id.pincode_input);
        checkButton = root.findViewById(R.id.check_button);
        resultText = root.findViewById(R.id.result_text);
    }

    public static FragmentPincodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, so the caller must
        // add root to a parent itself.
        return new FragmentPincodeBinding(inflater.inflate(R.layout.fragment_pincode, parent, false));
    }
}
