/*
 * Shows a fixed list of home screen cards in a RecyclerView, each with a title, description and
 * icon resource. onCreateViewHolder inflates one card binding per holder, and onBindViewHolder
 * fills it from the list entry at that position. A tap on a card passes only that entry's title to
 * onCardClick, so the caller tells cards apart by title.
 */
package com.lantaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantaro.model.HomeScreenModel
import com.lantaro.pronounce.accurate.databinding.HomeScreenCardBinding
import com.lorlanix.core.extensions.setDebouncedClickListener

class HomeCardAdapter(
    private val list: List<HomeScreenModel>,
    private val onCardClick: (String) -> Unit
) : RecyclerView.Adapter<HomeCardAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: HomeScreenCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            HomeScreenCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            textView3.text = item.title
            textView4.text = item.description
            imageView3.setImageResource(item.icon)


            // The lambda captures this bind's item, so a recycled holder gets a fresh listener
            // each time and reports the entry it currently shows.
            card.setDebouncedClickListener {
                onCardClick.invoke(item.title)
            }
        }
    }

    override fun getItemCount() = list.size
}
