/* Stand-in for Alibaba vlayout, whose only served build (1.2.40) is made for the old support-library RecyclerView: the members this app calls, on AndroidX RecyclerView. */
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One adapter made of sub-adapters shown one after another; each sub-adapter's LayoutHelper says
 * how its items share rows in the VirtualLayoutManager.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A sub-adapter; it may also be used on its own. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Entry> entries = new ArrayList<>();
    /** global view type -> [entry's adapter, local view type] */
    private final Map<Integer, Object[]> viewTypes = new HashMap<>();
    private final Map<Adapter<?>, Map<Integer, Integer>> globalTypes = new HashMap<>();
    private int nextViewType = 0;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    /**
     * The flag is ignored. In vlayout, true makes every sub-adapter's own view types be used
     * unchanged and share view holders across sub-adapters. Here getItemViewType always gives each
     * sub-adapter's local types separate global numbers, so equal local types in two sub-adapters
     * never share holders.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSize(position);
                }
            });
        }
    }

    private final class Entry {
        final Adapter<RecyclerView.ViewHolder> adapter;
        final LayoutHelper helper;
        final RecyclerView.AdapterDataObserver observer;

        @SuppressWarnings("unchecked")
        Entry(Adapter<?> adapter) {
            this.adapter = (Adapter<RecyclerView.ViewHolder>) adapter;
            LayoutHelper h = adapter.onCreateLayoutHelper();
            this.helper = h;
            this.observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    structureChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(offsetOf(Entry.this) + positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(offsetOf(Entry.this) + positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    structureChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    structureChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    structureChanged();
                }
            };
        }
    }

    public void addAdapter(Adapter adapter) {
        addAdapter(entries.size(), adapter);
    }

    public void addAdapter(int index, Adapter adapter) {
        if (adapter == null) {
            return;
        }
        Entry entry = new Entry(adapter);
        adapter.registerAdapterDataObserver(entry.observer);
        entries.add(Math.max(0, Math.min(index, entries.size())), entry);
        structureChanged();
    }

    public void addAdapters(List<? extends Adapter> adapters) {
        if (adapters == null) {
            return;
        }
        for (Adapter adapter : adapters) {
            if (adapter != null) {
                Entry entry = new Entry(adapter);
                adapter.registerAdapterDataObserver(entry.observer);
                entries.add(entry);
            }
        }
        structureChanged();
    }

    /** Replaces all sub-adapters. */
    public void setAdapters(List<? extends Adapter> adapters) {
        clear();
        addAdapters(adapters);
    }

    public void removeAdapter(Adapter adapter) {
        List<Adapter> one = new ArrayList<>();
        one.add(adapter);
        removeAdapters(one);
    }

    public void removeAdapters(List<? extends Adapter> adapters) {
        if (adapters == null) {
            return;
        }
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = entries.get(i);
            if (adapters.contains(entry.adapter)) {
                entry.adapter.unregisterAdapterDataObserver(entry.observer);
                entries.remove(i);
            }
        }
        structureChanged();
    }

    public void clear() {
        for (Entry entry : entries) {
            entry.adapter.unregisterAdapterDataObserver(entry.observer);
        }
        entries.clear();
        structureChanged();
    }

    public int getAdaptersCount() {
        return entries.size();
    }

    /** The sub-adapter that shows the item at the position, or null. */
    public Adapter findAdapterByPosition(int position) {
        Entry entry = entryAt(position);
        return entry == null ? null : entry.adapter;
    }

    /** The position within its sub-adapter of the item at the position, or -1. */
    public int findOffsetPosition(int position) {
        Entry entry = entryAt(position);
        return entry == null ? -1 : position - offsetOf(entry);
    }

    private void structureChanged() {
        updateSpanCount();
        notifyDataSetChanged();
    }

    private int offsetOf(Entry target) {
        int offset = 0;
        for (Entry entry : entries) {
            if (entry == target) {
                return offset;
            }
            offset += entry.adapter.getItemCount();
        }
        return offset;
    }

    private Entry entryAt(int position) {
        int offset = 0;
        for (Entry entry : entries) {
            int count = entry.adapter.getItemCount();
            if (position < offset + count) {
                return position >= offset ? entry : null;
            }
            offset += count;
        }
        return null;
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    private static int lcm(int a, int b) {
        return a / gcd(a, b) * b;
    }

    private static int spans(Entry entry) {
        return entry.helper == null ? 1 : Math.max(1, entry.helper.getSpanCount());
    }

    /** The items in the section's last row, when it is short and stretched; else 0. */
    private static int shortLastRow(Entry entry) {
        int columns = spans(entry);
        int count = entry.adapter.getItemCount();
        int rest = count % columns;
        return entry.helper != null && entry.helper.isAutoExpand() && rest != 0 ? rest : 0;
    }

    /** A row is the least common multiple of every section's columns (and stretched last rows). */
    private void updateSpanCount() {
        if (layoutManager == null) {
            return;
        }
        int total = 1;
        for (Entry entry : entries) {
            total = lcm(total, spans(entry));
            int rest = shortLastRow(entry);
            if (rest > 0) {
                total = lcm(total, rest);
            }
        }
        if (layoutManager.getSpanCount() != total) {
            layoutManager.setSpanCount(total);
        }
        layoutManager.getSpanSizeLookup().invalidateSpanIndexCache();
    }

    private int spanSize(int position) {
        int total = layoutManager == null ? 1 : layoutManager.getSpanCount();
        Entry entry = entryAt(position);
        if (entry == null) {
            return total;
        }
        int columns = spans(entry);
        int local = position - offsetOf(entry);
        int rest = shortLastRow(entry);
        if (rest > 0 && local >= entry.adapter.getItemCount() - rest) {
            return total / rest;
        }
        return total / columns;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Entry entry : entries) {
            count += entry.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Entry entry = entryAt(position);
        if (entry == null) {
            return RecyclerView.INVALID_TYPE;
        }
        int local = entry.adapter.getItemViewType(position - offsetOf(entry));
        Map<Integer, Integer> types = globalTypes.get(entry.adapter);
        if (types == null) {
            types = new HashMap<>();
            globalTypes.put(entry.adapter, types);
        }
        Integer global = types.get(local);
        if (global == null) {
            global = nextViewType++;
            types.put(local, global);
            viewTypes.put(global, new Object[]{entry.adapter, local});
        }
        return global;
    }

    @Override
    public long getItemId(int position) {
        Entry entry = entryAt(position);
        return entry == null ? RecyclerView.NO_ID : entry.adapter.getItemId(position - offsetOf(entry));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] target = viewTypes.get(viewType);
        if (target == null) {
            throw new IllegalStateException("unknown view type " + viewType);
        }
        return ((Adapter<RecyclerView.ViewHolder>) target[0]).onCreateViewHolder(parent, (Integer) target[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Entry entry = entryAt(position);
        if (entry != null) {
            entry.adapter.onBindViewHolder(holder, position - offsetOf(entry));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Entry entry = entryAt(position);
        if (entry != null) {
            entry.adapter.onBindViewHolder(holder, position - offsetOf(entry), payloads);
        }
    }
}
