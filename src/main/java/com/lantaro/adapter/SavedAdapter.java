/*
 * Shows saved records as text rows, each with a delete button, and reports both kinds of tap
 * through one ItemClickListner callback. The third argument tells them apart: false for a tap on
 * the text, true for a tap on delete. The adapter itself never changes the list, so removing a
 * record and notifying the adapter happen outside it.
 */
package com.lantaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.listener.ItemClickListner;
import com.lantaro.model.SavedRecord;
import com.lantaro.pronounce.accurate.R;

import java.util.ArrayList;

public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.ViewHolder> {

    /**
     * Raw list; onBindViewHolder casts each element to SavedRecord, so the list may only hold
     * SavedRecord items.
     */
    private ArrayList records;
    private Context context;


    /**
     * Set through setItemClickListener; until then taps on a row do nothing.
     */
    private ItemClickListner itemClickListener;

    public SavedAdapter(ArrayList<SavedRecord> records, Context context) {
        this.records = records;
        this.context = context;
    }

    public void setItemClickListener(ItemClickListner itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_saved_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the text needs binding here, because the click listeners live in the ViewHolder and
        // do not depend on the row.
        SavedRecord storedRecord = (SavedRecord) records.get(position);
        holder.textView.setText(storedRecord.getText());

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Non-static, so its click handlers can read the adapter's current itemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageButton deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.saved_text_view);
            deleteButton = itemView.findViewById(R.id.delte_btn);

            // Listeners are set once per holder instead of on each bind. getAdapterPosition() is
            // called at click time, so the position sent is current even after the holder is
            // reused.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION while the row is
                        // being removed or is not yet laid out; that value is passed on unchanged.
                        itemClickListener.onItemClick(v, getAdapterPosition(), false);
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, getAdapterPosition(), true);
                    }
                }
            });
        }
    }
}
