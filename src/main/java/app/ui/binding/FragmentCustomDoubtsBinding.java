package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

/** Views of the offline test form layout (fragment_offline_test_form_layout). */
public final class FragmentCustomDoubtsBinding {
    public final RelativeLayout rootView;
    public final EditText address;
    public final EditText careOf;
    public final EditText confirmMobile;
    public final Spinner district;
    public final EditText dob;
    public final EditText email;
    public final LinearLayout enrolledLayout;
    public final Spinner examCity;
    public final EditText fullName;
    public final Spinner language1;
    public final Spinner language2;
    public final EditText mobile;
    public final Button proceed;
    public final RadioGroup radioGroup;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final Spinner selectExam;
    public final Spinner selectOption;
    public final Spinner tehsil;
    public final LinearLayout tehsilLayout;

    public FragmentCustomDoubtsBinding(RelativeLayout rootView, EditText address, EditText careOf,
            EditText confirmMobile, Spinner district, EditText dob, EditText email, LinearLayout enrolledLayout,
            Spinner examCity, EditText fullName, Spinner language1, Spinner language2, EditText mobile, Button proceed,
            RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes, Spinner selectExam,
            Spinner selectOption, Spinner tehsil, LinearLayout tehsilLayout) {
        this.rootView = rootView;
        this.address = address;
        this.careOf = careOf;
        this.confirmMobile = confirmMobile;
        this.district = district;
        this.dob = dob;
        this.email = email;
        this.enrolledLayout = enrolledLayout;
        this.examCity = examCity;
        this.fullName = fullName;
        this.language1 = language1;
        this.language2 = language2;
        this.mobile = mobile;
        this.proceed = proceed;
        this.radioGroup = radioGroup;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.selectExam = selectExam;
        this.selectOption = selectOption;
        this.tehsil = tehsil;
        this.tehsilLayout = tehsilLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
