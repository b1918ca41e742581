package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx RecyclerView: a plain ViewGroup that creates and binds a view for every
 * item of its adapter (no recycling, no scrolling animation) and lays them out as its layout
 * manager says (a vertical or horizontal list, or a grid of spanCount columns).
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean hasFixedSize;
    private int pendingScrollPosition = NO_POSITION;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // The flag is only stored and nothing here reads it, while androidx uses it to avoid
        // measuring the view itself again when adapter contents change.
        this.hasFixedSize = hasFixedSize;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layoutManager = layout;
        requestLayout();
    }

    /** Sets the adapter and binds all of its items. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.recyclerViews.add(this);
        }
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Scrolls so that the item at the position starts the visible area. */
    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        applyPendingScroll();
    }

    /** A description of this view for error messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    /** Drops the item views and creates and binds one per adapter position. */
    void rebind() {
        // Every change creates and binds all holders anew, calling onCreateViewHolder again for
        // each item, while androidx reuses holders and binds only the items in view.
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int position = 0; position < count; position++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
                adapter.onBindViewHolder(holder, position);
                holders.add(holder);
                addView(holder.itemView);
            }
        }
        requestLayout();
        invalidate();
    }

    private void applyPendingScroll() {
        if (pendingScrollPosition >= 0 && pendingScrollPosition < holders.size() && isLaidOut()) {
            View child = holders.get(pendingScrollPosition).itemView;
            if (orientation() == HORIZONTAL) {
                // Scrolls the view itself with View.scrollTo, while androidx's RecyclerView
                // ignores scrollTo and moves items through its layout manager.
                scrollTo(Math.max(0, child.getLeft() - getPaddingLeft()), 0);
            } else {
                scrollTo(0, Math.max(0, child.getTop() - getPaddingTop()));
            }
            pendingScrollPosition = NO_POSITION;
        }
    }

    private int orientation() {
        // With no layout manager the items are still laid out as a vertical list here, while
        // androidx lays out nothing until a layout manager is set.
        return layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).orientation : VERTICAL;
    }

    private int spanCount() {
        return layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int spans = spanCount();
        boolean vertical = orientation() == VERTICAL;
        // The cross axis is shared out among the spans; the main axis is unbounded.
        int cross = vertical ? widthSize - getPaddingLeft() - getPaddingRight() : heightSize - getPaddingTop() - getPaddingBottom();
        boolean crossKnown = MeasureSpec.getMode(vertical ? widthMeasureSpec : heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int cell = crossKnown ? Math.max(0, cross / spans) : 0;
        int main = 0;
        int maxCross = 0;
        for (int start = 0; start < getChildCount(); start += spans) {
            int line = 0;
            for (int i = start; i < Math.min(start + spans, getChildCount()); i++) {
                View child = getChildAt(i);
                measureItem(child, vertical, cell, crossKnown);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childMain = vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                        : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childCross = vertical ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                        : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                line = Math.max(line, childMain);
                maxCross = Math.max(maxCross, childCross * Math.min(spans, getChildCount() - start));
            }
            main += line;
        }
        int wantedWidth = (vertical ? maxCross : main) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (vertical ? main : maxCross) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    private void measureItem(View child, boolean vertical, int cell, boolean crossKnown) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
        int crossLp = vertical ? lp.width : lp.height;
        int mainLp = vertical ? lp.height : lp.width;
        int crossSpec;
        if (!crossKnown) {
            crossSpec = crossLp >= 0 ? MeasureSpec.makeMeasureSpec(crossLp, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else if (crossLp == LayoutParams.MATCH_PARENT) {
            crossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cell - crossMargins), MeasureSpec.EXACTLY);
        } else if (crossLp >= 0) {
            crossSpec = MeasureSpec.makeMeasureSpec(crossLp, MeasureSpec.EXACTLY);
        } else {
            crossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cell - crossMargins), MeasureSpec.AT_MOST);
        }
        int mainSpec = mainLp >= 0 ? MeasureSpec.makeMeasureSpec(mainLp, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (vertical) {
            child.measure(crossSpec, mainSpec);
        } else {
            child.measure(mainSpec, crossSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spans = spanCount();
        boolean vertical = orientation() == VERTICAL;
        int cross = vertical ? r - l - getPaddingLeft() - getPaddingRight() : b - t - getPaddingTop() - getPaddingBottom();
        // The remainder of the cross size is left unused here (100 px over 3 spans gives 33 px
        // cells and 1 px spare), while androidx spreads it over the spans.
        int cell = Math.max(0, cross / spans);
        int offset = vertical ? getPaddingTop() : getPaddingLeft();
        for (int start = 0; start < getChildCount(); start += spans) {
            int line = 0;
            for (int i = start; i < Math.min(start + spans, getChildCount()); i++) {
                View child = getChildAt(i);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int column = i - start;
                int left;
                int top;
                if (vertical) {
                    left = getPaddingLeft() + column * cell + lp.leftMargin;
                    top = offset + lp.topMargin;
                    line = Math.max(line, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                } else {
                    left = offset + lp.leftMargin;
                    top = getPaddingTop() + column * cell + lp.topMargin;
                    line = Math.max(line, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            offset += line;
        }
        applyPendingScroll();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Items get plain MarginLayoutParams here, while androidx asks the layout manager for
        // RecyclerView.LayoutParams and throws IllegalStateException when none is set.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Where the items go; see {@link LinearLayoutManager} and {@link GridLayoutManager}. */
    public abstract static class LayoutManager {
    }

    /** Holds the view of one item. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Makes the views of a list of items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The observers of the data: {@code mObservable.notifyChanged()} is notifyDataSetChanged. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /** Rebinds every item in the attached views. */
        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** The views an adapter is attached to. */
    public static class AdapterDataObservable {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        /** Every attached view rebinds all items. */
        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(recyclerViews)) {
                view.rebind();
            }
        }
    }
}
