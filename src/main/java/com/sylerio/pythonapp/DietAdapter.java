/*
 * Binds each Diet in the list to a row showing its name. Tapping a row starts DisplayAll with that
 * Diet's name as the "title" extra and its url as the "url" extra. The adapter keeps the list
 * reference it was given, so item count and row contents both follow that same list.
 */
package com.sylerio.pythonapp;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DietAdapter extends RecyclerView.Adapter {
    Context ctx;
    ArrayList<Diet> dayslist;

    public DietAdapter(Context ctx, ArrayList<Diet> dayslist) {
        this.ctx = ctx;
        this.dayslist = dayslist;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WidgetContainer(LayoutInflater.from(this.ctx).inflate(R.layout.design_diet, null));
    }

    /**
     * The click handler reads the list entry at the position captured when this row was bound, so
     * its extras match the shown name while the list stays unchanged.
     */
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        WidgetContainer container = (WidgetContainer) holder;
        container.day.setText(this.dayslist.get(position).getName());
        container.row.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(DietAdapter.this.ctx, DisplayAll.class);
                intent.putExtra("title", DietAdapter.this.dayslist.get(position).getName());
                intent.putExtra("url", DietAdapter.this.dayslist.get(position).getUrl());
                DietAdapter.this.ctx.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return this.dayslist.size();
    }

    /**
     * Looks up the day text and the clickable row once per inflated view, so binding only sets
     * text and a listener.
     */
    class WidgetContainer extends RecyclerView.ViewHolder {
        TextView day;
        RelativeLayout row;

        public WidgetContainer(@NonNull View itemView) {
            super(itemView);
            this.day = itemView.findViewById(R.id.day);
            this.row = itemView.findViewById(R.id.row);
        }
    }
}
