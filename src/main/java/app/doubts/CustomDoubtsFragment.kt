/*
 * Shows a course's doubts and lets the user post a new doubt with an optional teacher, exam, image
 * and audio. It also opens a doubt's comments or a recorded video when one is picked.
 * onViewCreated reads the arguments and asks CustomDoubtsViewModel for exams, teachers and doubts.
 * The view model answers through the DoubtsView callbacks, which fill examList and teachersList
 * and set up the spinners and the recycler. postDoubt reads the spinner positions as indexes into
 * those same lists, so each list must keep the order of its spinner. After a post or a delete, the
 * doubt list is fetched again.
 */
package app.doubts

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DoubtAdapter
import app.listener.DoubtActionListener
import app.listener.DoubtsView
import logging.AppLog
import app.ui.binding.FragmentCustomDoubtsBinding
import util.ListUtils
import com.appx.core.Appx
import com.appx.core.activity.DoubtCommentActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.model.AddDoubtModel
import com.appx.core.model.AllRecordModel
import com.appx.core.model.DoubtCommentDataModel
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.TeacherModel
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.appx.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ngtdvu.eakyxd.R
import com.theartofdev.edmodo.cropper.CropImage
import java.util.Objects
import java.util.stream.Collectors

class CustomDoubtsFragment : BaseFragment(), DoubtsView, DoubtAdapter.DoubtAdapterListener,
    DoubtActionListener {
    /**
     * Cleared together with uploadedImageUri in resetAndReload.
     */
    var captureUri: Uri? = null
    private lateinit var binding: FragmentCustomDoubtsBinding
    private lateinit var viewModel: CustomDoubtsViewModel
    private lateinit var imageHelperViewModel: ImageHelperViewModel
    private lateinit var userId: String
    private lateinit var doubtAdapter: DoubtAdapter
    /**
     * Both lists are set empty in onViewCreated before any view model request, so the callbacks
     * can write to them. Index i of each spinner is index i of its list.
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    private lateinit var teachersList: MutableList<TeacherModel>
    var audioPath: String? = null
    private var isMyDoubts = false
    private var hideHeading = false
    var uploadedImageUri: Uri? = null
    private var isPremium = false
    /**
     * Used when the arguments carry no courseId; onViewCreated calls toInt on it, so it must hold
     * an integer.
     */
    private var courseId = "-1"

    /**
     * Registering as property initializers runs during construction, before the fragment is
     * started, as the Activity Result API requires.
     */
    val mediaRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MediaResultCallback(this, 0))
    val fileRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), FileResultCallback(this, 0))
    val mediaPickLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), MediaResultCallback(this, 1))
    val filePickLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), FileResultCallback(this, 1))
    val mediaCaptureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), MediaResultCallback(this, 2))

    /**
     * Only a successful delete gives a toast and a reload with the same userId and courseId; an
     * error does nothing here.
     */
    override fun onDoubtDeleted(isError: Boolean) {
        if (!isError) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully",Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun showDoubtList(list: List<DoubtListDataModel>?) {
        // A null or empty list shows noDataLayout. Each non-empty list gets a new adapter and
        // layout manager.
        if (!ListUtils.isEmpty(list)) {
            // The adapter keeps the examList reference held at this moment. showExams fills that
            // same list and refreshes the adapter, so exams arriving later still reach it.
            doubtAdapter = DoubtAdapter(list!! as MutableList<DoubtListDataModel>, this, examList)
            binding.noDataLayout.isVisible = false
            binding.doubtRecycler.isVisible = true
            binding.doubtRecycler.layoutManager = LinearLayoutManager(binding.root.context)
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            binding.noDataLayout.isVisible = true
            binding.doubtRecycler.isVisible = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203 is the request code of the image crop screen
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            // The cropped Uri stays in uploadedImageUri until resetAndReload clears it. Result
            // codes other than OK and the crop error code, such as a cancel, change nothing.
            if (resultCode == RESULT_OK) {
                uploadedImageUri = result.uri
                binding.uploadedImage.isVisible = true
                Glide.with(binding.root.context).load(uploadedImageUri).into(binding.uploadedImage)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Throws if the crop result is null, before any toast is shown.
                Objects.requireNonNull(result)
                Toast.makeText(requireContext(), "Failed to crop the image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The values go into the arguments Bundle, which onViewCreated reads back, so a fragment
     * recreated by the system keeps them.
     */
    fun newInstance(isMyDoubts : Boolean, hideHeading: Boolean, isPremium: Boolean, courseId: String): CustomDoubtsFragment {
        val fragment = CustomDoubtsFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("isMyDoubts", isMyDoubts)
            putBoolean("hideHeading", hideHeading)
            putBoolean("isPremium", isPremium)
            putString("courseId", courseId)
        }
        return fragment
    }

    /**
     * A null or empty result hides the teacher row and leaves teachersList empty from
     * onViewCreated, so postDoubt takes its no-teacher branch.
     */
    override fun showTeachers(teacherList: List<TeacherModel>?) {
        if (!ListUtils.isEmpty(teacherList)) {
            teachersList = teacherList as MutableList<TeacherModel>
            // The "All" placeholder goes to index 0 so spinner positions still match list indexes.
            // For example, teachers [A, B] become [All, A, B], and spinner position 2 selects B.
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.teacherLayout.isVisible = true
            binding.teacherSpinner.adapter = ArrayAdapter(
                Appx.appContext,
                R.layout.doubt_spinner_item,
                teachersList.stream().map { it.name }.collect(Collectors.toList()) as ArrayList<String>
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        } else binding.teacherLayout.isVisible = false
    }

    /**
     * onFileSelected calls this with a path as imageUrl and an empty audioUrl. addDoubtModel stays
     * null while the placeholder is selected, so no request is sent in that case.
     */
    override fun postDoubt(imageUrl: String, audioUrl: String) {
        val question = binding.askQuestion.text.toString()

        var addDoubtModel: AddDoubtModel? = null
        if (!ListUtils.isEmpty(teachersList)) {
            val teacher = teachersList[binding.teacherSpinner.selectedItemPosition]
            // The first entry is the "All" placeholder, not a real teacher
            if (teacher.id == "-1" && teacher.name == "All") {
                Toast.makeText(requireContext(), "Please select teacher",Toast.LENGTH_SHORT).show()
            } else {
                // When no exams were loaded, the exam id is an empty string and the exam spinner
                // is not read.
                val selectedExamId =
                    if (!ListUtils.isEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id else ""
                addDoubtModel = AddDoubtModel(
                    question, selectedExamId, loginManager.userId, loginManager.name, courseId, teacher.id, imageUrl, teacher.name, audioUrl
                )
            }
        } else {
            // Without teachers, the teacher id and name are sent as empty strings.
            val selectedExamId =
                if (!ListUtils.isEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id else ""
            addDoubtModel =
                AddDoubtModel(question, selectedExamId, loginManager.userId, loginManager.name, courseId, "", imageUrl, "",audioUrl)
        }
        if (addDoubtModel != null) {
            AppLog.debug(addDoubtModel.toString())
            viewModel.addNewDoubt(this, addDoubtModel, isPremium)
        }
    }

    /**
     * The fields are cleared on the calling thread. The view changes go through runOnUiThread,
     * which runs them at once on the UI thread or posts them there from any other thread.
     */
    override fun resetAndReload() {
        uploadedImageUri = null
        captureUri = null
        requireActivity().runOnUiThread{
            binding.askQuestion.text.clear()
            binding.uploadedImage.setImageURI(null)
            binding.uploadedImage.isVisible = false
            binding.audioLayout.isVisible = false
        }
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun showComments(list: List<DoubtCommentDataModel?>?) {
    }

    /**
     * The binding is assigned here and used by every later callback, so none of them may run
     * before this method.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDoubtsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read before anything below uses these flags; missing keys give
        // false and "-1".
        arguments?.let {
            isMyDoubts = it.getBoolean("isMyDoubts")
            hideHeading = it.getBoolean("hideHeading")
            isPremium = it.getBoolean("isPremium")
            courseId = it.getString("courseId", "-1")
        }
        AppLog.debug("isMyDoubts - %s", isMyDoubts)
        if (isMyDoubts) {
            binding.doubtsHeading.text = ListUtils.getStringRes(R.string.my_doubts_title)
        }
        binding.doubtsHeading.isVisible = !hideHeading
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        // The lists are created before the requests, because the callbacks fill them.
        examList = mutableListOf()
        teachersList = mutableListOf()
        // "-1" is passed instead of the user's id when not showing the user's own doubts.
        userId = if (isMyDoubts) loginManager.userId else "-1"
        viewModel.getDoubtExams(this)
        // Passes "10" when isPremium is set and "1" otherwise; courseId must parse as an integer
        // here.
        viewModel.getTeachers(this, courseId.toInt(), if (isPremium) "10" else "1")
        viewModel.getDoubtList(this, userId, courseId)
        binding.postDoubt.setOnClickListener(DoubtClickListener(this, 0))
        binding.uploadImage.setOnClickListener(ProceedClickListener(this, 1))
        binding.clearAudio.setOnClickListener(DoubtClickListener(this, 1))
        binding.takePhoto.setOnClickListener(DoubtClickListener(this, 2))
        binding.attachFile.setOnClickListener(DoubtClickListener(this, 3))
    }



    override fun showExams(examsList: List<DoubtExamDataModel>?) {
        if (!ListUtils.isEmpty(examsList)) {
            // The list is cleared and refilled in place rather than replaced. notifyDataSetChanged
            // runs only if showDoubtList has already built an adapter.
            examList.clear()
            examList.addAll(examsList!!)
            if (::doubtAdapter.isInitialized) doubtAdapter.notifyDataSetChanged()
            binding.examLayout.isVisible = true
            binding.examSpinner.adapter = ArrayAdapter(
                Appx.appContext,
                R.layout.doubt_spinner_item,
                examList.stream().map { it.examName }.collect(Collectors.toList()) as ArrayList<String>
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        } else binding.examLayout.isVisible = false
    }

    override fun onDoubtSelected(doubtListDataModel: DoubtListDataModel) {
        // The selected doubt is handed over as JSON under "SELECTED_DOUBT" in SharedPreferences;
        // the Intent itself carries no extras.
        sharedPreferences.edit().putString("SELECTED_DOUBT", Gson().toJson(doubtListDataModel)).apply()
        startActivity(Intent(hostContext, DoubtCommentActivity::class.java))
    }

    override fun onRecordSelected(recordModel: AllRecordModel) {
        // The record is stored on the view model before StreamingActivity starts; the Intent
        // carries no extras.
        viewModel.selectedRecordVideo = recordModel
        val intent = Intent(activity, StreamingActivity::class.java)
        startActivity(intent)
    }

    override fun onFileSelected(path: String) {
        // The path becomes the doubt's image URL and the audio URL is left empty.
        postDoubt(path, "")

    }

    override fun onDoubtDeleteRequested(doubtId: String) {
       // The outcome comes back through onDoubtDeleted.
       viewModel.removeDoubt(this, doubtId)
    }

}
