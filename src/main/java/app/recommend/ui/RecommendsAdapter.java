/*
 * Feeds a RecyclerView in one of two modes fixed at construction. Mode 0 builds a feed of a
 * featured animal, category titles, per-category animal carousels and spacers; mode 1 shows one
 * image card per resource id. Every adapter callback switches on mode, and each mode reads only
 * the field its own constructor filled. getItemViewType maps each feed row class to a number,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder casts the holder
 * back to the class built for it. Seeds taken from the day of year keep the shuffles unchanged
 * within a day or a week.
 */
package app.recommend.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd.Image;
import android.view.LayoutInflater;
import app.animals.PreferenceRepository;
import com.google.android.material.carousel.CarouselSnapHelper;
import com.google.android.material.carousel.MultiBrowseCarouselStrategy;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import animaldetails.ui.ActionClickListener;
import animaldetails.ui.AdContainerBinding;
import animaldetails.ui.AnimalListAdapter;
import app.lookup.AnimalLookup;
import app.animals.Animal;
import app.animals.AnimalCategory;
import callbacks.HolderCallback;
import app.favorite.FavoriteClickListener;
import app.bindings.CarouselBinding;
import app.bindings.NativeAdBinding;
import carousel.CarouselItemBinding;
import soundlist.AnimalClickListener;
import app.ads.list.AnimalViewHolder;
import app.layout.CardBinding;

import solsario.domain_soundanimationview.SoundAnimationView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

// mode 0 shows the recommendations feed, mode 1 a list of image resources
public final class RecommendsAdapter extends RecyclerView.Adapter {

    /**
     * Mode 0 rows in display order, as an ArrayList of RecommendsItem subclasses. The mode 1
     * constructor leaves it null. It is declared as Object, so readers cast it to ArrayList.
     */
    public Object items;

    /**
     * Set once by a constructor; any value other than 0 takes the default branches, which are the
     * mode 1 code.
     */
    public final int mode;

    /**
     * The mode 0 constructor sets it true; there it decides whether a native ad row fills its
     * views or only hides its text container. It is public and mutable, and a change shows at the
     * next bind, as the adapter sends no notification itself.
     */
    public boolean showFirst;

    /**
     * In mode 1, one image resource id per position. In mode 0, the fragment's click handler.
     */
    public Object resIds;

    /**
     * Builds the whole mode 0 feed at once. A featured row comes first, then for each category
     * except ALL an optional spacer, a title row and a carousel row. With four categories, for
     * example, the rows are: featured, title, carousel, spacer, title, carousel, title, carousel,
     * title, carousel.
     */
    public RecommendsAdapter(PreferenceRepository preferences) {
        super();
        this.mode = 0;
        // categoryNumber counts from 1. A spacer goes before categories 2, 5, 8 and so on, the
        // ones that leave remainder 2.
        int categoryNumber = 1;
        this.showFirst = true;
        ArrayList rows = new ArrayList();
        List allAnimals = ArraysKt.asList(Animal.values());
        // The featured animal is picked with a seed that changes once a week
        long weekSeed = (long) (LocalDate.now().getDayOfYear() / 7);
        // Shuffling with the weekly seed and taking the first element picks one animal, and equal
        // seeds pick the same one. Days 1 to 6 give seed 0, days 7 to 13 give seed 1, and day 365
        // gives 52. Because only the day of year counts, the same date in another year yields the
        // same pick.
        Animal featuredAnimal = (Animal) CollectionsKt.first(CollectionsKt.take(CollectionsKt.shuffled(allAnimals, RandomKt.Random(weekSeed)), 1));
        rows.add(new FeaturedAnimalItem(featuredAnimal));
        // Read once here; below, it only decides whether NEW is moved to the front.
        long count = preferences.getLastNewAnimalSoundOpenedVersionCode();
        Animal.Companion.getClass();
        AnimalCategory[] values = AnimalCategory.values();
        ArrayList categories = new ArrayList();
        // ALL is left out, so it never gets a title or carousel of its own.
        for (AnimalCategory value : values) {
            if (value != AnimalCategory.ALL) {
                categories.add(value);
            }
        }
        // Categories are shuffled daily; NEW goes first while the counter is below 51
        List categoriesList = CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.shuffled(categories, RandomKt.Random((long) LocalDate.now().getDayOfYear())));
        // Removing NEW before inserting it at index 0 stops it appearing twice, and the other
        // categories keep their shuffled order behind it. At 51 or more, NEW stays where the daily
        // shuffle put it.
        if (count < 51) {
            categoriesList.remove(AnimalCategory.NEW);
            categoriesList.add(0, AnimalCategory.NEW);
        }
        Iterator iterator = categoriesList.iterator();
        while (iterator.hasNext()) {
            AnimalCategory category = (AnimalCategory) iterator.next();
            // The spacer goes before the title, so it separates the previous section's carousel
            // from this section.
            if (categoryNumber % 3 == 2) {
                rows.add(SpacerItem.INSTANCE);
            }
            rows.add(new CategoryTitleItem(category));
            Animal.Companion.getClass();
            List categoryAnimals = AnimalLookup.getAnimals(category.id);
            // Throws if the lookup for this category's id returned null.
            Intrinsics.checkNotNullParameter(categoryAnimals, "<this>");
            long day = (long) LocalDate.now().getDayOfYear();
            // Each category is shuffled with the same day-of-year seed, so rebuilding the adapter
            // on the same day gives the same carousels. take(10) keeps every animal of a category
            // with ten or fewer, and gives an empty carousel for an empty one.
            rows.add(new AnimalsItem(CollectionsKt.take(CollectionsKt.shuffled(categoryAnimals, RandomKt.Random(day)), 10)));
            categoryNumber++;
        }
        // The rows are published only once the list is complete. No observer is notified, since a
        // new adapter cannot be attached yet.
        this.items = rows;
    }

    /**
     * Mode 1 constructor. showFirst is kept, which in this mode only controls the title on the
     * first card.
     */
    public RecommendsAdapter(List<Integer> resIds, boolean showFirst) {
        super();
        // Rejects a null list before any field is set.
        Intrinsics.checkNotNullParameter(resIds, "values");
        this.mode = 1;
        this.resIds = resIds;
        this.showFirst = showFirst;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts feed rows and mode 1 counts resource ids; items stays null in mode 1, so
        // the branches must not be swapped.
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return ((List) this.resIds).size();
        }
    }

    /**
     * In mode 0, a title gives 0, a carousel 1, the featured animal 2, a native ad 3 and a spacer
     * 4; onCreateViewHolder and onBindViewHolder depend on these exact numbers. Any other row
     * class throws NoWhenBranchMatchedException. Mode 1 uses the default type, 0, for every card.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                Object item = ((ArrayList) this.items).get(position);
                if (!(item instanceof CategoryTitleItem)) {
                    if (item instanceof AnimalsItem) {
                        return 1;
                    }
                    if (item instanceof FeaturedAnimalItem) {
                        return 2;
                    }
                    if (item instanceof NativeAdItem) {
                        return 3;
                    }
                    if (item instanceof SpacerItem) {
                        return 4;
                    }
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Inflates the layout for the view type without attaching it to the parent, then looks up each
     * required child. A missing child throws NullPointerException with its resource name. In mode
     * 0, types 0 to 4 each get their own holder class and any other type throws
     * IllegalStateException. Mode 1 ignores viewType and builds an AnimalViewHolder.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Type 0, category title: the icon and title go into a CardBinding. The divider
                // only has to exist and is not kept.
                if (viewType == 0) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493011, viewGroup, false);
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296957);
                    if (icon != null) {
                        View divider = ViewBindings.findChildViewById(itemView, 2131296958);
                        if (divider != null) {
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296959);
                            if (title != null) {
                                return new ConstraintCardHolder(new CardBinding((ConstraintLayout) itemView, icon, title, 8));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296959)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296958)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296957)));
                }
                ViewHolder card;
                // Type 1, carousel: the holder keeps the inner RecyclerView, which
                // onBindViewHolder fills on each bind.
                if (viewType == 1) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493010, viewGroup, false);
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView, 2131296956);
                    if (recyclerView != null) {
                        CarouselBinding binding = new CarouselBinding((ConstraintLayout) itemView, recyclerView);
                        card = new RecyclerCardHolder(binding);
                        return card;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296956)));
                }
                // Type 2, featured animal: the guideline must exist, but only the image is kept in
                // the binding.
                if (viewType == 2) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493012, viewGroup, false);
                    Guideline startGuide = (Guideline) ViewBindings.findChildViewById(itemView, 2131296960);
                    if (startGuide != null) {
                        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131296961);
                        if (image != null) {
                            card = new ConstraintViewHolder(new AdContainerBinding((ConstraintLayout) itemView, 3, image));
                            return card;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296961)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296960)));
                }

                // Type 3, native ad: every asset view must exist before the binding is filled.
                // Because the root is itself the NativeAdView, root and adView point to the same
                // view.
                if (viewType == 3) {
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493008, viewGroup, false);
                    AppCompatTextView store = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296720);
                    if (store != null) {
                        AppCompatTextView advertiser = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296944);
                        if (advertiser != null) {
                            AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296945);
                            if (body != null) {
                                Button cta = (Button) ViewBindings.findChildViewById(itemView, 2131296946);
                                if (cta != null) {
                                    ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131296947);
                                    if (icon != null) {
                                        MediaView media = (MediaView) ViewBindings.findChildViewById(itemView, 2131296948);
                                        if (media != null) {
                                            // The inflated root must be a NativeAdView, or this
                                            // cast throws ClassCastException.
                                            NativeAdView root = (NativeAdView) itemView;
                                            TextView sponsored = (TextView) ViewBindings.findChildViewById(itemView, 2131296950);
                                            if (sponsored != null) {
                                                AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296951);
                                                if (headline != null) {
                                                    ConstraintLayout textContainer = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296952);
                                                    if (textContainer != null) {
                                                        NativeAdBinding binding = new NativeAdBinding();
                                                        binding.root = root;
                                                        binding.store = store;
                                                        binding.advertiser = advertiser;
                                                        binding.body = body;
                                                        binding.callToAction = cta;
                                                        binding.icon = icon;
                                                        binding.media = media;
                                                        binding.adView = root;
                                                        binding.headline = headline;
                                                        binding.container = textContainer;
                                                        card = new NativeAdViewHolder(binding);
                                                        return card;
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296952)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296951)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296950)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296948)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296947)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296946)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296945)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296944)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296720)));
                }

                // Only type 4, the spacer, is left. Its holder wraps the root with no child
                // lookups.
                if (viewType != 4) {
                    throw new IllegalStateException("Unknown view type " + viewType);
                }
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493013, viewGroup, false);
                if (itemView != null) {
                    ViewGroup root = (ConstraintLayout) itemView;
                    card = new PlainViewHolder(root);
                } else {
                    throw new NullPointerException("rootView");
                }
                return card;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View card = LayoutInflater.from(viewGroup.getContext()).inflate(2131492902, viewGroup, false);
                AppCompatImageView favoriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(card, 2131296385);
                if (favoriteIcon == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(2131296385)));
                }
                // The root must be a MaskableFrameLayout; the binding receives it both as its root
                // and as its mask layout.
                MaskableFrameLayout maskableLayout = (MaskableFrameLayout) card;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(card, 2131296424);
                if (title != null) {
                    AppCompatImageButton button = (AppCompatImageButton) ViewBindings.findChildViewById(card, 2131296425);
                    if (button != null) {
                        SoundAnimationView animation = (SoundAnimationView) ViewBindings.findChildViewById(card, 2131296426);
                        if (animation != null) {
                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(card, 2131296427);
                            if (imageView != null) {
                                CarouselItemBinding binding = new CarouselItemBinding(maskableLayout, favoriteIcon, maskableLayout, title, button, animation, imageView);
                                return new AnimalViewHolder(binding);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(2131296427)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(2131296426)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(2131296425)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(2131296424)));
            }
        }
    }

    /**
     * Casts the holder to the class onCreateViewHolder built for this row's view type. A mismatch
     * with getItemViewType surfaces here as a ClassCastException.
     */
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0: {
                Object item = ((ArrayList) this.items).get(position);
                if (item instanceof CategoryTitleItem) {
                    ConstraintCardHolder categoryViewHolder = (ConstraintCardHolder) viewHolder;
                    AnimalCategory category = ((CategoryTitleItem) item).category;
                    Intrinsics.checkNotNullParameter(category, "category");
                    // The icon shows only for NEW. The else branch hides it again, because a
                    // recycled holder may have shown it for NEW earlier.
                    if (category == AnimalCategory.NEW) {
                        ((AppCompatImageView) categoryViewHolder.binding.firstView).setVisibility(View.VISIBLE);
                    } else {
                        ((AppCompatImageView) categoryViewHolder.binding.firstView).setVisibility(View.GONE);
                    }
                    ((AppCompatTextView) categoryViewHolder.binding.secondView).setText(category.title);
                    ((ConstraintLayout) categoryViewHolder.binding.root).setOnClickListener(new ActionClickListener(this, 2, item));
                } else if (item instanceof AnimalsItem) {
                    // A carousel row gets a fresh layout manager, adapter and snap helper on every
                    // bind, so a recycled holder shows the new row's animals.
                    RecyclerCardHolder animalListViewHolder = (RecyclerCardHolder) viewHolder;
                    List animals = ((AnimalsItem) item).animals;
                    RecyclerView recyclerView = animalListViewHolder.binding.recyclerView;
                    recyclerView.setLayoutManager(new CarouselLayoutManager(new MultiBrowseCarouselStrategy()));

                    // The inner adapter receives this row's list, and its callback points back at
                    // the outer holder.
                    AnimalListAdapter adapter = new AnimalListAdapter(1, animals);
                    adapter.callback = new HolderCallback(animalListViewHolder);

                    recyclerView.setAdapter(adapter);
                    // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling
                    // listener is already set. A recycled holder still carries the listener from
                    // its previous snap helper, so it is cleared first.
                    recyclerView.setOnFlingListener(null);

                    CarouselSnapHelper snapHelper = new CarouselSnapHelper();
                    snapHelper.attachToRecyclerView(recyclerView);

                    // Replaces the holder's card field with a binding built from this adapter and
                    // the holder, dropping the one from any earlier bind.
                    animalListViewHolder.card = new AdContainerBinding(this, 15, viewHolder);
                } else if (item instanceof FeaturedAnimalItem) {
                    ConstraintViewHolder featuredAnimalViewHolder = (ConstraintViewHolder) viewHolder;
                    Animal animal = ((FeaturedAnimalItem) item).animal;
                    // Only the first image id of the animal is shown; an empty imageResIds list
                    // would make first throw NoSuchElementException.
                    Intrinsics.checkNotNullParameter(animal, "animal");

                    ((ShapeableImageView) featuredAnimalViewHolder.binding.third).setImageResource(((Number) CollectionsKt.first(animal.imageResIds)).intValue());
                    ((ConstraintLayout) featuredAnimalViewHolder.binding.fragment).setOnClickListener(new ActionClickListener(this, 3, item));
                } else if (item instanceof NativeAdItem) {
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) viewHolder;
                    NativeAd nativeAd = ((NativeAdItem) item).nativeAd;
                    boolean show = this.showFirst;
                    Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");

                    NativeAdBinding binding = nativeAdViewHolder.binding;
                    // When showFirst is false, the text container is hidden and nothing else is
                    // filled or attached. Otherwise each asset view is registered, and setNativeAd
                    // comes last so the ad is bound to an already filled view.
                    if (!show) {
                        ((ConstraintLayout) binding.container).setVisibility(View.GONE);
                    } else {
                        // Headline, call to action and body are set without null checks;
                        // TextView.setText with null shows empty text.
                        String headline = nativeAd.getHeadline();
                        ((NativeAdView) binding.adView).setHeadlineView((AppCompatTextView) binding.headline);
                        ((AppCompatTextView) binding.headline).setText(headline);

                        String callToAction = nativeAd.getCallToAction();
                        ((NativeAdView) binding.adView).setCallToActionView((Button) binding.callToAction);
                        ((Button) binding.callToAction).setText(callToAction);


                        String body = nativeAd.getBody();
                        ((NativeAdView) binding.adView).setBodyView((AppCompatTextView) binding.body);
                        ((AppCompatTextView) binding.body).setText(body);

                        // Optional assets share one rule: null hides the view; otherwise the view
                        // is filled, made visible again for recycled holders, and registered with
                        // the NativeAdView.
                        Image icon = nativeAd.getIcon();
                        if (icon == null) {
                            ((ShapeableImageView) binding.icon).setVisibility(View.GONE);
                        } else {
                            ((ShapeableImageView) binding.icon).setImageDrawable(icon.getDrawable());
                            ((ShapeableImageView) binding.icon).setVisibility(View.VISIBLE);
                            ((NativeAdView) binding.adView).setIconView((ShapeableImageView) binding.icon);
                        }

                        String advertiser = nativeAd.getAdvertiser();
                        if (advertiser == null) {
                            ((AppCompatTextView) binding.advertiser).setVisibility(View.GONE);
                        } else {
                            ((AppCompatTextView) binding.advertiser).setText(advertiser);
                            ((AppCompatTextView) binding.advertiser).setVisibility(View.VISIBLE);
                            ((NativeAdView) binding.adView).setAdvertiserView((AppCompatTextView) binding.advertiser);
                        }

                        String store = nativeAd.getStore();
                        // A star rating without a store name is never shown, since the store view
                        // is hidden.
                        if (store == null) {
                            ((AppCompatTextView) binding.store).setVisibility(View.GONE);
                        } else {
                            Double starRating = nativeAd.getStarRating();
                            // The rating is appended only when present: store "Shop" with rating
                            // 4.5 gives "Shop: 4.5★", and a null rating shows just "Shop".
                            String rating = starRating != null ? store + ": " + starRating + "★" : store;
                            ((AppCompatTextView) binding.store).setText(rating);
                            ((AppCompatTextView) binding.store).setVisibility(View.VISIBLE);
                            ((NativeAdView) binding.adView).setStoreView((AppCompatTextView) binding.store);
                        }


                        ((NativeAdView) binding.adView).setMediaView((MediaView) binding.media);
                        ((NativeAdView) binding.adView).setNativeAd(nativeAd);
                    }
                }
                // A spacer row matches none of the branches, as it has nothing to bind.
                return;
            }
            default: {
                // Mode 1: the holder is the AnimalViewHolder that onCreateViewHolder builds for
                // this mode.
                AnimalViewHolder animalViewHolder = (AnimalViewHolder) viewHolder;
                // Reads this position's image id; the element must be a Number.
                int resId = ((Number) ((List) this.resIds).get(position)).intValue();

                // Both listeners receive this adapter and the position as it is at bind time.
                animalViewHolder.cardContainer.setOnClickListener(new AnimalClickListener(this, position, animalViewHolder));


                animalViewHolder.playButton.setOnClickListener(new FavoriteClickListener(this, position, 2));
                animalViewHolder.imageView.setImageResource(resId);

                // Only the first card shows its title, and only while showFirst is true. Any other
                // hides it, as a recycled card may still show it.
                if (position == 0 && this.showFirst) {
                    animalViewHolder.titleView.setVisibility(View.VISIBLE);
                } else {
                    animalViewHolder.titleView.setVisibility(View.GONE);
                }
            }
        }
    }
}
