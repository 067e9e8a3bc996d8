/*
 * Shows a paged list of courses in a RecyclerView, where a null entry in the list stands for a
 * loading row at that position. replaceCourses swaps in a new copy of the data and appendCourses
 * adds to the end, and both refresh every row. getItemViewType maps each entry to type 0 or 1, and
 * onCreateViewHolder builds a CourseViewHolder or LoadingViewHolder for that type.
 * onBindViewHolder fills course rows with name, image, prices, content counts, tags and buttons.
 * Taps on the row and its buttons go to listener objects built on each bind from the adapter and
 * that row's course.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LikeLayoutBinding;
import app.ui.binding.QuizItemBinding;
import collections.CollectionHelper;
import utils.AppUtils;
import inflation.LayoutInflater2;
import listeners.CourseBaseListener;
import listeners.DynamicLinkListener;
import logging.AppLog;
import settings.AppSettings;
import text.StringSplitter;
import ui.ViewHelper;
import viewlookup.ViewFinder;

import org.jetbrains.annotations.NotNull;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The courses list decides both the row type and the data bound at each position, so its contents
 * must not change unless a notify call follows.
 */
public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final CourseClickListener listener;
    public final boolean isFolder;
    public final DynamicLinkListener dynamicLinkListener;
    /**
     * Starts as an empty ArrayList. replaceCourses reassigns it and appendCourses grows it in
     * place. Null entries are allowed and show as loading rows.
     */
    public List<CourseModel> courses;
    public final AppSettings settings;
    /**
     * Read once in the constructor from AppSettings.isCourseShareEnabled, so a later change to
     * that setting only reaches adapters built afterwards. onBindViewHolder uses it to show or
     * hide shareLayout.
     */
    public final boolean isEnabled;

    public interface CourseClickListener extends CourseBaseListener {
        void onCourseBuyClicked(CourseModel model);

        void onCourseOpened(CourseModel model);
    }

    public CourseAdapter(@NotNull Activity activity, @NotNull CourseClickListener listener, boolean isFolder, @NotNull DynamicLinkListener dynamicLinkListener) {
        this.activity = activity;
        this.listener = listener;
        this.isFolder = isFolder;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courses = new ArrayList<>();
        this.settings = AppSettings.INSTANCE;
        this.isEnabled = AppSettings.isCourseShareEnabled();
    }

    public final void replaceCourses(@NotNull List<? extends CourseModel> data) {
        // The adapter keeps the list returned by CollectionHelper.toMutableList rather than the
        // caller's list, and appendCourses later calls addAll on it.
        courses = CollectionHelper.toMutableList(data);
        // A full refresh is used because the whole list may differ from what was shown, so every
        // visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 for a course and 1 for a null entry. Course rows
        // inflate folder_new_course_item_layout in both isFolder branches, and any type other than
        // 0 falls back to item_loading.
        switch (viewType) {
            case 0:
                if (isFolder) {
                    View from = LayoutInflater2.inflate(parent, R.layout.folder_new_course_item_layout, parent, false, "inflate(...)");
                    return new CourseViewHolder(from);
                }
                View from = LayoutInflater2.inflate(parent, R.layout.folder_new_course_item_layout, parent, false, "inflate(...)");
                return new CourseViewHolder(from);
            case 1:
                View loadingView = LayoutInflater2.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)");
                return new LoadingViewHolder(loadingView);
        }
        View from = LayoutInflater2.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)");
        return new LoadingViewHolder(from);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every visibility below is set on each bind, in both branches, because holders are
        // recycled and would otherwise keep the state of the course they showed before.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseHolder = (CourseViewHolder) holder;
            CourseModel course = courses.get(position);

            AppLog.debug("bindCourse : " + course.getCourseName());

            QuizItemBinding binding = courseHolder.binding;

            binding.shareText.setText(course.getCourseName());
            AppUtils.loadImage(binding.getRoot().getContext(), binding.attemptIcon, course.getCourseThumbnail());
            // The shown price is AppUtils.getDisplayPrice of price and priceWithoutGst with false
            // as the third argument. The same call feeds the discount figure further down, so the
            // price and the discount are worked out from the same value.
            binding.quizStatusView.setText("₹ " + AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false));

            // Each count is added only when it is non-empty and not the string "0". For example,
            // videos "12", files "0", tests empty and quiz "3" give "12 video(s), 3 quiz(s)". If
            // every count is skipped the string stays empty and attemptCountView is hidden.
            String counts = "";
            if (!AppUtils.isEmpty(course.getVideosCount()) && !Objects.equals(course.getVideosCount(), "0")) {
                counts += course.getVideosCount() + " video(s), ";
            }
            if (!AppUtils.isEmpty(course.getFilesCount()) && !Objects.equals(course.getFilesCount(), "0")) {
                counts += course.getFilesCount() + " file(s), ";
            }
            if (!AppUtils.isEmpty(course.getTestsCount()) && !Objects.equals(course.getTestsCount(), "0")) {
                counts += course.getTestsCount() + " test(s), ";
            }
            if (!AppUtils.isEmpty(course.getImagesCount()) && !Objects.equals(course.getImagesCount(), "0")) {
                counts += course.getImagesCount() + " image(s), ";
            }
            if (!AppUtils.isEmpty(course.getQuizCount()) && !Objects.equals(course.getQuizCount(), "0")) {
                counts += course.getQuizCount() + " quiz(s)";
            }

            if (AppUtils.isEmpty(counts)) {
                binding.attemptCountView.setVisibility(View.GONE);
            } else {
                binding.attemptCountView.setVisibility(View.VISIBLE);
                binding.attemptCountView.setText(counts);
            }

            // The MRP and discount views are hidden when mrp is empty, equals "0" or "-10", or
            // equals price as a string. Otherwise the MRP is shown struck through, and
            // quizTitleView gets AppUtils.getDiscountPercentage of mrp against the display price.
            if (AppUtils.isEmpty(course.getMrp()) || Objects.equals(course.getMrp(), "0") || Objects.equals(course.getMrp(), "-10") || Objects.equals(course.getMrp(), course.getPrice())) {
                binding.questionCountView.setVisibility(View.GONE);
                binding.quizTitleView.setVisibility(View.GONE);
            } else {
                binding.questionCountView.setVisibility(View.VISIBLE);
                binding.quizTitleView.setVisibility(View.VISIBLE);
                binding.questionCountView.setText("₹ " + course.getMrp());
                // The strike-through flag is OR'd into the current paint flags, so the view's
                // other paint flags are kept.
                binding.questionCountView.setPaintFlags(binding.questionCountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.quizTitleView.setText(AppUtils.getDiscountPercentage(course.getMrp(), AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            }

            if (!AppUtils.isEmpty(course.getExamName())) {
                // A new CourseTagAdapter and a horizontal LinearLayoutManager are made on every
                // bind, so a recycled row starts with a tag adapter of its own for the current
                // course.
                CourseTagAdapter adapter = new CourseTagAdapter();
                binding.viewCountLayout.setVisibility(View.VISIBLE);
                ((RecyclerView) binding.viewCountLayout).setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                ((RecyclerView) binding.viewCountLayout).setAdapter(adapter);
                // examName goes to StringSplitter.split with a comma as the only delimiter, and
                // the result is submitted through the tag adapter's differ.
                adapter.differ.submitList(StringSplitter.split(course.getExamName(), new String[]{","}));
            } else {
                binding.viewCountLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.isEmpty(course.getGifdisplay())) {
                // Only the exact string "1" shows the newbatch drawable, loaded as a GIF by Glide
                // into quizAttemptIcon. Any other value, and an empty one, hide the icon.
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(binding.getRoot().getContext()).asGif().load(R.drawable.newbatch).into(binding.quizAttemptIcon);
                    binding.quizAttemptIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.quizAttemptIcon.setVisibility(View.GONE);
                }
            } else {
                binding.quizAttemptIcon.setVisibility(View.GONE);
            }


            // isPaid "0" shows attemptLayout and hides solutionView, and within that case a price
            // of "-10" swaps attemptLayout for shareButton. Any other isPaid value hides both and
            // shows solutionView, labelled "View Installments" when showEmiPay is 1 and with
            // R.string.view otherwise.
            if (Objects.equals(course.getIsPaid(), "0")) {
                binding.attemptLayout.setVisibility(View.VISIBLE);
                binding.solutionView.setVisibility(View.GONE);
                if (Objects.equals("-10", course.getPrice())) {
                    binding.attemptLayout.setVisibility(View.GONE);
                    binding.shareButton.setVisibility(View.VISIBLE);
                } else {
                    binding.shareButton.setVisibility(View.GONE);
                }
            } else {
                binding.attemptLayout.setVisibility(View.GONE);
                binding.shareButton.setVisibility(View.GONE);
                binding.solutionView.setVisibility(View.VISIBLE);
                binding.solutionView.setText(course.getShowEmiPay() == 1 ? "View Installments" : activity.getString(R.string.view));
            }

            // New listener objects are attached on each bind so that each tap carries the course
            // now in this row. shareButton and the row root get a CourseBuyClickListener, while
            // solutionView and shareLayout get a CourseDetailClickListener.
            binding.shareButton.setOnClickListener(new CourseBuyClickListener(this, course));
            binding.solutionView.setOnClickListener(new CourseDetailClickListener(course, this));
            binding.getRoot().setOnClickListener(new CourseBuyClickListener(course, this));
            if (isEnabled) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shareLayout.setVisibility(View.GONE);
            }
            binding.shareLayout.setOnClickListener(new CourseDetailClickListener(this, course));
            // viewAndCountLayout is cast to LikeLayoutBinding, and its likeButton is set up for
            // this course by AppUtils.setupLikeButton.
            AppUtils.setupLikeButton(((LikeLayoutBinding) binding.viewAndCountLayout).likeButton, course);
            return;
        }
        if (holder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder placeholderHolder = (PlaceholderViewHolder) holder;
            CourseModel data = courses.get(position);
            CourseModel course = data;
            throw null;
        }
        // Loading rows take no data, so nothing is bound for them.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        CourseModel course = courses.get(position);
        // A null entry maps to type 1, a loading row, and any course maps to type 0. These are the
        // two types onCreateViewHolder handles specially.
        return course == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public final void appendCourses(@NotNull List<? extends CourseModel> data) {
        // The page is added to the end of the existing list, and null items in it become loading
        // rows.
        courses.addAll(data);
        // notifyDataSetChanged rebinds every row, not only the appended range.
        notifyDataSetChanged();
    }

    /**
     * Holds a QuizItemBinding that the constructor builds from the inflated course row, one child
     * lookup at a time.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final QuizItemBinding binding;

        /**
         * missingId tracks the ID being looked up across fifteen checks, so the exception names the first
         * child that was not found. The image and title lookups use IDs from com.razorpay.R.
         */
        public CourseViewHolder(View itemView) {
            super(itemView);
            int missingId = R.id.contents;
            TextView contents = (TextView) ViewFinder.findChild(itemView, missingId);
            if (contents != null) {
                missingId = R.id.discount_percentage;
                TextView discountPercentage = (TextView) ViewFinder.findChild(itemView, missingId);
                if (discountPercentage != null) {
                    missingId = R.id.discount_price;
                    TextView discountPrice = (TextView) ViewFinder.findChild(itemView, missingId);
                    if (discountPrice != null) {
                        missingId = R.id.free;
                        Button free = (Button) ViewFinder.findChild(itemView, missingId);
                        if (free != null) {
                            missingId = com.razorpay.R.id.image;
                            ImageView image = (ImageView) ViewFinder.findChild(itemView, missingId);
                            if (image != null) {
                                missingId = R.id.like_layout;
                                View findChildViewById = ViewFinder.findChild(itemView, missingId);
                                if (findChildViewById != null) {
                                    LikeLayoutBinding likeLayout = LikeLayoutBinding.bind(findChildViewById);
                                    missingId = R.id.new_batch_tag;
                                    ImageView newBatchTag = (ImageView) ViewFinder.findChild(itemView, missingId);
                                    if (newBatchTag != null) {
                                        missingId = R.id.price;
                                        TextView price = (TextView) ViewFinder.findChild(itemView, missingId);
                                        if (price != null) {
                                            missingId = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewFinder.findChild(itemView, missingId);
                                            if (priceLayout != null) {
                                                missingId = R.id.share;
                                                ImageView share = (ImageView) ViewFinder.findChild(itemView, missingId);
                                                if (share != null) {
                                                    missingId = R.id.share_layout;
                                                    LinearLayout shareLayout = (LinearLayout) ViewFinder.findChild(itemView, missingId);
                                                    if (shareLayout != null) {
                                                        missingId = R.id.share_tv;
                                                        TextView shareTv = (TextView) ViewFinder.findChild(itemView, missingId);
                                                        if (shareTv != null) {
                                                            missingId = R.id.tags;
                                                            RecyclerView tags = (RecyclerView) ViewFinder.findChild(itemView, missingId);
                                                            if (tags != null) {
                                                                missingId = com.razorpay.R.id.title;
                                                                TextView title = (TextView) ViewFinder.findChild(itemView, missingId);
                                                                if (title != null) {
                                                                    missingId = R.id.view;
                                                                    Button view = (Button) ViewFinder.findChild(itemView, missingId);
                                                                    if (view != null) {
                                                                        // All fifteen children were found. The root itself
                                                                        // is cast to LinearLayout, so the inflated layout's
                                                                        // root must be one.
                                                                        this.binding = new QuizItemBinding((LinearLayout) itemView, contents, discountPercentage, discountPrice, free, image, likeLayout, newBatchTag, price, priceLayout, share, shareLayout, shareTv, tags, title, view);
                                                                        return;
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
            // Reached only when a lookup returned null. missingId still holds that lookup's ID,
            // and its resource name goes into the exception.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        protected PlaceholderViewHolder() {
            super(null);
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // ViewHelper.setUp is applied to the loading view once, when the holder is created.
            ViewHelper.setUp(itemView);
        }
    }

}
