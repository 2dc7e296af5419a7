// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a view
// that, as a child of SmartRefreshLayout, is its footer (below the content).
package com.scwang.smartrefresh.layout.api;

/**
 * Empty in this stub, while the library's RefreshFooter declares view and animation callbacks such
 * as onFinish.
 */
public interface RefreshFooter {
}
