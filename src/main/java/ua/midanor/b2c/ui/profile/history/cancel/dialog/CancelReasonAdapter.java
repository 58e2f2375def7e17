/*
 * Lists cancel reasons as radio buttons, one per row, and checking one clears the others. Each
 * option's selected flag lives in the CancelReasonOption itself. Binding copies that flag onto the
 * button. Checking a button clears every flag, sets the chosen one and tells the ReasonListener.
 * Rows whose flag was cleared are refreshed, so their buttons are unchecked when they bind again.
 */
package ua.midanor.b2c.ui.profile.history.cancel.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CancelReasonOption;
import unnamed.RadioPairBinding;
import unnamed.ViewInflation;

public final class CancelReasonAdapter extends RecyclerView.Adapter {
    /**
     * The caller supplies these options, and the adapter changes their selected flags in place.
     */
    public final List data;
    public final ReasonListener listener;

    /**
     * Callbacks run after a reason is checked: the flag callback first, then the option callback.
     */
    public interface ReasonListener {
        void onOptionFlagChanged(boolean flag);

        void onOptionSelected(CancelReasonOption option);
    }

    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {
        public ReasonViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Unchecks are ignored, so only a newly checked button changes state. Clearing before setting
     * leaves the chosen option as the only selected one.
     */
    public static final void handleCheckedChange(CancelReasonAdapter cancelReasonAdapter, CancelReasonOption option, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            cancelReasonAdapter.clearSelection();
            option.setSelected(isChecked);
            // onOptionFlagChanged gets the chosen option's flag before onOptionSelected runs.
            cancelReasonAdapter.listener.onOptionFlagChanged(option.isFlagged());
            cancelReasonAdapter.listener.onOptionSelected(option);
        }
    }

    // Unselects every selected option and refreshes its row
    public final void clearSelection() {
        int i = 0;
        for (Object obj : this.data) {
            int i2 = i + 1;
            // Guards against the index overflowing int.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CancelReasonOption option = (CancelReasonOption) obj;
            if (option.isSelected()) {
                option.setSelected(false);
                // Refreshes the row so its button binds again unchecked.
                notifyItemChanged(i);
            }
            i = i2;
        }
    }

    public CancelReasonAdapter(List data, ReasonListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.data = data;
        this.listener = listener;
    }

    public void bindItem(ReasonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CancelReasonOption option = (CancelReasonOption) this.data.get(position);
        // Only the row binding's secondButton shows the reason.
        RadioPairBinding bind = RadioPairBinding.bind(holder.itemView);
        AppCompatRadioButton appCompatRadioButton = bind.secondButton;
        appCompatRadioButton.setText(option.getTitle());
        // The listener is removed before setChecked, so restoring the state on a recycled row does
        // not call handleCheckedChange.
        appCompatRadioButton.setOnCheckedChangeListener(null);
        appCompatRadioButton.setChecked(option.isSelected());
        // A new listener captures this row's option and replaces any listener left from an earlier
        // binding.
        appCompatRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CancelReasonAdapter.handleCheckedChange(CancelReasonAdapter.this, option, buttonView, isChecked);
            }
        });
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row inflates the same layout.
        return new ReasonViewHolder(ViewInflation.inflate(parent, parent, 2131492980));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ReasonViewHolder) viewHolder, i);
    }
}
