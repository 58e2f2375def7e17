/*
 * Shows one row per account with its username. A row tap passes that account to the
 * ActionListener. The accounts are copied into the adapter's own list at construction and never
 * changed afterwards, so the row count and positions stay fixed.
 */
package ua.midanor.b2c.ui.profile.restore.account;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationUserModel;

public class ChooseAccountRecyclerAdapter extends RecyclerView.Adapter<ChooseAccountRecyclerAdapter.ViewHolder> {

    private ActionListener mActionListener;
    /**
     * A separate list, so later changes to the caller's list do not affect the rows.
     */
    private final ArrayList<SmsTokenVerificationUserModel> mAccountList = new ArrayList<>();

    public interface ActionListener {

        /**
         * Called with the model of the tapped row.
         */
        void pickAccount(SmsTokenVerificationUserModel model);
    }

    public ChooseAccountRecyclerAdapter(ArrayList<SmsTokenVerificationUserModel> accountList, ActionListener actionListener) {
        mActionListener = actionListener;
        // A null list throws here.
        mAccountList.addAll(accountList);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ChooseAccountRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_account_item, parent, false);

        return new ChooseAccountRecyclerAdapter.ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ChooseAccountRecyclerAdapter.ViewHolder holder, int position) {
        holder.mRvName.setText(mAccountList.get(position).getUsername());
        // The lambda captures the position at bind time; this stays valid because the list never
        // changes after construction.
        holder.itemView.setOnClickListener(v -> mActionListener.pickAccount(mAccountList.get(position)));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mAccountList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mRvName;

        public ViewHolder(View v) {
            super(v);
            // Looked up once per holder and reused whenever the row is rebound.
            mRvName = (TextView)v.findViewById(R.id.tvName);
        }
    }
}
