/*
 * Shows one row per SectionOverviewEntity in a RecyclerView: onCreateViewHolder inflates
 * item_section_overview, the ViewHolder looks up its five texts once, and onBindViewHolder fills
 * them from the entity at that position.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.SectionOverviewEntity;

import java.util.ArrayList;

/** The section rows of the result screen: name, score, correct, incorrect, unattempted. */
public class SectionOverviewAdapter extends RecyclerView.Adapter<SectionOverviewAdapter.ViewHolder> {
    /**
     * The list passed in is used as is, not copied; changes to it show only after the adapter is
     * notified.
     */
    private final ArrayList<SectionOverviewEntity> sections;

    public SectionOverviewAdapter(ArrayList<SectionOverviewEntity> sections) {
        this.sections = sections;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_overview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SectionOverviewEntity section = sections.get(position);
        holder.name.setText(section.sectionName);
        // score and total are doubles, so 12 out of 20 shows as 12.0/20.0, and 12.5 out of 20 as
        // 12.5/20.0.
        holder.score.setText(section.score + "/" + section.total);
        // String.valueOf keeps setText from taking the int as a string resource id.
        holder.correct.setText(String.valueOf(section.correct));
        holder.incorrect.setText(String.valueOf(section.incorrect));
        holder.unattempted.setText(String.valueOf(section.unattempted));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView score;
        final TextView correct;
        final TextView incorrect;
        final TextView unattempted;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.section_name_text);
            score = view.findViewById(R.id.section_score_text);
            correct = view.findViewById(R.id.section_correct_text);
            incorrect = view.findViewById(R.id.section_incorrect_text);
            unattempted = view.findViewById(R.id.section_unattempted_text);
        }
    }
}
