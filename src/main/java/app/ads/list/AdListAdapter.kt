/*
 * Drives a RecyclerView list that mixes animal rows with several kinds of ad slot, all taken from
 * the mutable items list. getItemViewType returns each item's type kind, onCreateViewHolder
 * inflates a layout for that kind, and onBindViewHolder fills the holder. Binding returns early
 * when the holder class or the data it needs does not match. The adsVisible flag is shared by
 * native ad and inline banner binding, and showAds and hideAds set it and then rebind the ad rows.
 * Code that edits items directly must notify the adapter itself; replaceItem and
 * addRewardedAdPlaceholder do this.
 */
package app.ads.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import animaldetails.ui.ActionClickListener
import app.ads.model.AdItemType
import app.ads.model.AdListItem
import app.favorite.NativeAdViewHolder
import app.lookup.AnimalLookup
import app.recommend.ui.PlainViewHolder
import app.ringtone.RingtoneSettingHolder
import bindings.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd
import solsario.animalsounds.R

class AdListAdapter(@JvmField val context: Context, @JvmField val listener: AnimalItemCallbacks) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Public and mutable; an index here is the adapter position.
     */
    @JvmField val items = ArrayList<AdListItem>()
    /**
     * Read only during binding, so a change is seen only after the rows are rebound.
     */
    private var adsVisible = true
    /**
     * Pool that native ad rows draw from at random; while it is empty, those rows stay unbound.
     */
    @JvmField val nativeAds = mutableListOf<NativeAd>()

    /**
     * The returned kind must match a branch in onCreateViewHolder and onBindViewHolder, or the row
     * falls to the plain layout and binds nothing.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.kind

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types: 0 animal, 1 native ad, 2 placeholder, 3 rewarded ad card, 4 inline banner
        return when (viewType) {
            0 -> {
                val binding = AnimalRowBinding.inflate(inflater, parent)
                AnimalRowViewHolder(binding)
            }
            1 -> {
                val binding = NativeAdBinding.bind(
                    inflater.inflate(R.layout.native_ad, parent, false)
                )
                NativeAdViewHolder(binding)
            }
            2 -> {
                PlainViewHolder(
                    inflater.inflate(R.layout.ad_placeholder_view, parent, false) as FrameLayout
                )
            }
            3 -> {
                AdCardViewHolder(
                    AdContainerBinding.bind(
                        inflater.inflate(R.layout.ad_card_view, parent, false)
                    )
                )
            }
            4 -> {
                AdPlaceholderViewHolder(
                    AdContainerBinding.bind(
                        inflater.inflate(R.layout.ad_inline_container_view, parent, false)
                    )
                )
            }
            else -> {
                // Any unmatched view type gets the plain item layout.
                PlainViewHolder(
                    inflater.inflate(R.layout.plain_item_view, parent, false) as ConstraintLayout
                )
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position returns without binding, so a recycled holder keeps its old
        // content.
        val item = items.getOrNull(position) ?: return
        when (getItemViewType(position)) {
            0 -> {
                // Guards against a holder whose class does not fit the view type.
                if (holder !is AnimalRowViewHolder) return
                // A missing id or an unknown animal leaves the row unbound.
                val animalId = item.animalId ?: return
                val animal = AnimalLookup.fromId(animalId) ?: return
                holder.bind(animal)
                // A new holder object is created on every bind and replaces the previous one.
                holder.ringtoneSettingHolder = RingtoneSettingHolder(animalId, 4, this, holder)
                holder.favoriteButton.setOnClickListener(
                    SelectionClickListener(item, holder, this, animalId)
                )
                holder.detailsButton.setOnClickListener(ActionClickListener(this, 4, animal))
                // Set on every bind because a recycled holder still shows the previous row's
                // state.
                holder.setFavorite(item.selected)
            }
            1 -> {
                if (holder !is NativeAdViewHolder) return
                if (nativeAds.isEmpty()) {
                    return
                }
                // The random pick means a rebind, for example after showAds, may show a different
                // ad in the same row.
                val nativeAd = nativeAds.random()
                holder.nativeAdView.setNativeAd(nativeAd)
                val visibility = if (adsVisible) View.VISIBLE else View.GONE
                holder.nativeAdView.visibility = visibility
            }
            3 -> {
                if (holder !is AdCardViewHolder) return
                holder.binding.root.setOnClickListener(RewardedAdClickListener(this, 4))
            }
            4 -> {
                if (holder !is AdPlaceholderViewHolder) return
                // The banner view travels inside the list item.
                val banner = item.ad ?: return
                val binding = holder.binding
                binding.root.visibility = if (adsVisible) View.VISIBLE else View.GONE
                if (binding.root.childCount > 0) {
                    binding.root.removeAllViews()
                }
                // A View can have only one parent, so it is detached from any old container first;
                // otherwise addView would throw.
                if (banner.parent != null) {
                    (banner.parent as ViewGroup).removeView(banner)
                }
                binding.root.addView(banner)
            }
            else -> {
            }
        }
    }

    /**
     * Only rows of type AD or INLINE_ADAPTIVE_BANNER are rebound; other rows keep their current
     * views.
     */
    fun showAds() {
        adsVisible = true
        items.forEachIndexed { index, item ->
            when (item.type) {
                AdItemType.AD -> {
                    notifyItemChanged(index)
                }
                AdItemType.INLINE_ADAPTIVE_BANNER -> {
                    notifyItemChanged(index)
                }
                else -> {
                }
            }
        }
    }

    fun hideAds() {
        adsVisible = false
        items.forEachIndexed { index, item ->
            when (item.type) {
                AdItemType.AD -> {
                    notifyItemChanged(index)
                }
                AdItemType.INLINE_ADAPTIVE_BANNER -> {
                    notifyItemChanged(index)
                }
                else -> {
                }
            }
        }
    }

    fun replaceItem(item: AdListItem, position: Int) {
        // A position at or past the end is ignored.
        if (items.size <= position) return
        // Removing and then adding at the same index keeps the size, so a change notification is
        // enough.
        items.removeAt(position)
        items.add(position, item)
        notifyItemChanged(position)
    }

    fun addRewardedAdPlaceholder() {
        // Keeps at most one rewarded placeholder, so repeated calls do nothing.
        val found = items.any { it.type == AdItemType.REWARDED_AD }
        if (found) return
        // Inserting at the top shifts every row down by one, for example position 3 becomes 4, so
        // the whole list is refreshed.
        items.add(0, AdListItem(AdItemType.REWARDED_AD))
        notifyDataSetChanged()
    }
}
