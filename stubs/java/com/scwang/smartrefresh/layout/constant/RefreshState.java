// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the
// states a refresh goes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only refresh states are listed here, while the library's enum also has load-more and cancel
 * states such as Loading and PullUpToLoad.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    RefreshReleased,
    Refreshing,
    RefreshFinish
}
