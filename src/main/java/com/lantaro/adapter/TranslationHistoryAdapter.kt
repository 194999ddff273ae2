/*
 * Shows saved translation history rows with source and target text, language names and flags. A
 * delete tap sends the record id and row position to onDeleteBtnClick. The caller can then call
 * removeItem, which drops the entry from the shared list and tells RecyclerView which rows moved.
 * getItems returns the same list the adapter renders.
 */
package com.lantaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantaro.model.TranslationDatabaseModel
import com.lantaro.pronounce.accurate.databinding.TranslationHistoryCardBinding
import com.lorlanix.core.extensions.setDebouncedClickListener

class TranslationHistoryAdapter(
    private val data: MutableList<TranslationDatabaseModel>,
    private val onDeleteBtnClick: (Int, Int) -> Unit
) : RecyclerView.Adapter<TranslationHistoryAdapter.HistoryViewHolder>() {

    inner class HistoryViewHolder(val binding: TranslationHistoryCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            TranslationHistoryCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return HistoryViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = data[position]
        holder.binding.run {
            fromText.text = item.fromText
            toText.text = item.toText
            fromLanguage.text = item.fromLanguage
            toLanguage.text = item.toLanguage
            fromFlagImage.setImageResource(item.fromFlag)
            toFlagImage.setImageResource(item.toFlag)
            // The id identifies the stored record, and the position identifies the row to pass to
            // removeItem.
            deleteBtn.setDebouncedClickListener { onDeleteBtnClick.invoke(item.id, position) }
        }
    }

    fun getItems(): MutableList<TranslationDatabaseModel> = data


/**
 * Positions outside the list are ignored, so a repeated delete for a row that is already gone does
 * nothing.
 */
fun removeItem(position: Int) {
    if (position in data.indices) {
        data.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row after the removed one so their delete lambdas capture new positions.
        // For example, removing index 2 from 5 items leaves 4 items and rebinds indices 2 and 3.
        notifyItemRangeChanged(position, data.size - position)
    }
}



}
