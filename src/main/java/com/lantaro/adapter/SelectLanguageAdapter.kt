/*
 * Lists languages from LanguageRepository.Lang entries as cards showing a name and an image
 * resource. Each bind replaces the card's click listener, so a tap reports the bound entry's
 * language name, code and image id to onCardClick. The list is only read here, and the adapter has
 * no method that changes it.
 */
package com.lantaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantaro.listRepository.LanguageRepository
import com.lantaro.pronounce.accurate.databinding.SelectLangugaeCardBinding
import com.lorlanix.core.extensions.setDebouncedClickListener

class SelectLanguageAdapter(
    private val languageListData: List<LanguageRepository.Lang>,
    private val onCardClick: (String, String, Int) -> Unit
) : RecyclerView.Adapter<SelectLanguageAdapter.SelectLanguageViewHolder>() {

    inner class SelectLanguageViewHolder(val binding: SelectLangugaeCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLanguageViewHolder {
        val binding =
            SelectLangugaeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectLanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectLanguageViewHolder, position: Int) {
        val lang = languageListData[position]
        holder.binding.run {
            textView.text = lang.language
            imageView2.setImageResource(lang.image)

            // Argument order follows the (String, String, Int) callback: language name, then code,
            // then the image resource id shown in imageView2.
            card.setDebouncedClickListener {
                onCardClick.invoke(lang.language, lang.code, lang.image)
            }
        }
    }

    override fun getItemCount() = languageListData.size
}
