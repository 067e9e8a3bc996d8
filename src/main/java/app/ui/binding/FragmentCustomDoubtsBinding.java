/*
 * Gives screen code typed access to views through fields. inflate builds the layout with no parent
 * and passes its RelativeLayout root to the one-argument constructor, which fills the fifteen
 * doubt-screen fields by id lookup. The long constructor only stores the twenty form views it is
 * given. rootView is the only final field; every other field stays writable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ngtdvu.eakyxd.R;

/**
 * Views of two layouts: the doubts screen (fragment_custom_doubts, built by inflate) and the offline test form
 * (fragment_offline_test_form_layout, built by the 21-view constructor). Fields of the other layout stay null.
 */
public final class FragmentCustomDoubtsBinding {
    /**
     * The only final field; both constructors set it, and getRoot returns it.
     */
    public final RelativeLayout rootView;
    /**
     * The fields from doubtsHeading to doubtRecycler are set only by the one-argument constructor.
     * findViewById returns null for any id missing from the inflated tree.
     */
    public TextView doubtsHeading;
    public LinearLayout examLayout;
    public Spinner examSpinner;
    public LinearLayout teacherLayout;
    public Spinner teacherSpinner;
    public EditText askQuestion;
    public ImageView uploadedImage;
    public LinearLayout audioLayout;
    public ImageView clearAudio;
    public Button uploadImage;
    public Button takePhoto;
    public Button attachFile;
    public Button postDoubt;
    public TextView noDataLayout;
    public RecyclerView doubtRecycler;
    /**
     * The fields from address to tehsilLayout are set only by the 21-argument constructor, which
     * does no lookups, so they hold exactly the arguments passed.
     */
    public EditText address;
    public EditText careOf;
    public EditText confirmMobile;
    public Spinner district;
    public EditText dob;
    public EditText email;
    public LinearLayout enrolledLayout;
    public Spinner examCity;
    public EditText fullName;
    public Spinner language1;
    public Spinner language2;
    public EditText mobile;
    public Button proceed;
    public RadioGroup radioGroup;
    public RadioButton radioNo;
    public RadioButton radioYes;
    public Spinner selectExam;
    public Spinner selectOption;
    public Spinner tehsil;
    public LinearLayout tehsilLayout;

    /**
     * Each view is found by searching rootView's tree here, once, so later access through the
     * fields costs nothing.
     */
    public FragmentCustomDoubtsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        doubtsHeading = rootView.findViewById(R.id.doubts_heading);
        examLayout = rootView.findViewById(R.id.exam_layout);
        examSpinner = rootView.findViewById(R.id.exam_spinner);
        teacherLayout = rootView.findViewById(R.id.teacher_layout);
        teacherSpinner = rootView.findViewById(R.id.teacher_spinner);
        askQuestion = rootView.findViewById(R.id.ask_question);
        uploadedImage = rootView.findViewById(R.id.uploaded_image);
        audioLayout = rootView.findViewById(R.id.audio_layout);
        clearAudio = rootView.findViewById(R.id.clear_audio);
        uploadImage = rootView.findViewById(R.id.upload_image);
        takePhoto = rootView.findViewById(R.id.take_photo);
        attachFile = rootView.findViewById(R.id.attach_file);
        postDoubt = rootView.findViewById(R.id.post_doubt);
        noDataLayout = rootView.findViewById(R.id.no_data_layout);
        doubtRecycler = rootView.findViewById(R.id.doubt_recycler);
    }

    /**
     * A null parent with attachToRoot false returns the layout's root unattached. The cast throws
     * ClassCastException if that root is not a RelativeLayout.
     */
    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_custom_doubts, null, false);
        return new FragmentCustomDoubtsBinding((RelativeLayout) root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Arguments are stored in declaration order. Several share a type, such as EditText or
     * Spinner, so passing them out of order still compiles but binds the wrong view.
     */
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
}
