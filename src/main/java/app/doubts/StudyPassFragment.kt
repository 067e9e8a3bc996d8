/*
 * Shows a study pass screen with a promotional slider on top and a paged list of stack entries
 * below. On view creation it asks storeDataSource for slider data and the first page of stacks.
 * The results come back through the callback methods this fragment implements. setSliders or
 * loadSliderData fill either a card slider or an auto-cycling image slider, chosen once by a
 * feature flag, and showStudyPassStack merges each page into the teachers adapter. Cached stacks
 * are drawn first, and pageIndex, hasLoader and emptyStack hold the paging state that
 * showStudyPassStack reads and writes.
 */
package app.doubts

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import adapter.SliderCardAdapter as CardSliderAdapter
import adapter.ImageSliderAdapter as SliderImageAdapter
import app.adapter.StudyPassTeachersAdapter
import config.FeatureFlags
import util.ListUtils
import com.appx.core.activity.MainActivity
import com.appx.core.model.CourseCategoryItem
import com.appx.core.model.SliderModel
import com.appx.core.model.StudyPassDataModel
import com.ngtdvu.eakyxd.databinding.FragmentStudyPassBinding
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import java.util.ArrayList

import app.callback.StudyPassCategoryCallback
import app.callback.StudyPassCallback
import app.callback.StudyPassSliderCallback

class StudyPassFragment : BaseFragment(), StudyPassSliderCallback, StudyPassCallback, StudyPassCategoryCallback {

    lateinit var binding: FragmentStudyPassBinding
    private lateinit var studyPassTeachersAdapter: StudyPassTeachersAdapter
    /**
     * Cleared when showStudyPassStack removes the trailing item; nothing in this class sets it
     * true.
     */
    var hasLoader = false
    /**
     * Set true once a page arrives empty after entries are already on screen.
     */
    var emptyStack = false
    /**
     * While this equals FIRST_PAGE, showStudyPassStack empties the adapter before adding, so a
     * first page replaces rows rather than appending to them.
     */
    var pageIndex = FIRST_PAGE
    /**
     * Both flags are read once when the fragment is constructed, so a changed flag only affects a
     * new fragment instance.
     */
    private val useCardSlider = FeatureFlags.isCardSliderEnabled()
    private val scrollTimeInSec = FeatureFlags.scrollTimeInSec()

    companion object {
        const val FIRST_PAGE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStudyPassBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stackedRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter needs the host cast to MainActivity; attaching this fragment to any other
        // activity throws ClassCastException here.
        studyPassTeachersAdapter = StudyPassTeachersAdapter(requireActivity() as MainActivity, false)
        binding.stackedRecycler.adapter = studyPassTeachersAdapter

        storeDataSource.fetchStudyPassSlider(this@StudyPassFragment, false)

        // Cached stacks are shown at once; when the fetched page 0 arrives, pageIndex is still
        // FIRST_PAGE, so these cached rows are cleared and replaced instead of duplicated.
        if (!ListUtils.isEmpty(storeDataSource.getCachedStackList())) {
            showStudyPassStack(storeDataSource.getCachedStackList() as ArrayList<StudyPassDataModel>)
        }
        storeDataSource.getStackList(this@StudyPassFragment, pageIndex)

        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(
            ScrollChangeListener(
                this@StudyPassFragment,
                3
            )
        )
    }

    override fun setSliders(sliders: List<SliderModel>?) {
        // Exactly one of the two slider containers is made visible even when the list is empty,
        // leaving the chosen container shown but unfilled.
        binding.normalSlider.visibility = if (useCardSlider) View.GONE else View.VISIBLE
        binding.cardSliderLayout.root.visibility = if (useCardSlider) View.VISIBLE else View.GONE

        if (!ListUtils.isEmpty(sliders)) {
            if (useCardSlider) {
                val cardSliderAdapter = CardSliderAdapter(sliders!!)
                binding.cardSliderLayout.cardSlider.adapter = cardSliderAdapter
            } else {
                val sliderAdapter = SliderImageAdapter(activity, sliders, true)
                binding.slider.setSliderAdapter(sliderAdapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                binding.slider.setScrollTimeInSec(scrollTimeInSec)
                binding.slider.startAutoCycle()
            }
        }
    }

    /**
     * Same flow as setSliders, but it reads the slider list stored in storeDataSource, toggles
     * binding.slider instead of binding.normalSlider, and passes false as the image adapter's
     * third argument.
     */
    override fun loadSliderData() {
        val sliders = storeDataSource.getSliderData()
        binding.slider.visibility = if (useCardSlider) View.GONE else View.VISIBLE
        binding.cardSliderLayout.root.visibility = if (useCardSlider) View.VISIBLE else View.GONE

        if (!ListUtils.isEmpty(sliders)) {
            if (useCardSlider) {
                val cardSliderAdapter = CardSliderAdapter(sliders!!)
                binding.cardSliderLayout.cardSlider.adapter = cardSliderAdapter
            } else {
                val sliderAdapter = SliderImageAdapter(activity, sliders, false)
                binding.slider.setSliderAdapter(sliderAdapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                binding.slider.setScrollTimeInSec(scrollTimeInSec)
                binding.slider.startAutoCycle()
            }
        }
    }

    override fun showStudyPassStack(stackList: ArrayList<StudyPassDataModel>) {
        // With no new entries and no rows shown, the list is hidden and the method returns before
        // touching the adapter.
        if (ListUtils.isEmpty(stackList) && studyPassTeachersAdapter.itemCount == 0) {
            binding.stackedRecycler.visibility = View.GONE
            return
        }

        // Drop the trailing loading item
        if (studyPassTeachersAdapter.itemCount != 0) {
            hasLoader = false
            // Example: with 5 items, index 4 is removed; itemCount is then 4, which is exactly the
            // position the next line reports as removed.
            studyPassTeachersAdapter.items.removeAt(studyPassTeachersAdapter.itemCount - 1)
            studyPassTeachersAdapter.notifyItemRemoved(studyPassTeachersAdapter.itemCount)
        }

        if (!ListUtils.isEmpty(stackList)) {
            binding.stackedRecycler.visibility = View.VISIBLE

            if (pageIndex == FIRST_PAGE) {
                val size = studyPassTeachersAdapter.itemCount
                // The size is captured before clear so that notifyItemRangeRemoved(0, size) covers
                // every old row.
                studyPassTeachersAdapter.items.clear()
                studyPassTeachersAdapter.notifyItemRangeRemoved(0, size)
            }

            // Skip the first entry that points at this app's own API and has a picture
            val apiUrl = "https://backend.coursehost.example/".removeSuffix("/")
            // Breaking right after remove stops the loop before the iterator moves over the
            // changed list, so at most one entry is dropped; the removal also alters the list the
            // caller passed in.
            for (model in stackList) {
                if (model.apiUrl == apiUrl && model.picture.length > 0) {
                    stackList.remove(model)
                    break
                }
            }

            // addItems receives the page after that filtering.
            studyPassTeachersAdapter.addItems(stackList)
        } else {
            // The trailing item was still removed above, so an empty page leaves only the entries
            // already shown.
            emptyStack = true
        }
    }

    /**
     * Categories are ignored here; the callback has an empty body.
     */
    override fun onCategoriesLoaded(stackCategories: List<CourseCategoryItem>) {
    }
}
