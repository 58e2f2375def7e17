package ua.midanor.b2c.ui.checkout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.novaposhta.NovaPoshtaItem;

/**
 * The Nova Poshta places of a chooser (cities, warehouses, parcel lockers or streets), one name a
 * row; a tapped row is handed to the listener.
 */
public class NovaPoshtaAdapter extends RecyclerView.Adapter<NovaPoshtaAdapter.ViewHolder> {
    private final ArrayList<NovaPoshtaItem> mItems = new ArrayList<>();
    private final ActionListener mActionListener;

    public interface ActionListener {
        void pick(NovaPoshtaItem item);
    }

    public NovaPoshtaAdapter(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Shows the given places in place of the current ones; null shows none.
     */
    public void update(ArrayList<NovaPoshtaItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nova_poshta, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NovaPoshtaItem item = mItems.get(position);
        holder.nameTextView.setText(item.getName());
        holder.itemView.setOnClickListener(v -> mActionListener.pick(item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTextView;

        ViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name_textView);
        }
    }
}
