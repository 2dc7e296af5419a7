/*
 * Adapts Room's table invalidation callback to a ScheduleInvalidator by calling invalidate when
 * any watched table changes.
 */
package obvefen;

import androidx.room.InvalidationTracker;

import java.util.Set;

/** Observer that forwards invalidation signals to a {@link ScheduleInvalidator}. */
public class ScheduleObserver extends InvalidationTracker.Observer {
    public final ScheduleInvalidator invalidator;

    public ScheduleObserver(ScheduleInvalidator invalidator, String firstTable, String... rest) {
        // The signature forces at least one table name.
        super(firstTable, rest);
        this.invalidator = invalidator;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        // The changed-table set is ignored, so every change triggers the same call.
        invalidator.invalidate();
    }
}
