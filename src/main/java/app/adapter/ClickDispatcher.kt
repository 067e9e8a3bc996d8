/*
 * Routes many unrelated click actions through one View.OnClickListener: each instance holds a
 * target object and an integer case id, and onClick casts the target to the type that case expects
 * and acts on it. Some cases pass the click on to another view, some dismiss a dialog or show a
 * toast, and the rest open screens, toggle the language setting, verify a pincode or build share
 * text. The case id and target type must be paired correctly when the listener is created, because
 * a mismatch shows up only on click, as a ClassCastException.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.appx.core.activity.PreviousLiveActivity
import com.appx.core.activity.SearchActivity
import com.appx.core.activity.TrendingNewsListActivity
import com.appx.core.fragment.MarketFragmentFinance
import com.appx.core.model.DiscountRequestModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.ngtdvu.eakyxd.R
import app.ui.binding.ItemBinding
import app.ui.binding.ItemActionBinding
import app.ui.binding.ItemButtonBinding
import app.ui.binding.ItemCardBinding
import app.ui.binding.ItemLayoutBinding
import holders.ViewHolderBinding
import transaction.FragmentTransactionHelper
import utils.AppUtils
import text.StringUtils
import media.MediaHolder
import app.doubts.PincodeFragment
import app.doubts.RequestFormFragment
import app.doubts.RequestFormContentFragment
import app.doubts.BaseFragment
import app.doubts.LanguageToggleFragment
import app.doubts.DashboardFragment
import app.doubts.LanguageToggleScreen
import app.doubts.PreviousLiveFragment
import app.doubts.SettingsFragment
import app.doubts.TestSeriesFragment
import app.doubts.TestSeriesDetailFragment

// Shared click listener: the case id selects what to do with the captured target.
class ClickDispatcher(val target: Any, val caseId: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read; every case acts only on the captured target. Any id
     * outside 0 to 28 falls through to the else branch, which treats the target as a
     * TestSeriesDetailFragment.
     */
    override fun onClick(v: View) {
        when (caseId) {
            // Cases 0 to 7 and 13 to 16 pass the click on to another view. performClick also plays
            // the click sound and sends an accessibility event, while callOnClick only invokes the
            // listener.
            0 -> (target as ItemBinding).actionView.performClick()
            1 -> (target as ListHolder.ItemHolder).actionView.performClick()
            2 -> (target as ItemActionBinding).root.performClick()
            3 -> (target as ItemActionBinding).root.performClick()
            4 -> (target as ItemButtonBinding).root.performClick()
            5 -> (target as ItemButtonBinding).root.performClick()
            6 -> (target as ViewHolderBinding).primaryView.performClick()
            7 -> (target as ItemCardBinding).root.callOnClick()
            // Cases 8, 10 and 12 just close the dialog held by their target.
            8 -> (target as DialogHolder).dialog.dismiss()
            // Cases 9 and 17 show the same short toast; this one reads the string through
            // AppUtils, while case 17 reads it from the owner context's resources.
            9 -> Toast.makeText((target as DialogHolder.DialogHolderItem).owner.context, AppUtils.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show()
            10 -> (target as SheetHolder).dialog.dismiss()
            // The item is looked up by adapterPosition when the click happens, so it matches the
            // holder's current row. listener is nullable, so with no listener set the click does
            // nothing.
            11 -> with(target as ListAdapterHolder.ListItemHolder) { owner.listener?.onItemClick(owner.items[adapterPosition]) }
            12 -> (target as FolderHolder).dialog.dismiss()
            13 -> (target as FolderHolder.FolderItemHolder).actionView.performClick()
            14 -> (target as ItemLayoutBinding).actionView.callOnClick()
            15 -> (target as ViewHolderBinding).secondaryView.callOnClick()
            16 -> (target as MediaHolder).binding.icon.callOnClick()
            17 -> {
                with((target as ToastHolder.ItemToastHolder).owner.context) {
                    Toast.makeText(this, this.resources.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show()
                }
            }
            18 -> {
                val t = target as PincodeFragment
                // The input is trimmed before both the length check and verification, so "123456 "
                // passes. Exactly six characters are needed, with no digit check here, and any
                // other length shows a long Snackbar instead of calling the view model.
                if (t.binding.pincodeInput.text.toString().trim().length == 6) {
                    t.viewModel.verifyPincode(t.binding.pincodeInput.text.toString().trim(), t)
                } else {
                    Snackbar.make(t.binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show()
                }
            }
            19 -> {
                val t = target as RequestFormFragment
                val fragment: Fragment = RequestFormContentFragment()
                val bundle = Bundle()
                // The course id reaches RequestFormContentFragment in its arguments under the key
                // courseid, and the helper loads that fragment with the tag RequestFormFragment.
                bundle.putString("courseid", t.courseId)
                fragment.arguments = bundle
                FragmentTransactionHelper.loadFragment(t.manager, com.razorpay.R.id.content, fragment, "RequestFormFragment")
            }
            20 -> {
                val t = target as BaseFragment
                val key = "DISCOUNT_REQUEST_MODEL"
                // The saved request is JSON stored under DISCOUNT_REQUEST_MODEL. With nothing
                // saved, json is null, Gson returns null, and the null check skips the request.
                val json = t.sharedPreferences.getString(key, null)
                val discountRequestModel = Gson().fromJson(json, DiscountRequestModel::class.java)
                if (discountRequestModel != null) {
                    t.requestDiscount(null, discountRequestModel.itemId, discountRequestModel.itemType)
                }
            }
            // Here the target itself is the View whose NavController performs the list-to-content
            // action.
            21 -> Navigation.findNavController(target as View).navigate(R.id.action_list_fragment_to_content_fragment)
            22 -> {
                val t = target as LanguageToggleFragment
                // Only en and hi are swapped. Any other language value is left as it is, yet the
                // activity is still finished and restarted.
                if ("en" == t.settingViewModel.language) {
                    t.settingViewModel.language = "hi"
                } else if ("hi" == t.settingViewModel.language) {
                    t.settingViewModel.language = "en"
                }
                // The activity's intent is captured before finish and then relaunched, so the
                // screen is rebuilt under the new language setting.
                val intent = (t.activityContext as Activity).intent
                t.activity!!.finish()
                t.activity!!.startActivity(intent)
            }
            23 -> {
                val t = target as DashboardFragment
                val intent = Intent(t.requireContext(), SearchActivity::class.java)
                intent.putExtra("showOnlyFolder", true)
                intent.putExtra("ScreenName", "Dashboard")
                t.startActivity(intent)
            }
            24 -> {
                val t = target as LanguageToggleScreen
                // Same toggle and restart as case 22, for a LanguageToggleScreen target.
                if ("en" == t.settingViewModel.language) {
                    t.settingViewModel.language = "hi"
                } else if ("hi" == t.settingViewModel.language) {
                    t.settingViewModel.language = "en"
                }
                val intent = (t.activityContext as Activity).intent
                t.requireActivity().finish()
                t.activity!!.startActivity(intent)
            }
            25 -> {
                val t = target as PreviousLiveFragment
                val intent = Intent(t.activity, PreviousLiveActivity::class.java)
                // Passes the fragment's course id, purchase flag and folder flag as extras, so
                // PreviousLiveActivity opens with the same course context.
                intent.putExtra("courseid", t.courseId)
                intent.putExtra("isPurchased", t.isPurchased)
                intent.putExtra("isFolderCourse", t.isFolderCourse)
                t.startActivity(intent)
            }
            26 -> {
                val t = target as MarketFragmentFinance
                // The list screen opens only when at least one trending news item is loaded; with
                // an empty list the click does nothing.
                if (t.trendingNewsList.size > 0) {
                    t.startActivity(Intent(t.activity, TrendingNewsListActivity::class.java))
                }
            }
            27 -> {
                val t = target as SettingsFragment
                // Same toggle and restart as case 22, with requireActivity used for both finish
                // and startActivity.
                if ("en" == t.settingViewModel.language) {
                    t.settingViewModel.language = "hi"
                } else if ("hi" == t.settingViewModel.language) {
                    t.settingViewModel.language = "en"
                }
                val intent = (t.activityContext as Activity).intent
                t.requireActivity().finish()
                t.requireActivity().startActivity(intent)
            }
            28 -> {
                val t = target as TestSeriesFragment
                val title = t.testSeriesModel.title
                // Builds the share message from the test_series_get string, the title in double
                // quotes, and then either prev_paper_from or test_series_from, both formatted with
                // the same fixed name, followed by a newline and download_the. The branch depends
                // on whether StringUtils.contains finds PREVIOUS in the title, called with false
                // as the third argument. For example, a title of "PREVIOUS PAPERS" takes the
                // prev_paper_from branch.
                val text = StringBuilder().append(t.requireContext().getString(R.string.test_series_get)).append(" \"")
                    .append(title).append("\" ")
                    .append(
                        if (StringUtils.contains(title, "PREVIOUS", false))
                            t.requireContext().getString(R.string.prev_paper_from, "MAPLE TUTOR ACADEMY")
                        else
                            t.requireContext().getString(R.string.test_series_from, "MAPLE TUTOR ACADEMY")
                    ).append('\n')
                    .append(t.requireActivity().resources.getString(R.string.download_the)).toString()
                AppUtils.shareText(t.activity, text)
            }
            else -> {
                // Builds the same share text as case 28, from TestSeriesDetailFragment's model.
                // This branch is reached for every unlisted case id.
                val t = target as TestSeriesDetailFragment
                val title = t.testSeriesModel.title
                val text = StringBuilder().append(t.requireContext().getString(R.string.test_series_get)).append(" \"")
                    .append(title).append("\" ")
                    .append(
                        if (StringUtils.contains(title, "PREVIOUS", false))
                            t.requireContext().getString(R.string.prev_paper_from, "MAPLE TUTOR ACADEMY")
                        else
                            t.requireContext().getString(R.string.test_series_from, "MAPLE TUTOR ACADEMY")
                    ).append('\n')
                    .append(t.requireActivity().resources.getString(R.string.download_the)).toString()
                AppUtils.shareText(t.activity, text)
            }
        }
    }
}
