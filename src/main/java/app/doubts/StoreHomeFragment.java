/*
 * Builds the store home screen: it binds a fixed set of child views from the inflated layout, then
 * fills an image or card slider, a testimonials pager and a two-column product grid that pages in
 * more products as the user scrolls. Product pages come from the store view model, and slider and
 * testimonial data from the dashboard view model, which call back into this fragment through its
 * listener interfaces. The binding must exist before onViewCreated runs. isLoadingMore links the
 * scroll listener, which appends a loading row and asks for the next page, to showProducts, which
 * removes that row and clears the flag.
 */
package app.doubts;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.StoreViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.store.app.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import adapter.ImageSliderAdapter;
import adapter.ProductAdapter;
import adapter.SliderCardAdapter;
import adapter.TestimonialsAdapter;
import util.ListUtils;
import common.PoweredByBinding;
import settings.AppSettings;
import databinding.FragmentStoreBinding;
import databinding.InfoLayoutBinding;
import databinding.SocialsLayoutBinding;
import databinding.TestimonialsMainLayoutBinding;
import layouts.TestimonialsLayoutBinding;
import listener.CourseCategoryListener;
import listener.ProductsListener;
import listener.SliderListener;
import listener.TestimonialsListener;
import cards.CardSliderLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Of the listener callbacks, the product, slider and testimonial ones change the screen, two
 * navigate away, and the rest have empty bodies.
 */
public final class StoreHomeFragment extends BaseFragment implements ProductsListener, CourseCategoryListener, SliderListener, TestimonialsListener {
    /**
     * Set in onCreateView and then read without null checks by onViewCreated, loadSliders and the
     * show callbacks, so none of those may run before the view is created.
     */
    public FragmentStoreBinding binding;
    /**
     * Set from requireActivity in onViewCreated; openMainScreen casts it to MainActivity, so the
     * host must be that activity.
     */
    public FragmentActivity activity;
    public StoreViewModel storeViewModel;
    /**
     * Created in onViewCreated; its items list backs the grid and may hold one trailing null while
     * a further page loads.
     */
    public ProductAdapter productAdapter;
    // true while a further page of products is being fetched
    public boolean isLoadingMore;

    /**
     * These four display settings are read once, when the fragment instance is constructed, so a
     * later change to them shows only in a new instance.
     */
    public final boolean useCardSlider = AppSettings.isCardSliderEnabled();
    public final boolean hideSlider = AppSettings.isSliderHidden();
    public final boolean testimonialsEnabled = AppSettings.isTestimonialsEnabled();
    /**
     * Seconds between automatic slides, passed to setScrollTimeInSec in loadSliders.
     */
    public final int sliderScrollTime = AppSettings.getSliderScrollTime();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, because the returned view is attached by
        // the fragment machinery; the root must be a LinearLayout, since the binding is built with
        // that cast.
        View rootView = inflater.inflate(R.layout.fragment_product_nav_layout, null, false);
        // id of the view looked up last, reported when that view is missing
        int missingId;
        // Each lookup first records its id in missingId and breaks out of this block on the first
        // null, so the exception after the block names the first required view that is absent; the
        // order of lookups decides which id is reported when several are missing.
        lookup:
        {
            missingId = R.id.allProductsRecycler;
            RecyclerView allProductsRecycler = ViewBindings.findChildViewById(rootView, R.id.allProductsRecycler);
            if (allProductsRecycler == null) {
                break lookup;
            }
            missingId = R.id.card_slider_layout;
            View cardSliderView = ViewBindings.findChildViewById(rootView, R.id.card_slider_layout);
            if (cardSliderView == null) {
                break lookup;
            }
            // Nested layouts are wrapped in their own binding classes as soon as their root is
            // found, so their inner views are resolved by those bind calls.
            CardSliderLayoutBinding cardSliderLayout = CardSliderLayoutBinding.bind(cardSliderView);
            missingId = R.id.folder_featured_layout;
            LinearLayout folderFeaturedLayout = ViewBindings.findChildViewById(rootView, R.id.folder_featured_layout);
            if (folderFeaturedLayout == null) {
                break lookup;
            }
            missingId = R.id.folder_featured_recycler;
            RecyclerView folderFeaturedRecycler = ViewBindings.findChildViewById(rootView, R.id.folder_featured_recycler);
            if (folderFeaturedRecycler == null) {
                break lookup;
            }
            missingId = R.id.folder_featured_title;
            TextView folderFeaturedTitle = ViewBindings.findChildViewById(rootView, R.id.folder_featured_title);
            if (folderFeaturedTitle == null) {
                break lookup;
            }
            missingId = com.razorpay.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, com.razorpay.R.id.image);
            if (image == null) {
                break lookup;
            }
            missingId = R.id.info_layout;
            View infoView = ViewBindings.findChildViewById(rootView, R.id.info_layout);
            if (infoView == null) {
                break lookup;
            }
            InfoLayoutBinding infoLayout = InfoLayoutBinding.bind(infoView);
            missingId = R.id.language_holder;
            RelativeLayout languageHolder = ViewBindings.findChildViewById(rootView, R.id.language_holder);
            if (languageHolder == null) {
                break lookup;
            }
            missingId = R.id.main_tile_layout;
            CardView mainTileLayout = ViewBindings.findChildViewById(rootView, R.id.main_tile_layout);
            if (mainTileLayout == null) {
                break lookup;
            }
            missingId = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
            if (nestedScroll == null) {
                break lookup;
            }
            missingId = R.id.normal_featured_layout;
            LinearLayout normalFeaturedLayout = ViewBindings.findChildViewById(rootView, R.id.normal_featured_layout);
            if (normalFeaturedLayout == null) {
                break lookup;
            }
            missingId = R.id.normal_featured_recycler;
            RecyclerView normalFeaturedRecycler = ViewBindings.findChildViewById(rootView, R.id.normal_featured_recycler);
            if (normalFeaturedRecycler == null) {
                break lookup;
            }
            missingId = R.id.normal_featured_title;
            TextView normalFeaturedTitle = ViewBindings.findChildViewById(rootView, R.id.normal_featured_title);
            if (normalFeaturedTitle == null) {
                break lookup;
            }
            missingId = R.id.powered_by;
            View poweredByView = ViewBindings.findChildViewById(rootView, R.id.powered_by);
            if (poweredByView == null) {
                break lookup;
            }
            // The powered-by view is cast to LinearLayout, so that element must be a LinearLayout
            // in the layout.
            PoweredByBinding poweredBy = new PoweredByBinding((LinearLayout) poweredByView);
            missingId = R.id.slider;
            SliderView slider = ViewBindings.findChildViewById(rootView, R.id.slider);
            if (slider == null) {
                break lookup;
            }
            missingId = R.id.slider_layout;
            LinearLayout sliderLayout = ViewBindings.findChildViewById(rootView, R.id.slider_layout);
            if (sliderLayout == null) {
                break lookup;
            }
            missingId = R.id.socials;
            View socialsView = ViewBindings.findChildViewById(rootView, R.id.socials);
            if (socialsView == null) {
                break lookup;
            }
            SocialsLayoutBinding.bind(socialsView);
            missingId = R.id.testimonials_layout;
            View testimonialsView = ViewBindings.findChildViewById(rootView, R.id.testimonials_layout);
            if (testimonialsView == null) {
                break lookup;
            }
            TestimonialsLayoutBinding testimonialsLayout = TestimonialsLayoutBinding.bind(testimonialsView);
            missingId = R.id.testimonials_main_layout;
            View testimonialsMainView = ViewBindings.findChildViewById(rootView, R.id.testimonials_main_layout);
            if (testimonialsMainView == null) {
                break lookup;
            }
            TestimonialsMainLayoutBinding testimonialsMainLayout = TestimonialsMainLayoutBinding.bind(testimonialsMainView);
            missingId = R.id.tiles_recycler;
            RecyclerView tilesRecycler = ViewBindings.findChildViewById(rootView, R.id.tiles_recycler);
            if (tilesRecycler == null) {
                break lookup;
            }
            missingId = com.razorpay.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, com.razorpay.R.id.title);
            if (title == null) {
                break lookup;
            }
            missingId = R.id.top_gainers_cvr;
            LinearLayout topGainersCvr = ViewBindings.findChildViewById(rootView, R.id.top_gainers_cvr);
            if (topGainersCvr == null) {
                break lookup;
            }
            missingId = R.id.top_gainers_title;
            TextView topGainersTitle = ViewBindings.findChildViewById(rootView, R.id.top_gainers_title);
            if (topGainersTitle == null) {
                break lookup;
            }
            missingId = R.id.unpurchased_course_layout;
            View unpurchasedCourseView = ViewBindings.findChildViewById(rootView, R.id.unpurchased_course_layout);
            if (unpurchasedCourseView == null) {
                break lookup;
            }
            // The unpurchased-course view goes through a separate bind method of the card slider
            // binding class.
            CardSliderLayoutBinding unpurchasedCourseLayout = CardSliderLayoutBinding.bindCourseLayout(unpurchasedCourseView);
            missingId = R.id.welcome_title;
            TextView welcomeTitle = ViewBindings.findChildViewById(rootView, R.id.welcome_title);
            if (welcomeTitle == null) {
                break lookup;
            }
            // Reached only when every lookup succeeded; the argument order must match the binding
            // constructor's parameter order.
            this.binding = new FragmentStoreBinding((LinearLayout) rootView,
                    allProductsRecycler, cardSliderLayout, folderFeaturedLayout, folderFeaturedRecycler,
                    folderFeaturedTitle, image, infoLayout, languageHolder, mainTileLayout, nestedScroll,
                    normalFeaturedLayout, normalFeaturedRecycler, normalFeaturedTitle, poweredBy, slider,
                    sliderLayout, testimonialsLayout, testimonialsMainLayout, tilesRecycler, title,
                    topGainersCvr, topGainersTitle, unpurchasedCourseLayout, welcomeTitle);
            LinearLayout root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only by a break, with missingId holding the id that was not found;
        // getResourceName turns it into a package:type/name string for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is not attached, so activity is non-null from
        // here on.
        this.activity = requireActivity();
        // The view model is scoped to this fragment, so it lives as long as the fragment rather
        // than the activity.
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // Hiding the whole slider layout also skips the slider fetch.
        if (hideSlider) {
            binding.sliderLayout.setVisibility(android.view.View.GONE);
        } else {
            this.dashboardViewModel.fetchSliderData(this, false);
        }

        // Called right after the fetch request, so it shows whatever slider list the dashboard
        // view model holds at this moment.
        loadSliders();

        // Testimonials are requested only when enabled; showTestimonials then sets visibility from
        // the returned list.
        if (testimonialsEnabled) {
            this.dashboardViewModel.getTestimonials(this);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(android.view.View.GONE);
        }

        binding.allProductsRecycler.setHasFixedSize(true);
        // Two products per row.
        binding.allProductsRecycler.setLayoutManager(new GridLayoutManager(this.activity, 2));
        this.productAdapter = new ProductAdapter(this.activity);
        binding.allProductsRecycler.setAdapter(this.productAdapter);

        StoreViewModel vm = this.storeViewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeViewModel");
            throw null;
        }
        // The first page is requested from offset 0 with true as the third argument;
        // scroll-triggered requests pass false.
        vm.fetchProducts(this, 0, true);

        // When the grid is scrolled to its end and no page is already loading, a null placeholder
        // is appended, isLoadingMore is set, and the next page is requested from the count of real
        // items. Example: with 20 products the null makes 21 items, so the offset sent is 21 - 1 =
        // 20.
        binding.allProductsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                StoreHomeFragment storeHomeFragment = StoreHomeFragment.this;
                // isLoadingMore stops repeated requests while the list stays at the bottom and
                // onScrolled keeps firing; showProducts clears it.
                if (ListUtils.isScrolledToBottom(storeHomeFragment.binding.allProductsRecycler) && !storeHomeFragment.isLoadingMore) {
                    ProductAdapter adapter = storeHomeFragment.productAdapter;
                    Intrinsics.checkNotNull(adapter);
                    // a null item shows the loading row at the end of the list
                    adapter.items.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    // Set before fetchProducts, so a callback that runs during that call still
                    // finds the flag set and clears it.
                    storeHomeFragment.isLoadingMore = true;
                    StoreViewModel vm2 = storeHomeFragment.storeViewModel;
                    if (vm2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storeViewModel");
                        throw null;
                    }
                    ProductAdapter adapter2 = storeHomeFragment.productAdapter;
                    Intrinsics.checkNotNull(adapter2);
                    vm2.fetchProducts(storeHomeFragment, adapter2.getItemCount() - 1, false);
                }
            }
        });
    }

    @Override
    public final void loadSliders() {
        // Visibility is set even when ListUtils.isEmpty reports the list empty, but then no
        // adapter is attached to either slider.
        List<SliderModel> sliders = this.dashboardViewModel.getSliderData();
        // Exactly one of the two slider views is visible, chosen by useCardSlider, whether or not
        // there is data.
        binding.slider.setVisibility(this.useCardSlider ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.cardSliderLayout.getRoot().setVisibility(this.useCardSlider ? android.view.View.VISIBLE : android.view.View.GONE);

        if (!ListUtils.isEmpty(sliders)) {
            if (this.useCardSlider) {
                Intrinsics.checkNotNull(sliders);
                SliderCardAdapter adapter = new SliderCardAdapter(sliders);
                ((CardSliderViewPager) binding.cardSliderLayout.cardSlider).setAdapter(adapter);
            } else {
                // The image slider cycles back and forth automatically, changing slides every
                // sliderScrollTime seconds; startAutoCycle comes last, after all the settings
                // above are applied.
                ImageSliderAdapter adapter = new ImageSliderAdapter(this.activity, sliders, false);
                binding.slider.setSliderAdapter(adapter);
                binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                binding.slider.setScrollTimeInSec(this.sliderScrollTime);
                binding.slider.startAutoCycle();
            }
        }
    }

    @Override
    public final void onStatusResult(Boolean success, String message) {
    }

    @Override
    public final void showTestimonials(List<TestimonialsDataModel> testimonials) {
        // A non-empty list shows the testimonials section and gives its pager a fresh adapter;
        // anything else hides the section.
        if (!ListUtils.isEmpty(testimonials)) {
            binding.testimonialsLayout.getRoot().setVisibility(android.view.View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            ((CardSliderViewPager) binding.testimonialsLayout.testimonialSlider).setAdapter(testimonialsAdapter);
            Intrinsics.checkNotNull(testimonials);
            // Items are handed over after the adapter is attached to the pager.
            testimonialsAdapter.setItems(testimonials);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Handles every product page, first or later. An empty page hides the grid only while the
     * adapter has no items; otherwise the grid is shown, the trailing loading row from a
     * later-page request is removed, and only products not already in the adapter are appended.
     */
    @Override
    public final void showProducts(List<ProductDataItem> productList) {
        if (ListUtils.isEmpty(productList)) {
            ProductAdapter productAdapter = this.productAdapter;
            // An empty later page falls through, so its loading row is still removed and
            // isLoadingMore cleared.
            if (productAdapter != null && productAdapter.getItemCount() == 0) {
                binding.allProductsRecycler.setVisibility(android.view.View.GONE);
                return;
            }
        }
        binding.allProductsRecycler.setVisibility(android.view.View.VISIBLE);
        ProductAdapter productAdapter = this.productAdapter;
        // A page counts as the first when getItemCount() is 0. Only then is no loading row expected at the
        // end.
        boolean isFirstPage = productAdapter != null && productAdapter.getItemCount() == 0;
        if (!isFirstPage) {
            // drop the loading row added when the next page was requested
            ProductAdapter productAdapter2 = this.productAdapter;
            if (productAdapter2 != null) {
                // After the removal getItemCount() equals the removed index, so notifyItemRemoved
                // gets that position. Example: 21 items with the null at index 20; removing it
                // leaves 20, and position 20 is reported.
                int position = productAdapter2.getItemCount() - 1;
                productAdapter2.items.remove(position);
                productAdapter2.notifyItemRemoved(productAdapter2.getItemCount());
            }
            this.isLoadingMore = false;
        }
        if (productList != null) {
            ProductAdapter productAdapter3 = this.productAdapter;
            List<ProductDataItem> existingProducts = productAdapter3 != null ? productAdapter3.items : null;
            Intrinsics.checkNotNull(existingProducts);
            List<ProductDataItem> newProducts = new ArrayList();
            for (ProductDataItem item : productList) {
                // Duplicates are skipped through contains, which uses ProductDataItem.equals in a
                // linear scan per item. Example: existing [A, B] and page [B, C] add only C.
                if (!existingProducts.contains(item)) {
                    newProducts.add(item);
                }
            }
            ProductAdapter productAdapter4 = this.productAdapter;
            if (productAdapter4 != null) {
                productAdapter4.items.addAll(newProducts);
                // Redraws the whole grid rather than only the appended range.
                productAdapter4.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void showCourseCategories(List<CourseCategoryItem> courseCategories) {
    }

    @Override
    public final void closeHostActivity() {
        // getActivity returns null when the fragment is not attached, and finishing is skipped
        // then.
        Activity parent = getActivity();
        if (parent != null) {
            parent.finish();
        }
    }

    @Override
    public final void openMainScreen() {
        // Throws if called before onViewCreated has set activity; the cast below needs the host to
        // be MainActivity.
        FragmentActivity hostActivity = this.activity;
        if (hostActivity != null) {
            ((MainActivity) hostActivity).showMainScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public final void setLoading(boolean isLoading) {
    }

    @Override
    public final void onRefreshComplete() {
    }
}
