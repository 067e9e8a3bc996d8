/*
 * Wraps the views of a layout in fifteen shared fields whose meaning depends on which constructor
 * ran, recorded in layoutVariant. bind checks thirteen child IDs under an existing LinearLayout in
 * a fixed order and builds variant 6, storing the root in both rootView and socialLinks. The other
 * constructors, variants 0 to 5, fill the same fields with unrelated widgets such as edit texts, a
 * checkbox, a spinner, progress bars and a PDF view, so the field names match their contents only
 * in variant 6. The two getters cast the root fields by variant, and a missing child ends bind
 * with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.ngtdvu.eakyxd.R;

import pl.droidsonroids.gif.GifImageView;
import viewlookup.ViewFinder;

public final class SocialLinksBinding {
    // Tells which layout this instance was bound from; the shared fields hold different views per layout.
    public final int layoutVariant;
    /**
     * Holds a LinearLayout in variants 2, 4 and 6 and a RelativeLayout in variants 0, 1, 3 and 5.
     */
    public final ViewGroup rootView;
    public final View facebook;
    public final TextView followUsText;
    public final View instagram;
    public final View linkedin;
    public final View socialEmail;
    public final View socialLayout;
    public final View socialLinks;
    /**
     * Object lets variant 1 store its IncludedLayoutHolder argument here. The other variants pass
     * a RecyclerView, LinearLayout, TextView or EditText.
     */
    public final Object socialsRecycler;
    public final View telegram;
    public final View telephone;
    public final View twitter;
    public final View web;
    public final View whatsapp;
    public final View youtube;

    /**
     * Variant 6, built by bind, which passes the same root for rootView and socialLinks.
     */
    public SocialLinksBinding(LinearLayout rootView, ImageView facebook, TextView followUsText, ImageView instagram,
            ImageView linkedin, ImageView socialEmail, LinearLayout socialLayout, LinearLayout socialLinks,
            RecyclerView socialsRecycler, ImageView telegram, ImageView telephone, ImageView twitter, ImageView web,
            ImageView whatsapp, ImageView youtube) {
        this.layoutVariant = 6;
        this.rootView = rootView;
        this.facebook = facebook;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialLinks = socialLinks;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }

    /**
     * Needs rootView to be a LinearLayout. Each lookup first sets id, so when a null result breaks
     * out of the labelled block, the exception names the first missing child of the thirteen.
     */
    public static SocialLinksBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.facebook;
            ImageView facebook = (ImageView) ViewFinder.findChild(rootView, R.id.facebook);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.follow_us_text;
            TextView followUsText = (TextView) ViewFinder.findChild(rootView, R.id.follow_us_text);
            if (followUsText == null) {
                break missingId;
            }

            id = R.id.instagram;
            ImageView instagram = (ImageView) ViewFinder.findChild(rootView, R.id.instagram);
            if (instagram == null) {
                break missingId;
            }

            id = R.id.linkedin;
            ImageView linkedin = (ImageView) ViewFinder.findChild(rootView, R.id.linkedin);
            if (linkedin == null) {
                break missingId;
            }

            id = R.id.socialEmail;
            ImageView socialEmail = (ImageView) ViewFinder.findChild(rootView, R.id.socialEmail);
            if (socialEmail == null) {
                break missingId;
            }

            id = R.id.social_layout;
            LinearLayout socialLayout = (LinearLayout) ViewFinder.findChild(rootView, R.id.social_layout);
            if (socialLayout == null) {
                break missingId;
            }

            // The cast comes after the first six children were found. A root that is not a
            // LinearLayout throws ClassCastException here, before socials_recycler and the later
            // IDs are checked.
            LinearLayout socialLinks = (LinearLayout) rootView;

            id = R.id.socials_recycler;
            RecyclerView socialsRecycler = (RecyclerView) ViewFinder.findChild(rootView, R.id.socials_recycler);
            if (socialsRecycler == null) {
                break missingId;
            }

            id = R.id.telegram;
            ImageView telegram = (ImageView) ViewFinder.findChild(rootView, R.id.telegram);
            if (telegram == null) {
                break missingId;
            }

            id = R.id.telephone;
            ImageView telephone = (ImageView) ViewFinder.findChild(rootView, R.id.telephone);
            if (telephone == null) {
                break missingId;
            }

            id = R.id.twitter;
            ImageView twitter = (ImageView) ViewFinder.findChild(rootView, R.id.twitter);
            if (twitter == null) {
                break missingId;
            }

            id = R.id.web;
            ImageView web = (ImageView) ViewFinder.findChild(rootView, R.id.web);
            if (web == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            ImageView whatsapp = (ImageView) ViewFinder.findChild(rootView, R.id.whatsapp);
            if (whatsapp == null) {
                break missingId;
            }

            id = R.id.youtube;
            ImageView youtube = (ImageView) ViewFinder.findChild(rootView, R.id.youtube);
            if (youtube == null) {
                break missingId;
            }

            // The root is passed twice, so rootView and socialLinks are the same object. These
            // argument types match only the variant-6 constructor: LinearLayout, ImageView,
            // TextView, three ImageViews, two LinearLayouts, a RecyclerView, then six ImageViews.
            return new SocialLinksBinding(socialLinks, facebook, followUsText, instagram, linkedin, socialEmail,
                    socialLayout, socialLinks, socialsRecycler, telegram, telephone, twitter, web, whatsapp,
                    youtube);
        }
        // The full resource name is used. For example, a missing whatsapp child yields a message
        // ending in :id/whatsapp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 5 is the only case that returns another field: its rootView is a RelativeLayout, so
     * the LinearLayout stored in facebook is returned. The other cases and the default cast
     * rootView, which is a LinearLayout only in variants 2, 4 and 6.
     */
    public final LinearLayout getLinearRoot() {
        switch (layoutVariant) {
            case 2:
                return (LinearLayout) rootView;
            case 4:
                return (LinearLayout) rootView;
            case 5:
                return (LinearLayout) facebook;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Every branch casts rootView. That holds only for variants 0, 1, 3 and 5, where rootView is a
     * RelativeLayout.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (layoutVariant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * Variant 5 takes its RelativeLayout root as the thirteenth argument. facebook holds the
     * LinearLayout that getLinearRoot returns for this variant.
     */
    public SocialLinksBinding(LinearLayout facebook, LinearLayout linkedin, LinearLayout socialEmail,
            ImageView socialLayout, TextView followUsText, TextView instagram, TextView socialLinks,
            TextView socialsRecycler, TextView telegram, TextView telephone, TextView twitter, ImageView web,
            RelativeLayout rootView, View whatsapp, View youtube) {
        this.layoutVariant = 5;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.socialLinks = socialLinks;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.rootView = rootView;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }

    /**
     * Variant 4 stores a ProgressBar in whatsapp and Buttons in youtube and telephone, so callers
     * must cast these View fields to those types.
     */
    public SocialLinksBinding(LinearLayout rootView, TextView followUsText, ProgressBar whatsapp, TextView instagram,
            TextView facebook, TextView linkedin, TextView socialEmail, LinearLayout socialLayout,
            TextView socialLinks, LinearLayout socialsRecycler, Button youtube, TextView telegram, Button telephone,
            TextView twitter, TextView web) {
        this.layoutVariant = 4;
        this.rootView = rootView;
        this.followUsText = followUsText;
        this.whatsapp = whatsapp;
        this.instagram = instagram;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialLinks = socialLinks;
        this.socialsRecycler = socialsRecycler;
        this.youtube = youtube;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
    }

    /**
     * Variant 3 stores a CardView in socialEmail and LinearLayouts in socialsRecycler, twitter and
     * whatsapp.
     */
    public SocialLinksBinding(RelativeLayout rootView, ImageView facebook, ImageView linkedin, CardView socialEmail,
            TextView followUsText, TextView instagram, TextView socialLayout, TextView socialLinks,
            LinearLayout socialsRecycler, TextView telegram, TextView telephone, LinearLayout twitter, TextView web,
            LinearLayout whatsapp, TextView youtube) {
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.socialLayout = socialLayout;
        this.socialLinks = socialLinks;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }

    /**
     * Variant 2 stores a GifImageView in socialLinks and a ProgressBar in whatsapp.
     */
    public SocialLinksBinding(LinearLayout rootView, LinearLayout facebook, TextView followUsText,
            LinearLayout linkedin, TextView instagram, TextView socialEmail, ImageView socialLayout,
            GifImageView socialLinks, LinearLayout socialsRecycler, TextView telegram, ProgressBar whatsapp,
            TextView telephone, TextView twitter, TextView web, TextView youtube) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.facebook = facebook;
        this.followUsText = followUsText;
        this.linkedin = linkedin;
        this.instagram = instagram;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialLinks = socialLinks;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.whatsapp = whatsapp;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.youtube = youtube;
    }

    /**
     * Variant 0 holds form widgets: a CheckBox in facebook, a Spinner in twitter, a
     * TextInputEditText in web and EditTexts in six other fields.
     */
    public SocialLinksBinding(RelativeLayout rootView, CheckBox facebook, TextView followUsText, EditText linkedin,
            EditText socialEmail, EditText socialLayout, Spinner twitter, EditText socialLinks, TextView instagram,
            EditText socialsRecycler, TextInputEditText web, EditText telegram, ProgressBar whatsapp, Button youtube,
            EditText telephone) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.facebook = facebook;
        this.followUsText = followUsText;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.twitter = twitter;
        this.socialLinks = socialLinks;
        this.instagram = instagram;
        this.socialsRecycler = socialsRecycler;
        this.web = web;
        this.telegram = telegram;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        this.telephone = telephone;
    }

    /**
     * Variant 1 stores an IncludedLayoutHolder in socialsRecycler, a RecyclerView in telegram and
     * a PDFView in twitter.
     */
    public SocialLinksBinding(RelativeLayout rootView, LinearLayout facebook, ImageView linkedin,
            RelativeLayout socialEmail, ImageView socialLayout, LinearLayout socialLinks,
            IncludedLayoutHolder socialsRecycler, RecyclerView telegram, RelativeLayout telephone, PDFView twitter,
            LinearLayout web, ProgressBar whatsapp, TextView followUsText, TextView instagram, TextView youtube) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialLinks = socialLinks;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.youtube = youtube;
    }
}
