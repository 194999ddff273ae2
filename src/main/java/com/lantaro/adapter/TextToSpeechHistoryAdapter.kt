/*
 * Shows saved text-to-speech history rows, each with its text, language name and flag image. The
 * adapter keeps the caller's mutable list, and getItems hands back that same list. Changes made
 * through it appear on screen only after the caller notifies the adapter. Deleting is left to the
 * caller through onDeleteBtnClick.
 */
package com.lantaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantaro.model.TextToSpeechDbModel
import com.lantaro.pronounce.accurate.databinding.TextToSpeechHistoryCardBinding
import com.lorlanix.core.extensions.setDebouncedClickListener

class TextToSpeechHistoryAdapter(
    private val data: MutableList<TextToSpeechDbModel>,
    private val onDeleteBtnClick: (Int, Int) -> Unit
) : RecyclerView.Adapter<TextToSpeechHistoryAdapter.HistoryViewHolder>() {

    class HistoryViewHolder(val binding: TextToSpeechHistoryCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            TextToSpeechHistoryCardBinding.inflate(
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
            fromText.text = item.text
            fromLanguage.text = item.language
            fromFlagImage.setImageResource(item.flag)
            // Passes the record id and the row position as of this bind; the position is captured
            // in the lambda and changes only when the row is bound again.
            deleteBtn.setDebouncedClickListener { onDeleteBtnClick.invoke(item.id, position) }
        }
    }

    fun getItems(): MutableList<TextToSpeechDbModel> = data

}
