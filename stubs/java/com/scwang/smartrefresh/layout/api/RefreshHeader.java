// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a view
// that, as a child of SmartRefreshLayout, is shown above the content while it is pulled down.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty in this stub, while the library's RefreshHeader declares callbacks such as onFinish that
 * the layout calls.
 */
public interface RefreshHeader {
}
