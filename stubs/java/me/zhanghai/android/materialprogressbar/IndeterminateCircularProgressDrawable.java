// Stand-in for MaterialProgressBar (me.zhanghai.android.materialprogressbar), which material-dialogs
// 0.9.6.0 names and the build does not take: its dialog setup refers to this drawable, which only
// a progress dialog shows (none in this app), so a plain drawable does.
package me.zhanghai.android.materialprogressbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public class IndeterminateCircularProgressDrawable extends ColorDrawable {
    public IndeterminateCircularProgressDrawable(Context context) {
    }
}
