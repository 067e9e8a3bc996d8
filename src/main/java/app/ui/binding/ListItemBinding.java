/*
 * Wraps the views of a layout in ten shared fields whose meaning depends on which constructor ran,
 * recorded in layoutVariant. bind looks up eight child IDs under an existing view and builds the
 * variant-4 form. inflate creates a layout resource itself, looks up nine children and builds the
 * variant-2 form. Both stop at the first lookup that returns null and throw a NullPointerException
 * naming that ID. The two getters cast the shared root fields back to a concrete layout type, so a
 * caller must know the variant before trusting the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.ngtdvu.eakyxd.R;

import holders.ViewHolderBinding;
import viewlookup.ViewFinder;

public final class ListItemBinding {
    // Tells which layout this instance was bound from; the shared fields hold different views per layout.
    public final int layoutVariant;
    /**
     * Typed as ViewGroup because variant 7 stores a FrameLayout here, while every other
     * constructor stores a LinearLayout.
     */
    public final ViewGroup rootLinear;
    /**
     * Field names don't describe contents. bind stores the root view itself here, and inflate
     * stores the fields_layout container.
     */
    public final View cardLayout;
    /**
     * Holds a RelativeLayout in variants 1, 5, 6 and 7 and a LinearLayout in variants 0, 2, 3 and
     * 4.
     */
    public final ViewGroup relativeContainer;
    public final View recyclerView;
    public final View inputField;
    /**
     * Object lets variant 0 store its ViewHolderBinding argument here, alongside the widgets other
     * variants pass. Readers must cast it back by variant.
     */
    public final Object extraView;
    public final View priceView;
    public final TextView titleText;
    public final View iconView;
    /**
     * Object lets variant 0 store its ProgressHolder argument here. The other variants store
     * widgets.
     */
    public final Object extraContainer;

    /**
     * Variant 3, which neither factory in this class builds. The argument order differs from the
     * field declaration order, so callers must follow this signature exactly.
     */
    public ListItemBinding(LinearLayout rootLinear, LinearLayout cardLayout, ImageView recyclerView,
            LinearLayout relativeContainer, ImageView inputField, TextView titleText, TextView iconView,
            TextView extraView, TextView priceView, LinearLayout extraContainer) {
        this.layoutVariant = 3;
        this.rootLinear = rootLinear;
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
        this.relativeContainer = relativeContainer;
        this.inputField = inputField;
        this.titleText = titleText;
        this.iconView = iconView;
        this.extraView = extraView;
        this.priceView = priceView;
        this.extraContainer = extraContainer;
    }

    /**
     * Expects rootView to be a LinearLayout that holds the eight child IDs checked below. By
     * overload resolution the result is variant 4. buy lands in titleText, icon in recyclerView,
     * mrp in iconView, and the root in both rootLinear and cardLayout. price lands in inputField,
     * price_layout in relativeContainer, title in extraView, view in priceView and view_demo in
     * extraContainer.
     */
    public static ListItemBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break leaves the labelled block, id
        // still names the child that came back null. The lookups run in a fixed order, so only the
        // first absent ID is reported.
        missingId: {
            id = R.id.buy;
            TextView buy = (TextView) ViewFinder.findChild(rootView, R.id.buy);
            if (buy == null) {
                break missingId;
            }

            // This ID and the title ID below come from another package's R class, not the app's
            // own, so the layout must use those resource names.
            id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChild(rootView, com.razorpay.R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = (TextView) ViewFinder.findChild(rootView, R.id.mrp);
            if (mrp == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a LinearLayout throws
            // ClassCastException here, after buy, icon and mrp were found and before price,
            // price_layout, title, view and view_demo are checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.price;
            TextView price = (TextView) ViewFinder.findChild(rootView, R.id.price);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = (LinearLayout) ViewFinder.findChild(rootView, R.id.price_layout);
            if (priceLayout == null) {
                break missingId;
            }

            id = com.razorpay.R.id.title;
            TextView title = (TextView) ViewFinder.findChild(rootView, com.razorpay.R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            TextView viewText = (TextView) ViewFinder.findChild(rootView, R.id.view);
            if (viewText == null) {
                break missingId;
            }

            id = R.id.view_demo;
            TextView viewDemo = (TextView) ViewFinder.findChild(rootView, R.id.view_demo);
            if (viewDemo == null) {
                break missingId;
            }

            // These argument types match only the variant-4 constructor: LinearLayout, TextView,
            // ImageView, TextView, LinearLayout, TextView, LinearLayout, then three TextViews.
            // Reordering them can select another variant or stop compiling.
            return new ListItemBinding(root, buy, icon, mrp, root, price, priceLayout, title, viewText,
                    viewDemo);
        }
        // getResourceName gives the full package:type/entry name. For example, a missing mrp child
        // yields a message ending in :id/mrp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and
     * gets no LayoutParams from a parent; the caller must add rootLinear to a container. The
     * lookups follow the same first-missing-ID scheme as bind.
     */
    public static ListItemBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.broker_flow_dialog_layout, null, false);
        int id;
        missingId: {
            id = R.id.broker_id;
            EditText editText = (EditText) ViewFinder.findChild(rootView, R.id.broker_id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.broker_name_spinner;
            Spinner spinner = (Spinner) ViewFinder.findChild(rootView, R.id.broker_name_spinner);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewFinder.findChild(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }

            id = R.id.fields_layout;
            LinearLayout llPop = (LinearLayout) ViewFinder.findChild(rootView, R.id.fields_layout);
            if (llPop == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = (Button) ViewFinder.findChild(rootView, R.id.no);
            if (no == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = (TextView) ViewFinder.findChild(rootView, R.id.question);
            if (question == null) {
                break missingId;
            }

            id = R.id.question_layout;
            LinearLayout questionLayout = (LinearLayout) ViewFinder.findChild(rootView, R.id.question_layout);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = (Button) ViewFinder.findChild(rootView, R.id.submit);
            if (submit == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = (Button) ViewFinder.findChild(rootView, R.id.yes);
            if (yes == null) {
                break missingId;
            }

            // Only the variant-2 constructor matches these types. editText goes to inputField,
            // spinner to recyclerView, close to extraView and fields_layout to cardLayout. no goes
            // to priceView, question to titleText, question_layout to relativeContainer, submit to
            // iconView and yes to extraContainer. The root cast runs after all nine lookups, so a
            // root that is not a LinearLayout throws ClassCastException only once every child was
            // found.
            return new ListItemBinding((LinearLayout) rootView, editText, spinner, close, llPop, no,
                    question, questionLayout, submit, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every case returns the same cast of rootLinear, so the switch never changes the result. The
     * cast holds for every variant except 7, whose rootLinear is a FrameLayout.
     */
    public final LinearLayout getLinearRoot() {
        switch (layoutVariant) {
            case 0:
                return (LinearLayout) rootLinear;
            case 2:
                return (LinearLayout) rootLinear;
            case 3:
                return (LinearLayout) rootLinear;
            default:
                return (LinearLayout) rootLinear;
        }
    }

    /**
     * Every branch casts relativeContainer. That holds only for variants 1, 5, 6 and 7, where it
     * is a RelativeLayout; in variants 0, 2, 3 and 4 it is a LinearLayout.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (layoutVariant) {
            case 1:
                return (RelativeLayout) relativeContainer;
            case 5:
                return (RelativeLayout) relativeContainer;
            default:
                return (RelativeLayout) relativeContainer;
        }
    }

    /**
     * Variant 4, built by bind; see the mapping noted on bind.
     */
    public ListItemBinding(LinearLayout rootLinear, TextView titleText, ImageView recyclerView, TextView iconView,
            LinearLayout cardLayout, TextView inputField, LinearLayout relativeContainer, TextView extraView,
            TextView priceView, TextView extraContainer) {
        this.layoutVariant = 4;
        this.rootLinear = rootLinear;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.cardLayout = cardLayout;
        this.inputField = inputField;
        this.relativeContainer = relativeContainer;
        this.extraView = extraView;
        this.priceView = priceView;
        this.extraContainer = extraContainer;
    }

    /**
     * Variant 6 takes a RelativeLayout first and stores it in relativeContainer. rootLinear here
     * receives the third argument, a LinearLayout.
     */
    public ListItemBinding(RelativeLayout relativeContainer, TextView titleText, LinearLayout rootLinear,
            ImageView inputField, View extraView, LinearLayout cardLayout, TextView iconView, TextView priceView,
            RecyclerView recyclerView, TextView extraContainer) {
        this.layoutVariant = 6;
        this.relativeContainer = relativeContainer;
        this.titleText = titleText;
        this.rootLinear = rootLinear;
        this.inputField = inputField;
        this.extraView = extraView;
        this.cardLayout = cardLayout;
        this.iconView = iconView;
        this.priceView = priceView;
        this.recyclerView = recyclerView;
        this.extraContainer = extraContainer;
    }

    /**
     * The only constructor whose rootLinear is not a LinearLayout, so getLinearRoot does not fit
     * its instances. It also stores a CircularProgressBar in extraView and a RelativeLayout in
     * priceView.
     */
    public ListItemBinding(FrameLayout rootLinear, ImageView cardLayout, RelativeLayout relativeContainer,
            ImageView recyclerView, ImageView inputField, CircularProgressBar extraView, RelativeLayout priceView,
            TextView titleText, TextView iconView, ImageView extraContainer) {
        this.layoutVariant = 7;
        this.rootLinear = rootLinear;
        this.cardLayout = cardLayout;
        this.relativeContainer = relativeContainer;
        this.recyclerView = recyclerView;
        this.inputField = inputField;
        this.extraView = extraView;
        this.priceView = priceView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.extraContainer = extraContainer;
    }

    /**
     * Variant 2, built by inflate; see the mapping noted at the end of inflate.
     */
    public ListItemBinding(LinearLayout rootLinear, EditText inputField, Spinner recyclerView, ImageView extraView,
            LinearLayout cardLayout, Button priceView, TextView titleText, LinearLayout relativeContainer,
            Button iconView, Button extraContainer) {
        this.layoutVariant = 2;
        this.rootLinear = rootLinear;
        this.inputField = inputField;
        this.recyclerView = recyclerView;
        this.extraView = extraView;
        this.cardLayout = cardLayout;
        this.priceView = priceView;
        this.titleText = titleText;
        this.relativeContainer = relativeContainer;
        this.iconView = iconView;
        this.extraContainer = extraContainer;
    }

    /**
     * Variant 0 puts non-widget holders in extraView (a ViewHolderBinding) and extraContainer (a
     * ProgressHolder), and a RecyclerView in recyclerView.
     */
    public ListItemBinding(LinearLayout rootLinear, RecyclerView recyclerView, LinearLayout cardLayout,
            EditText inputField, ViewHolderBinding extraView, TextView titleText, LinearLayout relativeContainer,
            Button priceView, TextView iconView, ProgressHolder extraContainer) {
        this.layoutVariant = 0;
        this.rootLinear = rootLinear;
        this.recyclerView = recyclerView;
        this.cardLayout = cardLayout;
        this.inputField = inputField;
        this.extraView = extraView;
        this.titleText = titleText;
        this.relativeContainer = relativeContainer;
        this.priceView = priceView;
        this.iconView = iconView;
        this.extraContainer = extraContainer;
    }

    /**
     * Variant 5 stores a RelativeLayout in both relativeContainer and inputField, and Buttons in
     * priceView and extraContainer.
     */
    public ListItemBinding(RelativeLayout relativeContainer, RelativeLayout inputField, TextView titleText,
            TextView iconView, RecyclerView recyclerView, LinearLayout rootLinear, View extraView,
            LinearLayout cardLayout, Button priceView, Button extraContainer) {
        this.layoutVariant = 5;
        this.relativeContainer = relativeContainer;
        this.inputField = inputField;
        this.titleText = titleText;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.rootLinear = rootLinear;
        this.extraView = extraView;
        this.cardLayout = cardLayout;
        this.priceView = priceView;
        this.extraContainer = extraContainer;
    }

    /**
     * Variant 1 passes its EditText last, to inputField, and stores FrameLayouts in extraView,
     * iconView and extraContainer.
     */
    public ListItemBinding(RelativeLayout relativeContainer, FrameLayout extraView, FrameLayout iconView,
            LinearLayout rootLinear, ImageView priceView, LinearLayout cardLayout, TextView titleText,
            RecyclerView recyclerView, FrameLayout extraContainer, EditText inputField) {
        this.layoutVariant = 1;
        this.relativeContainer = relativeContainer;
        this.extraView = extraView;
        this.iconView = iconView;
        this.rootLinear = rootLinear;
        this.priceView = priceView;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.extraContainer = extraContainer;
        this.inputField = inputField;
    }
}
