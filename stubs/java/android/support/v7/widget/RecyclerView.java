// Stand-in for the old support library's android.support.v7.widget.RecyclerView, which no registry
// serves: material-dialogs 0.9.6.0 (served) names its types. Only the plain title/content/buttons
// dialog is shown here, so the nested types just have to exist; the view hands on to androidx.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Holds no members, unlike the support library's LayoutManager, which measures and places the
     * list's children.
     */
    public abstract static class LayoutManager {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder>
            extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    }

    public abstract static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
