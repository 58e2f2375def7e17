/*
 * RecyclerView adapter that hands view creation and binding to ViewRenderer objects, chosen by
 * each item's view type. Renderers are registered in a SparseArray keyed by view type. Items live
 * in one ArrayList owned by the adapter, which the update methods replace as a whole or one
 * element at a time. setItemsWithDiff works out a DiffUtil result from the old and new lists
 * before swapping them, while setItems and the per-element methods notify directly.
 */
package ua.midanor.b2c.ui.recyclerview.renderer.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.DefaultConstructorMarker;
import unnamed.DefaultDiffCallbacks;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.RendererItem;
import unnamed.RendererViewHolder;
import unnamed.Result;
import unnamed.ResultKt;
import unnamed.ViewRenderer;

public class RendererRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Builds the DiffUtil callback from the current items and a new list.
     */
    public final Function2 diffCallbackCreator;
    public final boolean detectMoves;
    public final ArrayList<RendererItem> items;
    /**
     * Holds at most one renderer per view type; registering a second one for the same type
     * replaces the first.
     */
    public final SparseArray<ViewRenderer> renderers;
    /**
     * Also decides whether getItemId returns each item's own id.
     */
    public final boolean stableIds;

    public RendererRecyclerViewAdapter(boolean stableIds, boolean detectMoves, Function2 diffUtilCallbackCreator, int mask, DefaultConstructorMarker marker) {
        // Mask bits choose the defaults: bit 1 gives stableIds false, bit 2 gives detectMoves
        // true, and bit 4 gives the DefaultDiffCallbacks creator.
        this((mask & 1) != 0 ? false : stableIds, (mask & 2) != 0 ? true : detectMoves, (mask & 4) != 0 ? DefaultDiffCallbacks.creator() : diffUtilCallbackCreator);
    }

    public void bindViewHolder(RendererViewHolder holder, int position) {
        Intrinsics.k(holder, "holder");
        RendererItem item = getItems().get(position);
        Intrinsics.j(item, "get(...)");
        ViewRenderer renderer = getRenderer(item.getViewType());
        // An item whose type has no renderer is left unbound here, while onCreateViewHolder throws
        // for such a type.
        if (renderer != null) {
            renderer.bindView(item, holder);
        }
    }

    public void bindViewHolderWithPayloads(RendererViewHolder holder, int position, List<? extends Object> payloads) {
        Intrinsics.k(holder, "holder");
        Intrinsics.k(payloads, "payloads");
        // Only a Bundle in the first payload is used. For example, payloads [bundle] give that
        // bundle, while [] or ["x"] give null.
        holder.bindPayload(payloads.isEmpty() ^ true ? payloads.get(0) instanceof Bundle ? (Bundle) payloads.get(0) : null : null);
        // The base adapter's payload version calls onBindViewHolder(holder, position), so every
        // bind still ends in a full bindViewHolder after the payload is passed on.
        super.onBindViewHolder(holder, position, payloads);
    }

    public final void updateItem(RendererItem model) {
        Intrinsics.k(model, "model");
        // indexOf matches by equals, so model replaces the equal element already stored; nothing
        // happens if none is found.
        int indexOf = getItems().indexOf(model);
        if (indexOf != -1) {
            getItems().set(indexOf, model);
            notifyItemChanged(indexOf);
        }
    }

    public final RendererItem getItem(int position) {
        return (RendererItem) CollectionsKt.m0(getItems(), position);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public ArrayList<RendererItem> getItems() {
        return this.items;
    }

    public ViewRenderer getRenderer(int i) {
        return this.renderers.get(i);
    }

    @Override
    public long getItemId(int position) {
        // With stable ids, each item's getId becomes its RecyclerView id, so those ids need to
        // differ within the list.
        return this.stableIds ? getItems().get(position).getId() : super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getViewType();
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RendererViewHolder holder;
        Intrinsics.k(parent, "parent");
        // The layout name is only needed for the error message below
        Object layoutName;
        try {
            // getResourceName throws when the view type is not a resource id; the catch stops that
            // error from taking the place of the missing-renderer exception.
            layoutName = Result.b(parent.getResources().getResourceName(viewType));
        } catch (Throwable th) {
            layoutName = Result.b(ResultKt.a(th));
        }
        if (Result.g(layoutName)) {
            layoutName = null;
        }
        String str = (String) layoutName;
        if (str == null) {
            str = "Unknown";
        }
        ViewRenderer renderer = getRenderer(viewType);
        if (renderer == null || (holder = renderer.createViewHolder(parent)) == null) {
            holder = null;
        }
        if (holder != null) {
            return holder;
        }
        // Reached when no renderer is registered for viewType, or when its createViewHolder
        // returns null.
        throw new IllegalArgumentException("Missed ViewRenderer for view type " + viewType + ", (layout: " + str + ")");
    }

    public final void registerRenderer(ViewRenderer renderer) {
        Intrinsics.k(renderer, "renderer");
        this.renderers.put(renderer.getViewType(), renderer);
    }

    public void setItems(List<? extends RendererItem> data) {
        Intrinsics.k(data, "data");
        getItems().clear();
        getItems().addAll(data);
        // A full refresh, with no animations for single items.
        notifyDataSetChanged();
    }

    public final void setItemsWithDiff(List<? extends RendererItem> list) {
        Intrinsics.k(list, "list");
        // The diff is worked out against the current items before they are cleared. It is applied
        // only after the new list is in place, so the adapter already reports the new contents
        // while the updates are sent.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff((DiffUtil.Callback) this.diffCallbackCreator.p(CollectionsKt.a1(getItems()), list), this.detectMoves);
        Intrinsics.j(diffResult, "calculateDiff(...)");
        getItems().clear();
        getItems().addAll(list);
        diffResult.dispatchUpdatesTo(this);
    }

    public final void replaceItem(RendererItem originalItem, RendererItem updatedItem) {
        Intrinsics.k(originalItem, "originalItem");
        Intrinsics.k(updatedItem, "updatedItem");
        // Unlike updateItem, the slot found here gets a different object.
        int indexOf = getItems().indexOf(originalItem);
        if (indexOf != -1) {
            getItems().set(indexOf, updatedItem);
            notifyItemChanged(indexOf);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        bindViewHolderWithPayloads((RendererViewHolder) viewHolder, i, (List<? extends Object>) list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((RendererViewHolder) viewHolder, i);
    }

    public RendererRecyclerViewAdapter(boolean stableIds, boolean detectMoves, Function2 diffUtilCallbackCreator) {
        Intrinsics.k(diffUtilCallbackCreator, "diffUtilCallbackCreator");
        this.stableIds = stableIds;
        this.detectMoves = detectMoves;
        this.diffCallbackCreator = diffUtilCallbackCreator;
        this.items = new ArrayList<>();
        this.renderers = new SparseArray<>();
        // RecyclerView accepts this only before an observer is registered, and calling it in the
        // constructor meets that rule.
        setHasStableIds(stableIds);
    }
}
