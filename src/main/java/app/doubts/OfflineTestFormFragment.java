/*
 * Gathers the inputs of an offline test form and records each choice into an OfflineTestFormModel.
 * The form has text fields, seven spinners, a radio group and a proceed button. onCreateView must
 * run first to build the binding. onViewCreated then loads the districts and their tehsil arrays,
 * builds the parallel lists of strings and adapters, attaches the listeners, and creates the model
 * tagged with the series id from the activity-scoped TestSeriesViewModel. Spinner changes arrive
 * in onItemSelected, which turns each prompt row into an empty string and rebuilds the tehsil
 * spinner whenever the district changes. onDateSet writes the birth date into both the field and
 * the model, and submitForm hands the model to the constructor's listener or, if there is none, to
 * the host activity.
 */
package app.doubts;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.FragmentCustomDoubtsBinding;

import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import utils.AppUtils;
import intrinsics.KotlinUtils;
import v3.OfflineTestFormListener;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * One instance handles selection for all seven spinners and the date-set callback, so its handlers
 * tell sources apart by view id rather than by separate listener objects. It also implements
 * OfflineTestFormListener itself, but submitForm sends the model to another listener.
 */
public final class OfflineTestFormFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, OfflineTestFormListener, DatePickerDialog.OnDateSetListener {
    /**
     * Receives the finished model. It is null when the no-argument constructor was used;
     * submitForm then casts the host activity to OfflineTestFormListener instead, and that cast
     * throws ClassCastException if the activity does not implement it.
     */
    public final OfflineTestFormListener listener;

    /**
     * Rejects a null listener up front, so a non-null listener field can only have come from this
     * constructor.
     */
    public OfflineTestFormFragment(OfflineTestFormListener offlineTestFormListener) {
        KotlinUtils.checkNotNullParameter(offlineTestFormListener, "listener");
        this.listener = offlineTestFormListener;
    }

    /**
     * The framework recreates the fragment with this one; the host activity is then the listener.
     */
    public OfflineTestFormFragment() {
        this.listener = null;
    }

    /**
     * Start index of the district loop in onViewCreated. Resource names add one to the index, so
     * index 0 pairs with district_1.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Built in onCreateView and read by every later step. Most reads go through a null check that
     * ends in a throw, so using a view before inflation fails at once instead of yielding null.
     */
    public FragmentCustomDoubtsBinding binding;
    /**
     * Shared with the host activity through its ViewModelProvider. The form only reads the offline
     * test series id from it.
     */
    public TestSeriesViewModel viewModel;
    /**
     * A new model is created in each onViewCreated and then filled in by the selection and date
     * callbacks. This same object is handed to the listener on submit.
     */
    public OfflineTestFormModel formModel;

    /**
     * District names in resource order. Entry i pairs with the resource array district_(i+1),
     * which holds that district's tehsils.
     */
    public List<String> districtList;
    /**
     * Maps each district name to its tehsil list. It is filled up to the first district whose
     * tehsil array cannot be loaded, and it is read whenever a district is chosen.
     */
    public HashMap<String, List<String>> districtToTehsil;
    /**
     * Seven backing lists, one per spinner, in fixed slot order: exam, language 1, language 2,
     * exam center city, district, tehsil, option. Element 0 of each is a prompt, so spinner
     * position p above 0 is entry p-1 of the matching resource array.
     */
    public ArrayList<ArrayList<String>> listOfStrings;
    /**
     * Adapters in the same slot order as listOfStrings, each wrapping the list at the same index.
     * Slot 5 is replaced every time the district changes.
     */
    public ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;

    /**
     * Refills the tehsil slot in place and attaches a fresh adapter to the tehsil spinner; callers
     * pass an empty list to leave only the prompt. It depends on onViewCreated having run, because
     * both list fields are checked here and the binding is read directly.
     */
    public void updateTehsilSpinner(List<String> tehsils) {
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        String str = "listOfStrings";
        if (arrayList == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // Clearing first stops old tehsils from piling up. Without it, switching from a district
        // with 3 tehsils to one with 2 would leave 1 + 3 + 2 = 6 rows instead of 3.
        arrayList.get(5).clear();
        ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
        if (arrayList2 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // Putting the prompt back at index 0 keeps onItemSelected's rule that position 0 means
        // nothing is chosen.
        arrayList2.get(5).add("Select Tehsil");

        // For an empty list nothing is added, leaving a one-row spinner that holds only the
        // prompt.
        if (!AppUtils.isEmpty(tehsils)) {
            ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
            if (arrayList3 == null) {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            arrayList3.get(5).addAll(tehsils);
        }

        ArrayList<ArrayAdapter<String>> arrayList4 = this.listOfSpinnerAdapters;
        String str2 = "listOfSpinnerAdapters";
        if (arrayList4 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }

        // requireActivity throws when the fragment is not attached, so this method works only
        // while attached, as it is when onItemSelected calls it.
        FragmentActivity requireActivity = requireActivity();
        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
        if (arrayList5 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // A new adapter built over the refilled slot-5 list replaces the old one in the same slot.
        arrayList4.set(5, new ArrayAdapter<>(requireActivity, R.layout.spinner_item, arrayList5.get(5)));
        // Attaching the new adapter is what makes the tehsil spinner show the rebuilt rows.
        this.binding.tehsil.setAdapter(arrayList4.get(5));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinUtils.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with no parent and attachToRoot false, and ignores the container argument,
        // leaving the fragment framework to attach the returned root.
        View inflate = layoutInflater.inflate(R.layout.fragment_offline_test_form_layout, null, false);
        // Before each lookup, i is set to the id being looked up, so when a lookup returns null
        // the exception after the nesting names exactly the missing view.
        int i = R.id.address;
        EditText editText = ViewBindings.findChildViewById(inflate, R.id.address);
        if (editText != null) {
            i = R.id.care_of;
            EditText editText2 = ViewBindings.findChildViewById(inflate, R.id.care_of);
            if (editText2 != null) {
                i = R.id.confirm_mobile;
                EditText editText3 = ViewBindings.findChildViewById(inflate, R.id.confirm_mobile);
                if (editText3 != null) {
                    i = R.id.district;
                    Spinner spinner = ViewBindings.findChildViewById(inflate, R.id.district);
                    if (spinner != null) {
                        i = R.id.dob;
                        EditText editText4 = ViewBindings.findChildViewById(inflate, R.id.dob);
                        if (editText4 != null) {
                            i = R.id.email;
                            EditText editText5 = ViewBindings.findChildViewById(inflate, R.id.email);
                            if (editText5 != null) {
                                i = R.id.enrolled_layout;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.enrolled_layout);
                                if (linearLayout != null) {
                                    i = R.id.exam_city;
                                    Spinner spinner2 = ViewBindings.findChildViewById(inflate, R.id.exam_city);
                                    if (spinner2 != null) {
                                        i = R.id.full_name;
                                        EditText editText6 = ViewBindings.findChildViewById(inflate, R.id.full_name);
                                        if (editText6 != null) {
                                            i = R.id.language_1;
                                            Spinner spinner3 = ViewBindings.findChildViewById(inflate, R.id.language_1);
                                            if (spinner3 != null) {
                                                i = R.id.language_2;
                                                Spinner spinner4 = ViewBindings.findChildViewById(inflate, R.id.language_2);
                                                if (spinner4 != null) {
                                                    i = R.id.mobile;
                                                    EditText editText7 = ViewBindings.findChildViewById(inflate, R.id.mobile);
                                                    if (editText7 != null) {
                                                        i = R.id.proceed;
                                                        Button button = ViewBindings.findChildViewById(inflate, R.id.proceed);
                                                        if (button != null) {
                                                            i = R.id.radio_group;
                                                            RadioGroup radioGroup = ViewBindings.findChildViewById(inflate, R.id.radio_group);
                                                            if (radioGroup != null) {
                                                                i = R.id.radio_no;
                                                                RadioButton radioButton = ViewBindings.findChildViewById(inflate, R.id.radio_no);
                                                                if (radioButton != null) {
                                                                    i = R.id.radio_yes;
                                                                    RadioButton radioButton2 = ViewBindings.findChildViewById(inflate, R.id.radio_yes);
                                                                    if (radioButton2 != null) {
                                                                        i = R.id.select_exam;
                                                                        Spinner spinner5 = ViewBindings.findChildViewById(inflate, R.id.select_exam);
                                                                        if (spinner5 != null) {
                                                                            i = R.id.select_option;
                                                                            Spinner spinner6 = ViewBindings.findChildViewById(inflate, R.id.select_option);
                                                                            if (spinner6 != null) {
                                                                                i = R.id.tehsil;
                                                                                Spinner spinner7 = ViewBindings.findChildViewById(inflate, R.id.tehsil);
                                                                                if (spinner7 != null) {
                                                                                    i = R.id.tehsil_layout;
                                                                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.tehsil_layout);
                                                                                    if (linearLayout2 != null) {
                                                                                        // The root is cast to RelativeLayout, so the
                                                                                        // layout's top-level element must be a
                                                                                        // RelativeLayout or this cast throws
                                                                                        // ClassCastException.
                                                                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                                                        // The binding takes the root and all twenty found
                                                                                        // views positionally. Their order is what ties
                                                                                        // binding fields such as district and tehsil to the
                                                                                        // right spinner.
                                                                                        this.binding = new FragmentCustomDoubtsBinding((RelativeLayout) inflate, editText, editText2, editText3, spinner, editText4, editText5, linearLayout, spinner2, editText6, spinner3, spinner4, editText7, button, radioGroup, radioButton, radioButton2, spinner5, spinner6, spinner7, linearLayout2);
                                                                                        KotlinUtils.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                                                                        return relativeLayout;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the remembered id into a
        // readable resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinUtils.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Getting the ViewModel needs the fragment to be attached. It must come before the series
        // id is read further down in this method.
        this.viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);

        // The district array drives both the district spinner rows and the names of the
        // per-district tehsil arrays.
        String[] stringArray = getResources().getStringArray(R.array.district);
        KotlinUtils.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.districtList = CollectionsKt.listOf(stringArray);
        this.districtToTehsil = new HashMap<>();
        // Any exception inside the loop, such as a missing district_N array, ends the loop early.
        // The map keeps the districts added before the failure.
        try {
            List<String> list = this.districtList;
            if (list == null) {
                KotlinUtils.throwUninitializedPropertyAccessException("districtList");
                throw null;
            }
            // The district count fixes the loop bound; with 10 districts the loop reads district_1
            // through district_10.
            int size = list.size();
            int i = INITIAL_INDEX;
            // Each district's tehsils are stored in a string array named district_<1-based index>
            while (i < size) {
                int i2 = i + 1;
                // For i = 0 this builds district_1; for i = 4 it builds district_5.
                String str = "district_" + i2;
                HashMap<String, List<String>> hashMap = this.districtToTehsil;
                if (hashMap == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("districtToTehsil");
                    throw null;
                }
                List<String> list2 = this.districtList;
                if (list2 == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                String districtName = list2.get(i);
                // Resolves the array by name at runtime. getIdentifier returns 0 when no such
                // array exists, and getStringArray(0) then throws Resources.NotFoundException,
                // which the catch below absorbs.
                String[] tehsilArray = getResources().getStringArray(getResources().getIdentifier(str, "array", requireActivity().getPackageName()));
                KotlinUtils.checkNotNullExpressionValue(tehsilArray, "getStringArray(...)");
                // Keyed by the display name, the same text the district spinner later reports as
                // its selected item; onItemSelected uses it to find the tehsil list.
                hashMap.put(districtName, CollectionsKt.listOf(tehsilArray));
                i = i2;
            }
        } catch (Exception unused) {
        }
        // One empty list per spinner slot, seven in all, in the slot order described on
        // listOfStrings.
        this.listOfStrings = CollectionsKt.arrayListOf(new ArrayList[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()});
        // Seven null placeholders give the list a size of 7, so the set(index, ...) calls below
        // can fill each slot. set on an empty list would throw IndexOutOfBoundsException.
        this.listOfSpinnerAdapters = CollectionsKt.arrayListOf(new ArrayAdapter[]{null, null, null, null, null, null, null});
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        String str2 = "listOfStrings";
        if (arrayList == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Prompts are added before any resource entries so that each one sits at position 0, the
        // row onItemSelected treats as an empty choice.
        arrayList.get(0).add("Select Exam");
        ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
        if (arrayList2 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList2.get(1).add("Select Language 1");
        ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
        if (arrayList3 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList3.get(2).add("Select Language 2");
        ArrayList<ArrayList<String>> arrayList4 = this.listOfStrings;
        if (arrayList4 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList4.get(3).add("Select Exam Center City");
        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
        if (arrayList5 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList5.get(4).add("Select District");
        ArrayList<ArrayList<String>> arrayList6 = this.listOfStrings;
        if (arrayList6 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList6.get(5).add("Select Tehsil");
        ArrayList<ArrayList<String>> arrayList7 = this.listOfStrings;
        if (arrayList7 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList7.get(6).add("Select Option");
        ArrayList<ArrayList<String>> arrayList8 = this.listOfStrings;
        if (arrayList8 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Resource entries are appended after the prompt. For an exam array of 4 entries, the exam
        // spinner has 5 rows and position 1 is the first exam.
        String[] stringArray2 = getResources().getStringArray(R.array.select_exam);
        KotlinUtils.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        arrayList8.get(0).addAll(CollectionsKt.listOf(stringArray2));
        ArrayList<ArrayList<String>> arrayList9 = this.listOfStrings;
        if (arrayList9 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        String[] stringArray3 = getResources().getStringArray(R.array.language_1);
        KotlinUtils.checkNotNullExpressionValue(stringArray3, "getStringArray(...)");
        arrayList9.get(1).addAll(CollectionsKt.listOf(stringArray3));
        ArrayList<ArrayList<String>> arrayList10 = this.listOfStrings;
        if (arrayList10 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        String[] stringArray4 = getResources().getStringArray(R.array.language_2);
        KotlinUtils.checkNotNullExpressionValue(stringArray4, "getStringArray(...)");
        arrayList10.get(2).addAll(CollectionsKt.listOf(stringArray4));
        ArrayList<ArrayList<String>> arrayList11 = this.listOfStrings;
        if (arrayList11 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        String[] stringArray5 = getResources().getStringArray(R.array.exam_centers);
        KotlinUtils.checkNotNullExpressionValue(stringArray5, "getStringArray(...)");
        arrayList11.get(3).addAll(CollectionsKt.listOf(stringArray5));
        ArrayList<ArrayList<String>> arrayList12 = this.listOfStrings;
        if (arrayList12 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        List<String> list3 = this.districtList;
        if (list3 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("districtList");
            throw null;
        }
        // The district rows come from the same list used as map keys, so the text of a selected
        // row matches a key exactly.
        arrayList12.get(4).addAll(list3);
        ArrayList<ArrayList<String>> arrayList13 = this.listOfStrings;
        if (arrayList13 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        String[] stringArray6 = getResources().getStringArray(R.array.select_option);
        KotlinUtils.checkNotNullExpressionValue(stringArray6, "getStringArray(...)");
        arrayList13.get(6).addAll(CollectionsKt.listOf(stringArray6));
        ArrayList<ArrayAdapter<String>> arrayList14 = this.listOfSpinnerAdapters;
        if (arrayList14 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity = requireActivity();
        ArrayList<ArrayList<String>> arrayList15 = this.listOfStrings;
        if (arrayList15 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Slot 0's adapter wraps the exam list and uses the spinner_item row layout; the next six
        // blocks do the same for slots 1 to 6.
        arrayList14.set(0, new ArrayAdapter<>(requireActivity, R.layout.spinner_item, arrayList15.get(0)));
        ArrayList<ArrayAdapter<String>> arrayList16 = this.listOfSpinnerAdapters;
        if (arrayList16 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity2 = requireActivity();
        ArrayList<ArrayList<String>> arrayList17 = this.listOfStrings;
        if (arrayList17 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList16.set(1, new ArrayAdapter<>(requireActivity2, R.layout.spinner_item, arrayList17.get(1)));
        ArrayList<ArrayAdapter<String>> arrayList18 = this.listOfSpinnerAdapters;
        if (arrayList18 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity3 = requireActivity();
        ArrayList<ArrayList<String>> arrayList19 = this.listOfStrings;
        if (arrayList19 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList18.set(2, new ArrayAdapter<>(requireActivity3, R.layout.spinner_item, arrayList19.get(2)));
        ArrayList<ArrayAdapter<String>> arrayList20 = this.listOfSpinnerAdapters;
        if (arrayList20 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity4 = requireActivity();
        ArrayList<ArrayList<String>> arrayList21 = this.listOfStrings;
        if (arrayList21 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList20.set(3, new ArrayAdapter<>(requireActivity4, R.layout.spinner_item, arrayList21.get(3)));
        ArrayList<ArrayAdapter<String>> arrayList22 = this.listOfSpinnerAdapters;
        if (arrayList22 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity5 = requireActivity();
        ArrayList<ArrayList<String>> arrayList23 = this.listOfStrings;
        if (arrayList23 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList22.set(4, new ArrayAdapter<>(requireActivity5, R.layout.spinner_item, arrayList23.get(4)));
        ArrayList<ArrayAdapter<String>> arrayList24 = this.listOfSpinnerAdapters;
        if (arrayList24 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity6 = requireActivity();
        ArrayList<ArrayList<String>> arrayList25 = this.listOfStrings;
        if (arrayList25 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList24.set(5, new ArrayAdapter<>(requireActivity6, R.layout.spinner_item, arrayList25.get(5)));
        ArrayList<ArrayAdapter<String>> arrayList26 = this.listOfSpinnerAdapters;
        if (arrayList26 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity requireActivity7 = requireActivity();
        ArrayList<ArrayList<String>> arrayList27 = this.listOfStrings;
        if (arrayList27 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        arrayList26.set(6, new ArrayAdapter<>(requireActivity7, R.layout.spinner_item, arrayList27.get(6)));
        ArrayList<ArrayAdapter<String>> arrayList28 = this.listOfSpinnerAdapters;
        if (arrayList28 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // Runs after all seven set calls, and a slot left null would fail the non-null check here.
        // Drop-down rows then use the same spinner_item layout as the closed spinner.
        for (ArrayAdapter<String> arrayAdapter : arrayList28) {
            KotlinUtils.checkNotNull(arrayAdapter);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        }

        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding = this.binding;
        if (fragmentCustomDoubtsBinding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Spinner spinner = fragmentCustomDoubtsBinding.selectExam;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters = this.listOfSpinnerAdapters;
        String str3 = "listOfSpinnerAdapters";
        if (listOfSpinnerAdapters == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        // Spinners are bound in slot order: select exam 0, language 1 1, language 2 2, exam city
        // 3, district 4, tehsil 5, option 6. onItemSelected and updateTehsilSpinner depend on this
        // mapping.
        spinner.setAdapter(listOfSpinnerAdapters.get(0));
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding2 = this.binding;
        if (fragmentCustomDoubtsBinding2 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner2 = fragmentCustomDoubtsBinding2.language1;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters2 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters2 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        spinner2.setAdapter(listOfSpinnerAdapters2.get(1));
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding3 = this.binding;
        if (fragmentCustomDoubtsBinding3 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner3 = fragmentCustomDoubtsBinding3.language2;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters3 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters3 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        spinner3.setAdapter(listOfSpinnerAdapters3.get(2));
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding4 = this.binding;
        if (fragmentCustomDoubtsBinding4 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner4 = fragmentCustomDoubtsBinding4.examCity;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters4 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters4 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        spinner4.setAdapter(listOfSpinnerAdapters4.get(3));
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding5 = this.binding;
        if (fragmentCustomDoubtsBinding5 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner5 = fragmentCustomDoubtsBinding5.district;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters5 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters5 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        spinner5.setAdapter(listOfSpinnerAdapters5.get(4));
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding6 = this.binding;
        if (fragmentCustomDoubtsBinding6 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner6 = fragmentCustomDoubtsBinding6.tehsil;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters6 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters6 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        spinner6.setAdapter(listOfSpinnerAdapters6.get(5));
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding7 = this.binding;
        if (fragmentCustomDoubtsBinding7 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Spinner spinner7 = fragmentCustomDoubtsBinding7.selectOption;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters7 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters7 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        spinner7.setAdapter(listOfSpinnerAdapters7.get(6));

        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding8 = this.binding;
        if (fragmentCustomDoubtsBinding8 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This one fragment listens on all seven spinners, so onItemSelected must compare view ids
        // to learn which field changed.
        fragmentCustomDoubtsBinding8.selectExam.setOnItemSelectedListener(this);
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding9 = this.binding;
        if (fragmentCustomDoubtsBinding9 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentCustomDoubtsBinding9.language1.setOnItemSelectedListener(this);
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding10 = this.binding;
        if (fragmentCustomDoubtsBinding10 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentCustomDoubtsBinding10.language2.setOnItemSelectedListener(this);
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding11 = this.binding;
        if (fragmentCustomDoubtsBinding11 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentCustomDoubtsBinding11.examCity.setOnItemSelectedListener(this);
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding12 = this.binding;
        if (fragmentCustomDoubtsBinding12 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentCustomDoubtsBinding12.district.setOnItemSelectedListener(this);
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding13 = this.binding;
        if (fragmentCustomDoubtsBinding13 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentCustomDoubtsBinding13.tehsil.setOnItemSelectedListener(this);
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding14 = this.binding;
        if (fragmentCustomDoubtsBinding14 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentCustomDoubtsBinding14.selectOption.setOnItemSelectedListener(this);
        // Stores the new model in the field and keeps a local reference for setting the series id.
        // Because each new view gets a new model, choices made on an earlier view are not carried
        // over.
        OfflineTestFormModel offlineTestFormModel = this.formModel = new OfflineTestFormModel();
        TestSeriesViewModel testSeriesViewModel2 = this.viewModel;
        if (testSeriesViewModel2 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The offline test series must already be set on the shared view model, and the check that
        // follows requires its id to be non-null.
        String id = testSeriesViewModel2.getOfflineTestSeries().getId();
        KotlinUtils.checkNotNullExpressionValue(id, "getId(...)");
        offlineTestFormModel.setTestSeriesID(id);
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding15 = this.binding;
        if (fragmentCustomDoubtsBinding15 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentCustomDoubtsBinding15.proceed.setOnClickListener(new ProceedClickListener(this, 8));
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding16 = this.binding;
        if (fragmentCustomDoubtsBinding16 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentCustomDoubtsBinding16.dob.setOnClickListener(new DobClickListener(this, 1));
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding17 = this.binding;
        if (fragmentCustomDoubtsBinding17 != null) {
            // Last setup step; by this point the binding, the adapters and formModel are all in
            // place for any callback to use.
            fragmentCustomDoubtsBinding17.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        } else {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows the short success toast before passing the model on.
     * Throws if called before onViewCreated has created formModel.
     */
    @Override
    public void submitForm() {
        // The message is shown as soon as submitForm runs, before the listener is resolved or
        // called.
        Toast.makeText(requireActivity(), "Posted Successfully!", Toast.LENGTH_SHORT).show();
        // A listener given to the constructor takes priority. Otherwise the host activity must
        // implement OfflineTestFormListener, or this cast throws ClassCastException.
        OfflineTestFormListener offlineTestFormListener = this.listener != null ? this.listener : (OfflineTestFormListener) requireActivity();
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel != null) {
            // The listener receives the model object itself, holding whatever the callbacks have
            // written into it so far.
            offlineTestFormListener.onOfflineTestFormSubmitted(offlineTestFormModel);
        } else {
            KotlinUtils.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence the + 1. Day 5, month 0 and year Y give the text
        // 5-1-Y, with no zero padding.
        String date = dayOfMonth + "-" + (month + 1) + "-" + year;
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding = this.binding;
        if (fragmentCustomDoubtsBinding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The field and the model get the same string, so the text the user sees is the text that
        // is submitted.
        fragmentCustomDoubtsBinding.dob.setText(date);
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel != null) {
            offlineTestFormModel.setDob(date);
        } else {
            KotlinUtils.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        // The framework passes the spinner that changed; the check rejects a null one before its
        // id is read.
        KotlinUtils.checkNotNull(adapterView);
        // The id is tested against each bound spinner in slot order, and the first match updates
        // its field and returns. A view that matches none leaves the model unchanged.
        int id = adapterView.getId();
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding = this.binding;
        String str = "formModel";
        String str2 = "binding";
        if (fragmentCustomDoubtsBinding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        if (id == fragmentCustomDoubtsBinding.selectExam.getId()) {
            // Position 0 is the prompt row, so it is stored as an empty string and the model
            // records no choice instead of the prompt text.
            if (position == 0) {
                OfflineTestFormModel offlineTestFormModel = this.formModel;
                if (offlineTestFormModel != null) {
                    offlineTestFormModel.setSelectedExam("");
                    return;
                } else {
                    KotlinUtils.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel2 = this.formModel;
            if (offlineTestFormModel2 != null) {
                // For any other row the model gets the row's text, such as the exam name, not its
                // position.
                offlineTestFormModel2.setSelectedExam(adapterView.getSelectedItem().toString());
                return;
            } else {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding2 = this.binding;
        if (fragmentCustomDoubtsBinding2 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Same prompt rule as the exam spinner, writing language 1.
        if (id == fragmentCustomDoubtsBinding2.language1.getId()) {
            if (position == 0) {
                OfflineTestFormModel offlineTestFormModel3 = this.formModel;
                if (offlineTestFormModel3 != null) {
                    offlineTestFormModel3.setLanguage1("");
                    return;
                } else {
                    KotlinUtils.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel4 = this.formModel;
            if (offlineTestFormModel4 != null) {
                offlineTestFormModel4.setLanguage1(adapterView.getSelectedItem().toString());
                return;
            } else {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding3 = this.binding;
        if (fragmentCustomDoubtsBinding3 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Same prompt rule, writing language 2.
        if (id == fragmentCustomDoubtsBinding3.language2.getId()) {
            if (position == 0) {
                OfflineTestFormModel offlineTestFormModel5 = this.formModel;
                if (offlineTestFormModel5 != null) {
                    offlineTestFormModel5.setLanguage2("");
                    return;
                } else {
                    KotlinUtils.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel6 = this.formModel;
            if (offlineTestFormModel6 != null) {
                offlineTestFormModel6.setLanguage2(adapterView.getSelectedItem().toString());
                return;
            } else {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding4 = this.binding;
        if (fragmentCustomDoubtsBinding4 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Same prompt rule, writing the exam center city.
        if (id == fragmentCustomDoubtsBinding4.examCity.getId()) {
            if (position == 0) {
                OfflineTestFormModel offlineTestFormModel7 = this.formModel;
                if (offlineTestFormModel7 != null) {
                    offlineTestFormModel7.setExamCenterCity("");
                    return;
                } else {
                    KotlinUtils.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel8 = this.formModel;
            if (offlineTestFormModel8 != null) {
                offlineTestFormModel8.setExamCenterCity(adapterView.getSelectedItem().toString());
                return;
            } else {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding5 = this.binding;
        if (fragmentCustomDoubtsBinding5 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Besides storing the district, this branch keeps the tehsil spinner's rows in step with
        // the chosen district.
        if (id == fragmentCustomDoubtsBinding5.district.getId()) {
            if (position == 0) {
                OfflineTestFormModel offlineTestFormModel9 = this.formModel;
                if (offlineTestFormModel9 != null) {
                    offlineTestFormModel9.setDistrict("");
                    // Going back to the district prompt empties the tehsil spinner down to its own
                    // prompt row.
                    updateTehsilSpinner(CollectionsKt.emptyList());
                    return;
                } else {
                    KotlinUtils.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel10 = this.formModel;
            if (offlineTestFormModel10 == null) {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            // The district is stored first and then read back from the model as the map key, so
            // the lookup uses exactly the stored text.
            offlineTestFormModel10.setDistrict(adapterView.getSelectedItem().toString());
            HashMap<String, List<String>> hashMap = this.districtToTehsil;
            if (hashMap == null) {
                KotlinUtils.throwUninitializedPropertyAccessException("districtToTehsil");
                throw null;
            }
            OfflineTestFormModel offlineTestFormModel11 = this.formModel;
            if (offlineTestFormModel11 != null) {
                // get returns null for a district missing from the map, and the non-null check
                // then throws. Every district loaded before any failure in onViewCreated has an
                // entry.
                List<String> tehsils = hashMap.get(offlineTestFormModel11.getDistrict());
                KotlinUtils.checkNotNull(tehsils);
                // Rebuilds slot 5 with this district's tehsils after the prompt; a district with 3
                // tehsils yields 4 rows.
                updateTehsilSpinner(tehsils);
                return;
            } else {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding6 = this.binding;
        if (fragmentCustomDoubtsBinding6 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Tehsil positions follow the list rebuilt by updateTehsilSpinner, so position 0 is again
        // the prompt.
        if (id == fragmentCustomDoubtsBinding6.tehsil.getId()) {
            if (position == 0) {
                OfflineTestFormModel offlineTestFormModel12 = this.formModel;
                if (offlineTestFormModel12 != null) {
                    offlineTestFormModel12.setTehsil("");
                    return;
                } else {
                    KotlinUtils.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel13 = this.formModel;
            if (offlineTestFormModel13 != null) {
                offlineTestFormModel13.setTehsil(adapterView.getSelectedItem().toString());
                return;
            } else {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding7 = this.binding;
        if (fragmentCustomDoubtsBinding7 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        // Last branch in the chain; it needs no return because nothing follows it.
        if (id == fragmentCustomDoubtsBinding7.selectOption.getId()) {
            if (position == 0) {
                OfflineTestFormModel offlineTestFormModel14 = this.formModel;
                if (offlineTestFormModel14 != null) {
                    offlineTestFormModel14.setSelectedOption("");
                    return;
                } else {
                    KotlinUtils.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel15 = this.formModel;
            if (offlineTestFormModel15 != null) {
                offlineTestFormModel15.setSelectedOption(adapterView.getSelectedItem().toString());
            } else {
                KotlinUtils.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
    }

    /**
     * Empty, so the model keeps whatever the last selection wrote for that spinner.
     */
    @Override
    public void onNothingSelected(AdapterView<?> view) {
    }

    /**
     * Empty, so a model passed to this fragment as a listener is ignored; submitForm sends the
     * model to the constructor's listener or to the host activity instead.
     */
    @Override
    public void onOfflineTestFormSubmitted(OfflineTestFormModel model) {

    }
}
