// Stand-in for the old support library's android.support.v7.widget.LinearLayoutManager, which no
// registry serves: material-dialogs 0.9.6.0 (served) names it; only its list dialogs would use it.
package android.support.v7.widget;

/**
 * Empty, unlike the support library's working linear layout manager.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
}
