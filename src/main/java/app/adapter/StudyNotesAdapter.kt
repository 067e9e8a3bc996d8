/*
 * Shows study-note items in a RecyclerView, striping rows white and grey and showing each title
 * together with price controls driven by the item's free, purchase, price and MRP fields. The
 * caller fills the public items list; getItemCount returns its size and each bind reads from it by
 * position, so the adapter must be notified after items changes. Each bind resets the price views,
 * picks a branch, then attaches click dispatchers with case ids 26 and 29 to two of the holder's
 * views.
 */
package app.adapter

import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemBinding
import com.appx.core.model.StudyModel
import com.ngtdvu.eakyxd.R
import utils.AppUtils
import compat.ContextCompatHelper

class StudyNotesAdapter(val context: Context) : RecyclerView.Adapter<StudyNotesAdapter.NoteViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        return NoteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_notes_dynamic, parent, false))
    }

    /**
     * Mutable list filled from outside; adapter positions index straight into it.
     */
    val items = ArrayList<StudyModel>()

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = items[position]
        // Even positions get white and odd positions grey, so row 0 is white, row 1 grey and row 2
        // white again.
        when (position % 2) {
            0 -> {
                holder.binding.cardLayout.setBackgroundColor(ContextCompatHelper.getColor(context, R.color.white))
            }
            1 -> {
                holder.binding.cardLayout.setBackgroundColor(ContextCompatHelper.getColor(context, R.color.background_list_grey))
            }
        }
        (holder.binding.extraView as TextView).text = item.title
        (holder.binding.extraView as TextView).isSelected = true

        // Holders are recycled, so the struck-out MRP is hidden on every bind and shown again only
        // in the discount branch. The price and view button go back to their layout's state the
        // same way, and only the paid branch changes them.
        holder.binding.iconView.visibility = View.GONE
        holder.binding.relativeContainer.visibility = View.GONE
        holder.binding.priceView.visibility = View.VISIBLE

        //to show resource file in free and in paid
        if (AppUtils.isEmpty(item.freeStatus) || Integer.parseInt(item.freeStatus) == 1) {
            holder.binding.titleText.visibility = View.GONE
        } else if (Integer.parseInt(item.purchasedStatus) == 1) {
            holder.binding.titleText.visibility = View.GONE
        } else {

            //to show price of resource
            holder.binding.relativeContainer.visibility = View.VISIBLE
            val buyPrice = context.resources.getString(R.string.rs) + " " + item.price
            (holder.binding.inputField as TextView).text = buyPrice
            // A price of exactly "0" hides titleText and shows priceView, and any other price does
            // the reverse. Because the check compares strings, "00" counts as nonzero here.
            holder.binding.titleText.visibility = if ("0" == item.price) View.GONE else View.VISIBLE
            holder.binding.priceView.visibility = if ("0" == item.price) View.VISIBLE else View.GONE
            if (!AppUtils.isEmpty(item.mrp) && !AppUtils.isEmpty(item.price)) {
                // The struck-out MRP shows only when both values parse and mrp > price > 0, for
                // example mrp 500 with price 300. With mrp 300 and price 300, the whole container
                // is hidden, overriding the VISIBLE set just above.
                if (Integer.parseInt(item.mrp) > Integer.parseInt(item.price)) {
                    if (Integer.parseInt(item.mrp) > 0 && Integer.parseInt(item.price) > 0) {
                        holder.binding.relativeContainer.visibility = View.VISIBLE
                        holder.binding.iconView.visibility = View.VISIBLE
                        val strikethroughSpan = StrikethroughSpan()
                        (holder.binding.iconView as TextView).setText(String.format("Price : %s %s", context.resources.getString(R.string.rs), item.mrp), TextView.BufferType.SPANNABLE)
                        ((holder.binding.iconView as TextView).text as Spannable).setSpan(strikethroughSpan, 6, (holder.binding.iconView as TextView).text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        holder.binding.relativeContainer.visibility = View.GONE
                    }
                } else {
                    holder.binding.relativeContainer.visibility = View.GONE
                }
            } else {
                holder.binding.relativeContainer.visibility = View.GONE
            }
        }
        // Both listeners are made anew on every bind, so they hold the item now bound rather than
        // one from a recycled row.
        holder.binding.priceView.setOnClickListener(OwnerItemClickDispatcher(this, item, 26))
        holder.binding.titleText.setOnClickListener(ItemOwnerClickDispatcher(item, this, 29))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The binding is created once for each holder and reused across every later bind.
     */
    inner class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ListItemBinding

        init {
            binding = ListItemBinding.bind(view)
        }
    }
}
