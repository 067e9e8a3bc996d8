/*
 * One listener class serving two fragments, chosen by kind. Kind 1 shows a DatePickerDialog opened
 * on today's date, with the OfflineTestFormFragment as its date-set listener. Kind 8 starts
 * TestOmrTopScorersActivity with the OMR model's test id. Any other kind does nothing.
 */
package app.doubts;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.TestOmrTopScorersActivity;

import java.util.Calendar;

/** Click listener of several fragments; kind picks the action: 1 date-of-birth picker, 8 top scorers. */
public final class DobClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DobClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                OfflineTestFormFragment fragment = (OfflineTestFormFragment) target;
                Calendar today = Calendar.getInstance();
                // Calendar.MONTH is zero-based, as DatePickerDialog also expects, so no adjustment
                // is needed; for example, 15 March is passed as month 2.
                new DatePickerDialog(fragment.requireActivity(), fragment, today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 8: {
                OmrResultOverviewFragment fragment = (OmrResultOverviewFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), TestOmrTopScorersActivity.class);
                intent.putExtra("test_id", fragment.testOmrModel.getTestId());
                fragment.startActivity(intent);
                return;
            }
            default:
        }
    }
}
