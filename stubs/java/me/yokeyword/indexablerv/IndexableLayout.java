/* Stand-in for IndexableRecyclerView by YoKeyword (not served by any registry): only the members this app calls. */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView listing the header adapters' rows and then the adapter's entries grouped under the
 * first letter of their pinyin (A-Z, then "#"), with a letter bar on the right that jumps to a
 * group and shows the letter in an overlay while touched.
 */
public class IndexableLayout extends FrameLayout {
    /** Entries keep their given order inside a letter group. */
    public static final int MODE_FAST = 0;
    /** Entries are sorted by their full pinyin inside a letter group. */
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static Transliterator sToPinyin;

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private final TextView mOverlay;
    private final RealAdapter mRealAdapter = new RealAdapter();
    private final List<IndexableHeaderAdapter<?>> mHeaderAdapters = new ArrayList<>();
    private final List<Row> mRows = new ArrayList<>();
    private final Map<String, Integer> mIndexPositions = new LinkedHashMap<>();
    private IndexableAdapter<? extends IndexableEntity> mAdapter;
    private int mCompareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mRealAdapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        mIndexBar.setOnTouchListener((v, event) -> onIndexBarTouch(event));
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mOverlay.setVisibility(GONE);
        int size = dp(72);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
        setOverlayStyle_MaterialDesign(0xFF9E9E9E);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mAdapter != null) {
            mAdapter.setOnDataChanged(null);
        }
        mAdapter = adapter;
        adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> adapter) {
        mHeaderAdapters.add(adapter);
        rebuild();
    }

    /** One of MODE_FAST, MODE_ALL_LETTERS, MODE_NONE. */
    public void setCompareMode(int mode) {
        mCompareMode = mode;
        rebuild();
    }

    /** Background colour of the letter overlay shown while the index bar is touched. */
    public void setOverlayStyle_MaterialDesign(int color) {
        // This stub always shows the overlay as a fixed circle in the middle of the layout. The
        // library's Material Design style instead shows a bubble beside the index bar at the
        // touched letter.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        mOverlay.setBackground(background);
    }

    /** Upper-case pinyin of text (other characters kept), e.g. "北京" gives "BEIJING". */
    static String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        if (sToPinyin == null) {
            // android.icu.text.Transliterator exists only from API level 29, so this stub's pinyin
            // lookup needs that level. The library converts pinyin with its own code and does not
            // need it.
            sToPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        }
        String first = text.substring(0, 1);
        String rest = text.substring(1);
        // Readings the transliterator gets wrong at the start of common place names.
        switch (first) {
            case "长":
                first = "CHANG";
                break;
            case "厦":
                first = "XIA";
                break;
            case "蚌":
                first = "BENG";
                break;
            case "六":
                first = "LU";
                break;
            default:
                break;
        }
        return sToPinyin.transliterate(first + rest).replace(" ", "");
    }

    private void rebuild() {
        mRows.clear();
        mIndexPositions.clear();
        for (IndexableHeaderAdapter<?> header : mHeaderAdapters) {
            addHeaderRows(header);
        }
        if (mAdapter != null) {
            addEntryRows(mAdapter);
        }
        mRealAdapter.notifyDataSetChanged();
        buildIndexBar();
    }

    private <T> void addHeaderRows(IndexableHeaderAdapter<T> header) {
        if (header.getIndex() != null && !header.getIndex().isEmpty()) {
            mIndexPositions.put(header.getIndex(), mRows.size());
        }
        if (header.getIndexTitle() != null) {
            mRows.add(Row.title(header.getIndexTitle()));
        }
        for (T data : header.getDatas()) {
            mRows.add(Row.header(header, data));
        }
    }

    private <T extends IndexableEntity> void addEntryRows(IndexableAdapter<T> adapter) {
        List<T> datas = adapter.getItems();
        Map<String, List<Row>> groups = new LinkedHashMap<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            groups.put(String.valueOf(c), new ArrayList<Row>());
        }
        groups.put("#", new ArrayList<Row>());
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = toPinyin(entity.getFieldIndexBy());
            entity.setFieldPinyinIndexBy(pinyin);
            char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            String letter = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
            groups.get(letter).add(Row.content(entity, i, pinyin));
        }
        for (Map.Entry<String, List<Row>> group : groups.entrySet()) {
            List<Row> rows = group.getValue();
            if (rows.isEmpty()) {
                continue;
            }
            if (mCompareMode == MODE_ALL_LETTERS) {
                Collections.sort(rows, (a, b) -> a.pinyin.compareTo(b.pinyin));
            }
            mIndexPositions.put(group.getKey(), mRows.size());
            mRows.add(Row.title(group.getKey()));
            mRows.addAll(rows);
        }
    }

    private void buildIndexBar() {
        mIndexBar.removeAllViews();
        for (String letter : mIndexPositions.keySet()) {
            TextView view = new TextView(getContext());
            view.setText(letter);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTextColor(Color.GRAY);
            view.setGravity(Gravity.CENTER);
            view.setPadding(dp(6), 0, dp(6), 0);
            mIndexBar.addView(view);
        }
    }

    private boolean onIndexBarTouch(MotionEvent event) {
        int count = mIndexBar.getChildCount();
        if (count == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mOverlay.setVisibility(GONE);
            return true;
        }
        View first = mIndexBar.getChildAt(0);
        float top = first.getTop();
        float itemHeight = Math.max(1, first.getHeight());
        int index = (int) ((event.getY() - top) / itemHeight);
        index = Math.max(0, Math.min(count - 1, index));
        String letter = ((TextView) mIndexBar.getChildAt(index)).getText().toString();
        Integer position = mIndexPositions.get(letter);
        if (position != null) {
            RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
            } else {
                mRecyclerView.scrollToPosition(position);
            }
        }
        mOverlay.setText(letter);
        mOverlay.setVisibility(VISIBLE);
        return true;
    }

    private static final class Row {
        String title;
        IndexableHeaderAdapter<?> header;
        Object data;
        int originalPosition = -1;
        String pinyin;

        static Row title(String title) {
            Row row = new Row();
            row.title = title;
            return row;
        }

        static Row header(IndexableHeaderAdapter<?> header, Object data) {
            Row row = new Row();
            row.header = header;
            row.data = data;
            return row;
        }

        static Row content(Object data, int originalPosition, String pinyin) {
            Row row = new Row();
            row.data = data;
            row.originalPosition = originalPosition;
            row.pinyin = pinyin;
            return row;
        }
    }

    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final SparseArray<IndexableHeaderAdapter<?>> mHeaderTypes = new SparseArray<>();

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = mRows.get(position);
            if (row.title != null) {
                return TYPE_TITLE;
            }
            if (row.header != null) {
                int type = row.header.getItemViewType();
                mHeaderTypes.put(type, row.header);
                return type;
            }
            return TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return mAdapter.onCreateContentViewHolder(parent);
            }
            return mHeaderTypes.get(viewType).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.title != null) {
                mAdapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.header != null) {
                bindHeader(row.header, holder, row.data);
            } else {
                bindContent(mAdapter, holder, row);
            }
        }

        @SuppressWarnings("unchecked")
        private <T> void bindHeader(IndexableHeaderAdapter<T> header, RecyclerView.ViewHolder holder, Object data) {
            header.onBindContentViewHolder(holder, (T) data);
        }

        @SuppressWarnings("unchecked")
        private <T extends IndexableEntity> void bindContent(IndexableAdapter<T> adapter, final RecyclerView.ViewHolder holder, final Row row) {
            final T entity = (T) row.data;
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener<T> listener = adapter.getOnItemContentClickListener();
                if (listener != null) {
                    listener.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), entity);
                }
            });
            adapter.onBindContentViewHolder(holder, entity);
        }
    }
}
